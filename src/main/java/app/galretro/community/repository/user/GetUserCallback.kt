/*
 * Delivers a user looked up by URL, or signals none available.
 */
package app.galretro.community.repository.user

import app.galretro.community.data.realm.User

interface GetUserCallback {

    fun onUserReturned(user: User)
    fun onDataNotAvailable()

}
