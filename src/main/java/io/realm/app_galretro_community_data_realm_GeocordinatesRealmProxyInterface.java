/*
 * Getter and setter pairs for the nullable invalid, latitude and longitude fields, through which
 * the proxy's helpers read and write any Geocordinates.
 */
package io.realm;

public interface app_galretro_community_data_realm_GeocordinatesRealmProxyInterface {
    Boolean realmGet$invalid();

    Double realmGet$latitude();

    Double realmGet$longitude();

    void realmSet$invalid(Boolean bool);

    void realmSet$latitude(Double d);

    void realmSet$longitude(Double d);
}
