/*
 * Background job queued by AGFirebaseMessagingService for each data message. It writes one log
 * line and reports success, so WorkManager never retries it.
 */
package net.sellevex.kids.education.notification;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class AGWorker extends Worker {
    @Override
    public ListenableWorker.Result doWork() {
        Log.d("AGWorker", "Performing long running task in scheduled job");
        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
        return success;
    }

    public AGWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
