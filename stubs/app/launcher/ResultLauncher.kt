// Stands in for androidx.activity.result.ActivityResultLauncher under the name app.launcher.ResultLauncher.
package app.launcher

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
