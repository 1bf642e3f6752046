// Stands in for Compose foundation's pager scroll position under its minified name (pager.z_2): the scroll scope it scrolls in ([a]).
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.a1_2

interface z_2 {
    val a: a1_2
}
