// Stands in for a minified singleton (dd.s_2): its one instance (a), the value a side-swipe navigation state starts at.
package dd

class s_2 private constructor() {
    companion object {
        @JvmField val a = s_2()
    }
}
