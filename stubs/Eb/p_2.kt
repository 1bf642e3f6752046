// Stands in for the BACS mandate screen's action under its minified name Eb.p_2: the back press (a).
package Eb

class p_2 private constructor() {
    companion object {
        @JvmField val a = p_2()
    }
}
