// Stands in for Hilt's view model component extras under the name app.extras.FactoryExtras: the owner and builder the activity component hands the factory.
package app.extras

class FactoryExtras(@JvmField val owner: Any?, @JvmField val builder: Any?)
