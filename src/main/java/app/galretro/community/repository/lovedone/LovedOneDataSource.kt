/*
 * Sets out the storage contract for loved ones: creating them and their conditions, saving,
 * fetching one by href, listing a provider's loved ones with search, member and sort options, and
 * keeping drafts. Results come back through the callback interfaces rather than as return values.
 */
package app.galretro.community.repository.lovedone

import app.galretro.community.data.realm.Draft
import app.galretro.community.model.Condition
import app.galretro.community.model.LovedOne

interface LovedOneDataSource{
    fun createLovedOne(callback: CreateLovedOneCallback, lovedOne: LovedOne, addLovedOneUrl: String)

    /**
     * Creation takes the model types, while save and the draft methods take the Realm LovedOne.
     */
    fun save(item: app.galretro.community.data.realm.LovedOne, providerUrl: String)

    fun getLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String?)

    fun getLocalLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String)

    fun getAllLovedOnesForProvider(callback: GetLovedOnesCallback, url: String, searchTerm: String?,
                                   sortField: String, sortOrder: String, limit: Int, providerUrl: String?,
                                   member: String?, lastTouch: String?)

    fun saveLovedOneDraft(lovedOne: app.galretro.community.data.realm.LovedOne, draft: Draft)

    fun getLocalLovedOneWithDrafts(callback: GetLovedOneCallback, url: String)

    fun deleteLovedOneDraft(callback: GetDeleteLovedOneCallback, url: String, type: String )

    fun createLovedOneCondition(callback: CreateLovedOneConditionCallback, condition: Condition, addLovedOneConditionUrl: String)
}
