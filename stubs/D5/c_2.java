// Stands in for Jackson's JsonAppend.Attr annotation under its minified name c_2 (an element of D5.e_2's attrs).
package D5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
