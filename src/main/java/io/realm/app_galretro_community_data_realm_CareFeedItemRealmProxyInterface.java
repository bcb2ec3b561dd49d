/*
 * Declares Realm accessors for one care feed item, the widest record here: string links and
 * metadata, a Date, a read flag and a timestamp, single links to other model objects such as
 * creator, loved one, provider, check-in item, visit and reactions, and lists of sub items, note
 * types and photos. Scalar fields hold values directly, object fields link to one other Realm
 * object, and RealmList fields link to many. CareFeed holds these items in its careFeedItems list.
 */
package io.realm;

import app.galretro.community.data.realm.CareFeedItemCreator;
import app.galretro.community.data.realm.CheckInItem;
import app.galretro.community.data.realm.Filters;
import app.galretro.community.data.realm.LovedOne;
import app.galretro.community.data.realm.NoteType;
import app.galretro.community.data.realm.Photo;
import app.galretro.community.data.realm.Provider;
import app.galretro.community.data.realm.Reactions;
import app.galretro.community.data.realm.SubItem;
import app.galretro.community.data.realm.Visit;
import app.galretro.community.data.realm.VisitReport;

import java.util.Date;

public interface app_galretro_community_data_realm_CareFeedItemRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$creatorInfoHref();
    public void realmSet$creatorInfoHref(String value);
    public String realmGet$updateDeleteHref();
    public void realmSet$updateDeleteHref(String value);
    public String realmGet$reactionsHref();
    public void realmSet$reactionsHref(String value);
    public String realmGet$uploadPhotoHref();
    public void realmSet$uploadPhotoHref(String value);
    public String realmGet$addUrl();
    public void realmSet$addUrl(String value);
    public String realmGet$addSubitemHref();
    public void realmSet$addSubitemHref(String value);
    public String realmGet$careFeedUrl();
    public void realmSet$careFeedUrl(String value);
    public String realmGet$subType();
    public void realmSet$subType(String value);
    public String realmGet$shareWith();
    public void realmSet$shareWith(String value);
    public String realmGet$getSubitemsHref();
    public void realmSet$getSubitemsHref(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public Date realmGet$dateAdded();
    public void realmSet$dateAdded(Date value);
    /**
     * read is a boxed Boolean here, so it can be null, unlike the primitive read flag on Alert.
     */
    public Boolean realmGet$read();
    public void realmSet$read(Boolean value);
    /**
     * timestamp is an Integer, while Chat uses a Long; values above 2147483647 cannot be stored in
     * this field.
     */
    public Integer realmGet$timestamp();
    public void realmSet$timestamp(Integer value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$extras();
    public void realmSet$extras(String value);
    /**
     * localPhotoUri is a plain String field and is separate from the photos list below.
     */
    public String realmGet$localPhotoUri();
    public void realmSet$localPhotoUri(String value);
    /**
     * filters links a single Filters object; setting null clears the link.
     */
    public Filters realmGet$filters();
    public void realmSet$filters(Filters value);
    /**
     * creator uses the same CareFeedItemCreator type that CheckInItem links to.
     */
    public CareFeedItemCreator realmGet$creator();
    public void realmSet$creator(CareFeedItemCreator value);
    public LovedOne realmGet$lovedOne();
    public void realmSet$lovedOne(LovedOne value);
    public Provider realmGet$provider();
    public void realmSet$provider(Provider value);
    /**
     * checkInItem links one CheckInItem, which holds its own lists of concerns, activities, moods,
     * observations and vitals.
     */
    public CheckInItem realmGet$checkInItem();
    public void realmSet$checkInItem(CheckInItem value);
    public VisitReport realmGet$visitReport();
    public void realmSet$visitReport(VisitReport value);
    public Visit realmGet$visit();
    public void realmSet$visit(Visit value);
    public Reactions realmGet$reactions();
    public void realmSet$reactions(Reactions value);
    /**
     * carefeedSubitems and previewSubitems are separate lists of SubItem links, so the same
     * SubItem may be referenced from both.
     */
    public RealmList<SubItem> realmGet$carefeedSubitems();
    public void realmSet$carefeedSubitems(RealmList<SubItem> value);
    public RealmList<SubItem> realmGet$previewSubitems();
    public void realmSet$previewSubitems(RealmList<SubItem> value);
    public RealmList<NoteType> realmGet$noteTypes();
    public void realmSet$noteTypes(RealmList<NoteType> value);
    /**
     * photos links Photo objects; it does not include the localPhotoUri string above.
     */
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
}
