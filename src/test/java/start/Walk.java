package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.Toast;
import androidx.compose.runtime.ComposeHost;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.util.CameraStreamController;
import camera.CameraSource;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrevex.tallatro.service.TallatroFirebaseMessagingService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Walks the app as a person would, under Robolectric: opens an activity from an intent or a link, clicks and types by
 * label, goes back or waits, grants permissions, hands the push service a message, shows the camera a face and speaks
 * to the speech recogniser, follows each activity that gets started or finishes, and renders what the screen shows,
 * with the toasts and notifications that came up. Its host has what a phone has from its start (see {@code device}).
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
        device();
    }

    /**
     * What a phone has from its start and Robolectric's host lacks: Play services with a speech recognition service,
     * and a media player that knows the app's clips.
     */
    @SuppressWarnings("deprecation")
    private static void device() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 99999999;
        packages.installPackage(playServices);
        ComponentName recognizer = new ComponentName(playServices.packageName, "Recognizer");
        packages.addServiceIfNotPresent(recognizer);
        packages.addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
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
     * server sent), {@code back}, {@code wait}, {@code link:URL} (the link reaches the app as Android hands it on), {@code grant:PERMISSION,...}, {@code push:TITLE|BODY},
     * {@code token:VALUE}, {@code face:MM} or {@code say:WORD} ({@code @letter}: the letter shown); returns the screen
     * after it, or null when nothing on the screen has that label (or no camera runs, no recogniser listens).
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
        } else if (step.startsWith("link:")) {
            startByApp(link(step.substring(5)));
        } else if (step.startsWith("grant:")) {
            grant(step.substring(6).split(","));
        } else if (step.startsWith("push:")) {
            String[] message = step.substring(5).split("\\|", 2);
            deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra(RemoteMessage.KEY_TITLE, message[0])
                    .putExtra(RemoteMessage.KEY_BODY, message.length > 1 ? message[1] : null));
        } else if (step.startsWith("token:")) {
            deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, step.substring(6)));
        } else if (step.startsWith("face:")) {
            done = face(Float.parseFloat(step.substring(5)));
        } else if (step.startsWith("say:")) {
            String word = step.substring(4);
            if (word.equals("@letter")) word = letterShown(host);
            done = word != null && say(word);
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

    /**
     * The camera (a stand-in: no frames) sees a face {@code mm} millimetres away: the face tracker sends that distance
     * on the shown activity's camera stream, as it does for each frame, while the camera runs.
     */
    private boolean face(float mm) {
        if (!(activity() instanceof VisionTestActivity)) return false;
        CameraStreamController camera = ((VisionTestActivity) activity()).faceTracking();
        CameraSource source = camera.getCameraSource();
        if (source == null || !source.isRunning()) return false;
        camera.getFlow().tryEmit(camera.distOf(mm, 1));
        return true;
    }

    /** The speech recogniser hears {@code word}, if the app's latest one listens. */
    private static boolean say(String word) {
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        return recognizer != null && Shadow.<SpeechRecognizerShadow>extract(recognizer).hear(word);
    }

    /** The letter the vision test shows (its image, {@code snellen_x}), or null when none shows. */
    private static String letterShown(ComposeHost host) {
        Matcher letter = Pattern.compile("Image = snellen_([a-z])\\n").matcher(host == null ? "" : host.render());
        return letter.find() ? letter.group(1).toUpperCase() : null;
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

    /**
     * An activity that the app starts. A singleTask one (in the manifest) that runs already comes back as Android brings
     * it: the activities above it finish, and it gets the intent (onNewIntent) as it shows again.
     */
    private void startByApp(Intent intent) throws ClassNotFoundException {
        int at = stack.size() - 1;
        while (at >= 0 && (stack.get(at).get().isFinishing()
                || !stack.get(at).get().getClass().getName().equals(intent.getComponent().getClassName()))) at--;
        ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        if (at < 0 || info == null || info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            start(intent);
            return;
        }
        ActivityController<? extends Activity> target = stack.get(at);
        List<ActivityController<? extends Activity>> above = new ArrayList<>(stack.subList(at + 1, stack.size()));
        stack.subList(at + 1, stack.size()).clear();
        for (ActivityController<? extends Activity> covering : above) covering.get().finish();
        if (!above.isEmpty() && isAtLeast(above.get(above.size() - 1), Lifecycle.State.RESUMED)) above.get(above.size() - 1).pause();
        if (!isAtLeast(target, Lifecycle.State.STARTED)) target.restart();
        target.newIntent(intent);
        if (!isAtLeast(target, Lifecycle.State.RESUMED)) target.resume();
        for (ActivityController<? extends Activity> covering : above) {
            if (isAtLeast(covering, Lifecycle.State.STARTED)) covering.stop();
            covering.destroy();
        }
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
            if (next != null && next.getComponent() != null) startByApp(next);
            else if (!leaveFinished()) break;
        }
        Activity activity = top().get();
        ComposeHost host = ComposeHost.getCurrent();
        return activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + "\n"
                + (host == null ? "(no composed content)" : host.render());
    }
}
