package results

/** The value that `app.optional.OptionalResult` carries; the first commit names this type only there and calls none of its members. */
interface ResultValue
