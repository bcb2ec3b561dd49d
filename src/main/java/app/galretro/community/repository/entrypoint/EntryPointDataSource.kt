/*
 * Common contract for fetching all entry-point links, storing them, and looking one up by key.
 */
package app.galretro.community.repository.entrypoint

interface EntryPointDataSource {
    fun getEntryPointLinks(callback: GetEntryPointLinksCallback)
    fun saveEntryPointLinks(entryPointLinks: HashMap<String, String>)
    fun getEntryPointLink(key: String, callback: GetEntryPointLinkCallback)
}
