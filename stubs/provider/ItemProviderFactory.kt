// Stands in for Compose foundation's lazy layout item provider factory (the `() -> LazyLayoutItemProvider` a LazyLayout takes) under the name provider.ItemProviderFactory.
package provider

interface ItemProviderFactory : () -> Any?
