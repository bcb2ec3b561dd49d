/*
 * Declares Realm accessors for a chat: link strings, a RealmList of ChatMember, two RealmLists of
 * Message, links to one LovedOne and one ChatThumbnail, a Date and a Long timestamp. The thumbnail
 * in turn holds its own ChatThumbnailMember list.
 */
package io.realm;

import app.galretro.community.data.realm.ChatMember;
import app.galretro.community.data.realm.ChatThumbnail;
import app.galretro.community.data.realm.LovedOne;
import app.galretro.community.data.realm.Message;

import java.util.Date;

public interface app_galretro_community_data_realm_ChatRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public RealmList<ChatMember> realmGet$chatMembers();
    public void realmSet$chatMembers(RealmList<ChatMember> value);
    /**
     * newMessage is a boxed Boolean, so null is possible besides true and false.
     */
    public Boolean realmGet$newMessage();
    public void realmSet$newMessage(Boolean value);
    public String realmGet$addMessageHref();
    public void realmSet$addMessageHref(String value);
    public String realmGet$firebaseChatSubscriptionHref();
    public void realmSet$firebaseChatSubscriptionHref(String value);
    /**
     * messages and message are two separate RealmList<Message> fields; writing one leaves the
     * other unchanged.
     */
    public RealmList<Message> realmGet$messages();
    public void realmSet$messages(RealmList<Message> value);
    public Date realmGet$dateAdded();
    public void realmSet$dateAdded(Date value);
    public String realmGet$nextLink();
    public void realmSet$nextLink(String value);
    public LovedOne realmGet$lovedOne();
    public void realmSet$lovedOne(LovedOne value);
    public RealmList<Message> realmGet$message();
    public void realmSet$message(RealmList<Message> value);
    /**
     * chatThumbnail links one ChatThumbnail, which holds its own list of ChatThumbnailMember
     * entries.
     */
    public ChatThumbnail realmGet$chatThumbnail();
    public void realmSet$chatThumbnail(ChatThumbnail value);
    public String realmGet$messagesListHref();
    public void realmSet$messagesListHref(String value);
    public String realmGet$getMessagesHref();
    public void realmSet$getMessagesHref(String value);
    /**
     * timestamp is a Long, wider than the Integer timestamp on CareFeedItem, so values beyond
     * 2147483647 fit.
     */
    public Long realmGet$timestamp();
    public void realmSet$timestamp(Long value);
}
