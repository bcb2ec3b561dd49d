/*
 * Writes a batch of Realm model objects into a Realm. It picks the proxy class for the batch from
 * the runtime class of the first object, then calls that proxy's static insert twice: once with
 * the first object alone, and once with the iterator that still holds the rest. A proxy instance
 * is mapped back to its model class through getSuperclass before matching, so managed and
 * unmanaged objects of one model reach the same proxy. Both calls share one HashMap that is built
 * fresh on each insert call, so no state is kept between calls. An empty collection writes
 * nothing, and a first object whose class matches no branch ends the call with an exception before
 * either insert runs.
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

/**
 * Routes inserts for each listed model class in app.galretro.community.data.realm to the matching
 * io.realm proxy class, whose name is the model's package and class name joined with underscores
 * plus RealmProxy. A model class added to the schema needs a branch in both dispatch chains of
 * insert.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Only the first element's class is examined, so every later element goes to that same proxy
     * with no type test of its own in this method. A collection that mixes model classes therefore
     * still has all its later elements routed by the first element's class. A null collection
     * fails at objects.iterator() with a NullPointerException before anything else happens.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The next() call below consumes element one, and the
        // second chain hands this same iterator on. The proxies therefore see the later elements
        // from element two onward, and element one is not passed twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so it exists on every path, though it is read only inside the
        // block; it stays null when the collection is empty.
        RealmModel object = null;
        // Sized from the collection so a batch of this size fits without rehashing: for 10 objects
        // HashMap rounds the capacity up to 16, and with the default 0.75 load factor it resizes
        // only after the 12th entry. The same map goes to the first-object call and to the
        // iterator call, so any entries the first call puts in are visible to the second. A size
        // of 0 is a legal capacity, so an empty collection still builds the map without error.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Without this check, next() would throw NoSuchElementException on an empty collection;
        // with it, an empty input returns having written nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The test uses equals on the exact class rather than instanceof or isAssignableFrom.
            // A class that merely extends a model class therefore matches nothing, while a proxy
            // object has already been turned into its model class above.
            if (clazz.equals(Concern.class)) {
                 // The cast to Concern succeeds because the equals test just proved the object is
                 // a Concern or a proxy subclass of it. The cast also makes the compiler pick the
                 // proxy's single-object insert rather than the one taking an iterator, since
                 // object is declared only as RealmModel.
                 io.realm.app_galretro_community_data_realm_ConcernRealmProxy.insert(realm, (Concern) object, cache);
            } else if (clazz.equals(Message.class)) {
                 // Each branch pairs an equals test with a cast that must name the same model; if
                 // the cast named a different class than the test, it would throw
                 // ClassCastException at run time.
                 io.realm.app_galretro_community_data_realm_MessageRealmProxy.insert(realm, (Message) object, cache);
            } else if (clazz.equals(Photo.class)) {
                 io.realm.app_galretro_community_data_realm_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(CurrentUser.class)) {
                 io.realm.app_galretro_community_data_realm_CurrentUserRealmProxy.insert(realm, (CurrentUser) object, cache);
            } else if (clazz.equals(Profile.class)) {
                 io.realm.app_galretro_community_data_realm_ProfileRealmProxy.insert(realm, (Profile) object, cache);
            } else if (clazz.equals(NoteType.class)) {
                 io.realm.app_galretro_community_data_realm_NoteTypeRealmProxy.insert(realm, (NoteType) object, cache);
            } else if (clazz.equals(ChatThumbnail.class)) {
                 // ChatThumbnail, ChatThumbnailMember, ChatMember and Chat each have their own
                 // branch. Exact equality keeps a ChatThumbnail from being taken for a Chat,
                 // whatever order the tests run in.
                 io.realm.app_galretro_community_data_realm_ChatThumbnailRealmProxy.insert(realm, (ChatThumbnail) object, cache);
            } else if (clazz.equals(Activities.class)) {
                 // Activities and Activity are separate classes with separate branches; their
                 // relative order does not matter, because no equals test matches any class but
                 // its own.
                 io.realm.app_galretro_community_data_realm_ActivitiesRealmProxy.insert(realm, (Activities) object, cache);
            } else if (clazz.equals(Activity.class)) {
                 io.realm.app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, (Activity) object, cache);
            } else if (clazz.equals(VisitReport.class)) {
                 io.realm.app_galretro_community_data_realm_VisitReportRealmProxy.insert(realm, (VisitReport) object, cache);
            } else if (clazz.equals(Caregiver.class)) {
                 io.realm.app_galretro_community_data_realm_CaregiverRealmProxy.insert(realm, (Caregiver) object, cache);
            } else if (clazz.equals(Link.class)) {
                 io.realm.app_galretro_community_data_realm_LinkRealmProxy.insert(realm, (Link) object, cache);
            } else if (clazz.equals(Integration.class)) {
                 io.realm.app_galretro_community_data_realm_IntegrationRealmProxy.insert(realm, (Integration) object, cache);
            } else if (clazz.equals(Moods.class)) {
                 // Moods is matched here and Mood further down; swapping the two casts would make
                 // each branch throw ClassCastException for the other's objects.
                 io.realm.app_galretro_community_data_realm_MoodsRealmProxy.insert(realm, (Moods) object, cache);
            } else if (clazz.equals(CheckInItem.class)) {
                 io.realm.app_galretro_community_data_realm_CheckInItemRealmProxy.insert(realm, (CheckInItem) object, cache);
            } else if (clazz.equals(ProviderUser.class)) {
                 io.realm.app_galretro_community_data_realm_ProviderUserRealmProxy.insert(realm, (ProviderUser) object, cache);
            } else if (clazz.equals(Contact.class)) {
                 io.realm.app_galretro_community_data_realm_ContactRealmProxy.insert(realm, (Contact) object, cache);
            } else if (clazz.equals(Provider.class)) {
                 // Provider, Providers, ProviderType, ProviderUser, ProviderUsers and
                 // ProviderPermissions are six distinct branches; only an object whose class is
                 // exactly Provider, or a proxy of it, lands here.
                 io.realm.app_galretro_community_data_realm_ProviderRealmProxy.insert(realm, (Provider) object, cache);
            } else if (clazz.equals(AlertFilter.class)) {
                 io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy.insert(realm, (AlertFilter) object, cache);
            } else if (clazz.equals(Filters.class)) {
                 // Filters, Filter and AlertFilter are three separate classes, each tested by
                 // exact equality, so an AlertFilter never reaches the Filters or Filter proxy.
                 io.realm.app_galretro_community_data_realm_FiltersRealmProxy.insert(realm, (Filters) object, cache);
            } else if (clazz.equals(Reaction.class)) {
                 io.realm.app_galretro_community_data_realm_ReactionRealmProxy.insert(realm, (Reaction) object, cache);
            } else if (clazz.equals(Option.class)) {
                 io.realm.app_galretro_community_data_realm_OptionRealmProxy.insert(realm, (Option) object, cache);
            } else if (clazz.equals(CareFeed.class)) {
                 // CareFeed, CareFeedItem and CareFeedItemCreator each map to their own proxy; an
                 // object of one is never written through another's proxy here.
                 io.realm.app_galretro_community_data_realm_CareFeedRealmProxy.insert(realm, (CareFeed) object, cache);
            } else if (clazz.equals(User.class)) {
                 io.realm.app_galretro_community_data_realm_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Reactions.class)) {
                 io.realm.app_galretro_community_data_realm_ReactionsRealmProxy.insert(realm, (Reactions) object, cache);
            } else if (clazz.equals(IntegrationInfo.class)) {
                 io.realm.app_galretro_community_data_realm_IntegrationInfoRealmProxy.insert(realm, (IntegrationInfo) object, cache);
            } else if (clazz.equals(ReactionUser.class)) {
                 io.realm.app_galretro_community_data_realm_ReactionUserRealmProxy.insert(realm, (ReactionUser) object, cache);
            } else if (clazz.equals(MessagesList.class)) {
                 io.realm.app_galretro_community_data_realm_MessagesListRealmProxy.insert(realm, (MessagesList) object, cache);
            } else if (clazz.equals(Address.class)) {
                 io.realm.app_galretro_community_data_realm_AddressRealmProxy.insert(realm, (Address) object, cache);
            } else if (clazz.equals(ProviderType.class)) {
                 io.realm.app_galretro_community_data_realm_ProviderTypeRealmProxy.insert(realm, (ProviderType) object, cache);
            } else if (clazz.equals(CareFeedItem.class)) {
                 io.realm.app_galretro_community_data_realm_CareFeedItemRealmProxy.insert(realm, (CareFeedItem) object, cache);
            } else if (clazz.equals(Integrations.class)) {
                 io.realm.app_galretro_community_data_realm_IntegrationsRealmProxy.insert(realm, (Integrations) object, cache);
            } else if (clazz.equals(Alert.class)) {
                 io.realm.app_galretro_community_data_realm_AlertRealmProxy.insert(realm, (Alert) object, cache);
            } else if (clazz.equals(Providers.class)) {
                 io.realm.app_galretro_community_data_realm_ProvidersRealmProxy.insert(realm, (Providers) object, cache);
            } else if (clazz.equals(SubItem.class)) {
                 io.realm.app_galretro_community_data_realm_SubItemRealmProxy.insert(realm, (SubItem) object, cache);
            } else if (clazz.equals(ChatMember.class)) {
                 io.realm.app_galretro_community_data_realm_ChatMemberRealmProxy.insert(realm, (ChatMember) object, cache);
            } else if (clazz.equals(Authority.class)) {
                 io.realm.app_galretro_community_data_realm_AuthorityRealmProxy.insert(realm, (Authority) object, cache);
            } else if (clazz.equals(Condition.class)) {
                 io.realm.app_galretro_community_data_realm_ConditionRealmProxy.insert(realm, (Condition) object, cache);
            } else if (clazz.equals(ProviderPermissions.class)) {
                 io.realm.app_galretro_community_data_realm_ProviderPermissionsRealmProxy.insert(realm, (ProviderPermissions) object, cache);
            } else if (clazz.equals(EntryPointLink.class)) {
                 io.realm.app_galretro_community_data_realm_EntryPointLinkRealmProxy.insert(realm, (EntryPointLink) object, cache);
            } else if (clazz.equals(OAuthUser.class)) {
                 io.realm.app_galretro_community_data_realm_OAuthUserRealmProxy.insert(realm, (OAuthUser) object, cache);
            } else if (clazz.equals(ChatThumbnailMember.class)) {
                 io.realm.app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.insert(realm, (ChatThumbnailMember) object, cache);
            } else if (clazz.equals(Observation.class)) {
                 io.realm.app_galretro_community_data_realm_ObservationRealmProxy.insert(realm, (Observation) object, cache);
            } else if (clazz.equals(ProviderUsers.class)) {
                 io.realm.app_galretro_community_data_realm_ProviderUsersRealmProxy.insert(realm, (ProviderUsers) object, cache);
            } else if (clazz.equals(Visit.class)) {
                 io.realm.app_galretro_community_data_realm_VisitRealmProxy.insert(realm, (Visit) object, cache);
            } else if (clazz.equals(LovedOnes.class)) {
                 io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy.insert(realm, (LovedOnes) object, cache);
            } else if (clazz.equals(Alerts.class)) {
                 // Alerts and Alert are told apart only by this exact-class test, so a rename of
                 // either must be carried into its own equals test, cast and proxy name.
                 io.realm.app_galretro_community_data_realm_AlertsRealmProxy.insert(realm, (Alerts) object, cache);
            } else if (clazz.equals(BillingAccount.class)) {
                 io.realm.app_galretro_community_data_realm_BillingAccountRealmProxy.insert(realm, (BillingAccount) object, cache);
            } else if (clazz.equals(Draft.class)) {
                 io.realm.app_galretro_community_data_realm_DraftRealmProxy.insert(realm, (Draft) object, cache);
            } else if (clazz.equals(CareFeedItemCreator.class)) {
                 io.realm.app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, (CareFeedItemCreator) object, cache);
            } else if (clazz.equals(Vital.class)) {
                 io.realm.app_galretro_community_data_realm_VitalRealmProxy.insert(realm, (Vital) object, cache);
            } else if (clazz.equals(GetReaction.class)) {
                 io.realm.app_galretro_community_data_realm_GetReactionRealmProxy.insert(realm, (GetReaction) object, cache);
            } else if (clazz.equals(LovedOne.class)) {
                 // LovedOne and LovedOnes are separate branches, like the other singular and
                 // plural pairs in this chain.
                 io.realm.app_galretro_community_data_realm_LovedOneRealmProxy.insert(realm, (LovedOne) object, cache);
            } else if (clazz.equals(ConditionType.class)) {
                 // ConditionType is distinct from Condition and from ProviderType; each of the
                 // three keeps its own branch in both chains.
                 io.realm.app_galretro_community_data_realm_ConditionTypeRealmProxy.insert(realm, (ConditionType) object, cache);
            } else if (clazz.equals(Feature.class)) {
                 io.realm.app_galretro_community_data_realm_FeatureRealmProxy.insert(realm, (Feature) object, cache);
            } else if (clazz.equals(Filter.class)) {
                 io.realm.app_galretro_community_data_realm_FilterRealmProxy.insert(realm, (Filter) object, cache);
            } else if (clazz.equals(Concerns.class)) {
                 io.realm.app_galretro_community_data_realm_ConcernsRealmProxy.insert(realm, (Concerns) object, cache);
            } else if (clazz.equals(Mood.class)) {
                 io.realm.app_galretro_community_data_realm_MoodRealmProxy.insert(realm, (Mood) object, cache);
            } else if (clazz.equals(Geocordinates.class)) {
                 // Geocordinates is matched as spelled, and the proxy class name repeats that
                 // spelling, so a rename must change the equals test, the cast and the proxy
                 // reference together.
                 io.realm.app_galretro_community_data_realm_GeocordinatesRealmProxy.insert(realm, (Geocordinates) object, cache);
            } else if (clazz.equals(Chat.class)) {
                 // Chat is the last test, so a Chat batch pays 60 equals calls before its first
                 // object is written, while a Concern batch pays one.
                 io.realm.app_galretro_community_data_realm_ChatRealmProxy.insert(realm, (Chat) object, cache);
            } else {
                // Reached only when the first object's class equals none of the 60 model classes,
                // for instance a RealmModel implementation outside this schema. The exception
                // comes from getMissingProxyClassException and is thrown before this call writes
                // any object, so the cache is still empty at that point.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are routed by the type of the first one
            if (iterator.hasNext()) {
                // This is the same class-to-proxy table as above, now calling the overload that
                // takes the iterator. For three Message objects, element one went through the
                // single-object overload above, and this call receives the iterator positioned at
                // element two, leaving elements two and three.
                if (clazz.equals(Concern.class)) {
                    // No cast is needed, because the iterator is passed as it is. The classes of
                    // elements two onward are not checked in this method.
                    io.realm.app_galretro_community_data_realm_ConcernRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    io.realm.app_galretro_community_data_realm_MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    io.realm.app_galretro_community_data_realm_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrentUser.class)) {
                    io.realm.app_galretro_community_data_realm_CurrentUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    io.realm.app_galretro_community_data_realm_ProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NoteType.class)) {
                    io.realm.app_galretro_community_data_realm_NoteTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatThumbnail.class)) {
                    io.realm.app_galretro_community_data_realm_ChatThumbnailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Activities.class)) {
                    io.realm.app_galretro_community_data_realm_ActivitiesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Activity.class)) {
                    io.realm.app_galretro_community_data_realm_ActivityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VisitReport.class)) {
                    io.realm.app_galretro_community_data_realm_VisitReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Caregiver.class)) {
                    io.realm.app_galretro_community_data_realm_CaregiverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Link.class)) {
                    io.realm.app_galretro_community_data_realm_LinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Integration.class)) {
                    io.realm.app_galretro_community_data_realm_IntegrationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Moods.class)) {
                    io.realm.app_galretro_community_data_realm_MoodsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInItem.class)) {
                    io.realm.app_galretro_community_data_realm_CheckInItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProviderUser.class)) {
                    io.realm.app_galretro_community_data_realm_ProviderUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Contact.class)) {
                    io.realm.app_galretro_community_data_realm_ContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Provider.class)) {
                    io.realm.app_galretro_community_data_realm_ProviderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlertFilter.class)) {
                    io.realm.app_galretro_community_data_realm_AlertFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Filters.class)) {
                    io.realm.app_galretro_community_data_realm_FiltersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reaction.class)) {
                    io.realm.app_galretro_community_data_realm_ReactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Option.class)) {
                    io.realm.app_galretro_community_data_realm_OptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CareFeed.class)) {
                    io.realm.app_galretro_community_data_realm_CareFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    // User is tested apart from CurrentUser, OAuthUser, ProviderUser and
                    // ReactionUser, each of which has its own proxy in both chains.
                    io.realm.app_galretro_community_data_realm_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reactions.class)) {
                    io.realm.app_galretro_community_data_realm_ReactionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IntegrationInfo.class)) {
                    io.realm.app_galretro_community_data_realm_IntegrationInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReactionUser.class)) {
                    io.realm.app_galretro_community_data_realm_ReactionUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessagesList.class)) {
                    io.realm.app_galretro_community_data_realm_MessagesListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    io.realm.app_galretro_community_data_realm_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProviderType.class)) {
                    io.realm.app_galretro_community_data_realm_ProviderTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CareFeedItem.class)) {
                    io.realm.app_galretro_community_data_realm_CareFeedItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Integrations.class)) {
                    // Integrations is distinct from Integration and IntegrationInfo; each uses its
                    // own proxy's iterator overload here.
                    io.realm.app_galretro_community_data_realm_IntegrationsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Alert.class)) {
                    io.realm.app_galretro_community_data_realm_AlertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Providers.class)) {
                    io.realm.app_galretro_community_data_realm_ProvidersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubItem.class)) {
                    io.realm.app_galretro_community_data_realm_SubItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatMember.class)) {
                    io.realm.app_galretro_community_data_realm_ChatMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Authority.class)) {
                    io.realm.app_galretro_community_data_realm_AuthorityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Condition.class)) {
                    io.realm.app_galretro_community_data_realm_ConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProviderPermissions.class)) {
                    io.realm.app_galretro_community_data_realm_ProviderPermissionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EntryPointLink.class)) {
                    io.realm.app_galretro_community_data_realm_EntryPointLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OAuthUser.class)) {
                    io.realm.app_galretro_community_data_realm_OAuthUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatThumbnailMember.class)) {
                    io.realm.app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Observation.class)) {
                    io.realm.app_galretro_community_data_realm_ObservationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProviderUsers.class)) {
                    io.realm.app_galretro_community_data_realm_ProviderUsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Visit.class)) {
                    io.realm.app_galretro_community_data_realm_VisitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LovedOnes.class)) {
                    io.realm.app_galretro_community_data_realm_LovedOnesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Alerts.class)) {
                    // Alerts here must match the Alerts branch of the first chain, or a batch
                    // whose first element was written by one proxy would have its rest handed to
                    // another.
                    io.realm.app_galretro_community_data_realm_AlertsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillingAccount.class)) {
                    io.realm.app_galretro_community_data_realm_BillingAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Draft.class)) {
                    io.realm.app_galretro_community_data_realm_DraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CareFeedItemCreator.class)) {
                    io.realm.app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Vital.class)) {
                    io.realm.app_galretro_community_data_realm_VitalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetReaction.class)) {
                    io.realm.app_galretro_community_data_realm_GetReactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LovedOne.class)) {
                    io.realm.app_galretro_community_data_realm_LovedOneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConditionType.class)) {
                    io.realm.app_galretro_community_data_realm_ConditionTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Feature.class)) {
                    io.realm.app_galretro_community_data_realm_FeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Filter.class)) {
                    io.realm.app_galretro_community_data_realm_FilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Concerns.class)) {
                    io.realm.app_galretro_community_data_realm_ConcernsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Mood.class)) {
                    io.realm.app_galretro_community_data_realm_MoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Geocordinates.class)) {
                    io.realm.app_galretro_community_data_realm_GeocordinatesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Chat.class)) {
                    // The iterator yields the remaining elements in the collection's own iteration
                    // order; for a List of five Chat objects, that is elements two to five by
                    // index.
                    io.realm.app_galretro_community_data_realm_ChatRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
