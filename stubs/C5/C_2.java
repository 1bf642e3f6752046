// Stands in for Jackson's PropertyNamingStrategy under its minified name C_2 (the default of the minified @JsonNaming, D5.g_2): names stay as declared.
package C5;

public class C_2 extends com.fasterxml.jackson.databind.PropertyNamingStrategy {
}
