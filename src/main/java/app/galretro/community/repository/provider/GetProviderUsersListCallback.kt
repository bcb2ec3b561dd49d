/*
 * Delivers a ProviderUsers list from a response or from local storage, or an error.
 */
package app.galretro.community.repository.provider

import app.galretro.community.data.realm.ProviderUsers

interface GetProviderUsersListCallback {

    fun onSuccessResponse(providersUsers: ProviderUsers)
    fun onLocalProviderUsersReturned(providersUsers: ProviderUsers)
    fun onErrorResponse()
}
