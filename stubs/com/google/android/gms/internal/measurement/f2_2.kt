// Stand-in for minified helpers that compiled-style Compose calls
// (com.google.android.gms.internal.measurement.f2_2): painterResource. Other members of this
// minified class stand for other code.
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object f2_2 {
    /** painterResource(id). */
    @JvmStatic fun v0(composer: Composer?, id: Int): Painter = painterResource(id)
}
