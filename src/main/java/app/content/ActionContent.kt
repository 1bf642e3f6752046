package app.content

import androidx.compose.material3.Text
import com.velrevex.tallatro.model.feature.FeatureAction

/** A feature action button's content, as compiled button content (scope, composer, changed): the action's name. */
class ActionContent(private val kind: Int, private val action: FeatureAction) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(action.actionName)
        return Unit
    }
}
