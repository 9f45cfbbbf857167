package ch.briretra.odoo4java.generator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.codehaus.plexus.util.StringUtils;

import gg.jte.ContentType;
import gg.jte.TemplateEngine;
import gg.jte.output.StringOutput;

/**
 * Renders the Java class of an Odoo model with the precompiled templates
 */
public final class ClassGenerator {

	/**
	 * Engine holding the templates precompiled into gg.jte.generated.precompiled
	 */
	private static final TemplateEngine ENGINE = TemplateEngine.createPrecompiled(null, ContentType.Plain, null,
			"gg.jte.generated.precompiled");

	/**
	 * Values a template writes into the class
	 *
	 * @param packageName package of the class
	 * @param importsList import lines of the class
	 * @param modelName   Odoo model of the class
	 * @param className   name of the class
	 * @param fields      fields of the class
	 */
	public record TemplateData(String packageName, String importsList, String modelName, String className,
			List<FieldTemplate> fields) {
	}

	/**
	 * Holds only static methods, so it is never instantiated.
	 */
	private ClassGenerator() {
	}

	/**
	 * Renders a precompiled template.
	 *
	 * @param templateName "JavaClass.jte" or "OldStyleWithPublicAccessors.jte"
	 * @param data         values the template writes
	 * @return the source of the class
	 */
	public static String render(String templateName, TemplateData data) {
		// The engine writes into this buffer, and its text is the class source.
		StringOutput output = new StringOutput();
		ENGINE.render(templateName, data, output);
		return output.toString();
	}

	/**
	 * Generates the class of an Odoo model with the JavaClass template.
	 *
	 * @param packageName package of the class and of its related classes
	 * @param modelName   Odoo model, such as "res.partner"
	 * @param fields      each Odoo field name to its definition, which holds its "type" and, for a
	 *                    relational field, the related model under {@link OdooConstants#RELATION_FIELD_NAME}
	 * @return the source of the class
	 */
	public static String generateClass(String packageName, String modelName, Map<String, Map<String, Object>> fields) {
		// A TreeSet sorts the imports and drops duplicates, so imports added for every relational
		// field appear once. "java.util.List" sorts after the other imports here.
		Set<String> imports = new TreeSet<>(List.of("ch.briretra.odoo4java.OdooObject", "ch.briretra.odoo4java.OdooObj",
				"com.fasterxml.jackson.annotation.JsonProperty"));
		List<FieldTemplate> templates = new ArrayList<>();
		for (Map.Entry<String, Map<String, Object>> field : fields.entrySet()) {
			String originalName = field.getKey();
			// Example: "partner_id" becomes "PartnerId" and then "partnerId".
			String fieldName = StringUtils.lowercaseFirstLetter(StringUtils.removeAndHump(originalName, "_"));
			// String.valueOf gives "null" when there is no "type", and javaType maps that to
			// Object.
			String type = String.valueOf(field.getValue().get("type"));
			Object model = field.getValue().get(OdooConstants.RELATION_FIELD_NAME);
			// Without a relation entry the field is plain, whatever its type.
			if (model == null) {
				templates.add(new FieldTemplate(originalName, fieldName, javaType(type), null, null));
				continue;
			}
			// Example: "res.partner" gives "ResPartner". That class is expected in the same
			// package as this one.
			String relatedClass = StringUtils.removeAndHump(model.toString(), ".");
			imports.addAll(List.of("ch.briretra.odoo4java.FieldRelation", "ch.briretra.odoo4java.OdooModel"));
			// Every relational type other than many2one, such as many2many or one2many, becomes a
			// list of ids.
			boolean many2one = "many2one".equals(type);
			if (!many2one) {
				imports.add("java.util.List");
			}
			// Each relational field yields two entries. The first is the id field, which carries
			// the relation.
			templates.add(new FieldTemplate(originalName, fieldName, many2one ? "Integer" : "List<Integer>",
					packageName + "." + relatedClass, model.toString()));
			// The second is a helper with no relation. The templates tell helpers apart only by
			// the "AsObject" or "AsList" suffix.
			templates.add(new FieldTemplate(originalName, fieldName + (many2one ? "AsObject" : "AsList"),
					many2one ? relatedClass : "List<" + relatedClass + ">", null, null));
		}
		StringBuilder importsList = new StringBuilder();
		for (String line : imports) {
			importsList.append("import ").append(line).append(";\n");
		}
		return render("JavaClass.jte", new TemplateData(packageName, importsList.toString().trim(), modelName,
				StringUtils.removeAndHump(modelName, "."), templates));
	}

	/**
	 * Gives the Java type of a field that holds no relation.
	 *
	 * @param type Odoo type of the field
	 * @return its Java type, Object for a type with no other mapping
	 */
	private static String javaType(String type) {
		// Dates and datetimes stay String. Any unlisted type, such as "properties", falls to
		// Object.
		return switch (type) {
		case "char", "text", "html", "selection", "date", "datetime" -> "String";
		case "integer" -> "Integer";
		case "float", "monetary" -> "Double";
		case "boolean" -> "Boolean";
		default -> "Object";
		};
	}

}
