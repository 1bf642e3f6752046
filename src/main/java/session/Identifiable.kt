package session

/** An owner of a session for which the task dispatcher makes a fresh random id. */
interface Identifiable
