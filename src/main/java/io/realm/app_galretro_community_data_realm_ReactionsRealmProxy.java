/*
 * Maps the Reactions model onto a Realm table row, with a String href primary key, a single
 * currentUser link and a types list of Reaction links. The proxy's accessors read and write these
 * straight from the row held in its ProxyState, and static helpers create, copy, insert, update
 * and detach Reactions objects. ReactionsColumnInfo resolves each field's column index from the
 * schema, and the accessors and helpers look columns up through it. Every place here that
 * constructs a proxy first sets the thread-local BaseRealm.objectContext to a realm, row and
 * column info, and clears it afterwards, because realm$injectObjectContext builds the proxy's
 * state from that context. Links and list items go through the matching static helpers of the
 * CurrentUser and Reaction proxies, passing along one shared cache so that an object met twice in
 * a graph maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.CurrentUser;
import app.galretro.community.data.realm.Reaction;
import app.galretro.community.data.realm.Reactions;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class app_galretro_community_data_realm_ReactionsRealmProxy extends Reactions
    implements RealmObjectProxy, app_galretro_community_data_realm_ReactionsRealmProxyInterface {

  /**
   * Holds the column indices of the three Reactions fields for one schema, so accessors can
   * address row cells without looking fields up by name on each call.
   */
  static final class ReactionsColumnInfo extends ColumnInfo {
    /**
     * Each index comes from addColumnDetails, matching the Java field name to the stored column
     * name; here both names are the same for all three fields.
     */
    long hrefIndex;
    long currentUserIndex;
    long typesIndex;
    /**
     * Highest column index in the Reactions table; copy and update pass it to OsObjectBuilder so
     * the builder can hold a value for every column.
     */
    long maxColumnIndexValue;

    ReactionsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 must match the number of fields registered below and in
      // createExpectedObjectSchemaInfo.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reactions");
      this.hrefIndex = addColumnDetails("href", "href", objectSchemaInfo);
      this.currentUserIndex = addColumnDetails("currentUser", "currentUser", objectSchemaInfo);
      this.typesIndex = addColumnDetails("types", "types", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor used by copy(boolean); the mutable flag is handed to the base class, and
     * then the four index fields are copied over by copy(src, this).
     */
    ReactionsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ReactionsColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException unless both objects are ReactionsColumnInfo instances.
      final ReactionsColumnInfo src = (ReactionsColumnInfo) rawSrc;
      final ReactionsColumnInfo dst = (ReactionsColumnInfo) rawDst;
      dst.hrefIndex = src.hrefIndex;
      dst.currentUserIndex = src.currentUserIndex;
      dst.typesIndex = src.typesIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext fills them; every accessor
   * below dereferences proxyState, so it must run first.
   */
  private ReactionsColumnInfo columnInfo;
  private ProxyState<Reactions> proxyState;
  /**
   * Lazily created wrapper over the types list, reused by later realmGet$types calls on this
   * proxy.
   */
  private RealmList<Reaction> typesRealmList;

  /**
   * proxyState must already be non-null here; the creation sites in this class set the object
   * context before calling this constructor so that realm$injectObjectContext can fill it. Marking
   * construction finished switches the setters from their construction-time rules to their normal
   * rules.
   */
  app_galretro_community_data_realm_ReactionsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call is a no-op, so the state taken from the context is captured only once per
    // proxy.
    if (this.proxyState != null) {
      return;
    }

    // Reads the realm, row, column info, default-value flag and excluded fields that the caller
    // stored in the thread-local context just before constructing this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ReactionsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Reactions>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$href() {
    proxyState.getRealm$realm().checkIfValid();
    // checkIfValid above fails first when the Realm is closed or used on another thread, so the
    // row is read only from a usable Realm.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
  }

  @Override
  public void realmSet$href(String value) {
    // This is a primary key field. It may only be set while the object is under construction.
    if (!proxyState.isUnderConstruction()) {
      // Outside construction, any assignment fails, even one equal to the current href. During
      // construction the call does nothing, because the key is written when the row is created, as
      // in createObjectInternal or createRowWithPrimaryKey.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public CurrentUser realmGet$currentUser() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null instead of fetching a row; otherwise the CurrentUser is looked up
    // at the linked row index with default values off and no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.currentUserIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CurrentUser.class, proxyState.getRow$realm().getLink(columnInfo.currentUserIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$currentUser(CurrentUser value) {
    // While the object is being constructed, the link is written only when default values are
    // accepted and the JSON import has not listed currentUser as a field it will set itself.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("currentUser")) {
        return;
      }
      // An unmanaged CurrentUser is first copied into this Realm, because a link can only point to
      // a row that exists in the same Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.currentUserIndex);
      } else {
        proxyState.checkValidObject(value);
        // During construction the link is set through the table using this row's index and the
        // target row's index, rather than through the row as in the normal path below.
        row.getTable().setLink(columnInfo.currentUserIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Normal path: the value must be null or a valid object managed by this Realm, as
    // checkValidObject enforces; null clears the link.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.currentUserIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.currentUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Reaction> realmGet$types() {
    // The wrapper is created once over the row's list and cached in typesRealmList; it is live, so
    // later changes to the stored list show through the cached object.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (typesRealmList != null) {
      return typesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typesIndex);
      typesRealmList = new RealmList<Reaction>(Reaction.class, osList, proxyState.getRealm$realm());
      return typesRealmList;
    }
  }

  @Override
  public void realmSet$types(RealmList<Reaction> value) {
    // Under construction the same default-value and excluded-field checks as realmSet$currentUser
    // apply; an unmanaged list is rebuilt with each unmanaged item copied into the Realm, while
    // null items and managed items are kept as they are.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("types")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Reaction> original = value;
        value = new RealmList<Reaction>();
        for (Reaction item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Construction and normal writes both end up here, so a construction-time list also passes
    // checkIfValid and checkValidObject for each element.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.typesIndex);
    // A null value counts as zero elements and leads to the stored list being emptied below.
    int objects = (value != null) ? value.size() : 0;

    // Example: when the row holds 3 links and a 3-element list is given, positions 0 to 2 are
    // overwritten in place; a 4-element list instead takes the branch that empties the stored list
    // and appends all 4.
    if (value != null && value.size() == links.size()) {
      // For lists of equal lengths, set each element directly.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // The stored list is emptied before the null check, so passing null leaves an empty list
      // rather than keeping the old links.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments are the class name, 3 persisted properties and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Reactions", 3, 0);
    // href is a string column flagged as primary key and indexed but not required, so a null href
    // is allowed; that is why lookups use findFirstNull when the key is null.
    builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, false);
    // currentUser is a single link to the CurrentUser table, and types is a list of links to the
    // Reaction table.
    builder.addPersistedLinkProperty("currentUser", RealmFieldType.OBJECT, "CurrentUser");
    builder.addPersistedLinkProperty("types", RealmFieldType.LIST, "Reaction");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ReactionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ReactionsColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Reactions";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Reactions";
  }

  /**
   * When update is true and a row with the JSON's href already exists, that row is reused and only
   * the fields present in the JSON are overwritten; otherwise a new row is created, and a JSON
   * object with no href key throws IllegalArgumentException.
   */
  @SuppressWarnings("cast")
  public static Reactions createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(2);
    Reactions obj = null;
    // The search for an existing row uses findFirstNull when href is null in the JSON and
    // findFirstString otherwise; NO_MATCH leaves obj null, so a new row is created below.
    if (update) {
      Table table = realm.getTable(Reactions.class);
      long pkColumnIndex = ((ReactionsColumnInfo) realm.getSchema().getColumnInfo(Reactions.class)).hrefIndex;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("href")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context is cleared in finally so that a failing constructor does not leave stale
        // state for the next proxy built on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The false argument turns off default values, so the setters called below do not build
          // objects for link fields that the JSON itself supplies.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Reactions.class), false, Collections.<String> emptyList());
          obj = new io.realm.app_galretro_community_data_realm_ReactionsRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Link fields present in the JSON are excluded from defaults, so the new object does not
      // first get default links that the JSON values would then replace.
      if (json.has("currentUser")) {
        excludeFields.add("currentUser");
      }
      if (json.has("types")) {
        excludeFields.add("types");
      }
      if (json.has("href")) {
        if (json.isNull("href")) {
          obj = (io.realm.app_galretro_community_data_realm_ReactionsRealmProxy) realm.createObjectInternal(Reactions.class, null, true, excludeFields);
        } else {
          obj = (io.realm.app_galretro_community_data_realm_ReactionsRealmProxy) realm.createObjectInternal(Reactions.class, json.getString("href"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
      }
    }
    final app_galretro_community_data_realm_ReactionsRealmProxyInterface objProxy = (app_galretro_community_data_realm_ReactionsRealmProxyInterface) obj;
    if (json.has("currentUser")) {
      if (json.isNull("currentUser")) {
        objProxy.realmSet$currentUser(null);
      } else {
        // The nested object goes through the CurrentUser proxy with the same update flag, so it is
        // also matched by its own key when updating.
        CurrentUser currentUserObj = app_galretro_community_data_realm_CurrentUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentUser"), update);
        objProxy.realmSet$currentUser(currentUserObj);
      }
    }
    if (json.has("types")) {
      if (json.isNull("types")) {
        objProxy.realmSet$types(null);
      } else {
        // The existing list is cleared first, so the JSON array replaces the list rather than
        // extending it; an empty array leaves it empty.
        objProxy.realmGet$types().clear();
        JSONArray array = json.getJSONArray("types");
        for (int i = 0; i < array.length(); i++) {
          Reaction item = app_galretro_community_data_realm_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$types().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged Reactions while streaming the JSON object, then copies the whole graph
   * into the Realm in one step; unknown keys are skipped.
   */
  @SuppressWarnings("cast")
  public static Reactions createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    final Reactions obj = new Reactions();
    final app_galretro_community_data_realm_ReactionsRealmProxyInterface objProxy = (app_galretro_community_data_realm_ReactionsRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("href")) {
        // A JSON null is consumed with skipValue and stored as a null href, which still counts as
        // having the primary key.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$href((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$href(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("currentUser")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$currentUser(null);
        } else {
          CurrentUser currentUserObj = app_galretro_community_data_realm_CurrentUserRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$currentUser(currentUserObj);
        }
      } else if (name.equals("types")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$types(null);
        } else {
          // A fresh list is set first so that realmGet$types returns a list to which the streamed
          // items can be appended.
          objProxy.realmSet$types(new RealmList<Reaction>());
          reader.beginArray();
          while (reader.hasNext()) {
            Reaction item = app_galretro_community_data_realm_ReactionRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$types().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs only after the whole object has been read, so a missing href fails after the
    // reader has already moved past the object.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
    }
    // copyToRealm creates the rows for this object and for its nested CurrentUser and Reaction
    // objects from the unmanaged copies.
    return realm.copyToRealm(obj);
  }

  private static app_galretro_community_data_realm_ReactionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Default values are off and no fields are excluded, so the new proxy only wraps the existing
    // row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Reactions.class), false, Collections.<String>emptyList());
    io.realm.app_galretro_community_data_realm_ReactionsRealmProxy obj = new io.realm.app_galretro_community_data_realm_ReactionsRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged when it is already managed by a Realm file with the same path,
   * and fails for objects from a Realm on another thread. Otherwise, when update is true and a row
   * with the same href exists, that row is overwritten via update; in every other case a new row
   * is made via copy.
   */
  public static Reactions copyOrUpdate(Realm realm, ReactionsColumnInfo columnInfo, Reactions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Thread ids are compared before paths, so an object from another thread fails even when
        // it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already made in this operation, so an object
    // reached twice, including through a cycle, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Reactions) cachedRealmObject;
    } else {
      Reactions realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(Reactions.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        long rowIndex = Table.NO_MATCH;
        String value = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$href();
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        if (rowIndex != Table.NO_MATCH) {
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new io.realm.app_galretro_community_data_realm_ReactionsRealmProxy();
            // The proxy for the existing row is cached before update runs, so links that lead back
            // to this object resolve to it instead of recursing.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          // No row holds this href, so the call falls back to creating one even though update was
          // requested.
          canUpdate = false;
        }
      }

      if (canUpdate) {
        return update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  /**
   * Creates a new row for newObject. The row is made with only href set, and the proxy is cached
   * before any links are followed, so cyclic references back to this object resolve from the
   * cache.
   */
  public static Reactions copy(Realm realm, ReactionsColumnInfo columnInfo, Reactions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Reactions) cachedRealmObject;
    } else {
      app_galretro_community_data_realm_ReactionsRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_ReactionsRealmProxyInterface) newObject;

      Table table = realm.getTable(Reactions.class);
      // Only non-link fields go through the builder here; links are set afterwards through the
      // proxy setters, once the new row exists.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());

      // Create the underlying object and cache it before setting any object/objectlist references
      // This will allow us to break any circular dependencies by using the object cache.
      Row row = builder.createNewObject();
      io.realm.app_galretro_community_data_realm_ReactionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
      // Cached under the source object before the links are copied; without this, a Reaction that
      // leads back to this Reactions would start a second copy.
      cache.put(newObject, realmObjectCopy);

      // Finally add all fields that reference other Realm Objects, either directly or through a list
      CurrentUser currentUserObj = realmObjectSource.realmGet$currentUser();
      if (currentUserObj == null) {
        realmObjectCopy.realmSet$currentUser(null);
      } else {
        // A CurrentUser already handled in this operation is reused; otherwise copyOrUpdate copies
        // it or, when update is true, may overwrite an existing row with the same key.
        CurrentUser cachecurrentUser = (CurrentUser) cache.get(currentUserObj);
        if (cachecurrentUser != null) {
          realmObjectCopy.realmSet$currentUser(cachecurrentUser);
        } else {
          realmObjectCopy.realmSet$currentUser(app_galretro_community_data_realm_CurrentUserRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CurrentUserRealmProxy.CurrentUserColumnInfo) realm.getSchema().getColumnInfo(CurrentUser.class), currentUserObj, update, cache, flags));
        }
      }

      RealmList<Reaction> typesList = realmObjectSource.realmGet$types();
      if (typesList != null) {
        RealmList<Reaction> typesRealmList = realmObjectCopy.realmGet$types();
        // The new row's list is cleared before the source items are appended in their original
        // order.
        typesRealmList.clear();
        for (int i = 0; i < typesList.size(); i++) {
          Reaction typesItem = typesList.get(i);
          Reaction cachetypes = (Reaction) cache.get(typesItem);
          if (cachetypes != null) {
            typesRealmList.add(cachetypes);
          } else {
            typesRealmList.add(app_galretro_community_data_realm_ReactionRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), typesItem, update, cache, flags));
          }
        }
      }

      return realmObjectCopy;
    }
  }

  /**
   * Writes one object through the native table, bypassing proxies, and returns its row index.
   * Nested CurrentUser and Reaction objects are inserted too unless the cache already holds their
   * row index, and an href that already exists in the table fails through
   * throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, Reactions object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      // An object already managed by a Realm with the same path is not written again; its current
      // row index is returned.
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(Reactions.class);
    long tableNativePtr = table.getNativePtr();
    ReactionsColumnInfo columnInfo = (ReactionsColumnInfo) realm.getSchema().getColumnInfo(Reactions.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$href();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before links are followed, so nested objects that point back here
    // reuse this row.
    cache.put(object, rowIndex);

    CurrentUser currentUserObj = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$currentUser();
    if (currentUserObj != null) {
      Long cachecurrentUser = cache.get(currentUserObj);
      if (cachecurrentUser == null) {
        cachecurrentUser = app_galretro_community_data_realm_CurrentUserRealmProxy.insert(realm, currentUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex, cachecurrentUser, false);
    }

    RealmList<Reaction> typesList = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$types();
    // The list of a freshly created row is filled by appending, in source order; a null types list
    // adds nothing.
    if (typesList != null) {
      OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
      for (Reaction typesItem : typesList) {
        Long cachetypes = cache.get(typesItem);
        if (cachetypes == null) {
          cachetypes = app_galretro_community_data_realm_ReactionRealmProxy.insert(realm, typesItem, cache);
        }
        typesOsList.addRow(cachetypes);
      }
    }

    return rowIndex;
  }

  /**
   * Same rules as the single-object insert, applied to each object the iterator yields; objects
   * already in the cache are skipped, so each object is written at most once per call.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Reactions.class);
    long tableNativePtr = table.getNativePtr();
    ReactionsColumnInfo columnInfo = (ReactionsColumnInfo) realm.getSchema().getColumnInfo(Reactions.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    long rowIndex = Table.NO_MATCH;
    Reactions object = null;
    while (objects.hasNext()) {
      object = (Reactions) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          // A managed object from the same Realm path is only recorded in the cache with its
          // current row index and is not rewritten.
          if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$href();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        CurrentUser currentUserObj = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$currentUser();
        if (currentUserObj != null) {
          Long cachecurrentUser = cache.get(currentUserObj);
          if (cachecurrentUser == null) {
            cachecurrentUser = app_galretro_community_data_realm_CurrentUserRealmProxy.insert(realm, currentUserObj, cache);
          }
          table.setLink(columnInfo.currentUserIndex, rowIndex, cachecurrentUser, false);
        }

        RealmList<Reaction> typesList = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$types();
        if (typesList != null) {
          OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
          for (Reaction typesItem : typesList) {
            Long cachetypes = cache.get(typesItem);
            if (cachetypes == null) {
              cachetypes = app_galretro_community_data_realm_ReactionRealmProxy.insert(realm, typesItem, cache);
            }
            typesOsList.addRow(cachetypes);
          }
        }
      }
    }
  }

  /**
   * Like insert, but an existing row with the same href is overwritten instead of causing an
   * error, and the row index is returned either way.
   */
  public static long insertOrUpdate(Realm realm, Reactions object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(Reactions.class);
    long tableNativePtr = table.getNativePtr();
    ReactionsColumnInfo columnInfo = (ReactionsColumnInfo) realm.getSchema().getColumnInfo(Reactions.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$href();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A matching row is reused as is; a new row is created only when no row holds this href.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    CurrentUser currentUserObj = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$currentUser();
    if (currentUserObj != null) {
      Long cachecurrentUser = cache.get(currentUserObj);
      if (cachecurrentUser == null) {
        cachecurrentUser = app_galretro_community_data_realm_CurrentUserRealmProxy.insertOrUpdate(realm, currentUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex, cachecurrentUser, false);
    } else {
      // A null currentUser clears any link the reused row had; insert has no such branch because
      // its rows are always new.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex);
    }

    // The list is opened on the row in both cases, because an existing row may already hold links
    // that have to be overwritten or removed.
    OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
    RealmList<Reaction> typesList = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$types();
    if (typesList != null && typesList.size() == typesOsList.size()) {
      // For lists of equal lengths, set each element directly instead of clearing the target list.
      int objects = typesList.size();
      for (int i = 0; i < objects; i++) {
        Reaction typesItem = typesList.get(i);
        Long cachetypes = cache.get(typesItem);
        if (cachetypes == null) {
          cachetypes = app_galretro_community_data_realm_ReactionRealmProxy.insertOrUpdate(realm, typesItem, cache);
        }
        typesOsList.setRow(i, cachetypes);
      }
    } else {
      // A null source list also reaches this branch and leaves the stored list empty.
      typesOsList.removeAll();
      if (typesList != null) {
        for (Reaction typesItem : typesList) {
          Long cachetypes = cache.get(typesItem);
          if (cachetypes == null) {
            cachetypes = app_galretro_community_data_realm_ReactionRealmProxy.insertOrUpdate(realm, typesItem, cache);
          }
          typesOsList.addRow(cachetypes);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Applies insertOrUpdate to each object from the iterator, skipping objects already in the
   * cache; each row is found by href or created, and then its currentUser link and types list are
   * overwritten.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Reactions.class);
    long tableNativePtr = table.getNativePtr();
    ReactionsColumnInfo columnInfo = (ReactionsColumnInfo) realm.getSchema().getColumnInfo(Reactions.class);
    long pkColumnIndex = columnInfo.hrefIndex;
    long rowIndex = Table.NO_MATCH;
    Reactions object = null;
    while (objects.hasNext()) {
      object = (Reactions) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$href();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        CurrentUser currentUserObj = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$currentUser();
        if (currentUserObj != null) {
          Long cachecurrentUser = cache.get(currentUserObj);
          if (cachecurrentUser == null) {
            cachecurrentUser = app_galretro_community_data_realm_CurrentUserRealmProxy.insertOrUpdate(realm, currentUserObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex, cachecurrentUser, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex);
        }

        OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
        RealmList<Reaction> typesList = ((app_galretro_community_data_realm_ReactionsRealmProxyInterface) object).realmGet$types();
        if (typesList != null && typesList.size() == typesOsList.size()) {
          // For lists of equal lengths, set each element directly instead of clearing the target list.
          int objectCount = typesList.size();
          for (int i = 0; i < objectCount; i++) {
            Reaction typesItem = typesList.get(i);
            Long cachetypes = cache.get(typesItem);
            if (cachetypes == null) {
              cachetypes = app_galretro_community_data_realm_ReactionRealmProxy.insertOrUpdate(realm, typesItem, cache);
            }
            typesOsList.setRow(i, cachetypes);
          }
        } else {
          typesOsList.removeAll();
          if (typesList != null) {
            for (Reaction typesItem : typesList) {
              Long cachetypes = cache.get(typesItem);
              if (cachetypes == null) {
                cachetypes = app_galretro_community_data_realm_ReactionRealmProxy.insertOrUpdate(realm, typesItem, cache);
              }
              typesOsList.addRow(cachetypes);
            }
          }
        }
      }
    }
  }

  /**
   * Returns an unmanaged copy of a managed Reactions that follows links only to maxDepth levels;
   * links past that depth are left null. Example with maxDepth 1: at depth 0, currentUser and each
   * types item are copied with depth 1, while an object reached at depth 1 gets a null types list.
   */
  public static Reactions createDetachedCopy(Reactions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth beyond the limit, or a null source, yields null, which the caller stores as a null
    // link or list item.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Reactions unmanagedObject;
    // On the first visit, the copy is cached together with its depth before its fields are filled,
    // so cycles back to this object return the same copy.
    if (cachedObject == null) {
      unmanagedObject = new Reactions();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Reactions)cachedObject.object;
      }
      // The object was reached before at a deeper level and may have had links cut off there; it
      // is refilled at the smaller depth, so links up to maxDepth are copied again.
      unmanagedObject = (Reactions)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    app_galretro_community_data_realm_ReactionsRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_ReactionsRealmProxyInterface) unmanagedObject;
    app_galretro_community_data_realm_ReactionsRealmProxyInterface realmSource = (app_galretro_community_data_realm_ReactionsRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$href(realmSource.realmGet$href());

    // Deep copy of currentUser
    unmanagedCopy.realmSet$currentUser(app_galretro_community_data_realm_CurrentUserRealmProxy.createDetachedCopy(realmSource.realmGet$currentUser(), currentDepth + 1, maxDepth, cache));

    // Deep copy of types
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than to an empty list.
      unmanagedCopy.realmSet$types(null);
    } else {
      RealmList<Reaction> managedtypesList = realmSource.realmGet$types();
      RealmList<Reaction> unmanagedtypesList = new RealmList<Reaction>();
      unmanagedCopy.realmSet$types(unmanagedtypesList);
      int nextDepth = currentDepth + 1;
      int size = managedtypesList.size();
      for (int i = 0; i < size; i++) {
        Reaction item = app_galretro_community_data_realm_ReactionRealmProxy.createDetachedCopy(managedtypesList.get(i), nextDepth, maxDepth, cache);
        unmanagedtypesList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Overwrites every field of the existing row behind realmObject with the values from newObject
   * and returns realmObject itself. Linked objects are resolved through the cache or copied with
   * update forced to true.
   */
  static Reactions update(Realm realm, ReactionsColumnInfo columnInfo, Reactions realmObject, Reactions newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    app_galretro_community_data_realm_ReactionsRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_ReactionsRealmProxyInterface) realmObject;
    app_galretro_community_data_realm_ReactionsRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_ReactionsRealmProxyInterface) newObject;
    Table table = realm.getTable(Reactions.class);
    // All fields, links included, are collected in the builder and written together by
    // updateExistingObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());

    CurrentUser currentUserObj = realmObjectSource.realmGet$currentUser();
    if (currentUserObj == null) {
      // A null source link is written as null, clearing any earlier link on the row.
      builder.addNull(columnInfo.currentUserIndex);
    } else {
      CurrentUser cachecurrentUser = (CurrentUser) cache.get(currentUserObj);
      if (cachecurrentUser != null) {
        builder.addObject(columnInfo.currentUserIndex, cachecurrentUser);
      } else {
        builder.addObject(columnInfo.currentUserIndex, app_galretro_community_data_realm_CurrentUserRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CurrentUserRealmProxy.CurrentUserColumnInfo) realm.getSchema().getColumnInfo(CurrentUser.class), currentUserObj, true, cache, flags));
      }
    }

    RealmList<Reaction> typesList = realmObjectSource.realmGet$types();
    // The stored list is replaced in full by the resolved managed items, in source order.
    if (typesList != null) {
      RealmList<Reaction> typesManagedCopy = new RealmList<Reaction>();
      for (int i = 0; i < typesList.size(); i++) {
        Reaction typesItem = typesList.get(i);
        Reaction cachetypes = (Reaction) cache.get(typesItem);
        if (cachetypes != null) {
          typesManagedCopy.add(cachetypes);
        } else {
          typesManagedCopy.add(app_galretro_community_data_realm_ReactionRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), typesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.typesIndex, typesManagedCopy);
    } else {
      // A null source list is written as an empty list.
      builder.addObjectList(columnInfo.typesIndex, new RealmList<Reaction>());
    }

    // Writes the collected values into the existing row that matches the href set above.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // A deleted object or a closed Realm prints "Invalid object" instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Reactions = proxy[");
    stringBuilder.append("{href:");
    stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentUser:");
    // Links print only the class name, or null, and the list prints only its size, so nested
    // objects are never expanded.
    stringBuilder.append(realmGet$currentUser() != null ? "CurrentUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{types:");
    stringBuilder.append("RealmList<Reaction>[").append(realmGet$types().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and row index, matching equals, so proxies for the same
   * row hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves; for example, row 5
    // gives 5 and row 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of this exact class can be equal; an unmanaged Reactions never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;
    io.realm.app_galretro_community_data_realm_ReactionsRealmProxy aReactions = (io.realm.app_galretro_community_data_realm_ReactionsRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aReactions.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aReactions.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal only when path, table name and row index all match, so two proxies of one row compare
    // equal.
    if (proxyState.getRow$realm().getIndex() != aReactions.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
