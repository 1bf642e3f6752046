// Stands in for the payment library's StripeJsonUtils.optString under the name its callers use: a string field, or null when missing, empty or "null".
package jsonutil;

import org.json.JSONObject;

public final class ActionSheet {
    private ActionSheet() {
    }

    public static String readString(JSONObject json, String key) {
        String value = json.optString(key);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }
}
