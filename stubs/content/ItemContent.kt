// Stands in for the composable content (`@Composable () -> Unit`) that Compose's LazyLayoutPinnableItem takes, under the
// name content.ItemContent; it is a composable lambda as functions.ComposableLambda is.
package content

interface ItemContent : functions.ComposableLambda
