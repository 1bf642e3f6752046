package app.di2

import activities.PatientRxActivityInjector
import activities.TopologyActivityInjector
import android.app.Activity
import app.cart.BaseActivity
import app.cart.BaseActivity_GeneratedInjector

/** An activity's component: fills the activity's injected fields from the application component. */
class AppComponent(val singletonComponent: ServiceLocator, val activity: Activity) :
    PatientRxActivityInjector, TopologyActivityInjector, BaseActivity_GeneratedInjector {
    override fun injectBaseActivity(target: BaseActivity) {
        val app = singletonComponent
        target.tallatroConfigApi = app.tallatroConfigApi
        target.appApi = app.appApi
        target.appConfigApi = app.configRepository
        target.storeRepository = app.accountApi
        target.moAuth = app.sessionStore
        target.tallatroConfig = app.tallatroConfigApi
        target.authApi = app.authApi
        target.moNavi = app.navigator
        target.storeCartApi = app.storeCartApi
        target.analytics = app.analytics
        target.coRoProvider = app.dispatcher
        target.sessionStore = app.json
        target.features = app.featureFlags
    }
}
