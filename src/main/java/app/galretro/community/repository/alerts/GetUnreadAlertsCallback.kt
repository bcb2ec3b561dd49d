/*
 * Callback that receives the unread status or a no-data signal.
 */
package app.galretro.community.repository.alerts

import app.galretro.community.model.UnreadAlert

interface GetUnreadAlertsCallback {
    fun onUnreadAlertsReturned(unreadAlerts: UnreadAlert)
    fun onDataNotAvailable()
}
