/*
 * Declares getter and setter pairs for a message record: its text, a Date added, a single
 * ChatMember link, an Integer type, photo and chat href strings, and a retry flag.
 */
package io.realm;

import app.galretro.community.data.realm.ChatMember;

import java.util.Date;

public interface app_galretro_community_data_realm_MessageRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Date realmGet$dateAdded();
    public void realmSet$dateAdded(Date value);
    /**
     * The chatMember field is a to-one link holding a single ChatMember, not a RealmList.
     */
    public ChatMember realmGet$chatMember();
    public void realmSet$chatMember(ChatMember value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$uploadPhotoHref();
    public void realmSet$uploadPhotoHref(String value);
    public String realmGet$photoHref();
    public void realmSet$photoHref(String value);
    public String realmGet$chatHref();
    public void realmSet$chatHref(String value);
    /**
     * The retry flag is a boxed Boolean, so the type admits null as a third value besides true and
     * false.
     */
    public Boolean realmGet$retry();
    public void realmSet$retry(Boolean value);
}
