// Stands in for Jackson's KeyDeserializer.None under its minified name q: the marker for "no key deserializer given" in the minified @JsonDeserialize (D5.f_2): a subtype of Jackson's own.
package C5;

public abstract class q extends com.fasterxml.jackson.databind.KeyDeserializer.None {
    private q() {
    }
}
