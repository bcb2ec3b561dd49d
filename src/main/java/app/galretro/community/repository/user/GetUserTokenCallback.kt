/*
 * Delivers a fetched token string, or signals that none was obtained.
 */
package app.galretro.community.repository.user

interface GetUserTokenCallback {

    fun onTokenReturned(token : String)
    fun onDataNotAvailable()
}
