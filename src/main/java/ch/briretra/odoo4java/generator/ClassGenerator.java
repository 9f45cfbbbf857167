package ch.briretra.odoo4java.generator;

import java.util.List;

import gg.jte.ContentType;
import gg.jte.TemplateEngine;
import gg.jte.output.StringOutput;

/**
 * Renders the Java class of an Odoo model with the precompiled templates
 */
public final class ClassGenerator {

	/**
	 * Engine holding the templates precompiled into gg.rentaren.generated.precompiled
	 */
	private static final TemplateEngine ENGINE = TemplateEngine.createPrecompiled(null, ContentType.Plain, null,
			"gg.rentaren.generated.precompiled");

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
		StringOutput output = new StringOutput();
		ENGINE.render(templateName, data, output);
		return output.toString();
	}

}
