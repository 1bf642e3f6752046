package app.nav.screens

import androidx.navigation.NavController

/** Navigation actions on a [NavController], selected by [type]. */
class NavActionLambda(val navController: NavController, val type: Int) : () -> Any {

    override fun invoke(): Any {
        when (type) {
            // Every type from 0 through 7 makes the same call and returns Unit; type 1 is the back
            // action used by the instructions screen.
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                navController.h()
                return Unit
            }
            8 -> {
                // back handling is enabled only when more than one destination is on the back stack
                val callback = navController.f
                callback.isEnabled = navController.g && navController.c() > 1
                return Unit
            }
            else -> {
                // navigation graph inflater
                return j3.y_2()
            }
        }
    }
}
