/*
 * Integer codes for gender: male 1, female 2, UniSex 3; no constant uses 0.
 */
package me.garsavio.model.consult;

public class Gender {
	public static final int Female = 2;
	public static final int Male = 1;
	public static final int UniSex = 3;
}
