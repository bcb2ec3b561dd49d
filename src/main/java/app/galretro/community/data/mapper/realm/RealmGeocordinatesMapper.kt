/*
 * Copies a provider address's geocoordinates into a Realm Geocordinates record.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Geocordinates

class RealmGeocordinatesMapper : BaseMapper<
        Geocordinates,
        app.galretro.community.model.Provider.Address.Geocordinates>() {
    override fun map1(source: app.galretro.community.model.Provider.Address.Geocordinates): Geocordinates {
        return Geocordinates().apply {
            // Coordinates marked invalid are still copied; the flag travels with them rather than
            // blocking the record.
            invalid = source.invalid
            latitude = source.latitude
            longitude = source.longitude
        }
    }
}
