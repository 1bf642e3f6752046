// Stands in for Jackson's JsonAppend.Prop annotation under its minified name d_2 (an element of D5.e_2's props).
package D5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
