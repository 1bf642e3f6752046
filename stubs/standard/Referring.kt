// Stands in for jackson-databind's ReadableObjectId.Referring under the invented name the JSON node code extends: a
// forward reference that waits for its object id to resolve, with the type it was met in.
package standard

import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference

open class Referring(val reference: UnresolvedForwardReference, val beanType: Class<*>)
