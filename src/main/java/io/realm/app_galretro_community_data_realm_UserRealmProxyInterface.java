/*
 * Declares Realm accessor pairs for seven string fields of a user model, one getter and one setter
 * per field.
 */
package io.realm;

public interface app_galretro_community_data_realm_UserRealmProxyInterface {
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * The field itself is named getFirebaseToken, so its accessors carry the get prefix twice.
     */
    public String realmGet$getFirebaseToken();
    public void realmSet$getFirebaseToken(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$providersHref();
    public void realmSet$providersHref(String value);
}
