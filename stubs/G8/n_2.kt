// Stands in for Gson under its minified name n_2: reads a JSON string into an object of a class (callers name that call fromJson, deserialize and parse).
package G8

import com.google.gson.Gson

class n_2(@JvmField val gson: Gson = Gson()) {
    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    fun <T> deserialize(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    fun <T> parse(type: Class<T>, json: String?): T? = gson.fromJson(json, type)
}
