package mapping

/**
 * The transforms that API implementations hand to ApiReply.toApiReply: a successful value goes on
 * as the type the call declares; the name tells which call's replies it maps.
 */
object ErrorMapper {
    /** The partner token of a face scan, sent as plain text. */
    object FaceScan : (Any?) -> String {
        override fun invoke(value: Any?): String = value as String
    }
}
