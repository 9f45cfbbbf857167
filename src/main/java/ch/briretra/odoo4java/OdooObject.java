package ch.briretra.odoo4java;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Odoo Object Annotation
 * <p>
 * This is used to identify the model of a generated class
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OdooObject {

	/**
	 * Name of the Odoo model of the annotated class.
	 */
	String value();

}
