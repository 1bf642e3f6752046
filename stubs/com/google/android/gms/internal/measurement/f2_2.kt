// Stand-in for minified helpers that compiled-style Compose calls
// (com.google.android.gms.internal.measurement.f2_2): painterResource. Other members of this
// minified class stand for other code; data classes extend it (open, helpers in the companion).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

open class f2_2 {
    companion object {
        /** painterResource(id). */
        @JvmStatic fun v0(composer: Composer?, id: Int): Painter = painterResource(id)
    }
}
