package ch.briretra.odoo4java;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Field Relation Annotation
 * <p>
 * This is used to identify the class of the related model of a field in a generated class
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldRelation {

	/**
	 * Class of the related model of the annotated field.
	 */
	String value();

}
