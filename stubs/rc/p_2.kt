// Stands in for Stripe UI core's minified bottom-sheet state (rc.p_2): b() hides the sheet.
package rc

class p_2 {
    @JvmField var visible = true

    suspend fun b() {
        visible = false
    }
}
