package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The job that the history details' enter transition (HistoryCallback 3, FunctionRouter's `HistoryTransition` 3) launches
 * under this name: the first commit's HistoryDisableCoroutine, the history activity's one job that nothing else launches
 * (as the main screen's enter transitions launch their top-bar job, TallatroMainNavHandler 8). It posts the details' top bar.
 */
fun NavigationStateCollector(activity: VisionScreeningHistoryActivity): suspend CoroutineScope.() -> Unit = {
    HistoryDisableCoroutine(activity, null).invokeSuspend(Unit)
}
