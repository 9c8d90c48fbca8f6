package me.garsavio.g7anno.annotation;

import java.lang.annotation.*;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentLayout {
	int id() default 0;
	String idStr() default "";
}
