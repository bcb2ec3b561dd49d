/*
 * Turns a JSON object into a stored Realm object of a requested model class by finding that
 * class's proxy and letting the proxy do the work. Callers pass the target class, an open Realm,
 * the JSON and an update flag. The class is checked first, then compared against a fixed chain of
 * sixty model classes. The first exact match delegates to that class's proxy with the same three
 * arguments. A class outside the chain ends in an exception instead of a result.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes each Realm model class to its generated proxy when creating or updating objects from JSON.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the matching proxy produces, typed as E through clazz.cast; a JSONException
     * thrown by a proxy passes up unchanged because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The inherited check runs before any comparison; every branch below calls equals on
        // clazz, so by this point clazz must be a non-null class or the chain itself would fail.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted: a subclass or an
        // interface of a listed class matches no branch and falls through to the final exception.
        // Each branch tests a different class, so their order does not change which proxy is
        // chosen.
        if (clazz.equals(app.galretro.community.data.realm.Concern.class)) {
            // clazz.cast gives the proxy result the caller's type E without an unchecked cast; it
            // throws ClassCastException if the returned object is not an instance of clazz, and
            // lets a null result through as null.
            return clazz.cast(app_galretro_community_data_realm_ConcernRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Message.class)) {
            // The realm, json and update values are handed to the proxy unchanged; this method
            // never reads them, so how the JSON is parsed and whether an existing row is updated
            // is decided entirely in the proxy.
            return clazz.cast(app_galretro_community_data_realm_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Photo.class)) {
            return clazz.cast(app_galretro_community_data_realm_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.CurrentUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_CurrentUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Profile.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.NoteType.class)) {
            return clazz.cast(app_galretro_community_data_realm_NoteTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ChatThumbnail.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatThumbnailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Activities.class)) {
            return clazz.cast(app_galretro_community_data_realm_ActivitiesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Activity.class)) {
            return clazz.cast(app_galretro_community_data_realm_ActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.VisitReport.class)) {
            return clazz.cast(app_galretro_community_data_realm_VisitReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Caregiver.class)) {
            return clazz.cast(app_galretro_community_data_realm_CaregiverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Link.class)) {
            return clazz.cast(app_galretro_community_data_realm_LinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Integration.class)) {
            return clazz.cast(app_galretro_community_data_realm_IntegrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Moods.class)) {
            return clazz.cast(app_galretro_community_data_realm_MoodsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.CheckInItem.class)) {
            return clazz.cast(app_galretro_community_data_realm_CheckInItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Contact.class)) {
            return clazz.cast(app_galretro_community_data_realm_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Provider.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.AlertFilter.class)) {
            return clazz.cast(app_galretro_community_data_realm_AlertFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Filters.class)) {
            return clazz.cast(app_galretro_community_data_realm_FiltersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Reaction.class)) {
            return clazz.cast(app_galretro_community_data_realm_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Option.class)) {
            return clazz.cast(app_galretro_community_data_realm_OptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.CareFeed.class)) {
            return clazz.cast(app_galretro_community_data_realm_CareFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.User.class)) {
            return clazz.cast(app_galretro_community_data_realm_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Reactions.class)) {
            return clazz.cast(app_galretro_community_data_realm_ReactionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.IntegrationInfo.class)) {
            return clazz.cast(app_galretro_community_data_realm_IntegrationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ReactionUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_ReactionUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.MessagesList.class)) {
            return clazz.cast(app_galretro_community_data_realm_MessagesListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Address.class)) {
            return clazz.cast(app_galretro_community_data_realm_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderType.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.CareFeedItem.class)) {
            return clazz.cast(app_galretro_community_data_realm_CareFeedItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Integrations.class)) {
            return clazz.cast(app_galretro_community_data_realm_IntegrationsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Alert.class)) {
            return clazz.cast(app_galretro_community_data_realm_AlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Providers.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProvidersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.SubItem.class)) {
            return clazz.cast(app_galretro_community_data_realm_SubItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ChatMember.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Authority.class)) {
            return clazz.cast(app_galretro_community_data_realm_AuthorityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Condition.class)) {
            return clazz.cast(app_galretro_community_data_realm_ConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderPermissions.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderPermissionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.EntryPointLink.class)) {
            return clazz.cast(app_galretro_community_data_realm_EntryPointLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.OAuthUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_OAuthUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ChatThumbnailMember.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Observation.class)) {
            return clazz.cast(app_galretro_community_data_realm_ObservationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ProviderUsers.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderUsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Visit.class)) {
            return clazz.cast(app_galretro_community_data_realm_VisitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.LovedOnes.class)) {
            return clazz.cast(app_galretro_community_data_realm_LovedOnesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Alerts.class)) {
            return clazz.cast(app_galretro_community_data_realm_AlertsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.BillingAccount.class)) {
            return clazz.cast(app_galretro_community_data_realm_BillingAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Draft.class)) {
            return clazz.cast(app_galretro_community_data_realm_DraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.CareFeedItemCreator.class)) {
            return clazz.cast(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Vital.class)) {
            return clazz.cast(app_galretro_community_data_realm_VitalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.GetReaction.class)) {
            return clazz.cast(app_galretro_community_data_realm_GetReactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.LovedOne.class)) {
            return clazz.cast(app_galretro_community_data_realm_LovedOneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.ConditionType.class)) {
            return clazz.cast(app_galretro_community_data_realm_ConditionTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Feature.class)) {
            return clazz.cast(app_galretro_community_data_realm_FeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Filter.class)) {
            return clazz.cast(app_galretro_community_data_realm_FilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Concerns.class)) {
            return clazz.cast(app_galretro_community_data_realm_ConcernsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Mood.class)) {
            return clazz.cast(app_galretro_community_data_realm_MoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Geocordinates.class)) {
            return clazz.cast(app_galretro_community_data_realm_GeocordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.galretro.community.data.realm.Chat.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class that passed the initial check but equals none of the sixty
            // listed classes; the inherited helper builds the exception and this method throws it,
            // so no object is returned for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
