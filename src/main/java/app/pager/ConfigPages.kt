package app.pager

import androidx.compose.runtime.Composer
import app.flow4.AppConfigContent
import app.flow4.CartFormContent
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig

/** The config pager's overview page: the app config and its feature switches ([AppConfigContent]). */
fun OverviewPage(
    config: AppConfig?, api: TallatroConfigApi?, onSetDefaultConfig: Function0<*>?, onFeatureToggleChange: Function2<*, *, *>?,
    onFeatureAction: Function2<*, *, *>?, composer: Composer, changed: Int,
) = AppConfigContent(
    config, api, onSetDefaultConfig as rd.a_2<*>, onFeatureToggleChange as rd.d_2<*, *, *>, onFeatureAction as rd.d_2<*, *, *>,
    composer as X.m_2, changed,
)

/** The config pager's settings page: the marketplace sandbox ([CartFormContent]). */
@Suppress("UNCHECKED_CAST")
fun SettingsPage(
    config: AppConfig?, onClose: Function0<*>, onSubmit: Function3<*, *, *, *>, onChange: Function1<*, *>, composer: Composer, changed: Int,
) = CartFormContent(config, onClose as rd.a_2<*>, onSubmit as rd.e_2<*, *, *, *>, onChange as Function1<Any?, Unit>, composer as X.m_2, changed)

/** Hands the page's three values (sku, vendor, quantity) to [callback]. */
@Suppress("UNCHECKED_CAST")
class PageEventLambda(private val callback: Function3<*, *, *, *>?, private val kind: Int) : rd.e_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (callback as Function3<Any?, Any?, Any?, Any?>?)?.invoke(p1, p2, p3)
}
