// Stands in for kotlinx.serialization's ReferenceArraySerializer under its minified name c0_2.
package Sd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlin.reflect.KClass

@OptIn(ExperimentalSerializationApi::class)
class c0_2<T : Any, E : T?>(kClass: KClass<T>, element: KSerializer<E>) : KSerializer<Array<E>> by ArraySerializer(kClass, element)
