/*
 * Reports a login outcome: success, rejection, or unavailable data.
 */
package app.galretro.community.repository.oauth

interface LoginCallback {

    fun onLoginSuccessful()

    fun onLoginUnsuccessful()

    fun onDataNotAvailable()
}
