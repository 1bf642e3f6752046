package D5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines a runtime-retained annotation that carries exactly one required Class value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface n_2 {
    Class value();
}
