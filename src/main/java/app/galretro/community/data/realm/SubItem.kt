/*
 * A Realm-stored sub item that can also be passed through an Android Parcel and converted into the
 * core library's SubItem model. The primary constructor's arguments are copied into the mutable
 * properties by the init block. Both direct construction and the Parcel constructor go through
 * that one path. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order, or every value after a mismatch is read from the wrong slot.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class SubItem
  constructor(
    href: String? = null,
    comment: String = "",
    dateAdded: Date? = null,
    read: Boolean? = null,
    subType: String? = null,
    type: String? = null,
    isEditing: Boolean? = null,
    updateDeleteHref: String? = null,
    creator: CareFeedItemCreator? = null,
    careFeedItemUrl: String? = null,
    creatorInfoHref: String? = null
  ) : RealmObject(), Parcelable {

  // href is the Realm primary key, so two stored sub items cannot share the same href.
  @PrimaryKey
  var href: String? = null
  var comment: String = ""
  var dateAdded: Date? = null
  var read: Boolean? = null
  var subType: String? = null
  var type: String? = null
  var isEditing: Boolean? = null
  var updateDeleteHref: String? = null
  var creator: CareFeedItemCreator? = null
  var careFeedItemUrl: String? = null
  var creatorInfoHref: String? = null


  // Copies each constructor argument into its property, because the properties themselves are
  // declared with default values rather than as constructor properties.
  init {
    this.href = href
    this.comment = comment
    this.dateAdded = dateAdded
    this.read = read
    this.subType = subType
    this.type = type
    this.isEditing = isEditing
    this.updateDeleteHref = updateDeleteHref
    this.creator = creator
    this.careFeedItemUrl = careFeedItemUrl
    this.creatorInfoHref = creatorInfoHref
  }

  // Nullable booleans are stored as a presence flag followed by the value.
  constructor(parcel: Parcel) : this(
    href = parcel.readString(),
    comment = parcel.readString()!!,
    dateAdded = parcel.readSerializable() as Date?,
    read = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    subType = parcel.readString(),
    type = parcel.readString(),
    isEditing = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    updateDeleteHref = parcel.readString(),
    creator = parcel.readParcelable(SubItem::class.java.classLoader),
    careFeedItemUrl = parcel.readString(),
    creatorInfoHref = parcel.readString()
  )

  // Builds the core model positionally, so the argument order here must match that class's
  // constructor; a null creator stays null instead of being converted.
  fun toSubItemCore() =
    app.galretro.carelycorelibrary.models.SubItem (
      href,
      comment,
      dateAdded,
      read,
      subType,
      type,
      isEditing,
      updateDeleteHref,
      creator?.toCareFeedItemCreatorCore(),
      careFeedItemUrl,
      creatorInfoHref,
    )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(href)
    parcel.writeString(comment)
    // The Date is written as a Serializable; the Parcel constructor casts it back to Date?, so a
    // null date round-trips as null.
    parcel.writeSerializable(dateAdded)
    // For read = false this writes 1 then 0; for read = null it writes a single 0, and the reader
    // then skips the second read.
    if (read != null) {
      parcel.writeInt(1)
      parcel.writeInt(
        if (read!!) {
          1
        } else {
          0
        }
      )
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(subType)
    parcel.writeString(type)
    if (isEditing != null) {
      parcel.writeInt(1)
      parcel.writeInt(
        if (isEditing!!) {
          1
        } else {
          0
        }
      )
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(updateDeleteHref)
    // The flags are passed through so the nested creator is written with the same parcelable
    // options as this item.
    parcel.writeParcelable(creator, flags)
    parcel.writeString(careFeedItemUrl)
    parcel.writeString(creatorInfoHref)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
     * Parcelable's creator.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<SubItem> {
      override fun createFromParcel(parcel: Parcel): SubItem {
        return SubItem(parcel)
      }

      override fun newArray(size: Int): Array<SubItem?> {
        return arrayOfNulls(size)
      }
    }
  }
}
