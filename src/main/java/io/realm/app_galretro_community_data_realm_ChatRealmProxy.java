/*
 * Maps the Chat model onto one row of the Chat table in a Realm database. Each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, at a column index that
 * ChatColumnInfo looked up by name. The static methods move Chat data into the database in three
 * ways: from JSON objects and JSON streams, through copyOrUpdate/copy/update for in-memory
 * objects, and through insert/insertOrUpdate, which write straight to the table by row index.
 * createDetachedCopy moves data back out into a plain Chat. Linked LovedOne and ChatThumbnail
 * objects and the Message and ChatMember lists are passed to those types' proxies. A per-call
 * cache map makes an object reached twice, or through a cycle, map to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.galretro.community.data.realm.Chat;
import app.galretro.community.data.realm.ChatMember;
import app.galretro.community.data.realm.ChatThumbnail;
import app.galretro.community.data.realm.LovedOne;
import app.galretro.community.data.realm.Message;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Managed form of Chat. It extends the model class so callers still see a Chat, but every property
 * access goes to the database row instead of a Java field. In the shown code, each instance is
 * built right after BaseRealm.objectContext has been filled, because construction depends on the
 * state that context provides. Examples are newProxyInstance, copyOrUpdate and the update branch
 * of createOrUpdateUsingJsonObject.
 */
public class app_galretro_community_data_realm_ChatRealmProxy extends Chat
    implements RealmObjectProxy, app_galretro_community_data_realm_ChatRealmProxyInterface {

    /**
     * Holds the column index of each Chat property as found in the live schema, so accessors
     * address columns by number instead of by name on every call. The indexes come from
     * OsSchemaInfo at run time rather than being fixed. A new property therefore needs a field
     * here, a line in the schema constructor and a line in copy(ColumnInfo, ColumnInfo), or its
     * index stays unset.
     */
    static final class ChatColumnInfo extends ColumnInfo {
        long hrefIndex;
        long dateAddedIndex;
        long newMessageIndex;
        long timestampIndex;
        long addMessageHrefIndex;
        long firebaseChatSubscriptionHrefIndex;
        long getMessagesHrefIndex;
        long lovedOneIndex;
        long chatThumbnailIndex;
        long messageIndex;
        long messagesIndex;
        long chatMembersIndex;
        long messagesListHrefIndex;
        long nextLinkIndex;
        /**
         * Highest column index reported by the Chat object schema. copy and update pass it to each
         * OsObjectBuilder they create, together with the table.
         */
        long maxColumnIndexValue;

        ChatColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 given to the base class matches the 14 addColumnDetails calls below, one per
            // persisted property, with the two single links and the three lists included.
            super(14);
            // Looks up the Chat object schema by its internal class name. Each addColumnDetails
            // call then turns a property name into its column index in that schema. For every
            // property here the Java field name and the column name are the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Chat");
            this.hrefIndex = addColumnDetails("href", "href", objectSchemaInfo);
            this.dateAddedIndex = addColumnDetails("dateAdded", "dateAdded", objectSchemaInfo);
            this.newMessageIndex = addColumnDetails("newMessage", "newMessage", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.addMessageHrefIndex = addColumnDetails("addMessageHref", "addMessageHref", objectSchemaInfo);
            this.firebaseChatSubscriptionHrefIndex = addColumnDetails("firebaseChatSubscriptionHref", "firebaseChatSubscriptionHref", objectSchemaInfo);
            this.getMessagesHrefIndex = addColumnDetails("getMessagesHref", "getMessagesHref", objectSchemaInfo);
            this.lovedOneIndex = addColumnDetails("lovedOne", "lovedOne", objectSchemaInfo);
            this.chatThumbnailIndex = addColumnDetails("chatThumbnail", "chatThumbnail", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.messagesIndex = addColumnDetails("messages", "messages", objectSchemaInfo);
            this.chatMembersIndex = addColumnDetails("chatMembers", "chatMembers", objectSchemaInfo);
            this.messagesListHrefIndex = addColumnDetails("messagesListHref", "messagesListHref", objectSchemaInfo);
            this.nextLinkIndex = addColumnDetails("nextLink", "nextLink", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then transfers every index field, so the new instance addresses the same
         * columns as the source.
         */
        ChatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatColumnInfo(this, mutable);
        }

        /**
         * Transfers every index field, maxColumnIndexValue included. A field left out here would
         * keep the long default of 0 in the copy, and accessors working through that copy would
         * then address column 0 for that property.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatColumnInfo src = (ChatColumnInfo) rawSrc;
            final ChatColumnInfo dst = (ChatColumnInfo) rawDst;
            dst.hrefIndex = src.hrefIndex;
            dst.dateAddedIndex = src.dateAddedIndex;
            dst.newMessageIndex = src.newMessageIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.addMessageHrefIndex = src.addMessageHrefIndex;
            dst.firebaseChatSubscriptionHrefIndex = src.firebaseChatSubscriptionHrefIndex;
            dst.getMessagesHrefIndex = src.getMessagesHrefIndex;
            dst.lovedOneIndex = src.lovedOneIndex;
            dst.chatThumbnailIndex = src.chatThumbnailIndex;
            dst.messageIndex = src.messageIndex;
            dst.messagesIndex = src.messagesIndex;
            dst.chatMembersIndex = src.chatMembersIndex;
            dst.messagesListHrefIndex = src.messagesListHrefIndex;
            dst.nextLinkIndex = src.nextLinkIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects the Chat table to have. It is built once when the class is
     * initialised and shared through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column indexes from
     * here, so it must be set before any getter or setter runs.
     */
    private ChatColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default-value flag and the excluded field names for
     * this instance. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<Chat> proxyState;
    /**
     * Wrapper around the message list column. It is created on the first realmGet$message call and
     * then reused for the life of this proxy.
     */
    private RealmList<Message> messageRealmList;
    /**
     * Cached wrapper for the messages list column, filled lazily in the same way as
     * messageRealmList.
     */
    private RealmList<Message> messagesRealmList;
    /**
     * Cached wrapper for the chatMembers list column, created on the first realmGet$chatMembers
     * call.
     */
    private RealmList<ChatMember> chatMembersRealmList;

    /**
     * Ends construction, so later setter calls write through the row instead of following the
     * under-construction rules. proxyState must already be non-null when this body runs, which
     * means realm$injectObjectContext has to run first; otherwise this line throws
     * NullPointerException.
     */
    app_galretro_community_data_realm_ChatRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local BaseRealm.objectContext into this instance: column info, a new
     * ProxyState, the Realm, the row, whether field defaults are accepted, and which fields to
     * skip. Because of the early return, only the first call takes effect and later calls leave
     * the state unchanged.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the values read here are the ones the calling code set on
        // this thread just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Chat>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key string. checkIfValid runs first, so an invalid Realm fails here
     * instead of in the native read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$href() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
    }

    /**
     * The primary key is fixed when the row is created. During construction any value is dropped,
     * including Chat's field default, because the key was already supplied when the row was made.
     * After construction every call throws RealmException, even when the value equals the current
     * key.
     */
    @Override
    public void realmSet$href(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
    }

    /**
     * Checks for a null cell before calling getDate, so an unset date is returned as null.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$dateAdded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateAddedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateAddedIndex);
    }

    /**
     * Two paths. While under construction, a value is written only if the context accepts
     * defaults, and the write goes through the table using the row index. Otherwise the Realm is
     * validated first and the row's own setter is used. In both paths null clears the cell,
     * because the column is nullable.
     */
    @Override
    public void realmSet$dateAdded(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is read from proxyState once and reused for both its table and its index.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateAddedIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.dateAddedIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateAddedIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateAddedIndex, value);
        }
    }

    /**
     * Boolean column. A null cell becomes a null Boolean, so callers can tell "unset" from false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$newMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.newMessageIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.newMessageIndex);
    }

    /**
     * Follows the realmSet$dateAdded pattern. A null Boolean becomes a null cell, never false.
     */
    @Override
    public void realmSet$newMessage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.newMessageIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.newMessageIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newMessageIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.newMessageIndex, value);
        }
    }

    /**
     * Integer column returned as a boxed Long. A null cell yields null rather than 0, so 0 and
     * "unset" stay distinct.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timestampIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * Same two paths as realmSet$dateAdded, using setLong. The boxed value is unboxed only in the
     * non-null branches, so a null Long never reaches setLong.
     */
    @Override
    public void realmSet$timestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.timestampIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.timestampIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestampIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
        }
    }

    /**
     * String column read with getString. Unlike the date, boolean and integer getters, there is no
     * separate isNull check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addMessageHref() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addMessageHrefIndex);
    }

    /**
     * Under construction the value is skipped unless defaults are accepted. Afterwards the Realm
     * is checked, then the row gets either setNull or setString.
     */
    @Override
    public void realmSet$addMessageHref(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addMessageHrefIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addMessageHrefIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addMessageHrefIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addMessageHrefIndex, value);
        }
    }

    /**
     * Reads the firebaseChatSubscriptionHref string column after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$firebaseChatSubscriptionHref() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firebaseChatSubscriptionHrefIndex);
    }

    /**
     * Same rules as realmSet$addMessageHref, applied to the firebaseChatSubscriptionHref column.
     */
    @Override
    public void realmSet$firebaseChatSubscriptionHref(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.firebaseChatSubscriptionHrefIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.firebaseChatSubscriptionHrefIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firebaseChatSubscriptionHrefIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firebaseChatSubscriptionHrefIndex, value);
        }
    }

    /**
     * Reads the getMessagesHref string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$getMessagesHref() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.getMessagesHrefIndex);
    }

    /**
     * Writes getMessagesHref with the same construction and null handling as the other optional
     * string setters.
     */
    @Override
    public void realmSet$getMessagesHref(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.getMessagesHrefIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.getMessagesHrefIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.getMessagesHrefIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.getMessagesHrefIndex, value);
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise the Realm resolves the linked row index
     * to a LovedOne. No field holds the result, unlike the list getters, so each call asks the
     * Realm again.
     */
    @SuppressWarnings("cast")
    @Override
    public LovedOne realmGet$lovedOne() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lovedOneIndex)) {
            return null;
        }
        // Passes false and an empty excluded-field list, so the LovedOne built here does not take
        // its field defaults.
        return (LovedOne) proxyState.getRealm$realm().get(LovedOne.class, proxyState.getRow$realm().getLink(columnInfo.lovedOneIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, the value is applied only if defaults are accepted and "lovedOne"
     * is not among the excluded fields; JSON import excludes it when the JSON supplies its own
     * value. A link stores the row index of a managed object, so an unmanaged LovedOne is first
     * copied into the Realm with copyToRealm. After construction nothing is copied: a non-null
     * value is passed to checkValidObject, and then its own row index is stored in the link
     * column.
     */
    @Override
    public void realmSet$lovedOne(LovedOne value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!(proxyState.getExcludeFields$realm().contains("lovedOne"))) {
                LovedOne $realmObjectSource = value;
                // Objects that are already managed are linked as they are, so this step adds no
                // duplicate row for them.
                if (value != null && !RealmObject.isManaged(value)) {
                    $realmObjectSource = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }

                final Row row$realm = proxyState.getRow$realm();
                // Passing null clears the link instead of pointing it at any row.
                if ($realmObjectSource == null) {
                    row$realm.nullifyLink(columnInfo.lovedOneIndex);
                } else {
                    proxyState.checkValidObject($realmObjectSource);
                    row$realm.getTable().setLink(columnInfo.lovedOneIndex, row$realm.getIndex(), ((RealmObjectProxy)$realmObjectSource).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lovedOneIndex);
        } else {
            // checkValidObject runs before the value is cast to RealmObjectProxy and its row index
            // is read.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.lovedOneIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the chatThumbnail link the same way realmGet$lovedOne does, returning null for an
     * empty link.
     */
    @SuppressWarnings("cast")
    @Override
    public ChatThumbnail realmGet$chatThumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chatThumbnailIndex)) {
            return null;
        }
        return (ChatThumbnail) proxyState.getRealm$realm().get(ChatThumbnail.class, proxyState.getRow$realm().getLink(columnInfo.chatThumbnailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$lovedOne for the chatThumbnail link. During construction the value is
     * subject to the accept-default flag and the "chatThumbnail" exclusion, and an unmanaged value
     * is copied in first. After construction the value must pass checkValidObject.
     */
    @Override
    public void realmSet$chatThumbnail(ChatThumbnail value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!(proxyState.getExcludeFields$realm().contains("chatThumbnail"))) {
                ChatThumbnail $realmObjectSource = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    $realmObjectSource = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }

                final Row row$realm = proxyState.getRow$realm();
                if ($realmObjectSource == null) {
                    row$realm.nullifyLink(columnInfo.chatThumbnailIndex);
                } else {
                    proxyState.checkValidObject($realmObjectSource);
                    row$realm.getTable().setLink(columnInfo.chatThumbnailIndex, row$realm.getIndex(), ((RealmObjectProxy)$realmObjectSource).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chatThumbnailIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chatThumbnailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Builds a RealmList over the list column's OsList on the first call and keeps it in
     * messageRealmList. Every later call returns that same instance.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Message> realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messageRealmList != null) {
            return messageRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messageIndex);
            messageRealmList = new RealmList<Message>(Message.class, osList, proxyState.getRealm$realm());
            return messageRealmList;
        }
    }

    /**
     * During construction the setter first honours the accept-default flag and the "message"
     * exclusion. It then replaces an unmanaged list with a new list in which each unmanaged
     * Message is copied into the Realm, while managed items and nulls are kept as they are. After
     * that it falls through to the normal set. Examples: with an osList of 3 rows and a value of 3
     * items, positions 0 to 2 are overwritten in place; a value of 2 items clears the osList and
     * appends 2 rows; a null value only clears it.
     */
    @Override
    public void realmSet$message(RealmList<Message> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("message")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Message> original = value;
                value = new RealmList<Message>();
                for (Message item : original) {
                    // Managed items are linked directly; only unmanaged ones are copied, so an
                    // object already in the Realm is not duplicated.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point. From here on every item's row index is what gets stored, so
        // checkValidObject is called on each item before its index is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messageIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Message linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached for a null value or a size mismatch. The whole list is emptied before
            // anything is appended, so no old entries remain.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Message linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the messages list column and caches the wrapper in messagesRealmList, as
     * realmGet$message does for its column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Message> realmGet$messages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messagesRealmList != null) {
            return messagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messagesIndex);
            messagesRealmList = new RealmList<Message>(Message.class, osList, proxyState.getRealm$realm());
            return messagesRealmList;
        }
    }

    /**
     * Same procedure as realmSet$message, applied to the messages column and the "messages"
     * exclusion. Equal sizes overwrite positions in place, unequal sizes rebuild the list, and
     * null leaves it empty.
     */
    @Override
    public void realmSet$messages(RealmList<Message> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messages")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Message> original = value;
                value = new RealmList<Message>();
                for (Message item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messagesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Message linkedObject = value.get(i);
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
                Message linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the chatMembers list column as a RealmList of ChatMember and caches it for
     * later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<ChatMember> realmGet$chatMembers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (chatMembersRealmList != null) {
            return chatMembersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chatMembersIndex);
            chatMembersRealmList = new RealmList<ChatMember>(ChatMember.class, osList, proxyState.getRealm$realm());
            return chatMembersRealmList;
        }
    }

    /**
     * Same construction and set rules as realmSet$message, for ChatMember items and the
     * "chatMembers" exclusion. Each item is handled as a RealmModel for checkValidObject before
     * its row index is stored.
     */
    @Override
    public void realmSet$chatMembers(RealmList<ChatMember> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("chatMembers")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChatMember> original = value;
                value = new RealmList<ChatMember>();
                for (ChatMember item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chatMembersIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // The element is cast to RealmModel here; otherwise the in-place loop matches the
                // Message setters.
                RealmModel linkedObject = (RealmModel) value.get(i);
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
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the messagesListHref string column after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$messagesListHref() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messagesListHrefIndex);
    }

    /**
     * Optional string setter for messagesListHref. It is ignored during construction unless
     * defaults are accepted, and null clears the cell.
     */
    @Override
    public void realmSet$messagesListHref(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.messagesListHrefIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.messagesListHrefIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messagesListHrefIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messagesListHrefIndex, value);
        }
    }

    /**
     * Reads the nextLink string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nextLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextLinkIndex);
    }

    /**
     * Writes nextLink using the same rules as the other optional string setters.
     */
    @Override
    public void realmSet$nextLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nextLinkIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nextLinkIndex, row$realm.getIndex(), value, true);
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

    /**
     * Declares 14 persisted properties and 0 computed ones. Only href is flagged as primary key
     * and indexed. No property is flagged as required, so every scalar column, href included, may
     * hold null. Each link property names its target class: lovedOne and chatThumbnail are single
     * links, message and messages are both lists of Message, and chatMembers is a list of
     * ChatMember.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Chat", 14, 0);
        builder.addPersistedProperty("href", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("dateAdded", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("newMessage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("addMessageHref", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firebaseChatSubscriptionHref", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("getMessagesHref", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("lovedOne", RealmFieldType.OBJECT, "LovedOne");
        builder.addPersistedLinkProperty("chatThumbnail", RealmFieldType.OBJECT, "ChatThumbnail");
        builder.addPersistedLinkProperty("message", RealmFieldType.LIST, "Message");
        builder.addPersistedLinkProperty("messages", RealmFieldType.LIST, "Message");
        builder.addPersistedLinkProperty("chatMembers", RealmFieldType.LIST, "ChatMember");
        builder.addPersistedProperty("messagesListHref", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nextLink", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given live schema on each call, producing a new
     * ChatColumnInfo.
     */
    public static ChatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "Chat" string used as the internal class name for the schema and the table
     * lookups.
     */
    public static String getSimpleClassName() {
        return "Chat";
    }

    /**
     * Holds the internal table name as a constant. It matches the name used by ChatColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Chat";
    }

    /**
     * Creates or updates one managed Chat from a JSONObject. With update true it first looks for
     * an existing row by href; a match is wrapped in a proxy that ignores field defaults.
     * Otherwise a new row is created with href as its key, and a JSONObject with no href key fails
     * with IllegalArgumentException. After that, every known key present in the JSON overwrites
     * its column, and keys absent from the JSON leave their columns as they were.
     */
    @SuppressWarnings("cast")
    public static Chat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields that the JSON will set itself. They are passed to
        // createObjectInternal so the construction-time setters skip Chat's defaults for those
        // fields. Five entries at most, one per link or list field.
        final List<String> excludeFields = new ArrayList<String>(5);
        app_galretro_community_data_realm_ChatRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Chat.class);
            ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key. So with update true and no href in
            // the JSON, the lookup is for a row whose key is null; if none exists, the create
            // branch below throws.
            if (json.isNull("href")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("href"));
            }
            // Table.NO_MATCH means no row has this key, so obj stays null and the create branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is set just before
                // construction and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Chat.class), false, Collections.<String> emptyList());
                    obj = new app_galretro_community_data_realm_ChatRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row matched the key.
        if (obj == null) {
            // Only keys present in the JSON are excluded. A link or list missing from the JSON can
            // still be filled from Chat's defaults during construction.
            if (json.has("lovedOne")) {
                excludeFields.add("lovedOne");
            }
            if (json.has("chatThumbnail")) {
                excludeFields.add("chatThumbnail");
            }
            if (json.has("message")) {
                excludeFields.add("message");
            }
            if (json.has("messages")) {
                excludeFields.add("messages");
            }
            if (json.has("chatMembers")) {
                excludeFields.add("chatMembers");
            }
            if (json.has("href")) {
                if (json.isNull("href")) {
                    // A JSON null href creates a row whose primary key is null. The true argument
                    // lets construction apply field defaults to every field not in excludeFields.
                    obj = (io.realm.app_galretro_community_data_realm_ChatRealmProxy) realm.createObjectInternal(Chat.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_galretro_community_data_realm_ChatRealmProxy) realm.createObjectInternal(Chat.class, json.getString("href"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
            }
        }
        final app_galretro_community_data_realm_ChatRealmProxyInterface objProxy = (app_galretro_community_data_realm_ChatRealmProxyInterface) obj;
        // dateAdded accepts either a string, which JsonUtils.stringToDate parses, or a number
        // taken as milliseconds since the epoch; for example, 1500 becomes new Date(1500).
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                objProxy.realmSet$dateAdded(null);
            } else {
                // The raw value is fetched first so its Java type decides the parsing path before
                // any conversion.
                Object timestamp = json.get("dateAdded");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateAdded(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateAdded(new Date(json.getLong("dateAdded")));
                }
            }
        }
        if (json.has("newMessage")) {
            if (json.isNull("newMessage")) {
                objProxy.realmSet$newMessage(null);
            } else {
                objProxy.realmSet$newMessage((boolean) json.getBoolean("newMessage"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                objProxy.realmSet$timestamp(null);
            } else {
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("addMessageHref")) {
            if (json.isNull("addMessageHref")) {
                objProxy.realmSet$addMessageHref(null);
            } else {
                objProxy.realmSet$addMessageHref((String) json.getString("addMessageHref"));
            }
        }
        if (json.has("firebaseChatSubscriptionHref")) {
            if (json.isNull("firebaseChatSubscriptionHref")) {
                objProxy.realmSet$firebaseChatSubscriptionHref(null);
            } else {
                objProxy.realmSet$firebaseChatSubscriptionHref((String) json.getString("firebaseChatSubscriptionHref"));
            }
        }
        if (json.has("getMessagesHref")) {
            if (json.isNull("getMessagesHref")) {
                objProxy.realmSet$getMessagesHref(null);
            } else {
                objProxy.realmSet$getMessagesHref((String) json.getString("getMessagesHref"));
            }
        }
        // A nested JSON object goes through the LovedOne proxy with the same update flag, and the
        // object it returns is linked here. A JSON null clears the link.
        if (json.has("lovedOne")) {
            if (json.isNull("lovedOne")) {
                objProxy.realmSet$lovedOne(null);
            } else {
                LovedOne lovedOneObj = app_galretro_community_data_realm_LovedOneRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lovedOne"), update);
                objProxy.realmSet$lovedOne(lovedOneObj);
            }
        }
        // Handles chatThumbnail like lovedOne: null clears the link, and a nested object is
        // created or updated by the ChatThumbnail proxy and then linked.
        if (json.has("chatThumbnail")) {
            if (json.isNull("chatThumbnail")) {
                objProxy.realmSet$chatThumbnail(null);
            } else {
                ChatThumbnail chatThumbnailObj = app_galretro_community_data_realm_ChatThumbnailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chatThumbnail"), update);
                objProxy.realmSet$chatThumbnail(chatThumbnailObj);
            }
        }
        // For a JSON array, the existing list is emptied and each element is created or updated
        // through the Message proxy, then appended. The final list therefore holds exactly the
        // array's items in array order, and an empty array leaves it empty. A JSON null calls the
        // setter with null, which also leaves the list empty.
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmGet$message().clear();
                JSONArray array = json.getJSONArray("message");
                for (int i = 0; i < array.length(); i++) {
                    Message item = app_galretro_community_data_realm_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The list is fetched through the getter on every pass; after the first call
                    // it is the cached RealmList, so each add goes to the same list.
                    objProxy.realmGet$message().add(item);
                }
            }
        }
        // Same clear-then-append handling for the messages array, each element going through the
        // Message proxy.
        if (json.has("messages")) {
            if (json.isNull("messages")) {
                objProxy.realmSet$messages(null);
            } else {
                objProxy.realmGet$messages().clear();
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    Message item = app_galretro_community_data_realm_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$messages().add(item);
                }
            }
        }
        // Same handling for chatMembers, each element created or updated by the ChatMember proxy
        // with the caller's update flag.
        if (json.has("chatMembers")) {
            if (json.isNull("chatMembers")) {
                objProxy.realmSet$chatMembers(null);
            } else {
                objProxy.realmGet$chatMembers().clear();
                JSONArray array = json.getJSONArray("chatMembers");
                for (int i = 0; i < array.length(); i++) {
                    ChatMember item = app_galretro_community_data_realm_ChatMemberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$chatMembers().add(item);
                }
            }
        }
        if (json.has("messagesListHref")) {
            if (json.isNull("messagesListHref")) {
                objProxy.realmSet$messagesListHref(null);
            } else {
                objProxy.realmSet$messagesListHref((String) json.getString("messagesListHref"));
            }
        }
        if (json.has("nextLink")) {
            if (json.isNull("nextLink")) {
                objProxy.realmSet$nextLink(null);
            } else {
                objProxy.realmSet$nextLink((String) json.getString("nextLink"));
            }
        }
        // Every value was written straight to the row through the proxy setters, so the proxy is
        // returned without a further copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Chat, then copies it into the Realm
     * in a single step at the end. It does not look up existing rows itself, and keys it does not
     * recognise are skipped. The href key must appear, even with a null value; otherwise
     * IllegalArgumentException is thrown once the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static Chat createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged Chat collects the values; nothing reaches the database until copyToRealm at
        // the end.
        final Chat obj = new Chat();
        final app_galretro_community_data_realm_ChatRealmProxyInterface objProxy = (app_galretro_community_data_realm_ChatRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("href")) {
                // peek decides between a value read and skipValue. A JSON null must still be
                // consumed, or the next nextName call would land on the value instead of a key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$href((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
                // Set for a null href too, because the key being present is what counts.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dateAdded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateAdded(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateAdded(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateAdded(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("newMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$newMessage((java.lang.Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$newMessage(null);
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timestamp(null);
                }
            } else if (name.equals("addMessageHref")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addMessageHref((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addMessageHref(null);
                }
            } else if (name.equals("firebaseChatSubscriptionHref")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firebaseChatSubscriptionHref((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firebaseChatSubscriptionHref(null);
                }
            } else if (name.equals("getMessagesHref")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$getMessagesHref((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$getMessagesHref(null);
                }
            } else if (name.equals("lovedOne")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lovedOne(null);
                } else {
                    // The LovedOne proxy reads the nested object from the same reader, so after it
                    // returns the loop continues at the next key of this object.
                    LovedOne lovedOneObj = app_galretro_community_data_realm_LovedOneRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$lovedOne(lovedOneObj);
                }
            } else if (name.equals("chatThumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chatThumbnail(null);
                } else {
                    ChatThumbnail chatThumbnailObj = app_galretro_community_data_realm_ChatThumbnailRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chatThumbnail(chatThumbnailObj);
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                } else {
                    // A fresh unmanaged list is installed first so the realmGet$message calls in
                    // the loop have a list to append to. Each array element is read by the Message
                    // proxy and added in order.
                    objProxy.realmSet$message(new RealmList<Message>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Message item = app_galretro_community_data_realm_MessageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$message().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("messages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$messages(null);
                } else {
                    // Same array handling for messages: install an empty list, then append each
                    // element read by the Message proxy.
                    objProxy.realmSet$messages(new RealmList<Message>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Message item = app_galretro_community_data_realm_MessageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$messages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("chatMembers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chatMembers(null);
                } else {
                    // Same array handling for chatMembers, each element read by the ChatMember
                    // proxy.
                    objProxy.realmSet$chatMembers(new RealmList<ChatMember>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChatMember item = app_galretro_community_data_realm_ChatMemberRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$chatMembers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("messagesListHref")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messagesListHref((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messagesListHref(null);
                }
            } else if (name.equals("nextLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nextLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nextLink(null);
                }
            } else {
                // Unknown keys are skipped together with any value nested under them, so unrelated
                // JSON does not break the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the whole object has been consumed from the
        // stream even when the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
        }
        // copyToRealm writes the unmanaged Chat, along with the values it collected, into the
        // Realm and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already created row in a proxy, with default values switched off and no excluded
     * fields. The context is cleared right after construction so it does not stay set with this
     * row on the thread.
     */
    private static app_galretro_community_data_realm_ChatRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Chat.class), false, Collections.<String>emptyList());
        app_galretro_community_data_realm_ChatRealmProxy obj = new app_galretro_community_data_realm_ChatRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an in-memory Chat into this Realm. A proxy from a Realm on another
     * thread is rejected. One already in a Realm at the same path is returned unchanged, and one
     * already in the cache for this operation returns its earlier copy. With update true and a row
     * whose href matches the object's href, update writes the values onto that row; otherwise copy
     * creates a new row. A null href matches a row with a null key.
     */
    public static Chat copyOrUpdate(Realm realm, ChatColumnInfo columnInfo, Chat object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose Realm is null is treated like an unmanaged object and copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in the database being copied into,
                // so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the duration of one copy
        // operation, so shared and cyclic references end up pointing at the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Chat) cachedRealmObject;
        }

        Chat realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Chat.class);
            long pkColumnIndex = columnInfo.hrefIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$href();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key, so the operation becomes a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new app_galretro_community_data_realm_ChatRealmProxy();
                    // The proxy is cached before update runs, so a nested object that links back
                    // to this Chat finds this proxy instead of starting a second update of the
                    // same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // When no row matched, copy still receives the caller's update flag, so linked objects go
        // through their own copyOrUpdate with that flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. The key and all scalar columns go into one OsObjectBuilder, the row is
     * created, and then links and lists are set on the new proxy one at a time. Each linked target
     * comes from the cache or from its type's copyOrUpdate.
     */
    public static Chat copy(Realm realm, ChatColumnInfo columnInfo, Chat newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Chat) cachedRealmObject;
        }

        app_galretro_community_data_realm_ChatRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_ChatRealmProxyInterface) newObject;

        Table table = realm.getTable(Chat.class);
        // The builder gathers the column values added below for the single createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
        builder.addDate(columnInfo.dateAddedIndex, realmObjectSource.realmGet$dateAdded());
        builder.addBoolean(columnInfo.newMessageIndex, realmObjectSource.realmGet$newMessage());
        builder.addInteger(columnInfo.timestampIndex, realmObjectSource.realmGet$timestamp());
        builder.addString(columnInfo.addMessageHrefIndex, realmObjectSource.realmGet$addMessageHref());
        builder.addString(columnInfo.firebaseChatSubscriptionHrefIndex, realmObjectSource.realmGet$firebaseChatSubscriptionHref());
        builder.addString(columnInfo.getMessagesHrefIndex, realmObjectSource.realmGet$getMessagesHref());
        builder.addString(columnInfo.messagesListHrefIndex, realmObjectSource.realmGet$messagesListHref());
        // The two string columns listed after the link and list properties in the schema are also
        // added here, so all nine scalar columns are written together.
        builder.addString(columnInfo.nextLinkIndex, realmObjectSource.realmGet$nextLink());

        // Create the underlying object and cache it before setting any object/objectlists. This is
        // necessary in order to prevent infinite recursion in case of cyclic references.
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance builds the proxy with defaults disabled, so the setters below are the
        // only writes to the link and list columns of this new row.
        app_galretro_community_data_realm_ChatRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        LovedOne lovedOneObj = realmObjectSource.realmGet$lovedOne();
        // A null source link is written explicitly as a cleared link.
        if (lovedOneObj == null) {
            realmObjectCopy.realmSet$lovedOne(null);
        } else {
            // A LovedOne already copied earlier in this operation is linked as it is, with no
            // second copy.
            LovedOne cachelovedOne = (LovedOne) cache.get(lovedOneObj);
            if (cachelovedOne != null) {
                realmObjectCopy.realmSet$lovedOne(cachelovedOne);
            } else {
                realmObjectCopy.realmSet$lovedOne(app_galretro_community_data_realm_LovedOneRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_LovedOneRealmProxy.LovedOneColumnInfo) realm.getSchema().getColumnInfo(LovedOne.class), lovedOneObj, update, cache, flags));
            }
        }

        // Same handling for chatThumbnail: null clears the link, a cached copy is reused, and
        // anything else goes through the ChatThumbnail proxy's copyOrUpdate.
        ChatThumbnail chatThumbnailObj = realmObjectSource.realmGet$chatThumbnail();
        if (chatThumbnailObj == null) {
            realmObjectCopy.realmSet$chatThumbnail(null);
        } else {
            ChatThumbnail cachechatThumbnail = (ChatThumbnail) cache.get(chatThumbnailObj);
            if (cachechatThumbnail != null) {
                realmObjectCopy.realmSet$chatThumbnail(cachechatThumbnail);
            } else {
                realmObjectCopy.realmSet$chatThumbnail(app_galretro_community_data_realm_ChatThumbnailRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ChatThumbnailRealmProxy.ChatThumbnailColumnInfo) realm.getSchema().getColumnInfo(ChatThumbnail.class), chatThumbnailObj, update, cache, flags));
            }
        }

        // The target list is cleared before filling. Each source item is then linked from the
        // cache or copied, keeping the source order. A null source list skips this block entirely.
        RealmList<Message> messageList = realmObjectSource.realmGet$message();
        if (messageList != null) {
            RealmList<Message> messageRealmList = realmObjectCopy.realmGet$message();
            messageRealmList.clear();
            for (int i = 0; i < messageList.size(); i++) {
                Message messageItem = messageList.get(i);
                Message cachemessage = (Message) cache.get(messageItem);
                if (cachemessage != null) {
                    messageRealmList.add(cachemessage);
                } else {
                    messageRealmList.add(app_galretro_community_data_realm_MessageRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messageItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy fill for the messages list.
        RealmList<Message> messagesList = realmObjectSource.realmGet$messages();
        if (messagesList != null) {
            RealmList<Message> messagesRealmList = realmObjectCopy.realmGet$messages();
            messagesRealmList.clear();
            for (int i = 0; i < messagesList.size(); i++) {
                Message messagesItem = messagesList.get(i);
                Message cachemessages = (Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesRealmList.add(cachemessages);
                } else {
                    messagesRealmList.add(app_galretro_community_data_realm_MessageRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messagesItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy fill for chatMembers, with ChatMember copies from the ChatMember
        // proxy.
        RealmList<ChatMember> chatMembersList = realmObjectSource.realmGet$chatMembers();
        if (chatMembersList != null) {
            RealmList<ChatMember> chatMembersRealmList = realmObjectCopy.realmGet$chatMembers();
            chatMembersRealmList.clear();
            for (int i = 0; i < chatMembersList.size(); i++) {
                ChatMember chatMembersItem = chatMembersList.get(i);
                ChatMember cachechatMembers = (ChatMember) cache.get(chatMembersItem);
                if (cachechatMembers != null) {
                    chatMembersRealmList.add(cachechatMembers);
                } else {
                    chatMembersRealmList.add(app_galretro_community_data_realm_ChatMemberRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ChatMemberRealmProxy.ChatMemberColumnInfo) realm.getSchema().getColumnInfo(ChatMember.class), chatMembersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Chat straight to the table with native setters, without building a proxy, and
     * returns its row index. An object already managed by a Realm at the same path just returns
     * its own row index. A new row is created with the href key; if a row with that key already
     * exists, throwDuplicatePrimaryKeyException is called instead. Null scalars and null links are
     * skipped, so those columns are not written.
     */
    public static long insert(Realm realm, Chat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Chat.class);
        // The native table pointer is fetched once and reused by every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with nativeFindFirstNull, since a string search cannot match a
        // null cell.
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
        // The row index is cached before links and lists are followed, so a nested object that
        // points back to this Chat reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        Date realmGet$dateAdded = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$dateAdded();
        if (realmGet$dateAdded != null) {
            // Dates are stored through nativeSetTimestamp as the millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
        }
        Boolean realmGet$newMessage = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$newMessage();
        if (realmGet$newMessage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, realmGet$newMessage, false);
        }
        // Read as a Number so longValue can be taken. Null is checked first because longValue on
        // null would throw NullPointerException.
        Number realmGet$timestamp = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp.longValue(), false);
        }
        String realmGet$addMessageHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$addMessageHref();
        if (realmGet$addMessageHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addMessageHrefIndex, rowIndex, realmGet$addMessageHref, false);
        }
        String realmGet$firebaseChatSubscriptionHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$firebaseChatSubscriptionHref();
        if (realmGet$firebaseChatSubscriptionHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firebaseChatSubscriptionHrefIndex, rowIndex, realmGet$firebaseChatSubscriptionHref, false);
        }
        String realmGet$getMessagesHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$getMessagesHref();
        if (realmGet$getMessagesHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getMessagesHrefIndex, rowIndex, realmGet$getMessagesHref, false);
        }

        // Links look in the cache first. An uncached LovedOne is inserted through its own proxy,
        // and the returned row index is written into the link column.
        LovedOne lovedOneObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$lovedOne();
        if (lovedOneObj != null) {
            Long cachelovedOne = cache.get(lovedOneObj);
            if (cachelovedOne == null) {
                cachelovedOne = app_galretro_community_data_realm_LovedOneRealmProxy.insert(realm, lovedOneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lovedOneIndex, rowIndex, cachelovedOne, false);
        }

        // The chatThumbnail link follows the same cache-then-insert rule.
        ChatThumbnail chatThumbnailObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatThumbnail();
        if (chatThumbnailObj != null) {
            Long cachechatThumbnail = cache.get(chatThumbnailObj);
            if (cachechatThumbnail == null) {
                cachechatThumbnail = app_galretro_community_data_realm_ChatThumbnailRealmProxy.insert(realm, chatThumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatThumbnailIndex, rowIndex, cachechatThumbnail, false);
        }

        // The list column of the new row is wrapped in an OsList, and each item's row index is
        // appended in source order. Uncached items are inserted first through the Message proxy.
        RealmList<Message> messageList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$message();
        if (messageList != null) {
            OsList messageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageIndex);
            for (Message messageItem : messageList) {
                Long cacheItemIndexmessage = cache.get(messageItem);
                if (cacheItemIndexmessage == null) {
                    cacheItemIndexmessage = app_galretro_community_data_realm_MessageRealmProxy.insert(realm, messageItem, cache);
                }
                messageOsList.addRow(cacheItemIndexmessage);
            }
        }

        // Same append loop for the messages list.
        RealmList<Message> messagesList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messages();
        if (messagesList != null) {
            OsList messagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messagesIndex);
            for (Message messagesItem : messagesList) {
                Long cacheItemIndexmessages = cache.get(messagesItem);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = app_galretro_community_data_realm_MessageRealmProxy.insert(realm, messagesItem, cache);
                }
                messagesOsList.addRow(cacheItemIndexmessages);
            }
        }

        // Same append loop for chatMembers, inserting uncached members through the ChatMember
        // proxy.
        RealmList<ChatMember> chatMembersList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatMembers();
        if (chatMembersList != null) {
            OsList chatMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chatMembersIndex);
            for (ChatMember chatMembersItem : chatMembersList) {
                Long cacheItemIndexchatMembers = cache.get(chatMembersItem);
                if (cacheItemIndexchatMembers == null) {
                    cacheItemIndexchatMembers = app_galretro_community_data_realm_ChatMemberRealmProxy.insert(realm, chatMembersItem, cache);
                }
                chatMembersOsList.addRow(cacheItemIndexchatMembers);
            }
        }

        // The remaining two string columns are written last, again only when they are non-null.
        String realmGet$messagesListHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messagesListHref();
        if (realmGet$messagesListHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messagesListHrefIndex, rowIndex, realmGet$messagesListHref, false);
        }
        String realmGet$nextLink = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$nextLink();
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped entirely, and managed objects from
     * a Realm at the same path are only recorded with their existing row index. Every other object
     * gets a new row as in the single-object insert, and a duplicate href goes to
     * throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Chat.class);
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        Chat object = null;
        while (objects.hasNext()) {
            object = (Chat) objects.next();
            // Skipping cached objects also covers objects that an earlier element of this batch
            // already inserted as a nested link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing row index lets later links in the batch point at this
                    // row without inserting it again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$href();
                long rowIndex = Table.NO_MATCH;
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
                // Cached before links and lists are followed, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                Date realmGet$dateAdded = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$dateAdded();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
                }
                Boolean realmGet$newMessage = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$newMessage();
                if (realmGet$newMessage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, realmGet$newMessage, false);
                }
                Number realmGet$timestamp = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp.longValue(), false);
                }
                String realmGet$addMessageHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$addMessageHref();
                if (realmGet$addMessageHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addMessageHrefIndex, rowIndex, realmGet$addMessageHref, false);
                }
                String realmGet$firebaseChatSubscriptionHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$firebaseChatSubscriptionHref();
                if (realmGet$firebaseChatSubscriptionHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firebaseChatSubscriptionHrefIndex, rowIndex, realmGet$firebaseChatSubscriptionHref, false);
                }
                String realmGet$getMessagesHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$getMessagesHref();
                if (realmGet$getMessagesHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getMessagesHrefIndex, rowIndex, realmGet$getMessagesHref, false);
                }

                LovedOne lovedOneObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$lovedOne();
                if (lovedOneObj != null) {
                    Long cachelovedOne = cache.get(lovedOneObj);
                    if (cachelovedOne == null) {
                        cachelovedOne = app_galretro_community_data_realm_LovedOneRealmProxy.insert(realm, lovedOneObj, cache);
                    }
                    // Links are set here with table.setLink, while the single-object form calls
                    // Table.nativeSetLink with the same column, row, target and flag.
                    table.setLink(columnInfo.lovedOneIndex, rowIndex, cachelovedOne, false);
                }

                ChatThumbnail chatThumbnailObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatThumbnail();
                if (chatThumbnailObj != null) {
                    Long cachechatThumbnail = cache.get(chatThumbnailObj);
                    if (cachechatThumbnail == null) {
                        cachechatThumbnail = app_galretro_community_data_realm_ChatThumbnailRealmProxy.insert(realm, chatThumbnailObj, cache);
                    }
                    table.setLink(columnInfo.chatThumbnailIndex, rowIndex, cachechatThumbnail, false);
                }

                RealmList<Message> messageList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$message();
                if (messageList != null) {
                    OsList messageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageIndex);
                    for (Message messageItem : messageList) {
                        Long cacheItemIndexmessage = cache.get(messageItem);
                        if (cacheItemIndexmessage == null) {
                            cacheItemIndexmessage = app_galretro_community_data_realm_MessageRealmProxy.insert(realm, messageItem, cache);
                        }
                        messageOsList.addRow(cacheItemIndexmessage);
                    }
                }

                RealmList<Message> messagesList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messages();
                if (messagesList != null) {
                    OsList messagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messagesIndex);
                    for (Message messagesItem : messagesList) {
                        Long cacheItemIndexmessages = cache.get(messagesItem);
                        if (cacheItemIndexmessages == null) {
                            cacheItemIndexmessages = app_galretro_community_data_realm_MessageRealmProxy.insert(realm, messagesItem, cache);
                        }
                        messagesOsList.addRow(cacheItemIndexmessages);
                    }
                }

                RealmList<ChatMember> chatMembersList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatMembers();
                if (chatMembersList != null) {
                    OsList chatMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chatMembersIndex);
                    for (ChatMember chatMembersItem : chatMembersList) {
                        Long cacheItemIndexchatMembers = cache.get(chatMembersItem);
                        if (cacheItemIndexchatMembers == null) {
                            cacheItemIndexchatMembers = app_galretro_community_data_realm_ChatMemberRealmProxy.insert(realm, chatMembersItem, cache);
                        }
                        chatMembersOsList.addRow(cacheItemIndexchatMembers);
                    }
                }

                String realmGet$messagesListHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messagesListHref();
                if (realmGet$messagesListHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messagesListHrefIndex, rowIndex, realmGet$messagesListHref, false);
                }
                String realmGet$nextLink = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$nextLink();
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with this href is reused instead of rejected, and every
     * column is written: null scalars become null cells, null links are nullified, and null lists
     * empty the list. This way a reused row keeps no values from its earlier content. Nested
     * objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Chat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Chat.class);
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        String primaryKeyValue = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; unlike insert, a match is not an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$dateAdded = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$dateAdded();
        if (realmGet$dateAdded != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
        } else {
            // A null source value clears the cell, overwriting whatever an existing row held
            // there.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
        }
        Boolean realmGet$newMessage = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$newMessage();
        if (realmGet$newMessage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, realmGet$newMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newMessageIndex, rowIndex, false);
        }
        Number realmGet$timestamp = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        String realmGet$addMessageHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$addMessageHref();
        if (realmGet$addMessageHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addMessageHrefIndex, rowIndex, realmGet$addMessageHref, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addMessageHrefIndex, rowIndex, false);
        }
        String realmGet$firebaseChatSubscriptionHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$firebaseChatSubscriptionHref();
        if (realmGet$firebaseChatSubscriptionHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firebaseChatSubscriptionHrefIndex, rowIndex, realmGet$firebaseChatSubscriptionHref, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firebaseChatSubscriptionHrefIndex, rowIndex, false);
        }
        String realmGet$getMessagesHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$getMessagesHref();
        if (realmGet$getMessagesHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getMessagesHrefIndex, rowIndex, realmGet$getMessagesHref, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.getMessagesHrefIndex, rowIndex, false);
        }

        LovedOne lovedOneObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$lovedOne();
        if (lovedOneObj != null) {
            Long cachelovedOne = cache.get(lovedOneObj);
            if (cachelovedOne == null) {
                cachelovedOne = app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, lovedOneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lovedOneIndex, rowIndex, cachelovedOne, false);
        } else {
            // A null source link clears an existing link on the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lovedOneIndex, rowIndex);
        }

        ChatThumbnail chatThumbnailObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatThumbnail();
        if (chatThumbnailObj != null) {
            Long cachechatThumbnail = cache.get(chatThumbnailObj);
            if (cachechatThumbnail == null) {
                cachechatThumbnail = app_galretro_community_data_realm_ChatThumbnailRealmProxy.insertOrUpdate(realm, chatThumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatThumbnailIndex, rowIndex, cachechatThumbnail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chatThumbnailIndex, rowIndex);
        }

        // Opened before the source list is read so the lengths can be compared. Example: the row
        // holds 4 entries and the source has 4, so each position is overwritten with setRow; with
        // 5 source items, all 4 are removed and 5 are appended.
        OsList messageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageIndex);
        RealmList<Message> messageList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$message();
        if (messageList != null && messageList.size() == messageOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = messageList.size();
            for (int i = 0; i < objects; i++) {
                Message messageItem = messageList.get(i);
                Long cacheItemIndexmessage = cache.get(messageItem);
                if (cacheItemIndexmessage == null) {
                    cacheItemIndexmessage = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messageItem, cache);
                }
                messageOsList.setRow(i, cacheItemIndexmessage);
            }
        } else {
            // A null source list falls through to here and leaves the list column empty.
            messageOsList.removeAll();
            if (messageList != null) {
                for (Message messageItem : messageList) {
                    Long cacheItemIndexmessage = cache.get(messageItem);
                    if (cacheItemIndexmessage == null) {
                        cacheItemIndexmessage = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messageItem, cache);
                    }
                    messageOsList.addRow(cacheItemIndexmessage);
                }
            }
        }

        // Same compare-then-overwrite-or-rebuild handling for the messages column.
        OsList messagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messagesIndex);
        RealmList<Message> messagesList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messages();
        if (messagesList != null && messagesList.size() == messagesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = messagesList.size();
            for (int i = 0; i < objects; i++) {
                Message messagesItem = messagesList.get(i);
                Long cacheItemIndexmessages = cache.get(messagesItem);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                }
                messagesOsList.setRow(i, cacheItemIndexmessages);
            }
        } else {
            messagesOsList.removeAll();
            if (messagesList != null) {
                for (Message messagesItem : messagesList) {
                    Long cacheItemIndexmessages = cache.get(messagesItem);
                    if (cacheItemIndexmessages == null) {
                        cacheItemIndexmessages = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                    }
                    messagesOsList.addRow(cacheItemIndexmessages);
                }
            }
        }

        // Same handling for chatMembers, with uncached members written by the ChatMember proxy's
        // insertOrUpdate.
        OsList chatMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chatMembersIndex);
        RealmList<ChatMember> chatMembersList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatMembers();
        if (chatMembersList != null && chatMembersList.size() == chatMembersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = chatMembersList.size();
            for (int i = 0; i < objects; i++) {
                ChatMember chatMembersItem = chatMembersList.get(i);
                Long cacheItemIndexchatMembers = cache.get(chatMembersItem);
                if (cacheItemIndexchatMembers == null) {
                    cacheItemIndexchatMembers = app_galretro_community_data_realm_ChatMemberRealmProxy.insertOrUpdate(realm, chatMembersItem, cache);
                }
                chatMembersOsList.setRow(i, cacheItemIndexchatMembers);
            }
        } else {
            chatMembersOsList.removeAll();
            if (chatMembersList != null) {
                for (ChatMember chatMembersItem : chatMembersList) {
                    Long cacheItemIndexchatMembers = cache.get(chatMembersItem);
                    if (cacheItemIndexchatMembers == null) {
                        cacheItemIndexchatMembers = app_galretro_community_data_realm_ChatMemberRealmProxy.insertOrUpdate(realm, chatMembersItem, cache);
                    }
                    chatMembersOsList.addRow(cacheItemIndexchatMembers);
                }
            }
        }

        // The last two string columns are written or nulled just as the earlier scalars are.
        String realmGet$messagesListHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messagesListHref();
        if (realmGet$messagesListHref != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messagesListHrefIndex, rowIndex, realmGet$messagesListHref, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messagesListHrefIndex, rowIndex, false);
        }
        String realmGet$nextLink = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$nextLink();
        if (realmGet$nextLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The lookups are shared across the iterator, cached objects are
     * skipped, and managed objects from a Realm at the same path are recorded by their row. Every
     * other object gets its row created or reused by href, and every column is overwritten as in
     * the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Chat.class);
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        long pkColumnIndex = columnInfo.hrefIndex;
        Chat object = null;
        while (objects.hasNext()) {
            object = (Chat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$href();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A matching row is reused as it is; no duplicate-key error is raised in this
                // form.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$dateAdded = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$dateAdded();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
                }
                Boolean realmGet$newMessage = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$newMessage();
                if (realmGet$newMessage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, realmGet$newMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newMessageIndex, rowIndex, false);
                }
                Number realmGet$timestamp = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
                }
                String realmGet$addMessageHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$addMessageHref();
                if (realmGet$addMessageHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addMessageHrefIndex, rowIndex, realmGet$addMessageHref, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addMessageHrefIndex, rowIndex, false);
                }
                String realmGet$firebaseChatSubscriptionHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$firebaseChatSubscriptionHref();
                if (realmGet$firebaseChatSubscriptionHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firebaseChatSubscriptionHrefIndex, rowIndex, realmGet$firebaseChatSubscriptionHref, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firebaseChatSubscriptionHrefIndex, rowIndex, false);
                }
                String realmGet$getMessagesHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$getMessagesHref();
                if (realmGet$getMessagesHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getMessagesHrefIndex, rowIndex, realmGet$getMessagesHref, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.getMessagesHrefIndex, rowIndex, false);
                }

                LovedOne lovedOneObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$lovedOne();
                if (lovedOneObj != null) {
                    Long cachelovedOne = cache.get(lovedOneObj);
                    if (cachelovedOne == null) {
                        cachelovedOne = app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, lovedOneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lovedOneIndex, rowIndex, cachelovedOne, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lovedOneIndex, rowIndex);
                }

                ChatThumbnail chatThumbnailObj = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatThumbnail();
                if (chatThumbnailObj != null) {
                    Long cachechatThumbnail = cache.get(chatThumbnailObj);
                    if (cachechatThumbnail == null) {
                        cachechatThumbnail = app_galretro_community_data_realm_ChatThumbnailRealmProxy.insertOrUpdate(realm, chatThumbnailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatThumbnailIndex, rowIndex, cachechatThumbnail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chatThumbnailIndex, rowIndex);
                }

                OsList messageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageIndex);
                RealmList<Message> messageList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$message();
                if (messageList != null && messageList.size() == messageOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = messageList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Message messageItem = messageList.get(i);
                        Long cacheItemIndexmessage = cache.get(messageItem);
                        if (cacheItemIndexmessage == null) {
                            cacheItemIndexmessage = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messageItem, cache);
                        }
                        messageOsList.setRow(i, cacheItemIndexmessage);
                    }
                } else {
                    messageOsList.removeAll();
                    if (messageList != null) {
                        for (Message messageItem : messageList) {
                            Long cacheItemIndexmessage = cache.get(messageItem);
                            if (cacheItemIndexmessage == null) {
                                cacheItemIndexmessage = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messageItem, cache);
                            }
                            messageOsList.addRow(cacheItemIndexmessage);
                        }
                    }
                }

                // Same list handling for messages inside the batch loop.
                OsList messagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messagesIndex);
                RealmList<Message> messagesList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messages();
                if (messagesList != null && messagesList.size() == messagesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = messagesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Message messagesItem = messagesList.get(i);
                        Long cacheItemIndexmessages = cache.get(messagesItem);
                        if (cacheItemIndexmessages == null) {
                            cacheItemIndexmessages = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                        }
                        messagesOsList.setRow(i, cacheItemIndexmessages);
                    }
                } else {
                    messagesOsList.removeAll();
                    if (messagesList != null) {
                        for (Message messagesItem : messagesList) {
                            Long cacheItemIndexmessages = cache.get(messagesItem);
                            if (cacheItemIndexmessages == null) {
                                cacheItemIndexmessages = app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                            }
                            messagesOsList.addRow(cacheItemIndexmessages);
                        }
                    }
                }

                // Same list handling for chatMembers inside the batch loop.
                OsList chatMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chatMembersIndex);
                RealmList<ChatMember> chatMembersList = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$chatMembers();
                if (chatMembersList != null && chatMembersList.size() == chatMembersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = chatMembersList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ChatMember chatMembersItem = chatMembersList.get(i);
                        Long cacheItemIndexchatMembers = cache.get(chatMembersItem);
                        if (cacheItemIndexchatMembers == null) {
                            cacheItemIndexchatMembers = app_galretro_community_data_realm_ChatMemberRealmProxy.insertOrUpdate(realm, chatMembersItem, cache);
                        }
                        chatMembersOsList.setRow(i, cacheItemIndexchatMembers);
                    }
                } else {
                    chatMembersOsList.removeAll();
                    if (chatMembersList != null) {
                        for (ChatMember chatMembersItem : chatMembersList) {
                            Long cacheItemIndexchatMembers = cache.get(chatMembersItem);
                            if (cacheItemIndexchatMembers == null) {
                                cacheItemIndexchatMembers = app_galretro_community_data_realm_ChatMemberRealmProxy.insertOrUpdate(realm, chatMembersItem, cache);
                            }
                            chatMembersOsList.addRow(cacheItemIndexchatMembers);
                        }
                    }
                }

                String realmGet$messagesListHref = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$messagesListHref();
                if (realmGet$messagesListHref != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messagesListHrefIndex, rowIndex, realmGet$messagesListHref, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messagesListHrefIndex, rowIndex, false);
                }
                String realmGet$nextLink = ((app_galretro_community_data_realm_ChatRealmProxyInterface) object).realmGet$nextLink();
                if (realmGet$nextLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, realmGet$nextLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextLinkIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Chat from a managed one, following links and lists down to maxDepth. For
     * a null input, or when currentDepth exceeds maxDepth, it returns null. The cache maps each
     * managed object to its copy and the smallest depth at which it was copied. An object met
     * again at the same or a greater depth reuses its copy; one reached at a smaller depth is
     * filled again so its deeper links are copied too. Example with maxDepth 0: lovedOne and
     * chatThumbnail are requested at depth 1, and the three lists are set to null.
     */
    public static Chat createDetachedCopy(Chat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Chat unmanagedObject;
        // First visit: a new unmanaged Chat is registered at this depth before any field is
        // copied, so a cycle back to this object finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new Chat();
            // Reference the Realm version and cloned object for later comparison if it already exists in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier visit was at the same or a shallower depth, so it already copied at
                // least as many levels as this one would.
                return (Chat)cachedObject.object;
            }
            unmanagedObject = (Chat)cachedObject.object;
            // Lowering minDepth records that this copy now holds values from the shallower visit.
            cachedObject.minDepth = currentDepth;
        }
        app_galretro_community_data_realm_ChatRealmProxyInterface unmanagedCopy = (app_galretro_community_data_realm_ChatRealmProxyInterface) unmanagedObject;
        app_galretro_community_data_realm_ChatRealmProxyInterface realmSource = (app_galretro_community_data_realm_ChatRealmProxyInterface) realmObject;
        // Scalars, href included, are copied without a depth check because they hold no references
        // to other objects.
        unmanagedCopy.realmSet$href(realmSource.realmGet$href());
        unmanagedCopy.realmSet$dateAdded(realmSource.realmGet$dateAdded());
        unmanagedCopy.realmSet$newMessage(realmSource.realmGet$newMessage());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$addMessageHref(realmSource.realmGet$addMessageHref());
        unmanagedCopy.realmSet$firebaseChatSubscriptionHref(realmSource.realmGet$firebaseChatSubscriptionHref());
        unmanagedCopy.realmSet$getMessagesHref(realmSource.realmGet$getMessagesHref());

        // Deep copy of lovedOne
        unmanagedCopy.realmSet$lovedOne(app_galretro_community_data_realm_LovedOneRealmProxy.createDetachedCopy(realmSource.realmGet$lovedOne(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chatThumbnail
        unmanagedCopy.realmSet$chatThumbnail(app_galretro_community_data_realm_ChatThumbnailRealmProxy.createDetachedCopy(realmSource.realmGet$chatThumbnail(), currentDepth + 1, maxDepth, cache));

        // Deep copy of message
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so an uncopied list
            // can be told apart from an empty one.
            unmanagedCopy.realmSet$message(null);
        } else {
            RealmList<Message> managedmessageList = realmSource.realmGet$message();
            RealmList<Message> unmanagedmessageList = new RealmList<Message>();
            // The empty unmanaged list is attached before its items are copied, and items are
            // added in source order at currentDepth + 1.
            unmanagedCopy.realmSet$message(unmanagedmessageList);
            int nextDepth = currentDepth + 1;
            int size = managedmessageList.size();
            for (int i = 0; i < size; i++) {
                Message item = app_galretro_community_data_realm_MessageRealmProxy.createDetachedCopy(managedmessageList.get(i), nextDepth, maxDepth, cache);
                unmanagedmessageList.add(item);
            }
        }

        // Deep copy of messages
        if (currentDepth == maxDepth) {
            // Same depth-limit rule for messages.
            unmanagedCopy.realmSet$messages(null);
        } else {
            RealmList<Message> managedmessagesList = realmSource.realmGet$messages();
            RealmList<Message> unmanagedmessagesList = new RealmList<Message>();
            unmanagedCopy.realmSet$messages(unmanagedmessagesList);
            int nextDepth = currentDepth + 1;
            int size = managedmessagesList.size();
            for (int i = 0; i < size; i++) {
                Message item = app_galretro_community_data_realm_MessageRealmProxy.createDetachedCopy(managedmessagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmessagesList.add(item);
            }
        }

        // Deep copy of chatMembers
        if (currentDepth == maxDepth) {
            // Same depth-limit rule for chatMembers.
            unmanagedCopy.realmSet$chatMembers(null);
        } else {
            RealmList<ChatMember> managedchatMembersList = realmSource.realmGet$chatMembers();
            RealmList<ChatMember> unmanagedchatMembersList = new RealmList<ChatMember>();
            unmanagedCopy.realmSet$chatMembers(unmanagedchatMembersList);
            int nextDepth = currentDepth + 1;
            int size = managedchatMembersList.size();
            for (int i = 0; i < size; i++) {
                ChatMember item = app_galretro_community_data_realm_ChatMemberRealmProxy.createDetachedCopy(managedchatMembersList.get(i), nextDepth, maxDepth, cache);
                unmanagedchatMembersList.add(item);
            }
        }
        // The two trailing string columns are copied last, with no depth check.
        unmanagedCopy.realmSet$messagesListHref(realmSource.realmGet$messagesListHref());
        unmanagedCopy.realmSet$nextLink(realmSource.realmGet$nextLink());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject in one updateExistingObject call.
     * Links and list items come from the cache or from their type's copyOrUpdate with update
     * forced to true. A null link is written as null and a null list as an empty list, so the row
     * ends up holding exactly the source's values. The same managed realmObject that was passed in
     * is returned.
     */
    static Chat update(Realm realm, ChatColumnInfo columnInfo, Chat realmObject, Chat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_galretro_community_data_realm_ChatRealmProxyInterface realmObjectTarget = (app_galretro_community_data_realm_ChatRealmProxyInterface) realmObject;
        app_galretro_community_data_realm_ChatRealmProxyInterface realmObjectSource = (app_galretro_community_data_realm_ChatRealmProxyInterface) newObject;
        Table table = realm.getTable(Chat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hrefIndex, realmObjectSource.realmGet$href());
        builder.addDate(columnInfo.dateAddedIndex, realmObjectSource.realmGet$dateAdded());
        builder.addBoolean(columnInfo.newMessageIndex, realmObjectSource.realmGet$newMessage());
        builder.addInteger(columnInfo.timestampIndex, realmObjectSource.realmGet$timestamp());
        builder.addString(columnInfo.addMessageHrefIndex, realmObjectSource.realmGet$addMessageHref());
        builder.addString(columnInfo.firebaseChatSubscriptionHrefIndex, realmObjectSource.realmGet$firebaseChatSubscriptionHref());
        builder.addString(columnInfo.getMessagesHrefIndex, realmObjectSource.realmGet$getMessagesHref());

        // Unlike copy, links are added to the builder rather than set on a proxy, so they are
        // applied in the same write as the scalar columns.
        LovedOne lovedOneObj = realmObjectSource.realmGet$lovedOne();
        if (lovedOneObj == null) {
            builder.addNull(columnInfo.lovedOneIndex);
        } else {
            LovedOne cachelovedOne = (LovedOne) cache.get(lovedOneObj);
            if (cachelovedOne != null) {
                builder.addObject(columnInfo.lovedOneIndex, cachelovedOne);
            } else {
                builder.addObject(columnInfo.lovedOneIndex, app_galretro_community_data_realm_LovedOneRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_LovedOneRealmProxy.LovedOneColumnInfo) realm.getSchema().getColumnInfo(LovedOne.class), lovedOneObj, true, cache, flags));
            }
        }

        ChatThumbnail chatThumbnailObj = realmObjectSource.realmGet$chatThumbnail();
        if (chatThumbnailObj == null) {
            builder.addNull(columnInfo.chatThumbnailIndex);
        } else {
            ChatThumbnail cachechatThumbnail = (ChatThumbnail) cache.get(chatThumbnailObj);
            if (cachechatThumbnail != null) {
                builder.addObject(columnInfo.chatThumbnailIndex, cachechatThumbnail);
            } else {
                builder.addObject(columnInfo.chatThumbnailIndex, app_galretro_community_data_realm_ChatThumbnailRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ChatThumbnailRealmProxy.ChatThumbnailColumnInfo) realm.getSchema().getColumnInfo(ChatThumbnail.class), chatThumbnailObj, true, cache, flags));
            }
        }

        RealmList<Message> messageList = realmObjectSource.realmGet$message();
        if (messageList != null) {
            // Items are gathered into a plain RealmList and handed to the builder as one list for
            // the row.
            RealmList<Message> messageManagedCopy = new RealmList<Message>();
            for (int i = 0; i < messageList.size(); i++) {
                Message messageItem = messageList.get(i);
                Message cachemessage = (Message) cache.get(messageItem);
                if (cachemessage != null) {
                    messageManagedCopy.add(cachemessage);
                } else {
                    messageManagedCopy.add(app_galretro_community_data_realm_MessageRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messageItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.messageIndex, messageManagedCopy);
        } else {
            // A null source list is written as an empty list, which empties the row's existing
            // message list.
            builder.addObjectList(columnInfo.messageIndex, new RealmList<Message>());
        }


        // Same gather-then-add handling for messages.
        RealmList<Message> messagesList = realmObjectSource.realmGet$messages();
        if (messagesList != null) {
            RealmList<Message> messagesManagedCopy = new RealmList<Message>();
            for (int i = 0; i < messagesList.size(); i++) {
                Message messagesItem = messagesList.get(i);
                Message cachemessages = (Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesManagedCopy.add(cachemessages);
                } else {
                    messagesManagedCopy.add(app_galretro_community_data_realm_MessageRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.messagesIndex, messagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.messagesIndex, new RealmList<Message>());
        }


        // Same gather-then-add handling for chatMembers, with copyOrUpdate on the ChatMember
        // proxy.
        RealmList<ChatMember> chatMembersList = realmObjectSource.realmGet$chatMembers();
        if (chatMembersList != null) {
            RealmList<ChatMember> chatMembersManagedCopy = new RealmList<ChatMember>();
            for (int i = 0; i < chatMembersList.size(); i++) {
                ChatMember chatMembersItem = chatMembersList.get(i);
                ChatMember cachechatMembers = (ChatMember) cache.get(chatMembersItem);
                if (cachechatMembers != null) {
                    chatMembersManagedCopy.add(cachechatMembers);
                } else {
                    chatMembersManagedCopy.add(app_galretro_community_data_realm_ChatMemberRealmProxy.copyOrUpdate(realm, (app_galretro_community_data_realm_ChatMemberRealmProxy.ChatMemberColumnInfo) realm.getSchema().getColumnInfo(ChatMember.class), chatMembersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.chatMembersIndex, chatMembersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.chatMembersIndex, new RealmList<ChatMember>());
        }


        // The last two string columns are added after the lists and before the single write.
        builder.addString(columnInfo.messagesListHrefIndex, realmObjectSource.realmGet$messagesListHref());
        builder.addString(columnInfo.nextLinkIndex, realmObjectSource.realmGet$nextLink());
        // Writes all the collected values to the existing row. Nothing earlier in this method
        // writes to this Chat's row directly.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose object is no longer valid, such as a deleted row
     * or a closed Realm, instead of reading its row. Otherwise each property appears as
     * {name:value}. Links show only their type name or null, and lists show their element count;
     * for example, a message list of two gives {message:RealmList<Message>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Chat = proxy[");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdded:");
        stringBuilder.append(realmGet$dateAdded() != null ? realmGet$dateAdded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newMessage:");
        stringBuilder.append(realmGet$newMessage() != null ? realmGet$newMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addMessageHref:");
        stringBuilder.append(realmGet$addMessageHref() != null ? realmGet$addMessageHref() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firebaseChatSubscriptionHref:");
        stringBuilder.append(realmGet$firebaseChatSubscriptionHref() != null ? realmGet$firebaseChatSubscriptionHref() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{getMessagesHref:");
        stringBuilder.append(realmGet$getMessagesHref() != null ? realmGet$getMessagesHref() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lovedOne:");
        // The linked object's own fields are not printed, which keeps the output flat even when
        // links form cycles.
        stringBuilder.append(realmGet$lovedOne() != null ? "LovedOne" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatThumbnail:");
        stringBuilder.append(realmGet$chatThumbnail() != null ? "ChatThumbnail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append("RealmList<Message>[").append(realmGet$message().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messages:");
        stringBuilder.append("RealmList<Message>[").append(realmGet$messages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatMembers:");
        stringBuilder.append("RealmList<ChatMember>[").append(realmGet$chatMembers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messagesListHref:");
        stringBuilder.append(realmGet$messagesListHref() != null ? realmGet$messagesListHref() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextLink:");
        stringBuilder.append(realmGet$nextLink() != null ? realmGet$nextLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static methods and the library access to the Realm and row behind this proxy. It
     * is null only before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm path, the table name and the row index, combined
     * with the usual 17/31 scheme. The 64-bit index is folded by XORing its high half into its low
     * half before the int cast: row 5 contributes 5, and index 2^32 contributes 1. Two proxies on
     * the same row therefore hash alike, consistent with equals.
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
     * Two proxies are equal only when they have the same class and point at the same row: same
     * Realm path, same table name and same row index. Field values are never compared, so two rows
     * holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the class comparison, an unmanaged Chat never equals a proxy, even when both
        // have the same href.
        if (o == null || getClass() != o.getClass()) return false;

        app_galretro_community_data_realm_ChatRealmProxy aChat = (app_galretro_community_data_realm_ChatRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChat.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChat.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table have ruled out matches from a
        // different database or table.
        if (proxyState.getRow$realm().getIndex() != aChat.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
