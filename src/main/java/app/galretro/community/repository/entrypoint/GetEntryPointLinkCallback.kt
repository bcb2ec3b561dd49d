package app.galretro.community.repository.entrypoint

/**
 * Receives the result of looking up one entry point link by key.
 */
interface GetEntryPointLinkCallback {

    /**
     * on provider entryPoint link returned
     */
    fun onEntryPointLinkReturned(entrypointLink: String)

    /**
     * entryPoint link not available
     */
    fun onDataNotAvailable()
}
