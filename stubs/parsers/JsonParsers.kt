// Stands in for the payment SDK's bank-account JSON parser (parsers.JsonParsers).
package parsers

import helpers.CommonFunctions.optStringOrNull
import org.json.JSONObject

object JsonParsers {
    @JvmStatic
    fun parseBankAccount(json: JSONObject): model.BankAccount = model.BankAccount(
        optStringOrNull(json, "id"), optStringOrNull(json, "bank_name"), optStringOrNull(json, "last4"),
        optStringOrNull(json, "country"), optStringOrNull(json, "currency"),
    )
}
