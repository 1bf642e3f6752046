package start;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The host's notification manager as Android answers it: a channel without a group has no group, and looking up
 * that null group gives null (Robolectric's own manager throws on a null id). Named in robolectric.properties.
 */
@Implements(NotificationManager.class)
public class NotificationManagerShadow extends ShadowNotificationManager {
    @Implementation
    @Override
    public NotificationChannelGroup getNotificationChannelGroup(String id) {
        return id == null ? null : super.getNotificationChannelGroup(id);
    }
}
