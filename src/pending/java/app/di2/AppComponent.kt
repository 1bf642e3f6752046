package app.di2

import activities.PatientRxActivityInjector
import activities.TopologyActivityInjector
import android.app.Activity

/** An activity's component: the activity fills its injected fields from [singletonComponent]. */
class AppComponent(val singletonComponent: ServiceLocator, val activity: Activity) :
    PatientRxActivityInjector, TopologyActivityInjector
