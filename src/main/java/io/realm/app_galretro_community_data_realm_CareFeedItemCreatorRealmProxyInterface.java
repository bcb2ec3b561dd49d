/*
 * Declares Realm accessors for the creator of a care feed item; every one of its twelve fields is
 * a String read and written through its own realmGet$/realmSet$ pair. Both the care feed item and
 * check-in item accessors link to this type through their creator field.
 */
package io.realm;

public interface app_galretro_community_data_realm_CareFeedItemCreatorRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$entityName();
    public void realmSet$entityName(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    /**
     * photo and profilePhoto are separate fields, so setting one leaves the other unchanged.
     */
    public String realmGet$photo();
    public void realmSet$photo(String value);
    /**
     * birthday is kept as a String, unlike the Date fields on the other records here.
     */
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$profilePhoto();
    public void realmSet$profilePhoto(String value);
    public String realmGet$providerLogo();
    public void realmSet$providerLogo(String value);
    public String realmGet$relationship();
    public void realmSet$relationship(String value);
}
