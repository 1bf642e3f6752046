package app.cart

/** What an activity component offers the splash screen: the activity reaches its component through it. */
interface SplashActivityInjector
