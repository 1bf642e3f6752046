package configactions

/** A click or dismiss handler of the config screens: runs the captured action (kind names the button it serves). */
class ClickActions(
    private val kind: Int,
    private val action: () -> Any?,
) : rd.a_2<Unit> {
    override fun invoke() {
        action()
    }
}
