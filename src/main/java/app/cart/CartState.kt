package app.cart

import androidx.lifecycle.LifecycleOwner
import app.features.UiConfig
import com.velrevex.tallatro.model.feature.Feature
import kotlinx.coroutines.flow.StateFlow

/** The screen that launches features from its sheet: its lifecycle and the app config's features. */
interface CartState : LifecycleOwner {
    fun featureState(): StateFlow<Map<Feature, UiConfig>>
}
