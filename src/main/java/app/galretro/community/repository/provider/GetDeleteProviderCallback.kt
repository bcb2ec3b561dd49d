/*
 * Reports whether a provider draft deletion succeeded or failed, carrying no data.
 */
package app.galretro.community.repository.provider

interface GetDeleteProviderCallback {

    fun onSuccessResponse()
    fun onErrorResponse()
}
