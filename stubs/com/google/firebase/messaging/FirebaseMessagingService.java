// Stand-in for Firebase's FirebaseMessagingService: started with FCM's intent, it hands the message (the intent's extras) to onMessageReceived, a new token to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.PushMessage;

public abstract class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Callbacks run on the calling thread; Firebase's service runs them on a background executor.
    if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
      onNewToken(intent.getStringExtra("token"));
    } else if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
      onMessageReceived(new PushMessage(intent.getExtras() != null ? intent.getExtras() : new Bundle()));
    }
    stopSelfResult(startId);
    return START_NOT_STICKY;
  }

  /** A message arrived. */
  public void onMessageReceived(PushMessage message) {}

  /** The registration token changed. */
  public void onNewToken(String token) {}
}
