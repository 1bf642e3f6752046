// Stands in for R8's merged outlines that the first commit calls under androidx.fragment.app.J0_2: string builders and short
// Compose sequences (a spacer then a string resource or a modifier, a group closed before a throw).
package androidx.fragment.app

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.dp

object J0_2 {
    @JvmStatic
    fun A(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun o(a: String?, b: String?, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)

    @JvmStatic
    fun l(a: String?, b: StringBuilder): String = a + b

    /** Spacer(modifier.height(height)), then stringResource(id). */
    @JvmStatic
    fun h(modifier: t_2?, height: Number, composer: Composer?, id: Int, resourceComposer: Composer?): String {
        Spacer(modifier.asModifier().height(height.toFloat().dp))
        return stringResource(id)
    }

    /** Spacer(modifier.height(height)), then next.fillMaxWidth(fraction). */
    @JvmStatic
    fun f(modifier: t_2?, height: Number, composer: Composer?, next: t_2?, fraction: Float): Modifier {
        Spacer(modifier.asModifier().height(height.toFloat().dp))
        return next.asModifier().fillMaxWidth(fraction)
    }

    /** Starts the group of key, closes it, and gives the exception of a when without a matching branch. */
    @JvmStatic
    fun r(key: Int, composer: ComposerImpl, isNode: Boolean): NoWhenBranchMatchedException {
        composer.f0(key)
        composer.r(isNode)
        return NoWhenBranchMatchedException()
    }
}
