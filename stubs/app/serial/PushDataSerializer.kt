// Stands in for the generated serializer of Intercom's push message data (minified as app.serial.PushDataSerializer): the
// names of the fields it writes.
package app.serial

open class PushDataSerializer(@JvmField val elementNames: List<String>)
