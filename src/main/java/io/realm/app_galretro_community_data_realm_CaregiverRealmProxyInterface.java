/*
 * Declares Realm accessors for a caregiver record: contact strings, several link strings, a
 * RealmList of Authority objects and a selected flag.
 */
package io.realm;

import app.galretro.community.data.realm.Authority;

public interface app_galretro_community_data_realm_CaregiverRealmProxyInterface {
    public String realmGet$relationship();
    public void realmSet$relationship(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$chatHref();
    public void realmSet$chatHref(String value);
    public String realmGet$lovedOneHref();
    public void realmSet$lovedOneHref(String value);
    /**
     * authorities holds links to Authority objects, each with a label, a nullable id and icon
     * fields.
     */
    public RealmList<Authority> realmGet$authorities();
    public void realmSet$authorities(RealmList<Authority> value);
    /**
     * selected is a primitive boolean, so it is never null and starts as false; every other field
     * is a String or the list above.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
