package ch.briretra.odoo4java;

/**
 * Implemented by every generated class of an Odoo model
 */
public interface OdooObj {
}
