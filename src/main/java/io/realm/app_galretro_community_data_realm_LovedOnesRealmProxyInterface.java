/*
 * Declares getter and setter pairs for a record holding an href, a provider URL, next and previous
 * link strings, and an embedded RealmList of LovedOne entries.
 */
package io.realm;

import app.galretro.community.data.realm.LovedOne;

public interface app_galretro_community_data_realm_LovedOnesRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$providerUrl();
    public void realmSet$providerUrl(String value);
    public String realmGet$nextLink();
    public void realmSet$nextLink(String value);
    public String realmGet$prevLink();
    public void realmSet$prevLink(String value);
    public RealmList<LovedOne> realmGet$embedded();
    public void realmSet$embedded(RealmList<LovedOne> value);
}
