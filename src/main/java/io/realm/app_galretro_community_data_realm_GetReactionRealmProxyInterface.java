/*
 * Getter and setter pairs for three fields: the href and reaction strings and a linked
 * ReactionUser object.
 */
package io.realm;

import app.galretro.community.data.realm.ReactionUser;

public interface app_galretro_community_data_realm_GetReactionRealmProxyInterface {
    String realmGet$href();

    String realmGet$reaction();

    ReactionUser realmGet$user();

    void realmSet$href(String str);

    void realmSet$reaction(String str);

    void realmSet$user(ReactionUser reactionUser);
}
