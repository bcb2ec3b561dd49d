/*
 * Declares Realm accessors for a record holding a RealmList of Alert objects alongside four string
 * link fields.
 */
package io.realm;

import app.galretro.community.data.realm.Alert;

public interface app_galretro_community_data_realm_AlertsRealmProxyInterface {
    /**
     * The list holds links to Alert objects, each with its own stored fields.
     */
    public RealmList<Alert> realmGet$alerts();
    public void realmSet$alerts(RealmList<Alert> value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$prevLink();
    public void realmSet$prevLink(String value);
    public String realmGet$nextLink();
    public void realmSet$nextLink(String value);
    public String realmGet$filterOptionsHref();
    public void realmSet$filterOptionsHref(String value);
}
