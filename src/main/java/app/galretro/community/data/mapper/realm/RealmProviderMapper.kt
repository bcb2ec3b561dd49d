/*
 * Turns an API provider model into a Realm Provider. Scalar fields are copied as they are, and
 * link objects are flattened into plain href strings. Permissions, address and billing account are
 * each handed to their own mapper, and userHref is always cleared. The partly built Provider is
 * then passed to BillingUtil.getCheckingBillingAccount, and its result replaces the mapped billing
 * account, so that call has to come after every field it might read.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.ProviderType
import app.galretro.community.ui.billing.BillingUtil
import io.realm.RealmList

class RealmProviderMapper : BaseMapper<Provider, app.galretro.community.model.Provider>() {

    override fun map1(o2: app.galretro.community.model.Provider): Provider {
        return Provider().also {
            it.href = o2.links.self.href
            it.userHref = null
            it.about = o2.about
            it.active = o2.active
            it.email = o2.email
            it.name = o2.name
            it.phone_number = o2.phone_number
            // A null type collection stays null rather than becoming an empty RealmList; otherwise
            // each key/value entry becomes one ProviderType, in iteration order.
            it.type = o2.type?.toList()?.let { types ->
                RealmList<ProviderType>().also { list -> list.addAll(types.map { provider -> ProviderType(provider.key, provider.value) }) }
            }
            it.website = o2.website
            it.date_added = o2.date_added
            it.lastLogin = o2.lastLogin
            it.lastUpdate = o2.lastUpdate
            it.title = o2.title


            it.logoUrl =
                o2.links.logo?.let { logo ->
                    if (logo.isNotEmpty()) {
                        // Only the first logo link is used, with the literal "=s{size}" removed,
                        // so "abc=s{size}" becomes "abc". An empty logo list, or a null first
                        // entry or href, gives null.
                        logo[0]?.href?.replace("=s{size}", "")
                    } else {
                        null
                    }
                }
            it.lovedOnesHref = o2.links.lovedOnes?.href
            it.alertsUnreadHref = o2.links.alertsUnread?.href
            it.alertsTypeMessagesHref = o2.links.alertsTypeMessages?.href
            it.alertsTypeActivityHref = o2.links.alertsTypeActivity?.href
            it.providerWidePostHref = o2.links.providerWidePost?.href
            it.alertsManagement = o2.links.alertsManagement?.href
            it.careFeedUrl = o2.links.careFeed?.href
            it.addLovedOne = o2.links.addLovedOne?.href
            it.id = o2.id
            it.providerPermissions = RealmProviderPermissionsMapper().map1(o2.embedded?.integrationPermissions)
            it.address = RealmAddressMapper().map1(o2.address)

            it.providerUsersHref = o2.links.usersProvider?.href

            it.billingAccount = RealmBillingAccountMapper().map1(o2.embedded?.billingAccount)

            // This overwrites the billing account assigned two lines above with whatever
            // BillingUtil returns for the complete Provider.
            it.billingAccount = BillingUtil().getCheckingBillingAccount(it)
        }
    }


}
