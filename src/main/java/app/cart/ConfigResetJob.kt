package app.cart

/** Resets the current app config to its default and resets the main view model. */
class ConfigResetJob(val owner: BaseActivity) {
    suspend operator fun invoke() {
        // If resetting the config throws, the view model reset never runs.
        owner.tallatroConfig.setCurrentAppConfigToDefault()
        owner.mainViewModel.reset()
    }
}
