/*
 * Maps a provider's embedded billing account, which may be null, into a Realm BillingAccount.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.BillingAccount
import app.galretro.community.model.Provider

class RealmBillingAccountMapper : BaseMapper<BillingAccount, Provider.Embedded.BillingAccount?>() {

    override fun map1(o2: Provider.Embedded.BillingAccount?): BillingAccount {
        return BillingAccount().apply {
            // Each field goes through a safe call, so a null input still yields an object whose
            // three fields are all null.
            this.href = o2?.links?.self?.href
            this.status = o2?.status
            this.trialExpiration = o2?.trialExpiration
        }
    }

}
