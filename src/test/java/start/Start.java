package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import server.Server;

/**
 * The start command: runs the app under Robolectric, its host, the way Android starts it from the
 * manifest, and prints what each screen shows.
 *
 * <p>Arguments: an optional activity class name or link (default: the launcher, SplashActivity), then steps:
 * {@code click:LABEL}, {@code type:LABEL=VALUE} ({@code @code}: the last one-time code sent), {@code back},
 * {@code wait}, {@code link:URL}, {@code grant:PERMISSION,...}, {@code push:TITLE|BODY}, {@code token:VALUE}, {@code face:MM},
 * {@code say:WORD} ({@code @letter}: the letter shown) (see {@link Walk#step}).
 * After the start and after each step it prints the screen, then the toasts and notifications shown since;
 * an activity started by a step becomes the screen shown, and the one beneath a finished one. The
 * server stand-in runs on loopback for the whole run.
 */
public final class Start {
    public static void main(String[] args) {
        // Robolectric loads the test class again in its sandbox, so the steps go over as a system property.
        System.setProperty("start.steps", String.join("\n", args));
        // The app talks to the server stand-in on this machine; the app's own host setting reads this.
        System.setProperty("tallatro.server.url", Server.INSTANCE.start(0));
        System.setProperty("okta.testing.disableHttpsCheck", "true");
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
