// Stands in for androidx.room.RoomDatabase under its minified name y_2: the base of the app's database; the DAOs come from the generated subclass.
package w3

abstract class y_2 {
    /** Releases the database; the in-memory stand-in keeps nothing open. */
    open fun close() {}
}
