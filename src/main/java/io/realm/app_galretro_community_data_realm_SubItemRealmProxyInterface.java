/*
 * Declares Realm accessor pairs for a sub-item model with eleven fields: seven strings, a date,
 * two flags and a link to a CareFeedItemCreator object. Each getter reads its field and each
 * setter writes it. Once the object belongs to a Realm, both go through the stored row.
 */
package io.realm;

import app.galretro.community.data.realm.CareFeedItemCreator;

import java.util.Date;

public interface app_galretro_community_data_realm_SubItemRealmProxyInterface {
    public String realmGet$careFeedItemUrl();
    public void realmSet$careFeedItemUrl(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * A to-one link to another stored object rather than a plain value.
     */
    public CareFeedItemCreator realmGet$creator();
    public void realmSet$creator(CareFeedItemCreator value);
    public String realmGet$creatorInfoHref();
    public void realmSet$creatorInfoHref(String value);
    public Date realmGet$dateAdded();
    public void realmSet$dateAdded(Date value);
    public String realmGet$href();
    public void realmSet$href(String value);
    /**
     * Boxed Boolean rather than boolean, so these flags can hold null as well as true or false.
     */
    public Boolean realmGet$isEditing();
    public void realmSet$isEditing(Boolean value);
    public Boolean realmGet$read();
    public void realmSet$read(Boolean value);
    public String realmGet$subType();
    public void realmSet$subType(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$updateDeleteHref();
    public void realmSet$updateDeleteHref(String value);
}
