/*
 * Builds the notification builder for API 20 to 25 as the KitKat variant does, adding the accent
 * colour from getColor; with yields the Builder returned by setContentIntent.
 */
package app.galretro.community.notification

import android.app.Notification
import android.content.Context

class NotificationLollipop(context: Context): NotificationBuilderManager(context) {

    override internal fun getNotification(type: String): Notification.Builder {

        return with(Notification.Builder(applicationContext)) {

            setContentTitle(title)
            setContentText(body)
            setSmallIcon(getSmallIcon())
            setColor(getColor())
            setAutoCancel(true)
            setContentIntent(getPendingIntent(type))
        }
    }
}
