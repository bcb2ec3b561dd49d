/*
 * Builds notifications for API 26 and up, where each must belong to a channel.
 */
package app.galretro.community.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import app.galretro.community.R

class NotificationOreo(context: Context): NotificationBuilderManager(context) {

    init {

        // Runs once per instance, so once per process through getInstance; calling
        // createNotificationChannel again for an existing id does not raise that channel's
        // importance.
        val carySmarts = NotificationChannel(
            CARE_FEED_CHANNEL,
            getString(R.string.notification_channel_galretro_community),
            NotificationManager.IMPORTANCE_HIGH).apply {

            lightColor = getColor()
        }

        notificationManager.createNotificationChannel(carySmarts)
    }

    override internal fun getNotification(type: String): Notification.Builder {

        // This channel id must match the one created in init, or the notification is not shown.
        return with(Notification.Builder(applicationContext, CARE_FEED_CHANNEL)) {

            setContentTitle(title)
            setContentText(body)
            setSmallIcon(getSmallIcon())
            setColor(getColor())
            setAutoCancel(true)
            setContentIntent(getPendingIntent(type))
        }
    }
}
