/*
 * A Realm record of mood options keyed by href, with an image link and a list of Mood entries,
 * parcelled by @Parcelize.
 */
package app.galretro.community.data.realm

import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
open class Moods(
    @PrimaryKey
    var href: String? = null,
    var imageHref: String? = null,
    @TypeParceler<RealmList<Mood>?, TypeRealmListMoodsTypeParceler>
    var types: RealmList<Mood>? = null
) : RealmObject(), Parcelable
