/*
 * Kinds of favorite; FavorAllRequest maps unknown type codes to DOCTOR.
 */
package me.garsavio.model.api2;

public enum FavorType {
	DOCTOR, HOSPITAL, DISEASE
}
