/*
 * Stores one care feed entry as a Realm-persisted object that can also be passed between Android
 * components as a Parcelable. Every field is filled through the all-arguments constructor: by a
 * caller directly, with nulls through the no-argument constructor, or from a Parcel. writeToParcel
 * emits the fields in exactly the order the Parcel constructor reads them back, so both must
 * change together. Nested objects travel through their own Parcelable implementations, and the
 * three RealmList fields go through dedicated parceler helpers. Two helpers derive values from
 * stored fields: the photo hrefs, and whether the logged-in user created the item.
 */
package app.galretro.community.data.realm

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Declared open because Realm subclasses model classes to proxy access to persisted fields.
 */
open class CareFeedItem: RealmObject, Parcelable {

    /**
     * href is the primary key, so items sharing an href map to the same stored record.
     */
    @PrimaryKey
    var href: String? = null

    var parentId: String? = null
    var comment: String? = null
    var dateAdded: Date? = null
    /**
     * read and timestamp are boxed nullable types, so they cannot go into a Parcel as plain
     * primitives and are flagged in writeToParcel.
     */
    var read: Boolean? = null
    var subType: String? = null
    var type: String? = null
    var timestamp: Int? = null
    var reactions: Reactions? = null
    var creator: CareFeedItemCreator? = null
    var getSubitemsHref: String? = null
    var reactionsHref: String? = null
    var addSubitemHref: String? = null
    var updateDeleteHref: String? = null
    var uploadPhotoHref: String? = null
    var photos: RealmList<Photo>? = null
    var visit: Visit? = null
    var visitReport: VisitReport? = null
    var lovedOne: LovedOne? = null
    var previewSubitems: RealmList<SubItem>? = null
    var carefeedSubitems: RealmList<SubItem>? = null
    var careFeedUrl: String? = null
    var noteTypes: RealmList<NoteType>? = null
    var shareWith: String? = null
    var addUrl: String? = null
    var localPhotoUri: String? = null
    var extras: String? = null
    var filters: Filters? = null
    var provider: Provider? = null
    var creatorInfoHref: String? = null
    var checkInItem: CheckInItem? = null

    /**
     * Every parameter defaults to null, so callers can name only the fields they have. Each
     * property is assigned explicitly because this is a secondary constructor and the properties
     * are declared in the class body.
     */
    constructor(
        href: String? = null,
        parentId: String? = null,
        comment: String? = null,
        dateAdded: Date? = null,
        read: Boolean? = null,
        subType: String? = null,
        type: String? = null,
        timestamp: Int? = null,
        reactions: Reactions? = null,
        creator: CareFeedItemCreator? = null,
        getSubitemsHref: String? = null,
        reactionsHref: String? = null,
        addSubitemHref: String? = null,
        updateDeleteHref: String? = null,
        uploadPhotoHref: String? = null,
        photos: RealmList<Photo>? = null,
        visit: Visit? = null,
        visitReport: VisitReport? = null,
        lovedOne: LovedOne? = null,
        previewSubitems: RealmList<SubItem>? = null,
        carefeedSubitems: RealmList<SubItem>? = null,
        careFeedUrl: String? = null,
        noteTypes: RealmList<NoteType>? = null,
        shareWith: String? = null,
        addUrl: String? = null,
        localPhotoUri: String? = null,
        extras: String? = null,
        filters: Filters? = null,
        provider: Provider? = null,
        creatorInfoHref: String? = null,
        checkInItem: CheckInItem? = null
    ) : super() {
        this.href = href
        this.parentId = parentId
        this.comment = comment
        this.dateAdded = dateAdded
        this.read = read
        this.subType = subType
        this.type = type
        this.timestamp = timestamp
        this.reactions = reactions
        this.creator = creator
        this.getSubitemsHref = getSubitemsHref
        this.reactionsHref = reactionsHref
        this.addSubitemHref = addSubitemHref
        this.updateDeleteHref = updateDeleteHref
        this.uploadPhotoHref = uploadPhotoHref
        this.photos = photos
        this.visit = visit
        this.visitReport = visitReport
        this.lovedOne = lovedOne
        this.previewSubitems = previewSubitems
        this.carefeedSubitems = carefeedSubitems
        this.careFeedUrl = careFeedUrl
        this.noteTypes = noteTypes
        this.shareWith = shareWith
        this.addUrl = addUrl
        this.localPhotoUri = localPhotoUri
        this.extras = extras
        this.filters = filters
        this.provider = provider
        this.creatorInfoHref = creatorInfoHref
        this.checkInItem = checkInItem
    }

    /**
     * Realm model classes need a public no-argument constructor. This one passes 31 nulls
     * positionally, one per constructor parameter, so adding a field means adding a null here too.
     */
    constructor() : this(
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null
    )

    /**
     * Returns null, not an empty list, when photos is null. Photos without an href are dropped, so
     * three photos with one null href give a two-element list.
     */
    fun getPhotosList(): MutableList<String>? = this.photos?.mapNotNull { it.href }?.toMutableList()

    /**
     * Both ids come from the same helper. A missing logged-user url is passed as an empty string.
     * A missing creator or creator href gives a null userId without calling the helper.
     */
    fun isTheCreator(context: Context): Boolean {
        val loggedUserId = Utils.getSelfLinkId(SharedPreferencesHelper.getLoggedUserUrl(context) ?: "")
        val userId = this.creator?.href?.let { Utils.getSelfLinkId(it) }
        return loggedUserId == userId
    }

    /**
     * Zero means the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Arguments are evaluated left to right, so the reads consume the Parcel in the order
     * writeToParcel wrote it. For read and timestamp, a presence int is read first, and the value
     * int only if that flag is nonzero. For example, read = false was written as 1 then 0, which
     * reads back as flag 1 and then value 0, giving false. A null was written as a single 0 and
     * yields null without a second read.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readParcelable(CareFeedItem::class.java.classLoader),
        parcel.readParcelable(CareFeedItem::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        RealmListPhotosParceler.create(parcel),
        parcel.readParcelable(CareFeedItem::class.java.classLoader),
        parcel.readParcelable(CareFeedItem::class.java.classLoader),
        parcel.readParcelable(CareFeedItem::class.java.classLoader),
        RealmListSubItemsParceler.create(parcel),
        RealmListSubItemsParceler.create(parcel),
        parcel.readString(),
        RealmListNoteTypesParceler.create(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CareFeedItem::class.java.classLoader),
        parcel.readParcelable(CareFeedItem::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(CareFeedItem::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(parentId)
        parcel.writeString(comment)
        // The Date is written as a Serializable and cast back to Date? when read.
        parcel.writeSerializable(dateAdded)
        // nullable primitives are written as a presence flag followed by the value
        if(read != null) {
            parcel.writeInt(1)
            // The non-null assertion is needed because Kotlin does not smart-cast a mutable
            // property after the null check.
            parcel.writeInt(if(read!!) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(subType)
        parcel.writeString(type)
        if(timestamp != null) {
            parcel.writeInt(1)
            parcel.writeInt(timestamp!!)
        } else parcel.writeInt(0)
        parcel.writeParcelable(reactions, flags)
        parcel.writeParcelable(creator, flags)
        parcel.writeString(getSubitemsHref)
        parcel.writeString(reactionsHref)
        parcel.writeString(addSubitemHref)
        parcel.writeString(updateDeleteHref)
        parcel.writeString(uploadPhotoHref)
        // The RealmList parcelers each write their own layout, and every write must sit at the
        // same position as its matching create call in the Parcel constructor.
        RealmListPhotosParceler.write(photos, parcel, flags)
        parcel.writeParcelable(visit, flags)
        parcel.writeParcelable(visitReport, flags)
        parcel.writeParcelable(lovedOne, flags)
        RealmListSubItemsParceler.write(previewSubitems, parcel, flags)
        RealmListSubItemsParceler.write(carefeedSubitems, parcel, flags)
        parcel.writeString(careFeedUrl)
        RealmListNoteTypesParceler.write(noteTypes, parcel, flags)
        parcel.writeString(shareWith)
        parcel.writeString(addUrl)
        parcel.writeString(localPhotoUri)
        parcel.writeString(extras)
        parcel.writeParcelable(filters, flags)
        parcel.writeParcelable(provider, flags)
        parcel.writeString(creatorInfoHref)
        parcel.writeParcelable(checkInItem, flags)
    }

    /**
     * Android looks up the static CREATOR field by name, and naming the companion CREATOR exposes
     * it that way.
     */
    companion object CREATOR : Parcelable.Creator<CareFeedItem> {

        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel) = CareFeedItem(parcel)
        /**
         * Returns an array of the requested size holding only nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CareFeedItem?> = arrayOfNulls(size)
    }

}
