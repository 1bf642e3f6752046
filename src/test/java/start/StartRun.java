/*
 * Opens the activity or link named first, or the launcher, through one Walk, then runs each later
 * step and prints the screen after each.
 */
package start;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's part of the start command (see {@link Start}); it adds no behaviour of its own. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    private static final String LAUNCHER = "SplashActivity";

    @Test
    public void run() throws Exception {
        String given = System.getProperty("start.steps", "");
        // An empty property means no steps, where splitting it would give one empty step.
        List<String> steps = new ArrayList<>(given.isEmpty() ? List.of() : List.of(given.split("\n")));
        // A leading step such as click:Save keeps the launcher and stays a step, while a link or
        // bare class name is opened instead.
        String first = steps.isEmpty() || (steps.get(0).contains(":") && !Walk.isLink(steps.get(0))) || steps.get(0).equals("back")
                || steps.get(0).equals("wait") ? LAUNCHER : steps.remove(0);
        Walk walk = new Walk();
        System.out.println("== after start: " + walk.open(first));
        for (String step : steps) {
            String screen = walk.step(step);
            if (screen == null) System.out.println("(nothing to " + step + ")");
            System.out.println("== after " + step + ": " + (screen == null ? walk.screen() : screen));
        }
    }
}
