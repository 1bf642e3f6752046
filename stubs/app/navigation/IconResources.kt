// Stands in for Compose's back handler callback (the handler a BackHandler registers) under the name app.navigation.IconResources.
package app.navigation

class IconResources(private val onBack: () -> Unit) {
    fun onBackRequested() = onBack()
}
