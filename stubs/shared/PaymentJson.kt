// Stands in for the payment SDK's card JSON parser (shared.CardJson).
package shared

import org.json.JSONObject

/**
 * Only six fields are read; the SDK's card parser reads more.
 */
object CardJson {
    @JvmStatic
    fun parse(json: JSONObject): model.Card = model.Card(
        helpers.CommonFunctions.optStringOrNull(json, "id"),
        helpers.CommonFunctions.optStringOrNull(json, "brand"),
        helpers.CommonFunctions.optStringOrNull(json, "last4"),
        if (json.has("exp_month")) json.optInt("exp_month") else null,
        if (json.has("exp_year")) json.optInt("exp_year") else null,
        helpers.CommonFunctions.optStringOrNull(json, "country"),
    )
}
