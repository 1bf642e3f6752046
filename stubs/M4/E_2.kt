// Stands in for a minified navigation holder (M4.E_2): i records whether the last back-stack event had state 2.
package M4

class E_2 {
    @JvmField var i = false
}
