/*
 * Receives Firebase Cloud Messaging pushes and registration tokens. When a message carries a data
 * payload, it logs the payload and queues a one-time AGWorker job through WorkManager, found from
 * the application held in AppContext. If the message also has a notification part, its body is
 * logged. New tokens are written to the debug log.
 */
package net.sellevex.kids.education.notification;

import android.app.Application;
import android.util.Log;

import app.core.AppContext;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AGFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        // An empty data map skips scheduling, so a message with only a notification part queues no
        // work.
        if (!data.isEmpty()) {
            StringBuilder sb = new StringBuilder("Message data payload: ");
            sb.append(remoteMessage.getData());
            Log.d("MyFirebaseMsgService", sb.toString());
            // The request has no input data and no constraints, so AGWorker runs once, as soon as
            // WorkManager can start it.
            WorkRequest build = new OneTimeWorkRequest.Builder(AGWorker.class).build();
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) build;
            Application application = AppContext.application;
            // WorkManager is found from AppContext.application rather than from this service, so
            // that field must already be set when a message arrives.
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(application);
            Objects.requireNonNull(workManager);
            List<OneTimeWorkRequest> list = Collections.singletonList(workRequest);
            if (list.isEmpty()) {
                throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
            }
            // Building a continuation from the one request and calling enqueue passes it to
            // WorkManager. The call returns without waiting for the worker to run.
            new WorkContinuationImpl(workManager, list).enqueue();
        }
        // The message builds its notification from the bundle on first read and keeps it.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message stops here, after its work is already queued.
        if (notification == null) {
            return;
        }
        Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.getBody());
    }

    /**
     * Called with each new registration token. The token goes to the same log tag as the message
     * logs.
     */
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer(" + token + ")");
    }
}
