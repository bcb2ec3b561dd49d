/*
 * Declares the getter and setter pairs through which Realm reads and writes each persisted field
 * of an alert record: link strings, type and display text, a Date, and three flags. Each field has
 * one realmGet$ and one realmSet$ method with the same value type, so adding a field means adding
 * both methods.
 */
package io.realm;

import java.util.Date;

public interface app_galretro_community_data_realm_AlertRealmProxyInterface {
    /**
     * Primitive boolean, so dismissed can never be null and reads as false until set; starred and
     * read below work the same way.
     */
    public boolean realmGet$dismissed();
    public void realmSet$dismissed(boolean value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$parentHref();
    public void realmSet$parentHref(String value);
    public String realmGet$markReadHref();
    public void realmSet$markReadHref(String value);
    public String realmGet$markUnreadHref();
    public void realmSet$markUnreadHref(String value);
    public String realmGet$markStarredHref();
    public void realmSet$markStarredHref(String value);
    public String realmGet$markUnstarredHref();
    public void realmSet$markUnstarredHref(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$subType();
    public void realmSet$subType(String value);
    public String realmGet$providerName();
    public void realmSet$providerName(String value);
    public String realmGet$photoHref();
    public void realmSet$photoHref(String value);
    public String realmGet$parentName();
    public void realmSet$parentName(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * dateAdded is a Date reference, so unlike the three flags it can be null.
     */
    public Date realmGet$dateAdded();
    public void realmSet$dateAdded(Date value);
    public boolean realmGet$starred();
    public void realmSet$starred(boolean value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    public String realmGet$action();
    public void realmSet$action(String value);
}
