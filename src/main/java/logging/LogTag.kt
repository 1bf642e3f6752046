/*
 * Gives a value's log tag by handing it to app.auth2.logTag.
 */
package logging

fun logTag(value: Any): String = app.auth2.logTag(value)
