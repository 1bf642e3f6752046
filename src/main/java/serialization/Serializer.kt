package serialization

import kotlinx.serialization.KSerializer

/** A kotlinx serializer as the generated companions hand it out (`Companion.serializer()`). */
interface Serializer<T> : KSerializer<T>
