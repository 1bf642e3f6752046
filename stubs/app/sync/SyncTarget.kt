// Stands in for Compose foundation's PagerState under the invented name app.sync.SyncTarget: what a tab row keeps in step.
package app.sync

typealias SyncTarget = androidx.compose.foundation.pager.PagerState
