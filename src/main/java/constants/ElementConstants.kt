package constants

/** Marks a class that builds the app's elements; the class itself carries what it needs. */
interface ElementConstants
