/*
 * Success listener for FirebaseMessaging tasks: type 0 treats the value as a TopicSyncTask and may
 * start a sync, and any other type treats it as a CloudMessage to log and hand on.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingCallback implements OnSuccessListener {
    public final int type;
    public final FirebaseMessaging messaging;

    public MessagingCallback(FirebaseMessaging messaging, int type) {
        this.type = type;
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.type) {
            case 0:
                TopicSyncTask syncTask = (TopicSyncTask) value;
                // A sync starts only when auto-init is enabled and the store has a pending entry.
                if (messaging.autoInit.isEnabled() && syncTask.store.peekPending() != null) {
                    boolean syncing;
                    // The syncing flag is read under the task's lock, but scheduleSync is called
                    // after the lock is released.
                    synchronized (syncTask) {
                        syncing = syncTask.syncing;
                    }
                    if (!syncing) {
                        // The sync is scheduled with a delay argument of zero.
                        syncTask.scheduleSync(0L);
                        return;
                    }
                }
                return;
            default:
                CloudMessage message = (CloudMessage) value;
                // A null message is ignored, and neither logging nor the proxied-notification
                // handling runs.
                if (message != null) {
                    MessagingAnalytics.log(message.intent);
                    messaging.handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
