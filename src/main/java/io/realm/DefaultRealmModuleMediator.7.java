/*
 * Routes a bulk insert-or-update of Realm model objects to the proxy class that handles each model
 * class. The first element is read on its own, and its model class is found by unwrapping a proxy
 * subclass to its superclass. That class picks a proxy, which receives the first element by
 * itself. The same iterator and the same cache map are then passed to that proxy's iterator
 * overload, which handles the remaining elements. An empty collection returns at once, a single
 * element returns after one call, and a class no branch matches ends in the exception from
 * getMissingProxyClassException.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The annotation registers this class as a Realm module, and RealmProxyMediator supplies the
 * insertOrUpdate contract filled in below. The imported model classes are the ones both dispatch
 * chains compare against, so a model class with no import and no branch here cannot be
 * bulk-written through this method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Works in two steps that must stay in this order. The first element is taken and dispatched
     * alone, which fixes the model class for the whole call. The iterator, now one element further
     * on, then goes to the iterator overload of the same proxy. Swapping the steps, or creating a
     * second iterator, would hand the first element over twice.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Only one iterator is ever created. The first element is pulled from it here, and the
        // batch call later receives it already past that element. Together the two calls cover
        // each element exactly once, with none repeated or skipped.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty. That case never reaches the class lookups,
        // because the else branch returns before either of them.
        RealmModel object = null;
        // The element count serves only as the initial capacity, so an empty collection just makes
        // an empty map. This one map instance goes to the single-object call and then to the
        // iterator call. Whatever the first call puts in it is therefore still there when the
        // later elements are handled. Example: a list of three Photo objects makes a map with
        // capacity three, shared by the call for the first Photo and the call for the other two.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the whole dispatch. With no elements, control goes to the else branch and returns
        // quietly: no proxy is called, no exception is thrown, and the cache stays unused.
        if (iterator.hasNext()) {
            //  the first element determines the table type
            object = iterator.next();
            // A proxy instance is an object of a subclass of its model class, so getSuperclass
            // turns it back into the model class the branches test for. Example: a Message
            // obtained from a Realm is a RealmObjectProxy, and its superclass is Message. A plain
            // new Message is not a proxy, so getClass already returns Message. A non-proxy
            // subclass of a model class keeps its own class, matches no branch, and reaches the
            // throw.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(Concern.class)) {
                // The cast succeeds because this branch was chosen by Concern itself or by a proxy
                // whose superclass is Concern. Passing a typed object selects the proxy's
                // single-object overload. equals is an exact match, so branch order never changes
                // which branch wins, and a new model class needs a branch in this chain and in the
                // iterator chain below.
                app_galretro_community_data_realm_ConcernRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Concern) object, cache);
            } else if (clazz.equals(Message.class)) {
                // Only an exact Message, or a proxy of Message, arrives here. A MessagesList has
                // its own branch further down, even though the names are alike.
                app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Message) object, cache);
            } else if (clazz.equals(Photo.class)) {
                app_galretro_community_data_realm_PhotoRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Photo) object, cache);
            } else if (clazz.equals(CurrentUser.class)) {
                app_galretro_community_data_realm_CurrentUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CurrentUser) object, cache);
            } else if (clazz.equals(Profile.class)) {
                // Profile and CurrentUser are separate classes with separate proxies. An object of
                // one is never handed to the proxy of the other.
                app_galretro_community_data_realm_ProfileRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Profile) object, cache);
            } else if (clazz.equals(NoteType.class)) {
                app_galretro_community_data_realm_NoteTypeRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.NoteType) object, cache);
            } else if (clazz.equals(ChatThumbnail.class)) {
                // ChatThumbnail, ChatThumbnailMember, Chat and ChatMember each get their own
                // branch. Matching is by exact class, not by a shared name prefix.
                app_galretro_community_data_realm_ChatThumbnailRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ChatThumbnail) object, cache);
            } else if (clazz.equals(Activities.class)) {
                // Activities and Activity are distinct classes. An Activities object lands here
                // and never in the Activity branch on the next test.
                app_galretro_community_data_realm_ActivitiesRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Activities) object, cache);
            } else if (clazz.equals(Activity.class)) {
                app_galretro_community_data_realm_ActivityRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Activity) object, cache);
            } else if (clazz.equals(VisitReport.class)) {
                // VisitReport and Visit are matched separately. Visit comes much later in the
                // chain, and the order has no effect because each equals test is exact.
                app_galretro_community_data_realm_VisitReportRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.VisitReport) object, cache);
            } else if (clazz.equals(Caregiver.class)) {
                app_galretro_community_data_realm_CaregiverRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Caregiver) object, cache);
            } else if (clazz.equals(Link.class)) {
                app_galretro_community_data_realm_LinkRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Link) object, cache);
            } else if (clazz.equals(Integration.class)) {
                app_galretro_community_data_realm_IntegrationRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Integration) object, cache);
            } else if (clazz.equals(Moods.class)) {
                // A Moods object is handled here. A single Mood is dispatched near the end of the
                // chain to its own proxy.
                app_galretro_community_data_realm_MoodsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Moods) object, cache);
            } else if (clazz.equals(CheckInItem.class)) {
                app_galretro_community_data_realm_CheckInItemRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CheckInItem) object, cache);
            } else if (clazz.equals(ProviderUser.class)) {
                // ProviderUser, ProviderUsers, Provider, Providers, ProviderType and
                // ProviderPermissions are six separate classes, each with its own branch in this
                // chain.
                app_galretro_community_data_realm_ProviderUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderUser) object, cache);
            } else if (clazz.equals(Contact.class)) {
                app_galretro_community_data_realm_ContactRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Contact) object, cache);
            } else if (clazz.equals(Provider.class)) {
                app_galretro_community_data_realm_ProviderRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Provider) object, cache);
            } else if (clazz.equals(AlertFilter.class)) {
                // AlertFilter has its own proxy, apart from Alert and Alerts, and apart from
                // Filter and Filters.
                app_galretro_community_data_realm_AlertFilterRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.AlertFilter) object, cache);
            } else if (clazz.equals(Filters.class)) {
                // Filters lands here. The Filter class is tested later and goes to a different
                // proxy.
                app_galretro_community_data_realm_FiltersRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Filters) object, cache);
            } else if (clazz.equals(Reaction.class)) {
                // Reaction is distinct from Reactions, ReactionUser and GetReaction. All four get
                // separate branches, so each reaches the proxy named for its own class.
                app_galretro_community_data_realm_ReactionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Reaction) object, cache);
            } else if (clazz.equals(Option.class)) {
                app_galretro_community_data_realm_OptionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Option) object, cache);
            } else if (clazz.equals(CareFeed.class)) {
                // CareFeed, CareFeedItem and CareFeedItemCreator each get their own branch. An
                // item object is never routed to the feed proxy.
                app_galretro_community_data_realm_CareFeedRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CareFeed) object, cache);
            } else if (clazz.equals(User.class)) {
                app_galretro_community_data_realm_UserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.User) object, cache);
            } else if (clazz.equals(Reactions.class)) {
                app_galretro_community_data_realm_ReactionsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Reactions) object, cache);
            } else if (clazz.equals(IntegrationInfo.class)) {
                // IntegrationInfo, Integration and Integrations are three classes with three
                // proxies. The cast here matches the class this branch tested.
                app_galretro_community_data_realm_IntegrationInfoRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.IntegrationInfo) object, cache);
            } else if (clazz.equals(ReactionUser.class)) {
                app_galretro_community_data_realm_ReactionUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ReactionUser) object, cache);
            } else if (clazz.equals(MessagesList.class)) {
                // MessagesList is tested only after Message, but an exact class test means a
                // MessagesList object could never match the Message branch anyway.
                app_galretro_community_data_realm_MessagesListRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.MessagesList) object, cache);
            } else if (clazz.equals(Address.class)) {
                app_galretro_community_data_realm_AddressRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Address) object, cache);
            } else if (clazz.equals(ProviderType.class)) {
                app_galretro_community_data_realm_ProviderTypeRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderType) object, cache);
            } else if (clazz.equals(CareFeedItem.class)) {
                // CareFeedItem objects reach this proxy with the shared cache, like every other
                // branch in this chain.
                app_galretro_community_data_realm_CareFeedItemRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CareFeedItem) object, cache);
            } else if (clazz.equals(Integrations.class)) {
                app_galretro_community_data_realm_IntegrationsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Integrations) object, cache);
            } else if (clazz.equals(Alert.class)) {
                // Alert and Alerts differ. An Alerts object passes this test and reaches its own
                // branch later.
                app_galretro_community_data_realm_AlertRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Alert) object, cache);
            } else if (clazz.equals(Providers.class)) {
                // Providers matches here only for that exact class or its proxy. A Provider was
                // already matched higher up.
                app_galretro_community_data_realm_ProvidersRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Providers) object, cache);
            } else if (clazz.equals(SubItem.class)) {
                app_galretro_community_data_realm_SubItemRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.SubItem) object, cache);
            } else if (clazz.equals(ChatMember.class)) {
                app_galretro_community_data_realm_ChatMemberRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ChatMember) object, cache);
            } else if (clazz.equals(Authority.class)) {
                app_galretro_community_data_realm_AuthorityRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Authority) object, cache);
            } else if (clazz.equals(Condition.class)) {
                app_galretro_community_data_realm_ConditionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Condition) object, cache);
            } else if (clazz.equals(ProviderPermissions.class)) {
                app_galretro_community_data_realm_ProviderPermissionsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderPermissions) object, cache);
            } else if (clazz.equals(EntryPointLink.class)) {
                app_galretro_community_data_realm_EntryPointLinkRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.EntryPointLink) object, cache);
            } else if (clazz.equals(OAuthUser.class)) {
                // OAuthUser and User are separate classes. Neither matches the other's branch.
                app_galretro_community_data_realm_OAuthUserRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.OAuthUser) object, cache);
            } else if (clazz.equals(ChatThumbnailMember.class)) {
                app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ChatThumbnailMember) object, cache);
            } else if (clazz.equals(Observation.class)) {
                app_galretro_community_data_realm_ObservationRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Observation) object, cache);
            } else if (clazz.equals(ProviderUsers.class)) {
                // ProviderUsers objects are handled here. A single ProviderUser was matched
                // earlier in the chain.
                app_galretro_community_data_realm_ProviderUsersRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ProviderUsers) object, cache);
            } else if (clazz.equals(Visit.class)) {
                app_galretro_community_data_realm_VisitRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Visit) object, cache);
            } else if (clazz.equals(LovedOnes.class)) {
                // LovedOnes and LovedOne go to different proxies. LovedOne is tested a few
                // branches later.
                app_galretro_community_data_realm_LovedOnesRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.LovedOnes) object, cache);
            } else if (clazz.equals(Alerts.class)) {
                app_galretro_community_data_realm_AlertsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Alerts) object, cache);
            } else if (clazz.equals(BillingAccount.class)) {
                app_galretro_community_data_realm_BillingAccountRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.BillingAccount) object, cache);
            } else if (clazz.equals(Draft.class)) {
                app_galretro_community_data_realm_DraftRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Draft) object, cache);
            } else if (clazz.equals(CareFeedItemCreator.class)) {
                // CareFeedItemCreator is the last of the three care-feed classes in this chain.
                // Its object is cast to that exact type.
                app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.CareFeedItemCreator) object, cache);
            } else if (clazz.equals(Vital.class)) {
                app_galretro_community_data_realm_VitalRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Vital) object, cache);
            } else if (clazz.equals(GetReaction.class)) {
                // GetReaction has its own proxy, separate from Reaction and Reactions.
                app_galretro_community_data_realm_GetReactionRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.GetReaction) object, cache);
            } else if (clazz.equals(LovedOne.class)) {
                app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.LovedOne) object, cache);
            } else if (clazz.equals(ConditionType.class)) {
                // ConditionType and Condition are separate classes with separate proxies.
                app_galretro_community_data_realm_ConditionTypeRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.ConditionType) object, cache);
            } else if (clazz.equals(Feature.class)) {
                app_galretro_community_data_realm_FeatureRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Feature) object, cache);
            } else if (clazz.equals(Filter.class)) {
                // Filter is tested after Filters. Because the match is exact, the order of the two
                // branches makes no difference.
                app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Filter) object, cache);
            } else if (clazz.equals(Concerns.class)) {
                // Concerns is a different class from Concern, the first branch in this chain, so
                // each goes to the proxy for its own class.
                app_galretro_community_data_realm_ConcernsRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Concerns) object, cache);
            } else if (clazz.equals(Mood.class)) {
                app_galretro_community_data_realm_MoodRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Mood) object, cache);
            } else if (clazz.equals(Geocordinates.class)) {
                app_galretro_community_data_realm_GeocordinatesRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Geocordinates) object, cache);
            } else if (clazz.equals(Chat.class)) {
                // Chat is the last class tested. Any class that gets past this point falls into
                // the else branch below.
                app_galretro_community_data_realm_ChatRealmProxy.insertOrUpdate(realm, (app.galretro.community.data.realm.Chat) object, cache);
            } else {
                // Reached for any class that matched no branch. The helper builds the exception
                // from that class, and nothing has been handed to a proxy yet. Example: a
                // non-proxy subclass of Photo keeps its own class at the lookup above and ends up
                // here.
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element the iterator is now exhausted. The method stops here
            // instead of making an iterator call that would have nothing to process.
            if (!iterator.hasNext()) {
                return;
            }
        } else {
            // The path for an empty collection: nothing to dispatch, so the method returns without
            // calling any proxy.
            return;
        }
        // Still computed from the first element, because object is never reassigned, so it equals
        // the class found above. Later elements are not classified in this method. The collection
        // is expected to hold one model class, and the remaining elements go to the first
        // element's proxy without any class test here.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(Concern.class)) {
            // The iterator sits on the second element, and the iterator overload uses it from
            // there on. Example: with three Concern objects, the first is handed over at the
            // single-object call above, and the other two reach this call through the shared
            // iterator and cache.
            app_galretro_community_data_realm_ConcernRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Message.class)) {
            // The pairing must match the first chain. If Message went to one proxy there and to
            // another here, a list of messages would be handled by two different proxies.
            app_galretro_community_data_realm_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Photo.class)) {
            app_galretro_community_data_realm_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CurrentUser.class)) {
            app_galretro_community_data_realm_CurrentUserRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Profile.class)) {
            app_galretro_community_data_realm_ProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(NoteType.class)) {
            // NoteType objects after the first are handed over together here, through the shared
            // iterator.
            app_galretro_community_data_realm_NoteTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ChatThumbnail.class)) {
            app_galretro_community_data_realm_ChatThumbnailRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Activities.class)) {
            app_galretro_community_data_realm_ActivitiesRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Activity.class)) {
            app_galretro_community_data_realm_ActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(VisitReport.class)) {
            app_galretro_community_data_realm_VisitReportRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Caregiver.class)) {
            app_galretro_community_data_realm_CaregiverRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Link.class)) {
            app_galretro_community_data_realm_LinkRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Integration.class)) {
            app_galretro_community_data_realm_IntegrationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Moods.class)) {
            // Moods here, and Mood near the end: the exact class test keeps the two batches apart,
            // as in the first chain.
            app_galretro_community_data_realm_MoodsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CheckInItem.class)) {
            app_galretro_community_data_realm_CheckInItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProviderUser.class)) {
            app_galretro_community_data_realm_ProviderUserRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Contact.class)) {
            app_galretro_community_data_realm_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Provider.class)) {
            // This is the iterator counterpart of the Provider branch above. The plural and user
            // variants keep their own branches in this chain too.
            app_galretro_community_data_realm_ProviderRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AlertFilter.class)) {
            app_galretro_community_data_realm_AlertFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Filters.class)) {
            app_galretro_community_data_realm_FiltersRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Reaction.class)) {
            app_galretro_community_data_realm_ReactionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Option.class)) {
            app_galretro_community_data_realm_OptionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CareFeed.class)) {
            app_galretro_community_data_realm_CareFeedRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(User.class)) {
            // User and OAuthUser stay on separate proxies for the remaining elements as well.
            app_galretro_community_data_realm_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Reactions.class)) {
            app_galretro_community_data_realm_ReactionsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(IntegrationInfo.class)) {
            app_galretro_community_data_realm_IntegrationInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ReactionUser.class)) {
            app_galretro_community_data_realm_ReactionUserRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MessagesList.class)) {
            // Reached only when the first element was a MessagesList. The elements that follow go
            // to the same proxy without being checked here.
            app_galretro_community_data_realm_MessagesListRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Address.class)) {
            app_galretro_community_data_realm_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProviderType.class)) {
            app_galretro_community_data_realm_ProviderTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CareFeedItem.class)) {
            app_galretro_community_data_realm_CareFeedItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Integrations.class)) {
            app_galretro_community_data_realm_IntegrationsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Alert.class)) {
            // Alert batches come here, and Alerts batches go to their own branch below.
            app_galretro_community_data_realm_AlertRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Providers.class)) {
            app_galretro_community_data_realm_ProvidersRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SubItem.class)) {
            app_galretro_community_data_realm_SubItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ChatMember.class)) {
            app_galretro_community_data_realm_ChatMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Authority.class)) {
            app_galretro_community_data_realm_AuthorityRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Condition.class)) {
            // Condition batches. ConditionType is matched separately further down.
            app_galretro_community_data_realm_ConditionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProviderPermissions.class)) {
            app_galretro_community_data_realm_ProviderPermissionsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(EntryPointLink.class)) {
            app_galretro_community_data_realm_EntryPointLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OAuthUser.class)) {
            app_galretro_community_data_realm_OAuthUserRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ChatThumbnailMember.class)) {
            app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Observation.class)) {
            app_galretro_community_data_realm_ObservationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProviderUsers.class)) {
            app_galretro_community_data_realm_ProviderUsersRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Visit.class)) {
            // Visit batches. VisitReport was matched much earlier in this chain.
            app_galretro_community_data_realm_VisitRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(LovedOnes.class)) {
            app_galretro_community_data_realm_LovedOnesRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Alerts.class)) {
            app_galretro_community_data_realm_AlertsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BillingAccount.class)) {
            app_galretro_community_data_realm_BillingAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Draft.class)) {
            app_galretro_community_data_realm_DraftRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CareFeedItemCreator.class)) {
            app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Vital.class)) {
            app_galretro_community_data_realm_VitalRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GetReaction.class)) {
            app_galretro_community_data_realm_GetReactionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(LovedOne.class)) {
            // LovedOne batches. LovedOnes batches were sent to their own proxy a few branches up.
            app_galretro_community_data_realm_LovedOneRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ConditionType.class)) {
            app_galretro_community_data_realm_ConditionTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Feature.class)) {
            app_galretro_community_data_realm_FeatureRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Filter.class)) {
            app_galretro_community_data_realm_FilterRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Concerns.class)) {
            // Concerns batches here, Concern batches at the top of this chain.
            app_galretro_community_data_realm_ConcernsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Mood.class)) {
            app_galretro_community_data_realm_MoodRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Geocordinates.class)) {
            app_galretro_community_data_realm_GeocordinatesRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Chat.class)) {
            // Chat is the final class tested, as in the first chain.
            app_galretro_community_data_realm_ChatRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
            // clazz equals the class already tested by the first chain, so an unknown class has
            // already thrown there before reaching this point. This branch repeats that check for
            // the iterator dispatch.
            throw getMissingProxyClassException(clazz);
        }
    }

}
