package content

/** Marks a class that builds content; the class itself carries what it needs. */
interface ContentBuilder
