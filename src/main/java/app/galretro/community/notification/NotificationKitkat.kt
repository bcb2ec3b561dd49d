/*
 * Builds the notification builder for API 19 and below from the shared fields: title, body, small
 * icon, auto-cancel and the tap target from getPendingIntent; with returns the last setter's
 * result, which is the same Builder.
 */
package app.galretro.community.notification

import android.app.Notification
import android.content.Context

class NotificationKitkat(context: Context): NotificationBuilderManager(context) {

    override internal fun getNotification(type: String): Notification.Builder {

        return with(Notification.Builder(applicationContext)) {

            setContentTitle(title)
            setContentText(body)
            setSmallIcon(getSmallIcon())
            setAutoCancel(true)
            setContentIntent(getPendingIntent(type))
        }
    }
}
