/*
 * Holds the key strings used to pass arguments between fragments, kept in a companion object and
 * read as FragmentArgumentConstants.NAME. Each value is built as a package-like path, then "::",
 * then a key name, so keys from different screens do not collide in one Bundle. Every value is
 * distinct. The class has only constants: no state and no call order. Two path prefixes appear,
 * "app.galretro.community" and "app.galretro.carelycommunity", and a writer and a reader must use
 * the same constant for an argument to be found.
 */
package app.galretro.community.util

class FragmentArgumentConstants {
    companion object {
        /**
         * Key strings are compared as whole values, so changing any part, prefix included, breaks
         * reads of arguments written with the old text.
         */
        const val DRAFT = "app.galretro.community.ui.post::DRAFT"
        const val IS_WIDE_POST = "app.galretro.community.ui.post::IS_WIDE_POST"
        const val TEAM_NOTE_POST_URL = "app.galretro.community.ui.post::TEAM_NOTE_POST_URL"
        const val WIDE_POST_URL = "app.galretro.community.ui.post::WIDE_POST_URL"
        /**
         * This key uses the util package path rather than a ui screen path.
         */
        const val LOVED_ONE_ID = "app.galretro.community.util::LOVED_ONE_ID"
        const val ALERTS_FILTER_URL = "app.galretro.community.ui.filteralert::ALERTS_FILTER_URL"
        const val ADD_LOVED_ONE_URL = "app.galretro.community.ui.lovedones::ADD_LOVED_ONE_URL"
        const val CURRENT_CONDITIONS = "app.galretro.community.ui.addlovedone::CURRENT_CONDITIONS"
        const val LIST_OPTIONS = "app.galretro.community.ui.addlovedone.subviews.addlovedone::LIST_OPTIONS"
        const val IS_FIRST_RUN = "app.galretro.community.ui.main.subviews.families::IS_FIRST_RUN"
        const val SELECTED_TYPES = "app.galretro.community.ui.note.subviews.notetype::SELECTED_TYPES"
        const val NOTIFICATION_TYPE = "app.galretro.community.ui.family.subviews.family::NOTIFICATION_TYPE"
        const val IS_COMMUNITY_FEED = "app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::IS_COMMUNITY_FEED"
        const val SELECTED_FILTERS = "app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS"
        const val SELECTED_ALERT_TYPES = "app.galretro.community.ui.main.subviews.alerts::SELECTED_ALERT_TYPES"
        const val SELECTED_MEMBER = "app.galretro.community.ui.main.subviews.alerts::SELECTED_MEMBER"
        const val SELECTED_STATUS = "app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS"
        const val SELECTED_SORT = "app.galretro.community.ui.main.subviews.alerts::SELECTED_SORT"
        const val UNREAD_ALERTS = "app.galretro.community.ui.main.subviews.alerts::UNREAD_ALERTS"
        const val REACTIONS = "app.galretro.community.ui.main.subviews.community::REACTIONS"

        /**
         * From here on, the keys use the "carelycommunity" prefix.
         */
        const val CARE_FEED_URL = "app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL"
        const val CURRENT_PROVIDER = "app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER"
        const val CHAT_URL = "app.galretro.carelycommunity.ui.messages.messagesfragment::CHAT_URL"
        const val LOVED_ONE = "app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE"
        const val LOVED_ONE_FIST_NAME = "app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE_FIST_NAME"
        const val CAREGIVER = "app.galretro.carelycommunity.ui.messages.messagesfragment::CAREGIVER"
        /**
         * Has the same name as Constants.PROVIDER but a different value, so an import of the wrong
         * class compiles without error and passes the wrong key.
         */
        const val PROVIDER = "app.galretro.carelycommunity.ui.billing.subviews.billing::PROVIDER"
        const val BILLING_OPTION = "app.galretro.carelycommunity.ui.billing.subviews.billing::BILLING_OPTION"
        const val PROFILE_NAME = "app.galretro.carelycommunity.ui.billing.subviews.billing::PROFILE_NAME"
        const val PROFILE_PHOTO = "app.galretro.carelycommunity.ui.billing.subviews.billing::PROFILE_PHOTO"
        const val CARE_FEED_ITEM_URL = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM_URL"
        const val IS_POST_EDIT = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT"
        const val IS_VISIT = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_VISIT"
        const val IS_COMMENT_ACTION = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION"
        const val CARE_FEED_ITEM = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM"
        /**
         * Holds an index position, not an item.
         */
        const val CARE_FEED_INDEX = "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX"

        /**
         * CHAT_OBJECT and MESSAGES_LIST_HREF share one screen path and differ only in the part
         * after "::".
         */
        const val CHAT_OBJECT = "app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT"
        const val MESSAGES_LIST_HREF = "app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::MESSAGES_LIST_HREF"
        const val ADD_CAREFEED_ITEM_URL = "app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL"
        const val POST_SUBTYPE = "app.galretro.carelycommunity.ui.post.subviews.postmain::POST_SUBTYPE"
        const val ADD_CHECK_IN_ITEM_URL = "app.galretro.carelycommunity.ui.post.subviews.checkin::ADD_CHECK_IN_ITEM_URL"
        const val USERS_PROVIDER_URL = "app.galretro.carelycommunity.ui.post.subviews.postmain::USERS_PROVIDER_URL"
        const val LOVED_ONE_INTEGRATION_MANAGEMENT = "app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT"
        const val FEATURE = "app.galretro.carelycommunity.ui.featuresconfiguration.featuresconfiguration::FEATURE"
        const val ZOOMABLE_URL = "app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL"
        const val SETTINGS_OPTION = "app.galretro.carelycommunity.ui.settings.SettingsFragment::SETTINGS_OPTION"
        /**
         * The text after "::" is EMAIL, not the constant's own name.
         */
        const val SING_IN_EMAIL = "app.galretro.carelycommunity.ui.login.subviews.forgotpassword::EMAIL"
    }
}
