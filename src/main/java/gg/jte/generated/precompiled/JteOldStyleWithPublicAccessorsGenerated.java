/*
 * Builds an older layout of the same model class from TemplateData. Each field is written as a
 * public field, and there are no getters or setters. The annotation values are written between
 * parentheses without added quotes. renderMap takes the "data" entry from a map and passes it to
 * render.
 */
package gg.jte.generated.precompiled;

import ch.briretra.odoo4java.generator.FieldTemplate;

public final class JteOldStyleWithPublicAccessorsGenerated {
	public static final String JTE_NAME = "OldStyleWithPublicAccessors.jte";
	public static final int[] JTE_LINE_INFO = {0,0,1,2,3,3,3,3,5,5,5,7,7,9,9,10,10,11,11,12,12,13,13,14,14,15,15,16,16,16,16,17,17,19,19,23,23,23,3,3,3,3};
	public static void render(gg.jte.TemplateOutput jteOutput, gg.jte.html.HtmlInterceptor jteHtmlInterceptor, ch.briretra.odoo4java.generator.ClassGenerator.TemplateData data) {
		jteOutput.writeContent("\npackage ");
		jteOutput.writeUserContent(data.packageName());
		jteOutput.writeContent(";\n\n");
		
		jteOutput.writeUserContent(data.importsList());
		// Unlike JavaClass.jte, this adds a semicolon after the imports. The model name goes
		// between the parentheses with no quotes, so the value must already be a valid annotation
		// argument.
		jteOutput.writeContent(";\n\n@OdooObject(");
		jteOutput.writeUserContent(data.modelName());
		jteOutput.writeContent(")\npublic class ");
		jteOutput.writeUserContent(data.className());
		jteOutput.writeContent(" implements OdooObj {\n");
		
		for(FieldTemplate field : data.fields()){
			
			jteOutput.writeContent("\n    ");
			
			// Relation fields get @FieldRelation and @OdooModel but no @JsonProperty. Every other
			// field gets no annotation.
			if (field.getFieldRelation() != null) {
				jteOutput.writeContent("\n    @FieldRelation(");
				jteOutput.writeUserContent(field.getFieldRelation());
				jteOutput.writeContent(")\n    @OdooModel(");
				jteOutput.writeUserContent(field.getFieldModel());
				jteOutput.writeContent(")\n    ");
			}
			// Every field, relation or not, is declared public. This replaces the accessor
			// methods.
			jteOutput.writeContent("\n    public ");
			jteOutput.writeUserContent(field.getFieldType());
			jteOutput.writeContent(" ");
			jteOutput.writeUserContent(field.getFieldName());
			jteOutput.writeContent(";\n");
		}
		jteOutput.writeContent("\n\n    public ");
		jteOutput.writeUserContent(data.className());
		jteOutput.writeContent("() {\n        // Constructor\n    }\n\n}");
	}
	public static void renderMap(gg.jte.TemplateOutput jteOutput, gg.jte.html.HtmlInterceptor jteHtmlInterceptor, java.util.Map<String, Object> params) {
		ch.briretra.odoo4java.generator.ClassGenerator.TemplateData data = (ch.briretra.odoo4java.generator.ClassGenerator.TemplateData)params.get("data");
		render(jteOutput, jteHtmlInterceptor, data);
	}
}
