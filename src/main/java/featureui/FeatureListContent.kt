package featureui

import app.flow4.FeatureRow
import com.velrevex.tallatro.model.app.AppConfig

/** The feature section of the config screen: one feature row for each feature the config holds. */
class FeatureListContent(
    private val config: AppConfig?,
    private val onFeatureToggleChange: rd.d_2<*, *, *>,
    private val onFeatureAction: rd.d_2<*, *, *>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        config?.featureConfigs?.values?.forEach { featureConfig ->
            FeatureRow(featureConfig, onFeatureToggleChange, onFeatureAction, composer as X.m_2, 0)
        }
        return Unit
    }
}
