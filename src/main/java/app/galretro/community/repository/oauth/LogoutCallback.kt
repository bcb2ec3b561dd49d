/*
 * Reports a logout outcome: success, rejection, or unavailable data.
 */
package app.galretro.community.repository.oauth

interface LogoutCallback {

    fun onLogoutSuccessful()

    fun onLogoutUnsuccessful()

    fun onDataNotAvailable()
}
