/*
 * Runs Android background work under Robolectric in two tests. One enqueues ReminderWorker and
 * checks that exactly one notification is posted whose text is one of the four reminder strings.
 * The other passes a data message to AGFirebaseMessagingService and waits until one work item
 * tagged with AGWorker's class name has succeeded. Both tests poll through waitFor, which runs the
 * main looper between checks because the work itself runs on WorkManager's threads.
 */
package net.sellevex.kids.education.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reminder worker posts its notification; a data message enqueues the worker. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // WorkManager keeps one instance per process: each test gets its own, on this test's application.
    @Before
    public void setUp() {
        Configuration config = new Configuration.Builder().build();
        // setDelegate replaces the process-wide instance, so each WorkManager.getInstance(context)
        // call in the tests returns this default-configured one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    // WorkManager runs the work on its own threads and starts it from the main looper.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds returns at
        // once; otherwise at most 100 rounds of 50 ms give about five seconds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Re-checking after the loop makes a timeout fail the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theReminderWorkerPostsOneOfTheReminders() throws Exception {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ReminderWorker.class));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Requiring a size of exactly 1 waits for the post and also rejects a second notification.
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        List<String> reminders = Arrays.asList(context.getString(R.string.reminder_1), context.getString(R.string.reminder_2),
                context.getString(R.string.reminder_3), context.getString(R.string.reminder_4));
        // Any of the four reminders is accepted, so the test holds whichever one the worker picks.
        assertTrue(reminders.contains(shadowOf(notification).getContentText().toString()));
    }

    @Test
    public void aDataMessageEnqueuesTheWorker() throws Exception {
        Bundle bundle = new Bundle();
        // The bundle holds a sender plus one more entry, which the service receives as the
        // message's data.
        bundle.putString("from", "sender");
        bundle.putString("lesson", "letters");
        new AGFirebaseMessagingService().onMessageReceived(new RemoteMessage(bundle));
        // Waiting for SUCCEEDED, not just for the item to exist, shows that the enqueued worker
        // ran to the end.
        waitFor(() -> infos().size() == 1 && infos().get(0).getState() == WorkInfo.State.SUCCEEDED);
    }

    private List<WorkInfo> infos() {
        try {
            return WorkManager.getInstance(context).getWorkInfosByTag(AGWorker.class.getName()).get();
        } catch (Exception e) {
            // Checked exceptions from get() are wrapped so that infos() can be called inside the
            // BooleanSupplier lambda.
            throw new AssertionError(e);
        }
    }
}
