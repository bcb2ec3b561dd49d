/*
 * Holds the app's shared string and int constants in a companion object, so callers read them as
 * Constants.NAME without an instance. They fall into feed item and post type keys, filter and sort
 * options, reaction keys, request and result codes, image size and URL template tokens, and date
 * patterns. There is no logic or state. Several names share one value, so code that compares a raw
 * string or int cannot tell which constant produced it; "Comment", "Checkin", "Visit", "Green" and
 * "480" each appear under more than one name.
 */
package app.galretro.community.util

class Constants {
    companion object {

        const val EMPTY_TYPE = "EMPTY_TYPE"
        const val CARE_FEED_ITEM_POST = "CareFeedItemPost"
        /**
         * Suffix text meant to be added to the end of another string, not used on its own.
         */
        const val COMMUNITY_CARE_FEED_ITEM_SUFIX = "_CCFI"

        const val SUBITEM_COMMENT = "Comment"
        const val SUBITEM_SHOWMORE = "ShowMore"

        const val IS_EDITING = "IS_EDITING"

        const val RESULT_KEY_PROVIDER_DATA = "provider"
        const val RESULT_CODE_PROVIDER_SELECTED = 1

        /**
         * Two sort direction strings; any other text is neither of them.
         */
        const val SORT_ORDER_ASC = "ASC"
        const val SORT_ORDER_DESC = "DESC"

        const val CHECK_IN = "Checkin"

        const val COMMUNITY_WIDE_POST = "CommunityWidePost"
        const val PROVIDER_WIDE = "ProviderWide"
        const val POST = "Post"
        const val NEW_COLLECTIVES_WIDE_SHARE = "NewCollectivesWideShare"
        const val EVENT = "Event"
        const val NOTE_TYPE = "Note"

        const val PICTURE_TYPE = "Picture"
        const val COMMENT_TYPE = "Comment"
        /**
         * Differs from PLANNED_VISIT_TYPE only by the case of its first letter, so equals() keeps
         * the two apart but equals(..., ignoreCase = true) would not.
         */
        const val CHECK_IN_VISIT_TYPE = "visit"
        const val PLANNED_VISIT_TYPE = "Visit"
        const val VISIT_REPORT_TYPE = "Visit Report"
        const val TEAM_NOTE = "TeamNote"
        const val TEAM_SUB_TYPE = "Team"
        const val NEW_TEAM_NOTE_TYPE = "NewTeamNote"
        const val COLLECTIVES_WIDE = "CollectivesWide"
        const val NEW_COLLECTIVES_SHARE = "NewCollectivesShare"
        const val COLLECTIVES  = "Collectives"
        const val NEW_CARE_CIRCLE_MEMBER = "NewCareCircleMember"
        const val NEW_LOVED_ONE_TYPE = "NewLovedOne"
        const val LOVED_ONE_TYPE = "LOVED_ONE_TYPE"
        /**
         * Thumbnail sizes here are strings, ready to drop into URL text; FEED_ITEM_THUMBNAIL and
         * the others below hold the same number as Int.
         */
        const val LOVED_ONE_THUMBNAIL = "480"
        const val CARE_CIRCLE_THUMBNAIL = "480"
        const val CARE_CIRCLE_SORT_TYPE = 2
        const val CHAT_MESSAGE = "ChatMessage"
        /**
         * Several type keys repeat earlier values: this one equals COMMENT_TYPE and
         * SUBITEM_COMMENT, CHECK_IN_TYPE_KEY equals CHECK_IN, and COMMUNITY_WIDE_POST_TYPE_KEY
         * equals PROVIDER_WIDE rather than COMMUNITY_WIDE_POST.
         */
        const val TEXT_POST_TYPE_KEY = "Comment"
        const val CHECK_IN_TYPE_KEY = "Checkin"
        const val COMMUNITY_WIDE_POST_TYPE_KEY = "ProviderWide"
        /**
         * Same text as PROVIDER further down.
         */
        const val PROVIDER_POST_TYPE_KEY = "Provider"
        const val VISIT_POST_TYPE_KEY = "Visit"
        const val PICTURE_TYPE_KEY = "Picture"
        const val VISIT_REPORT_TYPE_KEY = "Visit Report"
        const val TEAM_NOTE_TYPE_KEY = "TeamNote"
        const val COMMUNITY_TEAM_NOTE_TYPE_KEY = "Team"
        const val NOTE_TYPE_KEY_SMS = "SMS"
        const val NOTE_TYPE_KEY_PHONE = "Phone"
        const val NOTE_TYPE_KEY_EMAIL = "Email"
        const val NOTE_TYPE_KEY_CARE_CONFERENCE = "CareConference"
        const val NOTE_TYPE_KEY_IN_PERSON_COMMUNICATION = "InPerson"
        const val BUTTON_ENABLED_KEY = "BUTTON_ENABLED"
        const val HAS_MEMBERS_KEY = "HasMembers"
        const val NO_MEMBERS_KEY = "NoMembers"
        const val USER_FEED_THUMBNAIL = "480"
        const val POST_PERMISSIONS_THUMBNAIL = "480"

        /**
         * Alert filter positions, numbered 0 to 2 in one sequence.
         */
        const val ALERT_FILTER_TITLE = 0
        const val ALERT_FILTER_STATUS = 1
        const val ALERT_FILTER_TYPE = 2
        const val ALERT_THUMBNAIL = "480"
        const val ALERT_ACTIVITY_TYPE = "Activity"
        const val ALERT_MESSAGE_TYPE = "Message"

        const val CARE_CIRCLE_FILTER_TITLE = 0
        const val CARE_CIRCLE_FILTER_STATUS = 1
        /**
         * Members is 3, not 2; a position list built from these three values has no entry for 2.
         */
        const val CARE_CIRCLE_FILTER_MEMBERS = 3

        const val NEW_CARE_FEED_COMMENT = "NewCareFeedComment"
        const val NEW_CARE_FEED_SHARE_TYPE = "NewCareFeedShare"
        const val NEW_COMMUNITY_WIDE_SHARE = "NewCommunityWideShare"
        const val NEW_PROVIDER_CHAT_MESSAGE = "NewProviderChatMessage"
        const val NEW_PROVIDER_USER_CHAT_MESSAGE = "NewProviderUserChatMessage"
        /**
         * Date pattern strings: "MMMM" is the full month name, so DATE_FORMAT_THIS_YEAR gives text
         * such as "March 05", and DATE_FORMAT_LAST_YEAR adds the year as ", 2023".
         */
        const val DATE_FORMAT_THIS_YEAR = "MMMM dd"
        const val DATE_FORMAT_LAST_YEAR = "MMMM dd, yyyy"
        const val MESSAGE_FORMAT = "MM/dd/yy HH:mm"
        const val CHAT_SINGLE_LAYOUT = "Single"
        const val CHAT_GROUP_LAYOUT = "Group"
        const val CHAT_BADGE_LAYOUT = "Badge"
        /**
         * The age names map to the same strings as GREEN, YELLOW and RED, so the two groups can be
         * used in place of each other.
         */
        const val LESS_THAN_15_DAYS = "Green"
        const val LESS_THAN_30_DAYS = "Yellow"
        const val THIRTY_DAYS_OR_MORE = "Red"
        const val GREEN = "Green"
        const val YELLOW = "Yellow"
        const val RED = "Red"

        const val LIKE_REACTION_KEY = "like"
        const val LOVE_REACTION_KEY = "love"
        const val SAD_REACTION_KEY = "sad"
        const val ANGRY_REACTION_KEY = "angry"
        const val DISLIKE_REACTION_KEY = "dislike"

        const val CAREGIVER_TYPE = "CAREGIVER_TYPE"
        const val OTHER_OPTION = "OTHER_OPTION"
        const val CONTACTS_TYPE = "CONTACTS_TYPE"
        const val NEW_CAREGIVER_TYPE = "NewCaregiver"
        const val CONTACTS = "contacts"
        const val USERS = "users"
        const val EVERYONE = "everyone"
        const val SHARE_RECIPIENTS = "recipients"
        const val IMAGE_FORMAT = "image/jpg"
        /**
         * Dialog option indexes and request codes are separate numberings: DIALOG_CAMERA_OPTION
         * and GALLERY_REQUEST_CODE are both 1, so a value must be read against its own group.
         */
        const val DIALOG_GALLERY_OPTION = 0
        const val DIALOG_CAMERA_OPTION = 1
        const val GALLERY_REQUEST_CODE = 1
        const val CAMERA_REQUEST_CODE = 2
        const val ALBUM_REQUEST_CODE = 3
        /**
         * -1 is the value of Android's Activity.RESULT_OK.
         */
        const val CAMERA_REQUEST_SUCCESS = -1

        const val PROFILE_OPTION = "PROFILE_OPTION"
        const val SECOND_PROFILE_OPTION = "SECOND_PROFILE_OPTION"

        const val GO_TO_CHANGE_PASSWORD = 1
        const val GO_TO_EDIT_PROFILE = 2
        const val LAST_LOGGED_IN_USER_SELF_LINK = "LAST_LOGGED_IN_USER_SELF_LINK"

        const val REQUEST_CODE_NEW_ACTIVITY = 99

        /**
         * A permission is one of three strings; "none" sits apart from both "disabled" and
         * "enabled".
         */
        const val PERMISSION_DISABLED = "disabled"
        const val PERMISSION_NONE = "none"
        const val PERMISSION_ENABLED = "enabled"

        const val FROM_FEEDBACK = 4
        const val FROM_PICK_PROVIDER_REQUEST = 3
        const val PROVIDER = "Provider"
        const val GENERIC = "Generic"
        const val STARRED = "Starred"
        const val UNREAD = "Unread"
        const val READ = "Read"

        // Types
        const val ITEM_TYPE = "ITEM_TYPE"
        const val PROVIDER_TYPE = "PROVIDER_TYPE"

        /**
         * Set to 20, outside the 1 to 13 range of the item types below, so it cannot equal any of
         * them.
         */
        const val TYPE_CARE_FEED_FILTER = 20

        /**
         * Item type ints run 1 to 13 without gaps, and TYPE_UNKNOWN (13) is the last.
         */
        const val TYPE_ONE_GENERIC = 1
        const val TYPE_TWO_COMMENT = 2
        const val TYPE_THREE_PICTURE = 3
        const val TYPE_FOUR_VISIT = 4
        const val TYPE_FIVE_VISIT_REPORT = 5
        const val SHOW_MORE_TYPE = 6
        const val TYPE_SEVEN_PROVIDER = 7
        const val TYPE_EIGHT_TEAM_NOTE = 8
        const val TYPE_NINE_WIDE_POST = 9
        const val TYPE_TEN_ADD_PROVIDER = 10
        const val TYPE_ELEVEN_POST = 11
        const val TYPE_TWELVE_POST = 12
        const val TYPE_UNKNOWN = 13

        const val ADD_PROVIDER = "AddProvider"

        const val FEED_ITEM_THUMBNAIL = 480
        const val CAREGIVER_THUMBNAIL = 480
        const val FEED_ITEM_FULL = 480

        /**
         * Placeholder tokens for image URL templates; ImageUtils.getImageUrl replaces TEMPLATE_OS
         * and TEMPLATE_RESOLUTION, and it writes the "{size}" text out literally, which matches
         * TEMPLATE_SIZE.
         */
        const val TEMPLATE_KEY = "{key}"
        const val TEMPLATE_RESOLUTION = "{resolution}"
        const val TEMPLATE_OS = "{os}"
        const val TEMPLATE_SIZE = "{size}"
        const val OS_ANDROID = "android"
        const val CHAT_THUMBNAIL = "480"

        /**
         * Android screen density bucket names, used as strings.
         */
        const val RES_MDPI = "mdpi"
        const val RES_HDPI = "hdpi"
        const val RES_XHDPI = "xhdpi"
        const val RES_XXHDPI = "xxhdpi"
        const val RES_XXXHDPI = "xxxhdpi"

        const val VALUE = "VALUE"
        const val TITLE_KEY = "TITLE"
        const val TITLE_TYPE = "TITLE_TYPE"
        const val PROVIDERS = "providers"
        /**
         * In date pattern syntax the quoted 'T' and 'Z' are literal characters, so the trailing Z
         * is matched as text and not read as a zone offset; SSSSSS asks for six fraction digits.
         */
        const val API_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
        const val BIRTHDAY_FORMAT = "yyyy-MM-dd"

        /**
         * Short forms: two-digit year for "MM/dd/yy", four-digit year for "MM/dd/yyyy".
         */
        const val SMALL_DATE_FORMAT_THIS_YEAR = "MM/dd"
        const val SMALL_DATE_FORMAT_LAST_YEAR = "MM/dd/yy"
        const val SMALL_DATE_FORMAT_FULL_YEAR = "MM/dd/yyyy"
    }
}
