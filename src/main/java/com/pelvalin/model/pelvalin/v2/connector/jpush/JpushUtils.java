/*
 * Posts local notifications on a single high-importance channel. A holder-class singleton creates
 * the channel on API 26+ and caches the NotificationManager once. sendChatMsg reuses both for
 * every notification. It defaults an empty title, and when the channel has been blocked it first
 * opens that channel's system settings. The id passed by the caller decides whether a notification
 * replaces an earlier one or appears beside it.
 */
package com.pelvalin.model.pelvalin.v2.connector.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Toast;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;

public class JpushUtils {

    /**
     * Channel name shown to the user in system settings, while JUMP_CHANNEL_ID is the key used for
     * lookups and posting.
     */
    public static final String JUMP_CHANNEL = "觅上通知";
    public static final String JUMP_CHANNEL_ID = "tongzhi";

    private NotificationManager notificationManager;

    private JpushUtils() {
        createNotificationChannel(JUMP_CHANNEL_ID, JUMP_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
    }

    public static JpushUtils getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler {
        /**
         * The holder class loads on the first getInstance call, so the channel is created then.
         * JVM class initialization runs this only once, even across threads.
         */
        private static JpushUtils INSTANCE = new JpushUtils();
    }

    /**
     * Versions below API 26 have no channels, so only the manager is fetched; notificationManager
     * is assigned on both paths.
     */
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setShowBadge(true);
            notificationManager = (NotificationManager) FCUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        } else {
            notificationManager = (NotificationManager) FCUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    void sendChatMsg(String title, String content, int id) {

        // A null or empty title, as judged by StringUtils, becomes the fixed default.
        if (StringUtils.isNullOrEmpty(title)) title = "觅上";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reads the channel created in the constructor to get its current importance, which
            // the user can lower in system settings.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(JUMP_CHANNEL_ID);

            // IMPORTANCE_NONE means the user blocked the channel; the settings screen opens, but
            // the notification is still posted below.
            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                Intent intent = new Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, DeviceMessageUtil.getPackageName());
                intent.putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
                FCUtils.getContext().startActivity(intent);
                Toast.makeText(FCUtils.getContext(), "请手动将通知打开", Toast.LENGTH_SHORT).show();
                ToastUtil.showShort(FCUtils.getContext(), "请手动将通知打开");
            }
        }
        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification has to name a channel, so the builder gets
            // JUMP_CHANNEL_ID here.
            builder = new Notification.Builder(FCUtils.getContext(), JUMP_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(FCUtils.getContext());
        }

        builder.setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon)
                .setLargeIcon(BitmapFactory.decodeResource(FCUtils.getResources(), R.mipmap.icon))
                .setAutoCancel(true)
                .build();

        // Posting with an id already on screen replaces that notification, and setAutoCancel
        // removes it once tapped.
        notificationManager.notify(id, builder.build());
    }

}
