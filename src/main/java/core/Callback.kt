package core

/** A callback of two arguments (a composable block's value and flags, or a change's key and value). */
interface Callback : rd.d_2<Any?, Any?, Any?>
