/*
 * Registers a fixed roster of 60 model classes and routes schema requests for each one to the
 * static methods of that class's generated proxy. A static initializer fills MODEL_CLASSES once
 * when the class is initialized and then seals it behind an unmodifiable view.
 * getExpectedObjectSchemaInfoMap asks every proxy for its expected object schema and collects the
 * answers in a fresh map keyed by model class. createColumnInfo picks one proxy by exact class
 * equality and hands it the caller's OsSchemaInfo, throwing for any class it does not list. The
 * set, the map and the branch chain each name the same 60 classes, so a model added to one must be
 * added to all three.
 */
package io.realm;

import app.galretro.community.data.realm.Activities;
import app.galretro.community.data.realm.Activity;
import app.galretro.community.data.realm.Address;
import app.galretro.community.data.realm.Alert;
import app.galretro.community.data.realm.AlertFilter;
import app.galretro.community.data.realm.Alerts;
import app.galretro.community.data.realm.Authority;
import app.galretro.community.data.realm.BillingAccount;
import app.galretro.community.data.realm.CareFeed;
import app.galretro.community.data.realm.CareFeedItem;
import app.galretro.community.data.realm.CareFeedItemCreator;
import app.galretro.community.data.realm.Caregiver;
import app.galretro.community.data.realm.Chat;
import app.galretro.community.data.realm.ChatMember;
import app.galretro.community.data.realm.ChatThumbnail;
import app.galretro.community.data.realm.ChatThumbnailMember;
import app.galretro.community.data.realm.CheckInItem;
import app.galretro.community.data.realm.Concern;
import app.galretro.community.data.realm.Concerns;
import app.galretro.community.data.realm.Condition;
import app.galretro.community.data.realm.ConditionType;
import app.galretro.community.data.realm.Contact;
import app.galretro.community.data.realm.CurrentUser;
import app.galretro.community.data.realm.Draft;
import app.galretro.community.data.realm.EntryPointLink;
import app.galretro.community.data.realm.Feature;
import app.galretro.community.data.realm.Filter;
import app.galretro.community.data.realm.Filters;
import app.galretro.community.data.realm.Geocordinates;
import app.galretro.community.data.realm.GetReaction;
import app.galretro.community.data.realm.Integration;
import app.galretro.community.data.realm.IntegrationInfo;
import app.galretro.community.data.realm.Integrations;
import app.galretro.community.data.realm.Link;
import app.galretro.community.data.realm.LovedOne;
import app.galretro.community.data.realm.LovedOnes;
import app.galretro.community.data.realm.Message;
import app.galretro.community.data.realm.MessagesList;
import app.galretro.community.data.realm.Mood;
import app.galretro.community.data.realm.Moods;
import app.galretro.community.data.realm.NoteType;
import app.galretro.community.data.realm.OAuthUser;
import app.galretro.community.data.realm.Observation;
import app.galretro.community.data.realm.Option;
import app.galretro.community.data.realm.Photo;
import app.galretro.community.data.realm.Profile;
import app.galretro.community.data.realm.Provider;
import app.galretro.community.data.realm.ProviderPermissions;
import app.galretro.community.data.realm.ProviderType;
import app.galretro.community.data.realm.ProviderUser;
import app.galretro.community.data.realm.ProviderUsers;
import app.galretro.community.data.realm.Providers;
import app.galretro.community.data.realm.Reaction;
import app.galretro.community.data.realm.ReactionUser;
import app.galretro.community.data.realm.Reactions;
import app.galretro.community.data.realm.SubItem;
import app.galretro.community.data.realm.User;
import app.galretro.community.data.realm.Visit;
import app.galretro.community.data.realm.VisitReport;
import app.galretro.community.data.realm.Vital;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Mediator that maps each model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The roster of model classes this mediator knows. It is assigned exactly once, in the static
     * block below, and the JVM's class-initialization guarantee means every thread sees the
     * finished set. Callers get a read-only view: add, remove or clear on it throw
     * UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The argument 60 is only a sizing hint. HashSet rounds it up to 64 buckets, and with the
        // default load factor of 0.75 the table holds 48 entries before it grows. The 49th add
        // therefore doubles it to 128 buckets, so all 60 classes end up in a 128-bucket table.
        // Insertion order is not kept, because HashSet iterates in hash order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(60);
        // Each add uses the Class object as the element, and Class equality is identity. If the
        // same class were added twice, the second add would be ignored and the set would still
        // hold one entry for it.
        modelClasses.add(Concern.class);
        modelClasses.add(Message.class);
        modelClasses.add(Photo.class);
        modelClasses.add(CurrentUser.class);
        modelClasses.add(Profile.class);
        modelClasses.add(NoteType.class);
        modelClasses.add(ChatThumbnail.class);
        modelClasses.add(Activities.class);
        modelClasses.add(Activity.class);
        modelClasses.add(VisitReport.class);
        modelClasses.add(Caregiver.class);
        modelClasses.add(Link.class);
        modelClasses.add(Integration.class);
        modelClasses.add(Moods.class);
        modelClasses.add(CheckInItem.class);
        modelClasses.add(ProviderUser.class);
        modelClasses.add(Contact.class);
        modelClasses.add(Provider.class);
        modelClasses.add(AlertFilter.class);
        modelClasses.add(Filters.class);
        modelClasses.add(Reaction.class);
        modelClasses.add(Option.class);
        modelClasses.add(CareFeed.class);
        modelClasses.add(User.class);
        modelClasses.add(Reactions.class);
        modelClasses.add(IntegrationInfo.class);
        modelClasses.add(ReactionUser.class);
        modelClasses.add(MessagesList.class);
        modelClasses.add(Address.class);
        modelClasses.add(ProviderType.class);
        modelClasses.add(CareFeedItem.class);
        modelClasses.add(Integrations.class);
        modelClasses.add(Alert.class);
        modelClasses.add(Providers.class);
        modelClasses.add(SubItem.class);
        modelClasses.add(ChatMember.class);
        modelClasses.add(Authority.class);
        modelClasses.add(Condition.class);
        modelClasses.add(ProviderPermissions.class);
        modelClasses.add(EntryPointLink.class);
        modelClasses.add(OAuthUser.class);
        modelClasses.add(ChatThumbnailMember.class);
        modelClasses.add(Observation.class);
        modelClasses.add(ProviderUsers.class);
        modelClasses.add(Visit.class);
        // LovedOnes here and LovedOne further down are two different classes. Each needs its own
        // set entry, map key and createColumnInfo branch, and an entry for one never covers the
        // other.
        modelClasses.add(LovedOnes.class);
        modelClasses.add(Alerts.class);
        modelClasses.add(BillingAccount.class);
        modelClasses.add(Draft.class);
        modelClasses.add(CareFeedItemCreator.class);
        modelClasses.add(Vital.class);
        modelClasses.add(GetReaction.class);
        modelClasses.add(LovedOne.class);
        modelClasses.add(ConditionType.class);
        modelClasses.add(Feature.class);
        modelClasses.add(Filter.class);
        // Concerns is distinct from Concern, the first entry, in the same way that Alerts is
        // distinct from Alert and Moods from Mood. The plural and singular forms are separate
        // models, each with its own proxy.
        modelClasses.add(Concerns.class);
        modelClasses.add(Mood.class);
        modelClasses.add(Geocordinates.class);
        // Chat is the 60th and last add, and the counts in the map and in the branch chain below
        // match it one for one.
        modelClasses.add(Chat.class);
        // The unmodifiable wrapper is a view over modelClasses rather than a copy. It cannot be
        // changed through any other route because modelClasses is a local variable that no other
        // reference escapes to once the static block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, so a caller may alter the returned map without affecting
     * later calls or MODEL_CLASSES. Keys are the model classes, and values come from each class's
     * generated proxy. A proxy's name is the model's fully qualified name with dots replaced by
     * underscores, plus the RealmProxy suffix: app.galretro.community.data.realm.Concern becomes
     * app_galretro_community_data_realm_ConcernRealmProxy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map gets the same sizing hint of 60 and grows in the same way as the set, from 64
        // buckets to 128 after its 48th put. It is created on each call, so callers never share an
        // instance.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(60);
        // Each put calls the proxy's static getExpectedObjectSchemaInfo right away, so building
        // the map touches all 60 proxy classes. A put that repeated a key would overwrite the
        // earlier value rather than add a second entry.
        infoMap.put(Concern.class, app_galretro_community_data_realm_ConcernRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Message.class, app_galretro_community_data_realm_MessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, app_galretro_community_data_realm_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CurrentUser.class, app_galretro_community_data_realm_CurrentUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Profile.class, app_galretro_community_data_realm_ProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NoteType.class, app_galretro_community_data_realm_NoteTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatThumbnail.class, app_galretro_community_data_realm_ChatThumbnailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Activities.class, app_galretro_community_data_realm_ActivitiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Activity.class, app_galretro_community_data_realm_ActivityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VisitReport.class, app_galretro_community_data_realm_VisitReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Caregiver.class, app_galretro_community_data_realm_CaregiverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Link.class, app_galretro_community_data_realm_LinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Integration.class, app_galretro_community_data_realm_IntegrationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Moods.class, app_galretro_community_data_realm_MoodsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CheckInItem.class, app_galretro_community_data_realm_CheckInItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProviderUser.class, app_galretro_community_data_realm_ProviderUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Contact.class, app_galretro_community_data_realm_ContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Provider.class, app_galretro_community_data_realm_ProviderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlertFilter.class, app_galretro_community_data_realm_AlertFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Filters.class, app_galretro_community_data_realm_FiltersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reaction.class, app_galretro_community_data_realm_ReactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Option.class, app_galretro_community_data_realm_OptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CareFeed.class, app_galretro_community_data_realm_CareFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, app_galretro_community_data_realm_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reactions.class, app_galretro_community_data_realm_ReactionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IntegrationInfo.class, app_galretro_community_data_realm_IntegrationInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReactionUser.class, app_galretro_community_data_realm_ReactionUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MessagesList.class, app_galretro_community_data_realm_MessagesListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Address.class, app_galretro_community_data_realm_AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProviderType.class, app_galretro_community_data_realm_ProviderTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CareFeedItem.class, app_galretro_community_data_realm_CareFeedItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Integrations.class, app_galretro_community_data_realm_IntegrationsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Alert.class, app_galretro_community_data_realm_AlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Providers.class, app_galretro_community_data_realm_ProvidersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubItem.class, app_galretro_community_data_realm_SubItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatMember.class, app_galretro_community_data_realm_ChatMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Authority.class, app_galretro_community_data_realm_AuthorityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Condition.class, app_galretro_community_data_realm_ConditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProviderPermissions.class, app_galretro_community_data_realm_ProviderPermissionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EntryPointLink.class, app_galretro_community_data_realm_EntryPointLinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OAuthUser.class, app_galretro_community_data_realm_OAuthUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatThumbnailMember.class, app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Observation.class, app_galretro_community_data_realm_ObservationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProviderUsers.class, app_galretro_community_data_realm_ProviderUsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Visit.class, app_galretro_community_data_realm_VisitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LovedOnes.class, app_galretro_community_data_realm_LovedOnesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Alerts.class, app_galretro_community_data_realm_AlertsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillingAccount.class, app_galretro_community_data_realm_BillingAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Draft.class, app_galretro_community_data_realm_DraftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CareFeedItemCreator.class, app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vital.class, app_galretro_community_data_realm_VitalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetReaction.class, app_galretro_community_data_realm_GetReactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LovedOne.class, app_galretro_community_data_realm_LovedOneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConditionType.class, app_galretro_community_data_realm_ConditionTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Feature.class, app_galretro_community_data_realm_FeatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Filter.class, app_galretro_community_data_realm_FilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Concerns.class, app_galretro_community_data_realm_ConcernsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Mood.class, app_galretro_community_data_realm_MoodRealmProxy.getExpectedObjectSchemaInfo());
        // The Geocordinates spelling must match the model class and its proxy exactly. The proxy
        // name is derived from the class name, so the two are spelled the same way.
        infoMap.put(Geocordinates.class, app_galretro_community_data_realm_GeocordinatesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Chat.class, app_galretro_community_data_realm_ChatRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds one entry for each class listed above, 60 in all. A class in MODEL_CLASSES
        // but left out here would have no expected schema in the result, and a lookup for it would
        // return null.
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class by handing the caller's OsSchemaInfo to that
     * class's proxy. Matching is by Class.equals, which is identity. A subclass of a model, or the
     * generated proxy class itself, matches no branch and ends in the exception at the bottom. For
     * example, passing Message.class fails the Concern test, passes the Message test and returns
     * app_galretro_community_data_realm_MessageRealmProxy.createColumnInfo(schema).
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schema) {
        // checkClass is the base class's guard on the argument. It runs first because every branch
        // below calls clazz.equals, which would fail on a null clazz before any proxy was reached.
        checkClass(clazz);

        // The branches test one class each and return at once, so their order does not change the
        // result, only how many comparisons are made. Concern is found on the first test, while
        // Chat needs all 60.
        if (clazz.equals(Concern.class)) {
            // The schema argument is passed through unchanged. The proxy's static createColumnInfo
            // builds the ColumnInfo from it, and this method adds nothing to that result.
            return app_galretro_community_data_realm_ConcernRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Message.class)) {
            return app_galretro_community_data_realm_MessageRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Photo.class)) {
            return app_galretro_community_data_realm_PhotoRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(CurrentUser.class)) {
            return app_galretro_community_data_realm_CurrentUserRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Profile.class)) {
            return app_galretro_community_data_realm_ProfileRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(NoteType.class)) {
            return app_galretro_community_data_realm_NoteTypeRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ChatThumbnail.class)) {
            return app_galretro_community_data_realm_ChatThumbnailRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Activities.class)) {
            return app_galretro_community_data_realm_ActivitiesRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Activity.class)) {
            return app_galretro_community_data_realm_ActivityRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(VisitReport.class)) {
            return app_galretro_community_data_realm_VisitReportRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Caregiver.class)) {
            return app_galretro_community_data_realm_CaregiverRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Link.class)) {
            return app_galretro_community_data_realm_LinkRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Integration.class)) {
            return app_galretro_community_data_realm_IntegrationRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Moods.class)) {
            return app_galretro_community_data_realm_MoodsRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(CheckInItem.class)) {
            return app_galretro_community_data_realm_CheckInItemRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ProviderUser.class)) {
            return app_galretro_community_data_realm_ProviderUserRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Contact.class)) {
            return app_galretro_community_data_realm_ContactRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Provider.class)) {
            return app_galretro_community_data_realm_ProviderRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(AlertFilter.class)) {
            return app_galretro_community_data_realm_AlertFilterRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Filters.class)) {
            return app_galretro_community_data_realm_FiltersRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Reaction.class)) {
            return app_galretro_community_data_realm_ReactionRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Option.class)) {
            return app_galretro_community_data_realm_OptionRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(CareFeed.class)) {
            return app_galretro_community_data_realm_CareFeedRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(User.class)) {
            return app_galretro_community_data_realm_UserRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Reactions.class)) {
            return app_galretro_community_data_realm_ReactionsRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(IntegrationInfo.class)) {
            return app_galretro_community_data_realm_IntegrationInfoRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ReactionUser.class)) {
            return app_galretro_community_data_realm_ReactionUserRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(MessagesList.class)) {
            return app_galretro_community_data_realm_MessagesListRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Address.class)) {
            return app_galretro_community_data_realm_AddressRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ProviderType.class)) {
            return app_galretro_community_data_realm_ProviderTypeRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(CareFeedItem.class)) {
            return app_galretro_community_data_realm_CareFeedItemRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Integrations.class)) {
            return app_galretro_community_data_realm_IntegrationsRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Alert.class)) {
            return app_galretro_community_data_realm_AlertRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Providers.class)) {
            return app_galretro_community_data_realm_ProvidersRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(SubItem.class)) {
            return app_galretro_community_data_realm_SubItemRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ChatMember.class)) {
            return app_galretro_community_data_realm_ChatMemberRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Authority.class)) {
            return app_galretro_community_data_realm_AuthorityRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Condition.class)) {
            return app_galretro_community_data_realm_ConditionRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ProviderPermissions.class)) {
            return app_galretro_community_data_realm_ProviderPermissionsRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(EntryPointLink.class)) {
            return app_galretro_community_data_realm_EntryPointLinkRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(OAuthUser.class)) {
            return app_galretro_community_data_realm_OAuthUserRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ChatThumbnailMember.class)) {
            return app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Observation.class)) {
            return app_galretro_community_data_realm_ObservationRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ProviderUsers.class)) {
            return app_galretro_community_data_realm_ProviderUsersRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Visit.class)) {
            return app_galretro_community_data_realm_VisitRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(LovedOnes.class)) {
            return app_galretro_community_data_realm_LovedOnesRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Alerts.class)) {
            return app_galretro_community_data_realm_AlertsRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(BillingAccount.class)) {
            return app_galretro_community_data_realm_BillingAccountRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Draft.class)) {
            return app_galretro_community_data_realm_DraftRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(CareFeedItemCreator.class)) {
            return app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Vital.class)) {
            return app_galretro_community_data_realm_VitalRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(GetReaction.class)) {
            return app_galretro_community_data_realm_GetReactionRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(LovedOne.class)) {
            return app_galretro_community_data_realm_LovedOneRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(ConditionType.class)) {
            return app_galretro_community_data_realm_ConditionTypeRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Feature.class)) {
            return app_galretro_community_data_realm_FeatureRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Filter.class)) {
            return app_galretro_community_data_realm_FilterRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Concerns.class)) {
            return app_galretro_community_data_realm_ConcernsRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Mood.class)) {
            return app_galretro_community_data_realm_MoodRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Geocordinates.class)) {
            return app_galretro_community_data_realm_GeocordinatesRealmProxy.createColumnInfo(schema);
        } else if (clazz.equals(Chat.class)) {
            return app_galretro_community_data_realm_ChatRealmProxy.createColumnInfo(schema);
        } else {
            // The exception object is built by the base class and thrown here, so this method
            // never returns null. A model present in MODEL_CLASSES but missing its branch above
            // would also end up here rather than get column info.
            throw getMissingProxyClassException(clazz);
        }
    }

}
