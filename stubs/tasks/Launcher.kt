// Stands in for kotlinx.coroutines' launch under the name tasks.Launcher: the same launcher as coroutines.Launcher.
package tasks

typealias Launcher = coroutines.Launcher
