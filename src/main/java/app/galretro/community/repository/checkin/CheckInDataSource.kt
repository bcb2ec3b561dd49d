/*
 * Contract for check-in data. It covers reading activities, moods and concerns, creating a
 * check-in item, and updating one, where the update answers through a care feed item callback.
 */
package app.galretro.community.repository.checkin

import app.galretro.community.model.CheckInItem

interface CheckInDataSource {
    fun getActivities(callback: GetActivitiesCallback)
    fun getMoods(callback: GetMoodsCallback)
    fun getConcerns(callback: GetConcernsCallback)
    fun createCheckInItem(callback: GetCheckInItemCallback, url: String,
                          checkInItem: CheckInItem)
    fun updateCheckInItem(callback: GetCareFeedItemCallback, url: String,
                          careFeedUrl: String?, checkInItem: CheckInItem)
}
