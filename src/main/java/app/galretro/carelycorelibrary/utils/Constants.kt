/*
 * Gathers the string and int keys that feed, post, vitals, reaction and date code compares
 * against, as const values in one companion object. Matching is by exact value, so case, spaces
 * and braces matter, and several names share one value.
 */
package app.galretro.carelycorelibrary.utils

import android.app.Activity

/**
 * Has no members itself; values are read as Constants.NAME, and since each is const it is inlined
 * where used.
 */
class Constants {
    companion object {
        const val OS_ANDROID = "android"

        const val GMT = "GMT"
        const val RES_MDPI = "mdpi"
        const val RES_HDPI = "hdpi"
        const val RES_XHDPI = "xhdpi"
        const val RES_XXHDPI = "xxhdpi"
        const val RES_XXXHDPI = "xxxhdpi"
        const val WOUND_CARE = "wound_care"

        //Special Symbols
        const val TEMPLATE_OS = "{os}"
        /**
         * Brace-wrapped tokens, TEMPLATE_OS included; a plain text replace must include the
         * braces, so "{size}" in "w{size}" becomes "w480" with a 480 size.
         */
        const val TEMPLATE_RESOLUTION = "{resolution}"
        const val TEMPLATE_KEY = "{key}"
        const val TEMPLATE_SIZE = "{size}"

        //Feeds url param key
        const val LOVED_ONE = "LovedOne"

        //size of feed item thumbnails
        const val TEMP_TYPE = "temp"
        /**
         * All six sizes are 480, but two are Int and four are String, so changing a size also
         * means keeping its type.
         */
        const val FEED_ITEM_THUMBNAIL = 480
        const val CAREGIVER_THUMBNAIL = 480
        const val LOVED_ONE_THUMBNAIL = "480"
        const val CARE_CIRCLE_PERSON_THUMBNAIL = "480"
        const val USER_FEED_THUMBNAIL = "480"
        const val CHAT_THUMBNAIL = "480"

        const val PICTURE_TYPE = "Picture"

        //create post user type key
        const val COMMUNITY_WIDE_POST_TYPE_KEY = "ProviderWide"
        /**
         * VISIT_REPORT_TYPE_KEY contains a space, and PICTURE_TYPE_KEY, PICTURE_TYPE and PICTURE
         * are one string, as are COMMUNITY_WIDE_POST_TYPE_KEY and PROVIDER_WIDE.
         */
        const val NOTE_TYPE_KEY_SMS = "SMS"
        const val NOTE_TYPE_KEY_EMAIL = "Email"
        const val NOTE_TYPE_KEY_PHONE = "Phone"
        const val NOTE_TYPE_KEY_IN_PERSON_COMMUNICATION = "InPerson"
        const val NOTE_TYPE_KEY_CARE_CONFERENCE = "CareConference"
        const val PROVIDER_POST_TYPE_KEY = "Provider"
        const val TEAM_NOTE_TYPE_KEY = "TeamNote"
        const val VISIT_REPORT_TYPE_KEY = "Visit Report"
        const val PICTURE_TYPE_KEY = "Picture"
        const val TEXT_POST_TYPE_KEY = "Comment"
        const val VISIT_POST_TYPE_KEY = "Visit"
        //end

        //Feed Item's Sub Type Keys
        const val SUBITEM_COMMENT = "Comment"
        /**
         * SUBITEM_COMMENT shares "Comment" with TEXT_POST_TYPE_KEY and COMMENT_TYPE, so the string
         * alone can't show which kind it came from.
         */
        const val SUBITEM_SHOWMORE = "ShowMore"

        const val NOTES = "NOTES"
        const val WHEN = "WHEN"
        const val MOOD = "MOOD"
        const val ACTIVITIES = "ACTIVITIES"
        const val CONCERNS = "CONCERNS"
        const val OBSERVATIONS = "OBSERVATIONS"
        const val VITALS = "VITALS"

        //edits
        const val IS_EDIT_BUTTON_VISIBLE = "IsEditButtonVisible"
        const val SHARE_RECIPIENTS = "recipients"

        //activity request codes
        const val CAMERA_REQUEST_CODE = 2
        /**
         * Request codes 1, 2, 3 and 99 are distinct so a result handler can branch on them; a new
         * code needs a fresh value.
         */
        const val GALLERY_REQUEST_CODE = 1
        const val EMPTY_GALLERY_REQUEST_CODE = 3
        /**
         * CAMERA_REQUEST_SUCCESS below equals Activity.RESULT_OK, which is -1, so compare it with
         * the result code, not the request code.
         */
        const val REQUEST_CODE_NEW_ACTIVITY = 99

        //activity results
        const val CAMERA_REQUEST_SUCCESS = Activity.RESULT_OK

        //Permissions
        const val PERMISSION_ENABLE = "enabled"
        const val PERMISSION_DISABLE = "disable"
        const val PERMISSION_NONE = "none"

        //Feed Item's Special types
        const val SHOW_MORE_TYPE = 6
        /**
         * TYPE_ONE_GENERIC and TYPE_ONE_MEDICATIONS are both 1, and both TYPE_EIGHT values are 8,
         * so a when on the int takes the same branch for each pair.
         */
        const val TYPE_ONE_GENERIC = 1
        const val TYPE_ONE_MEDICATIONS = 1
        const val TYPE_TWO_COMMENT = 2
        const val TYPE_THREE_PICTURE = 3
        const val TYPE_FOUR_VISIT = 4
        const val TYPE_FIVE_VISIT_REPORT = 5
        const val TYPE_SEVEN_PROVIDER = 7
        const val TYPE_EIGHT_ADD_PROVIDER = 8
        const val TYPE_EIGHT_TEAM_NOTE = 8
        const val TYPE_NINE_WIDE_POST = 9
        const val TYPE_TEN_ADD_PROVIDER = 10
        const val TYPE_ELEVEN_CHECK_IN = 11
        const val TYPE_TWELVE_COMMUNITY_TEAM_NOTE = 12
        const val TYPE_CARE_FEED_FILTER = 20
        /**
         * 13 lies past the 1 to 12 run and 20 is set apart, so a new type number must avoid both.
         */
        const val TYPE_UNKNOWN = 13

        //Feed Item's general types
        const val ADD_PROVIDER = "AddProvider"
        /**
         * General types compare exactly; "Visit Report" and "New Member" carry spaces, and
         * VISIT_REPORT equals VISIT_REPORT_TYPE.
         */
        const val CHECK_IN = "Checkin"
        const val COLLECTIVES = "Collectives"
        const val COLLECTIVES_WIDE = "CollectivesWide"
        const val COMMUNITY_WIDE_POST = "CommunityWidePost"
        const val COMMENT_TYPE = "Comment"
        const val EVENT = "Event"
        const val GENERIC = "Generic"
        const val VISIT_REPORT = "Visit Report"
        const val NEW_MEMBER = "New Member"
        const val PICTURE = "Picture"
        const val PLANNED_VISIT_TYPE = "Visit"
        const val PROVIDER_WIDE = "ProviderWide"
        const val PROVIDER = "Provider"
        const val TEAM = "Team"
        const val TEAM_NOTE = "TeamNote"
        const val VISIT_REPORT_TYPE = "Visit Report"

        const val ITEM_TYPE = "ITEM_TYPE"

        const val VALUE = "VALUE"

        const val USERS = "users"
        const val CONTACTS = "contacts"
        const val PROVIDERS = "providers"
        const val EVERYONE = "everyone"
        const val CAREGIVER = "CAREGIVER"
        const val SIGN_IN_EMAIL = "SIGN_IN_EMAIL"
        const val SIGN_IN_NAME = "SIGN_IN_NAME"
        const val FORGOT_EMAIL = "FORGOT_EMAIL"

        //Texts Strings
        const val USER_TEXT_INPUT_LAYOUT = "USER_TEXT_INPUT_LAYOUT"
        const val EMAIL_TEXT_INPUT_LAYOUT = "EMAIL_TEXT_INPUT_LAYOUT"
        const val PASSWORD_TEXT_INPUT_LAYOUT = "PASSWORD_TEXT_INPUT_LAYOUT"
        const val PAGE_BUILDER = "PAGE_BUILDER"
        const val PROVIDER_MESSAGE_PERMISSION = "PROVIDER_MESSAGE_PERMISSION"
        /**
         * THIS_YEAR patterns drop the year and LAST_YEAR ones keep it; dd pads the day while
         * TEXT_DATE_FORMAT's d does not, so day 5 shows as 05 or 5.
         */
        const val DATE_FORMAT_THIS_YEAR = "MMMM dd"
        const val SMALL_DATE_FORMAT_THIS_YEAR = "MM/dd"
        const val DATE_FORMAT_LAST_YEAR = "MMMM dd, yyyy"
        const val TEXT_DATE_FORMAT = "MMM d, yyyy"

        const val SMALL_DATE_FORMAT_LAST_YEAR = "MM/dd/yy"
        const val SMALL_DATE_FORMAT_FULL_YEAR = "MM/dd/yyyy"

        // ------------------DateFormats---------------//
        const val API_DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
        /**
         * The quoted 'T' and 'Z' in the pattern above are literal text, so it carries no zone and
         * the formatter's own time zone sets the offset.
         */
        const val API_DATE_FORMAT_PATTERN = "yyyy-MM-dd"

        //Vitals Types
        const val BLOOD_PRESSURE_TYPE = "blood_pressure"
        const val PULSE_TYPE = "pulse"
        const val TUBE_FEEDING = "tube_feeding"
        const val NEW_WOUNDS = "new_wounds"
        const val SKIN_CHANGES = "skin_changes"
        const val WEIGHT = "weight"
        const val OXYGEN_SATURATION_TYPE = "oxygen_saturation"
        const val RESPIRATORY_RATE_TYPE = "respiratory_rate"
        const val MENTAL_STATE = "mental_state"
        const val BOWEL_MOVEMENTS = "bowel_movements"
        const val BLOOD_GLUCOSE_LEVEL_TYPE = "blood_glucose_level"
        const val PAIN_TYPE = "pain"
        const val EDEMA = "edema"

        //Reactions Buttons
        const val LIKE_REACTION_KEY = "like"
        /**
         * The five Reaction click listeners each pass one of these keys, LIKE_REACTION_KEY above
         * included, to reactToItem.
         */
        const val DISLIKE_REACTION_KEY = "dislike"
        const val LOVE_REACTION_KEY = "love"
        const val SAD_REACTION_KEY = "sad"
        const val ANGRY_REACTION_KEY = "angry"
    }
}
