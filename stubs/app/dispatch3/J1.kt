// Stands in for a minified helper (app.dispatch3.J1): c hands [text] to its holder.
package app.dispatch3

object J1 {
    @JvmStatic fun c(holder: e.j_2, text: String) {
        holder.a = text
    }
}
