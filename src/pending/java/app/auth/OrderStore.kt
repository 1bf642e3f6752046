package app.auth

/** The store of the OTC catalog and its product map: the catalog steps that follow a fetched order, and the preferences and JSON they save with. */
typealias OrderStore = StoreCatalogApiImpl
