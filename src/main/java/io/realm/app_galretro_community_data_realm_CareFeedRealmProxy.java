/*
 * Backs the CareFeed model with a Realm table keyed by the nullable string href, with four more
 * nullable string columns and a list of links to CareFeedItem rows. An instance is a proxy bound
 * to one row: realm$injectObjectContext takes the realm, row and column indices from the
 * thread-local object context, which the static factories set before each constructor call and
 * clear afterwards. Every accessor then reads or writes that row. The static methods move data
 * between unmanaged objects, JSON and rows, and pass each linked item to the CareFeedItem proxy's
 * matching method with the same cache map, so an object reached twice maps to one row.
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

@SuppressWarnings("all")
public class app_galretro_community_data_realm_CareFeedRealmProxy extends app.galretro.community.data.realm.CareFeed
        implements RealmObjectProxy, app_galretro_community_data_realm_CareFeedRealmProxyInterface {

    /**
     * Holds the table column index of each CareFeed property, resolved by property name from the
     * live schema, so accessors address columns by number instead of looking names up on every
     * call.
     */
    static final class CareFeedColumnInfo extends ColumnInfo {
        /**
         * Highest column index of the table as reported by the schema; copy and update pass it to
         * OsObjectBuilder.
         */
        long maxColumnIndexValue;
        long hrefIndex;
        long careFeedItemsIndex;
        long nextLinkIndex;
        long prevLinkIndex;
        long addFeeditemIndex;
        long addCheckInItemIndex;

        CareFeedColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 given to the base class equals the number of addColumnDetails calls below, so
            // adding a property means raising it and registering the new column.
            super(6);
            // Looked up under the internal class name, which must equal the name used by the
            // schema builder, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CareFeed");
            this.hrefIndex = this.addColumnDetails("href", "href", objectSchemaInfo);
            this.careFeedItemsIndex = this.addColumnDetails("careFeedItems", "careFeedItems", objectSchemaInfo);
            this.nextLinkIndex = this.addColumnDetails("nextLink", "nextLink", objectSchemaInfo);
            this.prevLinkIndex = this.addColumnDetails("prevLink", "prevLink", objectSchemaInfo);
            this.addFeeditemIndex = this.addColumnDetails("addFeeditem", "addFeeditem", objectSchemaInfo);
            this.addCheckInItemIndex = this.addColumnDetails("addCheckInItem", "addCheckInItem", objectSchemaInfo);
            // Read only after every column is registered, from the same schema object.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, and then every index is
         * taken over from src.
         */
        CareFeedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance, so changing the copy's indices does not touch this one.
            return new CareFeedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CareFeedColumnInfo src = (CareFeedColumnInfo) rawSrc;
            final CareFeedColumnInfo dst = (CareFeedColumnInfo) rawDst;
            dst.hrefIndex = src.hrefIndex;
            dst.careFeedItemsIndex = src.careFeedItemsIndex;
            dst.nextLinkIndex = src.nextLinkIndex;
            dst.prevLinkIndex = src.prevLinkIndex;
            dst.addFeeditemIndex = src.addFeeditemIndex;
            dst.addCheckInItemIndex = src.addCheckInItemIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("unused")
    private CareFeedColumnInfo columnInfo;
    /**
     * Binding of this proxy to its realm and row. It stays null until realm$injectObjectContext
     * runs, and that method returns early once it is set.
     */
    private ProxyState<app.galretro.community.data.realm.CareFeed> proxyState;
    /**
     * Wrapper over the row's link list, created on first read and then reused by every later call
     * on this proxy.
     */
    private RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsRealmList;

    /**
     * The factories here set the thread-local object context before calling this constructor and
     * clear it afterwards. Once construction is marked finished, the setters stop taking their
     * under-construction branches.
     */
    app_galretro_community_data_realm_CareFeedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound only once; a later call cannot rebind it to another row or realm.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the factory must set it on the same thread that constructs
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CareFeedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names decide what the setters do while
        // construction is still running.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$href() {
        // The realm is checked for validity before the row is read; every getter and setter below
        // starts with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
    }

    @Override
    public void realmSet$href(String value) {
        // href is the primary key and gets its value when the row is created. During construction
        // the call is therefore ignored. After construction every call throws, even one that
        // passes the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            // Primary key cannot be changed.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<app.galretro.community.data.realm.CareFeedItem> realmGet$careFeedItems() {
        // The wrapper is built over the row's link list on first use and cached, so all callers
        // share one RealmList, and changes made through it go to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (careFeedItemsRealmList != null) {
            return careFeedItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.careFeedItemsIndex);
            careFeedItemsRealmList = new RealmList<app.galretro.community.data.realm.CareFeedItem>(app.galretro.community.data.realm.CareFeedItem.class, osList, proxyState.getRealm$realm());
            return careFeedItemsRealmList;
        }
    }

    @Override
    public void realmSet$careFeedItems(RealmList<app.galretro.community.data.realm.CareFeedItem> value) {
        // During construction the list is written only when default values are accepted and the
        // field is not excluded. createOrUpdateUsingJsonObject excludes it when its JSON carries
        // the key, and it writes the JSON content afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("careFeedItems")) {
                return;
            }
            // An unmanaged list is rebuilt: null and managed items are kept as they are, and each
            // unmanaged item is copied in with copyToRealm, so only managed objects reach the link
            // column.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.galretro.community.data.realm.CareFeedItem> original = value;
                value = new RealmList<app.galretro.community.data.realm.CareFeedItem>();
                for (app.galretro.community.data.realm.CareFeedItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is read fresh from the row here rather than through the cached wrapper,
        // so both paths below act on the row itself.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.careFeedItemsIndex);
        // With equal lengths, each position is overwritten in place. For example, stored [a,b,c]
        // and new [d,e,f] gives setRow on 0, 1 and 2. Any other length, or null, clears the list
        // and then appends: new [d,e] over [a,b,c] removes all three entries and adds two.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.galretro.community.data.realm.CareFeedItem linkedObject = value.get(i);
                // Each item is validated before its row index is taken from its proxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing comes first, so a null value ends with an empty list rather than a missing
            // one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.galretro.community.data.realm.CareFeedItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nextLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextLinkIndex);
    }

    @Override
    public void realmSet$nextLink(String value) {
        // During construction the value is written through the table with the default flag set,
        // and only when default values are accepted; otherwise it is dropped. After construction,
        // null clears the column and any other string is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is nullable, so null is a stored value here, not an error.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$prevLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prevLinkIndex);
    }

    @Override
    public void realmSet$prevLink(String value) {
        // Follows the same construction and null rules as realmSet$nextLink, for the prevLink
        // column.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$addFeeditem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addFeeditemIndex);
    }

    @Override
    public void realmSet$addFeeditem(String value) {
        // Same construction and null rules as realmSet$nextLink, for the addFeeditem column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addFeeditemIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addFeeditemIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addFeeditemIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addFeeditemIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$addCheckInItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addCheckInItemIndex);
    }

    @Override
    public void realmSet$addCheckInItem(String value) {
        // Same construction and null rules as realmSet$nextLink, for the addCheckInItem column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addCheckInItemIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addCheckInItemIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addCheckInItemIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addCheckInItemIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 6 persisted and 0 computed properties. The flags on each property are, in
        // order, primary key, indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CareFeed", 6, 0);
        // href is the primary key and indexed but not required, so null is an allowed key value.
        // As with any key, at most one row may hold a given value, null included.
        builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, false);
        // Links to the CareFeedItem table by its internal class name.
        builder.addPersistedLinkProperty("careFeedItems", RealmFieldType.LIST, "CareFeedItem");
        // Not required, so null is stored as is; the same holds for the three string columns
        // below.
        builder.addPersistedProperty("nextLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prevLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addFeeditem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addCheckInItem", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Indices are resolved by name against the schema passed in, so they follow that schema rather
     * than fixed positions.
     */
    public static CareFeedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CareFeedColumnInfo(schemaInfo);
    }

    /**
     * Same name as ClassNameHelper.INTERNAL_CLASS_NAME and the one given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "CareFeed";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CareFeed";
    }

    public static app.galretro.community.data.realm.CareFeed createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since careFeedItems is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        app_galretro_community_data_realm_CareFeedRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
            long pkColumnIndex = ((CareFeedColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeed.class)).hrefIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is absent. So with update set and no
            // href key, the search looks for a row with a null key. If none exists, the create
            // branch below throws because the key is missing.
            if (json.isNull("href")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
            }
            // -1 means no row holds that key, so the object is created below instead.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failing constructor cannot leave it
                    // set for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeed.class), false, Collections.<String> emptyList());
                    obj = new app_galretro_community_data_realm_CareFeedRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list stops a default value from being written during creation; its
            // JSON content is applied further down.
            if (json.has("careFeedItems")) {
                excludeFields.add("careFeedItems");
            }
            if (json.has("href")) {
                if (json.isNull("href")) {
                    // A JSON null key creates the row with a null primary key, with default values
                    // accepted and the excluded fields skipped.
                    obj = (io.realm.app_galretro_community_data_realm_CareFeedRealmProxy) realm.createObjectInternal(app.galretro.community.data.realm.CareFeed.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_galretro_community_data_realm_CareFeedRealmProxy) realm.createObjectInternal(app.galretro.community.data.realm.CareFeed.class, json.getString("href"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
            }
        }
        // From here on, the same steps apply to a found row and a newly created one.
        app_galretro_community_data_realm_CareFeedRealmProxyInterface objProxy = (app_galretro_community_data_realm_CareFeedRealmProxyInterface) obj;
        // Keys missing from the JSON leave their fields untouched, which matters when an existing
        // row is being updated.
        if (json.has("careFeedItems")) {
            if (json.isNull("careFeedItems")) {
                // A JSON null empties the stored list through the setter.
                objProxy.realmSet$careFeedItems(null);
            } else {
                // The list is cleared and rebuilt in JSON order. Each element goes through the
                // CareFeedItem proxy with the same update flag, so elements can update existing
                // item rows too.
                objProxy.realmGet$careFeedItems().clear();
                JSONArray array = json.getJSONArray("careFeedItems");
                for (int i = 0; i < array.length(); i++) {
                    app.galretro.community.data.realm.CareFeedItem item = app_galretro_community_data_realm_CareFeedItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$careFeedItems().add(item);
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
        if (json.has("addFeeditem")) {
            if (json.isNull("addFeeditem")) {
                objProxy.realmSet$addFeeditem(null);
            } else {
                objProxy.realmSet$addFeeditem((String) json.getString("addFeeditem"));
            }
        }
        if (json.has("addCheckInItem")) {
            if (json.isNull("addCheckInItem")) {
                objProxy.realmSet$addCheckInItem(null);
            } else {
                objProxy.realmSet$addCheckInItem((String) json.getString("addCheckInItem"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static app.galretro.community.data.realm.CareFeed createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set whenever the key appears, even with a null value; only a missing href ends in the
        // exception below.
        boolean jsonHasPrimaryKey = false;
        // The object is assembled unmanaged, so its setters store plain field values. It enters
        // the realm only after the whole JSON object has been read.
        final app.galretro.community.data.realm.CareFeed obj = new app.galretro.community.data.realm.CareFeed();
        final app_galretro_community_data_realm_CareFeedRealmProxyInterface objProxy = (app_galretro_community_data_realm_CareFeedRealmProxyInterface) obj;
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
                jsonHasPrimaryKey = true;
            } else if (name.equals("careFeedItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$careFeedItems(null);
                } else {
                    // A fresh list is attached before the array is read, so each parsed item is
                    // appended to it.
                    objProxy.realmSet$careFeedItems(new RealmList<app.galretro.community.data.realm.CareFeedItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed and stored by the CareFeedItem proxy as it
                        // is reached in the stream.
                        app.galretro.community.data.realm.CareFeedItem item = app_galretro_community_data_realm_CareFeedItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$careFeedItems().add(item);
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
            } else if (name.equals("addFeeditem")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addFeeditem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addFeeditem(null);
                }
            } else if (name.equals("addCheckInItem")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addCheckInItem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addCheckInItem(null);
                }
            } else {
                // An unknown name is skipped together with its value, including a nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
        }
        // The finished object is copied in as a new row; this path does not look for an existing
        // row with the same href.
        return realm.copyToRealm(obj);
    }

    private static app_galretro_community_data_realm_CareFeedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted and no fields are excluded, so the setters take no
        // construction-time writes for this proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeed.class), false, Collections.<String> emptyList());
        app_galretro_community_data_realm_CareFeedRealmProxy obj = new app_galretro_community_data_realm_CareFeedRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static app.galretro.community.data.realm.CareFeed copyOrUpdate(Realm realm, CareFeedColumnInfo columnInfo, app.galretro.community.data.realm.CareFeed object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from a realm on another thread is rejected before anything is read from
        // it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path is returned as is, with nothing
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for this import, so shared
        // or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.galretro.community.data.realm.CareFeed) cachedRealmObject;
        }

        app.galretro.community.data.realm.CareFeed realmObject = null;
        boolean canUpdate = update;
        // With update, the source href selects an existing row, and a null href matches a row with
        // a null key. For example, if href "x" is stored in row 4, a proxy over row 4 is passed to
        // update. Without a match, canUpdate turns false and copy creates the row.
        if (canUpdate) {
            Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            Object value = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$href();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.app_galretro_community_data_realm_CareFeedRealmProxy();
                    // Cached before update runs, so items that point back to this object reuse
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The caller's update flag also goes to copy, where it decides how linked items are
        // stored.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static app.galretro.community.data.realm.CareFeed copy(Realm realm, CareFeedColumnInfo columnInfo, app.galretro.community.data.realm.CareFeed newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already converted in this import returns the same managed copy, so it is never
        // inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.galretro.community.data.realm.CareFeed) cachedRealmObject;
        }

        app_galretro_community_data_realm_CareFeedRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_CareFeedRealmProxyInterface) newObject;

        Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
        // All plain columns, the key included, are gathered in the builder and written together by
        // createNewObject.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
        builder.addString(columnInfo.nextLinkIndex, realmObjectSource.realmGet$nextLink());
        builder.addString(columnInfo.prevLinkIndex, realmObjectSource.realmGet$prevLink());
        builder.addString(columnInfo.addFeeditemIndex, realmObjectSource.realmGet$addFeeditem());
        builder.addString(columnInfo.addCheckInItemIndex, realmObjectSource.realmGet$addCheckInItem());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        Row row = builder.createNewObject();
        app_galretro_community_data_realm_CareFeedRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty.
        RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsList = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) newObject).realmGet$careFeedItems();
        if (careFeedItemsList != null) {
            RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsRealmList = realmObjectCopy.realmGet$careFeedItems();
            // Each item is taken from the cache if it was already converted in this import.
            // Otherwise it goes through the CareFeedItem copyOrUpdate with the caller's update
            // flag.
            careFeedItemsRealmList.clear();
            for (int i = 0; i < careFeedItemsList.size(); i++) {
                app.galretro.community.data.realm.CareFeedItem careFeedItemsItem = careFeedItemsList.get(i);
                app.galretro.community.data.realm.CareFeedItem cachecareFeedItems = (app.galretro.community.data.realm.CareFeedItem) cache.get(careFeedItemsItem);
                if (cachecareFeedItems != null) {
                    careFeedItemsRealmList.add(cachecareFeedItems);
                } else {
                    careFeedItemsRealmList.add(app_galretro_community_data_realm_CareFeedItemRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemRealmProxy.CareFeedItemColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeedItem.class), careFeedItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, app.galretro.community.data.realm.CareFeed object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not written; its row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
        // The native pointer is used by the static native calls below, which write the table
        // directly without a proxy.
        long tableNativePtr = table.getNativePtr();
        CareFeedColumnInfo columnInfo = (CareFeedColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeed.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$href();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // insert never overwrites: a row found with the same href, null included, ends in the
        // duplicate-key exception.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, so links reached through the items can resolve to it.
        cache.put(object, rowIndex);

        RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsList = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$careFeedItems();
        // Items are appended to the new row's list. Each item is inserted through the CareFeedItem
        // proxy unless this cache already holds its row index.
        if (careFeedItemsList != null) {
            OsList careFeedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.careFeedItemsIndex);
            for (app.galretro.community.data.realm.CareFeedItem careFeedItemsItem : careFeedItemsList) {
                Long cacheItemIndexcareFeedItems = cache.get(careFeedItemsItem);
                if (cacheItemIndexcareFeedItems == null) {
                    cacheItemIndexcareFeedItems = app_galretro_community_data_realm_CareFeedItemRealmProxy.insert(realm, careFeedItemsItem, cache);
                }
                careFeedItemsOsList.addRow(cacheItemIndexcareFeedItems);
            }
        }

        String realmGet$nextLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$nextLink();
        // Null values are skipped, so those columns keep what the row got when it was created; the
        // three checks below work the same way.
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        }
        String realmGet$prevLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$prevLink();
        if (realmGet$prevLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
        }
        String realmGet$addFeeditem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addFeeditem();
        if (realmGet$addFeeditem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addFeeditemIndex, rowIndex, realmGet$addFeeditem, false);
        }
        String realmGet$addCheckInItem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addCheckInItem();
        if (realmGet$addCheckInItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCheckInItemIndex, rowIndex, realmGet$addCheckInItem, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column indices are looked up once for the whole batch.
        Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
        long tableNativePtr = table.getNativePtr();
        CareFeedColumnInfo columnInfo = (CareFeedColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeed.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        app.galretro.community.data.realm.CareFeed object = null;
        while (objects.hasNext()) {
            object = (app.galretro.community.data.realm.CareFeed) objects.next();
            // Objects already in the cache, such as repeats or items handled earlier in this
            // batch, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-realm object is recorded under its own row index and not written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$href();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate-key rule as the single-object insert, so one clash stops the
                    // rest of the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsList = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$careFeedItems();
                if (careFeedItemsList != null) {
                    // Same list handling as the single-object insert.
                    OsList careFeedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.careFeedItemsIndex);
                    for (app.galretro.community.data.realm.CareFeedItem careFeedItemsItem : careFeedItemsList) {
                        Long cacheItemIndexcareFeedItems = cache.get(careFeedItemsItem);
                        if (cacheItemIndexcareFeedItems == null) {
                            cacheItemIndexcareFeedItems = app_galretro_community_data_realm_CareFeedItemRealmProxy.insert(realm, careFeedItemsItem, cache);
                        }
                        careFeedItemsOsList.addRow(cacheItemIndexcareFeedItems);
                    }
                }

                String realmGet$nextLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$nextLink();
                // Nulls are skipped here as in the single-object insert.
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                }
                String realmGet$prevLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$prevLink();
                if (realmGet$prevLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
                }
                String realmGet$addFeeditem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addFeeditem();
                if (realmGet$addFeeditem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addFeeditemIndex, rowIndex, realmGet$addFeeditem, false);
                }
                String realmGet$addCheckInItem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addCheckInItem();
                if (realmGet$addCheckInItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCheckInItemIndex, rowIndex, realmGet$addCheckInItem, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, app.galretro.community.data.realm.CareFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
        long tableNativePtr = table.getNativePtr();
        CareFeedColumnInfo columnInfo = (CareFeedColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeed.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$href();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Unlike insert, an existing row with the same href is reused and overwritten; a new row
        // is created only when none matches.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The list is bound to the row first so its current length can be compared with the source
        // list.
        OsList careFeedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.careFeedItemsIndex);
        RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsList = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$careFeedItems();
        // Same rule as realmSet$careFeedItems: equal lengths are overwritten in place, and
        // anything else is cleared and appended. A null source list leaves the row's list empty.
        // Items go through the CareFeedItem insertOrUpdate unless already cached.
        if (careFeedItemsList != null && careFeedItemsList.size() == careFeedItemsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = careFeedItemsList.size();
            for (int i = 0; i < objects; i++) {
                app.galretro.community.data.realm.CareFeedItem careFeedItemsItem = careFeedItemsList.get(i);
                Long cacheItemIndexcareFeedItems = cache.get(careFeedItemsItem);
                if (cacheItemIndexcareFeedItems == null) {
                    cacheItemIndexcareFeedItems = app_galretro_community_data_realm_CareFeedItemRealmProxy.insertOrUpdate(realm, careFeedItemsItem, cache);
                }
                careFeedItemsOsList.setRow(i, cacheItemIndexcareFeedItems);
            }
        } else {
            careFeedItemsOsList.removeAll();
            if (careFeedItemsList != null) {
                for (app.galretro.community.data.realm.CareFeedItem careFeedItemsItem : careFeedItemsList) {
                    Long cacheItemIndexcareFeedItems = cache.get(careFeedItemsItem);
                    if (cacheItemIndexcareFeedItems == null) {
                        cacheItemIndexcareFeedItems = app_galretro_community_data_realm_CareFeedItemRealmProxy.insertOrUpdate(realm, careFeedItemsItem, cache);
                    }
                    careFeedItemsOsList.addRow(cacheItemIndexcareFeedItems);
                }
            }
        }

        String realmGet$nextLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$nextLink();
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        } else {
            // Null is written explicitly, so an existing row loses its old value; insert would
            // leave it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
        }
        String realmGet$prevLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$prevLink();
        if (realmGet$prevLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, false);
        }
        String realmGet$addFeeditem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addFeeditem();
        if (realmGet$addFeeditem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addFeeditemIndex, rowIndex, realmGet$addFeeditem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addFeeditemIndex, rowIndex, false);
        }
        String realmGet$addCheckInItem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addCheckInItem();
        if (realmGet$addCheckInItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCheckInItemIndex, rowIndex, realmGet$addCheckInItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addCheckInItemIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Lookups are done once per batch, as in the bulk insert.
        Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
        long tableNativePtr = table.getNativePtr();
        CareFeedColumnInfo columnInfo = (CareFeedColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeed.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        app.galretro.community.data.realm.CareFeed object = null;
        while (objects.hasNext()) {
            object = (app.galretro.community.data.realm.CareFeed) objects.next();
            // Cached objects are skipped, so each source is written at most once per batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$href();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // As in the single-object version, a matching key reuses its row instead of
                    // failing.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                OsList careFeedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.careFeedItemsIndex);
                RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsList = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$careFeedItems();
                // Same in-place-or-rebuild list rule as the single-object insertOrUpdate.
                if (careFeedItemsList != null && careFeedItemsList.size() == careFeedItemsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsSize = careFeedItemsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        app.galretro.community.data.realm.CareFeedItem careFeedItemsItem = careFeedItemsList.get(i);
                        Long cacheItemIndexcareFeedItems = cache.get(careFeedItemsItem);
                        if (cacheItemIndexcareFeedItems == null) {
                            cacheItemIndexcareFeedItems = app_galretro_community_data_realm_CareFeedItemRealmProxy.insertOrUpdate(realm, careFeedItemsItem, cache);
                        }
                        careFeedItemsOsList.setRow(i, cacheItemIndexcareFeedItems);
                    }
                } else {
                    careFeedItemsOsList.removeAll();
                    if (careFeedItemsList != null) {
                        for (app.galretro.community.data.realm.CareFeedItem careFeedItemsItem : careFeedItemsList) {
                            Long cacheItemIndexcareFeedItems = cache.get(careFeedItemsItem);
                            if (cacheItemIndexcareFeedItems == null) {
                                cacheItemIndexcareFeedItems = app_galretro_community_data_realm_CareFeedItemRealmProxy.insertOrUpdate(realm, careFeedItemsItem, cache);
                            }
                            careFeedItemsOsList.addRow(cacheItemIndexcareFeedItems);
                        }
                    }
                }

                String realmGet$nextLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$nextLink();
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                } else {
                    // Explicit null writes clear stale values on reused rows, as in the
                    // single-object version.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
                }
                String realmGet$prevLink = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$prevLink();
                if (realmGet$prevLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, realmGet$prevLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prevLinkIndex, rowIndex, false);
                }
                String realmGet$addFeeditem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addFeeditem();
                if (realmGet$addFeeditem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addFeeditemIndex, rowIndex, realmGet$addFeeditem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addFeeditemIndex, rowIndex, false);
                }
                String realmGet$addCheckInItem = ((app_galretro_community_data_realm_CareFeedRealmProxyInterface) object).realmGet$addCheckInItem();
                if (realmGet$addCheckInItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCheckInItemIndex, rowIndex, realmGet$addCheckInItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addCheckInItemIndex, rowIndex, false);
                }
            }
        }
    }

    public static app.galretro.community.data.realm.CareFeed createDetachedCopy(app.galretro.community.data.realm.CareFeed realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.galretro.community.data.realm.CareFeed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.galretro.community.data.realm.CareFeed();
            // Cached before its fields are filled, so a cycle back to this object reuses this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was reached before at this depth or a shallower one, the earlier
                // copy already holds at least as much, so it is returned as is.
                return (app.galretro.community.data.realm.CareFeed)cachedObject.object;
            }
            // If the object was reached before only at a greater depth, the same instance is
            // refilled from this shallower depth so more of its links fit under maxDepth. For
            // example, with maxDepth 2, met first at depth 2 its list was set to null; met again
            // at depth 0, it gets its items copied at depth 1.
            unmanagedObject = (app.galretro.community.data.realm.CareFeed) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        app_galretro_community_data_realm_CareFeedRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_CareFeedRealmProxyInterface) unmanagedObject;
        app_galretro_community_data_realm_CareFeedRealmProxyInterface realmSource = (app_galretro_community_data_realm_CareFeedRealmProxyInterface) realmObject;

        // Deep copy of href
        unmanagedCopy.realmSet$href(realmSource.realmGet$href());

        // Deep copy of careFeedItems
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than to an empty list, so callers can
            // tell that links were cut off.
            unmanagedCopy.realmSet$careFeedItems(null);
        } else {
            RealmList<app.galretro.community.data.realm.CareFeedItem> managedcareFeedItemsList = realmSource.realmGet$careFeedItems();
            RealmList<app.galretro.community.data.realm.CareFeedItem> unmanagedcareFeedItemsList = new RealmList<app.galretro.community.data.realm.CareFeedItem>();
            unmanagedCopy.realmSet$careFeedItems(unmanagedcareFeedItemsList);
            // Items are copied one level deeper. With maxDepth 1, a feed at depth 0 gets its items
            // at depth 1, and their own links go no deeper.
            int nextDepth = currentDepth + 1;
            int size = managedcareFeedItemsList.size();
            for (int i = 0; i < size; i++) {
                app.galretro.community.data.realm.CareFeedItem item = app_galretro_community_data_realm_CareFeedItemRealmProxy.createDetachedCopy(managedcareFeedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcareFeedItemsList.add(item);
            }
        }

        // Deep copy of nextLink
        unmanagedCopy.realmSet$nextLink(realmSource.realmGet$nextLink());

        // Deep copy of prevLink
        unmanagedCopy.realmSet$prevLink(realmSource.realmGet$prevLink());

        // Deep copy of addFeeditem
        unmanagedCopy.realmSet$addFeeditem(realmSource.realmGet$addFeeditem());

        // Deep copy of addCheckInItem
        unmanagedCopy.realmSet$addCheckInItem(realmSource.realmGet$addCheckInItem());

        return unmanagedObject;
    }

    static app.galretro.community.data.realm.CareFeed update(Realm realm, CareFeedColumnInfo columnInfo, app.galretro.community.data.realm.CareFeed realmObject, app.galretro.community.data.realm.CareFeed newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_galretro_community_data_realm_CareFeedRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_CareFeedRealmProxyInterface) realmObject;
        app_galretro_community_data_realm_CareFeedRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_CareFeedRealmProxyInterface) newObject;
        Table table = realm.getTable(app.galretro.community.data.realm.CareFeed.class);
        // Every column of the existing row is rewritten from the source in one
        // updateExistingObject call, key included.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());

        // Copy or reuse the linked items before setting the list
        RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsList = realmObjectSource.realmGet$careFeedItems();
        // Items are resolved first: cached ones are reused, and the rest go through copyOrUpdate
        // with update forced to true, so items whose key already exists update their rows.
        if (careFeedItemsList != null) {
            RealmList<app.galretro.community.data.realm.CareFeedItem> careFeedItemsManagedCopy = new RealmList<app.galretro.community.data.realm.CareFeedItem>();
            for (int i = 0; i < careFeedItemsList.size(); i++) {
                app.galretro.community.data.realm.CareFeedItem careFeedItemsItem = careFeedItemsList.get(i);
                app.galretro.community.data.realm.CareFeedItem cachecareFeedItems = (app.galretro.community.data.realm.CareFeedItem) cache.get(careFeedItemsItem);
                if (cachecareFeedItems != null) {
                    careFeedItemsManagedCopy.add(cachecareFeedItems);
                } else {
                    careFeedItemsManagedCopy.add(app_galretro_community_data_realm_CareFeedItemRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemRealmProxy.CareFeedItemColumnInfo) realm.getSchema().getColumnInfo(app.galretro.community.data.realm.CareFeedItem.class), careFeedItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.careFeedItemsIndex, careFeedItemsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes the stored links.
            builder.addObjectList(columnInfo.careFeedItemsIndex, new RealmList<app.galretro.community.data.realm.CareFeedItem>());
        }
        builder.addString(columnInfo.nextLinkIndex, realmObjectSource.realmGet$nextLink());
        builder.addString(columnInfo.prevLinkIndex, realmObjectSource.realmGet$prevLink());
        builder.addString(columnInfo.addFeeditemIndex, realmObjectSource.realmGet$addFeeditem());
        builder.addString(columnInfo.addCheckInItemIndex, realmObjectSource.realmGet$addCheckInItem());

        builder.updateExistingObject();
        // The proxy passed in is returned; it now reads the values just written.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For an object that is no longer valid, a fixed text is returned and the row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CareFeed = proxy[");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careFeedItems:");
        // The list is printed only as its length, for example RealmList<CareFeedItem>[3].
        stringBuilder.append("RealmList<CareFeedItem>[").append(realmGet$careFeedItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextLink:");
        stringBuilder.append(realmGet$nextLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevLink:");
        stringBuilder.append(realmGet$prevLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addFeeditem:");
        stringBuilder.append(realmGet$addFeeditem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addCheckInItem:");
        stringBuilder.append(realmGet$addCheckInItem());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and the static helpers reach this object's row and realm through this
        // state.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the realm path, table name and row index, matching equals. Field values are
        // not used, so writing a field does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves; for index 5 the high half is
        // 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged CareFeed never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        app_galretro_community_data_realm_CareFeedRealmProxy aCareFeed = (app_galretro_community_data_realm_CareFeedRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCareFeed.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCareFeed.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separately built proxies over the same row of the same file and table are equal.
        if (proxyState.getRow$realm().getIndex() != aCareFeed.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
