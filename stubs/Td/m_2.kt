// Stands in for kotlinx.serialization.json.JsonElement under its minified name m_2.
package Td

typealias m_2 = kotlinx.serialization.json.JsonElement
