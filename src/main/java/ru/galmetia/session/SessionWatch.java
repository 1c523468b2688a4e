package ru.galmetia.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Disconnects the active native session when the app's task is removed.
 */
public final class SessionWatch extends Service {
    /**
     * A value of 0 means no session is recorded, so task removal skips the disconnect.
     */
    public static long handle;

    public static final int defaultFlags = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // An unbound service that, when the app's task is removed, takes the static handle, clears
        // it, disconnects that native session if it was non-zero, and stops itself.
        long current = handle;
        // The handle is cleared before disconnecting, so a later removal reads 0 and does not
        // disconnect the same handle again.
        handle = 0L;
        if (current != 0) {
            Native.INSTANCE.disconnect(current);
        }
        stopSelf();
    }
}
