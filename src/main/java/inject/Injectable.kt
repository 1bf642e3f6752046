package inject

/** Marks a class whose dependency fields the program's own component code fills. */
interface Injectable
