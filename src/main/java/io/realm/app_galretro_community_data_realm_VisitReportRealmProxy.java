/*
 * Backs the VisitReport model with a row in a Realm table. The proxy's accessors read and write
 * columns of that row through a ProxyState, whose Realm, row and column info come from the shared
 * object context captured by realm$injectObjectContext. VisitReportColumnInfo maps each of the
 * eleven property names to a column index, and both the accessors and the static helpers use it.
 * The static methods move data in and out: JSON import from an object or a stream; copyOrUpdate,
 * copy and update to make unmanaged objects managed; insert and insertOrUpdate for writes by row
 * index; and createDetachedCopy for unmanaged copies to a chosen depth. The write paths find or
 * create rows by the href string primary key and recurse into the Activity, Concern, Mood and
 * CareFeedItemCreator proxies, checking a cache map so an object already handled in the same call
 * is reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.Activity;
import app.galretro.community.data.realm.CareFeedItemCreator;
import app.galretro.community.data.realm.Concern;
import app.galretro.community.data.realm.Mood;
import app.galretro.community.data.realm.VisitReport;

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

public class app_galretro_community_data_realm_VisitReportRealmProxy extends VisitReport
    implements RealmObjectProxy, app_galretro_community_data_realm_VisitReportRealmProxyInterface {

    /**
     * Column indices for the VisitReport table, resolved by property name from the live schema
     * rather than hard-coded, so the accessors keep working whatever position each column has in
     * the file. Every accessor and every static write path reads its column numbers from an
     * instance of this class.
     */
    static final class VisitReportColumnInfo extends ColumnInfo {
        /**
         * Column of the href primary key; it is also the column searched with findFirstString or
         * findFirstNull in each lookup-by-key path below.
         */
        long hrefIndex;
        long commentIndex;
        long visitDateTimeIndex;
        long visitTypeIndex;
        long activitiesIndex;
        long concernsIndex;
        long moodIndex;
        long activityImageUrlIndex;
        long updateDeleteVisitIndex;
        long moodImageUrlIndex;
        long visitCreatorIndex;
        /**
         * Highest column index reported by the object schema; passed to each OsObjectBuilder that
         * copy and update create for this table.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the VisitReport object schema and records the index of each property by its
         * name. The 11 passed to super equals the number of columns registered below, so adding or
         * removing a property means changing both.
         */
        VisitReportColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitReport");
            this.hrefIndex = addColumnDetails("href", "href", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.visitDateTimeIndex = addColumnDetails("visitDateTime", "visitDateTime", objectSchemaInfo);
            this.visitTypeIndex = addColumnDetails("visitType", "visitType", objectSchemaInfo);
            this.activitiesIndex = addColumnDetails("activities", "activities", objectSchemaInfo);
            this.concernsIndex = addColumnDetails("concerns", "concerns", objectSchemaInfo);
            this.moodIndex = addColumnDetails("mood", "mood", objectSchemaInfo);
            this.activityImageUrlIndex = addColumnDetails("activityImageUrl", "activityImageUrl", objectSchemaInfo);
            this.updateDeleteVisitIndex = addColumnDetails("updateDeleteVisit", "updateDeleteVisit", objectSchemaInfo);
            this.moodImageUrlIndex = addColumnDetails("moodImageUrl", "moodImageUrl", objectSchemaInfo);
            this.visitCreatorIndex = addColumnDetails("visitCreator", "visitCreator", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: super copies the base-class state, and copy(src, this) then fills the
         * index fields declared in this subclass, which the base class holds none of.
         */
        VisitReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VisitReportColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitReportColumnInfo src = (VisitReportColumnInfo) rawSrc;
            final VisitReportColumnInfo dst = (VisitReportColumnInfo) rawDst;
            dst.hrefIndex = src.hrefIndex;
            dst.commentIndex = src.commentIndex;
            dst.visitDateTimeIndex = src.visitDateTimeIndex;
            dst.visitTypeIndex = src.visitTypeIndex;
            dst.activitiesIndex = src.activitiesIndex;
            dst.concernsIndex = src.concernsIndex;
            dst.moodIndex = src.moodIndex;
            dst.activityImageUrlIndex = src.activityImageUrlIndex;
            dst.updateDeleteVisitIndex = src.updateDeleteVisitIndex;
            dst.moodImageUrlIndex = src.moodImageUrlIndex;
            dst.visitCreatorIndex = src.visitCreatorIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Expected schema for the model, built once when the class is initialised and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Index map for the bound table, taken from the object context in realm$injectObjectContext;
     * every accessor dereferences it, so it must be set before any field access.
     */
    private VisitReportColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and that method uses the null check to make sure the binding happens only once.
     */
    private ProxyState<VisitReport> proxyState;
    /**
     * Cached wrapper over the activities link list, created on the first realmGet$activities call
     * and returned on every later one.
     */
    private RealmList<Activity> activitiesRealmList;
    /**
     * Cached wrapper over the concerns link list, filled lazily by realmGet$concerns.
     */
    private RealmList<Concern> concernsRealmList;
    /**
     * Cached wrapper over the mood link list, filled lazily by realmGet$mood.
     */
    private RealmList<Mood> moodRealmList;

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs; each caller
     * in this class places the Realm, row and column info in BaseRealm.objectContext before
     * invoking the constructor and clears it afterwards. Once construction is marked finished, the
     * setters stop taking their under-construction branch and write through the validated managed
     * path.
     */
    app_galretro_community_data_realm_VisitReportRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful in the window the caller opens with objectContext.set and
        // closes with clear; read at any other time it would hold whatever binding was set last,
        // or nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitReportColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisitReport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$href() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is ignored,
     * because the key was already supplied when the row was created; afterwards every call throws
     * RealmException, even one that passes the current value.
     */
    public void realmSet$href(String value) {
        if (proxyState.isUnderConstruction()) {
            // Nothing to do while the object is being constructed
            return;
        }
        // Validation runs before the throw, so a closed Realm reports that error rather than the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    /**
     * Two write paths: while under construction, the value goes straight through the Table with
     * the trailing true flag marking it as a default value, and only when the context accepts
     * defaults; afterwards the Realm is validated and the Row setter is used. A null value clears
     * the column on both paths.
     */
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            // Contexts that refuse defaults (newProxyInstance and the update lookups pass false)
            // make setter calls during construction no-ops, so they cannot overwrite data already
            // stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level setter takes the row index explicitly, since it writes below the
            // proxy layer.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
            }
        } else {
            // Post-construction writes validate the Realm first, and so fail before anything is
            // written if the Realm can no longer be used.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$visitDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.visitDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.visitDateTimeIndex);
    }

    /**
     * Same two-path pattern as realmSet$comment, using setDate for a non-null value and setNull
     * for null.
     */
    public void realmSet$visitDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visitDateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.visitDateTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.visitDateTimeIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.visitDateTimeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$visitType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitTypeIndex);
    }

    /**
     * Same two-path pattern as realmSet$comment, applied to the visitType column.
     */
    public void realmSet$visitType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visitTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.visitTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.visitTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.visitTypeIndex, value);
            }
        }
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
     * Replaces the activities links with the given objects. During construction the call is
     * skipped if defaults are refused or if "activities" is in the excluded fields (the JSON
     * importer excludes lists it fills itself), and an unmanaged list is rebuilt so that each
     * unmanaged element is first copied into the Realm. The stored link list is then rewritten in
     * place.
     */
    public void realmSet$activities(RealmList<Activity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activities")) {
                return;
            }
            // Null elements and elements that are already managed are kept as they are; others go
            // through copyToRealm so every entry has a row index to link to. A new list is built,
            // and the caller's list object is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Activity> original = value;
                value = new RealmList<Activity>();
                for (Activity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both paths run: the Realm is validated and the row's link list is fetched
        // directly, not through the cached activitiesRealmList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activitiesIndex);
        // Example: with 3 stored links and a new list of 3 objects, the links at indices 0, 1 and
        // 2 are each replaced by setRow; with a new list of 2, all 3 are removed and 2 are added.
        // A null value also ends with an empty list, because removeAll runs before the null
        // return.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated against this proxy's state before its row index is
                // read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Length mismatch: rebuilding from empty is how the list is made to match exactly.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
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

    /**
     * Same replacement rules as realmSet$activities, with "concerns" as the excluded-field name
     * and Concern as the element type.
     */
    public void realmSet$concerns(RealmList<Concern> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("concerns")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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
        // Equal lengths overwrite link by link; any other length, or null, clears the list before
        // re-adding.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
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
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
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

    /**
     * Same replacement rules as realmSet$activities, with "mood" as the excluded-field name and
     * Mood as the element type.
     */
    public void realmSet$mood(RealmList<Mood> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mood")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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
        // Equal lengths overwrite link by link; any other length, or null, clears the list before
        // re-adding.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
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
                RealmModel linkedObject = value.get(i);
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
     * Same two-path pattern as realmSet$comment, applied to the activityImageUrl column.
     */
    public void realmSet$activityImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.activityImageUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.activityImageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.activityImageUrlIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$updateDeleteVisit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateDeleteVisitIndex);
    }

    /**
     * Same two-path pattern as realmSet$comment, applied to the updateDeleteVisit column.
     */
    public void realmSet$updateDeleteVisit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDeleteVisitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updateDeleteVisitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updateDeleteVisitIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updateDeleteVisitIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$moodImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moodImageUrlIndex);
    }

    /**
     * Same two-path pattern as realmSet$comment, applied to the moodImageUrl column.
     */
    public void realmSet$moodImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moodImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.moodImageUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.moodImageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.moodImageUrlIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public CareFeedItemCreator realmGet$visitCreator() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visitCreatorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CareFeedItemCreator.class, proxyState.getRow$realm().getLink(columnInfo.visitCreatorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points the visitCreator link at value's row, or clears it for null. While under construction
     * the call is skipped if defaults are refused or the field is excluded; an unmanaged value is
     * copied in with copyToRealm first, and the link is written through the Table with the default
     * flag set.
     */
    public void realmSet$visitCreator(CareFeedItemCreator value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitCreator")) {
                return;
            }
            // Copying first is what gives an unmanaged creator a row index the link can hold.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visitCreatorIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.visitCreatorIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // After construction there is no copyToRealm step, so value must already be a managed
            // object that passes checkValidObject.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // The return keeps the null case from reaching checkValidObject and the cast
                // below.
                proxyState.getRow$realm().nullifyLink(columnInfo.visitCreatorIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.visitCreatorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the table layout: the builder counts are 11 persisted properties and 0 computed
     * ones. For each plain property the flags are primary key, indexed and required, so href is an
     * indexed primary key that still allows null, and the other strings and the date are optional.
     * The three list links and the single object link name their target tables by internal class
     * name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisitReport", 11, 0);
        builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("visitDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("visitType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("activities", RealmFieldType.LIST, "Activity");
        builder.addPersistedLinkProperty("concerns", RealmFieldType.LIST, "Concern");
        builder.addPersistedLinkProperty("mood", RealmFieldType.LIST, "Mood");
        builder.addPersistedProperty("activityImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updateDeleteVisit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moodImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("visitCreator", RealmFieldType.OBJECT, "CareFeedItemCreator");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the index map from a live schema. realm$injectObjectContext casts the column info it
     * receives to this type, so the object context for this table must hold what this method
     * returns.
     */
    public static VisitReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitReportColumnInfo(schemaInfo);
    }

    /**
     * Name of the model's table; the same string keys the schema builder and the schema lookup in
     * the column info constructor.
     */
    public static String getSimpleClassName() {
        return "VisitReport";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitReport";
    }

    /**
     * Imports one VisitReport from a JSONObject. With update true, an existing row with the same
     * href is bound first; otherwise, or if no row matches, a new row keyed by href is created,
     * and a missing href key throws. Each key present in the JSON is then applied through the
     * proxy's setters: absent keys leave the row alone, JSON null clears the field, and nested
     * objects are imported recursively with the same update flag.
     */
    public static VisitReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 fits the four link fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        VisitReport obj = null;
        if (update) {
            Table table = realm.getTable(VisitReport.class);
            VisitReportColumnInfo columnInfo = (VisitReportColumnInfo) realm.getSchema().getColumnInfo(VisitReport.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so in update mode a JSON object
            // without href is looked up as a null key and can bind an existing null-key row; the
            // missing-key exception further down is then only reached when no row matched.
            if (json.isNull("href")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound with default values refused and no exclusions, and the
                    // context is cleared in finally so an exception cannot leave this row bound
                    // for the next construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VisitReport.class), false, Collections.<String> emptyList());
                    obj = new io.realm.app_galretro_community_data_realm_VisitReportRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link fields that the JSON will set are excluded from construction-time defaults, since
        // the code below writes them explicitly.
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
            if (json.has("visitCreator")) {
                excludeFields.add("visitCreator");
            }
            if (json.has("href")) {
                if (json.isNull("href")) {
                    // createObjectInternal creates the row with the given key; true accepts
                    // default values during construction, limited by excludeFields.
                    obj = (io.realm.app_galretro_community_data_realm_VisitReportRealmProxy) realm.createObjectInternal(VisitReport.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_galretro_community_data_realm_VisitReportRealmProxy) realm.createObjectInternal(VisitReport.class, json.getString("href"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
            }
        }
        // From here on obj is always a managed proxy, so every setter below writes through to the
        // row.
        final app_galretro_community_data_realm_VisitReportRealmProxyInterface objProxy = (app_galretro_community_data_realm_VisitReportRealmProxyInterface) obj;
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
                // The timestamp may arrive as a string, parsed by JsonUtils.stringToDate, or as a
                // number read as epoch milliseconds; for example 1000 becomes one second after the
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
                // JSON null empties the list: realmSet$activities clears the link list and then
                // returns.
                objProxy.realmSet$activities(null);
            } else {
                // The existing list is cleared first, so the JSON array replaces it rather than
                // appending. Each element is imported or updated by the Activity proxy and
                // appended to the live list.
                objProxy.realmGet$activities().clear();
                JSONArray array = json.getJSONArray("activities");
                for (int i = 0; i < array.length(); i++) {
                    Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$activities().add(item);
                }
            }
        }
        if (json.has("concerns")) {
            if (json.isNull("concerns")) {
                objProxy.realmSet$concerns(null);
            } else {
                // Same replace-by-array handling as activities, delegating each element to the
                // Concern proxy.
                objProxy.realmGet$concerns().clear();
                JSONArray array = json.getJSONArray("concerns");
                for (int i = 0; i < array.length(); i++) {
                    Concern item = app_galretro_community_data_realm_ConcernRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$concerns().add(item);
                }
            }
        }
        if (json.has("mood")) {
            if (json.isNull("mood")) {
                objProxy.realmSet$mood(null);
            } else {
                // Same replace-by-array handling as activities, delegating each element to the
                // Mood proxy.
                objProxy.realmGet$mood().clear();
                JSONArray array = json.getJSONArray("mood");
                for (int i = 0; i < array.length(); i++) {
                    Mood item = app_galretro_community_data_realm_MoodRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mood().add(item);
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
        if (json.has("moodImageUrl")) {
            if (json.isNull("moodImageUrl")) {
                objProxy.realmSet$moodImageUrl(null);
            } else {
                objProxy.realmSet$moodImageUrl((String) json.getString("moodImageUrl"));
            }
        }
        if (json.has("visitCreator")) {
            if (json.isNull("visitCreator")) {
                objProxy.realmSet$visitCreator(null);
            } else {
                // The nested object is imported through its own proxy first, so the link can point
                // at a managed row.
                CareFeedItemCreator visitCreatorObj = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visitCreator"), update);
                objProxy.realmSet$visitCreator(visitCreatorObj);
            }
        }
        // Returns the proxy bound to the row that was found or created above.
        return obj;
    }

    @SuppressWarnings("cast")
    public static VisitReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain VisitReport, not a proxy, so the setters below act on the object itself
        // and not on a row.
        VisitReport obj = new VisitReport();
        final app_galretro_community_data_realm_VisitReportRealmProxyInterface objProxy = (app_galretro_community_data_realm_VisitReportRealmProxyInterface) obj;
        boolean hasHref = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("href")) {
                // peek is needed because nextString does not accept a null token; a null is
                // consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$href((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
                // Set for null as well: only the key's presence is required.
                hasHref = true;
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
                    if (timestamp > -1) {
                        objProxy.realmSet$visitDateTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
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
                    // A fresh list is installed before the array is read so the loop can append
                    // through realmGet$activities; an empty JSON array therefore leaves an empty
                    // list, not null.
                    objProxy.realmSet$activities(new RealmList<Activity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the Activity proxy from the same reader, which
                        // advances past that element.
                        Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$activities().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("concerns")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$concerns(null);
                } else {
                    // Same array handling as activities, with elements read by the Concern proxy.
                    objProxy.realmSet$concerns(new RealmList<Concern>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Concern item = app_galretro_community_data_realm_ConcernRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$concerns().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mood")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mood(null);
                } else {
                    // Same array handling as activities, with elements read by the Mood proxy.
                    objProxy.realmSet$mood(new RealmList<Mood>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Mood item = app_galretro_community_data_realm_MoodRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mood().add(item);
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
            } else if (name.equals("moodImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$moodImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$moodImageUrl(null);
                }
            } else if (name.equals("visitCreator")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visitCreator(null);
                } else {
                    // The nested creator is read by its own proxy from the same reader and then
                    // stored on obj.
                    CareFeedItemCreator visitCreatorObj = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$visitCreator(visitCreatorObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is only reported after the full object has
        // been consumed.
        if (!hasHref) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
        }
        // copyToRealm turns the unmanaged result into a managed object; the returned value, not
        // obj, is the one bound to the database.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the object context only for the constructor.
     * Defaults are refused, so setter calls during construction leave the row's stored values
     * alone, and the context is cleared at once so later constructions do not pick up this row.
     */
    private static app_galretro_community_data_realm_VisitReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitReport.class), false, Collections.<String>emptyList());
        io.realm.app_galretro_community_data_realm_VisitReportRealmProxy obj = new io.realm.app_galretro_community_data_realm_VisitReportRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static VisitReport copyOrUpdate(Realm realm, VisitReportColumnInfo columnInfo, VisitReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread cannot be read here, so the call fails
                // before any data is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the same Realm file; the object is already managed there,
                // so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this call, which is
        // how shared and circular references end up written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitReport) cachedRealmObject;
        }

        VisitReport realmObject = null;
        // canUpdate drops to false when no row has the key, so the call falls through to copy
        // while the original update flag is still passed on for nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VisitReport.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            String value = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$href();
            long rowIndex = Table.NO_MATCH;
            // A null href is looked up as a null key, matching the nullable primary-key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.app_galretro_community_data_realm_VisitReportRealmProxy();
                    // The found proxy is cached before update runs, so a nested object that refers
                    // back to this one resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The update path rewrites the found row; the copy path creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object not yet in this Realm. Scalar columns, href included, are
     * gathered in an OsObjectBuilder and written in one createNewObject call; the new proxy is
     * cached; only then are the three link lists and the visitCreator link filled by recursing
     * into the related proxies' copyOrUpdate with the same update flag.
     */
    public static VisitReport copy(Realm realm, VisitReportColumnInfo columnInfo, VisitReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this object was already copied earlier in the same call; that copy is
        // returned, so no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitReport) cachedRealmObject;
        }

        app_galretro_community_data_realm_VisitReportRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_VisitReportRealmProxyInterface) newObject;

        Table table = realm.getTable(VisitReport.class);
        // The builder collects column values before anything is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
        builder.addString(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
        builder.addDate(columnInfo.visitDateTimeIndex, realmObjectSource.realmGet$visitDateTime());
        builder.addString(columnInfo.visitTypeIndex, realmObjectSource.realmGet$visitType());
        builder.addString(columnInfo.activityImageUrlIndex, realmObjectSource.realmGet$activityImageUrl());
        builder.addString(columnInfo.updateDeleteVisitIndex, realmObjectSource.realmGet$updateDeleteVisit());
        builder.addString(columnInfo.moodImageUrlIndex, realmObjectSource.realmGet$moodImageUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds with defaults refused, so setter calls during construction cannot
        // overwrite the columns just written.
        io.realm.app_galretro_community_data_realm_VisitReportRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Activity> activitiesList = realmObjectSource.realmGet$activities();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and refilled in source order, reusing cached copies and copying the rest.
        if (activitiesList != null) {
            RealmList<Activity> activitiesRealmList = realmObjectCopy.realmGet$activities();
            activitiesRealmList.clear();
            for (int i = 0; i < activitiesList.size(); i++) {
                Activity activitiesItem = activitiesList.get(i);
                Activity cacheactivities = (Activity) cache.get(activitiesItem);
                if (cacheactivities != null) {
                    activitiesRealmList.add(cacheactivities);
                } else {
                    activitiesRealmList.add(app_galretro_community_data_realm_ActivityRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), activitiesItem, update, cache, flags));
                }
            }
        }

        // Same copy-or-reuse loop as activities, for concerns.
        RealmList<Concern> concernsList = realmObjectSource.realmGet$concerns();
        if (concernsList != null) {
            RealmList<Concern> concernsRealmList = realmObjectCopy.realmGet$concerns();
            concernsRealmList.clear();
            for (int i = 0; i < concernsList.size(); i++) {
                Concern concernsItem = concernsList.get(i);
                Concern cacheconcerns = (Concern) cache.get(concernsItem);
                if (cacheconcerns != null) {
                    concernsRealmList.add(cacheconcerns);
                } else {
                    concernsRealmList.add(app_galretro_community_data_realm_ConcernRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ConcernRealmProxy.ConcernColumnInfo) realm.getSchema().getColumnInfo(Concern.class), concernsItem, update, cache, flags));
                }
            }
        }

        // Same copy-or-reuse loop as activities, for mood.
        RealmList<Mood> moodList = realmObjectSource.realmGet$mood();
        if (moodList != null) {
            RealmList<Mood> moodRealmList = realmObjectCopy.realmGet$mood();
            moodRealmList.clear();
            for (int i = 0; i < moodList.size(); i++) {
                Mood moodItem = moodList.get(i);
                Mood cachemood = (Mood) cache.get(moodItem);
                if (cachemood != null) {
                    moodRealmList.add(cachemood);
                } else {
                    moodRealmList.add(app_galretro_community_data_realm_MoodRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_MoodRealmProxy.MoodColumnInfo) realm.getSchema().getColumnInfo(Mood.class), moodItem, update, cache, flags));
                }
            }
        }

        // The link is set through the proxy setter after construction, so a null source clears the
        // link and a managed creator is written directly.
        CareFeedItemCreator visitCreatorObj = realmObjectSource.realmGet$visitCreator();
        if (visitCreatorObj == null) {
            realmObjectCopy.realmSet$visitCreator(null);
        } else {
            CareFeedItemCreator cachevisitCreator = (CareFeedItemCreator) cache.get(visitCreatorObj);
            if (cachevisitCreator != null) {
                realmObjectCopy.realmSet$visitCreator(cachevisitCreator);
            } else {
                realmObjectCopy.realmSet$visitCreator(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.CareFeedItemCreatorColumnInfo) realm.getSchema().getColumnInfo(CareFeedItemCreator.class), visitCreatorObj, update, cache, flags));
            }
        }

        // Returns the proxy created above, now holding every column and link.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through the native table API and returns its row index; no proxy
     * is created. An object already managed in this Realm only returns its current row index.
     * Otherwise a row is created for its href, and an existing row with that key raises a
     * duplicate-key exception. Null scalars are left at the new row's defaults, and links are
     * resolved through the cache, inserting related objects not yet in it.
     */
    public static long insert(Realm realm, VisitReport object, Map<RealmModel, Long> cache) {
        // Paths are compared, so an object managed by a different Realm file is inserted like an
        // unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisitReport.class);
        // Raw native pointer for the static Table.native* setters below, which write without going
        // through any proxy accessor.
        long tableNativePtr = table.getNativePtr();
        VisitReportColumnInfo columnInfo = (VisitReportColumnInfo) realm.getSchema().getColumnInfo(VisitReport.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error for insert; insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a nested object that refers back to this one gets
        // this row index instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$comment = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            // The final false marks the value as explicit, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        }
        Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitDateTime();
        if (realmGet$visitDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
        }
        String realmGet$visitType = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitType();
        if (realmGet$visitType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
        }

        RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activities();
        if (activitiesList != null) {
            // Items are appended to the link list of a row just created. An item not in the cache
            // is inserted first and its row index is used.
            OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
            for (Activity activitiesItem : activitiesList) {
                // The cache maps each written object to its row index; a hit means the item was
                // already written in this call.
                Long cacheItemIndexactivities = cache.get(activitiesItem);
                if (cacheItemIndexactivities == null) {
                    cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, activitiesItem, cache);
                }
                activitiesOsList.addRow(cacheItemIndexactivities);
            }
        }

        // Same append-with-cache loop as activities, for concerns.
        RealmList<Concern> concernsList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$concerns();
        if (concernsList != null) {
            OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
            for (Concern concernsItem : concernsList) {
                Long cacheItemIndexconcerns = cache.get(concernsItem);
                if (cacheItemIndexconcerns == null) {
                    cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insert(realm, concernsItem, cache);
                }
                concernsOsList.addRow(cacheItemIndexconcerns);
            }
        }

        // Same append-with-cache loop as activities, for mood.
        RealmList<Mood> moodList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$mood();
        if (moodList != null) {
            OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
            for (Mood moodItem : moodList) {
                Long cacheItemIndexmood = cache.get(moodItem);
                if (cacheItemIndexmood == null) {
                    cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insert(realm, moodItem, cache);
                }
                moodOsList.addRow(cacheItemIndexmood);
            }
        }

        String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activityImageUrl();
        if (realmGet$activityImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
        }
        String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$updateDeleteVisit();
        if (realmGet$updateDeleteVisit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
        }
        String realmGet$moodImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$moodImageUrl();
        if (realmGet$moodImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
        }

        // A null creator leaves the link empty; otherwise the creator's row index, from the cache
        // or a fresh insert, is linked.
        CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitCreator();
        if (visitCreatorObj != null) {
            Long cacheItemIndexvisitCreator = cache.get(visitCreatorObj);
            if (cacheItemIndexvisitCreator == null) {
                cacheItemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, visitCreatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex, cacheItemIndexvisitCreator, false);
        }

        // The row index is also what callers store when this object is a link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert over one iterator with a cache shared across all objects. Cached objects
     * are skipped, and objects managed in this Realm are only recorded with their row index. Every
     * other object gets a new row, with a duplicate href raising an exception, and then the same
     * column and link writes as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitReport.class);
        long tableNativePtr = table.getNativePtr();
        VisitReportColumnInfo columnInfo = (VisitReportColumnInfo) realm.getSchema().getColumnInfo(VisitReport.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        // Declared outside the loop and reassigned for each element.
        VisitReport object = null;
        while (objects.hasNext()) {
            object = (VisitReport) objects.next();
            // Skips repeats within the iterator and objects already written as links of earlier
            // ones.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing row index lets later objects link to this one without
                // writing it again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$href();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key that already exists is an error here too, as in single-object insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$comment = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
            }
            Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitDateTime();
            if (realmGet$visitDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
            }
            String realmGet$visitType = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitType();
            if (realmGet$visitType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
            }

            RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activities();
            if (activitiesList != null) {
                // Appends to the new row's list; items missing from the cache are inserted first.
                OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
                for (Activity activitiesItem : activitiesList) {
                    Long cacheItemIndexactivities = cache.get(activitiesItem);
                    if (cacheItemIndexactivities == null) {
                        cacheItemIndexactivities = app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, activitiesItem, cache);
                    }
                    activitiesOsList.addRow(cacheItemIndexactivities);
                }
            }

            RealmList<Concern> concernsList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$concerns();
            if (concernsList != null) {
                OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
                for (Concern concernsItem : concernsList) {
                    Long cacheItemIndexconcerns = cache.get(concernsItem);
                    if (cacheItemIndexconcerns == null) {
                        cacheItemIndexconcerns = app_galretro_community_data_realm_ConcernRealmProxy.insert(realm, concernsItem, cache);
                    }
                    concernsOsList.addRow(cacheItemIndexconcerns);
                }
            }

            RealmList<Mood> moodList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$mood();
            if (moodList != null) {
                OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
                for (Mood moodItem : moodList) {
                    Long cacheItemIndexmood = cache.get(moodItem);
                    if (cacheItemIndexmood == null) {
                        cacheItemIndexmood = app_galretro_community_data_realm_MoodRealmProxy.insert(realm, moodItem, cache);
                    }
                    moodOsList.addRow(cacheItemIndexmood);
                }
            }

            String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activityImageUrl();
            if (realmGet$activityImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
            }
            String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$updateDeleteVisit();
            if (realmGet$updateDeleteVisit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
            }
            String realmGet$moodImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$moodImageUrl();
            if (realmGet$moodImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
            }

            CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitCreator();
            if (visitCreatorObj != null) {
                Long cacheItemIndexvisitCreator = cache.get(visitCreatorObj);
                if (cacheItemIndexvisitCreator == null) {
                    cacheItemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, visitCreatorObj, cache);
                }
                // Links the creator row by index; a null creator leaves the link empty.
                table.setLink(columnInfo.visitCreatorIndex, rowIndex, cacheItemIndexvisitCreator, false);
            }

        }
    }

    /**
     * Like insert, but upserts: a row with the same href is reused instead of rejected, and every
     * column is overwritten, with null source values written as null and a null visitCreator
     * clearing the link. List columns are rewritten to match the source exactly. Returns the row
     * index.
     */
    public static long insertOrUpdate(Realm realm, VisitReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisitReport.class);
        long tableNativePtr = table.getNativePtr();
        VisitReportColumnInfo columnInfo = (VisitReportColumnInfo) realm.getSchema().getColumnInfo(VisitReport.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has this key; otherwise the found row is updated in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$comment = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        } else {
            // Clearing explicitly matters because the row may already hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitDateTime();
        if (realmGet$visitDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, false);
        }
        String realmGet$visitType = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitType();
        if (realmGet$visitType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, false);
        }

        // Example: stored links [a, b] and source [c, d] give setRow(0, c) and setRow(1, d); a
        // source of [c] gives removeAll and then one addRow; a null source gives removeAll only,
        // leaving an empty list.
        OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
        RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activities();
        if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = activitiesList.size();
            for (int i = 0; i < objects; i++) {
                Activity activitiesItem = activitiesList.get(i);
                // The cache lookup comes first so an item shared by several reports is upserted
                // once per call.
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

        // Same overwrite-or-rebuild rule as activities, for concerns.
        OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
        RealmList<Concern> concernsList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$concerns();
        if (concernsList != null && concernsList.size() == concernsOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = concernsList.size();
            for (int i = 0; i < objects; i++) {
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

        // Same overwrite-or-rebuild rule as activities, for mood.
        OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
        RealmList<Mood> moodList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$mood();
        if (moodList != null && moodList.size() == moodOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = moodList.size();
            for (int i = 0; i < objects; i++) {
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

        String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activityImageUrl();
        if (realmGet$activityImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, false);
        }
        String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$updateDeleteVisit();
        if (realmGet$updateDeleteVisit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, false);
        }
        String realmGet$moodImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$moodImageUrl();
        if (realmGet$moodImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, false);
        }

        CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitCreator();
        if (visitCreatorObj != null) {
            Long cacheItemIndexvisitCreator = cache.get(visitCreatorObj);
            if (cacheItemIndexvisitCreator == null) {
                cacheItemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, visitCreatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex, cacheItemIndexvisitCreator, false);
        } else {
            // A null source clears any link left from an earlier value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over one iterator with a shared cache. Cached objects are
     * skipped and objects managed in this Realm are only recorded; each other object has its row
     * found by href or created, then every column overwritten and every list rewritten as in the
     * single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitReport.class);
        long tableNativePtr = table.getNativePtr();
        VisitReportColumnInfo columnInfo = (VisitReportColumnInfo) realm.getSchema().getColumnInfo(VisitReport.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        VisitReport object = null;
        while (objects.hasNext()) {
            object = (VisitReport) objects.next();
            // Skips repeats and objects already written as links of earlier ones.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$href();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No duplicate-key check here: an existing row with this href is simply
                // overwritten.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$comment = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
            }
            Date realmGet$visitDateTime = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitDateTime();
            if (realmGet$visitDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, realmGet$visitDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitDateTimeIndex, rowIndex, false);
            }
            String realmGet$visitType = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitType();
            if (realmGet$visitType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, realmGet$visitType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIndex, rowIndex, false);
            }

            OsList activitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.activitiesIndex);
            RealmList<Activity> activitiesList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activities();
            if (activitiesList != null && activitiesList.size() == activitiesOsList.size()) {
                // Lists of equal length are overwritten element by element
                int objectsCount = activitiesList.size();
                for (int i = 0; i < objectsCount; i++) {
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

            // Same overwrite-or-rebuild rule as activities, for concerns.
            OsList concernsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.concernsIndex);
            RealmList<Concern> concernsList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$concerns();
            if (concernsList != null && concernsList.size() == concernsOsList.size()) {
                // Lists of equal length are overwritten element by element
                int objectsCount = concernsList.size();
                for (int i = 0; i < objectsCount; i++) {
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

            // Same overwrite-or-rebuild rule as activities, for mood.
            OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodIndex);
            RealmList<Mood> moodList = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$mood();
            if (moodList != null && moodList.size() == moodOsList.size()) {
                // Lists of equal length are overwritten element by element
                int objectsCount = moodList.size();
                for (int i = 0; i < objectsCount; i++) {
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

            String realmGet$activityImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$activityImageUrl();
            if (realmGet$activityImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, realmGet$activityImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activityImageUrlIndex, rowIndex, false);
            }
            String realmGet$updateDeleteVisit = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$updateDeleteVisit();
            if (realmGet$updateDeleteVisit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, realmGet$updateDeleteVisit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateDeleteVisitIndex, rowIndex, false);
            }
            String realmGet$moodImageUrl = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$moodImageUrl();
            if (realmGet$moodImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, realmGet$moodImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moodImageUrlIndex, rowIndex, false);
            }

            CareFeedItemCreator visitCreatorObj = ((app_galretro_community_data_realm_VisitReportRealmProxyInterface) object).realmGet$visitCreator();
            if (visitCreatorObj != null) {
                Long cacheItemIndexvisitCreator = cache.get(visitCreatorObj);
                if (cacheItemIndexvisitCreator == null) {
                    cacheItemIndexvisitCreator = app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, visitCreatorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex, cacheItemIndexvisitCreator, false);
            } else {
                // A null source clears the link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visitCreatorIndex, rowIndex);
            }

        }
    }

    /**
     * Builds an unmanaged VisitReport from a managed one, following links up to maxDepth levels.
     * It returns null past maxDepth or for a null input. The cache keyed by the managed object
     * gives each object one copy. visitCreator is copied at currentDepth + 1, so at maxDepth it
     * comes back null; for example, maxDepth 0 copies the scalar fields, leaves the lists null and
     * the creator null.
     */
    public static VisitReport createDetachedCopy(VisitReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitReport unmanagedObject;
        // A cached copy made at the same or a shallower depth is complete enough and is returned
        // as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisitReport) cachedObject.object;
            } else {
                unmanagedObject = (VisitReport) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new VisitReport();
            // Caching before the fields are filled lets a cycle back to this object return this
            // same copy instead of recursing forever.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        app_galretro_community_data_realm_VisitReportRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_VisitReportRealmProxyInterface) unmanagedObject;
        app_galretro_community_data_realm_VisitReportRealmProxyInterface realmSource = (app_galretro_community_data_realm_VisitReportRealmProxyInterface) realmObject;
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
            // Children are copied one level deeper, which can never exceed maxDepth on this branch
            // because currentDepth < maxDepth here.
            int nextDepth = currentDepth + 1;
            int size = managedactivitiesList.size();
            for (int i = 0; i < size; i++) {
                Activity item = app_galretro_community_data_realm_ActivityRealmProxy.createDetachedCopy(managedactivitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedactivitiesList.add(item);
            }
        }

        // Deep copy of concerns
        if (currentDepth == maxDepth) {
            // Same depth rule as activities: a null list at maxDepth, otherwise element-by-element
            // detached copies.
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
            // Same depth rule as activities, for mood.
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

        unmanagedCopy.realmSet$activityImageUrl(realmSource.realmGet$activityImageUrl());
        unmanagedCopy.realmSet$updateDeleteVisit(realmSource.realmGet$updateDeleteVisit());
        unmanagedCopy.realmSet$moodImageUrl(realmSource.realmGet$moodImageUrl());

        // Deep copy of visitCreator
        unmanagedCopy.realmSet$visitCreator(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createDetachedCopy(realmSource.realmGet$visitCreator(), currentDepth + 1, maxDepth, cache));

        // The copy is unmanaged and independent of the Realm; later changes to the row do not
        // reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with all fields of newObject in one
     * OsObjectBuilder.updateExistingObject call. List items and visitCreator are copied or updated
     * with update forced to true, reusing cached managed objects; a null source list is written as
     * an empty list and a null visitCreator as a null link. Returns the managed object it was
     * given.
     */
    static VisitReport update(Realm realm, VisitReportColumnInfo columnInfo, VisitReport realmObject, VisitReport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_galretro_community_data_realm_VisitReportRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_VisitReportRealmProxyInterface) realmObject;
        app_galretro_community_data_realm_VisitReportRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_VisitReportRealmProxyInterface) newObject;
        Table table = realm.getTable(VisitReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
        // The remaining scalar columns are added after href in the same builder.
        builder.addString(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
        builder.addDate(columnInfo.visitDateTimeIndex, realmObjectSource.realmGet$visitDateTime());
        builder.addString(columnInfo.visitTypeIndex, realmObjectSource.realmGet$visitType());

        // Add all "object" reference fields.
        RealmList<Activity> activitiesList = realmObjectSource.realmGet$activities();
        if (activitiesList != null) {
            // A separate list collects managed items; the builder then writes it as the list
            // column's content.
            RealmList<Activity> activitiesManagedCopy = new RealmList<Activity>();
            for (int i = 0; i < activitiesList.size(); i++) {
                Activity activitiesItem = activitiesList.get(i);
                Activity cacheactivities = (Activity) cache.get(activitiesItem);
                if (cacheactivities != null) {
                    activitiesManagedCopy.add(cacheactivities);
                } else {
                    // Nested items are always copied with update true here, whatever flag the
                    // caller started with.
                    activitiesManagedCopy.add(app_galretro_community_data_realm_ActivityRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), activitiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.activitiesIndex, activitiesManagedCopy);
        } else {
            // Null becomes an empty list, so any old links in the row are removed.
            builder.addObjectList(columnInfo.activitiesIndex, new RealmList<Activity>());
        }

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
            // Null concerns become an empty list, as for activities.
            builder.addObjectList(columnInfo.concernsIndex, new RealmList<Concern>());
        }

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
            // Null mood becomes an empty list, as for activities.
            builder.addObjectList(columnInfo.moodIndex, new RealmList<Mood>());
        }
        builder.addString(columnInfo.activityImageUrlIndex, realmObjectSource.realmGet$activityImageUrl());
        builder.addString(columnInfo.updateDeleteVisitIndex, realmObjectSource.realmGet$updateDeleteVisit());
        builder.addString(columnInfo.moodImageUrlIndex, realmObjectSource.realmGet$moodImageUrl());

        CareFeedItemCreator visitCreatorObj = realmObjectSource.realmGet$visitCreator();
        if (visitCreatorObj == null) {
            // A null creator is written as a null link.
            builder.addNull(columnInfo.visitCreatorIndex);
        } else {
            CareFeedItemCreator cachevisitCreator = (CareFeedItemCreator) cache.get(visitCreatorObj);
            if (cachevisitCreator != null) {
                builder.addObject(columnInfo.visitCreatorIndex, cachevisitCreator);
            } else {
                builder.addObject(columnInfo.visitCreatorIndex, app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.CareFeedItemCreatorColumnInfo) realm.getSchema().getColumnInfo(CareFeedItemCreator.class), visitCreatorObj, true, cache, flags));
            }
        }

        // The collected values are applied to the existing row here, in one call.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisitReport = proxy[");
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
        stringBuilder.append("{updateDeleteVisit:");
        stringBuilder.append(realmGet$updateDeleteVisit() != null ? realmGet$updateDeleteVisit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moodImageUrl:");
        stringBuilder.append(realmGet$moodImageUrl() != null ? realmGet$moodImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitCreator:");
        stringBuilder.append(realmGet$visitCreator() != null ? "CareFeedItemCreator" : "null");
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
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.app_galretro_community_data_realm_VisitReportRealmProxy aVisitReport = (io.realm.app_galretro_community_data_realm_VisitReportRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVisitReport.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as a match; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitReport.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index comparison comes last, after the path and table checks.
        if (proxyState.getRow$realm().getIndex() != aVisitReport.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
