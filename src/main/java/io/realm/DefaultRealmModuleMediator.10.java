/*
 * Finds the model class behind a Realm object and hands detached copying to the proxy class
 * generated for that model. createDetachedCopy takes the superclass of the object's runtime class
 * and compares it for exact equality against each of the sixty imported model classes in turn. On
 * the first match it passes four things to that model's static proxy copier: the object, a
 * starting depth of zero, the caller's maxDepth and the caller's cache map. The copy is checked
 * against the model class and returned. The class keeps no fields, so calls share no state except
 * the cache map each caller supplies.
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
 * Mediator for the default Realm module, which routes each model class in
 * app.galretro.community.data.realm to its generated RealmProxy class. The class list in the
 * branches below has to stay in step with the model imports above. A model that is imported but
 * has no branch cannot be detached through this mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a detached copy of a managed object by routing it to the matching proxy's static
     * createDetachedCopy. Checks run top to bottom and the first match returns at once, so a later
     * model costs more comparisons than an earlier one. Chat, the last branch, is reached only
     * after 59 failed equality tests. A null realmObject fails with a NullPointerException at the
     * getClass call, before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken, not the runtime class itself, because a managed object's
        // runtime class is its generated proxy, which extends the model class. For a managed
        // Concern, getClass() is the Concern proxy and getSuperclass() is Concern, so the Concern
        // branch matches. An object whose runtime class is the model itself yields that model's
        // own parent class instead, so no branch matches and the method throws at the end.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Branches compare with equals on Class objects, not instanceof, so only the exact model
        // class matches. A subclass of a model class, or a class that merely shares a name prefix,
        // falls through every branch. The (Concern) cast in the call cannot fail here: the
        // superclass test has already shown the object's class extends Concern.
        if (clazz.equals(Concern.class)) {
            // Zero is the starting depth handed to the proxy, and the proxy measures it against
            // maxDepth. The cache map is passed through unchanged, since this method neither reads
            // nor writes it. clazz.cast checks at run time that the returned copy is an instance
            // of the model class, and the (E) cast then gives it the caller's type without a
            // further check.
            return (E) clazz.cast(app_galretro_community_data_realm_ConcernRealmProxy.createDetachedCopy((Concern) realmObject, 0, maxDepth, cache));
        }
        // Message and MessagesList are separate model classes with their own branches and proxies.
        // Because the test is exact equality, this branch never takes a MessagesList.
        if (clazz.equals(Message.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CurrentUser.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_CurrentUserRealmProxy.createDetachedCopy((CurrentUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Profile.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ProfileRealmProxy.createDetachedCopy((Profile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NoteType.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_NoteTypeRealmProxy.createDetachedCopy((NoteType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChatThumbnail.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ChatThumbnailRealmProxy.createDetachedCopy((ChatThumbnail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Activities.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ActivitiesRealmProxy.createDetachedCopy((Activities) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Activity.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ActivityRealmProxy.createDetachedCopy((Activity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VisitReport.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_VisitReportRealmProxy.createDetachedCopy((VisitReport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Caregiver.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_CaregiverRealmProxy.createDetachedCopy((Caregiver) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Link.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_LinkRealmProxy.createDetachedCopy((Link) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Integration.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_IntegrationRealmProxy.createDetachedCopy((Integration) realmObject, 0, maxDepth, cache));
        }
        // Moods and Mood, at the Mood branch further down, are distinct classes. Each needs its
        // own branch, and neither branch catches the other.
        if (clazz.equals(Moods.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_MoodsRealmProxy.createDetachedCopy((Moods) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CheckInItem.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_CheckInItemRealmProxy.createDetachedCopy((CheckInItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProviderUser.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ProviderUserRealmProxy.createDetachedCopy((ProviderUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Contact.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ContactRealmProxy.createDetachedCopy((Contact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Provider.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ProviderRealmProxy.createDetachedCopy((Provider) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AlertFilter.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_AlertFilterRealmProxy.createDetachedCopy((AlertFilter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Filters.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_FiltersRealmProxy.createDetachedCopy((Filters) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Reaction.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ReactionRealmProxy.createDetachedCopy((Reaction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Option.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_OptionRealmProxy.createDetachedCopy((Option) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CareFeed.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_CareFeedRealmProxy.createDetachedCopy((CareFeed) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(User.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Reactions.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ReactionsRealmProxy.createDetachedCopy((Reactions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(IntegrationInfo.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_IntegrationInfoRealmProxy.createDetachedCopy((IntegrationInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReactionUser.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ReactionUserRealmProxy.createDetachedCopy((ReactionUser) realmObject, 0, maxDepth, cache));
        }
        // MessagesList is matched here, well after Message, but the order has no effect on the
        // result. Each model class appears in exactly one branch, and the equality test matches
        // one class only.
        if (clazz.equals(MessagesList.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_MessagesListRealmProxy.createDetachedCopy((MessagesList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Address.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProviderType.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ProviderTypeRealmProxy.createDetachedCopy((ProviderType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CareFeedItem.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_CareFeedItemRealmProxy.createDetachedCopy((CareFeedItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Integrations.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_IntegrationsRealmProxy.createDetachedCopy((Integrations) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Alert.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_AlertRealmProxy.createDetachedCopy((Alert) realmObject, 0, maxDepth, cache));
        }
        // Providers is routed to its own proxy, separate from Provider above. The same holds for
        // ProviderUsers and ProviderUser, which are two different models with two different
        // copiers.
        if (clazz.equals(Providers.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ProvidersRealmProxy.createDetachedCopy((Providers) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubItem.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_SubItemRealmProxy.createDetachedCopy((SubItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChatMember.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ChatMemberRealmProxy.createDetachedCopy((ChatMember) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Authority.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_AuthorityRealmProxy.createDetachedCopy((Authority) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Condition.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ConditionRealmProxy.createDetachedCopy((Condition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProviderPermissions.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ProviderPermissionsRealmProxy.createDetachedCopy((ProviderPermissions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EntryPointLink.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_EntryPointLinkRealmProxy.createDetachedCopy((EntryPointLink) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OAuthUser.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_OAuthUserRealmProxy.createDetachedCopy((OAuthUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChatThumbnailMember.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.createDetachedCopy((ChatThumbnailMember) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Observation.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ObservationRealmProxy.createDetachedCopy((Observation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProviderUsers.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ProviderUsersRealmProxy.createDetachedCopy((ProviderUsers) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Visit.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_VisitRealmProxy.createDetachedCopy((Visit) realmObject, 0, maxDepth, cache));
        }
        // LovedOnes and LovedOne, matched later, follow the same singular and plural split. Each
        // is checked only against its own Class object.
        if (clazz.equals(LovedOnes.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_LovedOnesRealmProxy.createDetachedCopy((LovedOnes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Alerts.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_AlertsRealmProxy.createDetachedCopy((Alerts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BillingAccount.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_BillingAccountRealmProxy.createDetachedCopy((BillingAccount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Draft.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_DraftRealmProxy.createDetachedCopy((Draft) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CareFeedItemCreator.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.createDetachedCopy((CareFeedItemCreator) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Vital.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_VitalRealmProxy.createDetachedCopy((Vital) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GetReaction.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_GetReactionRealmProxy.createDetachedCopy((GetReaction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LovedOne.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_LovedOneRealmProxy.createDetachedCopy((LovedOne) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ConditionType.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ConditionTypeRealmProxy.createDetachedCopy((ConditionType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Feature.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_FeatureRealmProxy.createDetachedCopy((Feature) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Filter.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_FilterRealmProxy.createDetachedCopy((Filter) realmObject, 0, maxDepth, cache));
        }
        // Concerns is matched separately from Concern in the first branch. A Concerns object
        // therefore passes through every earlier test before it reaches this one.
        if (clazz.equals(Concerns.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ConcernsRealmProxy.createDetachedCopy((Concerns) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Mood.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_MoodRealmProxy.createDetachedCopy((Mood) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Geocordinates.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_GeocordinatesRealmProxy.createDetachedCopy((Geocordinates) realmObject, 0, maxDepth, cache));
        }
        // Chat is the last branch, so its objects go through the longest run of failed comparisons
        // before being routed to the Chat proxy.
        if (clazz.equals(Chat.class)) {
            return (E) clazz.cast(app_galretro_community_data_realm_ChatRealmProxy.createDetachedCopy((Chat) realmObject, 0, maxDepth, cache));
        }
        // Reached only when the superclass equals none of the sixty model classes. For example,
        // this happens with an object that is not a managed proxy, or with a model class that has
        // no branch. The exception comes from the base class's getMissingProxyClassException,
        // built from the unmatched class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers a constant, independent of any argument or state, so every caller gets the same
     * result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
