package ch.briretra.odoo4java.generator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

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

}
