// Stands in for kotlinx.serialization.json.Json under its minified name c_2.
package Td

typealias c_2 = kotlinx.serialization.json.Json
