/*
 * Defines a runtime-retained annotation with eleven members. Nine name a Class and default to
 * Void.class, V5.j_2 or C5.o_2; include and typing take enum values.
 */
package D5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface k {
    Class as() default Void.class;

    Class contentAs() default Void.class;

    Class contentConverter() default V5.j_2.class;

    Class contentUsing() default C5.o_2.class;

    Class converter() default V5.j_2.class;

    /**
     * Leaving include unset yields the DEFAULT_INCLUSION value of i_2.
     */
    i_2 include() default i_2.DEFAULT_INCLUSION;

    Class keyAs() default Void.class;

    Class keyUsing() default C5.o_2.class;

    Class nullsUsing() default C5.o_2.class;

    /**
     * Leaving typing unset yields the DEFAULT_TYPING value of j_2.
     */
    j_2 typing() default j_2.DEFAULT_TYPING;

    Class using() default C5.o_2.class;
}
