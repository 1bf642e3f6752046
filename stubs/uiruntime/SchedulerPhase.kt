// Stands in for the Recomposer's state under the deobfuscated name "uiruntime.SchedulerPhase".
package uiruntime

typealias SchedulerPhase = androidx.compose.runtime.Recomposer.State
