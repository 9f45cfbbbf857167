package ch.briretra.odoo4java;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Odoo Model Annotation
 * <p>
 * This is used to identify the model of a field in a generated class
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OdooModel {

	/**
	 * Name of the Odoo model the annotated field points to; kept at runtime so it can be read by
	 * reflection.
	 */
	String value();

}
