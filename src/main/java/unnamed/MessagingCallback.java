package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingCallback implements ResultCallback {
    public final int type;
    public final FirebaseMessaging messaging;

    public MessagingCallback(FirebaseMessaging fcm, int i) {
        this.type = i;
        this.messaging = fcm;
    }

    @Override
    public final void accept(Object localEntry) {
        int i = this.type;
        FirebaseMessaging messaging = this.messaging;
        switch (i) {
            case 0:
                TopicSyncTask it = (TopicSyncTask) localEntry;
                if (messaging.autoInit.isEnabled() && it.store.peekPending() != null) {
                    boolean z;
                    synchronized (it) {
                        z = it.syncing;
                    }
                    if (!z) {
                        it.scheduleSync(0L);
                        return;
                    }
                }
                return;
            default:
                Subscription subscription = (Subscription) localEntry;
                if (subscription != null) {
                    Validation.validate(subscription.value);
                    messaging.handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
