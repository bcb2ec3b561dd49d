/*
 * Maps the LovedOnes model onto a Realm table row: an indexed string primary key href, a link list
 * of LovedOne objects, and three nullable string columns. Each instance reads and writes its row
 * through proxyState and uses column indices from LovedOnesColumnInfo. The static methods move
 * data into the table from JSON objects, JSON streams, unmanaged objects, and bulk insert or
 * insert-or-update. createDetachedCopy goes the other way and builds unmanaged copies. Nested
 * LovedOne values are passed to the matching LovedOne proxy, with a shared identity cache so that
 * repeated or circular references are resolved once. Constructing a managed proxy needs a fixed
 * order: set the thread-local BaseRealm.objectContext, call the constructor, then clear the
 * context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.LovedOne;
import app.galretro.community.data.realm.LovedOnes;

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

/**
 * Managed subclass of LovedOnes whose getters and setters act on a database row instead of Java
 * fields.
 */
public class app_galretro_community_data_realm_LovedOnesRealmProxy extends LovedOnes
    implements RealmObjectProxy, app_galretro_community_data_realm_LovedOnesRealmProxyInterface {

    /**
     * Holds the column index of each LovedOnes property, looked up by name in the schema, so that
     * row access does not depend on the physical column order.
     */
    static final class LovedOnesColumnInfo extends ColumnInfo {
        long hrefIndex;
        long embeddedIndex;
        long nextLinkIndex;
        long prevLinkIndex;
        long providerUrlIndex;
        /**
         * Highest column index in the table. copy and update use it to size their OsObjectBuilder.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the five properties of the "LovedOnes" object schema; the 5 passed to super is
         * that column count.
         */
        LovedOnesColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LovedOnes");
            this.hrefIndex = addColumnDetails("href", "href", objectSchemaInfo);
            this.embeddedIndex = addColumnDetails("embedded", "embedded", objectSchemaInfo);
            this.nextLinkIndex = addColumnDetails("nextLink", "nextLink", objectSchemaInfo);
            this.prevLinkIndex = addColumnDetails("prevLink", "prevLink", objectSchemaInfo);
            this.providerUrlIndex = addColumnDetails("providerUrl", "providerUrl", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info, mutable or frozen as requested, and then takes
         * over all of its indices.
         */
        LovedOnesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LovedOnesColumnInfo(this, mutable);
        }

        /**
         * Copies every index, including maxColumnIndexValue, so a copied info addresses the same
         * columns as its source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LovedOnesColumnInfo src = (LovedOnesColumnInfo) rawSrc;
            final LovedOnesColumnInfo dst = (LovedOnesColumnInfo) rawDst;
            dst.hrefIndex = src.hrefIndex;
            dst.embeddedIndex = src.embeddedIndex;
            dst.nextLinkIndex = src.nextLinkIndex;
            dst.prevLinkIndex = src.prevLinkIndex;
            dst.providerUrlIndex = src.providerUrlIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private LovedOnesColumnInfo columnInfo;
    private ProxyState<LovedOnes> proxyState;
    /**
     * Lazily built wrapper around the embedded link list. realmGet$embedded creates it on first
     * use and returns the same instance afterwards.
     */
    private RealmList<LovedOne> embeddedRealmList;

    /**
     * Marks construction as finished, so later setter calls skip their under-construction branch
     * and write straight to the row. proxyState must already be set when this runs, which the
     * factory methods arrange through the thread-local object context.
     */
    app_galretro_community_data_realm_LovedOnesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to its realm, row and column info from the thread-local context. A second
     * call returns early, so the binding happens only once per instance.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by the caller just before construction (see newProxyInstance and
        // copyOrUpdate), and is cleared right after, so this must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LovedOnesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LovedOnes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the realm is still open and valid on this thread, then reads
     * the column by its cached index.
     */
    @SuppressWarnings("cast")
    public String realmGet$href() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
    }

    /**
     * While the object is being constructed the value is ignored. Once construction is finished,
     * any call throws, because the primary key of a stored row is fixed.
     */
    public void realmSet$href(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
    }

    /**
     * Returns the cached list when present. Otherwise it wraps the row's link list once, so
     * repeated calls share one RealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<LovedOne> realmGet$embedded() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (embeddedRealmList != null) {
            return embeddedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.embeddedIndex);
            embeddedRealmList = new RealmList<LovedOne>(LovedOne.class, osList, proxyState.getRealm$realm());
            return embeddedRealmList;
        }
    }

    /**
     * Under construction, the list is written only if defaults are accepted and "embedded" is not
     * in the excluded fields. An unmanaged list is first rebuilt, with unmanaged items copied into
     * the realm and managed or null items kept as they are.
     */
    public void realmSet$embedded(RealmList<LovedOne> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("embedded")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LovedOne> original = value;
                value = new RealmList<LovedOne>();
                for (LovedOne item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The steps below also run after construction and replace the stored links with the links
        // in value.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.embeddedIndex);
        // Example: a new list of 3 over a stored list of 3 overwrites positions 0 to 2 with
        // setRow. A list of 2 over a stored list of 3 takes the else branch instead.
        if (value != null && value.size() == modelList.size()) {
            // Same size: replace the rows in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // realm before its row index is used.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Size mismatch or null: the stored list is emptied first. A null value therefore
            // leaves it empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$nextLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextLinkIndex);
    }

    /**
     * During construction the string is written with the default flag set, and only if defaults
     * are accepted. Afterwards, null clears the column and any other value overwrites it. prevLink
     * and providerUrl follow the same pattern.
     */
    public void realmSet$nextLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nextLinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextLinkIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$prevLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prevLinkIndex);
    }

    public void realmSet$prevLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prevLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.prevLinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prevLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prevLinkIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$providerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerUrlIndex);
    }

    public void realmSet$providerUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.providerUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerUrlIndex, value);
    }

    /**
     * Describes the table this class expects: five persisted properties and no computed ones. href
     * is the indexed primary key, embedded links to LovedOne, and the three link strings are
     * neither key nor indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LovedOnes", 5, 0);
        builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, true);
        builder.addPersistedLinkProperty("embedded", RealmFieldType.LIST, "LovedOne");
        builder.addPersistedProperty("nextLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prevLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("providerUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the schema actually opened, which may differ in column order
     * from the expected one.
     */
    public static LovedOnesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LovedOnesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LovedOnes";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LovedOnes";
    }

    /**
     * Creates or updates a LovedOnes from a JSONObject. With update set, an existing row matching
     * the JSON href is reused. Otherwise a new row is created, and a JSON object without an "href"
     * key throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static LovedOnes createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that the JSON will fill itself, so that their default values are not
        // applied when the row is created.
        final List<String> excludeFields = new ArrayList<String>(1);
        LovedOnes obj = null;
        if (update) {
            Table table = realm.getTable(LovedOnes.class);
            LovedOnesColumnInfo columnInfo = (LovedOnesColumnInfo) realm.getSchema().getColumnInfo(LovedOnes.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            long rowIndex = -1L;
            // A JSON null href skips the lookup, so rowIndex stays -1 and a new row is created
            // with a null key.
            if (!json.isNull("href")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row to a new proxy. The finally block clears the context
                    // even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LovedOnes.class), false, Collections.<String> emptyList());
                    obj = new io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excludes embedded from defaults when the JSON carries it, because the block below
            // rewrites that list anyway.
            if (json.has("embedded")) {
                excludeFields.add("embedded");
            }
            if (json.has("href")) {
                if (json.isNull("href")) {
                    obj = (io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy) realm.createObjectInternal(LovedOnes.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy) realm.createObjectInternal(LovedOnes.class, json.getString("href"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
            }
        }
        // href is not set again from JSON: a new row already received it, and on an existing row
        // the setter would throw.
        final app_galretro_community_data_realm_LovedOnesRealmProxyInterface objProxy = (app_galretro_community_data_realm_LovedOnesRealmProxyInterface) obj;
        if (json.has("embedded")) {
            if (json.isNull("embedded")) {
                objProxy.realmSet$embedded(null);
            } else {
                // The stored list is cleared before adding, so the JSON array replaces it instead
                // of being appended to. Example: an array of two objects leaves exactly two links,
                // each created or updated by the LovedOne proxy.
                objProxy.realmGet$embedded().clear();
                JSONArray array = json.getJSONArray("embedded");
                for (int i = 0; i < array.length(); i++) {
                    LovedOne item = app_galretro_community_data_realm_LovedOneRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$embedded().add(item);
                }
            }
        }
        if (json.has("nextLink")) {
            if (json.isNull("nextLink")) {
                objProxy.realmSet$nextLink(null);
            } else {
                objProxy.realmSet$nextLink((String) json.getString("nextLink"));
            }
        }
        if (json.has("prevLink")) {
            if (json.isNull("prevLink")) {
                objProxy.realmSet$prevLink(null);
            } else {
                objProxy.realmSet$prevLink((String) json.getString("prevLink"));
            }
        }
        if (json.has("providerUrl")) {
            if (json.isNull("providerUrl")) {
                objProxy.realmSet$providerUrl(null);
            } else {
                objProxy.realmSet$providerUrl((String) json.getString("providerUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LovedOnes and copies it into the
     * realm only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static LovedOnes createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Plain unmanaged instance, so the setters below only fill Java fields and never touch the
        // database.
        final LovedOnes obj = new LovedOnes();
        final app_galretro_community_data_realm_LovedOnesRealmProxyInterface objProxy = (app_galretro_community_data_realm_LovedOnesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("href")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$href((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
                // Set even for a JSON null, because only a missing key counts as an error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("embedded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$embedded(null);
                } else {
                    objProxy.realmSet$embedded(new RealmList<LovedOne>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LovedOne item = app_galretro_community_data_realm_LovedOneRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$embedded().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nextLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nextLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nextLink(null);
                }
            } else if (name.equals("prevLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prevLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prevLink(null);
                }
            } else if (name.equals("providerUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$providerUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$providerUrl(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON properties do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing href throws only after the reader has
        // consumed the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
        }
        // copyToRealm stores the object and returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy with default values turned off and no excluded fields,
     * following the set, construct, clear order.
     */
    private static app_galretro_community_data_realm_LovedOnesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LovedOnes.class), false, Collections.<String>emptyList());
        io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy obj = new io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LovedOnes for object. A proxy already in this realm is returned as is, an
     * object already cached is reused, and otherwise the object is either merged into the row with
     * the same href or copied into a new row.
     */
    public static LovedOnes copyOrUpdate(Realm realm, LovedOnesColumnInfo columnInfo, LovedOnes object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread; a proxy from a realm on another
                // thread cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means it already lives in this realm, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in this operation, so a
        // shared or circular reference is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LovedOnes) cachedRealmObject;
        }

        io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LovedOnes.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            String value = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$href();
            // Example: with update set and href "a", a row whose key is "a" is updated in place.
            // With no such row, canUpdate becomes false and a fresh copy is made.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy();
                    // Caching the target before update runs lets nested references back to this
                    // object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the caller's update flag, so nested LovedOne items can be updated
        // even when this object itself is newly created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar columns are written first, the row is then created
     * and cached, and only after that are the list links filled.
     */
    public static LovedOnes copy(Realm realm, LovedOnesColumnInfo columnInfo, LovedOnes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LovedOnes) cachedRealmObject;
        }

        app_galretro_community_data_realm_LovedOnesRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_LovedOnesRealmProxyInterface) newObject;

        Table table = realm.getTable(LovedOnes.class);
        // The builder gathers column values and writes them in one step when the object is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
        builder.addString(columnInfo.nextLinkIndex, realmObjectSource.realmGet$nextLink());
        builder.addString(columnInfo.prevLinkIndex, realmObjectSource.realmGet$prevLink());
        builder.addString(columnInfo.providerUrlIndex, realmObjectSource.realmGet$providerUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row without applying defaults, so only the values written through the
        // builder are present.
        io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before links are added, so an item that refers back to newObject finds this copy
        // instead of recursing.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<LovedOne> embeddedList = realmObjectSource.realmGet$embedded();
        // A null source list leaves the new row's list untouched.
        if (embeddedList != null) {
            RealmList<LovedOne> embeddedRealmList = realmObjectCopy.realmGet$embedded();
            // Clears the new list first, so it holds only the source items, in source order.
            embeddedRealmList.clear();
            for (int i = 0; i < embeddedList.size(); i++) {
                LovedOne item = embeddedList.get(i);
                LovedOne cacheitem = (LovedOne) cache.get(item);
                if (cacheitem != null) {
                    embeddedRealmList.add(cacheitem);
                } else {
                    embeddedRealmList.add(app_galretro_community_data_realm_LovedOneRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_LovedOneRealmProxy.LovedOneColumnInfo) realm.getSchema().getColumnInfo(LovedOne.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object to a new row without building proxies and returns that row index. An object
     * already managed by this realm only returns its current row index.
     */
    public static long insert(Realm realm, LovedOnes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LovedOnes.class);
        long tableNativePtr = table.getNativePtr();
        LovedOnesColumnInfo columnInfo = (LovedOnesColumnInfo) realm.getSchema().getColumnInfo(LovedOnes.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$href();
        long rowIndex = -1L;
        // A null key skips the lookup and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this key is an error for plain insert; only insertOrUpdate
            // merges into it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is processed, so list items that refer back to this object
        // reuse this row.
        cache.put(object, rowIndex);
        RealmList<LovedOne> embeddedList = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$embedded();
        if (embeddedList != null) {
            // Items already in the cache are linked by their recorded row. Others are inserted
            // first through the LovedOne proxy, which also records them in the cache.
            OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
            for (LovedOne embeddedListItem : embeddedList) {
                Long cacheItemIndexembedded = cache.get(embeddedListItem);
                if (cacheItemIndexembedded == null) {
                    cacheItemIndexembedded = app_galretro_community_data_realm_LovedOneRealmProxy.insert(realm, embeddedListItem, cache);
                }
                embeddedOsList.addRow(cacheItemIndexembedded);
            }
        }

        String realmGet$nextLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$nextLink();
        // Null strings are not written at all, which keeps the insert path to the fewest native
        // calls.
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        }

        String realmGet$prevLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$prevLink();
        if (realmGet$prevLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
        }

        String realmGet$providerUrl = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$providerUrl();
        if (realmGet$providerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerUrlIndex, rowIndex, realmGet$providerUrl, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert: the table, native pointer and column info are looked up once and
     * then reused for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LovedOnes.class);
        long tableNativePtr = table.getNativePtr();
        LovedOnesColumnInfo columnInfo = (LovedOnesColumnInfo) realm.getSchema().getColumnInfo(LovedOnes.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        LovedOnes object = null;
        while (objects.hasNext()) {
            object = (LovedOnes) objects.next();
            // Objects already handled in this call, for example as list items of an earlier
            // object, are skipped.
            if(!cache.containsKey(object)) {
                // Same-realm managed objects only have their row index recorded and are not
                // written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$href();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key that already exists throws here as well, which stops the remaining
                    // objects of the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);                }
                cache.put(object, rowIndex);
                RealmList<LovedOne> embeddedList = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$embedded();
                if (embeddedList != null) {
                    OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
                    for (LovedOne embeddedListItem : embeddedList) {
                        Long cacheItemIndexembedded = cache.get(embeddedListItem);
                        if (cacheItemIndexembedded == null) {
                            cacheItemIndexembedded = app_galretro_community_data_realm_LovedOneRealmProxy.insert(realm, embeddedListItem, cache);
                        }
                        embeddedOsList.addRow(cacheItemIndexembedded);
                    }
                }

                String realmGet$nextLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$nextLink();
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                }

                String realmGet$prevLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$prevLink();
                if (realmGet$prevLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
                }

                String realmGet$providerUrl = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$providerUrl();
                if (realmGet$providerUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerUrlIndex, rowIndex, realmGet$providerUrl, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is overwritten instead of raising an error,
     * and every column is written, including nulls.
     */
    public static long insertOrUpdate(Realm realm, LovedOnes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LovedOnes.class);
        long tableNativePtr = table.getNativePtr();
        LovedOnesColumnInfo columnInfo = (LovedOnesColumnInfo) realm.getSchema().getColumnInfo(LovedOnes.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$href();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise the found row is reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The stored list is opened before the comparison so that its current size can decide
        // between in-place replacement and rebuilding.
        OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
        RealmList<LovedOne> embeddedList = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$embedded();
        // Equal sizes overwrite each position with setRow. Example: 2 items over 2 stored links
        // rewrites positions 0 and 1.
        if (embeddedList != null && embeddedList.size() == embeddedOsList.size()) {
            int objects = embeddedList.size();
            for (int i = 0; i < objects; i++) {
                LovedOne embeddedItem = embeddedList.get(i);
                Long cacheItemIndexembedded = cache.get(embeddedItem);
                if (cacheItemIndexembedded == null) {
                    cacheItemIndexembedded = app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                }
                embeddedOsList.setRow(i, cacheItemIndexembedded);
            }
        } else {
            // Different size or a null source list empties the stored list first, so null ends
            // with an empty list.
            embeddedOsList.removeAll();
            if (embeddedList != null) {
                for (LovedOne embeddedItem : embeddedList) {
                    Long cacheItemIndexembedded = cache.get(embeddedItem);
                    if (cacheItemIndexembedded == null) {
                        cacheItemIndexembedded = app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                    }
                    embeddedOsList.addRow(cacheItemIndexembedded);
                }
            }
        }

        String realmGet$nextLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$nextLink();
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        } else {
            // Null is written explicitly here so that a previous value on a reused row does not
            // remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
        }

        String realmGet$prevLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$prevLink();
        if (realmGet$prevLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, false);
        }

        String realmGet$providerUrl = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$providerUrl();
        if (realmGet$providerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerUrlIndex, rowIndex, realmGet$providerUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate, with the same per-object steps and one lookup of table and
     * column info for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LovedOnes.class);
        long tableNativePtr = table.getNativePtr();
        LovedOnesColumnInfo columnInfo = (LovedOnesColumnInfo) realm.getSchema().getColumnInfo(LovedOnes.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        LovedOnes object = null;
        while (objects.hasNext()) {
            object = (LovedOnes) objects.next();
            // Cached objects are skipped, so an object that appears twice in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$href();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
                RealmList<LovedOne> embeddedList = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$embedded();
                if (embeddedList != null && embeddedList.size() == embeddedOsList.size()) {
                    int objectsSize = embeddedList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        LovedOne embeddedItem = embeddedList.get(i);
                        Long cacheItemIndexembedded = cache.get(embeddedItem);
                        if (cacheItemIndexembedded == null) {
                            cacheItemIndexembedded = app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                        }
                        embeddedOsList.setRow(i, cacheItemIndexembedded);
                    }
                } else {
                    embeddedOsList.removeAll();
                    if (embeddedList != null) {
                        for (LovedOne embeddedItem : embeddedList) {
                            Long cacheItemIndexembedded = cache.get(embeddedItem);
                            if (cacheItemIndexembedded == null) {
                                cacheItemIndexembedded = app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                            }
                            embeddedOsList.addRow(cacheItemIndexembedded);
                        }
                    }
                }

                String realmGet$nextLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$nextLink();
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
                }

                String realmGet$prevLink = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$prevLink();
                if (realmGet$prevLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, false);
                }

                String realmGet$providerUrl = ((app_galretro_community_data_realm_LovedOnesRealmProxyInterface) object).realmGet$providerUrl();
                if (realmGet$providerUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerUrlIndex, rowIndex, realmGet$providerUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. It returns null
     * for a null object or when currentDepth is beyond maxDepth.
     */
    public static LovedOnes createDetachedCopy(LovedOnes realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LovedOnes unmanagedObject;
        // The first time an object is seen, it is cached with the depth at which it was found.
        if (cachedObject == null) {
            unmanagedObject = new LovedOnes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so that copy already reaches at
                // least as far and is reused.
                return (LovedOnes)cachedObject.object;
            }
            // Seen before only at a deeper level. Example: cached at depth 2 and now reached at
            // depth 1, the same instance is refilled and minDepth becomes 1, so more of its links
            // are copied.
            unmanagedObject = (LovedOnes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        app_galretro_community_data_realm_LovedOnesRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_LovedOnesRealmProxyInterface) unmanagedObject;
        app_galretro_community_data_realm_LovedOnesRealmProxyInterface realmSource = (app_galretro_community_data_realm_LovedOnesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$href(realmSource.realmGet$href());

        // Deep copy of embedded
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of being copied, which ends the
            // recursion.
            unmanagedCopy.realmSet$embedded(null);
        } else {
            RealmList<LovedOne> managedembeddedList = realmSource.realmGet$embedded();
            RealmList<LovedOne> unmanagedembeddedList = new RealmList<LovedOne>();
            unmanagedCopy.realmSet$embedded(unmanagedembeddedList);
            // Each item is copied one level deeper through the LovedOne proxy, which applies the
            // same depth and cache rules.
            int nextDepth = currentDepth + 1;
            int size = managedembeddedList.size();
            for (int i = 0; i < size; i++) {
                LovedOne item = app_galretro_community_data_realm_LovedOneRealmProxy.createDetachedCopy(managedembeddedList.get(i), nextDepth, maxDepth, cache);
                unmanagedembeddedList.add(item);
            }
        }

        unmanagedCopy.realmSet$nextLink(realmSource.realmGet$nextLink());
        unmanagedCopy.realmSet$prevLink(realmSource.realmGet$prevLink());
        unmanagedCopy.realmSet$providerUrl(realmSource.realmGet$providerUrl());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row of realmObject with every property of newObject and
     * returns realmObject. List items are resolved through the cache or with copyOrUpdate, with
     * update always set.
     */
    static LovedOnes update(Realm realm, LovedOnesColumnInfo columnInfo, LovedOnes realmObject, LovedOnes newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_galretro_community_data_realm_LovedOnesRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_LovedOnesRealmProxyInterface) realmObject;
        app_galretro_community_data_realm_LovedOnesRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_LovedOnesRealmProxyInterface) newObject;
        Table table = realm.getTable(LovedOnes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());

        // Add the embedded list
        RealmList<LovedOne> embeddedList = realmObjectSource.realmGet$embedded();
        if (embeddedList != null) {
            RealmList<LovedOne> embeddedManagedCopy = new RealmList<LovedOne>();
            for (int i = 0; i < embeddedList.size(); i++) {
                LovedOne embeddedItem = embeddedList.get(i);
                LovedOne cacheembedded = (LovedOne) cache.get(embeddedItem);
                if (cacheembedded != null) {
                    embeddedManagedCopy.add(cacheembedded);
                } else {
                    embeddedManagedCopy.add(app_galretro_community_data_realm_LovedOneRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_LovedOneRealmProxy.LovedOneColumnInfo) realm.getSchema().getColumnInfo(LovedOne.class), embeddedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.embeddedIndex, embeddedManagedCopy);
        } else {
            // A null source list writes an empty list, which removes every existing link.
            builder.addObjectList(columnInfo.embeddedIndex, new RealmList<LovedOne>());
        }

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nextLinkIndex, realmObjectSource.realmGet$nextLink());
        builder.addString(columnInfo.prevLinkIndex, realmObjectSource.realmGet$prevLink());
        builder.addString(columnInfo.providerUrlIndex, realmObjectSource.realmGet$providerUrl());

        // Writes all gathered values onto the existing row in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * A deleted or closed object prints "Invalid object". Otherwise it prints each field, with the
     * list shown only by its size, for example RealmList<LovedOne>[2].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LovedOnes = proxy[");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{embedded:");
        stringBuilder.append("RealmList<LovedOne>[").append(realmGet$embedded().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextLink:");
        stringBuilder.append(realmGet$nextLink() != null ? realmGet$nextLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevLink:");
        stringBuilder.append(realmGet$prevLink() != null ? realmGet$prevLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerUrl:");
        stringBuilder.append(realmGet$providerUrl() != null ? realmGet$providerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is based on realm path, table name and row index, not on field values, so it
     * matches equals. Example: the long row index 5 folds to 5, because rowIndex ^ (rowIndex >>>
     * 32) only mixes in the upper 32 bits, which are zero here.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal. An unmanaged LovedOnes never is.
        if (o == null || getClass() != o.getClass()) return false;

        app_galretro_community_data_realm_LovedOnesRealmProxy aLovedOnes = (app_galretro_community_data_realm_LovedOnesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLovedOnes.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLovedOnes.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table match at this point, so the same row index means both proxies point at
        // the same stored object.
        if (proxyState.getRow$realm().getIndex() != aLovedOnes.proxyState.getRow$realm().getIndex()) return false;
        return true;
    }
}
