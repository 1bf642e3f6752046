// Stands in for kotlinx.serialization.json.JsonNames under its minified name v_2.
package Td

typealias v_2 = kotlinx.serialization.json.JsonNames
