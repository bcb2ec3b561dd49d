package io.realm;

import app.galretro.community.data.realm.Activity;
import app.galretro.community.data.realm.CareFeedItemCreator;
import app.galretro.community.data.realm.Concern;
import app.galretro.community.data.realm.Mood;

import java.util.Date;

/**
 * Declares Realm accessor pairs for a visit report model with eleven fields. It has three to-many
 * lists (Activity, Concern, Mood), one CareFeedItemCreator link, a date and six strings. It
 * carries the same fields as the visit model and adds the concern and mood lists plus a second
 * image URL string.
 */
public interface app_galretro_community_data_realm_VisitReportRealmProxyInterface {
    public RealmList<Activity> realmGet$activities();
    public void realmSet$activities(RealmList<Activity> value);
    public String realmGet$activityImageUrl();
    public void realmSet$activityImageUrl(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public RealmList<Concern> realmGet$concerns();
    public void realmSet$concerns(RealmList<Concern> value);
    public String realmGet$href();
    public void realmSet$href(String value);
    /**
     * Despite the singular name, mood is a list of Mood objects, like activities and concerns.
     */
    public RealmList<Mood> realmGet$mood();
    public void realmSet$mood(RealmList<Mood> value);
    public String realmGet$moodImageUrl();
    public void realmSet$moodImageUrl(String value);
    public String realmGet$updateDeleteVisit();
    public void realmSet$updateDeleteVisit(String value);
    /**
     * Link to a single creator object, the same type the visit and sub-item models use.
     */
    public CareFeedItemCreator realmGet$visitCreator();
    public void realmSet$visitCreator(CareFeedItemCreator value);
    public Date realmGet$visitDateTime();
    public void realmSet$visitDateTime(Date value);
    public String realmGet$visitType();
    public void realmSet$visitType(String value);
}
