// Stands in for the payment SDK's default values of its composition locals under the names fallbacks.* (each class's DEFAULT).
package fallbacks

class FallbackHolder private constructor() { companion object { @JvmField val DEFAULT = FallbackHolder() } }
class FallbackSource private constructor() { companion object { @JvmField val DEFAULT = FallbackSource() } }
class FallbackEntry private constructor() { companion object { @JvmField val DEFAULT = FallbackEntry() } }
class FallbackStore private constructor() { companion object { @JvmField val DEFAULT = FallbackStore() } }
class FallbackValue private constructor() { companion object { @JvmField val DEFAULT = FallbackValue() } }
