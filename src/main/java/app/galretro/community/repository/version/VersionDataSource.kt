/*
 * Version-check and app-init requests, each answering only through its callback.
 */
package app.galretro.community.repository.version

interface VersionDataSource {
    fun checkVersion(callback: GetVersionCallback, url: String)
    fun appInit(callback: GetAppInitCallback, url: String)
}
