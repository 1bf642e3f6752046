// Stands in for a thread factory under its minified name R3.b_2: its one caller (CategoryGrid.newThreadPool) sizes its pool
// as WorkManager's default executor does (availableProcessors - 1, clamped to 2..4), and the first commit's
// app.logging.WorkerThreadFactory (one Boolean, a ThreadFactory, which nothing else builds) is that executor's factory:
// threads numbered in turn under "WM.task-" or "androidx.work-".
package R3

internal typealias b_2 = app.logging.WorkerThreadFactory
