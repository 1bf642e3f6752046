// Stands in for Jackson's JsonSerializer.None under its minified name o_2: the marker for "no serializer given" in the minified @JsonSerialize (D5.k): a subtype of Jackson's own.
package C5;

public abstract class o_2 extends com.fasterxml.jackson.databind.JsonSerializer.None {
    private o_2() {
    }
}
