package di

/** An activity's component, [app.di2.AppComponent], under the name the activities cast to. */
typealias ActivityComponentImpl = app.di2.AppComponent
