// Stands in for the payment library's ModelJsonParser under the name its implementers use: a model read from JSON, or null.
package parsing;

import org.json.JSONObject;

public interface JsonModelParser<T> {
    T parse(JSONObject json);
}
