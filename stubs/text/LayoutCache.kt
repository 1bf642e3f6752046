// Stands in for Compose text's paragraph layout cache under the name text.LayoutCache, which a text substitution holds.
package text

class LayoutCache
