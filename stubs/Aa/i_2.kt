// Stands in for a compiled function reference (FunctionReferenceImpl) under the minified name Aa.i_2: calling it calls the one-argument
// method [name] of [owner] on [receiver].
package Aa

class i_2(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val method = owner.methods.first { it.name == name && it.parameterCount == 1 }
        method.invoke(receiver, argument)
        return Unit
    }
}
