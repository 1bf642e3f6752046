/*
 * Defines a runtime-retained annotation naming a build method and a with prefix, defaulting to
 * "build" and "with".
 */
package D5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface h_2 {
    String buildMethodName() default "build";

    String withPrefix() default "with";
}
