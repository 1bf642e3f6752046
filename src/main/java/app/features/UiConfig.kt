package app.features

/** A feature's configuration, [com.velrevex.tallatro.model.feature.FeatureConfig], under the name the feature screens read it by. */
typealias UiConfig = com.velrevex.tallatro.model.feature.FeatureConfig
