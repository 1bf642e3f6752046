// Stands in for the Kotlin compiler's bound function references (FunctionReferenceImpl) in the payment SDK's code: each calls the named member of its receiver.
package adapters

/** Calls the public member [name] of [owner] taking [args] on [receiver]. */
internal fun callBound(receiver: Any?, owner: Class<*>, name: String, vararg args: Any?): Any? =
    owner.methods.first { it.name == name && it.parameterCount == args.size }.invoke(receiver, *args)

class ReferenceFunction0(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int, val id: Int,
) : () -> Any? {
    override fun invoke(): Any? = callBound(receiver, owner, name)
}

class ReferenceFunction1(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int, val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = callBound(receiver, owner, name, p1)
}

class ReferenceFunction2(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int, val id: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = callBound(receiver, owner, name, p1, p2)
}
