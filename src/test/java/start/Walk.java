package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.runtime.ComposeHost;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Walks the app as a person would, under Robolectric: opens an activity from an intent, clicks and types by
 * label, goes back or waits, follows each activity that gets started, and renders what the screen shows.
 * The start command and the job tests share it.
 */
public final class Walk {
    public static final String PACKAGE = "com.velrevex.tallatro";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Walk() {
        // The tests name the server stand-in's port (pom.xml); the start command starts it itself.
        if (Integer.getInteger("tallatro.server.port") != null) server.Server.INSTANCE.start();
    }

    /** Opens an activity by class name (short names are in ui.activity) and returns the screen. */
    public String open(String activity) throws ClassNotFoundException {
        return open(intent(activity));
    }

    public static Intent intent(String activity) {
        return new Intent().setClassName(PACKAGE, activity.contains(".") ? activity : PACKAGE + ".ui.activity." + activity);
    }

    public String open(Intent intent) throws ClassNotFoundException {
        start(intent);
        return settle();
    }

    /**
     * One step: {@code click:LABEL}, {@code type:LABEL=VALUE}, {@code back} or {@code wait}; returns the screen
     * after it, or null when nothing on the screen has that label.
     */
    public String step(String step) throws ClassNotFoundException {
        boolean done = true;
        ComposeHost host = ComposeHost.getCurrent();
        if (step.startsWith("click:")) {
            done = host != null && host.click(step.substring(6));
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            done = host != null && host.type(kv[0], kv.length > 1 ? kv[1] : "");
        } else if (step.equals("back")) {
            top().get().onBackPressed();
        } else if (step.equals("wait")) {
            // Lets delayed work (a splash delay, a timer) come due, and a server reply on a background thread arrive.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        String screen = settle();
        return done ? screen : null;
    }

    /** Server replies come on other threads: steps "wait" (up to about 20 s) until the screen shows {@code text}. */
    public String waitFor(String text) throws ClassNotFoundException, InterruptedException {
        String screen = step("wait");
        for (int i = 0; i < 100 && !screen.contains(text); i++) {
            Thread.sleep(200);
            screen = step("wait");
        }
        return screen;
    }

    public String screen() throws ClassNotFoundException {
        return settle();
    }

    public Activity activity() {
        return top().get();
    }

    public ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * Starts the intent's activity over the top one. As Android does, the one beneath is paused before the new one
     * comes up and stopped once it is covered.
     */
    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> beneath = stack.isEmpty() ? null : top();
        if (beneath != null && isAtLeast(beneath, Lifecycle.State.RESUMED)) beneath.pause();
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (beneath != null && isAtLeast(beneath, Lifecycle.State.STARTED)) beneath.stop();
    }

    private static boolean isAtLeast(ActivityController<? extends Activity> controller, Lifecycle.State state) {
        return controller.get() instanceof LifecycleOwner
                && ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(state);
    }

    /** Lets queued work run, follows an activity that was started, and renders the screen. */
    private String settle() throws ClassNotFoundException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top().get()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            start(next);
        }
        Activity activity = top().get();
        ComposeHost host = ComposeHost.getCurrent();
        return activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + "\n"
                + (host == null ? "(no composed content)" : host.render());
    }
}
