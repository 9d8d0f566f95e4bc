/*
 * showNotification is the only entry point: it registers the channel where the platform has
 * channels, then posts the notification under one fixed id. A new reminder therefore replaces one
 * still showing rather than adding a second.
 */
package app.core.ui.kit.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import net.sellevex.kids.vietnames.R;

/**
 * Posts the app's reminder: a notification with the given text that opens the launcher screen
 * when tapped.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "reminder";
    public static final int NOTIFICATION_ID = 1;

    private NotificationHelper() {
    }

    public static void showNotification(Context context, String message) {
        // Channels exist only from Android 8 (API 26), and creating one again with the same id
        // keeps a single channel, so this can run on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // This can be null; the notification is then still posted, just with no action when
        // tapped.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true);
        if (launcher != null) {
            launcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder,
            // and FLAG_IMMUTABLE is required on Android 12 and later.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launcher,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
