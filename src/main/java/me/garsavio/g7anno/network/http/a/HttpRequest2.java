/*
 * Runtime-visible type annotation carrying per-request settings: character set, HTTP method and an
 * SSL flag.
 */
package me.garsavio.g7anno.network.http.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.garsavio.g7anno.network.http.HttpMethod;

@Inherited
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest2 {
    String charset () default "utf-8";
    HttpMethod method() default HttpMethod.GET;
    boolean ssl() default false;
}
