// Stands in for the card metadata's in-memory store under its minified name Z1.d_2: account ranges kept by BIN prefix (a).
package Z1

class d_2(private val kind: Int) {
    @JvmField val a = HashMap<String, Any?>()
}
