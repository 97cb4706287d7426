/*
 * A type-level annotation with a class-name format string, two inclusion switches and a pattern;
 * SOURCE retention means it is gone after compilation, so only source-level tools can read it.
 */
package net.ixtevik.compileinfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface CompileInfo {
    String classname() default "%sCompileInfo";

    boolean includeSystemProperties() default true;
    boolean includeEnvironmentVariables() default true;

    String regex() default ".*";
}
