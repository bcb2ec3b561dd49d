/*
 * Declares Realm accessor pairs for a visit model. It holds a to-many list of Activity objects, a
 * link to one CareFeedItemCreator, a date and five strings. Realm's proxy class implements each
 * pair against the stored object.
 */
package io.realm;

import app.galretro.community.data.realm.Activity;
import app.galretro.community.data.realm.CareFeedItemCreator;

import java.util.Date;

public interface app_galretro_community_data_realm_VisitRealmProxyInterface {
    /**
     * Returns a RealmList; for a managed object it stays tied to the stored list, so changing it
     * needs a write transaction.
     */
    public RealmList<Activity> realmGet$activities();
    public void realmSet$activities(RealmList<Activity> value);
    public String realmGet$activityImageUrl();
    public void realmSet$activityImageUrl(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$updateDeleteVisit();
    public void realmSet$updateDeleteVisit(String value);
    public CareFeedItemCreator realmGet$visitCreator();
    public void realmSet$visitCreator(CareFeedItemCreator value);
    public Date realmGet$visitDateTime();
    public void realmSet$visitDateTime(Date value);
    public String realmGet$visitType();
    public void realmSet$visitType(String value);
}
