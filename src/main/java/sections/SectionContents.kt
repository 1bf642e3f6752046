package sections

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import com.velrevex.tallatro.model.feature.FeatureConfig

/**
 * Config screen section contents, by [variant]: 7 a settings card's body (its title over its content, [first] and
 * [second]); 8 a feature's action buttons ([first] the feature's config, [second] the action handler taking
 * (feature, action)).
 */
class SectionContents(val variant: Int, val first: Any?, val second: Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (variant == 7) {
            Text(first as String)
            (second as f0.c_2).invoke(currentComposer, 0)
        } else {
            val config = first as FeatureConfig
            val onFeatureAction = second as (Any?, Any?) -> Any?
            Row {
                for (action in config.featureActions) {
                    Button(onClick = { onFeatureAction(config.feature, action) }) { Text(action.name) }
                }
            }
        }
        return Unit
    }
}
