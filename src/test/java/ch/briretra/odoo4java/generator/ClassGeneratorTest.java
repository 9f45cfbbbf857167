/*
 * Checks the Java source that ClassGenerator produces, first by matching text fragments and then
 * by compiling and loading it. One test renders the old-style template straight from a hand-built
 * TemplateData, another feeds generateClass a map of Odoo field definitions, and the last writes
 * two generated classes to a temporary directory, compiles them with the system Java compiler and
 * reads an annotation back by reflection. Each assertTrue passes the whole source as its message,
 * so a failure shows the full rendered text.
 */
package ch.briretra.odoo4java.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ch.briretra.odoo4java.OdooModel;

/**
 * Tests of the classes rendered by ClassGenerator
 */
class ClassGeneratorTest {

	/**
	 * The old-style template writes public fields, the annotation values as passed and a semicolon
	 * after the imports.
	 */
	@Test
	void rendersOldStyleClassWithPublicFields() {
		// The relation and model strings carry their own quotes, so the template can write them
		// verbatim as @FieldRelation("demo.ResPartner") and @OdooModel("res.partner").
		FieldTemplate partner = new FieldTemplate("partner_id", "partnerId", "Integer", "\"demo.ResPartner\"",
				"\"res.partner\"");
		String source = ClassGenerator.render("OldStyleWithPublicAccessors.jte", new ClassGenerator.TemplateData(
				"demo", "import ch.briretra.odoo4java.OdooModel", "\"sale.order\"", "SaleOrder", List.of(partner)));

		assertTrue(source.contains("import ch.briretra.odoo4java.OdooModel;\n\n@OdooObject(\"sale.order\")"), source);
		assertTrue(source.contains("@FieldRelation(\"demo.ResPartner\")\n    @OdooModel(\"res.partner\")"), source);
		assertTrue(source.contains("public Integer partnerId;"), source);
	}

	/**
	 * Odoo's field definitions give JSON-mapped fields, relation annotations, helper fields with no
	 * JSON mapping, their imports and the accessors of every field.
	 */
	@Test
	void generatesClassFromOdooFields() {
		// A LinkedHashMap keeps insertion order, which generateClass follows as it builds its
		// field list.
		Map<String, Map<String, Object>> fields = new LinkedHashMap<>();
		fields.put("display_name", Map.of("type", "char"));
		fields.put("partner_id", Map.of("type", "many2one", OdooConstants.RELATION_FIELD_NAME, "res.partner"));
		fields.put("tag_ids", Map.of("type", "many2many", OdooConstants.RELATION_FIELD_NAME, "crm.tag"));
		// "properties" has no case in javaType, so it falls to the default and is typed Object.
		fields.put("properties", Map.of("type", "properties"));
		String source = ClassGenerator.generateClass("demo", "sale.order", fields);

		// The imports are sorted by a TreeSet, so "java.util.List" comes after "ch..." and
		// "com..." and is the last line before the class annotation; it is added only because
		// tag_ids is not many2one.
		assertTrue(source.contains("import java.util.List;\n\n@OdooObject(\"sale.order\")\npublic class SaleOrder"), source);
		assertTrue(source.contains("@JsonProperty(\"display_name\")\n        private String displayName;"), source);
		assertTrue(source.contains("@FieldRelation(\"demo.ResPartner\")\n        @OdooModel(\"res.partner\")\n"
				+ "        @JsonProperty(\"partner_id\")\n        private Integer partnerId;"), source);
		// "partnerId" plus "AsObject" names the helper, typed ResPartner from humping
		// "res.partner" on the dots.
		assertTrue(source.contains("    \n        private ResPartner partnerIdAsObject;"), source);
		assertTrue(source.contains("@OdooModel(\"crm.tag\")\n        @JsonProperty(\"tag_ids\")\n        private List<Integer> tagIds;"), source);
		assertTrue(source.contains("    \n        private List<CrmTag> tagIdsAsList;"), source);
		assertTrue(source.contains("private Object properties;"), source);
		assertTrue(source.contains("public List<CrmTag> getTagIdsAsList() {"), source);
		assertTrue(source.contains("public void setPartnerIdAsObject(ResPartner partnerIdAsObject) {"), source);
	}

	/**
	 * Two generated, related classes compile against the library, and the many2one field gives its
	 * Odoo model back by reflection.
	 */
	@Test
	void generatedClassesCompileAndKeepTheirModel(@TempDir Path dir) throws Exception {
		// SaleOrder refers to demo.ResPartner, so both files must be compiled in one run.
		Path order = Files.writeString(dir.resolve("SaleOrder.java"), ClassGenerator.generateClass("demo", "sale.order",
				Map.of("partner_id", Map.of("type", "many2one", OdooConstants.RELATION_FIELD_NAME, "res.partner"))));
		Path partner = Files.writeString(dir.resolve("ResPartner.java"),
				ClassGenerator.generateClass("demo", "res.partner", Map.of("name", Map.of("type", "char"))));
		// Passing the test class path lets the generated sources resolve the library annotations
		// and JsonProperty.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.toString(), "-cp",
				System.getProperty("java.class.path"), order.toString(), partner.toString()));

		// Parenting the loader on the test's class loader keeps OdooModel the same Class object
		// the test passes to getAnnotation.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() },
				getClass().getClassLoader())) {
			Class<?> saleOrder = loader.loadClass("demo.SaleOrder");
			assertEquals("res.partner", saleOrder.getDeclaredField("partnerId").getAnnotation(OdooModel.class).value());
		}
	}

}
