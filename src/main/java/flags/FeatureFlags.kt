package flags

/** The app's feature switches, [app.features.FeatureFlags], under the name the store screens import. */
typealias FeatureFlags = app.features.FeatureFlags
