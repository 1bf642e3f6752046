// Stands in for Jackson's JsonDeserializer.None under its minified name i_2: the marker for "no deserializer given" in the minified @JsonDeserialize (D5.f_2).
package C5;

public abstract class i_2 extends com.fasterxml.jackson.databind.JsonDeserializer<Object> {
    private i_2() {
    }
}
