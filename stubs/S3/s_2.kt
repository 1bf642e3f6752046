// Stands in for kotlinx.serialization's SerialKind base under its minified name s_2 (subclasses pass their minified kind number).
package S3

abstract class s_2(@JvmField val kind: Int) {
    override fun toString(): String = javaClass.simpleName
}
