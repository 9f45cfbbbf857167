import java.util.LinkedHashMap;
import java.util.Map;

import ch.briretra.odoo4java.generator.ClassGenerator;

/**
 * Prints the class generated for an Odoo model with a char, a many2one and a many2many field
 */
public class GenerateClass {

	/**
	 * @param args not used
	 */
	public static void main(String[] args) {
		// A LinkedHashMap keeps insertion order, so the class lists its fields in this order.
		Map<String, Map<String, Object>> fields = new LinkedHashMap<>();
		fields.put("name", Map.of("type", "char"));
		// The relation is only read under the key OdooConstants.RELATION_FIELD_NAME.
		fields.put("partner_id", Map.of("type", "many2one", "relation", "res.partner"));
		fields.put("tag_ids", Map.of("type", "many2many", "relation", "crm.tag"));
		System.out.println(ClassGenerator.generateClass("com.example.odoo", "sale.order", fields));
	}

}
