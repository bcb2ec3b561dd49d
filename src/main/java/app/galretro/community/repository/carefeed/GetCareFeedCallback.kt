/*
 * Feed lookup result; getCareFeed uses onDataNotAvailable when no feed has that href.
 */
package app.galretro.community.repository.carefeed

import app.galretro.community.data.realm.CareFeed

interface GetCareFeedCallback {

    fun onCareFeedReturned(careFeed: CareFeed)

    fun onDataNotAvailable()

}
