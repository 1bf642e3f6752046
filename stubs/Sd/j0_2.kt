// Stands in for kotlinx.serialization's TripleSerializer under its minified name j0_2.
package Sd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

class j0_2<A, B, C>(first: KSerializer<A>, second: KSerializer<B>, third: KSerializer<C>) :
    KSerializer<Triple<A, B, C>> by TripleSerializer(first, second, third)
