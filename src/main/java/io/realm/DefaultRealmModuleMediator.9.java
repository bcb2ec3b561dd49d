/*
 * Turns a JSON stream into a Realm object of a requested model class by dispatching on that class.
 * The caller passes the target class, the open Realm and a JsonReader. The class is compared
 * against each model class in turn, and on a match the realm and reader go to that class's proxy,
 * whose static createUsingJsonStream builds the object. The result is cast back to the caller's
 * type. No fields are declared, so each call depends only on its arguments, and a class that
 * matches no branch ends in an exception.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an object of type E built by the proxy that matches clazz, which reads its data from
     * reader. Any IOException raised while reading reaches the caller unchanged, because the
     * method neither catches nor wraps it. The realm argument is only handed on to the chosen
     * proxy; this method itself neither reads nor writes it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The base-class check on clazz runs before any branch calls clazz.equals. The comparisons
        // below dereference clazz, so a null reference reaching them would throw a
        // NullPointerException from the first test.
        checkClass(clazz);

        // Class.equals compares Class objects by identity, so only the exact model class matches.
        // A subclass, such as a proxy class that extends Concern, matches none of the branches and
        // reaches the final throw, even though it is assignable to Concern.
        if (clazz.equals(Concern.class)) {
            // Example: with clazz = Concern.class, this first test succeeds and the Concern proxy
            // reads the JSON and returns its object. clazz.cast then checks at run time that the
            // object is a Concern before returning it typed as E. An object of the wrong type
            // would throw ClassCastException here rather than later at the caller, and a null
            // result would pass through the cast as null.
            return clazz.cast(app_galretro_community_data_realm_ConcernRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(app_galretro_community_data_realm_MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(app_galretro_community_data_realm_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_CurrentUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoteType.class)) {
            return clazz.cast(app_galretro_community_data_realm_NoteTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatThumbnail.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatThumbnailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Activities.class)) {
            return clazz.cast(app_galretro_community_data_realm_ActivitiesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Activity.class)) {
            return clazz.cast(app_galretro_community_data_realm_ActivityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VisitReport.class)) {
            return clazz.cast(app_galretro_community_data_realm_VisitReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Caregiver.class)) {
            return clazz.cast(app_galretro_community_data_realm_CaregiverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Link.class)) {
            return clazz.cast(app_galretro_community_data_realm_LinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Integration.class)) {
            return clazz.cast(app_galretro_community_data_realm_IntegrationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Moods.class)) {
            return clazz.cast(app_galretro_community_data_realm_MoodsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInItem.class)) {
            return clazz.cast(app_galretro_community_data_realm_CheckInItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProviderUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Contact.class)) {
            return clazz.cast(app_galretro_community_data_realm_ContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Provider.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlertFilter.class)) {
            return clazz.cast(app_galretro_community_data_realm_AlertFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Filters.class)) {
            return clazz.cast(app_galretro_community_data_realm_FiltersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reaction.class)) {
            return clazz.cast(app_galretro_community_data_realm_ReactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Option.class)) {
            return clazz.cast(app_galretro_community_data_realm_OptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CareFeed.class)) {
            return clazz.cast(app_galretro_community_data_realm_CareFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(app_galretro_community_data_realm_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reactions.class)) {
            return clazz.cast(app_galretro_community_data_realm_ReactionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IntegrationInfo.class)) {
            return clazz.cast(app_galretro_community_data_realm_IntegrationInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReactionUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_ReactionUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessagesList.class)) {
            return clazz.cast(app_galretro_community_data_realm_MessagesListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(app_galretro_community_data_realm_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProviderType.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CareFeedItem.class)) {
            return clazz.cast(app_galretro_community_data_realm_CareFeedItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Integrations.class)) {
            return clazz.cast(app_galretro_community_data_realm_IntegrationsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Alert.class)) {
            return clazz.cast(app_galretro_community_data_realm_AlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Providers.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProvidersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubItem.class)) {
            return clazz.cast(app_galretro_community_data_realm_SubItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatMember.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Authority.class)) {
            return clazz.cast(app_galretro_community_data_realm_AuthorityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Condition.class)) {
            return clazz.cast(app_galretro_community_data_realm_ConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProviderPermissions.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderPermissionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EntryPointLink.class)) {
            return clazz.cast(app_galretro_community_data_realm_EntryPointLinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OAuthUser.class)) {
            return clazz.cast(app_galretro_community_data_realm_OAuthUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatThumbnailMember.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Observation.class)) {
            return clazz.cast(app_galretro_community_data_realm_ObservationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProviderUsers.class)) {
            return clazz.cast(app_galretro_community_data_realm_ProviderUsersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Visit.class)) {
            return clazz.cast(app_galretro_community_data_realm_VisitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LovedOnes.class)) {
            return clazz.cast(app_galretro_community_data_realm_LovedOnesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Alerts.class)) {
            return clazz.cast(app_galretro_community_data_realm_AlertsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BillingAccount.class)) {
            return clazz.cast(app_galretro_community_data_realm_BillingAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Draft.class)) {
            return clazz.cast(app_galretro_community_data_realm_DraftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CareFeedItemCreator.class)) {
            return clazz.cast(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Vital.class)) {
            return clazz.cast(app_galretro_community_data_realm_VitalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetReaction.class)) {
            return clazz.cast(app_galretro_community_data_realm_GetReactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LovedOne.class)) {
            return clazz.cast(app_galretro_community_data_realm_LovedOneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConditionType.class)) {
            return clazz.cast(app_galretro_community_data_realm_ConditionTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Feature.class)) {
            return clazz.cast(app_galretro_community_data_realm_FeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Filter.class)) {
            return clazz.cast(app_galretro_community_data_realm_FilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Concerns.class)) {
            return clazz.cast(app_galretro_community_data_realm_ConcernsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Mood.class)) {
            return clazz.cast(app_galretro_community_data_realm_MoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Geocordinates.class)) {
            return clazz.cast(app_galretro_community_data_realm_GeocordinatesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Chat.class)) {
            return clazz.cast(app_galretro_community_data_realm_ChatRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The inherited getMissingProxyClassException supplies the exception thrown here, so
            // an unmatched class ends the call with an exception instead of a return value. The
            // reader is never touched on this path, because nothing before this point is handed
            // the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

}
