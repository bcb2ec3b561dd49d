/*
 * Callback that reports a created CareFeedItem through onSuccess, or failure through onError.
 */
package app.galretro.community.util

import app.galretro.community.data.realm.CareFeedItem

interface CreateOfflinePost {

    fun onSuccess(careFeedItem:CareFeedItem)
    fun onError()

}
