/*
 * Defines a runtime-retained annotation holding arrays of c_2 attrs and d_2 props, plus a prepend
 * flag that defaults to false.
 */
package D5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    c_2[] attrs() default {};

    boolean prepend() default false;

    d_2[] props() default {};
}
