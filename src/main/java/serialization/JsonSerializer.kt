package serialization

import com.google.gson.Gson

/**
 * Turns the app's stored values (user, cart, tokens, config, vision-test results) into JSON and
 * back, with Gson.
 */
class JsonSerializer(val gson: Gson = Gson()) {
    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)
}
