// Stands in for kotlinx.serialization-json's JsonBuilder under its minified name Td.h_2.
package Td

typealias h_2 = kotlinx.serialization.json.JsonBuilder
