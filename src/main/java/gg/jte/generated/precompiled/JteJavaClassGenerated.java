/*
 * Builds the Java source text of one model class from a ClassGenerator.TemplateData record and
 * writes it to the given TemplateOutput. The output has a package line, the imports, an
 * @OdooObject annotation carrying the model name, and a class that implements OdooObj. It then
 * makes three separate passes over data.fields(), in the same order: first the private fields,
 * then a getter for every field, then a setter for every field. A no-arg constructor sits between
 * the fields and the getters. renderMap is the entry point for map-style parameters and passes the
 * "data" entry on to render.
 */
package gg.jte.generated.precompiled;

import ch.briretra.odoo4java.generator.FieldTemplate;

import org.codehaus.plexus.util.StringUtils;

public final class JteJavaClassGenerated {
	public static final String JTE_NAME = "JavaClass.jte";
	public static final int[] JTE_LINE_INFO = {0,0,1,2,3,3,3,3,5,5,5,7,7,9,9,10,10,11,11,12,12,13,13,14,14,15,15,16,16,16,16,17,17,18,18,19,19,19,19,20,20,21,21,21,21,22,22,23,23,25,25,29,29,30,30,30,30,31,31,33,33,35,35,36,36,36,36,36,36,37,37,37,37,39,39,42,42,42,3,3,3,3};
	public static void render(gg.jte.TemplateOutput jteOutput, gg.jte.html.HtmlInterceptor jteHtmlInterceptor, ch.briretra.odoo4java.generator.ClassGenerator.TemplateData data) {
		jteOutput.writeContent("\npackage ");
		jteOutput.writeUserContent(data.packageName());
		jteOutput.writeContent(";\n\n");
		
		// The imports text is written exactly as given, with no semicolon or newline added, so any
		// separators must already be inside importsList.
		jteOutput.writeUserContent(data.importsList());
		jteOutput.writeContent("\n\n@OdooObject(\"");
		jteOutput.writeUserContent(data.modelName());
		jteOutput.writeContent("\")\npublic class ");
		jteOutput.writeUserContent(data.className());
		jteOutput.writeContent(" implements OdooObj {\n");
		
		for (FieldTemplate field : data.fields()) {
			
			jteOutput.writeContent("\n    ");
			
			// The relation test comes first, so a relation field gets @FieldRelation, @OdooModel
			// and @JsonProperty even when its name ends with AsList or AsObject.
			if (field.getFieldRelation() != null) {
				jteOutput.writeContent("\n        @FieldRelation(\"");
				jteOutput.writeUserContent(field.getFieldRelation());
				jteOutput.writeContent("\")\n        @OdooModel(\"");
				jteOutput.writeUserContent(field.getFieldModel());
				jteOutput.writeContent("\")\n        @JsonProperty(\"");
				jteOutput.writeUserContent(field.getOriginalName());
				jteOutput.writeContent("\")\n        private ");
				jteOutput.writeUserContent(field.getFieldType());
				jteOutput.writeContent(" ");
				jteOutput.writeUserContent(field.getFieldName());
				jteOutput.writeContent(";\n    ");
			} else if (! field.getFieldName().endsWith("AsList") && ! field.getFieldName().endsWith("AsObject")) {
				// Plain fields get only @JsonProperty, which ties the Java name to the original
				// Odoo field name.
				jteOutput.writeContent("\n        @JsonProperty(\"");
				jteOutput.writeUserContent(field.getOriginalName());
				jteOutput.writeContent("\")\n        private ");
				jteOutput.writeUserContent(field.getFieldType());
				jteOutput.writeContent(" ");
				jteOutput.writeUserContent(field.getFieldName());
				jteOutput.writeContent(";\n    ");
			} else {
				// Fields named like partnerIdAsList or partnerIdAsObject, with no relation, are
				// declared with no annotations at all.
				jteOutput.writeContent("\n        private ");
				jteOutput.writeUserContent(field.getFieldType());
				jteOutput.writeContent(" ");
				jteOutput.writeUserContent(field.getFieldName());
				jteOutput.writeContent(";\n    ");
			}
			jteOutput.writeContent("\n");
		}
		jteOutput.writeContent("\n\n    public ");
		jteOutput.writeUserContent(data.className());
		jteOutput.writeContent("() {\n    // Constructor\n    }\n\n");
		
		for (FieldTemplate field : data.fields()) {
			jteOutput.writeContent("\n    public ");
			jteOutput.writeUserContent(field.getFieldType());
			jteOutput.writeContent(" get");
			// capitalise upper-cases only the first character, so a field named partnerId gets the
			// getter getPartnerId.
			jteOutput.writeUserContent(StringUtils.capitalise(field.getFieldName()));
			jteOutput.writeContent("() {\n        return ");
			jteOutput.writeUserContent(field.getFieldName());
			jteOutput.writeContent(";\n    }\n");
		}
		jteOutput.writeContent("\n\n");
		
		for (FieldTemplate field : data.fields()) {
			jteOutput.writeContent("\n    public void set");
			jteOutput.writeUserContent(StringUtils.capitalise(field.getFieldName()));
			jteOutput.writeContent("(");
			jteOutput.writeUserContent(field.getFieldType());
			jteOutput.writeContent(" ");
			jteOutput.writeUserContent(field.getFieldName());
			jteOutput.writeContent(") {\n        this.");
			jteOutput.writeUserContent(field.getFieldName());
			jteOutput.writeContent(" = ");
			jteOutput.writeUserContent(field.getFieldName());
			jteOutput.writeContent(";\n    }\n");
		}
		jteOutput.writeContent("\n\n\n}");
	}
	public static void renderMap(gg.jte.TemplateOutput jteOutput, gg.jte.html.HtmlInterceptor jteHtmlInterceptor, java.util.Map<String, Object> params) {
		// If the map has no "data" entry, render fails with a NullPointerException on
		// data.packageName(). A value of another type fails the cast here.
		ch.briretra.odoo4java.generator.ClassGenerator.TemplateData data = (ch.briretra.odoo4java.generator.ClassGenerator.TemplateData)params.get("data");
		render(jteOutput, jteHtmlInterceptor, data);
	}
}
