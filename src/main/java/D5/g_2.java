/*
 * Defines a runtime-retained annotation with one Class member, which falls back to C_2 when
 * omitted.
 */
package D5;

import C5.C_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface g_2 {
    Class value() default C_2.class;
}
