package me.garsavio.g7anno.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
	/** Sentinel meaning "no default declared". */
	String NO_DEFAULT = "\u0000";

	/** Alternative keys; the first one present wins. */
	String[] key();
	String defValue() default NO_DEFAULT;
}
