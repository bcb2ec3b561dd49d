/*
 * Declares the provider operations: storing providers, drafts and user lists, and reading them
 * through callbacks rather than return values. Provider rows carry a userUrl so that lists can be
 * scoped to a user. A provider can be read alone or together with a draft, and its drafts can be
 * deleted by provider url.
 */
package app.galretro.community.repository.provider

import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.ProviderUsers

/**
 * Main entry point for accessing provider data.
 */
interface ProviderDataSource {

    fun saveProvider(provider: Provider, userUrl: String?)

    fun saveProviderDraft(provider: Provider, userUrl: String?, draft: Draft)

    fun saveProviderUsers(providerUsers: ProviderUsers)

    fun getProviderUsers(callback: GetProviderUsersCallback, url: String?, searchTerm: String?, sortField: String, sortOrder: String, userUrl: String?)

    fun getProviderUsersList(getProviderUsersListCallback: GetProviderUsersListCallback, url: String?)

    fun getLocalProviderUsers(callback: GetProviderUsersListCallback, url: String?)

    fun getProvider(callback: GetProviderCallback, url: String, userUrl: String?)

    fun getLocalProvider(callback: GetProviderCallback, url: String)

    fun getLocalProviderWithDraft(callback: GetProviderCallback, url: String)

    fun deleteProviderDraft(callback: GetDeleteProviderCallback, url: String)
}
