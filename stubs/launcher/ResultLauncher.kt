// Stands in for androidx.activity.result.ActivityResultLauncher under the name launcher.ResultLauncher.
package launcher

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
