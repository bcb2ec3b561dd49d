/*
 * Declares Realm accessors for a check-in record: string links, image URLs, a comment, a visit
 * date and type, sharing text, five RealmLists of Concern, Activity, Mood, Observation and Vital
 * entries, and a creator link. CareFeedItem links to one of these through its checkInItem field,
 * and both types use CareFeedItemCreator for their creator.
 */
package io.realm;

import app.galretro.community.data.realm.Activity;
import app.galretro.community.data.realm.CareFeedItemCreator;
import app.galretro.community.data.realm.Concern;
import app.galretro.community.data.realm.Mood;
import app.galretro.community.data.realm.Observation;
import app.galretro.community.data.realm.Vital;

import java.util.Date;

public interface app_galretro_community_data_realm_CheckInItemRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$activityImageUrl();
    public void realmSet$activityImageUrl(String value);
    public String realmGet$moodImageUrl();
    public void realmSet$moodImageUrl(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * visitDateTime is a Date reference, so it can be null, unlike the string birthday on
     * CareFeedItemCreator.
     */
    public Date realmGet$visitDateTime();
    public void realmSet$visitDateTime(Date value);
    public String realmGet$visitType();
    public void realmSet$visitType(String value);
    public String realmGet$shareWith();
    public void realmSet$shareWith(String value);
    public RealmList<Concern> realmGet$concerns();
    public void realmSet$concerns(RealmList<Concern> value);
    public RealmList<Activity> realmGet$activities();
    public void realmSet$activities(RealmList<Activity> value);
    /**
     * mood is a RealmList like the other four lists, so several Mood entries can be linked at
     * once.
     */
    public RealmList<Mood> realmGet$mood();
    public void realmSet$mood(RealmList<Mood> value);
    public RealmList<Observation> realmGet$observations();
    public void realmSet$observations(RealmList<Observation> value);
    public RealmList<Vital> realmGet$vitals();
    public void realmSet$vitals(RealmList<Vital> value);
    /**
     * creator links one CareFeedItemCreator; the same object can also be linked from a
     * CareFeedItem.
     */
    public CareFeedItemCreator realmGet$creator();
    public void realmSet$creator(CareFeedItemCreator value);
}
