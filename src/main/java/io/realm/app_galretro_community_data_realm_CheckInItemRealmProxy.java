package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.Activity;
import app.galretro.community.data.realm.CareFeedItemCreator;
import app.galretro.community.data.realm.CheckInItem;
import app.galretro.community.data.realm.Concern;
import app.galretro.community.data.realm.Mood;
import app.galretro.community.data.realm.Observation;
import app.galretro.community.data.realm.Vital;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no field values of its own apart from lazily built RealmList wrappers; each read and write
 * goes to the backing Row. equals and hashCode compare realm path, table name and row index, so
 * two proxy instances bound to the same row are equal.
 */
public class app_galretro_community_data_realm_CheckInItemRealmProxy extends CheckInItem
    implements RealmObjectProxy, app_galretro_community_data_realm_CheckInItemRealmProxyInterface {

  /**
   * Caches the column index of each of the 13 persisted CheckInItem properties for one opened
   * schema, so accessors can address the Row without a name lookup on every call; the 13 passed to
   * the base class matches the number of index fields below other than maxColumnIndexValue.
   */
  static final class CheckInItemColumnInfo extends ColumnInfo {
    /**
     * Index of the primary-key column; copyOrUpdate, insert, insertOrUpdate and the JSON import
     * all search this column before they create a row.
     */
    long hrefIndex;
    long commentIndex;
    long visitDateTimeIndex;
    long visitTypeIndex;
    /**
     * The five list columns and the creator column hold links to rows of other model tables rather
     * than values.
     */
    long activitiesIndex;
    long concernsIndex;
    long moodIndex;
    long activityImageUrlIndex;
    long moodImageUrlIndex;
    long creatorIndex;
    long vitalsIndex;
    long observationsIndex;
    long shareWithIndex;
    /**
     * Highest column index the schema reported, passed to every OsObjectBuilder that copy and
     * update create for this table.
     */
    long maxColumnIndexValue;

    /**
     * Resolves every property by name in the "CheckInItem" object schema; a property missing from
     * the opened schema makes the lookup fail here, before any accessor runs.
     */
    CheckInItemColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckInItem");
      // Both name arguments are identical for every property here, so the Java field name and the
      // stored column name never differ.
      this.hrefIndex = addColumnDetails("href", "href", objectSchemaInfo);
      this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
      this.visitDateTimeIndex = addColumnDetails("visitDateTime", "visitDateTime", objectSchemaInfo);
      this.visitTypeIndex = addColumnDetails("visitType", "visitType", objectSchemaInfo);
      this.activitiesIndex = addColumnDetails("activities", "activities", objectSchemaInfo);
      this.concernsIndex = addColumnDetails("concerns", "concerns", objectSchemaInfo);
      this.moodIndex = addColumnDetails("mood", "mood", objectSchemaInfo);
      this.activityImageUrlIndex = addColumnDetails("activityImageUrl", "activityImageUrl", objectSchemaInfo);
      this.moodImageUrlIndex = addColumnDetails("moodImageUrl", "moodImageUrl", objectSchemaInfo);
      this.creatorIndex = addColumnDetails("creator", "creator", objectSchemaInfo);
      this.vitalsIndex = addColumnDetails("vitals", "vitals", objectSchemaInfo);
      this.observationsIndex = addColumnDetails("observations", "observations", objectSchemaInfo);
      this.shareWithIndex = addColumnDetails("shareWith", "shareWith", objectSchemaInfo);
      // Read after all properties are registered, so it covers every column of the table.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor: the base class handles the mutable flag, and copy(src, this) then fills in
     * the index fields that the base class does not know about.
     */
    CheckInItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CheckInItemColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CheckInItemColumnInfo src = (CheckInItemColumnInfo) rawSrc;
      final CheckInItemColumnInfo dst = (CheckInItemColumnInfo) rawDst;
      dst.hrefIndex = src.hrefIndex;
      dst.commentIndex = src.commentIndex;
      dst.visitDateTimeIndex = src.visitDateTimeIndex;
      dst.visitTypeIndex = src.visitTypeIndex;
      dst.activitiesIndex = src.activitiesIndex;
      dst.concernsIndex = src.concernsIndex;
      dst.moodIndex = src.moodIndex;
      dst.activityImageUrlIndex = src.activityImageUrlIndex;
      dst.moodImageUrlIndex = src.moodImageUrlIndex;
      dst.creatorIndex = src.creatorIndex;
      dst.vitalsIndex = src.vitalsIndex;
      dst.observationsIndex = src.observationsIndex;
      dst.shareWithIndex = src.shareWithIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every accessor dereferences it, so a proxy used before
   * injection fails with a NullPointerException.
   */
  private CheckInItemColumnInfo columnInfo;
  /**
   * Binds this proxy to one Realm instance and one Row; null until realm$injectObjectContext runs.
   */
  private ProxyState<CheckInItem> proxyState;
  /**
   * Cached live wrapper over the activities link column, created on the first realmGet$activities
   * call so later calls return the same RealmList instance; the four list fields below follow the
   * same rule.
   */
  private RealmList<Activity> activitiesRealmList;
  private RealmList<Concern> concernsRealmList;
  private RealmList<Mood> moodRealmList;
  private RealmList<Vital> vitalsRealmList;
  private RealmList<Observation> observationsRealmList;

  /**
   * The body reads proxyState, so realm$injectObjectContext must already have bound it from the
   * thread-local context. Marking construction finished switches every setter from its
   * default-value branch to ordinary row writes.
   */
  app_galretro_community_data_realm_CheckInItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // Thread-local, so each thread sees only the context it set itself.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CheckInItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CheckInItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // acceptDefaultValue decides whether setters called during construction write at all;
    // excludeFields lists link fields whose construction-time writes are skipped because the
    // caller sets them afterwards.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$href() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
  }

  @Override
  public void realmSet$href(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      return;
    }
    // The validity check comes before the exception, so using a closed Realm reports that problem
    // rather than the key rule.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$comment() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIndex);
  }

  @Override
  public void realmSet$comment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the row is reached through its table and row index, since the
      // isDefault flag is only available on the Table calls.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.commentIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$visitDateTime() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.visitDateTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.visitDateTimeIndex);
  }

  @Override
  public void realmSet$visitDateTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visitDateTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setDate(columnInfo.visitDateTimeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitDateTimeIndex);
    } else {
      proxyState.getRow$realm().setDate(columnInfo.visitDateTimeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$visitType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitTypeIndex);
  }

  @Override
  public void realmSet$visitType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visitTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.visitTypeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitTypeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.visitTypeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Activity> realmGet$activities() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (activitiesRealmList != null) {
      return activitiesRealmList;
    } else {
      // getModelList returns the native list of row links stored in the activities column.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activitiesIndex);
      activitiesRealmList = new RealmList<Activity>(Activity.class, osList, proxyState.getRealm$realm());
      return activitiesRealmList;
    }
  }

  @Override
  public void realmSet$activities(RealmList<Activity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the caller will set activities itself, such as createOrUpdateUsingJsonObject
      // when the JSON carries that key.
      if (proxyState.getExcludeFields$realm().contains("activities")) {
        return;
      }
      // A list that is already managed is used as is; only an unmanaged list is rebuilt, which
      // leaves the caller's original list unchanged.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Activity> original = value;
        value = new RealmList<Activity>();
        for (Activity item : original) {
          // Null elements and already managed elements are kept unchanged; only unmanaged ones go
          // through copyToRealm and are replaced by the managed copy it returns.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Common write path for both phases; unlike the scalar setters, the construction branch also
    // ends up here.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activitiesIndex);
    // Example: the row holds 3 links and value has 3 elements, so each slot is overwritten in
    // place with setRow; if value has 2 elements, removeAll empties the list and 2 rows are
    // appended. A null value always leaves an empty list.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Activity linkedObject = value.get(i);
        // Each element is validated before its row index is read; the cast to RealmObjectProxy
        // that follows needs a managed element.
        proxyState.checkValidObject(linkedObject);
        // Stores the target row's index at position i, replacing whatever link was there.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Emptied before the null check, so a null value clears the stored list instead of leaving
      // it as it was.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Activity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Appends in the order of value, so the stored order matches the caller's list.
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Concern> realmGet$concerns() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (concernsRealmList != null) {
      return concernsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.concernsIndex);
      concernsRealmList = new RealmList<Concern>(Concern.class, osList, proxyState.getRealm$realm());
      return concernsRealmList;
    }
  }

  @Override
  public void realmSet$concerns(RealmList<Concern> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("concerns")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Concern> original = value;
        value = new RealmList<Concern>();
        for (Concern item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.concernsIndex);
    // Equal lengths overwrite by position; any other length, or null, empties the list first.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Concern linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Concern linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Mood> realmGet$mood() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (moodRealmList != null) {
      return moodRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moodIndex);
      moodRealmList = new RealmList<Mood>(Mood.class, osList, proxyState.getRealm$realm());
      return moodRealmList;
    }
  }

  @Override
  public void realmSet$mood(RealmList<Mood> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mood")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Mood> original = value;
        value = new RealmList<Mood>();
        for (Mood item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moodIndex);
    // Example: 1 stored link and a 1-element value overwrite slot 0; a 0-element value empties the
    // list.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Mood linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Mood linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$activityImageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityImageUrlIndex);
  }

  @Override
  public void realmSet$activityImageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.activityImageUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.activityImageUrlIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.activityImageUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.activityImageUrlIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$moodImageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moodImageUrlIndex);
  }

  @Override
  public void realmSet$moodImageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.moodImageUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.moodImageUrlIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.moodImageUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.moodImageUrlIndex, value);
    }
  }

  @Override
  public CareFeedItemCreator realmGet$creator() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.creatorIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CareFeedItemCreator.class, proxyState.getRow$realm().getLink(columnInfo.creatorIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$creator(CareFeedItemCreator value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the caller links the creator itself, as the JSON import does when the key is
      // present.
      if (proxyState.getExcludeFields$realm().contains("creator")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // copyToRealm returns the managed copy, and that copy is what gets linked; the caller's
        // unmanaged object stays unmanaged.
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.creatorIndex);
      } else {
        proxyState.checkValidObject(value);
        // The row index of the target is stored in the creator column; the trailing true marks the
        // write as a default value.
        row.getTable().setLink(columnInfo.creatorIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Removes only the link; the CareFeedItemCreator row it pointed to stays in its own table.
      proxyState.getRow$realm().nullifyLink(columnInfo.creatorIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.creatorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Vital> realmGet$vitals() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (vitalsRealmList != null) {
      return vitalsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vitalsIndex);
      vitalsRealmList = new RealmList<Vital>(Vital.class, osList, proxyState.getRealm$realm());
      return vitalsRealmList;
    }
  }

  @Override
  public void realmSet$vitals(RealmList<Vital> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("vitals")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Vital> original = value;
        value = new RealmList<Vital>();
        for (Vital item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vitalsIndex);
    // Equal lengths overwrite by position; otherwise the list is emptied and refilled, or left
    // empty for null.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Vital linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Vital linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Observation> realmGet$observations() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (observationsRealmList != null) {
      return observationsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.observationsIndex);
      observationsRealmList = new RealmList<Observation>(Observation.class, osList, proxyState.getRealm$realm());
      return observationsRealmList;
    }
  }

  @Override
  public void realmSet$observations(RealmList<Observation> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("observations")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Observation> original = value;
        value = new RealmList<Observation>();
        for (Observation item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.observationsIndex);
    // Equal lengths overwrite by position; otherwise the list is emptied and refilled, or left
    // empty for null.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Observation linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Observation linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$shareWith() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareWithIndex);
  }

  @Override
  public void realmSet$shareWith(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareWithIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.shareWithIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.shareWithIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.shareWithIndex, value);
    }
  }

  /**
   * Declares the table layout this proxy expects: 13 persisted properties and 0 computed ones, the
   * same count CheckInItemColumnInfo indexes. The three booleans on each plain property are
   * primary key, indexed and required; href alone is primary key and indexed, and no property is
   * required, so every string and the date accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckInItem", 13, 0);
    builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("visitDateTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("visitType", RealmFieldType.STRING, false, false, false);
    // A LIST link names the model table its elements live in; the name must match the class name
    // that model's table is registered under.
    builder.addPersistedLinkProperty("activities", RealmFieldType.LIST, "Activity");
    builder.addPersistedLinkProperty("concerns", RealmFieldType.LIST, "Concern");
    builder.addPersistedLinkProperty("mood", RealmFieldType.LIST, "Mood");
    builder.addPersistedProperty("activityImageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("moodImageUrl", RealmFieldType.STRING, false, false, false);
    // OBJECT is a single nullable link, so creator can be empty, as realmSet$creator(null) relies
    // on.
    builder.addPersistedLinkProperty("creator", RealmFieldType.OBJECT, "CareFeedItemCreator");
    builder.addPersistedLinkProperty("vitals", RealmFieldType.LIST, "Vital");
    builder.addPersistedLinkProperty("observations", RealmFieldType.LIST, "Observation");
    builder.addPersistedProperty("shareWith", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class load; it is never rebuilt.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh indices from the schema of the Realm actually opened, which may place columns at
   * other positions than the expected schema.
   */
  public static CheckInItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CheckInItemColumnInfo(schemaInfo);
  }

  /**
   * Must stay equal to the table name used in createExpectedObjectSchemaInfo and in
   * ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "CheckInItem";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "CheckInItem";
  }

  /**
   * Either finds the row whose href matches the JSON (update true) or creates a new one, then sets
   * only the properties whose keys appear in the JSON. Nested objects and arrays go to the
   * matching proxies with the same update flag, and the return value is the managed proxy for the
   * row.
   */
  @SuppressWarnings("cast")
  public static CheckInItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 6 matches the six link fields that can be excluded below.
    final List<String> excludeFields = new ArrayList<String>(6);
    app_galretro_community_data_realm_CheckInItemRealmProxy obj = null;
    // org.json's isNull is true both for a JSON null and for a missing key, so with update true a
    // missing href searches for a row whose key is null. If none exists, the creation path below
    // throws because the key is absent.
    if (update) {
      Table table = realm.getTable(CheckInItem.class);
      long pkColumnIndex = ((CheckInItemColumnInfo) realm.getSchema().getColumnInfo(CheckInItem.class)).hrefIndex;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("href")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
      }
      // A match gets a proxy bound to the existing row with defaults off; the finally block clears
      // the thread-local context even if construction throws.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CheckInItem.class), false, Collections.<String> emptyList());
          obj = new io.realm.app_galretro_community_data_realm_CheckInItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // No existing row: each link field that the JSON supplies is excluded, so construction-time
    // setters skip it (see realmSet$activities) rather than writing default links that the JSON
    // values would replace immediately.
    if (obj == null) {
      if (json.has("activities")) {
        excludeFields.add("activities");
      }
      if (json.has("concerns")) {
        excludeFields.add("concerns");
      }
      if (json.has("mood")) {
        excludeFields.add("mood");
      }
      if (json.has("creator")) {
        excludeFields.add("creator");
      }
      if (json.has("vitals")) {
        excludeFields.add("vitals");
      }
      if (json.has("observations")) {
        excludeFields.add("observations");
      }
      // The true argument lets construction-time defaults be written for every field not excluded;
      // a JSON null href creates a row with a null key.
      if (json.has("href")) {
        if (json.isNull("href")) {
          obj = (app_galretro_community_data_realm_CheckInItemRealmProxy) realm.createObjectInternal(CheckInItem.class, null, true, excludeFields);
        } else {
          obj = (app_galretro_community_data_realm_CheckInItemRealmProxy) realm.createObjectInternal(CheckInItem.class, json.getString("href"), true, excludeFields);
        }
      } else {
        // Thrown before any row is created, so a JSON object without href leaves the Realm
        // unchanged on this path.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
      }
    }
    // Only keys present in the JSON are touched: an absent key keeps the existing value on update
    // or the construction default on a new row, while an explicit null clears the column.
    if (json.has("comment")) {
      if (json.isNull("comment")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$comment(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$comment((String) json.getString("comment"));
      }
    }
    if (json.has("visitDateTime")) {
      if (json.isNull("visitDateTime")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitDateTime(null);
      } else {
        // A string is parsed with JsonUtils.stringToDate; any other value is read as milliseconds
        // since the epoch, so 0 becomes 1970-01-01T00:00:00Z, and a value that is neither throws
        // JSONException.
        Object timestamp = json.get("visitDateTime");
        if (timestamp instanceof String) {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitDateTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitDateTime(new Date(json.getLong("visitDateTime")));
        }
      }
    }
    if (json.has("visitType")) {
      if (json.isNull("visitType")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitType(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitType((String) json.getString("visitType"));
      }
    }
    // An explicit null empties the list through the setter. An array first clears the current
    // list, then each element is created or updated through the Activity proxy and appended in
    // array order, so the stored list ends up exactly as in the JSON.
    if (json.has("activities")) {
      if (json.isNull("activities")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$activities(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$activities().clear();
        // getJSONArray throws JSONException when the value is not an array, leaving earlier fields
        // already written.
        JSONArray array = json.getJSONArray("activities");
        for (int i = 0; i < array.length(); i++) {
          // getJSONObject throws JSONException for an element that is not an object, such as a
          // bare string inside the array.
          Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$activities().add(item);
        }
      }
    }
    // Same clear-then-append handling as activities, with elements built by the Concern proxy.
    if (json.has("concerns")) {
      if (json.isNull("concerns")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$concerns(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$concerns().clear();
        JSONArray array = json.getJSONArray("concerns");
        for (int i = 0; i < array.length(); i++) {
          Concern item = app_galretro_community_data_realm_ConcernRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$concerns().add(item);
        }
      }
    }
    // Same clear-then-append handling as activities, with elements built by the Mood proxy.
    if (json.has("mood")) {
      if (json.isNull("mood")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$mood(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$mood().clear();
        JSONArray array = json.getJSONArray("mood");
        for (int i = 0; i < array.length(); i++) {
          Mood item = app_galretro_community_data_realm_MoodRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$mood().add(item);
        }
      }
    }
    // Absent key leaves the column alone; explicit null clears it.
    if (json.has("activityImageUrl")) {
      if (json.isNull("activityImageUrl")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$activityImageUrl(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$activityImageUrl((String) json.getString("activityImageUrl"));
      }
    }
    if (json.has("moodImageUrl")) {
      if (json.isNull("moodImageUrl")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$moodImageUrl(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$moodImageUrl((String) json.getString("moodImageUrl"));
      }
    }
    // A null value removes the link; an object is first created or updated through the
    // CareFeedItemCreator proxy and the resulting managed object is then linked.
    if (json.has("creator")) {
      if (json.isNull("creator")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$creator(null);
      } else {
        CareFeedItemCreator creatorObj = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("creator"), update);
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$creator(creatorObj);
      }
    }
    // Same clear-then-append handling as activities, with elements built by the Vital proxy.
    if (json.has("vitals")) {
      if (json.isNull("vitals")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$vitals(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$vitals().clear();
        JSONArray array = json.getJSONArray("vitals");
        for (int i = 0; i < array.length(); i++) {
          Vital item = app_galretro_community_data_realm_VitalRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$vitals().add(item);
        }
      }
    }
    // Same clear-then-append handling as activities, with elements built by the Observation proxy.
    if (json.has("observations")) {
      if (json.isNull("observations")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$observations(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$observations().clear();
        JSONArray array = json.getJSONArray("observations");
        for (int i = 0; i < array.length(); i++) {
          Observation item = app_galretro_community_data_realm_ObservationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$observations().add(item);
        }
      }
    }
    // Absent key leaves shareWith alone; explicit null clears it.
    if (json.has("shareWith")) {
      if (json.isNull("shareWith")) {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$shareWith(null);
      } else {
        ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$shareWith((String) json.getString("shareWith"));
      }
    }
    // The returned object is managed, whether it was found by key or newly created.
    return obj;
  }

  /**
   * Reads one JSON object into an unmanaged CheckInItem and only after the whole object has been
   * read hands it to realm.copyToRealm. There is no update flag, so this path always goes through
   * copyToRealm; unknown keys are skipped, and later duplicates of a key overwrite earlier values.
   */
  @SuppressWarnings("cast")
  public static CheckInItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    CheckInItem obj = new CheckInItem();
    // The reader must be positioned at the start of an object; endObject at the bottom consumes
    // its closing brace.
    reader.beginObject();
    boolean foundPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("href")) {
        // A JSON null is consumed with skipValue so the reader moves past it before the field is
        // set to null.
        if (reader.peek() != JsonToken.NULL) {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$href((String) reader.nextString());
        } else {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$href(null);
        }
        // Set even for a null href, so a null key counts as present and is accepted.
        foundPrimaryKey = true;
      } else if (name.equals("comment")) {
        if (reader.peek() != JsonToken.NULL) {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$comment((String) reader.nextString());
        } else {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$comment(null);
        }
      } else if (name.equals("visitDateTime")) {
        // Three forms are accepted: null, a number of epoch milliseconds, or a string for
        // JsonUtils.stringToDate.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitDateTime(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // Example: 0 sets the epoch and 1500 sets 1.5 seconds after it, while -1 or any smaller
          // number is consumed without setting the field, leaving the value from the object's
          // constructor.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitDateTime(new Date(timestamp));
          }
        } else {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitDateTime(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("visitType")) {
        // Strings are read with nextString; a null value is consumed and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitType((String) reader.nextString());
        } else {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$visitType(null);
        }
      } else if (name.equals("activities")) {
        // A JSON null sets the list to null on the unmanaged object; otherwise a fresh empty list
        // is installed before the array is read, replacing any list from an earlier duplicate key.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$activities(null);
        } else {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$activities(new RealmList<Activity>());
          // Each loop pass delegates exactly one element object to the Activity proxy; that call
          // must consume the whole object so the next pass sees the following element or the array
          // end.
          reader.beginArray();
          while (reader.hasNext()) {
            Activity item = null;
            item = app_galretro_community_data_realm_ActivityRealmProxy.createUsingJsonStream(realm, reader);
            ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$activities().add(item);
          }
          // Consumes the closing bracket so the outer loop can read the next name.
          reader.endArray();
        }
      } else if (name.equals("concerns")) {
        // Same null-or-array handling as activities, with elements read by the Concern proxy.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$concerns(null);
        } else {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$concerns(new RealmList<Concern>());
          reader.beginArray();
          while (reader.hasNext()) {
            Concern item = null;
            item = app_galretro_community_data_realm_ConcernRealmProxy.createUsingJsonStream(realm, reader);
            ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$concerns().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("mood")) {
        // Same null-or-array handling as activities, with elements read by the Mood proxy.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$mood(null);
        } else {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$mood(new RealmList<Mood>());
          reader.beginArray();
          while (reader.hasNext()) {
            Mood item = null;
            item = app_galretro_community_data_realm_MoodRealmProxy.createUsingJsonStream(realm, reader);
            ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$mood().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("activityImageUrl")) {
        // Strings are read with nextString; a null value is consumed and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$activityImageUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$activityImageUrl(null);
        }
      } else if (name.equals("moodImageUrl")) {
        // Strings are read with nextString; a null value is consumed and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$moodImageUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$moodImageUrl(null);
        }
      } else if (name.equals("creator")) {
        // A null value is consumed and leaves creator null; otherwise one nested object is read by
        // the CareFeedItemCreator proxy and assigned.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$creator(null);
        } else {
          CareFeedItemCreator creatorObj = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createUsingJsonStream(realm, reader);
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$creator(creatorObj);
        }
      } else if (name.equals("vitals")) {
        // Same null-or-array handling as activities, with elements read by the Vital proxy.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$vitals(null);
        } else {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$vitals(new RealmList<Vital>());
          reader.beginArray();
          while (reader.hasNext()) {
            Vital item = null;
            item = app_galretro_community_data_realm_VitalRealmProxy.createUsingJsonStream(realm, reader);
            ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$vitals().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("observations")) {
        // Same null-or-array handling as activities, with elements read by the Observation proxy.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$observations(null);
        } else {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$observations(new RealmList<Observation>());
          reader.beginArray();
          while (reader.hasNext()) {
            Observation item = null;
            item = app_galretro_community_data_realm_ObservationRealmProxy.createUsingJsonStream(realm, reader);
            ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmGet$observations().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("shareWith")) {
        // Strings are read with nextString; a null value is consumed and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$shareWith((String) reader.nextString());
        } else {
          reader.skipValue();
          ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) obj).realmSet$shareWith(null);
        }
      } else {
        // Unknown names are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is consumed, so the reader stays positioned past it even
    // when this throws.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
    }
    // Writes the in-memory object and its nested objects into the Realm and returns the managed
    // result; the unmanaged obj is not returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an already created row in a proxy. Defaults are off, so constructing the proxy writes
   * nothing into the fresh row, and the context is cleared right after construction.
   */
  private static app_galretro_community_data_realm_CheckInItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CheckInItem.class), false, Collections.<String>emptyList());
    io.realm.app_galretro_community_data_realm_CheckInItemRealmProxy obj = new io.realm.app_galretro_community_data_realm_CheckInItemRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for the given one: unchanged if it already belongs to this Realm
   * file, the cached result if this copy already met it, the existing row refreshed through update
   * when update is true and href matches a row, or otherwise a new row through copy.
   */
  public static CheckInItem copyOrUpdate(Realm realm, CheckInItemColumnInfo columnInfo, CheckInItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Objects bound to another thread's Realm are rejected before any reading, since their
        // rows can't be read from here.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here, so it is returned
        // without copying; a managed object from another file on this thread falls through and is
        // copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts for the whole operation, so an
    // object reached twice, or through a cycle, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CheckInItem) cachedRealmObject;
    }
    CheckInItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(CheckInItem.class);
      long pkColumnIndex = columnInfo.hrefIndex;
      long rowIndex = Table.NO_MATCH;
      // The source's href decides the lookup; a null key searches for the row whose key is null.
      String value = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$href();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No match turns the call into a plain copy, but the original update flag still goes to
      // nested objects through copy.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.app_galretro_community_data_realm_CheckInItemRealmProxy();
          // Cached before update runs, so a nested object that points back to this item reuses
          // this proxy instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // Example: update true and href found, so update overwrites the existing row; update false, or
    // no match, so copy creates a new row with this key.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged source: scalar values and href first, then the link
   * fields, each nested element reused from the cache or passed to its own proxy's copyOrUpdate
   * with the same update flag. Returns the managed proxy for the new row.
   */
  public static CheckInItem copy(Realm realm, CheckInItemColumnInfo columnInfo, CheckInItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    // A source already copied earlier in this operation returns its existing copy, so no second
    // row is created.
    if (cachedRealmObject != null) {
      return (CheckInItem) cachedRealmObject;
    }
    app_galretro_community_data_realm_CheckInItemRealmProxyInterface realmSource = (app_galretro_community_data_realm_CheckInItemRealmProxyInterface) newObject;
    Table table = realm.getTable(CheckInItem.class);
    // Only scalar columns and the key are collected here; links can only point to rows that exist,
    // so they are set after the row is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.hrefIndex, realmSource.realmGet$href());
    builder.addString(columnInfo.commentIndex, realmSource.realmGet$comment());
    builder.addDate(columnInfo.visitDateTimeIndex, realmSource.realmGet$visitDateTime());
    builder.addString(columnInfo.visitTypeIndex, realmSource.realmGet$visitType());
    builder.addString(columnInfo.activityImageUrlIndex, realmSource.realmGet$activityImageUrl());
    builder.addString(columnInfo.moodImageUrlIndex, realmSource.realmGet$moodImageUrl());
    builder.addString(columnInfo.shareWithIndex, realmSource.realmGet$shareWith());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    app_galretro_community_data_realm_CheckInItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // A null source list leaves the new row's list empty; clear guards against anything already
    // stored in the fresh row's list before the source elements are appended.
    RealmList<Activity> activitiesList = realmSource.realmGet$activities();
    if (activitiesList != null) {
      RealmList<Activity> activitiesRealmList = realmObjectCopy.realmGet$activities();
      activitiesRealmList.clear();
      for (int i = 0; i < activitiesList.size(); i++) {
        Activity activitiesItem = activitiesList.get(i);
        // Cache hit means that element was already copied in this operation, which keeps shared
        // elements as one row.
        Activity cachedactivities = (Activity) cache.get(activitiesItem);
        if (cachedactivities != null) {
          activitiesRealmList.add(cachedactivities);
        } else {
          // Column info for Activity is looked up from the schema on each element, and the
          // copyOrUpdate result is appended in source order.
          activitiesRealmList.add(app_galretro_community_data_realm_ActivityRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), activitiesItem, update, cache, flags));
        }
      }
    }

    RealmList<Concern> concernsList = realmSource.realmGet$concerns();
    if (concernsList != null) {
      RealmList<Concern> concernsRealmList = realmObjectCopy.realmGet$concerns();
      concernsRealmList.clear();
      for (int i = 0; i < concernsList.size(); i++) {
        Concern concernsItem = concernsList.get(i);
        Concern cachedconcerns = (Concern) cache.get(concernsItem);
        if (cachedconcerns != null) {
          concernsRealmList.add(cachedconcerns);
        } else {
          concernsRealmList.add(app_galretro_community_data_realm_ConcernRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ConcernRealmProxy.ConcernColumnInfo) realm.getSchema().getColumnInfo(Concern.class), concernsItem, update, cache, flags));
        }
      }
    }

    RealmList<Mood> moodList = realmSource.realmGet$mood();
    if (moodList != null) {
      RealmList<Mood> moodRealmList = realmObjectCopy.realmGet$mood();
      moodRealmList.clear();
      for (int i = 0; i < moodList.size(); i++) {
        Mood moodItem = moodList.get(i);
        Mood cachedmood = (Mood) cache.get(moodItem);
        if (cachedmood != null) {
          moodRealmList.add(cachedmood);
        } else {
          moodRealmList.add(app_galretro_community_data_realm_MoodRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_MoodRealmProxy.MoodColumnInfo) realm.getSchema().getColumnInfo(Mood.class), moodItem, update, cache, flags));
        }
      }
    }

    // A null creator is written explicitly through the managed setter; otherwise the cached copy
    // or a fresh copyOrUpdate result is linked.
    CareFeedItemCreator creatorObj = realmSource.realmGet$creator();
    if (creatorObj == null) {
      realmObjectCopy.realmSet$creator(null);
    } else {
      CareFeedItemCreator cachedcreator = (CareFeedItemCreator) cache.get(creatorObj);
      if (cachedcreator != null) {
        realmObjectCopy.realmSet$creator(cachedcreator);
      } else {
        realmObjectCopy.realmSet$creator(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.CareFeedItemCreatorColumnInfo) realm.getSchema().getColumnInfo(CareFeedItemCreator.class), creatorObj, update, cache, flags));
      }
    }

    // Same copy rules as activities, for vitals; a null source list leaves the new list empty.
    RealmList<Vital> vitalsList = realmSource.realmGet$vitals();
    if (vitalsList != null) {
      RealmList<Vital> vitalsRealmList = realmObjectCopy.realmGet$vitals();
      vitalsRealmList.clear();
      for (int i = 0; i < vitalsList.size(); i++) {
        Vital vitalsItem = vitalsList.get(i);
        Vital cachedvitals = (Vital) cache.get(vitalsItem);
        if (cachedvitals != null) {
          vitalsRealmList.add(cachedvitals);
        } else {
          vitalsRealmList.add(app_galretro_community_data_realm_VitalRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_VitalRealmProxy.VitalColumnInfo) realm.getSchema().getColumnInfo(Vital.class), vitalsItem, update, cache, flags));
        }
      }
    }

    RealmList<Observation> observationsList = realmSource.realmGet$observations();
    if (observationsList != null) {
      RealmList<Observation> observationsRealmList = realmObjectCopy.realmGet$observations();
      observationsRealmList.clear();
      for (int i = 0; i < observationsList.size(); i++) {
        Observation observationsItem = observationsList.get(i);
        Observation cachedobservations = (Observation) cache.get(observationsItem);
        if (cachedobservations != null) {
          observationsRealmList.add(cachedobservations);
        } else {
          observationsRealmList.add(app_galretro_community_data_realm_ObservationRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ObservationRealmProxy.ObservationColumnInfo) realm.getSchema().getColumnInfo(Observation.class), observationsItem, update, cache, flags));
        }
      }
    }

    // The proxy for the new row; the source object is left unmanaged.
    return realmObjectCopy;
  }

  /**
   * Writes one unmanaged object straight through native table calls and returns its row index,
   * without creating a proxy for it. A row already holding this href raises the duplicate-key
   * error, so insert never modifies an existing row.
   */
  public static long insert(Realm realm, CheckInItem object, Map<RealmModel,Long> cache) {
    // An object already managed in this Realm file is not rewritten; its row index is returned as
    // is, and it is not added to the cache.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(CheckInItem.class);
    long tableNativePtr = table.getNativePtr();
    CheckInItemColumnInfo columnInfo = (CheckInItemColumnInfo) realm.getSchema().getColumnInfo(CheckInItem.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    String primaryKeyValue = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$href();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Example: href "a" absent, so a row is created with key "a"; present, so the duplicate-key
    // error is raised before any other column is written.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before nested objects are inserted, so a nested item that links back here finds this
    // row index instead of inserting again.
    cache.put(object, rowIndex);
    // Null values are skipped because the row was just created and its nullable columns already
    // hold null.
    String realmGet$comment = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    }
    Date realmGet$visitDateTime = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitDateTime();
    if (realmGet$visitDateTime != null) {
      // Dates are stored as milliseconds since the epoch via getTime.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
    }
    String realmGet$visitType = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitType();
    if (realmGet$visitType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
    }

    RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activities();
    if (activitiesList != null) {
      // A null source list leaves the new row's list empty; otherwise each element is resolved to
      // a row index, from the cache or by inserting it, and appended in order.
      OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
      for (Activity activitiesItem : activitiesList) {
        Long cacheItemIndexactivities = cache.get(activitiesItem);
        if (cacheItemIndexactivities == null) {
          // Nested insert also raises the duplicate-key error for an Activity whose key is already
          // taken, stopping the whole insert.
          cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, activitiesItem, cache);
        }
        activitiesOsList.addRow(cacheItemIndexactivities);
      }
    }

    RealmList<Concern> concernsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$concerns();
    if (concernsList != null) {
      // Same append rules as activities, using the Concern proxy for elements not yet cached.
      OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
      for (Concern concernsItem : concernsList) {
        Long cacheItemIndexconcerns = cache.get(concernsItem);
        if (cacheItemIndexconcerns == null) {
          cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insert(realm, concernsItem, cache);
        }
        concernsOsList.addRow(cacheItemIndexconcerns);
      }
    }

    RealmList<Mood> moodList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$mood();
    if (moodList != null) {
      // Same append rules as activities, using the Mood proxy for elements not yet cached.
      OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
      for (Mood moodItem : moodList) {
        Long cacheItemIndexmood = cache.get(moodItem);
        if (cacheItemIndexmood == null) {
          cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insert(realm, moodItem, cache);
        }
        moodOsList.addRow(cacheItemIndexmood);
      }
    }

    String realmGet$activityImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activityImageUrl();
    if (realmGet$activityImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
    }
    String realmGet$moodImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$moodImageUrl();
    if (realmGet$moodImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
    }

    CareFeedItemCreator creatorObj = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$creator();
    if (creatorObj != null) {
      // The creator is inserted once and then reused from the cache by any later item linking the
      // same object.
      Long cachecreator = cache.get(creatorObj);
      if (cachecreator == null) {
        cachecreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, creatorObj, cache);
      }
      // The trailing false marks this as an ordinary, not a default, value.
      Table.nativeSetLink(tableNativePtr, columnInfo.creatorIndex, rowIndex, cachecreator, false);
    }

    RealmList<Vital> vitalsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$vitals();
    if (vitalsList != null) {
      // Same append rules as activities, using the Vital proxy for elements not yet cached.
      OsList vitalsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vitalsIndex);
      for (Vital vitalsItem : vitalsList) {
        Long cacheItemIndexvitals = cache.get(vitalsItem);
        if (cacheItemIndexvitals == null) {
          cacheItemIndexvitals = app_galretro_community_data_realm_VitalRealmProxy.insert(realm, vitalsItem, cache);
        }
        vitalsOsList.addRow(cacheItemIndexvitals);
      }
    }

    RealmList<Observation> observationsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$observations();
    if (observationsList != null) {
      // Same append rules as activities, using the Observation proxy for elements not yet cached.
      OsList observationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.observationsIndex);
      for (Observation observationsItem : observationsList) {
        Long cacheItemIndexobservations = cache.get(observationsItem);
        if (cacheItemIndexobservations == null) {
          cacheItemIndexobservations = app_galretro_community_data_realm_ObservationRealmProxy.insert(realm, observationsItem, cache);
        }
        observationsOsList.addRow(cacheItemIndexobservations);
      }
    }

    String realmGet$shareWith = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$shareWith();
    if (realmGet$shareWith != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareWithIndex, rowIndex, realmGet$shareWith, false);
    }
    // The returned index is what callers store in their cache and in link columns.
    return rowIndex;
  }

  /**
   * Bulk form of insert: table, column info and key column are looked up once for the whole
   * iterator. Objects already in the cache, for example inserted earlier as a nested element of
   * another item, are skipped, and two distinct objects with the same href make the second one
   * raise the duplicate-key error.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CheckInItem.class);
    long tableNativePtr = table.getNativePtr();
    CheckInItemColumnInfo columnInfo = (CheckInItemColumnInfo) realm.getSchema().getColumnInfo(CheckInItem.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    CheckInItem object = null;
    while (objects.hasNext()) {
      object = (CheckInItem) objects.next();
      // Skipping cached objects also means the same instance appearing twice in the iterator is
      // written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects of this Realm are only recorded in the cache, so later items linking
          // to them get the right row index.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String primaryKeyValue = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // Creates the row together with its key; all other columns follow below.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before nested writes so links back to this object resolve to this row.
        cache.put(object, rowIndex);
        // As in the single insert, only non-null values are written, because the row is new.
        String realmGet$comment = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        }
        Date realmGet$visitDateTime = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitDateTime();
        if (realmGet$visitDateTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
        }
        String realmGet$visitType = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitType();
        if (realmGet$visitType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
        }

        RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activities();
        if (activitiesList != null) {
          // Each element is resolved to a row index, from the cache or by inserting it, and
          // appended in order.
          OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
          for (Activity activitiesItem : activitiesList) {
            Long cacheItemIndexactivities = cache.get(activitiesItem);
            if (cacheItemIndexactivities == null) {
              cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, activitiesItem, cache);
            }
            activitiesOsList.addRow(cacheItemIndexactivities);
          }
        }

        RealmList<Concern> concernsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$concerns();
        if (concernsList != null) {
          // Same append rules as activities, using the Concern proxy.
          OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
          for (Concern concernsItem : concernsList) {
            Long cacheItemIndexconcerns = cache.get(concernsItem);
            if (cacheItemIndexconcerns == null) {
              cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insert(realm, concernsItem, cache);
            }
            concernsOsList.addRow(cacheItemIndexconcerns);
          }
        }

        RealmList<Mood> moodList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$mood();
        if (moodList != null) {
          // Same append rules as activities, using the Mood proxy.
          OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
          for (Mood moodItem : moodList) {
            Long cacheItemIndexmood = cache.get(moodItem);
            if (cacheItemIndexmood == null) {
              cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insert(realm, moodItem, cache);
            }
            moodOsList.addRow(cacheItemIndexmood);
          }
        }

        String realmGet$activityImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activityImageUrl();
        if (realmGet$activityImageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
        }
        String realmGet$moodImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$moodImageUrl();
        if (realmGet$moodImageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
        }

        CareFeedItemCreator creatorObj = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$creator();
        if (creatorObj != null) {
          Long cachecreator = cache.get(creatorObj);
          if (cachecreator == null) {
            cachecreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, creatorObj, cache);
          }
          // Links the creator row through the Table object rather than the native pointer call
          // used by the single insert.
          table.setLink(columnInfo.creatorIndex, rowIndex, cachecreator, false);
        }

        RealmList<Vital> vitalsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$vitals();
        if (vitalsList != null) {
          // Same append rules as activities, using the Vital proxy.
          OsList vitalsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vitalsIndex);
          for (Vital vitalsItem : vitalsList) {
            Long cacheItemIndexvitals = cache.get(vitalsItem);
            if (cacheItemIndexvitals == null) {
              cacheItemIndexvitals = app_galretro_community_data_realm_VitalRealmProxy.insert(realm, vitalsItem, cache);
            }
            vitalsOsList.addRow(cacheItemIndexvitals);
          }
        }

        RealmList<Observation> observationsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$observations();
        if (observationsList != null) {
          // Same append rules as activities, using the Observation proxy.
          OsList observationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.observationsIndex);
          for (Observation observationsItem : observationsList) {
            Long cacheItemIndexobservations = cache.get(observationsItem);
            if (cacheItemIndexobservations == null) {
              cacheItemIndexobservations = app_galretro_community_data_realm_ObservationRealmProxy.insert(realm, observationsItem, cache);
            }
            observationsOsList.addRow(cacheItemIndexobservations);
          }
        }

        String realmGet$shareWith = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$shareWith();
        if (realmGet$shareWith != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareWithIndex, rowIndex, realmGet$shareWith, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same href is reused instead of raising an error, and every
   * column is written, nulls included, so the row ends up matching the object exactly. Lists are
   * reconciled in place, and the row index is returned.
   */
  public static long insertOrUpdate(Realm realm, CheckInItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(CheckInItem.class);
    long tableNativePtr = table.getNativePtr();
    CheckInItemColumnInfo columnInfo = (CheckInItemColumnInfo) realm.getSchema().getColumnInfo(CheckInItem.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    String primaryKeyValue = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$href();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; an existing one is overwritten column by column below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before nested writes so cycles back to this object reuse the row index.
    cache.put(object, rowIndex);
    String realmGet$comment = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    } else {
      // The null is written explicitly, since the reused row may hold an older value that must be
      // cleared.
      Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
    }
    Date realmGet$visitDateTime = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitDateTime();
    if (realmGet$visitDateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, false);
    }
    String realmGet$visitType = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitType();
    if (realmGet$visitType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, false);
    }

    // The stored list is opened first so its current length can be compared with the source's.
    // Example: 4 stored and 4 in the source, so slots are overwritten with setRow; 4 stored and 2
    // in the source, so the list is emptied and 2 appended; a null source list empties it.
    OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
    RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activities();
    if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objectCount = activitiesList.size();
      for (int i = 0; i < objectCount; i++) {
        Activity activitiesItem = activitiesList.get(i);
        Long cacheItemIndexactivities = cache.get(activitiesItem);
        if (cacheItemIndexactivities == null) {
          // Nested elements are themselves inserted or updated, so an element whose key exists is
          // overwritten rather than rejected.
          cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache);
        }
        activitiesOsList.setRow(i, cacheItemIndexactivities);
      }
    } else {
      // removeAll runs before the null check, so a null source list also clears the stored links.
      activitiesOsList.removeAll();
      if (activitiesList != null) {
        for (Activity activitiesItem : activitiesList) {
          Long cacheItemIndexactivities = cache.get(activitiesItem);
          if (cacheItemIndexactivities == null) {
            cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache);
          }
          activitiesOsList.addRow(cacheItemIndexactivities);
        }
      }
    }

    // Same reconcile rules as activities, for concerns.
    OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
    RealmList<Concern> concernsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$concerns();
    if (concernsList != null && concernsList.size() == concernsOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objectCount = concernsList.size();
      for (int i = 0; i < objectCount; i++) {
        Concern concernsItem = concernsList.get(i);
        Long cacheItemIndexconcerns = cache.get(concernsItem);
        if (cacheItemIndexconcerns == null) {
          cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insertOrUpdate(realm, concernsItem, cache);
        }
        concernsOsList.setRow(i, cacheItemIndexconcerns);
      }
    } else {
      concernsOsList.removeAll();
      if (concernsList != null) {
        for (Concern concernsItem : concernsList) {
          Long cacheItemIndexconcerns = cache.get(concernsItem);
          if (cacheItemIndexconcerns == null) {
            cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insertOrUpdate(realm, concernsItem, cache);
          }
          concernsOsList.addRow(cacheItemIndexconcerns);
        }
      }
    }

    // Same reconcile rules as activities, for mood.
    OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
    RealmList<Mood> moodList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$mood();
    if (moodList != null && moodList.size() == moodOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objectCount = moodList.size();
      for (int i = 0; i < objectCount; i++) {
        Mood moodItem = moodList.get(i);
        Long cacheItemIndexmood = cache.get(moodItem);
        if (cacheItemIndexmood == null) {
          cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
        }
        moodOsList.setRow(i, cacheItemIndexmood);
      }
    } else {
      moodOsList.removeAll();
      if (moodList != null) {
        for (Mood moodItem : moodList) {
          Long cacheItemIndexmood = cache.get(moodItem);
          if (cacheItemIndexmood == null) {
            cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
          }
          moodOsList.addRow(cacheItemIndexmood);
        }
      }
    }

    String realmGet$activityImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activityImageUrl();
    if (realmGet$activityImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
    } else {
      // An explicit null clears any older value on a reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, false);
    }
    String realmGet$moodImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$moodImageUrl();
    if (realmGet$moodImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, false);
    }

    CareFeedItemCreator creatorObj = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$creator();
    // A present creator is inserted or updated and linked; a missing one removes any existing link
    // so none from an earlier version survives.
    if (creatorObj != null) {
      Long cachecreator = cache.get(creatorObj);
      if (cachecreator == null) {
        cachecreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, creatorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.creatorIndex, rowIndex, cachecreator, false);
    } else {
      // Removes only the link; the creator row itself stays in its table.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorIndex, rowIndex);
    }

    // Same reconcile rules as activities, for vitals.
    OsList vitalsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vitalsIndex);
    RealmList<Vital> vitalsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$vitals();
    if (vitalsList != null && vitalsList.size() == vitalsOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objectCount = vitalsList.size();
      for (int i = 0; i < objectCount; i++) {
        Vital vitalsItem = vitalsList.get(i);
        Long cacheItemIndexvitals = cache.get(vitalsItem);
        if (cacheItemIndexvitals == null) {
          cacheItemIndexvitals = app_galretro_community_data_realm_VitalRealmProxy.insertOrUpdate(realm, vitalsItem, cache);
        }
        vitalsOsList.setRow(i, cacheItemIndexvitals);
      }
    } else {
      vitalsOsList.removeAll();
      if (vitalsList != null) {
        for (Vital vitalsItem : vitalsList) {
          Long cacheItemIndexvitals = cache.get(vitalsItem);
          if (cacheItemIndexvitals == null) {
            cacheItemIndexvitals = app_galretro_community_data_realm_VitalRealmProxy.insertOrUpdate(realm, vitalsItem, cache);
          }
          vitalsOsList.addRow(cacheItemIndexvitals);
        }
      }
    }

    // Same reconcile rules as activities, for observations.
    OsList observationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.observationsIndex);
    RealmList<Observation> observationsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$observations();
    if (observationsList != null && observationsList.size() == observationsOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objectCount = observationsList.size();
      for (int i = 0; i < objectCount; i++) {
        Observation observationsItem = observationsList.get(i);
        Long cacheItemIndexobservations = cache.get(observationsItem);
        if (cacheItemIndexobservations == null) {
          cacheItemIndexobservations = app_galretro_community_data_realm_ObservationRealmProxy.insertOrUpdate(realm, observationsItem, cache);
        }
        observationsOsList.setRow(i, cacheItemIndexobservations);
      }
    } else {
      observationsOsList.removeAll();
      if (observationsList != null) {
        for (Observation observationsItem : observationsList) {
          Long cacheItemIndexobservations = cache.get(observationsItem);
          if (cacheItemIndexobservations == null) {
            cacheItemIndexobservations = app_galretro_community_data_realm_ObservationRealmProxy.insertOrUpdate(realm, observationsItem, cache);
          }
          observationsOsList.addRow(cacheItemIndexobservations);
        }
      }
    }

    String realmGet$shareWith = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$shareWith();
    if (realmGet$shareWith != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareWithIndex, rowIndex, realmGet$shareWith, false);
    } else {
      // An explicit null clears any older shareWith value on a reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.shareWithIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: one lookup of table and column info for all objects, cached
   * objects skipped, managed objects of this Realm only recorded, and every other object written
   * column by column over a new or existing row with the same href.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CheckInItem.class);
    long tableNativePtr = table.getNativePtr();
    CheckInItemColumnInfo columnInfo = (CheckInItemColumnInfo) realm.getSchema().getColumnInfo(CheckInItem.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    CheckInItem object = null;
    while (objects.hasNext()) {
      object = (CheckInItem) objects.next();
      // An object already written, on its own or as a nested element, is not written a second
      // time.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String primaryKeyValue = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Existing rows are reused, so two objects with the same href in one iterator leave the
        // row holding the later one's values.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before nested writes so cycles back to this object resolve to this row.
        cache.put(object, rowIndex);
        // Nulls are written explicitly so a reused row loses values the object no longer has.
        String realmGet$comment = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        Date realmGet$visitDateTime = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitDateTime();
        if (realmGet$visitDateTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, false);
        }
        String realmGet$visitType = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$visitType();
        if (realmGet$visitType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, false);
        }

        // Example: 2 stored and 2 in the source, so slots are overwritten; 2 stored and 5 in the
        // source, so the list is emptied and 5 appended.
        OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
        RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activities();
        if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectCount = activitiesList.size();
          for (int i = 0; i < objectCount; i++) {
            Activity activitiesItem = activitiesList.get(i);
            Long cacheItemIndexactivities = cache.get(activitiesItem);
            if (cacheItemIndexactivities == null) {
              cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache);
            }
            activitiesOsList.setRow(i, cacheItemIndexactivities);
          }
        } else {
          activitiesOsList.removeAll();
          if (activitiesList != null) {
            for (Activity activitiesItem : activitiesList) {
              Long cacheItemIndexactivities = cache.get(activitiesItem);
              if (cacheItemIndexactivities == null) {
                cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insertOrUpdate(realm, activitiesItem, cache);
              }
              activitiesOsList.addRow(cacheItemIndexactivities);
            }
          }
        }

        // Same reconcile rules as activities, for concerns.
        OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
        RealmList<Concern> concernsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$concerns();
        if (concernsList != null && concernsList.size() == concernsOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectCount = concernsList.size();
          for (int i = 0; i < objectCount; i++) {
            Concern concernsItem = concernsList.get(i);
            Long cacheItemIndexconcerns = cache.get(concernsItem);
            if (cacheItemIndexconcerns == null) {
              cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insertOrUpdate(realm, concernsItem, cache);
            }
            concernsOsList.setRow(i, cacheItemIndexconcerns);
          }
        } else {
          concernsOsList.removeAll();
          if (concernsList != null) {
            for (Concern concernsItem : concernsList) {
              Long cacheItemIndexconcerns = cache.get(concernsItem);
              if (cacheItemIndexconcerns == null) {
                cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insertOrUpdate(realm, concernsItem, cache);
              }
              concernsOsList.addRow(cacheItemIndexconcerns);
            }
          }
        }

        // Same reconcile rules as activities, for mood.
        OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
        RealmList<Mood> moodList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$mood();
        if (moodList != null && moodList.size() == moodOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectCount = moodList.size();
          for (int i = 0; i < objectCount; i++) {
            Mood moodItem = moodList.get(i);
            Long cacheItemIndexmood = cache.get(moodItem);
            if (cacheItemIndexmood == null) {
              cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
            }
            moodOsList.setRow(i, cacheItemIndexmood);
          }
        } else {
          moodOsList.removeAll();
          if (moodList != null) {
            for (Mood moodItem : moodList) {
              Long cacheItemIndexmood = cache.get(moodItem);
              if (cacheItemIndexmood == null) {
                cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
              }
              moodOsList.addRow(cacheItemIndexmood);
            }
          }
        }

        String realmGet$activityImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$activityImageUrl();
        if (realmGet$activityImageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, false);
        }
        String realmGet$moodImageUrl = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$moodImageUrl();
        if (realmGet$moodImageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, false);
        }

        CareFeedItemCreator creatorObj = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$creator();
        // A present creator is inserted or updated and linked; otherwise any existing link is
        // removed.
        if (creatorObj != null) {
          Long cachecreator = cache.get(creatorObj);
          if (cachecreator == null) {
            cachecreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, creatorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.creatorIndex, rowIndex, cachecreator, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorIndex, rowIndex);
        }

        // Same reconcile rules as activities, for vitals.
        OsList vitalsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vitalsIndex);
        RealmList<Vital> vitalsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$vitals();
        if (vitalsList != null && vitalsList.size() == vitalsOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectCount = vitalsList.size();
          for (int i = 0; i < objectCount; i++) {
            Vital vitalsItem = vitalsList.get(i);
            Long cacheItemIndexvitals = cache.get(vitalsItem);
            if (cacheItemIndexvitals == null) {
              cacheItemIndexvitals = app_galretro_community_data_realm_VitalRealmProxy.insertOrUpdate(realm, vitalsItem, cache);
            }
            vitalsOsList.setRow(i, cacheItemIndexvitals);
          }
        } else {
          vitalsOsList.removeAll();
          if (vitalsList != null) {
            for (Vital vitalsItem : vitalsList) {
              Long cacheItemIndexvitals = cache.get(vitalsItem);
              if (cacheItemIndexvitals == null) {
                cacheItemIndexvitals = app_galretro_community_data_realm_VitalRealmProxy.insertOrUpdate(realm, vitalsItem, cache);
              }
              vitalsOsList.addRow(cacheItemIndexvitals);
            }
          }
        }

        // Same reconcile rules as activities, for observations.
        OsList observationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.observationsIndex);
        RealmList<Observation> observationsList = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$observations();
        if (observationsList != null && observationsList.size() == observationsOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectCount = observationsList.size();
          for (int i = 0; i < objectCount; i++) {
            Observation observationsItem = observationsList.get(i);
            Long cacheItemIndexobservations = cache.get(observationsItem);
            if (cacheItemIndexobservations == null) {
              cacheItemIndexobservations = app_galretro_community_data_realm_ObservationRealmProxy.insertOrUpdate(realm, observationsItem, cache);
            }
            observationsOsList.setRow(i, cacheItemIndexobservations);
          }
        } else {
          observationsOsList.removeAll();
          if (observationsList != null) {
            for (Observation observationsItem : observationsList) {
              Long cacheItemIndexobservations = cache.get(observationsItem);
              if (cacheItemIndexobservations == null) {
                cacheItemIndexobservations = app_galretro_community_data_realm_ObservationRealmProxy.insertOrUpdate(realm, observationsItem, cache);
              }
              observationsOsList.addRow(cacheItemIndexobservations);
            }
          }
        }

        String realmGet$shareWith = ((app_galretro_community_data_realm_CheckInItemRealmProxyInterface) object).realmGet$shareWith();
        if (realmGet$shareWith != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareWithIndex, rowIndex, realmGet$shareWith, false);
        } else {
          // The explicit null clears any older shareWith value.
          Table.nativeSetNull(tableNativePtr, columnInfo.shareWithIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed object into an unmanaged CheckInItem, following links one level deeper per
   * step until maxDepth. The cache maps each managed object to its copy and the shallowest depth
   * it was copied at, so shared and cyclic references produce one copy each.
   */
  public static CheckInItem createDetachedCopy(CheckInItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Example: maxDepth 0 copies the root's scalar fields, leaves its lists null, and the creator
    // call at depth 1 returns null through this check.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CheckInItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CheckInItem();
      // Recorded before any field is copied, so a cycle back to this object returns the same
      // unmanaged instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: cached at depth 1 and met again at depth 2 or 3, so the cached copy is returned
        // unchanged; met again at depth 0, so minDepth becomes 0 and the fields below are filled
        // again, letting links one level deeper be copied.
        return (CheckInItem) cachedObject.object;
      }
      unmanagedObject = (CheckInItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    app_galretro_community_data_realm_CheckInItemRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_CheckInItemRealmProxyInterface) unmanagedObject;
    app_galretro_community_data_realm_CheckInItemRealmProxyInterface realmSource = (app_galretro_community_data_realm_CheckInItemRealmProxyInterface) realmObject;
    // Scalar fields are copied regardless of depth; only links are cut at maxDepth.
    unmanagedCopy.realmSet$href(realmSource.realmGet$href());
    unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
    unmanagedCopy.realmSet$visitDateTime(realmSource.realmGet$visitDateTime());
    unmanagedCopy.realmSet$visitType(realmSource.realmGet$visitType());

    // Deep copy of activities
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null, not to an empty list, so a null list marks
      // links that were not followed.
      unmanagedCopy.realmSet$activities(null);
    } else {
      RealmList<Activity> managedactivitiesList = realmSource.realmGet$activities();
      RealmList<Activity> unmanagedactivitiesList = new RealmList<Activity>();
      // The new list is attached before it is filled, so it is already reachable through the copy
      // while elements are copied into it.
      unmanagedCopy.realmSet$activities(unmanagedactivitiesList);
      int nextDepth = currentDepth + 1;
      // Each element is copied at nextDepth; an element returning null at that depth is still
      // appended as null.
      int size = managedactivitiesList.size();
      for (int i = 0; i < size; i++) {
        Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createDetachedCopy(managedactivitiesList.get(i), nextDepth, maxDepth, cache);
        unmanagedactivitiesList.add(item);
      }
    }

    // Deep copy of concerns
    if (currentDepth == maxDepth) {
      // Same depth cut as activities, for concerns.
      unmanagedCopy.realmSet$concerns(null);
    } else {
      RealmList<Concern> managedconcernsList = realmSource.realmGet$concerns();
      RealmList<Concern> unmanagedconcernsList = new RealmList<Concern>();
      unmanagedCopy.realmSet$concerns(unmanagedconcernsList);
      int nextDepth = currentDepth + 1;
      int size = managedconcernsList.size();
      for (int i = 0; i < size; i++) {
        Concern item = app_galretro_community_data_realm_ConcernRealmProxy.createDetachedCopy(managedconcernsList.get(i), nextDepth, maxDepth, cache);
        unmanagedconcernsList.add(item);
      }
    }

    // Deep copy of mood
    if (currentDepth == maxDepth) {
      // Same depth cut as activities, for mood.
      unmanagedCopy.realmSet$mood(null);
    } else {
      RealmList<Mood> managedmoodList = realmSource.realmGet$mood();
      RealmList<Mood> unmanagedmoodList = new RealmList<Mood>();
      unmanagedCopy.realmSet$mood(unmanagedmoodList);
      int nextDepth = currentDepth + 1;
      int size = managedmoodList.size();
      for (int i = 0; i < size; i++) {
        Mood item = app_galretro_community_data_realm_MoodRealmProxy.createDetachedCopy(managedmoodList.get(i), nextDepth, maxDepth, cache);
        unmanagedmoodList.add(item);
      }
    }

    // String fields are copied at any depth, like the other scalars above.
    unmanagedCopy.realmSet$activityImageUrl(realmSource.realmGet$activityImageUrl());
    unmanagedCopy.realmSet$moodImageUrl(realmSource.realmGet$moodImageUrl());

    // Deep copy of creator
    unmanagedCopy.realmSet$creator(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createDetachedCopy(realmSource.realmGet$creator(), currentDepth + 1, maxDepth, cache));

    // Deep copy of vitals
    if (currentDepth == maxDepth) {
      // Same depth cut as activities, for vitals.
      unmanagedCopy.realmSet$vitals(null);
    } else {
      RealmList<Vital> managedvitalsList = realmSource.realmGet$vitals();
      RealmList<Vital> unmanagedvitalsList = new RealmList<Vital>();
      unmanagedCopy.realmSet$vitals(unmanagedvitalsList);
      int nextDepth = currentDepth + 1;
      int size = managedvitalsList.size();
      for (int i = 0; i < size; i++) {
        Vital item = app_galretro_community_data_realm_VitalRealmProxy.createDetachedCopy(managedvitalsList.get(i), nextDepth, maxDepth, cache);
        unmanagedvitalsList.add(item);
      }
    }

    // Deep copy of observations
    if (currentDepth == maxDepth) {
      // Same depth cut as activities, for observations.
      unmanagedCopy.realmSet$observations(null);
    } else {
      RealmList<Observation> managedobservationsList = realmSource.realmGet$observations();
      RealmList<Observation> unmanagedobservationsList = new RealmList<Observation>();
      unmanagedCopy.realmSet$observations(unmanagedobservationsList);
      int nextDepth = currentDepth + 1;
      int size = managedobservationsList.size();
      for (int i = 0; i < size; i++) {
        Observation item = app_galretro_community_data_realm_ObservationRealmProxy.createDetachedCopy(managedobservationsList.get(i), nextDepth, maxDepth, cache);
        unmanagedobservationsList.add(item);
      }
    }

    unmanagedCopy.realmSet$shareWith(realmSource.realmGet$shareWith());

    // Returns the instance stored in the cache, so callers meeting this object again get the same
    // copy.
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every value of newObject through an
   * OsObjectBuilder, nulls and empty lists included. Nested objects are resolved from the cache or
   * through copyOrUpdate with update true, so matching nested rows are updated rather than
   * duplicated, and the same proxy passed in is returned.
   */
  static CheckInItem update(Realm realm, CheckInItemColumnInfo columnInfo, CheckInItem realmObject,
      CheckInItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    app_galretro_community_data_realm_CheckInItemRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_CheckInItemRealmProxyInterface) realmObject;
    app_galretro_community_data_realm_CheckInItemRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_CheckInItemRealmProxyInterface) newObject;
    Table table = realm.getTable(CheckInItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // href is written too; it equals the key that found realmObject in copyOrUpdate, so the key
    // value stays the same.
    builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
    builder.addString(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
    builder.addDate(columnInfo.visitDateTimeIndex, realmObjectSource.realmGet$visitDateTime());
    builder.addString(columnInfo.visitTypeIndex, realmObjectSource.realmGet$visitType());

    // A managed list is rebuilt in source order from cached or freshly copied elements and handed
    // to the builder as the column's new content.
    RealmList<Activity> activitiesList = realmObjectSource.realmGet$activities();
    if (activitiesList != null) {
      RealmList<Activity> activitiesManagedCopy = new RealmList<Activity>();
      for (int i = 0; i < activitiesList.size(); i++) {
        Activity activitiesItem = activitiesList.get(i);
        Activity cacheactivities = (Activity) cache.get(activitiesItem);
        if (cacheactivities != null) {
          activitiesManagedCopy.add(cacheactivities);
        } else {
          activitiesManagedCopy.add(app_galretro_community_data_realm_ActivityRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), activitiesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.activitiesIndex, activitiesManagedCopy);
    } else {
      // A null source list is written as an empty list, so the row's existing links are cleared
      // rather than kept.
      builder.addObjectList(columnInfo.activitiesIndex, new RealmList<Activity>());
    }

    // Same rebuild rules as activities, for concerns.
    RealmList<Concern> concernsList = realmObjectSource.realmGet$concerns();
    if (concernsList != null) {
      RealmList<Concern> concernsManagedCopy = new RealmList<Concern>();
      for (int i = 0; i < concernsList.size(); i++) {
        Concern concernsItem = concernsList.get(i);
        Concern cacheconcerns = (Concern) cache.get(concernsItem);
        if (cacheconcerns != null) {
          concernsManagedCopy.add(cacheconcerns);
        } else {
          concernsManagedCopy.add(app_galretro_community_data_realm_ConcernRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ConcernRealmProxy.ConcernColumnInfo) realm.getSchema().getColumnInfo(Concern.class), concernsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.concernsIndex, concernsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.concernsIndex, new RealmList<Concern>());
    }

    // Same rebuild rules as activities, for mood.
    RealmList<Mood> moodList = realmObjectSource.realmGet$mood();
    if (moodList != null) {
      RealmList<Mood> moodManagedCopy = new RealmList<Mood>();
      for (int i = 0; i < moodList.size(); i++) {
        Mood moodItem = moodList.get(i);
        Mood cachemood = (Mood) cache.get(moodItem);
        if (cachemood != null) {
          moodManagedCopy.add(cachemood);
        } else {
          moodManagedCopy.add(app_galretro_community_data_realm_MoodRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_MoodRealmProxy.MoodColumnInfo) realm.getSchema().getColumnInfo(Mood.class), moodItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.moodIndex, moodManagedCopy);
    } else {
      builder.addObjectList(columnInfo.moodIndex, new RealmList<Mood>());
    }

    builder.addString(columnInfo.activityImageUrlIndex, realmObjectSource.realmGet$activityImageUrl());
    builder.addString(columnInfo.moodImageUrlIndex, realmObjectSource.realmGet$moodImageUrl());

    CareFeedItemCreator creatorObj = realmObjectSource.realmGet$creator();
    // A null creator writes a null link; otherwise the cached or copied managed creator is linked.
    if (creatorObj == null) {
      builder.addNull(columnInfo.creatorIndex);
    } else {
      CareFeedItemCreator cachecreator = (CareFeedItemCreator) cache.get(creatorObj);
      if (cachecreator != null) {
        builder.addObject(columnInfo.creatorIndex, cachecreator);
      } else {
        builder.addObject(columnInfo.creatorIndex, app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.CareFeedItemCreatorColumnInfo) realm.getSchema().getColumnInfo(CareFeedItemCreator.class), creatorObj, true, cache, flags));
      }
    }

    // Same rebuild rules as activities, for vitals.
    RealmList<Vital> vitalsList = realmObjectSource.realmGet$vitals();
    if (vitalsList != null) {
      RealmList<Vital> vitalsManagedCopy = new RealmList<Vital>();
      for (int i = 0; i < vitalsList.size(); i++) {
        Vital vitalsItem = vitalsList.get(i);
        Vital cachevitals = (Vital) cache.get(vitalsItem);
        if (cachevitals != null) {
          vitalsManagedCopy.add(cachevitals);
        } else {
          vitalsManagedCopy.add(app_galretro_community_data_realm_VitalRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_VitalRealmProxy.VitalColumnInfo) realm.getSchema().getColumnInfo(Vital.class), vitalsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.vitalsIndex, vitalsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.vitalsIndex, new RealmList<Vital>());
    }

    // Same rebuild rules as activities, for observations.
    RealmList<Observation> observationsList = realmObjectSource.realmGet$observations();
    if (observationsList != null) {
      RealmList<Observation> observationsManagedCopy = new RealmList<Observation>();
      for (int i = 0; i < observationsList.size(); i++) {
        Observation observationsItem = observationsList.get(i);
        Observation cacheobservations = (Observation) cache.get(observationsItem);
        if (cacheobservations != null) {
          observationsManagedCopy.add(cacheobservations);
        } else {
          observationsManagedCopy.add(app_galretro_community_data_realm_ObservationRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ObservationRealmProxy.ObservationColumnInfo) realm.getSchema().getColumnInfo(Observation.class), observationsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.observationsIndex, observationsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.observationsIndex, new RealmList<Observation>());
    }

    builder.addString(columnInfo.shareWithIndex, realmObjectSource.realmGet$shareWith());

    // All collected values are written to the row only here; nothing reached the row before this
    // call.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so an invalid object yields a fixed text instead of a failing read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example result: CheckInItem =
    // proxy[{href:a1},{comment:null},...,{activities:RealmList<Activity>[2]},...]; lists appear
    // only as their sizes and the creator only as its type name or null.
    StringBuilder stringBuilder = new StringBuilder("CheckInItem = proxy[");
    stringBuilder.append("{href:");
    stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comment:");
    stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitDateTime:");
    stringBuilder.append(realmGet$visitDateTime() != null ? realmGet$visitDateTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitType:");
    stringBuilder.append(realmGet$visitType() != null ? realmGet$visitType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activities:");
    // Only the list size is printed, so element contents are never read here.
    stringBuilder.append("RealmList<Activity>[").append(realmGet$activities().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{concerns:");
    stringBuilder.append("RealmList<Concern>[").append(realmGet$concerns().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mood:");
    stringBuilder.append("RealmList<Mood>[").append(realmGet$mood().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activityImageUrl:");
    stringBuilder.append(realmGet$activityImageUrl() != null ? realmGet$activityImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{moodImageUrl:");
    stringBuilder.append(realmGet$moodImageUrl() != null ? realmGet$moodImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{creator:");
    // Prints just the type name, which keeps the linked creator's own fields out of the text.
    stringBuilder.append(realmGet$creator() != null ? "CareFeedItemCreator" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vitals:");
    stringBuilder.append("RealmList<Vital>[").append(realmGet$vitals().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{observations:");
    stringBuilder.append("RealmList<Observation>[").append(realmGet$observations().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareWith:");
    stringBuilder.append(realmGet$shareWith() != null ? realmGet$shareWith() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state bound by realm$injectObjectContext; the static helpers use it to reach the
    // Realm and row of managed objects.
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared exactly, so an unmanaged CheckInItem is never equal to a proxy, even
    // with the same data.
    if (o == null || getClass() != o.getClass()) return false;
    app_galretro_community_data_realm_CheckInItemRealmProxy aCheckInItem = (app_galretro_community_data_realm_CheckInItemRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aCheckInItem.proxyState.getRealm$realm().getPath();
    // Null paths are handled on both sides, so two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCheckInItem.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aCheckInItem.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
