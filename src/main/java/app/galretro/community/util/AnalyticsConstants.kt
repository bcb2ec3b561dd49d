/*
 * String constants in three blocks: general names, then click event names, then screen-view event
 * names, all with lower-case snake_case values.
 */
package app.galretro.community.util

class AnalyticsConstants {
    companion object {
        /**
         * Each value in this block is the constant's name in lower case. The exception is
         * LOVED_ONE_ID, whose value lovedone_id has no underscore between loved and one, while
         * LOVED_ONE keeps it as loved_one.
         */
        const val LOVED_ONE_ID = "lovedone_id"
        const val PROVIDER_ID = "provider_id"
        const val PAYLOAD = "payload"
        const val DETAILS = "details"
        const val RESPONSE = "response"
        const val POST = "post"
        const val MESSAGES = "messages"
        const val PROFILE = "profile"
        const val FAMILY_POST = "family_post"
        const val CAREGIVER = "caregiver"
        const val LOVED_ONE = "loved_one"
        const val TEAM_NOTE = "team_note"
        const val GALRETRO_UID = "galretro_uid"
        const val ALERTS = "alerts"
        const val EMAIL = "email"
        /**
         * TYPE shares its name with ActivityExtraConstants.TYPE but holds a different string, so
         * import the intended one.
         */
        const val TYPE = "type"
        const val ACTIVITY = "activity"
        const val HTTP_STATUS = "http_status"
        const val FINGER_PRINT = "finger_print"
        const val CARE_FEED = "care_feed"
        const val WIDE_POST = "wide_post"
        const val CARE_FEED_COMMENT_BUTTON = "care_feed_comment_button"
        const val MENU = "menu"
        const val PUSH_MESSAGE = "push_message"
        const val NON_FATAL_ERROR = "non_fatal_error"
        const val DETAIL = "detail"
        const val URL = "url"
        const val SOURCE = "source"
        const val SUBTYPE = "subtype"
        const val PASSWORD_LOGIN_FAIL = "password_login_fail"
        const val BIOMETRIC_LOGIN_FAIL = "biometric_login_fail"
        const val SELECT_BIOMETRIC = "select_biometric"
        const val CHANGE_PASSWORD = "change_password"

        /**
         * Names in this block follow no single pattern (CLICKED_, CLICK_, ALERT_CLICKED,
         * SIGN_OUT), but every value except quick_view starts with click_. So ALERT_CLICKED is
         * click_alert and SIGN_OUT is click_sign_out.
         */
        const val CLICKED_ADD_REACTION = "click_add_reaction"
        const val CLICKED_ADD_COMMENT = "click_add_comment"
        const val CLICK_CREATE_POST = "click_create_post"
        const val CLICK_CREATE_TEAM_NOTE = "click_create_team_note"
        const val CLICKED_USER_PHONE = "click_user_phone"
        const val CLICKED_USER_EMAIL = "click_user_email"
        const val CLICKED_USER_SMS = "click_user_sms"
        const val CLICKED_USER_MESSAGES = "click_user_messages"
        const val ALERT_CLICKED = "click_alert"
        const val QUICK_VIEW = "quick_view"
        const val SIGN_OUT = "click_sign_out"

        /**
         * Every value in this block is the constant's name in lower case, keeping the view_
         * prefix.
         */
        const val VIEW_PROVIDER_CARE_FEED = "view_provider_care_feed"
        const val VIEW_PROVIDER_CARE_FEED_ITEM = "view_provider_care_feed_item"
        const val VIEW_FAMILY_CARE_FEED = "view_family_care_feed"
        const val VIEW_FAMILY_CARE_FEED_ITEM = "view_family_care_feed_item"
        const val VIEW_FAMILY_DETAILS = "view_family_details"
        const val VIEW_FAMILY_PROFILE = "view_family_profile"
        const val VIEW_PROFILE = "view_profile"
        const val VIEW_FORGOT_PASSWORD = "view_forgot_password"
        const val VIEW_CHANGE_PASSWORD = "view_change_password"
        const val VIEW_BIOMETRIC_LOGIN = "view_biometric_login"
        const val VIEW_EDIT_PROFILE = "view_edit_profile"
        const val VIEW_FAMILY_CHATS = "view_family_chats"
        const val VIEW_SELECT_FAMILY = "view_select_family"
        const val VIEW_SELECT_LOCATION = "view_select_location"
        const val VIEW_CHAT = "view_chat"
        const val VIEW_PASSWORD_LOGIN = "view_password_login"
        const val VIEW_NEW_CHAT_SELECTION = "view_new_chat_selection"
        const val VIEW_ALERTS = "view_alerts"
        const val VIEW_SETTINGS = "view_settings"
        const val VIEW_SEND_FEEDBACK = "view_send_feedback"

    }
}
