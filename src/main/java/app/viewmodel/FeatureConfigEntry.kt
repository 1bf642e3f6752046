package app.viewmodel

import com.velrevex.tallatro.model.api.AppConfigApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.feature.Feature

/** A feature with the config api that switches it on or off and the app config store it is kept in. */
class FeatureConfigEntry(
    val feature: Feature,
    val config: TallatroConfigApi,
    val prefs: AppConfigApi,
)
