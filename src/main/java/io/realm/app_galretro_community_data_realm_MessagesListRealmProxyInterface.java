/*
 * Declares getter and setter pairs for a record with an href, an addChat string, an int timestamp
 * and a RealmList of Chat entries.
 */
package io.realm;

import app.galretro.community.data.realm.Chat;

public interface app_galretro_community_data_realm_MessagesListRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    /**
     * The timestamp is a primitive int, so it cannot hold null.
     */
    public int realmGet$timestamp();
    public void realmSet$timestamp(int value);
    public String realmGet$addChat();
    public void realmSet$addChat(String value);
    public RealmList<Chat> realmGet$chats();
    public void realmSet$chats(RealmList<Chat> value);
}
