package catalog

/** An entry of a catalog list, listed in the order of its name. */
class CatalogEntry(val name: String)
