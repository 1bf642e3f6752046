package routes

/**
 * The root paths of the web pages that the app opens: a page's root path replaces the web root's (ApiHttpConfig.rootPath)
 * when it is set. PatientSignUp names none, so the configured root stays.
 */
enum class RootPath(val pathDef: String?) {
    PatientSignUp(null),
}
