/*
 * Binds the AlertFilter model to a Realm table that has a nullable string primary key, href, and
 * two link lists, status and types, which point to Filter rows. Each instance is a managed view
 * over one row. It takes its Realm, row and column indexes from the thread-local
 * BaseRealm.objectContext, and every creation path here fills that context just before
 * construction and clears it afterwards. The static methods move data into the table from JSON
 * objects, streamed JSON, object-graph copies with optional update, and the direct insert and
 * insertOrUpdate paths. Each route finds the row by href first, then writes the lists through
 * Filter's matching proxy methods. Identity caches passed in by callers stop shared or cyclic
 * Filter references from being written twice, and createDetachedCopy goes the other way, building
 * plain in-memory copies down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of AlertFilter whose getters and setters read and write the current row instead
 * of Java fields. Equality and hashing are based on which row an instance points to, not on the
 * values it holds.
 */
@SuppressWarnings("all")
public class app_galretro_community_data_realm_AlertFilterRealmProxy extends app.galretro.community.data.realm.AlertFilter
    implements RealmObjectProxy, app_galretro_community_data_realm_AlertFilterRealmProxyInterface {

    /**
     * Holds the table column index of each AlertFilter field, resolved against the schema that is
     * actually open. Accessors use these indexes so they never have to look columns up by name.
     */
    static final class AlertFilterColumnInfo extends ColumnInfo {
        /**
         * Column index of the href primary key, which is also used for lookups in every
         * find-by-key path.
         */
        long hrefIndex;
        /**
         * Column index of the status link list; OsList instances are opened on this column.
         */
        long statusIndex;
        /**
         * Column index of the types link list, used the same way as statusIndex.
         */
        long typesIndex;
        /**
         * Highest column index in the schema. It is passed to OsObjectBuilder so the builder can
         * size its column buffer.
         */
        long maxColumnIndexValue;

        AlertFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 3 matches the three persisted fields registered below: href, status and
            // types.
            super(3);
            // Looks up the table by its internal name, which must match the name passed to the
            // builder in createExpectedObjectSchemaInfo and the value of getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlertFilter");
            // addColumnDetails maps the Java field name to the column name (here they are the
            // same) and returns the column index found in the schema.
            this.hrefIndex = addColumnDetails("href", "href", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.typesIndex = addColumnDetails("types", "types", objectSchemaInfo);
            // Read last so it covers every column in the opened schema, including any not mapped
            // above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The super call records the mutable flag, and the
         * field-by-field copy below fills in the indexes.
         */
        AlertFilterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces an independent snapshot of this index set, so the schema can hand out
            // frozen or mutable copies without sharing fields.
            return new AlertFilterColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlertFilterColumnInfo src = (AlertFilterColumnInfo) rawSrc;
            final AlertFilterColumnInfo dst = (AlertFilterColumnInfo) rawDst;
            dst.hrefIndex = src.hrefIndex;
            dst.statusIndex = src.statusIndex;
            dst.typesIndex = src.typesIndex;
            // All four fields are copied, so a copy can replace the source everywhere, including
            // in OsObjectBuilder sizing.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads. Callers compare it with the on-disk schema to check that
     * the AlertFilter table has the expected layout.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Until that runs, every accessor would fail on a null
     * reference.
     */
    private AlertFilterColumnInfo columnInfo;
    /**
     * Carries the Realm, row, construction flag, default-value flag and excluded field names for
     * this instance.
     */
    private ProxyState<app.galretro.community.data.realm.AlertFilter> proxyState;
    /**
     * Lazily built wrapper for the status column, reused by later realmGet$status calls so every
     * caller sees the same RealmList instance.
     */
    private RealmList<app.galretro.community.data.realm.Filter> statusRealmList;
    /**
     * Lazily built wrapper for the types column, cached the same way as statusRealmList.
     */
    private RealmList<app.galretro.community.data.realm.Filter> typesRealmList;

    /**
     * proxyState must already be set when this body runs. Every creation site in this file fills
     * BaseRealm.objectContext before calling new, and the injection reads that context. Marking
     * construction finished is what makes later realmSet$href calls throw instead of being
     * ignored.
     */
    app_galretro_community_data_realm_AlertFilterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call returns at once, so the state captured from
        // the first context is never overwritten by a later, unrelated context.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is filled by the caller just before construction.
        // Reading it here ties this instance to whichever row that caller prepared on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlertFilterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<app.galretro.community.data.realm.AlertFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and exclude list are consulted only by the list setters while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$href() {
        // Fails fast if the Realm is closed or used on the wrong thread, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
    }

    public void realmSet$href(String value) {
        // While under construction, the key has already been fixed when the row was created (by
        // createObjectInternal, createRowWithPrimaryKey or the object builder), so a default value
        // coming from the model's initializer is silently dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished this setter always throws after the validity check, so
        // the key of an existing row cannot be changed through the proxy.
        throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
    }

    /**
     * Returns a live list backed by the row's status column. Changes made through it are written
     * to the database directly.
     */
    public RealmList<app.galretro.community.data.realm.Filter> realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (statusRealmList != null) {
            return statusRealmList;
        } else {
            // getModelList opens the link list stored in this row at statusIndex. The RealmList
            // below wraps it together with the Filter class and this Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusIndex);
            statusRealmList = new RealmList<app.galretro.community.data.realm.Filter>(app.galretro.community.data.realm.Filter.class, osList, proxyState.getRealm$realm());
            return statusRealmList;
        }
    }

    /**
     * Replaces the contents of the status link list. A null value leaves the stored list empty
     * rather than removing the column.
     */
    public void realmSet$status(RealmList<app.galretro.community.data.realm.Filter> value) {
        // The branches inside apply only while the object is being constructed, when this setter
        // may be reached by the model's own default initializer.
        if (proxyState.isUnderConstruction()) {
            // When default values are turned off, as they are in every proxy creation in this
            // file, initializer values must not overwrite what is already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are about to be filled from input such as JSON, so
            // the default would be overwritten anyway and is skipped.
            if (proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
            // During construction an unmanaged list is rebuilt so that every unmanaged element is
            // first copied into this Realm. Null elements and already managed elements are kept as
            // they are. Outside construction the elements are used as given, and each one goes
            // through checkValidObject before its row index is read.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.galretro.community.data.realm.Filter> original = value;
                value = new RealmList<app.galretro.community.data.realm.Filter>();
                for (app.galretro.community.data.realm.Filter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusIndex);
        // Example: stored list of 3 and new value of 3 gives three setRow calls at indexes 0 to 2.
        // A new value of 2 takes the else branch, which removes all 3 entries and then appends 2.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.galretro.community.data.realm.Filter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first also covers null. A null value ends with an empty list and returns
            // before the loop.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.galretro.community.data.realm.Filter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching getter as realmGet$status, but for the types column.
     */
    public RealmList<app.galretro.community.data.realm.Filter> realmGet$types() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (typesRealmList != null) {
            return typesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typesIndex);
            typesRealmList = new RealmList<app.galretro.community.data.realm.Filter>(app.galretro.community.data.realm.Filter.class, osList, proxyState.getRealm$realm());
            return typesRealmList;
        }
    }

    /**
     * Mirrors realmSet$status for the types column, with the same construction-time rules, the
     * same in-place overwrite when sizes match, and the same clear-then-append otherwise.
     */
    public void realmSet$types(RealmList<app.galretro.community.data.realm.Filter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("types")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.galretro.community.data.realm.Filter> original = value;
                value = new RealmList<app.galretro.community.data.realm.Filter>();
                for (app.galretro.community.data.realm.Filter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typesIndex);
        // Example: stored list of 4 and new value of 4 means the rows are overwritten in place.
        // Any other size, or null, goes to the clear-and-append branch.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.galretro.community.data.realm.Filter linkedObject = value.get(i);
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
                app.galretro.community.data.realm.Filter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the layout this model needs. The arguments 3 and 0 mean three persisted properties
     * and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AlertFilter", 3, 0);
        // The three flags make href the primary key, indexed, and not required. Because it is not
        // required, null is a legal key value, which is why every lookup below has a findFirstNull
        // branch.
        builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, false);
        // Both list properties link to the Filter table by its internal name. Status and types can
        // therefore refer to the same Filter rows.
        builder.addPersistedLinkProperty("status", RealmFieldType.LIST, "Filter");
        builder.addPersistedLinkProperty("types", RealmFieldType.LIST, "Filter");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given open schema. The result is what the static
     * methods receive or look up as columnInfo.
     */
    public static AlertFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlertFilterColumnInfo(schemaInfo);
    }

    /**
     * Writes one JSON object into the table and returns the managed AlertFilter. With update true
     * it reuses an existing row whose href matches. Otherwise, or when no row matches, it creates
     * a new row, and a duplicate key is then left to createObjectInternal.
     */
    public static app.galretro.community.data.realm.AlertFilter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Initial capacity 2 because only the two list fields can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        app.galretro.community.data.realm.AlertFilter obj = null;
        if (update) {
            Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
            AlertFilterColumnInfo columnInfo = (AlertFilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.AlertFilter.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. So in
            // update mode an object without href looks for the row whose key is null instead of
            // failing.
            if (json.isNull("href")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
            }
            // A matching row is wrapped with default values off and no excluded fields, so the
            // existing values stay in place until the JSON is applied below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(app.galretro.community.data.realm.AlertFilter.class), false, Collections.<String> emptyList());
                    obj = new io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next construction on this thread if creating the proxy throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded from default initialization because they are
            // about to be written from the JSON anyway.
            if (json.has("status")) {
                excludeFields.add("status");
            }
            if (json.has("types")) {
                excludeFields.add("types");
            }
            // A new row needs its key at creation time. A missing key throws, while an explicit
            // null creates the row keyed by null. The true argument lets defaults apply to fields
            // not in the exclude list.
            if (json.has("href")) {
                if (json.isNull("href")) {
                    obj = (io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy) realm.createObjectInternal(app.galretro.community.data.realm.AlertFilter.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy) realm.createObjectInternal(app.galretro.community.data.realm.AlertFilter.class, json.getString("href"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
            }
        }

        final app_galretro_community_data_realm_AlertFilterRealmProxyInterface objProxy = (app_galretro_community_data_realm_AlertFilterRealmProxyInterface) obj;
        // Only lists named in the JSON are touched, so an update leaves lists absent from the
        // input unchanged. An explicit null empties the list through realmSet$status.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                // The list is cleared before appending, so a JSON array replaces the stored list
                // instead of adding to it. Example: stored 3 entries and an array of 2 leaves
                // exactly those 2.
                objProxy.realmGet$status().clear();
                JSONArray array = json.getJSONArray("status");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element goes through Filter's own JSON import with the same
                    // update flag, so nested Filters are matched or created by Filter's own rules.
                    app.galretro.community.data.realm.Filter item = io.realm.app_galretro_community_data_realm_FilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$status().add(item);
                }
            }
        }
        // Same handling as status, for the types list.
        if (json.has("types")) {
            if (json.isNull("types")) {
                objProxy.realmSet$types(null);
            } else {
                objProxy.realmGet$types().clear();
                JSONArray array = json.getJSONArray("types");
                for (int i = 0; i < array.length(); i++) {
                    app.galretro.community.data.realm.Filter item = io.realm.app_galretro_community_data_realm_FilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$types().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static app.galretro.community.data.realm.AlertFilter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records that href was seen at all. An explicit null counts as present, so {"href":null}
        // passes the check and is copied with a null key.
        boolean jsonHasPrimaryKey = false;
        final app.galretro.community.data.realm.AlertFilter obj = new app.galretro.community.data.realm.AlertFilter();
        final app_galretro_community_data_realm_AlertFilterRealmProxyInterface objProxy = (app_galretro_community_data_realm_AlertFilterRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("href")) {
                // Null tokens must be consumed with skipValue; otherwise the reader would stay on
                // the value and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$href((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    // A fresh list is installed first, so the items added below go into it rather
                    // than into any list left from an earlier key.
                    objProxy.realmSet$status(new RealmList<app.galretro.community.data.realm.Filter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by Filter's stream parser, which consumes that
                        // element's whole object before the loop checks hasNext again.
                        app.galretro.community.data.realm.Filter item = io.realm.app_galretro_community_data_realm_FilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$status().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("types")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$types(null);
                } else {
                    objProxy.realmSet$types(new RealmList<app.galretro.community.data.realm.Filter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        app.galretro.community.data.realm.Filter item = io.realm.app_galretro_community_data_realm_FilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$types().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped value and all, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read. The reader is therefore positioned
        // past this object even when the method throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
        }
        // Copies the standalone object, with its lists, into the Realm and returns the managed
        // result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy with default values off, so the values already in the
     * row are not overwritten during construction.
     */
    private static io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(app.galretro.community.data.realm.AlertFilter.class), false, Collections.<String> emptyList());
        io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy obj = new io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a standalone or foreign object graph into this Realm. It returns an
     * object managed by this Realm and, with update true, merges into the row that already has the
     * same href.
     */
    public static app.galretro.community.data.realm.AlertFilter copyOrUpdate(Realm realm, AlertFilterColumnInfo columnInfo, app.galretro.community.data.realm.AlertFilter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm instance on another thread is rejected. One managed
        // by a Realm at the same path is returned unchanged, since it already lives in this
        // database. Objects from a Realm at another path fall through and are copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation. It
        // lets shared or cyclic references resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.galretro.community.data.realm.AlertFilter) cachedRealmObject;
        }

        app.galretro.community.data.realm.AlertFilter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            // The href of the source selects the target row. A null href matches the row whose key
            // is null, if there is one.
            String value = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$href();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No existing row means nothing to update, so the object is copied as new. The
            // original update flag is still passed to copy, so nested Filters can still be
            // updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy();
                    // The proxy is cached before update runs, so a cycle that leads back to this
                    // object during the list copy finds it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a standalone object and returns its proxy. Scalar fields are written
     * first and links afterwards, so links can refer back to this row.
     */
    public static app.galretro.community.data.realm.AlertFilter copy(Realm realm, AlertFilterColumnInfo columnInfo, app.galretro.community.data.realm.AlertFilter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.galretro.community.data.realm.AlertFilter) cachedRealmObject;
        }

        app_galretro_community_data_realm_AlertFilterRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_AlertFilterRealmProxyInterface) newObject;

        Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
        // maxColumnIndexValue sizes the builder's column buffer for this table's schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created and cached before any list is filled. A Filter that leads back to
        // this AlertFilter during the copy then gets this row from the cache instead of creating a
        // second one.
        io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<app.galretro.community.data.realm.Filter> statusList = realmObjectSource.realmGet$status();
        // A null source list writes nothing, which leaves the new row's list empty.
        if (statusList != null) {
            RealmList<app.galretro.community.data.realm.Filter> statusRealmList = realmObjectCopy.realmGet$status();
            // The list of a newly created row is cleared before appending, so it holds only the
            // copied items.
            statusRealmList.clear();
            for (int i = 0; i < statusList.size(); i++) {
                app.galretro.community.data.realm.Filter statusItem = statusList.get(i);
                // Items already copied in this operation are reused, so a Filter listed twice, or
                // in both status and types, ends up as one row linked twice.
                app.galretro.community.data.realm.Filter cachestatus = (app.galretro.community.data.realm.Filter) cache.get(statusItem);
                if (cachestatus != null) {
                    statusRealmList.add(cachestatus);
                } else {
                    // Uncached items are copied or updated through Filter's proxy with the same
                    // update flag and cache, which also records them for later lookups.
                    statusRealmList.add(io.realm.app_galretro_community_data_realm_FilterRealmProxy.copyOrUpdate(realm, (io.realm.app_galretro_community_data_realm_FilterRealmProxy.FilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.Filter.class), statusItem, update, cache, flags));
                }
            }
        }

        // Same procedure for the types list.
        RealmList<app.galretro.community.data.realm.Filter> typesList = realmObjectSource.realmGet$types();
        if (typesList != null) {
            RealmList<app.galretro.community.data.realm.Filter> typesRealmList = realmObjectCopy.realmGet$types();
            typesRealmList.clear();
            for (int i = 0; i < typesList.size(); i++) {
                app.galretro.community.data.realm.Filter typesItem = typesList.get(i);
                app.galretro.community.data.realm.Filter cachetypes = (app.galretro.community.data.realm.Filter) cache.get(typesItem);
                if (cachetypes != null) {
                    typesRealmList.add(cachetypes);
                } else {
                    typesRealmList.add(io.realm.app_galretro_community_data_realm_FilterRealmProxy.copyOrUpdate(realm, (io.realm.app_galretro_community_data_realm_FilterRealmProxy.FilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.Filter.class), typesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating proxies and returns its row index. An href that is
     * already in the table is an error, not an update.
     */
    public static long insert(Realm realm, app.galretro.community.data.realm.AlertFilter object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path needs no insert, so its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
        // The native table pointer is used with the static find methods below, which look up the
        // key without going through the Table wrapper.
        long tableNativePtr = table.getNativePtr();
        AlertFilterColumnInfo columnInfo = (AlertFilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.AlertFilter.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A key that already exists ends the insert here with a duplicate-key exception before
            // anything is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row index is cached before the lists are written, so a cyclic reference back to
        // this object resolves to this row instead of triggering a second insert.
        cache.put(object, rowIndex);
        RealmList<app.galretro.community.data.realm.Filter> statusList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$status();
        if (statusList != null) {
            // A null source list leaves the new row's list empty. A non-null one gets one link
            // appended per item.
            OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
            for (app.galretro.community.data.realm.Filter statusItem : statusList) {
                Long cacheItemIndexstatus = cache.get(statusItem);
                if (cacheItemIndexstatus == null) {
                    // Filter objects not yet in the cache are inserted through Filter's proxy,
                    // which adds them to the cache. An item shared across lists is therefore
                    // inserted only once.
                    cacheItemIndexstatus = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insert(realm, statusItem, cache);
                }
                statusOsList.addRow(cacheItemIndexstatus);
            }
        }

        // Same procedure for the types list.
        RealmList<app.galretro.community.data.realm.Filter> typesList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$types();
        if (typesList != null) {
            OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
            for (app.galretro.community.data.realm.Filter typesItem : typesList) {
                Long cacheItemIndextypes = cache.get(typesItem);
                if (cacheItemIndextypes == null) {
                    cacheItemIndextypes = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insert(realm, typesItem, cache);
                }
                typesOsList.addRow(cacheItemIndextypes);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once and reused
     * for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
        long tableNativePtr = table.getNativePtr();
        AlertFilterColumnInfo columnInfo = (AlertFilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.AlertFilter.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        app.galretro.community.data.realm.AlertFilter object = null;
        while (objects.hasNext()) {
            object = (app.galretro.community.data.realm.AlertFilter) objects.next();
            // Objects already written earlier in this batch, for example through another object's
            // list, are skipped, so each object is inserted at most once.
            if(!cache.containsKey(object)) {
                // Objects managed by a Realm at the same path are only recorded in the cache with
                // their existing row index, so later links can point to them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$href();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an existing key makes the whole batch stop here.
                    // Rows written for earlier objects are left in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its lists are written, for the same cycle reason as in the single
                // insert.
                cache.put(object, rowIndex);
                // The list handling from here on is the same as in the single insert, applied to
                // this object's row.
                RealmList<app.galretro.community.data.realm.Filter> statusList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$status();
                if (statusList != null) {
                    OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
                    for (app.galretro.community.data.realm.Filter statusItem : statusList) {
                        Long cacheItemIndexstatus = cache.get(statusItem);
                        if (cacheItemIndexstatus == null) {
                            cacheItemIndexstatus = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insert(realm, statusItem, cache);
                        }
                        statusOsList.addRow(cacheItemIndexstatus);
                    }
                }

                RealmList<app.galretro.community.data.realm.Filter> typesList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$types();
                if (typesList != null) {
                    OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
                    for (app.galretro.community.data.realm.Filter typesItem : typesList) {
                        Long cacheItemIndextypes = cache.get(typesItem);
                        if (cacheItemIndextypes == null) {
                            cacheItemIndextypes = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insert(realm, typesItem, cache);
                        }
                        typesOsList.addRow(cacheItemIndextypes);
                    }
                }

            }
        }
    }

    /**
     * Inserts or updates one object without proxies and returns its row index. An existing href is
     * reused instead of rejected.
     */
    public static long insertOrUpdate(Realm realm, app.galretro.community.data.realm.AlertFilter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
        long tableNativePtr = table.getNativePtr();
        AlertFilterColumnInfo columnInfo = (AlertFilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.AlertFilter.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key is not found. Otherwise the existing row is updated
        // in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Both lists are always rewritten, unlike in insert. A null source list empties the stored
        // list through removeAll.
        OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
        RealmList<app.galretro.community.data.realm.Filter> statusList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$status();
        // Example: stored list of 2 and source of 2 gives two setRow calls. A source of 3, or
        // null, clears the list and then appends the 3 items, or appends nothing.
        if (statusList != null && statusList.size() == statusOsList.size()) {
            // Equal lengths: overwrite each row in place
            int objectCount = statusList.size();
            for (int i = 0; i < objectCount; i++) {
                app.galretro.community.data.realm.Filter statusItem = statusList.get(i);
                Long cacheItemIndexstatus = cache.get(statusItem);
                if (cacheItemIndexstatus == null) {
                    // Nested Filters are inserted or updated through Filter's proxy and recorded
                    // in the same cache.
                    cacheItemIndexstatus = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, statusItem, cache);
                }
                statusOsList.setRow(i, cacheItemIndexstatus);
            }
        } else {
            statusOsList.removeAll();
            if (statusList != null) {
                for (app.galretro.community.data.realm.Filter statusItem : statusList) {
                    Long cacheItemIndexstatus = cache.get(statusItem);
                    if (cacheItemIndexstatus == null) {
                        cacheItemIndexstatus = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, statusItem, cache);
                    }
                    statusOsList.addRow(cacheItemIndexstatus);
                }
            }
        }

        // Same procedure for the types list.
        OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
        RealmList<app.galretro.community.data.realm.Filter> typesList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$types();
        if (typesList != null && typesList.size() == typesOsList.size()) {
            // Equal lengths: overwrite each row in place
            int objectCount = typesList.size();
            for (int i = 0; i < objectCount; i++) {
                app.galretro.community.data.realm.Filter typesItem = typesList.get(i);
                Long cacheItemIndextypes = cache.get(typesItem);
                if (cacheItemIndextypes == null) {
                    cacheItemIndextypes = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, typesItem, cache);
                }
                typesOsList.setRow(i, cacheItemIndextypes);
            }
        } else {
            typesOsList.removeAll();
            if (typesList != null) {
                for (app.galretro.community.data.realm.Filter typesItem : typesList) {
                    Long cacheItemIndextypes = cache.get(typesItem);
                    if (cacheItemIndextypes == null) {
                        cacheItemIndextypes = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, typesItem, cache);
                    }
                    typesOsList.addRow(cacheItemIndextypes);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table, pointer and column info are resolved once, and objects
     * already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
        long tableNativePtr = table.getNativePtr();
        AlertFilterColumnInfo columnInfo = (AlertFilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.AlertFilter.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        app.galretro.community.data.realm.AlertFilter object = null;
        while (objects.hasNext()) {
            object = (app.galretro.community.data.realm.AlertFilter) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects from the same path only have their row index recorded. Their
                // stored data is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$href();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Missing keys get a new row. Existing keys fall through so their lists can be
                // rewritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before its lists, for the same cycle reason as elsewhere.
                cache.put(object, rowIndex);
                OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
                RealmList<app.galretro.community.data.realm.Filter> statusList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$status();
                // Same size check as in the single insertOrUpdate. Equal lengths are overwritten
                // in place, and anything else, including null, is cleared and rebuilt.
                if (statusList != null && statusList.size() == statusOsList.size()) {
                    // Equal lengths: overwrite each row in place
                    int objectCount = statusList.size();
                    for (int i = 0; i < objectCount; i++) {
                        app.galretro.community.data.realm.Filter statusItem = statusList.get(i);
                        Long cacheItemIndexstatus = cache.get(statusItem);
                        if (cacheItemIndexstatus == null) {
                            cacheItemIndexstatus = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, statusItem, cache);
                        }
                        statusOsList.setRow(i, cacheItemIndexstatus);
                    }
                } else {
                    statusOsList.removeAll();
                    if (statusList != null) {
                        for (app.galretro.community.data.realm.Filter statusItem : statusList) {
                            Long cacheItemIndexstatus = cache.get(statusItem);
                            if (cacheItemIndexstatus == null) {
                                cacheItemIndexstatus = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, statusItem, cache);
                            }
                            statusOsList.addRow(cacheItemIndexstatus);
                        }
                    }
                }

                // Same procedure for the types list.
                OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
                RealmList<app.galretro.community.data.realm.Filter> typesList = ((app_galretro_community_data_realm_AlertFilterRealmProxyInterface) object).realmGet$types();
                if (typesList != null && typesList.size() == typesOsList.size()) {
                    // Equal lengths: overwrite each row in place
                    int objectCount = typesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        app.galretro.community.data.realm.Filter typesItem = typesList.get(i);
                        Long cacheItemIndextypes = cache.get(typesItem);
                        if (cacheItemIndextypes == null) {
                            cacheItemIndextypes = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, typesItem, cache);
                        }
                        typesOsList.setRow(i, cacheItemIndextypes);
                    }
                } else {
                    typesOsList.removeAll();
                    if (typesList != null) {
                        for (app.galretro.community.data.realm.Filter typesItem : typesList) {
                            Long cacheItemIndextypes = cache.get(typesItem);
                            if (cacheItemIndextypes == null) {
                                cacheItemIndextypes = io.realm.app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, typesItem, cache);
                            }
                            typesOsList.addRow(cacheItemIndextypes);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed AlertFilter, following links down to maxDepth.
     * Example: with maxDepth 1, the root at depth 0 gets its lists, the Filters at depth 1 are
     * copied by Filter's method, and anything deeper is cut off.
     */
    public static app.galretro.community.data.realm.AlertFilter createDetachedCopy(app.galretro.community.data.realm.AlertFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth above the limit, or a null object, yields null. For example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.galretro.community.data.realm.AlertFilter standaloneObject;
        // On first sight the object is recorded together with the depth at which it was reached,
        // before its fields are copied, so a cycle back to it returns this same standalone object.
        if (cachedObject == null) {
            standaloneObject = new app.galretro.community.data.realm.AlertFilter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // If it was already reached at this depth or shallower, its copy already reaches at
            // least as deep, so the cached object is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (app.galretro.community.data.realm.AlertFilter) cachedObject.object;
            }
            // Reached now at a shallower depth: the same standalone object is filled again so its
            // lists can go deeper. Its recorded depth is lowered to match.
            standaloneObject = (app.galretro.community.data.realm.AlertFilter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        app_galretro_community_data_realm_AlertFilterRealmProxyInterface standaloneObjectProxy = (app_galretro_community_data_realm_AlertFilterRealmProxyInterface) standaloneObject;
        app_galretro_community_data_realm_AlertFilterRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_AlertFilterRealmProxyInterface) realmObject;
        standaloneObjectProxy.realmSet$href(realmObjectSource.realmGet$href());

        // Deep copy of status
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$status(null);
        } else {
            // The source is managed, so its getter returns the live list, read here item by item.
            RealmList<app.galretro.community.data.realm.Filter> managedstatusList = realmObjectSource.realmGet$status();
            RealmList<app.galretro.community.data.realm.Filter> standalonestatusList = new RealmList<app.galretro.community.data.realm.Filter>();
            // The empty list is attached before it is filled, so the copy already holds it if a
            // nested call reaches this object again.
            standaloneObjectProxy.realmSet$status(standalonestatusList);
            int nextDepth = currentDepth + 1;
            int size = managedstatusList.size();
            for (int i = 0; i < size; i++) {
                // Each linked Filter is copied one level deeper with the shared cache, so a Filter
                // appearing several times maps to one standalone object.
                app.galretro.community.data.realm.Filter item = io.realm.app_galretro_community_data_realm_FilterRealmProxy.createDetachedCopy(managedstatusList.get(i), nextDepth, maxDepth, cache);
                standalonestatusList.add(item);
            }
        }

        // Deep copy of types
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$types(null);
        } else {
            RealmList<app.galretro.community.data.realm.Filter> managedtypesList = realmObjectSource.realmGet$types();
            RealmList<app.galretro.community.data.realm.Filter> standalonetypesList = new RealmList<app.galretro.community.data.realm.Filter>();
            standaloneObjectProxy.realmSet$types(standalonetypesList);
            int nextDepth = currentDepth + 1;
            int size = managedtypesList.size();
            for (int i = 0; i < size; i++) {
                app.galretro.community.data.realm.Filter item = io.realm.app_galretro_community_data_realm_FilterRealmProxy.createDetachedCopy(managedtypesList.get(i), nextDepth, maxDepth, cache);
                standalonetypesList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject and returns
     * realmObject. Both lists are replaced as a whole through the builder rather than edited in
     * place.
     */
    static app.galretro.community.data.realm.AlertFilter update(Realm realm, AlertFilterColumnInfo columnInfo, app.galretro.community.data.realm.AlertFilter realmObject, app.galretro.community.data.realm.AlertFilter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_galretro_community_data_realm_AlertFilterRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_AlertFilterRealmProxyInterface) realmObject;
        app_galretro_community_data_realm_AlertFilterRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_AlertFilterRealmProxyInterface) newObject;
        Table table = realm.getTable(app.galretro.community.data.realm.AlertFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // href is added alongside the lists; since the row was found by this same value, this does
        // not change the key.
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());

        RealmList<app.galretro.community.data.realm.Filter> statusList = realmObjectSource.realmGet$status();
        // Each source item is resolved to a managed Filter before being put in the builder: cached
        // ones are reused, and the rest go through Filter's copyOrUpdate with update true, so
        // nested Filters are always merged by key here.
        if (statusList != null) {
            RealmList<app.galretro.community.data.realm.Filter> statusManagedCopy = new RealmList<app.galretro.community.data.realm.Filter>();
            for (int i = 0; i < statusList.size(); i++) {
                app.galretro.community.data.realm.Filter statusItem = statusList.get(i);
                app.galretro.community.data.realm.Filter cachestatus = (app.galretro.community.data.realm.Filter) cache.get(statusItem);
                if (cachestatus != null) {
                    statusManagedCopy.add(cachestatus);
                } else {
                    statusManagedCopy.add(io.realm.app_galretro_community_data_realm_FilterRealmProxy.copyOrUpdate(realm, (io.realm.app_galretro_community_data_realm_FilterRealmProxy.FilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.Filter.class), statusItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.statusIndex, statusManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.statusIndex, new RealmList<app.galretro.community.data.realm.Filter>());
        }
        // Same procedure for the types list.
        RealmList<app.galretro.community.data.realm.Filter> typesList = realmObjectSource.realmGet$types();
        if (typesList != null) {
            RealmList<app.galretro.community.data.realm.Filter> typesManagedCopy = new RealmList<app.galretro.community.data.realm.Filter>();
            for (int i = 0; i < typesList.size(); i++) {
                app.galretro.community.data.realm.Filter typesItem = typesList.get(i);
                app.galretro.community.data.realm.Filter cachetypes = (app.galretro.community.data.realm.Filter) cache.get(typesItem);
                if (cachetypes != null) {
                    typesManagedCopy.add(cachetypes);
                } else {
                    typesManagedCopy.add(io.realm.app_galretro_community_data_realm_FilterRealmProxy.copyOrUpdate(realm, (io.realm.app_galretro_community_data_realm_FilterRealmProxy.FilterColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.Filter.class), typesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.typesIndex, typesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.typesIndex, new RealmList<app.galretro.community.data.realm.Filter>());
        }

        // Writes every collected value to the existing object in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed string instead of throwing, so logging an
        // invalid object stays possible.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists show only their size. Example: href "x" with 2 status and 0 types gives
        // "AlertFilter =
        // proxy[{href:x},{status:RealmList<Filter>[2]},{types:RealmList<Filter>[0]}]".
        StringBuilder stringBuilder = new StringBuilder("AlertFilter = proxy[");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append("RealmList<Filter>[").append(realmGet$status().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{types:");
        stringBuilder.append("RealmList<Filter>[").append(realmGet$types().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives (Realm path, table name and row index), not
        // from field values, which keeps it consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half before
        // it is added to the running 31-based combination.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal, so a plain AlertFilter never
        // equals a proxy, even with the same href.
        if (o == null || getClass() != o.getClass()) return false;

        app_galretro_community_data_realm_AlertFilterRealmProxy aAlertFilter = (app_galretro_community_data_realm_AlertFilterRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAlertFilter.proxyState.getRealm$realm().getPath();
        // The paths are compared with null handled on both sides. Two proxies from different
        // database files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlertFilter.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separate proxy instances for the same row, for example one from copyOrUpdate and one
        // from a query, compare equal here.
        return proxyState.getRow$realm().getIndex() == aAlertFilter.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the same internal table name used in the schema builder and in the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "AlertFilter";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlertFilter";
    }
}
