/*
 * Defines a runtime-retained annotation carrying one required Class value, so reflection can read
 * it.
 */
package D5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
    Class value();
}
