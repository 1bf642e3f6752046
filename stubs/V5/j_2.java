// Stands in for Jackson's Converter.None marker class under its minified name j_2 ("no converter" in D5's annotations): a subtype of Jackson's own.
package V5;

public abstract class j_2 extends com.fasterxml.jackson.databind.util.Converter.None {
    private j_2() {
    }
}
