/*
 * Sub-item results; getCareFeedSubItems passes live RealmResults whose Realm it leaves open and
 * never calls onCareFeedItemReturned.
 */
package app.galretro.community.repository.carefeed

import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.SubItem
import io.realm.RealmResults

interface GetCareFeedSubItemsCallback {

    fun onSubItemsReturned(subItems: RealmResults<SubItem>)
    fun onCareFeedItemReturned(careFeedItem: CareFeedItem)

    fun onDataNotAvailable()

}
