package app.bitmap

/** A database's callback slot, by [kind]; the database component keeps it beside the database. */
class DatabaseLambda(val kind: Int)
