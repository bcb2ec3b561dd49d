/*
 * Stores a user profile as a Realm object keyed by email, with phone, name, title and several URL
 * fields, and makes it Parcelable. The companion builder fills every field in one call. A profile
 * rebuilt from a Parcel carries only the class's declared defaults, not the sender's values.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Profile : RealmObject(), Parcelable {
        @PrimaryKey
        @JvmField
        var email: String? = ""
        @JvmField
        var phone: String? = null
        @JvmField
        var name: String? = ""
        @JvmField
        var title: String? = ""
        @JvmField
        var photoUrl: String? = ""
        @JvmField
        var photoUploadUrl: String? = ""
        @JvmField
        var registerDeviceUrl: String? = ""

        companion object {
                const val EMAIL_KEY = "email"

                /**
                 * Exposed as a static field because Android looks up a Parcelable's CREATOR that
                 * way when unparcelling.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Profile?> = Creator()

                /**
                 * Only phone may be null; the builder returns an unmanaged instance that must
                 * still be copied into Realm to be persisted.
                 */
                fun buildProfile (email: String, phone: String?, name: String
                                   , title: String, photoUrl: String,
                                  photoUploadUrl: String
                                  , registerDeviceUrl: String): Profile {
                        val profile = Profile()
                        profile.email = email
                        profile.phone = phone
                        profile.name = name
                        profile.title = title
                        profile.photoUrl = photoUrl
                        profile.photoUploadUrl = photoUploadUrl
                        profile.registerDeviceUrl = registerDeviceUrl
                        return profile
                }
        }
        override fun describeContents(): Int {
                return 0
        }

        // Only a presence marker is written; the fields are not parcelled.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Profile?> {
                /**
                 * A nonzero marker yields a new Profile with its declared defaults; 0 yields null.
                 */
                override fun createFromParcel(parcel: Parcel): Profile? {
                        return if (parcel.readInt() != 0) Profile() else null
                }

                override fun newArray(size: Int): Array<Profile?> {
                        return arrayOfNulls(size)
                }
        }



}
