/*
 * Declares getter and setter pairs for a loved-one record in the io.realm package, with each
 * field's getter and setter sharing one type. Its fields are strings for identifiers, names,
 * contact details and many URLs, boxed Integer counters, Date values, and three RealmList
 * collections linking to Contact, Caregiver and Draft objects.
 */
package io.realm;

import app.galretro.community.data.realm.Caregiver;
import app.galretro.community.data.realm.Contact;
import app.galretro.community.data.realm.Draft;

import java.util.Date;

public interface app_galretro_community_data_realm_LovedOneRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * The counts use boxed Integer rather than int, so the type admits null, and callers that
     * unbox the result to an int should allow for that.
     */
    public Integer realmGet$inviteCount();
    public void realmSet$inviteCount(Integer value);
    public Integer realmGet$userCount();
    public void realmSet$userCount(Integer value);
    public String realmGet$sendCareInvitationsUrl();
    public void realmSet$sendCareInvitationsUrl(String value);
    public String realmGet$integrationManagementUrl();
    public void realmSet$integrationManagementUrl(String value);
    public String realmGet$providerUrl();
    public void realmSet$providerUrl(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public String realmGet$addChatUrl();
    public void realmSet$addChatUrl(String value);
    public String realmGet$providerChatsUrl();
    public void realmSet$providerChatsUrl(String value);
    public String realmGet$addProviderChatUrl();
    public void realmSet$addProviderChatUrl(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$addConditionUrl();
    public void realmSet$addConditionUrl(String value);
    public String realmGet$careFeedUrl();
    public void realmSet$careFeedUrl(String value);
    public String realmGet$warningLight();
    public void realmSet$warningLight(String value);
    /**
     * Both dates are java.util.Date references; setting one replaces the whole value rather than
     * adjusting a part of it.
     */
    public Date realmGet$birthday();
    public void realmSet$birthday(Date value);
    public Date realmGet$lastTouch();
    public void realmSet$lastTouch(Date value);
    /**
     * The three RealmList fields hold to-many links, and each setter takes a whole list of
     * Contact, Caregiver or Draft objects rather than adding one element.
     */
    public RealmList<Contact> realmGet$contacts();
    public void realmSet$contacts(RealmList<Contact> value);
    public RealmList<Caregiver> realmGet$caregivers();
    public void realmSet$caregivers(RealmList<Caregiver> value);
    public RealmList<Draft> realmGet$drafts();
    public void realmSet$drafts(RealmList<Draft> value);
}
