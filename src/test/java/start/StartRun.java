package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.runtime.ComposeHost;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The host's part of the start command (see {@link Start}); it adds no behaviour of its own. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    private static final String LAUNCHER = "com.velrevex.tallatro.ui.activity.SplashActivity";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        String given = System.getProperty("start.steps", "");
        List<String> steps = new ArrayList<>(given.isEmpty() ? List.of() : List.of(given.split("\n")));
        String first = steps.isEmpty() || steps.get(0).contains(":") || steps.get(0).equals("back")
                || steps.get(0).equals("wait") ? LAUNCHER : steps.remove(0);
        open(new Intent().setClassName("com.velrevex.tallatro", first.contains(".") ? first
                : "com.velrevex.tallatro.ui.activity." + first));
        show("start");
        for (String step : steps) {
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
                // Lets delayed work (a splash delay, a timer) come due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }
            if (!done) System.out.println("(nothing to " + step + ")");
            show(step);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Lets queued work run, follows an activity that was started, and prints the screen. */
    private void show(String after) throws ClassNotFoundException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top().get()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            open(next);
        }
        Activity activity = top().get();
        ComposeHost host = ComposeHost.getCurrent();
        System.out.println("== after " + after + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println(host == null ? "(no composed content)" : host.render());
    }
}
