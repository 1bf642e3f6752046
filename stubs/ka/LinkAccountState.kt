// Stands in for Stripe Link's minified account types (ka): the activity result r_2, the account state d_2 and its status c_2.
package ka

open class r_2 : java.io.Serializable

class d_2(@JvmField val a: Any?, @JvmField val b: c_2)

enum class c_2 { LoggedOut }
