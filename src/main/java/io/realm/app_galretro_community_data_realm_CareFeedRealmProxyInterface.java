/*
 * Declares Realm accessors for a care feed: a RealmList of CareFeedItem objects plus string fields
 * for its own link, prevLink, nextLink and two add links.
 */
package io.realm;

import app.galretro.community.data.realm.CareFeedItem;

public interface app_galretro_community_data_realm_CareFeedRealmProxyInterface {
    /**
     * Each entry links to a CareFeedItem with its own nested links and lists.
     */
    public RealmList<CareFeedItem> realmGet$careFeedItems();
    public void realmSet$careFeedItems(RealmList<CareFeedItem> value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$prevLink();
    public void realmSet$prevLink(String value);
    public String realmGet$nextLink();
    public void realmSet$nextLink(String value);
    public String realmGet$addCheckInItem();
    public void realmSet$addCheckInItem(String value);
    public String realmGet$addFeeditem();
    public void realmSet$addFeeditem(String value);
}
