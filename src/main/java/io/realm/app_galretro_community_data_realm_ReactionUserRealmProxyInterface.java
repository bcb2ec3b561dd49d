/*
 * Declares the getter and setter pair for each of five string fields of a Realm model. Realm's
 * proxy class implements these pairs, so reads and writes go to the stored object.
 */
package io.realm;

public interface app_galretro_community_data_realm_ReactionUserRealmProxyInterface {
    public String realmGet$entityName();
    public void realmSet$entityName(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profilePhoto();
    public void realmSet$profilePhoto(String value);
    public String realmGet$providerLogo();
    public void realmSet$providerLogo(String value);
}
