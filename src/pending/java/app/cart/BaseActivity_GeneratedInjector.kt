// Stands in for Hilt's generated BaseActivity_GeneratedInjector: what an activity component offers BaseActivity, filling its @Inject fields.
package app.cart

interface BaseActivity_GeneratedInjector {
    fun injectBaseActivity(target: BaseActivity)
}
