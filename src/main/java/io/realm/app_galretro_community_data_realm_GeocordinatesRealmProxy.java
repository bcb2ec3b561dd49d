/*
 * Maps the Geocordinates model onto a Realm table with three nullable columns: a boolean "invalid"
 * and the doubles "latitude" and "longitude". Column indexes are looked up once per schema into
 * GeocordinatesColumnInfo, and each proxy keeps that info next to a ProxyState holding its Realm
 * and Row; every getter and setter goes through both. Static helpers build objects from JSON, copy
 * unmanaged objects into a Realm, write rows directly through native table calls, and make
 * detached unmanaged copies. A proxy must be built while the thread-local object context is
 * filled, which newProxyInstance arranges before construction and clears afterward.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.Geocordinates;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class app_galretro_community_data_realm_GeocordinatesRealmProxy extends Geocordinates implements RealmObjectProxy, app_galretro_community_data_realm_GeocordinatesRealmProxyInterface {
    /**
     * Built once when the class loads and shared by all instances; it describes the columns this
     * class expects to find in the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both this and proxyState stay null until realm$injectObjectContext copies them from the
     * thread-local object context.
     */
    private GeocordinatesColumnInfo columnInfo;
    private ProxyState<Geocordinates> proxyState;

    /**
     * Holds the column indexes of the "Geocordinates" table for one schema, so accessors never
     * look a column up by name.
     */
    static final class GeocordinatesColumnInfo extends ColumnInfo {
        long invalidIndex;
        long latitudeIndex;
        long longitudeIndex;
        /**
         * Passed to OsObjectBuilder in copy, which uses it to size its per-column buffer.
         */
        long maxColumnIndexValue;

        GeocordinatesColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 3 matches the number of addColumnDetails calls below; adding a field needs both
            // changed.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Geocordinates");
            // Each call finds the named column in the object schema and returns its index; the
            // same string is used for the Java field and the stored column name.
            this.invalidIndex = addColumnDetails("invalid", "invalid", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class takes over the mutability flag, then copy fills the
         * three indexes and the max index from the source.
         */
        GeocordinatesColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GeocordinatesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            GeocordinatesColumnInfo geocordinatesColumnInfo = (GeocordinatesColumnInfo) columnInfo;
            GeocordinatesColumnInfo geocordinatesColumnInfo2 = (GeocordinatesColumnInfo) columnInfo2;
            geocordinatesColumnInfo2.invalidIndex = geocordinatesColumnInfo.invalidIndex;
            geocordinatesColumnInfo2.latitudeIndex = geocordinatesColumnInfo.latitudeIndex;
            geocordinatesColumnInfo2.longitudeIndex = geocordinatesColumnInfo.longitudeIndex;
            geocordinatesColumnInfo2.maxColumnIndexValue = geocordinatesColumnInfo.maxColumnIndexValue;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Geocordinates";
    }

    public static String getSimpleClassName() {
        return "Geocordinates";
    }

    /**
     * The body dereferences proxyState, so it relies on realm$injectObjectContext having already
     * filled it from the object context set by newProxyInstance.
     */
    app_galretro_community_data_realm_GeocordinatesRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (GeocordinatesColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public Boolean realmGet$invalid() {
        // Fails if the owning Realm is closed or used from the wrong thread, before the row is
        // touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so isNull is checked first and an empty cell comes back as null
        // instead of a primitive false.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.invalidIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.invalidIndex);
    }

    @Override
    public void realmSet$invalid(Boolean bool) {
        Row row;
        // After construction, writes go straight to the row after the validity check. During
        // construction a value is written only when acceptDefaultValue is set, and then through
        // the Table with the final true flag marking it as a default value; otherwise the
        // assignment is dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (bool == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.invalidIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.invalidIndex, bool);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            row = this.proxyState.getRow$realm();
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.invalidIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.invalidIndex, row.getIndex(), bool, true);
            }
        }
    }

    @Override
    public Double realmGet$latitude() {
        // Same pattern as realmGet$invalid: check validity, return null for an empty cell, else
        // the stored double.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.latitudeIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(Double d) {
        Row row;
        // Same two-mode write as realmSet$invalid; a null argument clears the cell rather than
        // storing zero.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (d == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.latitudeIndex);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.latitudeIndex, d);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            row = this.proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.latitudeIndex, row.getIndex(), d, true);
            }
        }
    }

    @Override
    public Double realmGet$longitude() {
        // Reads longitude the same way as latitude, with null for an empty cell.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.longitudeIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(Double d) {
        Row row;
        // Same construction-aware write as the other setters, aimed at the longitude column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (d == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.longitudeIndex);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.longitudeIndex, d);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            row = this.proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.longitudeIndex, row.getIndex(), d, true);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 3 persisted properties and 0 computed ones; the three false flags make each column not a
        // primary key, not indexed and not required, which is what lets all three hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Geocordinates", 3, 0);
        builder.addPersistedProperty("invalid", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema so indexes reflect the actual file, which may differ from the
     * expected layout above.
     */
    public static GeocordinatesColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new GeocordinatesColumnInfo(osSchemaInfo);
    }

    /**
     * Creates the managed object first, with default values accepted and no excluded fields, then
     * sets only keys present in the JSON. An absent key leaves the column as created; an explicit
     * JSON null stores null. For {"latitude": 1.5} only latitude is set, to 1.5. The update
     * argument is not read here.
     */
    public static Geocordinates createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        Geocordinates geocordinates = realm.createObjectInternal(Geocordinates.class, true, Collections.emptyList());
        app_galretro_community_data_realm_GeocordinatesRealmProxyInterface proxyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
        if (json.has("invalid")) {
            if (json.isNull("invalid")) {
                proxyInterface.realmSet$invalid(null);
            } else {
                // getBoolean throws JSONException if the value is neither a boolean nor a
                // "true"/"false" string.
                proxyInterface.realmSet$invalid(json.getBoolean("invalid"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                proxyInterface.realmSet$latitude(null);
            } else {
                proxyInterface.realmSet$latitude(json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                proxyInterface.realmSet$longitude(null);
            } else {
                proxyInterface.realmSet$longitude(json.getDouble("longitude"));
            }
        }
        return geocordinates;
    }

    /**
     * Reads into an unmanaged instance and only copies it into the Realm after the closing brace,
     * so a malformed stream throws before any row is created.
     */
    public static Geocordinates createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Geocordinates geocordinates = new Geocordinates();
        app_galretro_community_data_realm_GeocordinatesRealmProxyInterface proxyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("invalid")) {
                // For a null token, skipValue consumes it first so the reader advances past the
                // null before the field is set to null.
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$invalid(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$invalid(null);
                }
            } else if (nextName.equals("latitude")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$latitude(jsonReader.nextDouble());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$latitude(null);
                }
            } else if (!nextName.equals("longitude")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                proxyInterface.realmSet$longitude(jsonReader.nextDouble());
            } else {
                jsonReader.skipValue();
                proxyInterface.realmSet$longitude(null);
            }
        }
        jsonReader.endObject();
        // The returned object is the managed copy, not the unmanaged instance built above.
        return realm.copyToRealm(geocordinates);
    }

    /**
     * Sets the thread-local context for the constructor's injection step and clears it right
     * after, so a later proxy on this thread cannot pick up this row.
     */
    private static app_galretro_community_data_realm_GeocordinatesRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Geocordinates.class), false, Collections.emptyList());
        app_galretro_community_data_realm_GeocordinatesRealmProxy proxy = new app_galretro_community_data_realm_GeocordinatesRealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * A proxy already belonging to a Realm at the same path on the same thread is returned as is;
     * one from another thread throws; one from a Realm at a different path falls through and is
     * copied. Otherwise an entry in the map for this source is returned before copying.
     */
    public static Geocordinates copyOrUpdate(Realm realm, GeocordinatesColumnInfo geocordinatesColumnInfo, Geocordinates geocordinates, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (geocordinates instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) geocordinates;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (objectRealm.getPath().equals(realm.getPath())) {
                    return geocordinates;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(geocordinates);
        if (cachedProxy != null) {
            return (Geocordinates) cachedProxy;
        }
        return copy(realm, geocordinatesColumnInfo, geocordinates, update, map, set);
    }

    public static Geocordinates copy(Realm realm, GeocordinatesColumnInfo geocordinatesColumnInfo, Geocordinates geocordinates, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Checked again so that a source object met twice in one operation maps to a single
        // managed copy.
        RealmObjectProxy realmObjectProxy = map.get(geocordinates);
        if (realmObjectProxy != null) {
            return (Geocordinates) realmObjectProxy;
        }
        app_galretro_community_data_realm_GeocordinatesRealmProxyInterface proxyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
        // The import flags in set are handed to the builder, which applies them when the row is
        // created.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Geocordinates.class), geocordinatesColumnInfo.maxColumnIndexValue, set);
        osObjectBuilder.addBoolean(geocordinatesColumnInfo.invalidIndex, proxyInterface.realmGet$invalid());
        osObjectBuilder.addDouble(geocordinatesColumnInfo.latitudeIndex, proxyInterface.realmGet$latitude());
        osObjectBuilder.addDouble(geocordinatesColumnInfo.longitudeIndex, proxyInterface.realmGet$longitude());
        app_galretro_community_data_realm_GeocordinatesRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recorded before returning so later references to the same source reuse this proxy
        // instead of creating another row.
        map.put(geocordinates, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Returns the row index of the inserted or existing object. A proxy already in a Realm at the
     * same path is not copied; its own row index is returned. A new row is created and recorded in
     * the map before its fields are written.
     */
    public static long insert(Realm realm, Geocordinates geocordinates, Map<RealmModel, Long> map) {
        if (geocordinates instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) geocordinates;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Geocordinates.class);
        long nativePtr = table.getNativePtr();
        GeocordinatesColumnInfo geocordinatesColumnInfo = (GeocordinatesColumnInfo) realm.getSchema().getColumnInfo(Geocordinates.class);
        long createRow = OsObject.createRow(table);
        map.put(geocordinates, createRow);
        app_galretro_community_data_realm_GeocordinatesRealmProxyInterface proxyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
        Boolean invalid = proxyInterface.realmGet$invalid();
        // A null field is not written, so the new row keeps whatever value the table gave it at
        // creation.
        if (invalid != null) {
            Table.nativeSetBoolean(nativePtr, geocordinatesColumnInfo.invalidIndex, createRow, invalid, false);
        }
        Double latitude = proxyInterface.realmGet$latitude();
        if (latitude != null) {
            Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.latitudeIndex, createRow, latitude, false);
        }
        Double longitude = proxyInterface.realmGet$longitude();
        if (longitude != null) {
            Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.longitudeIndex, createRow, longitude, false);
        }
        return createRow;
    }

    /**
     * Table pointer and column info are fetched once for the whole batch. Objects already in the
     * map are skipped, so duplicates in the iterator produce one row, and same-path proxies are
     * recorded with their existing row index without copying.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Geocordinates.class);
        long nativePtr = table.getNativePtr();
        GeocordinatesColumnInfo geocordinatesColumnInfo = (GeocordinatesColumnInfo) realm.getSchema().getColumnInfo(Geocordinates.class);
        while (it.hasNext()) {
            Geocordinates geocordinates = (Geocordinates) it.next();
            if (!map.containsKey(geocordinates)) {
                if (geocordinates instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) geocordinates;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(geocordinates, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(geocordinates, createRow);
                app_galretro_community_data_realm_GeocordinatesRealmProxyInterface proxyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
                Boolean invalid = proxyInterface.realmGet$invalid();
                if (invalid != null) {
                    Table.nativeSetBoolean(nativePtr, geocordinatesColumnInfo.invalidIndex, createRow, invalid, false);
                }
                Double latitude = proxyInterface.realmGet$latitude();
                if (latitude != null) {
                    Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.latitudeIndex, createRow, latitude, false);
                }
                Double longitude = proxyInterface.realmGet$longitude();
                if (longitude != null) {
                    Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.longitudeIndex, createRow, longitude, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, including returning an existing same-path proxy's row index,
     * but null fields are written as explicit nulls instead of being left alone.
     */
    public static long insertOrUpdate(Realm realm, Geocordinates geocordinates, Map<RealmModel, Long> map) {
        if (geocordinates instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) geocordinates;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Geocordinates.class);
        long nativePtr = table.getNativePtr();
        GeocordinatesColumnInfo geocordinatesColumnInfo = (GeocordinatesColumnInfo) realm.getSchema().getColumnInfo(Geocordinates.class);
        long createRow = OsObject.createRow(table);
        map.put(geocordinates, createRow);
        app_galretro_community_data_realm_GeocordinatesRealmProxyInterface proxyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
        Boolean invalid = proxyInterface.realmGet$invalid();
        // Unlike insert, the else branch stores null in the cell, so every column of the new row
        // is written either way.
        if (invalid != null) {
            Table.nativeSetBoolean(nativePtr, geocordinatesColumnInfo.invalidIndex, createRow, invalid, false);
        } else {
            Table.nativeSetNull(nativePtr, geocordinatesColumnInfo.invalidIndex, createRow, false);
        }
        Double latitude = proxyInterface.realmGet$latitude();
        if (latitude != null) {
            Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.latitudeIndex, createRow, latitude, false);
        } else {
            Table.nativeSetNull(nativePtr, geocordinatesColumnInfo.latitudeIndex, createRow, false);
        }
        Double longitude = proxyInterface.realmGet$longitude();
        if (longitude != null) {
            Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.longitudeIndex, createRow, longitude, false);
        } else {
            Table.nativeSetNull(nativePtr, geocordinatesColumnInfo.longitudeIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate: same duplicate and same-path skipping as the batch insert,
     * with explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Geocordinates.class);
        long nativePtr = table.getNativePtr();
        GeocordinatesColumnInfo geocordinatesColumnInfo = (GeocordinatesColumnInfo) realm.getSchema().getColumnInfo(Geocordinates.class);
        while (it.hasNext()) {
            Geocordinates geocordinates = (Geocordinates) it.next();
            if (!map.containsKey(geocordinates)) {
                if (geocordinates instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) geocordinates;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(geocordinates, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(geocordinates, createRow);
                app_galretro_community_data_realm_GeocordinatesRealmProxyInterface proxyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
                Boolean invalid = proxyInterface.realmGet$invalid();
                if (invalid != null) {
                    Table.nativeSetBoolean(nativePtr, geocordinatesColumnInfo.invalidIndex, createRow, invalid, false);
                } else {
                    Table.nativeSetNull(nativePtr, geocordinatesColumnInfo.invalidIndex, createRow, false);
                }
                Double latitude = proxyInterface.realmGet$latitude();
                if (latitude != null) {
                    Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.latitudeIndex, createRow, latitude, false);
                } else {
                    Table.nativeSetNull(nativePtr, geocordinatesColumnInfo.latitudeIndex, createRow, false);
                }
                Double longitude = proxyInterface.realmGet$longitude();
                if (longitude != null) {
                    Table.nativeSetDouble(nativePtr, geocordinatesColumnInfo.longitudeIndex, createRow, longitude, false);
                } else {
                    Table.nativeSetNull(nativePtr, geocordinatesColumnInfo.longitudeIndex, createRow, false);
                }
            }
        }
    }

    /**
     * Returns null when minDepth exceeds maxDepth or the source is null. The map caches one
     * unmanaged copy per source with the depth it was made at.
     */
    public static Geocordinates createDetachedCopy(Geocordinates geocordinates, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Geocordinates geocordinates2;
        if (minDepth > maxDepth || geocordinates == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = map.get(geocordinates);
        // No entry: a fresh copy is cached at this depth. An entry at the same or a smaller depth
        // is returned unchanged; e.g. cached at 1, requested at 2, the cached copy comes back.
        // Requested at 0 instead, the cached object is reused, its depth lowered to 0, and its
        // fields filled again below.
        if (cacheData == null) {
            geocordinates2 = new Geocordinates();
            map.put(geocordinates, new RealmObjectProxy.CacheData<>(minDepth, geocordinates2));
        } else if (minDepth >= cacheData.minDepth) {
            return (Geocordinates) cacheData.object;
        } else {
            geocordinates2 = (Geocordinates) cacheData.object;
            cacheData.minDepth = minDepth;
        }
        app_galretro_community_data_realm_GeocordinatesRealmProxyInterface copyInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates2;
        app_galretro_community_data_realm_GeocordinatesRealmProxyInterface sourceInterface = (app_galretro_community_data_realm_GeocordinatesRealmProxyInterface) geocordinates;
        // All three fields are scalar, so depth only affects cache bookkeeping, not which values
        // are copied.
        copyInterface.realmSet$invalid(sourceInterface.realmGet$invalid());
        copyInterface.realmSet$latitude(sourceInterface.realmGet$latitude());
        copyInterface.realmSet$longitude(sourceInterface.realmGet$longitude());
        return geocordinates2;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Geocordinates = proxy[{invalid:null},{latitude:1.5},{longitude:2.0}].
        StringBuilder sb = new StringBuilder("Geocordinates = proxy[");
        sb.append("{invalid:");
        sb.append(realmGet$invalid() != null ? realmGet$invalid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{latitude:");
        sb.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{longitude:");
        sb.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Uses the same three parts as equals: Realm path, table name and row index, so equal proxies
     * hash the same. 527 is 17 times 31, the usual seed times multiplier.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        int nameHash = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // index ^ (index >>> 32) folds the high 32 bits of the row index into the low ones before
        // the int cast, so rows whose indexes differ only in high bits still hash differently.
        return ((hashCode + nameHash) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass must match exactly, so a plain unmanaged Geocordinates is never equal to a
        // proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        app_galretro_community_data_realm_GeocordinatesRealmProxy other = (app_galretro_community_data_realm_GeocordinatesRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = other.proxyState.getRealm$realm().getPath();
        // Two different proxy instances are equal when they point at the same row index of the
        // same table in a Realm at the same path; a null path or table name equals only another
        // null.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() != other.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }
}
