package app.callbacks

import com.velrevex.tallatro.model.feature.FeatureAction
import com.velrevex.tallatro.model.feature.FeatureConfig

/** A feature action button's click: hands the config's feature and the [action] to [onAction]. */
class ActionCallback(
    private val onAction: rd.d_2<Any?, Any?, Any?>,
    private val config: FeatureConfig,
    private val action: FeatureAction,
    private val kind: Int,
) : rd.a_2<Any?> {
    override fun invoke(): Any? = onAction.invoke(config.feature, action)
}
