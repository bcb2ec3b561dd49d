/*
 * Declares Realm accessor pairs for a reactions model: a single CurrentUser link, one string and a
 * list.
 */
package io.realm;

import app.galretro.community.data.realm.CurrentUser;
import app.galretro.community.data.realm.Reaction;

public interface app_galretro_community_data_realm_ReactionsRealmProxyInterface {
    public CurrentUser realmGet$currentUser();
    public void realmSet$currentUser(CurrentUser value);
    public String realmGet$href();
    public void realmSet$href(String value);
    /**
     * A to-many RealmList of Reaction objects rather than a single link.
     */
    public RealmList<Reaction> realmGet$types();
    public void realmSet$types(RealmList<Reaction> value);
}
