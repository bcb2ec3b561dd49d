/*
 * Routes one model object to the insertOrUpdate of the proxy class written for its exact model
 * class. The single method first works out the model class, unwrapping a proxy instance to its
 * superclass. It then walks a chain of sixty equality tests and calls the matching proxy's static
 * insertOrUpdate with the same realm, the cast object and the caller's cache map. The mediator
 * stores nothing between calls, and this method passes the cache map on without reading or
 * changing it. A class that matches no branch ends in the exception obtained from
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The class adds only this override to RealmProxyMediator. Each branch pairs a model class with a
 * proxy named after the model's full package path, with dots turned into underscores and
 * RealmProxy appended. A model class with no branch here cannot be inserted through this method
 * and falls to the throw at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Finds the proxy class for the given model and hands the model over to that proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // The suppression covers the unchecked cast of getClass's Class<?> result, which the
        // runtime cannot verify. For an object implementing RealmObjectProxy, the ternary takes
        // the superclass, because the tests below list model classes, not proxy types. A plain
        // model instance uses its own class. For example, a proxy instance whose superclass is
        // Message resolves to Message.class and takes the second branch. A null object fails here
        // with a NullPointerException from getClass, since instanceof is false for null.
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Class.equals compares Class objects by identity, so a branch fires only for that exact
        // class. A non-proxy subclass of a listed model matches nothing and reaches the throw at
        // the end. Branch order only changes how many tests run: Concern needs one and Chat needs
        // all sixty.
        if (clazz.equals(app.galretro.community.data.realm.Concern.class)) {
            // The cast cannot fail here: clazz is either the object's own class or its direct
            // superclass, and either way the object is a Concern. Realm and cache are handed on
            // unchanged, and this method returns right after the proxy call without looking at any
            // result.
            app_galretro_community_data_realm_ConcernRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Concern) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Message.class)) {
            app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Message) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Photo.class)) {
            app_galretro_community_data_realm_PhotoRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Photo) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.CurrentUser.class)) {
            app_galretro_community_data_realm_CurrentUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CurrentUser) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Profile.class)) {
            app_galretro_community_data_realm_ProfileRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Profile) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.NoteType.class)) {
            app_galretro_community_data_realm_NoteTypeRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.NoteType) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ChatThumbnail.class)) {
            app_galretro_community_data_realm_ChatThumbnailRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ChatThumbnail) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Activities.class)) {
            // Activities and Activity are separate classes with separate proxies. Exact matching
            // keeps one from being routed to the other. The same holds for the pairs Concern and
            // Concerns, Reaction and Reactions, Alert and Alerts, Provider and Providers, and
            // Integration and Integrations.
            app_galretro_community_data_realm_ActivitiesRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Activities) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Activity.class)) {
            app_galretro_community_data_realm_ActivityRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Activity) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.VisitReport.class)) {
            app_galretro_community_data_realm_VisitReportRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.VisitReport) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Caregiver.class)) {
            app_galretro_community_data_realm_CaregiverRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Caregiver) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Link.class)) {
            app_galretro_community_data_realm_LinkRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Link) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Integration.class)) {
            app_galretro_community_data_realm_IntegrationRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Integration) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Moods.class)) {
            // Moods here and Mood further down are likewise two distinct branches. Passing a Mood
            // reaches its own branch only after every earlier test, Moods included, has returned
            // false.
            app_galretro_community_data_realm_MoodsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Moods) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.CheckInItem.class)) {
            app_galretro_community_data_realm_CheckInItemRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CheckInItem) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderUser.class)) {
            app_galretro_community_data_realm_ProviderUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderUser) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Contact.class)) {
            app_galretro_community_data_realm_ContactRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Contact) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Provider.class)) {
            app_galretro_community_data_realm_ProviderRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Provider) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.AlertFilter.class)) {
            app_galretro_community_data_realm_AlertFilterRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.AlertFilter) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Filters.class)) {
            app_galretro_community_data_realm_FiltersRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Filters) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Reaction.class)) {
            app_galretro_community_data_realm_ReactionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Reaction) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Option.class)) {
            app_galretro_community_data_realm_OptionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Option) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.CareFeed.class)) {
            app_galretro_community_data_realm_CareFeedRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CareFeed) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.User.class)) {
            // User shares no branch with CurrentUser, ProviderUser, ReactionUser or OAuthUser.
            // Each of these is matched only by its own exact class, whatever names or fields the
            // classes have in common.
            app_galretro_community_data_realm_UserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.User) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Reactions.class)) {
            app_galretro_community_data_realm_ReactionsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Reactions) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.IntegrationInfo.class)) {
            app_galretro_community_data_realm_IntegrationInfoRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.IntegrationInfo) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ReactionUser.class)) {
            app_galretro_community_data_realm_ReactionUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ReactionUser) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.MessagesList.class)) {
            app_galretro_community_data_realm_MessagesListRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.MessagesList) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Address.class)) {
            app_galretro_community_data_realm_AddressRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Address) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderType.class)) {
            app_galretro_community_data_realm_ProviderTypeRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderType) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.CareFeedItem.class)) {
            app_galretro_community_data_realm_CareFeedItemRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CareFeedItem) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Integrations.class)) {
            app_galretro_community_data_realm_IntegrationsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Integrations) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Alert.class)) {
            app_galretro_community_data_realm_AlertRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Alert) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Providers.class)) {
            app_galretro_community_data_realm_ProvidersRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Providers) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.SubItem.class)) {
            // SubItem, CareFeedItem and CareFeedItemCreator each get their own top-level branch.
            // This method hands over only the object it was given. It does nothing itself with
            // objects that object refers to; those are left to the called proxy together with the
            // shared cache.
            app_galretro_community_data_realm_SubItemRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.SubItem) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ChatMember.class)) {
            app_galretro_community_data_realm_ChatMemberRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ChatMember) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Authority.class)) {
            app_galretro_community_data_realm_AuthorityRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Authority) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Condition.class)) {
            app_galretro_community_data_realm_ConditionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Condition) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderPermissions.class)) {
            app_galretro_community_data_realm_ProviderPermissionsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderPermissions) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.EntryPointLink.class)) {
            app_galretro_community_data_realm_EntryPointLinkRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.EntryPointLink) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.OAuthUser.class)) {
            app_galretro_community_data_realm_OAuthUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.OAuthUser) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ChatThumbnailMember.class)) {
            app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ChatThumbnailMember) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Observation.class)) {
            app_galretro_community_data_realm_ObservationRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Observation) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderUsers.class)) {
            app_galretro_community_data_realm_ProviderUsersRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderUsers) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Visit.class)) {
            app_galretro_community_data_realm_VisitRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Visit) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.LovedOnes.class)) {
            app_galretro_community_data_realm_LovedOnesRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.LovedOnes) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Alerts.class)) {
            // As in every branch, the object is passed as the caller gave it, whether managed
            // proxy or plain instance. Only the class used for the lookup was unwrapped, not the
            // object itself.
            app_galretro_community_data_realm_AlertsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Alerts) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.BillingAccount.class)) {
            app_galretro_community_data_realm_BillingAccountRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.BillingAccount) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Draft.class)) {
            app_galretro_community_data_realm_DraftRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Draft) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.CareFeedItemCreator.class)) {
            app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CareFeedItemCreator) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Vital.class)) {
            app_galretro_community_data_realm_VitalRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Vital) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.GetReaction.class)) {
            app_galretro_community_data_realm_GetReactionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.GetReaction) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.LovedOne.class)) {
            // LovedOne and LovedOnes, like ConditionType and Condition above, are told apart only
            // by exact Class identity. Renaming a model class without updating its branch and
            // proxy name here would send its objects to the throw.
            app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.LovedOne) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.ConditionType.class)) {
            app_galretro_community_data_realm_ConditionTypeRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ConditionType) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Feature.class)) {
            app_galretro_community_data_realm_FeatureRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Feature) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Filter.class)) {
            app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Filter) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Concerns.class)) {
            app_galretro_community_data_realm_ConcernsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Concerns) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Mood.class)) {
            app_galretro_community_data_realm_MoodRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Mood) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Geocordinates.class)) {
            app_galretro_community_data_realm_GeocordinatesRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Geocordinates) object, cache);
        } else if (clazz.equals(app.galretro.community.data.realm.Chat.class)) {
            // Chat is the last class listed, so a Chat object passes through fifty-nine failed
            // tests before this call. Moving a branch changes only that count, never which proxy
            // is chosen, because at most one branch can match a given class.
            app_galretro_community_data_realm_ChatRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Chat) object, cache);
        } else {
            // This is reached for any class not listed, including a non-proxy subclass of a listed
            // model. getMissingProxyClassException is inherited from RealmProxyMediator, and the
            // exception it returns is thrown here, so no proxy is called for such an object.
            throw getMissingProxyClassException(clazz);
        }
    }
}
