/*
 * Forwards each version-check and app-init call unchanged to the shared remote source from
 * VersionRemoteDataSource.getInstance. getInstance here likewise keeps its first instance, so
 * contexts passed on later calls go unused.
 */
package app.galretro.community.repository.version

import android.content.Context

class VersionRepository(context: Context) : VersionDataSource {

    private val remoteDataSource = VersionRemoteDataSource.getInstance(context)

    override fun checkVersion(callback: GetVersionCallback, url: String) {
        remoteDataSource.checkVersion(callback, url)
    }

    override fun appInit(callback: GetAppInitCallback, url: String) {
        remoteDataSource.appInit(callback, url)
    }

    companion object {
        private var INSTANCE: VersionRepository? = null

        fun getInstance(context: Context): VersionRepository {
            return INSTANCE ?: VersionRepository(context).also {
                INSTANCE = it
            }
        }
    }
}
