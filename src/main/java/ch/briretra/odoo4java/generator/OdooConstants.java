package ch.briretra.odoo4java.generator;

/**
 * Constants used in the Odoo field generator
 */
public final class OdooConstants {

	/**
	 * Constant for the relation field name
	 */
	public static final String RELATION_FIELD_NAME = "relation";

	/**
	 * Holds only constants, so it is never instantiated.
	 */
	private OdooConstants() {
	}

}
