/*
 * Builds a Realm Address from a provider's address by copying each line and location field one for
 * one.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Address
import app.galretro.community.model.Provider

class RealmAddressMapper : BaseMapper<Address, Provider.Address>() {

    override fun map1(o2: Provider.Address): Address {
        return Address().apply {
            this.line1 = o2.address_line1
            this.line2 = o2.address_line2
            this.city = o2.city
            this.region = o2.region
            this.zip_code = o2.zip_code
            this.country = o2.country
            // The nested geocordinates get a fresh RealmGeocordinatesMapper on each call rather
            // than a shared one.
            this.geocordinates = RealmGeocordinatesMapper().map1(o2.geocordinates)
        }
    }
}
