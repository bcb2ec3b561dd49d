/*
 * Stores one OAuth account as a Realm object keyed by email, holding its access token, refresh
 * token and user URL; the companion builder creates an unmanaged instance and sets all four fields
 * in one call.
 */
package app.galretro.community.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OAuthUser : RealmObject() {
    @PrimaryKey
    @JvmField
    var email: String? = ""
    @JvmField
    var accessToken: String? = ""
    @JvmField
    var refreshToken: String? = ""
    @JvmField
    var userUrl: String? = ""

    companion object {
        fun buildUser (email: String, accessToken: String, refreshToken: String, userUrl: String): OAuthUser {
            val oauthUser = OAuthUser()
            oauthUser.email = email
            oauthUser.accessToken = accessToken
            oauthUser.refreshToken = refreshToken
            oauthUser.userUrl = userUrl
            return oauthUser
        }
    }
}
