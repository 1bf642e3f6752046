// Stand-in for Compose UI's view interop (androidx.compose.ui.viewinterop): an Android View made once by its
// factory from the current Context, kept across passes and recorded as a leaf (a web view's with the address it
// loaded); and AndroidViewBinding (p_2.c with a three-argument factory), a view binding made the same way.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.t_2

val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    UiTree.leaf("AndroidView", view.javaClass.simpleName, (view as? android.webkit.WebView)?.url, onClick = modifier.clickHandler())
}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, onReset: ((T) -> Unit)? = null,
                           onRelease: (T) -> Unit = {}, update: (T) -> Unit = {}) = AndroidView(factory, modifier, update)

/** AndroidView and AndroidViewBinding (with its file's forEachFragmentContainerView) under the names compiled callers use. */
object p_2 {
    /** forEachFragmentContainerView: runs [action] on each FragmentContainerView in [group]'s tree. */
    @JvmStatic fun k(group: android.view.ViewGroup, action: (android.view.View) -> Any?) {
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            if (child is androidx.fragment.app.FragmentContainerView) action(child)
            else if (child is android.view.ViewGroup) k(child, action)
        }
    }

    /**
     * AndroidViewBinding(factory, modifier, update) (this object also holds its file's forEachFragmentContainerView, [k]):
     * the binding is made once by [factory] from an inflater, a parent and attachToParent = false, as the payment sheet's
     * primary button factory (ContentLambda2 kind 1) takes them, and [update] runs on it each pass; recorded as a leaf.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(factory: Function3<*, *, *, *>, modifier: t_2?, update: Function1<*, *>?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val binding = remember {
            (factory as (Any?, Any?, Any?) -> Any?)(android.view.LayoutInflater.from(context), android.widget.FrameLayout(context), false)
        }
        (update as ((Any?) -> Any?)?)?.invoke(binding)
        UiTree.leaf("AndroidView", binding?.javaClass?.simpleName, onClick = modifier.asModifier().clickHandler())
    }
    /** [c] with the binding factory typed as the three-argument block Java callers (its restart lambda) hand over. */
    @JvmStatic fun c(factory: functions.ComposableSlot, modifier: t_2?, update: Function1<*, *>?, composer: Composer?, changed: Int) =
        c(factory as Function3<*, *, *, *>, modifier, update, composer, changed)
    /** AndroidViewBinding(factory, modifier, onReset, onRelease, update): [c]; the stand-in binding is never reset or released. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(factory: functions.ComposableSlot, modifier: t_2?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?, update: Function1<*, *>?, composer: Composer?, changed: Int) =
        c(factory, modifier, update, composer, changed)
    /** AndroidView(factory, modifier, onRelease). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Function1<*, *>, modifier: t_2?, onRelease: Function1<*, *>?, composer: Composer?, changed: Int, default: Int) =
        AndroidView({ c: Context -> (factory as (Context) -> View)(c) }, modifier.asModifier())
}
