/*
 * Sends one Realm model object to the static insert routine of the proxy class for its exact model
 * type, so a single entry point can store any of the sixty model classes imported above. The
 * insert method first works out the object's model class, stepping up from a managed proxy to its
 * superclass, then walks an if/else chain of exact class comparisons. The realm and cache map from
 * the caller are passed unchanged to the chosen proxy, so any state shared across one insert lives
 * in that map and not in this class. A class with no branch ends in an exception rather than a
 * silent skip.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The class holds no fields, so each call depends only on its arguments, and the only behaviour
 * defined here is the type dispatch in insert.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The unchecked warning comes from the cast on the next line: getClass and getSuperclass
     * return a wildcard Class that can only be narrowed to Class<? extends RealmModel> without a
     * check.
     */
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a proxy subclass, so its own class would match no
        // branch; taking the superclass maps it back to the model class. Example: a managed
        // Message has a proxy runtime class whose superclass is Message, so the Message branch is
        // chosen, while an unmanaged Message is used as is. A null object fails here with a
        // NullPointerException, because instanceof is false for null and getClass is then called
        // on it.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals, not instanceof, so only the exact model class reaches a branch; a
        // plain subclass of a model that is not a RealmObjectProxy falls through to the exception.
        // Each of the 60 imported classes has exactly one branch, so the order of the chain
        // changes only how many comparisons run, never which proxy is picked.
        if (clazz.equals(Concern.class)) {
            // The cast cannot fail, since clazz equal to Concern.class means the object is a
            // Concern or a proxy of one. The same cache map goes to every proxy call; in Realm it
            // records objects already written with their row keys, so an object reached twice
            // through links is stored once.
            app_galretro_community_data_realm_ConcernRealmProxy.insert(realm, (Concern) object, cache);
        } else if (clazz.equals(Message.class)) {
            app_galretro_community_data_realm_MessageRealmProxy.insert(realm, (Message) object, cache);
        } else if (clazz.equals(Photo.class)) {
            app_galretro_community_data_realm_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(CurrentUser.class)) {
            app_galretro_community_data_realm_CurrentUserRealmProxy.insert(realm, (CurrentUser) object, cache);
        } else if (clazz.equals(Profile.class)) {
            app_galretro_community_data_realm_ProfileRealmProxy.insert(realm, (Profile) object, cache);
        } else if (clazz.equals(NoteType.class)) {
            app_galretro_community_data_realm_NoteTypeRealmProxy.insert(realm, (NoteType) object, cache);
        } else if (clazz.equals(ChatThumbnail.class)) {
            app_galretro_community_data_realm_ChatThumbnailRealmProxy.insert(realm, (ChatThumbnail) object, cache);
        } else if (clazz.equals(Activities.class)) {
            // Activities and Activity are separate classes with separate proxies; exact matching
            // keeps a list-style Activities object from being written through the Activity proxy.
            app_galretro_community_data_realm_ActivitiesRealmProxy.insert(realm, (Activities) object, cache);
        } else if (clazz.equals(Activity.class)) {
            app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, (Activity) object, cache);
        } else if (clazz.equals(VisitReport.class)) {
            // VisitReport has its own branch apart from Visit further down, since an equals test
            // never lets one class stand in for another.
            app_galretro_community_data_realm_VisitReportRealmProxy.insert(realm, (VisitReport) object, cache);
        } else if (clazz.equals(Caregiver.class)) {
            app_galretro_community_data_realm_CaregiverRealmProxy.insert(realm, (Caregiver) object, cache);
        } else if (clazz.equals(Link.class)) {
            app_galretro_community_data_realm_LinkRealmProxy.insert(realm, (Link) object, cache);
        } else if (clazz.equals(Integration.class)) {
            app_galretro_community_data_realm_IntegrationRealmProxy.insert(realm, (Integration) object, cache);
        } else if (clazz.equals(Moods.class)) {
            app_galretro_community_data_realm_MoodsRealmProxy.insert(realm, (Moods) object, cache);
        } else if (clazz.equals(CheckInItem.class)) {
            app_galretro_community_data_realm_CheckInItemRealmProxy.insert(realm, (CheckInItem) object, cache);
        } else if (clazz.equals(ProviderUser.class)) {
            app_galretro_community_data_realm_ProviderUserRealmProxy.insert(realm, (ProviderUser) object, cache);
        } else if (clazz.equals(Contact.class)) {
            app_galretro_community_data_realm_ContactRealmProxy.insert(realm, (Contact) object, cache);
        } else if (clazz.equals(Provider.class)) {
            app_galretro_community_data_realm_ProviderRealmProxy.insert(realm, (Provider) object, cache);
        } else if (clazz.equals(AlertFilter.class)) {
            app_galretro_community_data_realm_AlertFilterRealmProxy.insert(realm, (AlertFilter) object, cache);
        } else if (clazz.equals(Filters.class)) {
            // Filters and Filter (near the end of the chain) each match only themselves, so their
            // relative position in the chain does not matter.
            app_galretro_community_data_realm_FiltersRealmProxy.insert(realm, (Filters) object, cache);
        } else if (clazz.equals(Reaction.class)) {
            app_galretro_community_data_realm_ReactionRealmProxy.insert(realm, (Reaction) object, cache);
        } else if (clazz.equals(Option.class)) {
            app_galretro_community_data_realm_OptionRealmProxy.insert(realm, (Option) object, cache);
        } else if (clazz.equals(CareFeed.class)) {
            app_galretro_community_data_realm_CareFeedRealmProxy.insert(realm, (CareFeed) object, cache);
        } else if (clazz.equals(User.class)) {
            // Because matching is exact, CurrentUser, OAuthUser, ProviderUser and ReactionUser
            // each need their own branch and never reach this one, whatever their relation to
            // User.
            app_galretro_community_data_realm_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Reactions.class)) {
            app_galretro_community_data_realm_ReactionsRealmProxy.insert(realm, (Reactions) object, cache);
        } else if (clazz.equals(IntegrationInfo.class)) {
            app_galretro_community_data_realm_IntegrationInfoRealmProxy.insert(realm, (IntegrationInfo) object, cache);
        } else if (clazz.equals(ReactionUser.class)) {
            app_galretro_community_data_realm_ReactionUserRealmProxy.insert(realm, (ReactionUser) object, cache);
        } else if (clazz.equals(MessagesList.class)) {
            app_galretro_community_data_realm_MessagesListRealmProxy.insert(realm, (MessagesList) object, cache);
        } else if (clazz.equals(Address.class)) {
            app_galretro_community_data_realm_AddressRealmProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(ProviderType.class)) {
            app_galretro_community_data_realm_ProviderTypeRealmProxy.insert(realm, (ProviderType) object, cache);
        } else if (clazz.equals(CareFeedItem.class)) {
            // CareFeedItem is distinct from both CareFeed and CareFeedItemCreator; each of the
            // three is looked up by its own class object.
            app_galretro_community_data_realm_CareFeedItemRealmProxy.insert(realm, (CareFeedItem) object, cache);
        } else if (clazz.equals(Integrations.class)) {
            app_galretro_community_data_realm_IntegrationsRealmProxy.insert(realm, (Integrations) object, cache);
        } else if (clazz.equals(Alert.class)) {
            app_galretro_community_data_realm_AlertRealmProxy.insert(realm, (Alert) object, cache);
        } else if (clazz.equals(Providers.class)) {
            app_galretro_community_data_realm_ProvidersRealmProxy.insert(realm, (Providers) object, cache);
        } else if (clazz.equals(SubItem.class)) {
            app_galretro_community_data_realm_SubItemRealmProxy.insert(realm, (SubItem) object, cache);
        } else if (clazz.equals(ChatMember.class)) {
            app_galretro_community_data_realm_ChatMemberRealmProxy.insert(realm, (ChatMember) object, cache);
        } else if (clazz.equals(Authority.class)) {
            app_galretro_community_data_realm_AuthorityRealmProxy.insert(realm, (Authority) object, cache);
        } else if (clazz.equals(Condition.class)) {
            app_galretro_community_data_realm_ConditionRealmProxy.insert(realm, (Condition) object, cache);
        } else if (clazz.equals(ProviderPermissions.class)) {
            app_galretro_community_data_realm_ProviderPermissionsRealmProxy.insert(realm, (ProviderPermissions) object, cache);
        } else if (clazz.equals(EntryPointLink.class)) {
            app_galretro_community_data_realm_EntryPointLinkRealmProxy.insert(realm, (EntryPointLink) object, cache);
        } else if (clazz.equals(OAuthUser.class)) {
            app_galretro_community_data_realm_OAuthUserRealmProxy.insert(realm, (OAuthUser) object, cache);
        } else if (clazz.equals(ChatThumbnailMember.class)) {
            // ChatThumbnailMember gets its own proxy, separate from ChatMember and ChatThumbnail,
            // even though the names overlap.
            app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.insert(realm, (ChatThumbnailMember) object, cache);
        } else if (clazz.equals(Observation.class)) {
            app_galretro_community_data_realm_ObservationRealmProxy.insert(realm, (Observation) object, cache);
        } else if (clazz.equals(ProviderUsers.class)) {
            // ProviderUsers and ProviderUser are different models, and an object of one is never
            // passed to the proxy of the other.
            app_galretro_community_data_realm_ProviderUsersRealmProxy.insert(realm, (ProviderUsers) object, cache);
        } else if (clazz.equals(Visit.class)) {
            app_galretro_community_data_realm_VisitRealmProxy.insert(realm, (Visit) object, cache);
        } else if (clazz.equals(LovedOnes.class)) {
            app_galretro_community_data_realm_LovedOnesRealmProxy.insert(realm, (LovedOnes) object, cache);
        } else if (clazz.equals(Alerts.class)) {
            // Alerts is matched here and Alert earlier; the pair, like Concerns/Concern,
            // Moods/Mood, Providers/Provider, LovedOnes/LovedOne and Reactions/Reaction, relies on
            // exact equality to stay apart.
            app_galretro_community_data_realm_AlertsRealmProxy.insert(realm, (Alerts) object, cache);
        } else if (clazz.equals(BillingAccount.class)) {
            app_galretro_community_data_realm_BillingAccountRealmProxy.insert(realm, (BillingAccount) object, cache);
        } else if (clazz.equals(Draft.class)) {
            app_galretro_community_data_realm_DraftRealmProxy.insert(realm, (Draft) object, cache);
        } else if (clazz.equals(CareFeedItemCreator.class)) {
            app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, (CareFeedItemCreator) object, cache);
        } else if (clazz.equals(Vital.class)) {
            app_galretro_community_data_realm_VitalRealmProxy.insert(realm, (Vital) object, cache);
        } else if (clazz.equals(GetReaction.class)) {
            app_galretro_community_data_realm_GetReactionRealmProxy.insert(realm, (GetReaction) object, cache);
        } else if (clazz.equals(LovedOne.class)) {
            app_galretro_community_data_realm_LovedOneRealmProxy.insert(realm, (LovedOne) object, cache);
        } else if (clazz.equals(ConditionType.class)) {
            app_galretro_community_data_realm_ConditionTypeRealmProxy.insert(realm, (ConditionType) object, cache);
        } else if (clazz.equals(Feature.class)) {
            app_galretro_community_data_realm_FeatureRealmProxy.insert(realm, (Feature) object, cache);
        } else if (clazz.equals(Filter.class)) {
            app_galretro_community_data_realm_FilterRealmProxy.insert(realm, (Filter) object, cache);
        } else if (clazz.equals(Concerns.class)) {
            // Concerns is checked near the end while Concern is the first branch, which is
            // possible only because neither comparison can match the other class.
            app_galretro_community_data_realm_ConcernsRealmProxy.insert(realm, (Concerns) object, cache);
        } else if (clazz.equals(Mood.class)) {
            app_galretro_community_data_realm_MoodRealmProxy.insert(realm, (Mood) object, cache);
        } else if (clazz.equals(Geocordinates.class)) {
            app_galretro_community_data_realm_GeocordinatesRealmProxy.insert(realm, (Geocordinates) object, cache);
        } else if (clazz.equals(Chat.class)) {
            // Chat is the last branch tried, so a Chat object runs through all 59 earlier
            // comparisons first; the dispatch cost grows with the number of models.
            app_galretro_community_data_realm_ChatRealmProxy.insert(realm, (Chat) object, cache);
        } else {
            // Reached for any class without a branch, including a managed proxy whose superclass
            // is not one of the 60 models. The exception is built by the inherited
            // getMissingProxyClassException and thrown here, so nothing is inserted for that
            // object and the failure reaches the caller instead of being ignored.
            throw getMissingProxyClassException(clazz);
        }
    }
}
