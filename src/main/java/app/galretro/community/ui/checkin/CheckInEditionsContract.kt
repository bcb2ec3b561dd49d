/*
 * Two host callbacks: delete or edit the current check-in feature.
 */
package app.galretro.community.ui.checkin

interface CheckInEditionsContract {
    fun deleteCheckInFeature()
    fun editCheckInFeature()
}
