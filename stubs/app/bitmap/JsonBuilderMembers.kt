// Stands in for kotlinx.serialization-json's JsonBuilder.ignoreUnknownKeys under the minified name (c) that app.bitmap's callbacks set.
package app.bitmap

var kotlinx.serialization.json.JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
