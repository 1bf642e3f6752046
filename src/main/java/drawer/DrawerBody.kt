package drawer

import androidx.compose.runtime.Composer

/** The screen beside the navigation drawer: runs the content handed in. */
class DrawerBody(private val content: f0.c_2, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer as Composer, 0)
}
