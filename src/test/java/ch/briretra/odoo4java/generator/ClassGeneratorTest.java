package ch.briretra.odoo4java.generator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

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
		Map<String, Map<String, Object>> fields = new LinkedHashMap<>();
		fields.put("display_name", Map.of("type", "char"));
		fields.put("partner_id", Map.of("type", "many2one", OdooConstants.RELATION_FIELD_NAME, "res.partner"));
		fields.put("tag_ids", Map.of("type", "many2many", OdooConstants.RELATION_FIELD_NAME, "crm.tag"));
		fields.put("properties", Map.of("type", "properties"));
		String source = ClassGenerator.generateClass("demo", "sale.order", fields);

		assertTrue(source.contains("import java.util.List;\n\n@OdooObject(\"sale.order\")\npublic class SaleOrder"), source);
		assertTrue(source.contains("@JsonProperty(\"display_name\")\n        private String displayName;"), source);
		assertTrue(source.contains("@FieldRelation(\"demo.ResPartner\")\n        @OdooModel(\"res.partner\")\n"
				+ "        @JsonProperty(\"partner_id\")\n        private Integer partnerId;"), source);
		assertTrue(source.contains("    \n        private ResPartner partnerIdAsObject;"), source);
		assertTrue(source.contains("@OdooModel(\"crm.tag\")\n        @JsonProperty(\"tag_ids\")\n        private List<Integer> tagIds;"), source);
		assertTrue(source.contains("    \n        private List<CrmTag> tagIdsAsList;"), source);
		assertTrue(source.contains("private Object properties;"), source);
		assertTrue(source.contains("public List<CrmTag> getTagIdsAsList() {"), source);
		assertTrue(source.contains("public void setPartnerIdAsObject(ResPartner partnerIdAsObject) {"), source);
	}

}
