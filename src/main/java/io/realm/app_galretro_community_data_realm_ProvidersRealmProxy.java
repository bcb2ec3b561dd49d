/*
 * Binds the Providers model to one row of the "Providers" table: a subclass proxy whose accessors
 * read and write that row through cached column indices, plus static helpers that build, copy,
 * insert, upsert and detach such objects. Column indices are resolved once per schema into
 * ProvidersColumnInfo and handed to each new proxy through the shared object context, which
 * realm$injectObjectContext reads, so every path that constructs a proxy sets that context first
 * and clears it afterwards. The string field href is the primary key: JSON import, copyOrUpdate,
 * insert and insertOrUpdate look it up first to decide whether to reuse a row, create one, or fail
 * on a duplicate. The embedded list links to Provider rows, and each path hands its elements to
 * the Provider proxy's matching helper, passing along one identity cache so that repeated or
 * cyclic references end up as a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.Provider;
import app.galretro.community.data.realm.Providers;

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

public class app_galretro_community_data_realm_ProvidersRealmProxy extends Providers
        implements RealmObjectProxy,
        app_galretro_community_data_realm_ProvidersRealmProxyInterface {

    /**
     * Holds the column index of each persisted field in the opened file's Providers table, so
     * accessors never look a column up by name on each call.
     */
    static final class ProvidersColumnInfo extends ColumnInfo {
        /**
         * Highest column index the schema reports; copy and update size their OsObjectBuilder with
         * it.
         */
        long maxColumnIndexValue;
        long hrefIndex;
        long embeddedIndex;
        long nextLinkIndex;
        long prevLinkIndex;
        long userUrlIndex;

        ProvidersColumnInfo(OsSchemaInfo schemaInfo) {
            // Five columns are declared here, matching the five addColumnDetails calls below and
            // the property count of 5 given to the builder in createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Providers");
            this.hrefIndex = this.addColumnDetails("href", "href", objectSchemaInfo);
            this.embeddedIndex = this.addColumnDetails("embedded", "embedded", objectSchemaInfo);
            this.nextLinkIndex = this.addColumnDetails("nextLink", "nextLink", objectSchemaInfo);
            this.prevLinkIndex = this.addColumnDetails("prevLink", "prevLink", objectSchemaInfo);
            this.userUrlIndex = this.addColumnDetails("userUrl", "userUrl", objectSchemaInfo);
            // Read only after every column is registered, from the same object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean) to snapshot the indices with the requested mutability: the base
         * constructor copies the shared state, then copy(src, this) fills in this class's index
         * fields.
         */
        ProvidersColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProvidersColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ProvidersColumnInfo, or these casts throw ClassCastException.
            final ProvidersColumnInfo src = (ProvidersColumnInfo) rawSrc;
            final ProvidersColumnInfo dst = (ProvidersColumnInfo) rawDst;
            dst.hrefIndex = src.hrefIndex;
            dst.embeddedIndex = src.embeddedIndex;
            dst.nextLinkIndex = src.nextLinkIndex;
            dst.prevLinkIndex = src.prevLinkIndex;
            dst.userUrlIndex = src.userUrlIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set by realm$injectObjectContext; every accessor dereferences it without a null check.
     */
    private ProvidersColumnInfo columnInfo;
    /**
     * Must be set by realm$injectObjectContext before the constructor body runs, otherwise
     * setConstructionFinished throws NullPointerException.
     */
    private ProxyState<Providers> proxyState;
    /**
     * Lazily built wrapper around the row's list column; once created, the same instance is
     * returned by every later realmGet$embedded call on this proxy.
     */
    private RealmList<Provider> embeddedRealmList;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    app_galretro_community_data_realm_ProvidersRealmProxy() {
        // Until this runs, isUnderConstruction is true and the setters treat writes as
        // default-value assignments, filtered by the context's acceptDefaultValue flag and
        // excluded fields.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call initializes; later calls return at once and keep the existing row
        // binding.
        if (this.proxyState != null) {
            return;
        }

        // Pulls the realm, row, column info, default-value flag and excluded field names that the
        // caller stored in the shared object context right before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProvidersColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Providers>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$href() {
        // checkIfValid runs before the row is touched, so a Realm that can no longer be used fails
        // here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
    }

    @Override
    public void realmSet$href(java.lang.String value) {
        // href is the primary key, which was already supplied when the row was created, so a write
        // during construction is dropped and any write after construction throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            // The validity check comes first, so an unusable Realm reports its own error before
            // the primary-key exception.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Provider> realmGet$embedded() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (embeddedRealmList != null) {
            return embeddedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.embeddedIndex);
            embeddedRealmList = new RealmList<Provider>(Provider.class, osList, proxyState.getRealm$realm());
            return embeddedRealmList;
        }
    }

    @Override
    public void realmSet$embedded(RealmList<Provider> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, writes count only when the context accepts default values and
            // does not list "embedded" among excluded fields; JSON import excludes it when it
            // fills the list itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("embedded")) {
                return;
            }
            // Unmanaged elements of an unmanaged list are copied into the Realm first; null and
            // managed elements pass through unchanged. For example, [a unmanaged, b managed]
            // becomes [copyToRealm(a), b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Provider> original = value;
                value = new RealmList<Provider>();
                for (Provider item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.embeddedIndex);
        // With sizes 3 and 3, slot i is overwritten with value.get(i) for i = 0..2; with sizes 3
        // and 2, the target is emptied and the three rows are appended.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element goes through checkValidObject before its row index is read from its
                // proxy state, and it must be a RealmObjectProxy or the cast throws
                // ClassCastException.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the stored list empty rather than failing.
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

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$nextLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextLinkIndex);
    }

    @Override
    public void realmSet$nextLink(java.lang.String value) {
        // During construction, the write goes through the table with its last argument true, and
        // only when default values are accepted; after construction the Realm is validated and the
        // row written directly. A null value becomes setNull, since this column is declared with
        // its flags cleared.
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.nextLinkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$prevLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prevLinkIndex);
    }

    @Override
    public void realmSet$prevLink(java.lang.String value) {
        // Same construction and post-construction handling as realmSet$nextLink, applied to the
        // prevLink column.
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.prevLinkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$userUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userUrlIndex);
    }

    @Override
    public void realmSet$userUrl(java.lang.String value) {
        // Same construction and post-construction handling as realmSet$nextLink, applied to the
        // userUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userUrlIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones: href is the only one with all three
        // flags set, embedded is a list link to the "Provider" class, and the remaining three
        // strings have all flags cleared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Providers", 5, 0);
        builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, true);
        builder.addPersistedLinkProperty("embedded", RealmFieldType.LIST, "Provider");
        builder.addPersistedProperty("nextLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prevLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProvidersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column indices against the given schema; ProvidersColumnInfo expects that
        // schema to contain a "Providers" object schema.
        return new ProvidersColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Providers";
    }

    public static final class ClassNameHelper {
        /**
         * The internal table class name, the same string getSimpleClassName returns.
         */
        public static final String INTERNAL_CLASS_NAME = "Providers";
    }


    /**
     * With update set and a matching href row, wraps that row without accepting default values;
     * otherwise creates a new object keyed by the JSON href. Only keys present in the JSON are
     * written afterwards. For example, {"href":"a","nextLink":null} with update true and row "a"
     * present reuses that row, sets nextLink to null, and leaves prevLink, userUrl and embedded
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static Providers createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because "embedded" is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        Providers obj = null;
        if (update) {
            Table table = realm.getTable(Providers.class);
            ProvidersColumnInfo columnInfo = (ProvidersColumnInfo) realm.getSchema().getColumnInfo(Providers.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null href skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("href")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false makes the setters ignore writes made while the proxy is
                    // constructed, so the existing row keeps its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Providers.class), false, Collections.<String> emptyList());
                    obj = new io.realm.app_galretro_community_data_realm_ProvidersRealmProxy();
                } finally {
                    // Cleared in finally so a construction that throws does not leave this row in
                    // the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The JSON supplies the list itself, so any default value for it is kept out of the
            // new object.
            if (json.has("embedded")) {
                excludeFields.add("embedded");
            }
            if (json.has("href")) {
                if (json.isNull("href")) {
                    obj = (io.realm.app_galretro_community_data_realm_ProvidersRealmProxy) realm.createObjectInternal(Providers.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_galretro_community_data_realm_ProvidersRealmProxy) realm.createObjectInternal(Providers.class, json.getString("href"), true, excludeFields);
                }
            } else {
                // The href key must be present even when its value is null; without it no object
                // is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
            }
        }

        final app_galretro_community_data_realm_ProvidersRealmProxyInterface objProxy = (app_galretro_community_data_realm_ProvidersRealmProxyInterface) obj;
        if (json.has("embedded")) {
            if (json.isNull("embedded")) {
                objProxy.realmSet$embedded(null);
            } else {
                // The existing list is emptied, then each JSON element is created or updated
                // through the Provider proxy with the same update flag and appended in array
                // order.
                objProxy.realmGet$embedded().clear();
                JSONArray array = json.getJSONArray("embedded");
                for (int i = 0; i < array.length(); i++) {
                    Provider item = app_galretro_community_data_realm_ProviderRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$embedded().add(item);
                }
            }
        }
        if (json.has("nextLink")) {
            if (json.isNull("nextLink")) {
                objProxy.realmSet$nextLink(null);
            } else {
                objProxy.realmSet$nextLink((java.lang.String) json.getString("nextLink"));
            }
        }
        if (json.has("prevLink")) {
            if (json.isNull("prevLink")) {
                objProxy.realmSet$prevLink(null);
            } else {
                objProxy.realmSet$prevLink((java.lang.String) json.getString("prevLink"));
            }
        }
        if (json.has("userUrl")) {
            if (json.isNull("userUrl")) {
                objProxy.realmSet$userUrl(null);
            } else {
                objProxy.realmSet$userUrl((java.lang.String) json.getString("userUrl"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Providers from the stream, skipping unknown keys, then copies it into the
     * Realm. The href key must appear, though its value may be null.
     */
    @SuppressWarnings("cast")
    public static Providers createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        Providers obj = new Providers();
        final app_galretro_community_data_realm_ProvidersRealmProxyInterface objProxy = (app_galretro_community_data_realm_ProvidersRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("href")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain unmanaged instance, not this proxy, so these setter calls go
                    // to the model's own implementation rather than the primary-key guard above.
                    objProxy.realmSet$href((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
                // Set for a null value too, so {"href":null} passes the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("embedded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$embedded(null);
                } else {
                    // A fresh list is set first, then each array element is read by the Provider
                    // proxy's stream helper and appended.
                    objProxy.realmSet$embedded(new RealmList<Provider>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Provider item = app_galretro_community_data_realm_ProviderRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$embedded().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nextLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nextLink((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nextLink(null);
                }
            } else if (name.equals("prevLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prevLink((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prevLink(null);
                }
            } else if (name.equals("userUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userUrl(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader ends past the
        // object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
        }
        return realm.copyToRealm(obj);
    }

    private static io.realm.app_galretro_community_data_realm_ProvidersRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy constructor reads this context in realm$injectObjectContext, so it must be set
        // before the constructor and cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Providers.class), false, Collections.<String>emptyList());
        io.realm.app_galretro_community_data_realm_ProvidersRealmProxy obj = new io.realm.app_galretro_community_data_realm_ProvidersRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object from the same file as it is, throws for one from another thread,
     * reuses an earlier result from the cache, and otherwise updates the row whose href matches
     * (when update is set) or creates a new copy.
     */
    public static Providers copyOrUpdate(Realm realm, ProvidersColumnInfo columnInfo, Providers object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // a different thread throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across the recursive calls for linked Provider objects, so an object
        // already handled returns its first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Providers) cachedRealmObject;
        }

        app_galretro_community_data_realm_ProvidersRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Providers.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            String value = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$href();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // No row with this href means nothing to update, so the call falls back to creating a
            // copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.app_galretro_community_data_realm_ProvidersRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the string fields through a builder, creates the row, wraps it in a proxy and caches
     * it, then fills the embedded list element by element.
     */
    public static Providers copy(Realm realm, ProvidersColumnInfo columnInfo, Providers newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Providers) cachedRealmObject;
        }

        app_galretro_community_data_realm_ProvidersRealmProxyInterface unmanagedSource = (app_galretro_community_data_realm_ProvidersRealmProxyInterface) newObject;

        Table table = realm.getTable(Providers.class);
        // The builder is sized by the schema's highest column index and receives the caller's
        // import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, unmanagedSource.realmGet$href());
        builder.addString(columnInfo.nextLinkIndex, unmanagedSource.realmGet$nextLink());
        builder.addString(columnInfo.prevLinkIndex, unmanagedSource.realmGet$prevLink());
        builder.addString(columnInfo.userUrlIndex, unmanagedSource.realmGet$userUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.app_galretro_community_data_realm_ProvidersRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Provider> embeddedList = unmanagedSource.realmGet$embedded();
        if (embeddedList != null) {
            // This is the new row's own managed list, emptied before the source elements are
            // appended.
            RealmList<Provider> embeddedManagedCopy = realmObjectCopy.realmGet$embedded();
            embeddedManagedCopy.clear();
            for (int i = 0; i < embeddedList.size(); i++) {
                Provider embeddedItem = embeddedList.get(i);
                // An element already in the cache is reused; any other goes through the Provider
                // proxy's copyOrUpdate with the same update flag and cache.
                Provider cacheembedded = (Provider) cache.get(embeddedItem);
                if (cacheembedded != null) {
                    embeddedManagedCopy.add(cacheembedded);
                } else {
                    embeddedManagedCopy.add(app_galretro_community_data_realm_ProviderRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ProviderRealmProxy.ProviderColumnInfo) realm.getSchema().getColumnInfo(Provider.class), embeddedItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the row index of a managed object from the same file unchanged; otherwise creates a
     * row keyed by href, fills the list and the non-null strings, records object to row index in
     * the cache, and returns that index.
     */
    public static long insert(Realm realm, Providers object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Providers.class);
        long tableNativePtr = table.getNativePtr();
        ProvidersColumnInfo columnInfo = (ProvidersColumnInfo) realm.getSchema().getColumnInfo(Providers.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        // A null href skips the lookup, and the null key goes straight to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this href is never reused here; the key is passed to
            // throwDuplicatePrimaryKeyException. insertOrUpdate is the variant that reuses the
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is processed, so a link that leads back to this object finds
        // its row index in the cache.
        cache.put(object, rowIndex);
        RealmList<Provider> embeddedList = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$embedded();
        if (embeddedList != null) {
            OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
            for (Provider embeddedItem : embeddedList) {
                // Elements already inserted during this call chain reuse their recorded row index;
                // others are inserted through the Provider proxy first.
                Long cacheItemIndexembedded = cache.get(embeddedItem);
                if (cacheItemIndexembedded == null) {
                    cacheItemIndexembedded = app_galretro_community_data_realm_ProviderRealmProxy.insert(realm, embeddedItem, cache);
                }
                embeddedOsList.addRow(cacheItemIndexembedded);
            }
        }
        String realmGet$nextLink = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$nextLink();
        // Null values are skipped, since nothing is written for them on a freshly created row.
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        }
        String realmGet$prevLink = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$prevLink();
        if (realmGet$prevLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
        }
        String realmGet$userUrl = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$userUrl();
        if (realmGet$userUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each element while resolving the table and column
     * indices once. Elements already in the cache are skipped, and every element must be a
     * Providers or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Providers.class);
        long tableNativePtr = table.getNativePtr();
        ProvidersColumnInfo columnInfo = (ProvidersColumnInfo) realm.getSchema().getColumnInfo(Providers.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        Providers object = null;
        while (objects.hasNext()) {
            object = (Providers) objects.next();
            // An element seen earlier in this batch or through a link is not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is only recorded with its current row
                    // index; nothing is written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                app_galretro_community_data_realm_ProvidersRealmProxyInterface object1 = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object);
                String primaryKeyValue = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$href();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<Provider> embeddedList = object1.realmGet$embedded();
                if (embeddedList != null) {
                    OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
                    for (Provider embeddedItem : embeddedList) {
                        Long cacheItemIndexembedded = cache.get(embeddedItem);
                        if (cacheItemIndexembedded == null) {
                            cacheItemIndexembedded = app_galretro_community_data_realm_ProviderRealmProxy.insert(realm, embeddedItem, cache);
                        }
                        embeddedOsList.addRow(cacheItemIndexembedded);
                    }
                }
                String realmGet$nextLink = object1.realmGet$nextLink();
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                }
                String realmGet$prevLink = object1.realmGet$prevLink();
                if (realmGet$prevLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
                }
                String realmGet$userUrl = object1.realmGet$userUrl();
                if (realmGet$userUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with a matching href is overwritten rather than rejected, and
     * every field is written, nulls included, so stale values in a reused row are replaced. For
     * example, an object with href "a" and userUrl null, matching an existing row "a", sets that
     * row's userUrl to null.
     */
    public static long insertOrUpdate(Realm realm, Providers object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Providers.class);
        long tableNativePtr = table.getNativePtr();
        ProvidersColumnInfo columnInfo = (ProvidersColumnInfo) realm.getSchema().getColumnInfo(Providers.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Built even when the source list is null, so a null list falls into the else branch and
        // empties the stored list.
        OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
        RealmList<Provider> embeddedList = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$embedded();
        if (embeddedList != null && embeddedList.size() == embeddedOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = embeddedList.size();
            for (int i = 0; i < objects; i++) {
                Provider embeddedItem = embeddedList.get(i);
                Long cacheItemIndexembedded = cache.get(embeddedItem);
                if (cacheItemIndexembedded == null) {
                    cacheItemIndexembedded = app_galretro_community_data_realm_ProviderRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                }
                // Slots are overwritten in place, keeping positions 0..n-1 aligned with the source
                // list.
                embeddedOsList.setRow(i, cacheItemIndexembedded);
            }
        } else {
            embeddedOsList.removeAll();
            if (embeddedList != null) {
                for (Provider embeddedItem : embeddedList) {
                    Long cacheItemIndexembedded = cache.get(embeddedItem);
                    if (cacheItemIndexembedded == null) {
                        cacheItemIndexembedded = app_galretro_community_data_realm_ProviderRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                    }
                    embeddedOsList.addRow(cacheItemIndexembedded);
                }
            }
        }

        String realmGet$nextLink = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$nextLink();
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        } else {
            // Explicitly clearing the column matters here because the row may hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
        }
        String realmGet$prevLink = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$prevLink();
        if (realmGet$prevLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, false);
        }
        String realmGet$userUrl = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$userUrl();
        if (realmGet$userUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }


    /**
     * Batch form of the single-object insertOrUpdate: table and column indices are resolved once,
     * cached elements are skipped, and same-file managed objects are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Providers.class);
        long tableNativePtr = table.getNativePtr();
        ProvidersColumnInfo columnInfo = (ProvidersColumnInfo) realm.getSchema().getColumnInfo(Providers.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        Providers object = null;
        while (objects.hasNext()) {
            object = (Providers) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                app_galretro_community_data_realm_ProvidersRealmProxyInterface object1 = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object);
                String primaryKeyValue = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$href();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList embeddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.embeddedIndex);
                RealmList<Provider> embeddedList = ((app_galretro_community_data_realm_ProvidersRealmProxyInterface) object).realmGet$embedded();
                if (embeddedList != null && embeddedList.size() == embeddedOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects1 = embeddedList.size();
                    for (int i = 0; i < objects1; i++) {
                        Provider embeddedItem = embeddedList.get(i);
                        Long cacheItemIndexembedded = cache.get(embeddedItem);
                        if (cacheItemIndexembedded == null) {
                            cacheItemIndexembedded = app_galretro_community_data_realm_ProviderRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                        }
                        embeddedOsList.setRow(i, cacheItemIndexembedded);
                    }
                } else {
                    embeddedOsList.removeAll();
                    if (embeddedList != null) {
                        for (Provider embeddedItem : embeddedList) {
                            Long cacheItemIndexembedded = cache.get(embeddedItem);
                            if (cacheItemIndexembedded == null) {
                                cacheItemIndexembedded = app_galretro_community_data_realm_ProviderRealmProxy.insertOrUpdate(realm, embeddedItem, cache);
                            }
                            embeddedOsList.addRow(cacheItemIndexembedded);
                        }
                    }
                }

                String realmGet$nextLink = object1.realmGet$nextLink();
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
                }
                String realmGet$prevLink = object1.realmGet$prevLink();
                if (realmGet$prevLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, false);
                }
                String realmGet$userUrl = object1.realmGet$userUrl();
                if (realmGet$userUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. With maxDepth 1, a root copied at depth 0
     * gets its list elements copied at depth 1, and those elements stop following their own links
     * because depth 1 equals maxDepth.
     */
    public static Providers createDetachedCopy(Providers realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Providers unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Providers();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Returned as is when it was already copied at this depth or a shallower one. An
                // object first copied at depth 2 and met again at depth 1 is refilled in place, so
                // references to it keep one instance while its links can go one level deeper.
                return (Providers) cachedObject.object;
            }
            unmanagedObject = (Providers) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        app_galretro_community_data_realm_ProvidersRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_ProvidersRealmProxyInterface) unmanagedObject;
        app_galretro_community_data_realm_ProvidersRealmProxyInterface realmSource = (app_galretro_community_data_realm_ProvidersRealmProxyInterface) realmObject;

        // Deep copy of href
        unmanagedCopy.realmSet$href(realmSource.realmGet$href());

        // Deep copy of embedded
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$embedded(null);
        } else {
            RealmList<Provider> managedembeddedList = realmSource.realmGet$embedded();
            RealmList<Provider> unmanagedembeddedList = new RealmList<Provider>();
            unmanagedCopy.realmSet$embedded(unmanagedembeddedList);
            int nextDepth = currentDepth + 1;
            // The source is managed, so its list is read directly without a null check.
            int size = managedembeddedList.size();
            for (int i = 0; i < size; i++) {
                Provider item = app_galretro_community_data_realm_ProviderRealmProxy.createDetachedCopy(managedembeddedList.get(i), nextDepth, maxDepth, cache);
                unmanagedembeddedList.add(item);
            }
        }

        // Deep copy of nextLink
        unmanagedCopy.realmSet$nextLink(realmSource.realmGet$nextLink());

        // Deep copy of prevLink
        unmanagedCopy.realmSet$prevLink(realmSource.realmGet$prevLink());

        // Deep copy of userUrl
        unmanagedCopy.realmSet$userUrl(realmSource.realmGet$userUrl());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the matched row from newObject in one builder write and returns
     * the target proxy. The whole list is replaced: a null source list becomes an empty list, and
     * elements not already cached always go through Provider's copyOrUpdate with update set to
     * true.
     */
    static Providers update(Realm realm, ProvidersColumnInfo columnInfo, Providers realmObject, Providers newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_galretro_community_data_realm_ProvidersRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_ProvidersRealmProxyInterface) realmObject;
        app_galretro_community_data_realm_ProvidersRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_ProvidersRealmProxyInterface) newObject;
        Table table = realm.getTable(Providers.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // href is written again with the same value, since the row was matched on it.
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
        RealmList<Provider> embeddedList = realmObjectSource.realmGet$embedded();
        if (embeddedList != null) {
            RealmList<Provider> embeddedManagedCopy = new RealmList<Provider>();
            for (int i = 0; i < embeddedList.size(); i++) {
                Provider embeddedItem = embeddedList.get(i);
                Provider cacheembedded = (Provider) cache.get(embeddedItem);
                if (cacheembedded != null) {
                    embeddedManagedCopy.add(cacheembedded);
                } else {
                    embeddedManagedCopy.add(app_galretro_community_data_realm_ProviderRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ProviderRealmProxy.ProviderColumnInfo) realm.getSchema().getColumnInfo(Provider.class), embeddedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.embeddedIndex, embeddedManagedCopy);
        } else {
            builder.addObjectList(columnInfo.embeddedIndex, new RealmList<Provider>());
        }
        builder.addString(columnInfo.nextLinkIndex, realmObjectSource.realmGet$nextLink());
        builder.addString(columnInfo.prevLinkIndex, realmObjectSource.realmGet$prevLink());
        builder.addString(columnInfo.userUrlIndex, realmObjectSource.realmGet$userUrl());

        // All staged columns, the list included, are applied to the existing row in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Providers = proxy[");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{embedded:");
        // Only the list's size is printed, for example RealmList<Provider>[2], not its elements.
        stringBuilder.append("RealmList<Provider>[").append(realmGet$embedded().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextLink:");
        // Null strings print as the text null, for example {nextLink:null}.
        stringBuilder.append(realmGet$nextLink() != null ? realmGet$nextLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevLink:");
        stringBuilder.append(realmGet$prevLink() != null ? realmGet$prevLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userUrl:");
        stringBuilder.append(realmGet$userUrl() != null ? realmGet$userUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on the file path, table name and row index rather than field values, so
        // two proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: high and low halves are XORed, so row index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal; an unmanaged Providers never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        app_galretro_community_data_realm_ProvidersRealmProxy aProvidersRealmProxy = (app_galretro_community_data_realm_ProvidersRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProvidersRealmProxy.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProvidersRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal when file path, table name and row index all match, which keeps equals consistent
        // with hashCode.
        if (proxyState.getRow$realm().getIndex() != aProvidersRealmProxy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
