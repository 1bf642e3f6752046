/*
 * Packs four unrelated callbacks into one Function1, chosen by kind. Kind 0 resumes a waiting
 * coroutine with an API reply and, for token replies, reschedules refresh and saves state. Kind 1
 * detaches a listener source and decrements a shared counter. Kind 2 removes a lifecycle observer.
 * Any other kind unhooks a pre-draw listener. Each case casts the three captured values to its own
 * types, so callers must pass them in the order that case expects.
 */
package app.auth

import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.listener.ListenerCounter
import app.listener.ListenerSource
import app.sizing.ViewSizeResolver
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.sec.TallatroTokens
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

// Shared callback; `kind` selects how the captured values are used.
internal class CallbackHandler(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val kind: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(value: Any?): Unit = when (kind) {
    0 -> {
      val apiReply = value as ApiReply<*>
      @Suppress("UNCHECKED_CAST")
      (first as Continuation<ApiReply<*>>).resume(apiReply)
      // Only a reply carrying TallatroTokens schedules a refresh and stores the state.
      (apiReply.toData() as TallatroTokens?)?.let {
        val userRepository = second as UserRepository
        userRepository.refreshTokenSchedule(it)
        val state = third as String
        // The state is written on the repository's auth scope, so invoke returns without waiting
        // for the write.
        userRepository.authScope.launch {
          UpdateStateJob(userRepository, state).run()
        }
      }
      Unit
    }
    1 -> {
      val source = first as ListenerSource
      source.listener = null
      source.continuation = null
      val state = (second as ListenerCounter).state
      val generation = (third as Ref.IntRef).element
      var current: Int
      // Decrements the count only while the generation in bits 27-30 still matches.
      do {
        current = state.get()
      } while (!state.compareAndSet(current, if (((current ushr 27) and 0xf) == generation) current - 1 else current))
      Unit
    }
    2 -> {
      val dispatcher = first as CoroutineDispatcher
      val dispatchNeeded = dispatcher.isDispatchNeeded(EmptyCoroutineContext)
      val observer = third as LifecycleObserver
      val lifecycle = second as Lifecycle
      // Removal is posted to the dispatcher when it asks for dispatch; otherwise it runs on the
      // calling thread.
      if (dispatchNeeded) {
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.removeObserver(observer) })
      } else lifecycle.removeObserver(observer)
      Unit
    }
    else -> {
      val listener = third as ViewTreeObserver.OnPreDrawListener
      val observer = second as ViewTreeObserver
      val resolver = first as ViewSizeResolver
      // A tree observer that is no longer alive cannot remove listeners, so the view's current
      // observer is used instead.
      if (observer.isAlive) observer.removeOnPreDrawListener(listener)
      else resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
      Unit
    }
  }
}
