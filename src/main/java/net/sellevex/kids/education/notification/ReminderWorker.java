/*
 * WorkManager job that posts a reminder notification whose text is picked at random from four
 * string resources. doWork draws an index, maps it to reminder_1 through reminder_4 and passes the
 * text to NotificationHelper with the worker's application context. Any exception or error becomes
 * a failure result instead of propagating out of the worker.
 */
package net.sellevex.kids.education.notification;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.AppContext;

import app.core.ui.kit.notify.NotificationHelper;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import app.util.AndroidUtils;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class ReminderWorker extends Worker {
    @Override
    public ListenableWorker.Result doWork() {
        try {
            // IntRange includes both ends, so 0 to 3 gives four possible indices.
            IntRange intRange = new IntRange(0, 3);
            Random random = Random.Default;
            // picks one of the four reminder messages
            int index = RangesKt.random(intRange, random);
            Application application = AppContext.application;
            // The nested checks map 0, 1 and 2 to reminder_1, reminder_2 and reminder_3. Any other
            // value, here only 3, selects reminder_4.
            String string = application.getString(index != 0 ? index != 1 ? index != 2 ? R.string.reminder_4 : R.string.reminder_3 : R.string.reminder_2 : R.string.reminder_1);
            Context applicationContext = getApplicationContext();
            NotificationHelper.showNotification(applicationContext, string);
            ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
            return success;
        } catch (Throwable th) {
            // A failure result marks the job as failed, and WorkManager does not retry it.
            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
            return failure;
        }
    }

    public ReminderWorker(Context ctx, WorkerParameters params) {
        super(ctx, params);
    }
}
