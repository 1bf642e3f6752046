// Stands in for kotlinx.serialization.descriptors.SerialDescriptor under its minified name g_2.
package Qd

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
