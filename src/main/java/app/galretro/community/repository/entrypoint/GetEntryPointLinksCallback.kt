package app.galretro.community.repository.entrypoint

/**
 * Receives all entry point links as a key-to-link map, or notice that none are available.
 */
interface GetEntryPointLinksCallback {

    /**
     * on provider entry point links returned
     */
    fun onEntryPointLinksReturned(entrypointLinks: HashMap<String, String>)

    /**
     * entry point links not available
     */
    fun onDataNotAvailable()
}
