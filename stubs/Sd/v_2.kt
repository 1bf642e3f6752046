// Stands in for kotlinx.serialization's built-in enum and object serializers under the minified name Sd.v_2: what they were
// made from (b: the enum's values or the object) and what describes them (c: the overriding descriptor or the annotations).
package Sd

class v_2(@JvmField val b: Any?, @JvmField val c: Any?)
