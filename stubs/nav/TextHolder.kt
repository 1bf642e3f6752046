// Stands in for androidx.navigation.NavDeepLink under the name nav.TextHolder, a class where Java callers build it.
package nav

class TextHolder(uriPattern: String) : androidx.navigation.NavDeepLink(uriPattern)
