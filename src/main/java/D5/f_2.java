/*
 * Defines a runtime-retained annotation whose nine members each name a Class. Every member has a
 * default (Void.class, V5.j_2, C5.i_2 or q), so a use site may set any subset of them.
 */
package D5;

import C5.q;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
    Class as() default Void.class;

    Class builder() default Void.class;

    Class contentAs() default Void.class;

    Class contentConverter() default V5.j_2.class;

    Class contentUsing() default C5.i_2.class;

    Class converter() default V5.j_2.class;

    Class keyAs() default Void.class;

    Class keyUsing() default q.class;

    Class using() default C5.i_2.class;
}
