package app.providers

/** A provider of the case [kind] among those its users switch on; the navigation host keeps kind 26 as its placeholder key. */
class SwitchProvider(val kind: Int)
