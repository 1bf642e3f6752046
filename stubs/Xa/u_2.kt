// Stands in for the payment library's key providers under the minified name Xa.u_2: kind 0 gives the arguments' publishable key,
// kind 1 their connected account id, each read when asked.
package Xa

class u_2(private val arguments: bd.a_2, private val kind: Int) : () -> String? {
    override fun invoke(): String? = if (kind == 0) arguments.a else arguments.b
}
