// Stands in for Jackson's Converter.None marker class under its minified name j_2 ("no converter" in D5's annotations).
package V5;

public abstract class j_2 {
    private j_2() {
    }
}
