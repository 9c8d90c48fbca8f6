/*
 * Marks a Service class with an id for ServiceLauncher. Runtime retention lets explorePackage read
 * it, and the default empty id is skipped.
 */
package me.garsavio.g7anno.service;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ServiceId {
    String id() default "";
}
