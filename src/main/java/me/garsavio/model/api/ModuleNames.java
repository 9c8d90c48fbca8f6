/*
 * Holds module name strings as shared constants.
 */
package me.garsavio.model.api;

public class ModuleNames {

	public static final String PASSOMOTER = "passometer";
	public static final String YUER = "yuer";
	public static final String NEWS = "news";
	public static final String JIANFEI = "jianfei";

}
