/*
 * Maps the Visit model onto a Realm table. Each managed Visit is an instance of this proxy, whose
 * accessors read and write one native row through column indices held in VisitColumnInfo. The
 * static methods bring data in: from JSON objects, from JSON streams, from unmanaged Visit
 * instances through copy and update, or through insert paths that write the table directly.
 * createDetachedCopy takes data back out into plain objects down to a chosen depth. href is the
 * primary key, so every creation path looks it up first. The Activity list and the
 * CareFeedItemCreator link are passed to those types' proxies with one shared identity cache per
 * call, so each source object is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.Activity;
import app.galretro.community.data.realm.CareFeedItemCreator;
import app.galretro.community.data.realm.Visit;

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
 * Each instance is bound to exactly one row. Its three instance fields are filled by
 * realm$injectObjectContext from the thread-local object context, so a proxy only works if that
 * context was set just before it was constructed. newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject all follow that pattern.
 */
public class app_galretro_community_data_realm_VisitRealmProxy extends Visit
    implements RealmObjectProxy, app_galretro_community_data_realm_VisitRealmProxyInterface {

  /**
   * Holds the column index of each Visit property, resolved by name against the live schema once,
   * so accessors never look names up per call. The 8 passed to super matches the eight properties
   * registered in createExpectedObjectSchemaInfo. Adding a property means adding a field here, a
   * lookup in the first constructor and a line in copy(ColumnInfo, ColumnInfo).
   */
  static final class VisitColumnInfo extends ColumnInfo {
    long hrefIndex;
    long commentIndex;
    long visitDateTimeIndex;
    long visitTypeIndex;
    long activitiesIndex;
    long activityImageUrlIndex;
    long updateDeleteVisitIndex;
    long visitCreatorIndex;
    /**
     * Highest column index in the table, read from the schema rather than counted here; copy and
     * update size their OsObjectBuilder with it.
     */
    long maxColumnIndexValue;

    VisitColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      // The object schema is fetched by the internal class name "Visit", the same string as
      // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME, so these must stay in step.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Visit");
      this.hrefIndex = addColumnDetails("href", "href", objectSchemaInfo);
      this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
      this.visitDateTimeIndex = addColumnDetails("visitDateTime", "visitDateTime", objectSchemaInfo);
      this.visitTypeIndex = addColumnDetails("visitType", "visitType", objectSchemaInfo);
      this.activitiesIndex = addColumnDetails("activities", "activities", objectSchemaInfo);
      this.activityImageUrlIndex = addColumnDetails("activityImageUrl", "activityImageUrl", objectSchemaInfo);
      this.updateDeleteVisitIndex = addColumnDetails("updateDeleteVisit", "updateDeleteVisit", objectSchemaInfo);
      this.visitCreatorIndex = addColumnDetails("visitCreator", "visitCreator", objectSchemaInfo);
      // Read after all lookups; it comes from the schema, so it stays correct even if the table
      // has columns beyond the eight named above.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor behind copy(boolean). super copies the base ColumnInfo state, but the base
     * class knows nothing of the index fields, so copy(src, this) must follow or every index would
     * stay 0.
     */
    VisitColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new VisitColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final VisitColumnInfo src = (VisitColumnInfo) rawSrc;
      final VisitColumnInfo dst = (VisitColumnInfo) rawDst;
      dst.hrefIndex = src.hrefIndex;
      dst.commentIndex = src.commentIndex;
      dst.visitDateTimeIndex = src.visitDateTimeIndex;
      dst.visitTypeIndex = src.visitTypeIndex;
      dst.activitiesIndex = src.activitiesIndex;
      dst.activityImageUrlIndex = src.activityImageUrlIndex;
      dst.updateDeleteVisitIndex = src.updateDeleteVisitIndex;
      dst.visitCreatorIndex = src.visitCreatorIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private VisitColumnInfo columnInfo;
  private ProxyState<Visit> proxyState;
  /**
   * Lazily filled by realmGet$activities so repeated calls hand back the same live RealmList
   * instead of wrapping a new OsList each time.
   */
  private RealmList<Activity> activitiesRealmList;

  /**
   * Marks construction finished, after which the setters write through instead of taking their
   * under-construction branch. proxyState is dereferenced here, so realm$injectObjectContext must
   * already have run when this body executes, or it throws NullPointerException.
   */
  app_galretro_community_data_realm_VisitRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, the accept-default flag and the excluded field names out of
   * the thread-local context. It returns early once proxyState is set, so a later call cannot
   * rebind an existing proxy to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (VisitColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<Visit>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$href() {
    // checkIfValid runs before every read and write in this class, so a closed Realm or a wrong
    // thread fails here instead of in the native row access.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
  }

  public void realmSet$href(String value) {
    // While under construction the value is silently dropped, because rows of this table are
    // created with their key already in place and any default from the model would be wrong. After
    // construction every call throws, so moving a Visit to another href means creating a new
    // object.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$comment() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIndex);
  }

  /**
   * Follows the pattern shared by all nullable scalar setters here. During construction a value is
   * dropped when defaults are not accepted, which keeps model field initializers from overwriting
   * a row being bound; otherwise it is written through the Table with the default flag set. After
   * construction it validates the Realm and sets or nulls the cell.
   */
  public void realmSet$comment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks the write as a default value rather than an explicit user
        // change.
        row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.commentIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
  }

  @SuppressWarnings("cast")
  public Date realmGet$visitDateTime() {
    proxyState.getRealm$realm().checkIfValid();
    // The null check comes first because a null timestamp cell must surface as a null Date rather
    // than be read through getDate.
    if (proxyState.getRow$realm().isNull(columnInfo.visitDateTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.visitDateTimeIndex);
  }

  /**
   * Same two-mode write as realmSet$comment, storing a Date. During construction the default flag
   * is passed as true; afterwards a null value clears the cell.
   */
  public void realmSet$visitDateTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visitDateTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDate(columnInfo.visitDateTimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitDateTimeIndex);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.visitDateTimeIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$visitType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitTypeIndex);
  }

  /**
   * Same construction and managed branches as realmSet$comment, targeting the visitType column.
   */
  public void realmSet$visitType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visitTypeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.visitTypeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitTypeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.visitTypeIndex, value);
  }

  @SuppressWarnings("cast")
  public RealmList<Activity> realmGet$activities() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (activitiesRealmList != null) {
      return activitiesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activitiesIndex);
      activitiesRealmList = new RealmList<Activity>(Activity.class, osList, proxyState.getRealm$realm());
      return activitiesRealmList;
    }
  }

  /**
   * Unlike the scalar setters, the construction branch does not return after its checks. It only
   * makes the incoming list managed and then falls through to the same write code as the managed
   * case. The list is skipped entirely when defaults are refused or "activities" is excluded, as
   * createOrUpdateUsingJsonObject does when JSON supplies it.
   */
  public void realmSet$activities(RealmList<Activity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("activities")) {
        return;
      }
      // copy unmanaged items into the Realm before linking them
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<Activity> original = value;
        value = new RealmList<Activity>();
        // Entries that are null or already managed are kept as they are. Each unmanaged Activity
        // is copied with copyToRealm, so the rebuilt list holds only managed objects before row
        // indices are taken.
        for (Activity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activitiesIndex);
    // Example: the row holds [A, B] and the new list is [B, C]. Sizes match, so position 0 becomes
    // B and position 1 becomes C with no clear in between.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // Each element is checked through checkValidObject before its row index is read, and the
        // cast to RealmObjectProxy requires a managed object.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Reached when the sizes differ or the value is null. Example: the row holds 3 links and the
      // value has 2, so all 3 are removed and the 2 are appended in order. A null value leaves the
      // list empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$activityImageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityImageUrlIndex);
  }

  /**
   * Same pattern as realmSet$comment, targeting the activityImageUrl column.
   */
  public void realmSet$activityImageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.activityImageUrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.activityImageUrlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.activityImageUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.activityImageUrlIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$updateDeleteVisit() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateDeleteVisitIndex);
  }

  /**
   * Same pattern as realmSet$comment, targeting the updateDeleteVisit column.
   */
  public void realmSet$updateDeleteVisit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.updateDeleteVisitIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.updateDeleteVisitIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.updateDeleteVisitIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.updateDeleteVisitIndex, value);
  }

  @SuppressWarnings("cast")
  public CareFeedItemCreator realmGet$visitCreator() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.visitCreatorIndex)) {
      return null;
    }
    return (CareFeedItemCreator) proxyState.getRealm$realm().get(CareFeedItemCreator.class, proxyState.getRow$realm().getLink(columnInfo.visitCreatorIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction the value is dropped when defaults are refused or when "visitCreator" is
   * excluded, since the JSON import sets it later itself. An unmanaged creator is first copied
   * into the Realm, then linked with the default flag set. After construction a null value
   * unlinks, and any other value must pass checkValidObject before its row index is stored.
   */
  public void realmSet$visitCreator(CareFeedItemCreator value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("visitCreator")) {
        return;
      }
      CareFeedItemCreator original = value;
      if (original != null && !RealmObject.isManaged(original)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(original);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.visitCreatorIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.visitCreatorIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.visitCreatorIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.visitCreatorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Declares the table shape the schema check compares against: 8 persisted properties and no
   * computed ones. href is registered as primary key and indexed but not required, so a null href
   * is a legal key. That is why every lookup below has a findFirstNull branch.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Visit", 8, 0);
    builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("visitDateTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("visitType", RealmFieldType.STRING, false, false, false);
    // activities is a list of links to the Activity table, and visitCreator below is a single link
    // to CareFeedItemCreator. Neither has a column value of its own to fill in copy before the row
    // exists.
    builder.addPersistedLinkProperty("activities", RealmFieldType.LIST, "Activity");
    builder.addPersistedProperty("activityImageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("updateDeleteVisit", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("visitCreator", RealmFieldType.OBJECT, "CareFeedItemCreator");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static VisitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VisitColumnInfo(schemaInfo);
  }

  /**
   * First it finds or creates the object. With update true, the row whose href matches the JSON is
   * bound to a new proxy; otherwise, or if none matches, a new object is created with the JSON
   * href as its key. Then every property key present in the JSON is applied: a key that is absent
   * leaves the field untouched, and a JSON null clears it.
   */
  public static Visit createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 2 fits the two link fields that can be excluded below.
    final List<String> excludeFields = new ArrayList<String>(2);
    app_galretro_community_data_realm_VisitRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(Visit.class);
      long pkColumnIndex = ((VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class)).hrefIndex;
      long rowIndex = Table.NO_MATCH;
      // In org.json, isNull is also true when the key is missing. So with update true and no href,
      // the search looks for a row with a null key, and if none exists the create branch below
      // throws.
      if (json.isNull("href")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Defaults are refused so that Visit's field initializers cannot overwrite values
          // already stored in the existing row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Visit.class), false, Collections.<String> emptyList());
          obj = new io.realm.app_galretro_community_data_realm_VisitRealmProxy();
        } finally {
          // Cleared in finally so an exception during construction does not leave this row in the
          // thread's context for the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Fields the JSON will set are excluded from default handling at creation. Their default
      // values are therefore not copied into the Realm only to be replaced a few lines later.
      if (json.has("activities")) {
        excludeFields.add("activities");
      }
      if (json.has("visitCreator")) {
        excludeFields.add("visitCreator");
      }
      if (json.has("href")) {
        if (json.isNull("href")) {
          obj = (io.realm.app_galretro_community_data_realm_VisitRealmProxy) realm.createObjectInternal(Visit.class, null, true, excludeFields);
        } else {
          obj = (io.realm.app_galretro_community_data_realm_VisitRealmProxy) realm.createObjectInternal(Visit.class, json.getString("href"), true, excludeFields);
        }
      } else {
        // Only reached when no existing row was bound. The key must be present, though its value
        // may be null.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
      }
    }
    final app_galretro_community_data_realm_VisitRealmProxyInterface objProxy = (app_galretro_community_data_realm_VisitRealmProxyInterface) obj;
    if (json.has("comment")) {
      if (json.isNull("comment")) {
        objProxy.realmSet$comment(null);
      } else {
        objProxy.realmSet$comment((String) json.getString("comment"));
      }
    }
    if (json.has("visitDateTime")) {
      if (json.isNull("visitDateTime")) {
        objProxy.realmSet$visitDateTime(null);
      } else {
        // A string value is parsed by JsonUtils.stringToDate, and anything else is read as a long
        // of epoch milliseconds. Example: 1500 becomes new Date(1500), 1.5 seconds after the
        // epoch.
        Object timestamp = json.get("visitDateTime");
        if (timestamp instanceof String) {
          objProxy.realmSet$visitDateTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$visitDateTime(new Date(json.getLong("visitDateTime")));
        }
      }
    }
    if (json.has("visitType")) {
      if (json.isNull("visitType")) {
        objProxy.realmSet$visitType(null);
      } else {
        objProxy.realmSet$visitType((String) json.getString("visitType"));
      }
    }
    if (json.has("activities")) {
      if (json.isNull("activities")) {
        objProxy.realmSet$activities(null);
      } else {
        // The existing links are cleared first, so the JSON array replaces the list rather than
        // extending it. Each element must be a JSON object and is created or updated by the
        // Activity proxy with the same update flag.
        objProxy.realmGet$activities().clear();
        JSONArray array = json.getJSONArray("activities");
        for (int i = 0; i < array.length(); i++) {
          Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$activities().add(item);
        }
      }
    }
    if (json.has("activityImageUrl")) {
      if (json.isNull("activityImageUrl")) {
        objProxy.realmSet$activityImageUrl(null);
      } else {
        objProxy.realmSet$activityImageUrl((String) json.getString("activityImageUrl"));
      }
    }
    if (json.has("updateDeleteVisit")) {
      if (json.isNull("updateDeleteVisit")) {
        objProxy.realmSet$updateDeleteVisit(null);
      } else {
        objProxy.realmSet$updateDeleteVisit((String) json.getString("updateDeleteVisit"));
      }
    }
    if (json.has("visitCreator")) {
      if (json.isNull("visitCreator")) {
        objProxy.realmSet$visitCreator(null);
      } else {
        // The nested object is imported by the creator's proxy with the same update flag, and the
        // result is then linked through the setter, which is past construction at this point.
        CareFeedItemCreator visitCreatorObj = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visitCreator"), update);
        objProxy.realmSet$visitCreator(visitCreatorObj);
      }
    }
    return obj;
  }

  /**
   * Fills a plain unmanaged Visit field by field while walking the stream, then copies it into the
   * Realm once at the end. Names it does not know are skipped with skipValue, so extra JSON keys
   * are tolerated.
   */
  @SuppressWarnings("cast")
  public static Visit createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Visit obj = new Visit();
    final app_galretro_community_data_realm_VisitRealmProxyInterface objProxy = (app_galretro_community_data_realm_VisitRealmProxyInterface) obj;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("href")) {
        // The null case must still consume the token with skipValue, or the reader would stay on
        // the null and the next nextName would fail.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$href((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$href(null);
        }
        // Set for a null href too, since only a missing key is rejected after the loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("comment")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$comment((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$comment(null);
        }
      } else if (name.equals("visitDateTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$visitDateTime(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Negative numbers are ignored and leave the field as it was. Example: -5 is dropped,
          // while 0 becomes the epoch itself. Non-number, non-null tokens are parsed as date
          // strings.
          if (timestamp > -1) {
            objProxy.realmSet$visitDateTime(new Date(timestamp));
          }
        } else {
          objProxy.realmSet$visitDateTime(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("visitType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$visitType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$visitType(null);
        }
      } else if (name.equals("activities")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$activities(null);
        } else {
          // A fresh empty list is installed first so that the getter in the loop returns a list to
          // append to. The array's elements are then consumed one object at a time by the Activity
          // proxy's stream reader.
          objProxy.realmSet$activities(new RealmList<Activity>());
          reader.beginArray();
          while (reader.hasNext()) {
            Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$activities().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("activityImageUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$activityImageUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$activityImageUrl(null);
        }
      } else if (name.equals("updateDeleteVisit")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$updateDeleteVisit((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$updateDeleteVisit(null);
        }
      } else if (name.equals("visitCreator")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$visitCreator(null);
        } else {
          CareFeedItemCreator visitCreatorObj = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$visitCreator(visitCreatorObj);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, because href may appear anywhere among the
    // keys.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
    }
    // The whole unmanaged object, with its list and link, is copied into the Realm in a single
    // call.
    return realm.copyToRealm(obj);
  }

  private static app_galretro_community_data_realm_VisitRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is set just before construction so that realm$injectObjectContext binds the new
    // proxy to this row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Visit.class), false, Collections.<String>emptyList());
    io.realm.app_galretro_community_data_realm_VisitRealmProxy obj = new io.realm.app_galretro_community_data_realm_VisitRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged if it is already managed by a Realm at the same path, and throws
   * if it belongs to a Realm on another thread. Otherwise it reuses a copy already in the cache,
   * updates the row with the same href when update is requested and such a row exists, or creates
   * a new copy.
   */
  public static Visit copyOrUpdate(Realm realm, VisitColumnInfo columnInfo, Visit object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A managed object from a different Realm file on this thread does not return here, so it
        // is copied like an unmanaged one.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Visit) cachedRealmObject;
    }

    Visit realmObject = null;
    // canUpdate drops to false when no row has the key, so update true with a new href still
    // creates the object through copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Visit.class);
      long pkColumnIndex = columnInfo.hrefIndex;
      String value = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$href();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.app_galretro_community_data_realm_VisitRealmProxy();
          // Cached before update runs so that a link cycle leading back to this object resolves to
          // the same row instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static Visit copy(Realm realm, VisitColumnInfo columnInfo, Visit newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Visit) cachedRealmObject;
    }

    app_galretro_community_data_realm_VisitRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_VisitRealmProxyInterface) newObject;

    Table table = realm.getTable(Visit.class);
    // The builder gathers scalar values and creates the row with all of them at once. The import
    // flags are passed through unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
    builder.addString(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
    builder.addDate(columnInfo.visitDateTimeIndex, realmObjectSource.realmGet$visitDateTime());
    builder.addString(columnInfo.visitTypeIndex, realmObjectSource.realmGet$visitType());
    builder.addString(columnInfo.activityImageUrlIndex, realmObjectSource.realmGet$activityImageUrl());
    builder.addString(columnInfo.updateDeleteVisitIndex, realmObjectSource.realmGet$updateDeleteVisit());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    io.realm.app_galretro_community_data_realm_VisitRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // From here on, any nested object that refers back to newObject finds this copy in the cache.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Activity> activitiesList = realmObjectSource.realmGet$activities();
    if (activitiesList != null) {
      RealmList<Activity> activitiesRealmList = realmObjectCopy.realmGet$activities();
      activitiesRealmList.clear();
      for (int i = 0; i < activitiesList.size(); i++) {
        Activity activitiesItem = activitiesList.get(i);
        // A cache hit reuses the already copied item. Example: the same Activity appearing twice
        // in the list, or also reachable from elsewhere in the graph, ends up as one row linked
        // twice.
        Activity cacheactivities = (Activity) cache.get(activitiesItem);
        if (cacheactivities != null) {
          activitiesRealmList.add(cacheactivities);
        } else {
          // The update flag is passed down, so nested items whose keys already exist may be
          // updated rather than duplicated.
          activitiesRealmList.add(app_galretro_community_data_realm_ActivityRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), activitiesItem, update, cache, flags));
        }
      }
    }

    CareFeedItemCreator visitCreatorObj = realmObjectSource.realmGet$visitCreator();
    if (visitCreatorObj == null) {
      // A null creator in the source is written as a null link.
      realmObjectCopy.realmSet$visitCreator(null);
    } else {
      CareFeedItemCreator cachevisitCreator = (CareFeedItemCreator) cache.get(visitCreatorObj);
      if (cachevisitCreator != null) {
        realmObjectCopy.realmSet$visitCreator(cachevisitCreator);
      } else {
        realmObjectCopy.realmSet$visitCreator(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.CareFeedItemCreatorColumnInfo) realm.getSchema().getColumnInfo(CareFeedItemCreator.class), visitCreatorObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes straight to the native table without creating proxies and returns the row index. A
   * same-path managed object returns its own row index. If a row with this href already exists it
   * throws instead of overwriting. For new rows only non-null values are written, and nulls keep
   * the cell's initial value.
   */
  public static long insert(Realm realm, Visit object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    String primaryKeyValue = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$href();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // This call throws, so execution only continues past this if-statement with a freshly
      // created row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before any links are written so that a cycle back to this Visit reuses rowIndex
    // instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$comment = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    }
    Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitDateTime();
    if (realmGet$visitDateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
    }
    String realmGet$visitType = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitType();
    if (realmGet$visitType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
    }

    RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activities();
    if (activitiesList != null) {
      // Links are appended in list order to the new row's list. Items already in the cache reuse
      // their row index; others are inserted by the Activity proxy, which adds them to the same
      // cache.
      OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
      for (Activity activitiesItem : activitiesList) {
        Long cacheItemIndexactivities = cache.get(activitiesItem);
        if (cacheItemIndexactivities == null) {
          cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, activitiesItem, cache);
        }
        activitiesOsList.addRow(cacheItemIndexactivities);
      }
    }

    String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activityImageUrl();
    if (realmGet$activityImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
    }
    String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$updateDeleteVisit();
    if (realmGet$updateDeleteVisit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
    }

    CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitCreator();
    if (visitCreatorObj != null) {
      Long cacheitemIndexvisitCreator = cache.get(visitCreatorObj);
      if (cacheitemIndexvisitCreator == null) {
        cacheitemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, visitCreatorObj, cache);
      }
      // The creator's row index comes from the cache when that object was already inserted earlier
      // in this call.
      Table.nativeSetLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex, cacheitemIndexvisitCreator, false);
    }
    return rowIndex;
  }

  /**
   * Applies the single-object insert steps to each element. An object already in the cache is
   * skipped, so one repeated in the iterator is written once. A managed object from this Realm
   * only has its row index recorded, with nothing written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    Visit object = null;
    while (objects.hasNext()) {
      object = (Visit) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      String primaryKeyValue = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$href();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // As in the single-object insert, an existing key throws, so the batch stops at the first
        // duplicate; rows written before it stay written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$comment = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$comment();
      if (realmGet$comment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
      }
      Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitDateTime();
      if (realmGet$visitDateTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
      }
      String realmGet$visitType = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitType();
      if (realmGet$visitType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
      }

      RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activities();
      if (activitiesList != null) {
        OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
        for (Activity activitiesItem : activitiesList) {
          Long cacheItemIndexactivities = cache.get(activitiesItem);
          if (cacheItemIndexactivities == null) {
            cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, activitiesItem, cache);
          }
          activitiesOsList.addRow(cacheItemIndexactivities);
        }
      }

      String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activityImageUrl();
      if (realmGet$activityImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
      }
      String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$updateDeleteVisit();
      if (realmGet$updateDeleteVisit != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
      }

      CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitCreator();
      if (visitCreatorObj != null) {
        Long cacheitemIndexvisitCreator = cache.get(visitCreatorObj);
        if (cacheitemIndexvisitCreator == null) {
          cacheitemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, visitCreatorObj, cache);
        }
        table.setLink(columnInfo.visitCreatorIndex, rowIndex, cacheitemIndexvisitCreator, false);
      }
    }
  }

  /**
   * Like insert, but a row with a matching href is reused instead of rejected. Every property is
   * written, with nulls written as nulls, so afterwards the row mirrors the object completely.
   */
  public static long insertOrUpdate(Realm realm, Visit object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    String primaryKeyValue = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$href();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$comment = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    } else {
      // Writing the null explicitly matters here: the row may already hold an older value that
      // must be cleared.
      Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
    }
    Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitDateTime();
    if (realmGet$visitDateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, false);
    }
    String realmGet$visitType = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitType();
    if (realmGet$visitType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, false);
    }

    // Example: the stored list has 2 links and the object has 2 items, so positions 0 and 1 are
    // overwritten in place. With 3 stored and 2 given, the list is emptied and refilled; a null
    // list leaves it empty.
    OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
    RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activities();
    if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = activitiesList.size();
      for (int i = 0; i < objects; i++) {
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

    String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activityImageUrl();
    if (realmGet$activityImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, false);
    }
    String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$updateDeleteVisit();
    if (realmGet$updateDeleteVisit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, false);
    }

    CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitCreator();
    if (visitCreatorObj != null) {
      Long cacheitemIndexvisitCreator = cache.get(visitCreatorObj);
      if (cacheitemIndexvisitCreator == null) {
        cacheitemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, visitCreatorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex, cacheitemIndexvisitCreator, false);
    } else {
      // A null creator removes any existing link, again so that the reused row matches the object.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Applies insertOrUpdate to each element. Cached objects are skipped, and same-path managed
   * objects only have their row index recorded.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    Visit object = null;
    while (objects.hasNext()) {
      object = (Visit) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      String primaryKeyValue = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$href();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$comment = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$comment();
      if (realmGet$comment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
      }
      Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitDateTime();
      if (realmGet$visitDateTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, false);
      }
      String realmGet$visitType = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitType();
      if (realmGet$visitType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, false);
      }

      OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
      RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activities();
      if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objectsSize = activitiesList.size();
        for (int i = 0; i < objectsSize; i++) {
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

      String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$activityImageUrl();
      if (realmGet$activityImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, false);
      }
      String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$updateDeleteVisit();
      if (realmGet$updateDeleteVisit != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, false);
      }

      CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitRealmProxyInterface) object).realmGet$visitCreator();
      if (visitCreatorObj != null) {
        Long cacheitemIndexvisitCreator = cache.get(visitCreatorObj);
        if (cacheitemIndexvisitCreator == null) {
          cacheitemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, visitCreatorObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex, cacheitemIndexvisitCreator, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex);
      }
    }
  }

  /**
   * Builds unmanaged copies, counting depth from the first call. A null object, or a depth past
   * maxDepth, yields null. Scalars are always copied. At currentDepth == maxDepth the activities
   * list is set to null rather than copied. The shared cache keeps one unmanaged instance per
   * managed object.
   */
  public static Visit createDetachedCopy(Visit realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Visit unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Visit();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Visit)cachedObject.object;
      }
      unmanagedObject = (Visit)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    app_galretro_community_data_realm_VisitRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_VisitRealmProxyInterface) unmanagedObject;
    app_galretro_community_data_realm_VisitRealmProxyInterface realmSource = (app_galretro_community_data_realm_VisitRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$href(realmSource.realmGet$href());
    unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
    unmanagedCopy.realmSet$visitDateTime(realmSource.realmGet$visitDateTime());
    unmanagedCopy.realmSet$visitType(realmSource.realmGet$visitType());

    // Deep copy of activities
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$activities(null);
    } else {
      RealmList<Activity> managedactivitiesList = realmSource.realmGet$activities();
      RealmList<Activity> unmanagedactivitiesList = new RealmList<Activity>();
      unmanagedCopy.realmSet$activities(unmanagedactivitiesList);
      int nextDepth = currentDepth + 1;
      int size = managedactivitiesList.size();
      for (int i = 0; i < size; i++) {
        Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createDetachedCopy(managedactivitiesList.get(i), nextDepth, maxDepth, cache);
        unmanagedactivitiesList.add(item);
      }
    }

    unmanagedCopy.realmSet$activityImageUrl(realmSource.realmGet$activityImageUrl());
    unmanagedCopy.realmSet$updateDeleteVisit(realmSource.realmGet$updateDeleteVisit());

    // Deep copy of visitCreator
    unmanagedCopy.realmSet$visitCreator(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createDetachedCopy(realmSource.realmGet$visitCreator(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Collects every property of newObject, including href and a complete replacement for the list
   * and link, then overwrites the existing row in a single step. A null list becomes an empty one
   * and a null creator a null link. Nested objects go through copyOrUpdate with update forced to
   * true.
   */
  static Visit update(Realm realm, VisitColumnInfo columnInfo, Visit realmObject, Visit newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    app_galretro_community_data_realm_VisitRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_VisitRealmProxyInterface) realmObject;
    app_galretro_community_data_realm_VisitRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_VisitRealmProxyInterface) newObject;
    Table table = realm.getTable(Visit.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
    builder.addString(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
    builder.addDate(columnInfo.visitDateTimeIndex, realmObjectSource.realmGet$visitDateTime());
    builder.addString(columnInfo.visitTypeIndex, realmObjectSource.realmGet$visitType());

    RealmList<Activity> activitiesList = realmObjectSource.realmGet$activities();
    if (activitiesList != null) {
      RealmList<Activity> activitiesManagedCopy = new RealmList<Activity>();
      for (int i = 0; i < activitiesList.size(); i++) {
        Activity activitiesItem = activitiesList.get(i);
        // Cache hits reuse objects already copied or updated in this call, which also stops link
        // cycles.
        Activity cacheactivities = (Activity) cache.get(activitiesItem);
        if (cacheactivities != null) {
          activitiesManagedCopy.add(cacheactivities);
        } else {
          activitiesManagedCopy.add(app_galretro_community_data_realm_ActivityRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), activitiesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.activitiesIndex, activitiesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.activitiesIndex, new RealmList<Activity>());
    }

    builder.addString(columnInfo.activityImageUrlIndex, realmObjectSource.realmGet$activityImageUrl());
    builder.addString(columnInfo.updateDeleteVisitIndex, realmObjectSource.realmGet$updateDeleteVisit());

    CareFeedItemCreator visitCreatorObj = realmObjectSource.realmGet$visitCreator();
    if (visitCreatorObj == null) {
      builder.addNull(columnInfo.visitCreatorIndex);
    } else {
      CareFeedItemCreator cachevisitCreator = (CareFeedItemCreator) cache.get(visitCreatorObj);
      if (cachevisitCreator != null) {
        builder.addObject(columnInfo.visitCreatorIndex, cachevisitCreator);
      } else {
        builder.addObject(columnInfo.visitCreatorIndex, app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.CareFeedItemCreatorColumnInfo) realm.getSchema().getColumnInfo(CareFeedItemCreator.class), visitCreatorObj, true, cache, flags));
      }
    }

    // Changes to this row happen only here, although the nested copyOrUpdate calls above may
    // already have created or changed other objects.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a deleted or closed proxy. The activities list is shown only by
   * its size and the creator only by its type name, so printing never walks the linked objects.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Visit = proxy[");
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
    stringBuilder.append("RealmList<Activity>[").append(realmGet$activities().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activityImageUrl:");
    stringBuilder.append(realmGet$activityImageUrl() != null ? realmGet$activityImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateDeleteVisit:");
    stringBuilder.append(realmGet$updateDeleteVisit() != null ? realmGet$updateDeleteVisit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitCreator:");
    stringBuilder.append(realmGet$visitCreator() != null ? "CareFeedItemCreator" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Built from Realm path, table name and row index, the same three values equals compares, so
   * proxies for one row hash alike. Example: row index 5 folds to (int)(5 ^ 0) = 5. The proxy must
   * be bound, since proxyState is dereferenced.
   */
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

  /**
   * Two distinct proxy instances are equal when they refer to the same row index in the same table
   * of the same Realm file. The other object must be of exactly this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    app_galretro_community_data_realm_VisitRealmProxy aVisit = (app_galretro_community_data_realm_VisitRealmProxy) o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aVisit.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aVisit.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow$realm().getIndex() == aVisit.proxyState.getRow$realm().getIndex();
  }

  /**
   * Matches the name used for the schema and table lookups in VisitColumnInfo and
   * createExpectedObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "Visit";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Visit";
  }
}
