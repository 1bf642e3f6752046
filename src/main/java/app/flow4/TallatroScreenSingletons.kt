package app.flow4

/** Fixed contents of the home top bar's slots ([TallatroScreenContent]). */
object TallatroScreenSingletons {
    /** The menu button's icon: the first commit's [ScreenContentLambda] 22 (the menu icon, no description). */
    @JvmField
    val iconButtonContent: (Any?, Any?) -> Any? = ScreenContentLambda(22)
}
