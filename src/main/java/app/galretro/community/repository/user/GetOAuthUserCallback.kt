/*
 * Delivers the stored OAuth user, or signals that none exists.
 */
package app.galretro.community.repository.user

import app.galretro.community.data.realm.OAuthUser

interface GetOAuthUserCallback {

    fun onOAuthUserReturned(user: OAuthUser)
    fun onDataNotAvailable()
}
