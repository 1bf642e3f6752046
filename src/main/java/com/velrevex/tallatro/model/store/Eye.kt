/*
 * Names three eye values and maps text onto one of them, ignoring letter case.
 */
package com.velrevex.tallatro.model.store

import java.util.Locale

enum class Eye {
    Left,
    Right,
    Third;

    companion object {
        fun eye2Eye(eye: String): Eye {
            // Locale.ROOT keeps the case folding the same in every locale; anything unmatched,
            // such as "LEFT " with a trailing space, falls to Third.
            return when (eye.lowercase(Locale.ROOT)) {
                "left" -> Left
                "right" -> Right
                else -> Third
            }
        }
    }
}
