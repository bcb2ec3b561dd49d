/*
 * Maps each model class of the app's Realm schema to two things: the plain name string that
 * getSimpleClassNameImpl returns, and a fresh proxy object that newInstance builds. Both methods
 * first run the inherited checkClass step, then walk an exact-equality chain over the same model
 * classes in the same order, so a class handled by one method is handled by the other. Anything
 * that matches no branch ends in the exception built by getMissingProxyClassException. newInstance
 * fills the shared object context before it constructs a proxy and empties it in a finally block.
 * getModelClasses hands back the single static set held in MODEL_CLASSES.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Marks this mediator as a Realm module through the RealmModule annotation; the class is
 * package-private, so only code in the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so every instance of the mediator shares this one set; getModelClasses
     * returns this reference itself, not a copy, so if a caller could modify the set, every other
     * caller would see the change.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the name string for a model class. Matching uses equals on the Class object, so only
     * the exact class counts: any other class, including a subclass of a listed model, matches no
     * branch and reaches the exception at the end. For example, CareFeedItem.class fails the
     * CareFeed test, because the two Class objects differ, and returns "CareFeedItem" from its own
     * branch further down.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check comes before the first clazz.equals call, so whatever the base class rejects
        // fails here before any comparison is tried.
        checkClass(clazz);

        // Each branch returns a literal that spells the class's simple name. The literal is not
        // derived from the class, so renaming a model class leaves the old string here until it is
        // edited by hand. Branch order only affects how many comparisons run, because distinct
        // Class objects can match at most one branch.
        if (clazz.equals(Concern.class)) {
            return "Concern";
        }
        if (clazz.equals(Message.class)) {
            return "Message";
        }
        if (clazz.equals(Photo.class)) {
            return "Photo";
        }
        if (clazz.equals(CurrentUser.class)) {
            return "CurrentUser";
        }
        if (clazz.equals(Profile.class)) {
            return "Profile";
        }
        if (clazz.equals(NoteType.class)) {
            return "NoteType";
        }
        if (clazz.equals(ChatThumbnail.class)) {
            return "ChatThumbnail";
        }
        if (clazz.equals(Activities.class)) {
            return "Activities";
        }
        if (clazz.equals(Activity.class)) {
            return "Activity";
        }
        if (clazz.equals(VisitReport.class)) {
            return "VisitReport";
        }
        if (clazz.equals(Caregiver.class)) {
            return "Caregiver";
        }
        if (clazz.equals(Link.class)) {
            return "Link";
        }
        if (clazz.equals(Integration.class)) {
            return "Integration";
        }
        if (clazz.equals(Moods.class)) {
            return "Moods";
        }
        if (clazz.equals(CheckInItem.class)) {
            return "CheckInItem";
        }
        if (clazz.equals(ProviderUser.class)) {
            return "ProviderUser";
        }
        if (clazz.equals(Contact.class)) {
            return "Contact";
        }
        if (clazz.equals(Provider.class)) {
            return "Provider";
        }
        if (clazz.equals(AlertFilter.class)) {
            return "AlertFilter";
        }
        if (clazz.equals(Filters.class)) {
            return "Filters";
        }
        if (clazz.equals(Reaction.class)) {
            return "Reaction";
        }
        if (clazz.equals(Option.class)) {
            return "Option";
        }
        if (clazz.equals(CareFeed.class)) {
            return "CareFeed";
        }
        if (clazz.equals(User.class)) {
            return "User";
        }
        if (clazz.equals(Reactions.class)) {
            return "Reactions";
        }
        if (clazz.equals(IntegrationInfo.class)) {
            return "IntegrationInfo";
        }
        if (clazz.equals(ReactionUser.class)) {
            return "ReactionUser";
        }
        if (clazz.equals(MessagesList.class)) {
            return "MessagesList";
        }
        if (clazz.equals(Address.class)) {
            return "Address";
        }
        if (clazz.equals(ProviderType.class)) {
            return "ProviderType";
        }
        if (clazz.equals(CareFeedItem.class)) {
            return "CareFeedItem";
        }
        if (clazz.equals(Integrations.class)) {
            return "Integrations";
        }
        if (clazz.equals(Alert.class)) {
            return "Alert";
        }
        if (clazz.equals(Providers.class)) {
            return "Providers";
        }
        if (clazz.equals(SubItem.class)) {
            return "SubItem";
        }
        if (clazz.equals(ChatMember.class)) {
            return "ChatMember";
        }
        if (clazz.equals(Authority.class)) {
            return "Authority";
        }
        if (clazz.equals(Condition.class)) {
            return "Condition";
        }
        if (clazz.equals(ProviderPermissions.class)) {
            return "ProviderPermissions";
        }
        if (clazz.equals(EntryPointLink.class)) {
            return "EntryPointLink";
        }
        if (clazz.equals(OAuthUser.class)) {
            return "OAuthUser";
        }
        if (clazz.equals(ChatThumbnailMember.class)) {
            return "ChatThumbnailMember";
        }
        if (clazz.equals(Observation.class)) {
            return "Observation";
        }
        if (clazz.equals(ProviderUsers.class)) {
            return "ProviderUsers";
        }
        if (clazz.equals(Visit.class)) {
            return "Visit";
        }
        if (clazz.equals(LovedOnes.class)) {
            return "LovedOnes";
        }
        if (clazz.equals(Alerts.class)) {
            return "Alerts";
        }
        if (clazz.equals(BillingAccount.class)) {
            return "BillingAccount";
        }
        if (clazz.equals(Draft.class)) {
            return "Draft";
        }
        if (clazz.equals(CareFeedItemCreator.class)) {
            return "CareFeedItemCreator";
        }
        if (clazz.equals(Vital.class)) {
            return "Vital";
        }
        if (clazz.equals(GetReaction.class)) {
            return "GetReaction";
        }
        if (clazz.equals(LovedOne.class)) {
            return "LovedOne";
        }
        if (clazz.equals(ConditionType.class)) {
            return "ConditionType";
        }
        if (clazz.equals(Feature.class)) {
            return "Feature";
        }
        if (clazz.equals(Filter.class)) {
            return "Filter";
        }
        if (clazz.equals(Concerns.class)) {
            return "Concerns";
        }
        if (clazz.equals(Mood.class)) {
            return "Mood";
        }
        if (clazz.equals(Geocordinates.class)) {
            return "Geocordinates";
        }
        if (clazz.equals(Chat.class)) {
            return "Chat";
        }
        // Reached only when no branch matched; the base class builds the exception from clazz and
        // it is thrown here, so this method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates the proxy object for a model class over the given row. baseRealm arrives as Object
     * and is cast to BaseRealm inside the try, so a wrong type fails with ClassCastException but
     * still passes through the finally block. Trace for Message.class: the context is filled with
     * the realm, row, columnInfo, acceptDefaultValue and excludeFields, the class passes the
     * check, the Concern test fails, the Message test matches, a new Message proxy is returned,
     * and the context is cleared before the caller receives it.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched outside the try, so the variable is definitely assigned when the finally block
        // calls clear on it, whatever happens inside the try.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed, so code that reads it while
            // the new object is being set up sees this realm, row, column info, default-value flag
            // and excluded-field list. Because this step comes before checkClass, even a rejected
            // class leaves through the finally block with the context emptied.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Same check as in getSimpleClassNameImpl. It runs after the context is set but inside
            // the try, so a failure here still clears the context.
            checkClass(clazz);

            // The branches test the model classes in the same order as getSimpleClassNameImpl. A
            // model added to one chain needs a matching branch in the other; otherwise one method
            // returns a value for that class while the other throws.
            if (clazz.equals(Concern.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model type, and it gives the result the type E without an unchecked cast. If the
                // proxy were not such an instance, the cast would throw ClassCastException, and
                // the finally block would still run.
                return clazz.cast(new app_galretro_community_data_realm_ConcernRealmProxy());
            }
            if (clazz.equals(Message.class)) {
                return clazz.cast(new app_galretro_community_data_realm_MessageRealmProxy());
            }
            if (clazz.equals(Photo.class)) {
                return clazz.cast(new app_galretro_community_data_realm_PhotoRealmProxy());
            }
            if (clazz.equals(CurrentUser.class)) {
                return clazz.cast(new app_galretro_community_data_realm_CurrentUserRealmProxy());
            }
            if (clazz.equals(Profile.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ProfileRealmProxy());
            }
            if (clazz.equals(NoteType.class)) {
                return clazz.cast(new app_galretro_community_data_realm_NoteTypeRealmProxy());
            }
            if (clazz.equals(ChatThumbnail.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ChatThumbnailRealmProxy());
            }
            if (clazz.equals(Activities.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ActivitiesRealmProxy());
            }
            if (clazz.equals(Activity.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ActivityRealmProxy());
            }
            if (clazz.equals(VisitReport.class)) {
                return clazz.cast(new app_galretro_community_data_realm_VisitReportRealmProxy());
            }
            if (clazz.equals(Caregiver.class)) {
                return clazz.cast(new app_galretro_community_data_realm_CaregiverRealmProxy());
            }
            if (clazz.equals(Link.class)) {
                return clazz.cast(new app_galretro_community_data_realm_LinkRealmProxy());
            }
            if (clazz.equals(Integration.class)) {
                return clazz.cast(new app_galretro_community_data_realm_IntegrationRealmProxy());
            }
            if (clazz.equals(Moods.class)) {
                return clazz.cast(new app_galretro_community_data_realm_MoodsRealmProxy());
            }
            if (clazz.equals(CheckInItem.class)) {
                return clazz.cast(new app_galretro_community_data_realm_CheckInItemRealmProxy());
            }
            if (clazz.equals(ProviderUser.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ProviderUserRealmProxy());
            }
            if (clazz.equals(Contact.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ContactRealmProxy());
            }
            if (clazz.equals(Provider.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ProviderRealmProxy());
            }
            if (clazz.equals(AlertFilter.class)) {
                return clazz.cast(new app_galretro_community_data_realm_AlertFilterRealmProxy());
            }
            if (clazz.equals(Filters.class)) {
                return clazz.cast(new app_galretro_community_data_realm_FiltersRealmProxy());
            }
            if (clazz.equals(Reaction.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ReactionRealmProxy());
            }
            if (clazz.equals(Option.class)) {
                return clazz.cast(new app_galretro_community_data_realm_OptionRealmProxy());
            }
            if (clazz.equals(CareFeed.class)) {
                return clazz.cast(new app_galretro_community_data_realm_CareFeedRealmProxy());
            }
            if (clazz.equals(User.class)) {
                return clazz.cast(new app_galretro_community_data_realm_UserRealmProxy());
            }
            if (clazz.equals(Reactions.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ReactionsRealmProxy());
            }
            if (clazz.equals(IntegrationInfo.class)) {
                return clazz.cast(new app_galretro_community_data_realm_IntegrationInfoRealmProxy());
            }
            if (clazz.equals(ReactionUser.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ReactionUserRealmProxy());
            }
            if (clazz.equals(MessagesList.class)) {
                return clazz.cast(new app_galretro_community_data_realm_MessagesListRealmProxy());
            }
            if (clazz.equals(Address.class)) {
                return clazz.cast(new app_galretro_community_data_realm_AddressRealmProxy());
            }
            if (clazz.equals(ProviderType.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ProviderTypeRealmProxy());
            }
            if (clazz.equals(CareFeedItem.class)) {
                return clazz.cast(new app_galretro_community_data_realm_CareFeedItemRealmProxy());
            }
            if (clazz.equals(Integrations.class)) {
                return clazz.cast(new app_galretro_community_data_realm_IntegrationsRealmProxy());
            }
            if (clazz.equals(Alert.class)) {
                return clazz.cast(new app_galretro_community_data_realm_AlertRealmProxy());
            }
            if (clazz.equals(Providers.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ProvidersRealmProxy());
            }
            if (clazz.equals(SubItem.class)) {
                return clazz.cast(new app_galretro_community_data_realm_SubItemRealmProxy());
            }
            if (clazz.equals(ChatMember.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ChatMemberRealmProxy());
            }
            if (clazz.equals(Authority.class)) {
                return clazz.cast(new app_galretro_community_data_realm_AuthorityRealmProxy());
            }
            if (clazz.equals(Condition.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ConditionRealmProxy());
            }
            if (clazz.equals(ProviderPermissions.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ProviderPermissionsRealmProxy());
            }
            if (clazz.equals(EntryPointLink.class)) {
                return clazz.cast(new app_galretro_community_data_realm_EntryPointLinkRealmProxy());
            }
            if (clazz.equals(OAuthUser.class)) {
                return clazz.cast(new app_galretro_community_data_realm_OAuthUserRealmProxy());
            }
            if (clazz.equals(ChatThumbnailMember.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ChatThumbnailMemberRealmProxy());
            }
            if (clazz.equals(Observation.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ObservationRealmProxy());
            }
            if (clazz.equals(ProviderUsers.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ProviderUsersRealmProxy());
            }
            if (clazz.equals(Visit.class)) {
                return clazz.cast(new app_galretro_community_data_realm_VisitRealmProxy());
            }
            if (clazz.equals(LovedOnes.class)) {
                return clazz.cast(new app_galretro_community_data_realm_LovedOnesRealmProxy());
            }
            if (clazz.equals(Alerts.class)) {
                return clazz.cast(new app_galretro_community_data_realm_AlertsRealmProxy());
            }
            if (clazz.equals(BillingAccount.class)) {
                return clazz.cast(new app_galretro_community_data_realm_BillingAccountRealmProxy());
            }
            if (clazz.equals(Draft.class)) {
                return clazz.cast(new app_galretro_community_data_realm_DraftRealmProxy());
            }
            if (clazz.equals(CareFeedItemCreator.class)) {
                return clazz.cast(new app_galretro_community_data_realm_CareFeedItemCreatorRealmProxy());
            }
            if (clazz.equals(Vital.class)) {
                return clazz.cast(new app_galretro_community_data_realm_VitalRealmProxy());
            }
            if (clazz.equals(GetReaction.class)) {
                return clazz.cast(new app_galretro_community_data_realm_GetReactionRealmProxy());
            }
            if (clazz.equals(LovedOne.class)) {
                return clazz.cast(new app_galretro_community_data_realm_LovedOneRealmProxy());
            }
            if (clazz.equals(ConditionType.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ConditionTypeRealmProxy());
            }
            if (clazz.equals(Feature.class)) {
                return clazz.cast(new app_galretro_community_data_realm_FeatureRealmProxy());
            }
            if (clazz.equals(Filter.class)) {
                return clazz.cast(new app_galretro_community_data_realm_FilterRealmProxy());
            }
            if (clazz.equals(Concerns.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ConcernsRealmProxy());
            }
            if (clazz.equals(Mood.class)) {
                return clazz.cast(new app_galretro_community_data_realm_MoodRealmProxy());
            }
            if (clazz.equals(Geocordinates.class)) {
                return clazz.cast(new app_galretro_community_data_realm_GeocordinatesRealmProxy());
            }
            if (clazz.equals(Chat.class)) {
                return clazz.cast(new app_galretro_community_data_realm_ChatRealmProxy());
            }
            // No model class matched, so no proxy was built. The exception still leaves through
            // the finally block, so the context filled above does not outlive this call.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit, whether a proxy was returned or an exception was thrown, so the
            // values set above are cleared before control leaves this method.
            objectContext.clear();
        }
    }

    /**
     * Returns the stored set directly; nothing here builds or filters it, so its contents are
     * whatever MODEL_CLASSES holds.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
