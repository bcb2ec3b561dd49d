/*
 * Keeps care feeds, their items and sub-items in the default Realm behind the CareFeedDataSource
 * contract and answers through the callback interfaces. Writes share one flow: begin a
 * transaction, copy or delete, commit, and on any exception cancel, with the Realm closed in
 * finally. Items are linked to their feed by careFeedUrl and sub-items to their item by
 * careFeedItemUrl. The reads query those string fields, so the save methods set them before
 * copying. Network-style operations such as uploads, reactions and sending are empty here and call
 * no callback.
 */
package app.galretro.community.repository.carefeed

import android.net.Uri
import app.galretro.community.data.realm.CareFeed
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.SubItem
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

/**
 * Realm-backed CareFeedDataSource; every method opens its own default Realm and closes it before
 * returning, except getCareFeedSubItems, whose managed results the caller keeps.
 */
class CareFeedLocalDataSource : CareFeedDataSource {
    /**
     * Deletes the first CareFeedItem whose href equals url. With no match nothing is removed and
     * the empty transaction still commits. Exceptions roll the transaction back and are swallowed,
     * and callback is not called on either path.
     */
    override fun deleteCareFeedItem(
        callback: GetDeleteCareFeedItemResponse,
        url: String
    ) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            (realm
                .where(CareFeedItem::class.java)
                .equalTo(HREF, url).findFirst()
                    as CareFeedItem?
                    ).apply {
                    this?.deleteFromRealm()
                }

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    /**
     * Same flow as deleteCareFeedItem, matched on SubItem.href; only the first match is removed.
     */
    override fun deleteCareFeedSubItem(
        callback: GetDeleteSubItemResponse,
        url: String
    ) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            (realm
                .where(SubItem::class.java)
                .equalTo(HREF, url).findFirst()
                as SubItem?
                    ).apply {
                        this?.deleteFromRealm()
            }

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun createCareFeedItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedItem: app.galretro.community.model.CareFeed.Embedded.CareFeedItem,
        photos: List<String>?
    ) {

    }

    override fun createCareFeedSubItem(
        callback: GetCareFeedItemSubItemCallback,
        url: String,
        subItem: app.galretro.community.model.SubItem
    ) {
        //Nothing
    }

    override fun updateCareFeedItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedUrl: String?,
        careFeedItem: app.galretro.community.model.CareFeed.Embedded.CareFeedItem
    ) {
        //Nothing
    }

    override fun updateCareFeedSubItem(
        callback: GetCareFeedItemSubItemCallback,
        url: String,
        comment: String
    ) {
        //Nothing
    }

    /**
     * Loads the feed whose href is careFeedURL and rebuilds careFeedItems from every item whose
     * careFeedUrl matches, newest dateAdded first. The transaction commits, so clearing nextLink
     * and replacing the list are written to the store, not only to the returned object.
     */
    override fun getCareFeed(
        callback: GetCareFeedCallback,
        careFeedURL: String,
        type: String?
    ) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        try {
            val careFeed = realm
                .where(CareFeed::class.java)
                .equalTo(HREF, careFeedURL).findFirst() as CareFeed?

            careFeed?.nextLink = null

            val query = realm
                .where(CareFeedItem::class.java)
                .equalTo(CARE_FEED_URL, careFeedURL)

            // With a type, an item is kept when either its type or its subType equals it, so a
            // type of X keeps items whose subType is X even if their type differs. A null type
            // adds no filter.
            val itemFinal: RealmResults<CareFeedItem> = (if (type != null) {
            query
                  .beginGroup()
                  .equalTo(TYPE, type)
                  .or()
                  .equalTo(SUBTYPE, type)
                  .endGroup()
            } else {
            query
            }).sort(DATE_ADDED, Sort.DESCENDING).findAll()


            careFeed?.apply {
                val list = RealmList<CareFeedItem>()
                list.addAll(itemFinal)
                this.careFeedItems = list
            }

            // The callback runs before commit, while the transaction is open, so it receives the
            // managed feed with these changes applied.
            if (careFeed == null) {
                callback.onDataNotAvailable()
            } else {
                callback.onCareFeedReturned(careFeed)
            }

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getCommunityCareFeed(
        callback: GetCareFeedCallback,
        careFeedURL: String,
        type: String?
    ) {
        //Nothing
    }

    /**
     * Read-only lookup by href, so no transaction is opened. There is no catch, so a query
     * exception reaches the caller after the Realm is closed.
     */
    override fun getCareFeedItem(
        callback: GetCareFeedItemCallback,
        careFeedItemURL: String,
        careFeedUrl: String?
    ) {
        val realm = Realm.getDefaultInstance()

        try {
            val careFeedItem = realm
                .where(CareFeedItem::class.java)
                .equalTo(HREF, careFeedItemURL).findFirst() as CareFeedItem?

            if (careFeedItem == null) {
                callback.onDataNotAvailable()
            } else {
                callback.onCareFeedItemReturned(careFeedItem)
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Returns the sub-items of one item, oldest dateAdded first; careFeedUrl is not used.
     */
    override fun getCareFeedSubItems(
        callback: GetCareFeedSubItemsCallback,
        careFeedItemURL: String,
        careFeedUrl: String
    ) {
        val realm = Realm.getDefaultInstance()
        // Cuts the sub-item path to get the item URL matched against careFeedItemUrl, e.g.
        // items/5/subitems becomes items/5. A URL without "/subitems" is used whole.
        val careFeedItem = careFeedItemURL.split("/subitems")[0]

        val items = realm.where(SubItem::class.java)
            .equalTo(CARE_FEED_ITEM_URL, careFeedItem)
            .sort(DATE_ADDED, Sort.ASCENDING).findAll()

        if (items == null) {
            callback.onDataNotAvailable()
        } else {
            callback.onSubItemsReturned(items)
        }
    }

    /**
     * Sets href to careFeedUrl before copying, so getCareFeed, which matches on href, finds the
     * feed under that URL. The caller's object is changed too.
     */
    override fun saveCareFeed(
        careFeed: CareFeed,
        careFeedUrl: String?
    ) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        careFeed.href = careFeedUrl
        try {
            realm.copyToRealmOrUpdate(careFeed)

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    /**
     * Stores the item under href plus the suffix _CCFI, so it does not match the href of the same
     * item saved through saveCareFeedItem. For example, items/5 becomes items/5_CCFI and its
     * sub-items get careFeedItemUrl items/5_CCFI. The suffix is written into the caller's object,
     * so saving the same object twice appends it twice. A null href stores nothing, but the
     * transaction still commits.
     */
    override fun saveCommunityCareFeedItem(
        careFeedItem: CareFeedItem,
        careFeedUrl: String?
    ) {
        careFeedItem.careFeedUrl = careFeedUrl

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        try {
            careFeedItem.href?.let { href ->
                careFeedItem.href = "${href}_CCFI"
                realm.copyToRealmOrUpdate(careFeedItem)

                careFeedItem.carefeedSubitems?.forEach { subItem ->
                    subItem.careFeedItemUrl = careFeedItem.href
                    realm.copyToRealmOrUpdate(subItem)
                }
            }

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    /**
     * Sets careFeedUrl so getCareFeed can select the item. It then stores the item and each
     * sub-item, with careFeedItemUrl set to the item's href, which getCareFeedSubItems queries.
     * Items with a null href are skipped.
     */
    override fun saveCareFeedItem(
        careFeedItem: CareFeedItem,
        careFeedUrl: String?
    ) {
        careFeedItem.careFeedUrl = careFeedUrl

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        try {
            careFeedItem.href?.let { href ->
                realm.copyToRealmOrUpdate(careFeedItem)

                careFeedItem.carefeedSubitems?.forEach { subItem ->
                    subItem.careFeedItemUrl = careFeedItem.href
                    realm.copyToRealmOrUpdate(subItem)
                }
            }

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }
    
    /**
     * Relinks every sub-item to careFeedItemUrl and stores only the sub-items, not the item. A
     * null sub-item list commits an empty transaction.
     */
    override fun saveCareFeedSubItems(
        careFeedItem: CareFeedItem,
        careFeedItemUrl: String
    ) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        try {
            careFeedItem.carefeedSubitems?.forEach { subItem ->
                subItem.careFeedItemUrl = careFeedItemUrl
                realm.copyToRealmOrUpdate(subItem)
            }

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    /**
     * Always false, since this source sends nothing.
     */
    override fun getIsSendingPendingItems(): Boolean {
        return false
    }

    override fun sendPendingItems(callback: FinishPendingItems) {
        //NOTHING
    }

    override fun uploadPhoto(
        callback: GetUploadPhotoCallback,
        url: String,
        photo: Uri
    ) {
        //NOTHING
    }

    override fun sendPendingItem(
        callback: GetCareFeedItemCallback,
        item: CareFeedItem
    ) {
        //NOTHING
    }

    /**
     * Selects every item with an addUrl that is neither null nor empty, with no sort order. Both
     * checks are needed because an empty string passes isNotNull. The callback runs inside the
     * transaction, so an exception it throws cancels the transaction and is swallowed.
     */
    override fun getPendingItems(callback: GetLocalCareFeedItems) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        try {
            val items = realm.where(CareFeedItem::class.java)
                .isNotNull(ADD_URL)
                .and()
                .isNotEmpty(ADD_URL)
                .findAll()

            if (items == null) {
                callback.onDataNotAvailable()
            } else {
                callback.onCareFeedItemsReturned(items)
            }

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getReactions(callback: GetReactionCallback, url: String) {
        //NOTHING
    }

    override fun createReaction(
        callback: GetReactionCallback,
        reactionUrl: String,
        reaction: String
    ) {
        //NOTHING
    }

    override fun deleteReaction(
        callback: GetReactionCallback,
        reactionUrl: String
    ) {
        //NOTHING
    }

    /**
     * Unlike deleteCareFeedItem, this reports the outcome: onSuccessResponse after commit and
     * onErrorResponse after rollback. No match still counts as success.
     */
    override fun deleteLocalCareFeedItem(
        callback: GetDeleteCareFeedItemResponse,
        id: String?
    ) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            (realm
                .where(CareFeedItem::class.java)
                .equalTo(HREF, id).findFirst()
                    as CareFeedItem?
                    ).apply {
                    this?.deleteFromRealm()
                }


            realm.commitTransaction()

            callback.onSuccessResponse()

        } catch (e: Exception) {
            realm.cancelTransaction()
            callback.onErrorResponse()
        } finally {
            realm.close()
        }
    }

    /**
     * Inserts or updates the item and, after commit, returns the object passed in, not the managed
     * copy from copyToRealmOrUpdate. A failure rolls back and calls onDataNotAvailable.
     */
    override fun createLocalCareFeedItem(
        callback: GetCareFeedItemCallback,
        careFeedItem: CareFeedItem
        ) {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(careFeedItem)

            realm.commitTransaction()

            callback.onCareFeedItemReturned(careFeedItem)

        } catch (e: Exception) {
            realm.cancelTransaction()
            callback.onDataNotAvailable()
        } finally {
            realm.close()
        }
    }

    companion object {

        /**
         * Field names for the string-based Realm queries. Each must match a property of the
         * queried model class, or Realm rejects the query at runtime.
         */
        const val CARE_FEED_URL = "careFeedUrl"
        const val CARE_FEED_ITEM_URL = "careFeedItemUrl"
        const val ADD_URL = "addUrl"
        const val HREF = "href"
        const val DATE_ADDED = "dateAdded"
        const val TYPE = "type"
        const val SUBTYPE = "subType"

        private var INSTANCE: CareFeedLocalDataSource? = null

        /**
         * Creates one shared instance on the first call and returns that same instance on every
         * later call.
         */
        fun getInstance(): CareFeedLocalDataSource {
                if (INSTANCE == null) {
                    INSTANCE = CareFeedLocalDataSource()
                }
                return INSTANCE ?: throw  NullPointerException()

        }
    }
}
