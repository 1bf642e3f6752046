// Stands in for kotlinx.serialization's descriptor kinds under their minified names: StructureKind (m_2: OBJECT as g) and
// SerialKind (l_2: ENUM as d).
package Qd

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object m_2 {
    @JvmField val g: SerialKind = StructureKind.OBJECT
}

object l_2 {
    @JvmField val d: SerialKind = SerialKind.ENUM
}
