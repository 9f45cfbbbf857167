package ch.briretra.odoo4java.generator;

/**
 * One field of a generated class, as the templates write it
 */
public class FieldTemplate {

	/**
	 * Name of the field in Odoo
	 */
	private final String originalName;

	/**
	 * Name of the field in Java
	 */
	private final String fieldName;

	/**
	 * Java type of the field
	 */
	private final String fieldType;

	/**
	 * Class of the related model, or null when the field holds no relation
	 */
	private final String fieldRelation;

	/**
	 * Related Odoo model, or null when the field holds no relation
	 */
	private final String fieldModel;

	/**
	 * Creates a field.
	 *
	 * @param originalName  name of the field in Odoo
	 * @param fieldName     name of the field in Java
	 * @param fieldType     Java type of the field
	 * @param fieldRelation class of the related model, or null
	 * @param fieldModel    related Odoo model, or null
	 */
	public FieldTemplate(String originalName, String fieldName, String fieldType, String fieldRelation,
			String fieldModel) {
		// The templates read every value through the getters below.
		this.originalName = originalName;
		this.fieldName = fieldName;
		this.fieldType = fieldType;
		this.fieldRelation = fieldRelation;
		this.fieldModel = fieldModel;
	}

	/**
	 * @return name of the field in Odoo
	 */
	public String getOriginalName() {
		return originalName;
	}

	/**
	 * @return name of the field in Java
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @return Java type of the field
	 */
	public String getFieldType() {
		return fieldType;
	}

	/**
	 * @return class of the related model, or null when the field holds no relation
	 */
	public String getFieldRelation() {
		// A non-null value makes both templates write the relation annotations, together with
		// getFieldModel. A helper field keeps its Odoo name but has a null relation.
		return fieldRelation;
	}

	/**
	 * @return related Odoo model, or null when the field holds no relation
	 */
	public String getFieldModel() {
		return fieldModel;
	}

}
