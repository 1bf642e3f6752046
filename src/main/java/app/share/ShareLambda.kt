/*
 * A five-argument function whose branch is chosen by kind. Kind 0 sends a selected substring to
 * one resolved activity as a process-text intent. Every other kind completes a flags int from
 * composer checks, then either emits Q3_2.e or calls Z.
 */
package app.share

import H0.P_2
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.w0_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.t_2

class ShareLambda(private val kind: Int) : Function5<Any?,Any?,Any?,Any?,Any?,Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        when (kind) {
    0 ->{
        val context = p1 as Context; val info = p2 as ResolveInfo; val booleanValue = p3 as Boolean; val selectedText = p4 as CharSequence; val realRange = p5 as P_2
        // The bounds come from P_2.g and P_2.f applied to realRange.a; bounds outside selectedText
        // make subSequence throw IndexOutOfBoundsException.
        val selectedSubstring = selectedText.subSequence(P_2.g(realRange.a), P_2.f(realRange.a)).toString()
        val intent = Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, booleanValue)
        val activityInfo = info.activityInfo; val intent1 = intent.setClassName(activityInfo.packageName, activityInfo.name)
        intent1.putExtra(Intent.EXTRA_PROCESS_TEXT, selectedSubstring); context.startActivity(intent1)
    }
    else ->{
        val scope = p1 as w_2; val shape = p2 as Q_2; val content = p3 as Function3<*, *, *, *>; val composer = p4 as ComposerImpl; var i = p5 as Int
        // A flag pair is filled only when the caller left both its bits clear: 4, 32 or 256 when
        // the check is true, else 2, 16 or 128. With p5 = 0 and all checks true, i becomes 292.
        if ((i and 6) == 0) i = i or (if (composer.g(scope)) 4 else 2)
        if ((i and 48) == 0) i = i or (if (composer.g(shape)) 32 else 16)
        if ((i and 384) == 0) i = i or (if (composer.i(content)) 256 else 128)
        if (composer.W(i and 1, (i and 1171) != 1170)) {
            val modifier = scope.a(t_2.p0)
            val color = (composer.k(y0_2.a) as w0_2).n
            // With i = 292 the passed flags are (292 and 112) = 32 plus (292 shl 9 and 0x70000) =
            // 131072, giving 131104.
            Q3_2.e(modifier, shape, Q3_2.s(6, 12, Color.k, color, composer), null, null, content, composer, (i and 112) or (i shl 9 and 0x70000), 24) } 
        else composer.Z()
    }
}
   }
}
