// Stands in for kotlinx.serialization's ReferenceArraySerializer under its minified name c0_2.
package Sd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlin.reflect.KClass

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class c0_2(kClass: KClass<*>, element: KSerializer<*>) :
    KSerializer<Array<Any?>> by ArraySerializer(kClass as KClass<Any>, element as KSerializer<Any?>)
