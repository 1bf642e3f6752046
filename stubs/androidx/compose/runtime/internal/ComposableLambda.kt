// Stands in for Compose's composable lambda: a lambda taking its parameters, the composer and changed flags.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

interface ComposableLambda :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function8<Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function18<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function19<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function20<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>

/** A composable lambda built once; its block is the compiled lambda object of the right arity. */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): f0.c_2 = f0.c_2(key, block, tracked)

/** A composable lambda remembered at its place: the same holder each pass, with the latest block. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): f0.c_2 =
    // The key marks the call site, so a pass that takes another branch doesn't read another call's slot.
    ((composer as? androidx.compose.runtime.ComposerImpl)?.rememberAt(key, false) { f0.c_2(key, block, tracked) }
        ?: composer.cache(false) { f0.c_2(key, block, tracked) }).also { it.update(block) }

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): f0.c_2 =
    rememberComposableLambda(key, tracked, block, androidx.compose.runtime.currentComposer)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): f0.c_2 =
    rememberComposableLambda(key, tracked, block, composer)
