/*
 * Converts a care feed item from the network model into its Realm entity. Links and scalar fields
 * are copied directly, and each nested object (creator, loved one, check-in, reactions, visit,
 * photos, sub-items, provider) goes to its own Realm mapper, created fresh on every call. The
 * provider is looked up among locally stored providers first, and the embedded one is mapped only
 * if no local provider is found. Separately, getShareLinks parses a share-links JSON object into
 * users, providers and contacts through three private readers. Missing keys become empty JSON
 * values, but present keys with the wrong shape throw JSONException to the caller.
 */
package app.galretro.community.data.mapper.realm

import android.content.Context

import app.galretro.community.data.mapper.BaseMapperContext
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.NoteType
import app.galretro.community.model.CareFeed
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem.ShareWith
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem.ShareWithContacts
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem.ShareWithProviders
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem.ShareWithProvidersUsers
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem.ShareWithUsers
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository

import io.realm.RealmList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RealmCareFeedItemMapper :
    BaseMapperContext<@JvmSuppressWildcards Context, CareFeedItem, CareFeed.Embedded.CareFeedItem>() {
    /**
     * Fills a new CareFeedItem inside with(). Each list field is set only when its nested mapper
     * returns non-null, so absent input leaves that Realm field null rather than an empty
     * RealmList.
     */
    override fun map1(
        o2: CareFeed.Embedded.CareFeedItem,
        context: Context
    ): CareFeedItem {

        // Prefer the stored provider matching the item's provider link, else the default local one
        val localProvider = o2.embedded?.provider?.links?.self?.href?.let {
            // A null result here, from an unfound or not-yet-delivered provider, falls through to
            // the default local provider on the next line.
            getLocalProvider(it, context)
        } ?: app.galretro.community.data.realm.Provider.getLocalProvider(context)

        return with(CareFeedItem()) {
            href = o2.links?.self?.href
            parentId = o2.parentId
            comment = o2.comment
            dateAdded = o2.date_added
            read = o2.read
            subType = o2.sub_type
            type = o2.type
            timestamp = o2.timestamp

            creator = RealmCareFeedCreatorMapper().map1(o2.embedded?.creator)
            lovedOne = o2.embedded?.lovedOne?.run {
                RealmLovedOneMapper().map1(this)
            }
            checkInItem = o2.embedded?.checkInItem?.run {
                RealmCheckInMapper(context).map1(this)
            }
            // Reactions are built only when the type mapper returns a list. The wrapper reuses the
            // item's own self href and the mapped current user, and gets a fresh RealmList before
            // the mapped types are added.
            RealmReactionMapper().map1(o2.embedded?.reactions?.embedded?.types?.toList())?.let {
                reactions = app.galretro.community.data.realm.Reactions(o2.links?.self?.href,
                    RealmCurrentUserMapper().map1(o2.embedded?.reactions?.embedded?.currentUser))
                reactions?.types = RealmList()
                reactions?.types?.addAll(it)
            }
            addSubitemHref = o2.links?.add_subitem?.href
            getSubitemsHref = o2.links?.get_subitems?.href
            updateDeleteHref = o2.links?.update_delete?.href
            uploadPhotoHref = o2.links?.upload_photo?.href
            reactionsHref = o2.links?.reactions?.href
            creatorInfoHref = o2.links?.creatorInfo?.href
            visit = RealmVisitMapper().map1(o2.embedded?.visit)
            visitReport = RealmVisitReportMapper().map1(o2.embedded?.visit_report)

            // The RealmList is created on the first note type, so an item without note types keeps
            // noteTypes null.
            o2.extras?.note_types?.forEach {
                if (noteTypes == null)
                    noteTypes = RealmList()
                noteTypes?.add(NoteType(it))
            }

            RealmSubItemMapper().map1(o2.embedded?.preview_subitems?.toList())?.let {
                previewSubitems = RealmList()
                previewSubitems?.addAll(it)
            }

            RealmPhotoMapper().map1(o2.links?.photo?.toList())?.let {
                photos = RealmList()
                photos?.addAll(it)
            }

            RealmSubItemMapper().map1(o2.embedded?.carefeed_subitems?.toList())?.let {
                carefeedSubitems = RealmList()
                carefeedSubitems?.addAll(it)
            }

            // localProvider is null only when both the link lookup and the default local provider
            // came back empty. Only then is the payload's embedded provider mapped, so a stored
            // provider always takes precedence.
            if (localProvider != null) {
                provider = localProvider
            } else {
                provider = o2.embedded?.provider?.run {
                    RealmProviderMapper().map1(this)
                }
            }

            return@with this
        }
    }

    /**
     * Builds the three share targets independently from the same object. A JSONException from any
     * reader aborts the whole call.
     */
    @Throws(JSONException::class)
    fun getShareLinks(shareLinksJSONObject: JSONObject): ShareWith {

        val contacts = getContactsShareLinks(shareLinksJSONObject)
        val users = getUsersShareLinks(shareLinksJSONObject)
        val providers = getProvidersShareLinks(shareLinksJSONObject)

        return ShareWith(users, providers, contacts)
    }

    @Throws(JSONException::class)
    private fun getContactsShareLinks(shareLinksJSONObject: JSONObject): ShareWithContacts {
        val recipientsArray = mutableListOf<String>()
        var everyone = false

        // The top-level everyone flag is shared by contacts and users; getUsersShareLinks reads
        // the same key.
        if (shareLinksJSONObject.has(EVERYONE)) {
            everyone = shareLinksJSONObject.getBoolean(EVERYONE)
        }

        val contacts = if (shareLinksJSONObject.has(CONTACTS)) {
            // A present contacts object without a recipients array throws JSONException instead of
            // yielding an empty list.
            shareLinksJSONObject.getJSONObject(CONTACTS).getJSONArray(RECIPIENTS)
        } else {
            JSONArray()
        }

        var recipientsJSONArray = contacts

        // Example: {"everyone":true,"contacts":{"recipients":["c1","c2"]}} gives
        // ShareWithContacts(true, [c1, c2]). Without a contacts key the result is (true, []).
        for (i in 0 until recipientsJSONArray.length()) {
            val item = recipientsJSONArray.getString(i)
            recipientsArray.add(item)
        }

        return ShareWithContacts(everyone, recipientsArray.toTypedArray())
    }

    @Throws(JSONException::class)
    private fun getUsersShareLinks(shareLinksJSONObject: JSONObject): ShareWithUsers {
        val recipientsArray = mutableListOf<String>()
        var everyone = false

        if (shareLinksJSONObject.has(EVERYONE)) {
            everyone = shareLinksJSONObject.getBoolean(EVERYONE)
        }

        val users = if (shareLinksJSONObject.has(USERS)) {
            // Same shape as contacts: a users object must carry a recipients array or
            // JSONException is thrown.
            shareLinksJSONObject.getJSONObject(USERS).getJSONArray(RECIPIENTS)
        } else {
            JSONArray()
        }

        var recipientsJSONArray = users

        for (i in 0 until recipientsJSONArray.length()) {
            val item = recipientsJSONArray.getString(i)
            recipientsArray.add(item)
        }

        return ShareWithUsers(everyone, recipientsArray.toTypedArray())
    }

    @Throws(JSONException::class)
    private fun getProvidersShareLinks(shareLinksJSONObject: JSONObject): ShareWithProviders {

        // Both the providers object and its recipients array default to empty, so a missing
        // providers key still yields one entry with everyone true.
        val providers = if (shareLinksJSONObject.has(PROVIDERS)) {
            shareLinksJSONObject.getJSONObject(PROVIDERS)
        } else {
            JSONObject()
        }

        val recipients = if (providers.has("recipients")) {
            providers.getJSONArray("recipients")
        } else {
            JSONArray()
        }

        // everyone starts true here, unlike the contacts and users readers, which start false.
        var everyone = true
        var providerId = ""

        // Only the first recipient entry is read
        if (recipients.length() > 0 && recipients.getJSONObject(0).has(EVERYONE)) {
            everyone = recipients.getJSONObject(0).getBoolean(EVERYONE)
        }

        if (recipients.length() > 0 && recipients.getJSONObject(0).has(PROVIDER_ID)) {
            providerId = recipients.getJSONObject(0).getString(PROVIDER_ID)
        }

        val recipientsArray = if (recipients.length() > 0) {
            if (recipients.getJSONObject(0).has(PROVIDER_USERS)) {
                recipients.getJSONObject(0).getJSONArray(PROVIDER_USERS)
            } else {
                JSONArray()
            }
        } else {
            JSONArray()
        }

        val listRecipients = mutableListOf<String>()

        // Provider users are collected only when the first recipient sets everyone to false.
        // Otherwise the list stays empty even if provider_users is present.
        if (!everyone) {
            for (i in 0 until recipientsArray.length()) {
                val item = recipientsArray.getString(i)
                listRecipients.add(item)
            }
        }

        // Exactly one ShareWithProvidersUsers is always produced, whatever the length of
        // recipients.
        val providerUsers = mutableListOf<ShareWithProvidersUsers>()
        providerUsers.add(
            ShareWithProvidersUsers(
                everyone,
                providerId,
                listRecipients.toTypedArray())
        )

        // Example:
        // {"providers":{"recipients":[{"everyone":false,"provider_id":"p1","provider_users":["u1"]}]}}
        // gives ShareWithProviders(false, [(false, p1, [u1])]). The outer flag is always false.
        return ShareWithProviders(false, providerUsers.toTypedArray())
    }

    /**
     * The result is set only if the repository calls onGetProviderReturned before getLocalProvider
     * returns. A deferred callback or onDataNotAvailable leaves it null.
     */
    private fun getLocalProvider(selfLink: String, context: Context): app.galretro.community.data.realm.Provider? {
        var localProvider: app.galretro.community.data.realm.Provider? = null
        ProviderRepository.getInstance(context).getLocalProvider(
            object : GetProviderCallback {
                override fun onGetProviderReturned(provider: app.galretro.community.data.realm.Provider) {
                    localProvider = provider
                }

                override fun onDataNotAvailable() {

                }
            }, selfLink)
        return localProvider
    }


    /**
     * JSON keys read by the share-link parsers. RECIPIENTS matches the literal used inside the
     * providers object.
     */
    companion object {
        const val EVERYONE = "everyone"
        const val CONTACTS = "contacts"
        const val RECIPIENTS = "recipients"
        const val USERS = "users"
        const val PROVIDERS = "providers"
        const val PROVIDER_ID = "provider_id"
        const val PROVIDER_USERS = "provider_users"
    }
}
