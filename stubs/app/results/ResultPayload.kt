// Stands in for a library result payload (minified as app.results.ResultPayload), written as JSON by its serializer.
package app.results

import kotlinx.serialization.Serializable

@Serializable
class ResultPayload
