// Stands in for an analytics service's log writer at one level (Firebase Measurement's) under the name its callers use:
// writes a message with up to three arguments to the platform log.
package ui

class UiState(private val priority: Int, private val tag: String) {
    fun write(message: String?) = log(message)
    fun writeOne(arg: Any?, message: String?) = log("$message: $arg")
    fun writeTwo(message: String?, arg1: Any?, arg2: Any?) = log("$message: $arg1, $arg2")
    fun writeThree(arg1: Any?, arg2: Any?, arg3: Any?, message: String?) = log("$message: $arg1, $arg2, $arg3")

    private fun log(text: String?) {
        android.util.Log.println(priority, tag, text ?: "")
    }
}
