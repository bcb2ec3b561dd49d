/*
 * Declares Realm accessors for a chat thumbnail: a layout string, a link string and a RealmList of
 * ChatThumbnailMember.
 */
package io.realm;

import app.galretro.community.data.realm.ChatThumbnailMember;

public interface app_galretro_community_data_realm_ChatThumbnailRealmProxyInterface {
    public String realmGet$layout();
    public void realmSet$layout(String value);
    /**
     * chatThumbnailMember is a RealmList, so it can link any number of member objects.
     */
    public RealmList<ChatThumbnailMember> realmGet$chatThumbnailMember();
    public void realmSet$chatThumbnailMember(RealmList<ChatThumbnailMember> value);
    public String realmGet$href();
    public void realmSet$href(String value);
}
