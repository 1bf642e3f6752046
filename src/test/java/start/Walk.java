package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;
import androidx.compose.runtime.ComposeHost;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrevex.tallatro.service.TallatroFirebaseMessagingService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Walks the app as a person would, under Robolectric: opens an activity from an intent or a link, clicks and types by
 * label, goes back or waits, grants permissions, hands the push service a message, follows each activity that gets
 * started or finishes, and renders what the screen shows, with the toasts and notifications that came up.
 * The start command and the job tests share it.
 */
public final class Walk {
    public static final String PACKAGE = "com.velrevex.tallatro";
    /** The system property where the server stand-in keeps the last one-time code it sent (the mailbox). */
    public static final String SENT_CODE = "tallatro.server.sentCode";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsShown;
    private final Set<Notification> notificationsShown = Collections.newSetFromMap(new IdentityHashMap<>());
    private ShadowActivity.PermissionsRequest answered;

    public Walk() {
        // The tests name the server stand-in's port (pom.xml); the start command starts it itself.
        if (Integer.getInteger("tallatro.server.port") != null) server.Server.INSTANCE.start();
    }

    /** Opens an activity by class name (short names are in ui.activity), or the activity for a link, and returns the screen. */
    public String open(String activity) throws ClassNotFoundException {
        return open(isLink(activity) ? link(activity) : intent(activity));
    }

    /** A link names its scheme first ({@code https://...}); no step does. */
    public static boolean isLink(String text) {
        return text.matches("[A-Za-z][A-Za-z0-9+.-]*://.*");
    }

    /** The intent Android starts for a link: its activity is the one whose intent filter in the manifest claims it. */
    public static Intent link(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo claim = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (claim == null) throw new ActivityNotFoundException("No activity claims " + uri);
        return intent.setClassName(claim.activityInfo.packageName, claim.activityInfo.name);
    }

    public static Intent intent(String activity) {
        return new Intent().setClassName(PACKAGE, activity.contains(".") ? activity : PACKAGE + ".ui.activity." + activity);
    }

    public String open(Intent intent) throws ClassNotFoundException {
        start(intent);
        return settle() + shown();
    }

    /**
     * One step: {@code click:LABEL}, {@code type:LABEL=VALUE} (a VALUE {@code @code} types the last one-time code the
     * server sent), {@code back}, {@code wait}, {@code grant:PERMISSION,...}, {@code push:TITLE|BODY} or
     * {@code token:VALUE}; returns the screen after it, or null when nothing on the screen has that label.
     */
    public String step(String step) throws ClassNotFoundException {
        boolean done = true;
        ComposeHost host = ComposeHost.getCurrent();
        if (step.startsWith("click:")) {
            done = host != null && host.click(step.substring(6));
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            String value = kv.length < 2 ? "" : kv[1].equals("@code") ? System.getProperty(SENT_CODE, "") : kv[1];
            done = host != null && host.type(kv[0], value);
        } else if (step.equals("back")) {
            top().get().onBackPressed();
        } else if (step.startsWith("grant:")) {
            grant(step.substring(6).split(","));
        } else if (step.startsWith("push:")) {
            String[] message = step.substring(5).split("\\|", 2);
            deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra(RemoteMessage.KEY_TITLE, message[0])
                    .putExtra(RemoteMessage.KEY_BODY, message.length > 1 ? message[1] : null));
        } else if (step.startsWith("token:")) {
            deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, step.substring(6)));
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
        String screen = settle() + shown();
        return done ? screen : null;
    }

    /**
     * The user allows the permissions (short names are android.permission's): the host grants them, and the top
     * activity's pending request gets its result, as Android gives it once the user has answered.
     */
    private void grant(String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (!permissions[i].contains(".")) permissions[i] = "android.permission." + permissions[i];
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Activity activity = top().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Hands the app's push service an intent, as Firebase does with a message or a new token. */
    private static void deliver(Intent intent) {
        Robolectric.buildService(TallatroFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /** The toasts and notifications that came up since the last screen. */
    private String shown() {
        StringBuilder out = new StringBuilder();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            out.append("Toast \"").append((String) ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text")).append("\"\n");
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (!notificationsShown.add(notification)) continue;
            out.append("Notification \"").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" = ")
                    .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    /** Server replies come on other threads: steps "wait" (up to about 220 s) until the screen shows {@code text}. */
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

    /**
     * As Android does when the top activity finishes: it is paused, the one beneath (past any finishing too) comes back
     * (restarted and resumed, so it shows), then the finished ones are stopped and destroyed.
     */
    private boolean leaveFinished() {
        List<ActivityController<? extends Activity>> gone = new ArrayList<>();
        while (stack.size() > 1 && top().get().isFinishing()) gone.add(stack.remove(stack.size() - 1));
        if (gone.isEmpty()) return false;
        if (isAtLeast(gone.get(0), Lifecycle.State.RESUMED)) gone.get(0).pause();
        if (!top().get().isFinishing() && !isAtLeast(top(), Lifecycle.State.STARTED)) top().restart().resume();
        for (ActivityController<? extends Activity> finished : gone) {
            if (isAtLeast(finished, Lifecycle.State.STARTED)) finished.stop();
            finished.destroy();
        }
        return true;
    }

    /** Lets queued work run, follows an activity that was started or finished, and renders the screen. */
    private String settle() throws ClassNotFoundException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top().get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) start(next);
            else if (!leaveFinished()) break;
        }
        Activity activity = top().get();
        ComposeHost host = ComposeHost.getCurrent();
        return activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + "\n"
                + (host == null ? "(no composed content)" : host.render());
    }
}
