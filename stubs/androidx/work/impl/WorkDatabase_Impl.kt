// Stands in for WorkManager's Room database class androidx.work.impl.WorkDatabase_Impl, which the first commit only passes on.
package androidx.work.impl

open class WorkDatabase_Impl
