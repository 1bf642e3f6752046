// Stands in for the payment library's resolvableString(id) under the name resources.StringResources.fromResource.
package resources

object StringResources {
    @JvmStatic fun fromResource(id: Int): text.LocalizedText = strings.ResolvableStrings.of(id)
}
