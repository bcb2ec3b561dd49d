/*
 * Maps Android layout resource ids to data-binding objects for 59 layouts of this package, and
 * converts between layout tag strings, layout ids and binding-variable names. getDataBinder first
 * turns a layout id into a dense internal number from 1 to 59 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then picks one of two switch methods by buckets of 50 and checks the root view's tag before
 * constructing the matching binding class. getLayoutId runs the other way, from a tag string back
 * to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * tables are static and filled once in static initializers, so the internal numbers, tag strings
 * and both maps must be kept in step by hand when a layout is added or renamed.
 */
package app.galretro.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.databinding.AddLovedOneFragmentBindingImpl;
import app.galretro.community.databinding.AlertsFragmentBindingImpl;
import app.galretro.community.databinding.BillingFragmentBindingImpl;
import app.galretro.community.databinding.BiometricsTurnOnFragmentBindingImpl;
import app.galretro.community.databinding.BloodGlucoseFragmentBindingImpl;
import app.galretro.community.databinding.BloodPressureFragmentBindingImpl;
import app.galretro.community.databinding.CareCircleInviteFragmentBindingImpl;
import app.galretro.community.databinding.CareFeedFragmentBindingImpl;
import app.galretro.community.databinding.ChangePasswordFragmentBindingImpl;
import app.galretro.community.databinding.ChatFragmentBindingImpl;
import app.galretro.community.databinding.CheckInActivitiesFragmentBindingImpl;
import app.galretro.community.databinding.CheckInCircleShareFragmentBindingImpl;
import app.galretro.community.databinding.CheckInCommentFragmentBindingImpl;
import app.galretro.community.databinding.CheckInConcernsFragmentBindingImpl;
import app.galretro.community.databinding.CheckInEditionOptionsFragmentBindingImpl;
import app.galretro.community.databinding.CheckInMoodsFragmentBindingImpl;
import app.galretro.community.databinding.CheckInObservationsDetailsFragmentBindingImpl;
import app.galretro.community.databinding.CheckInProviderUsersShareFragmentBindingImpl;
import app.galretro.community.databinding.CheckInVitalsDetailFragmentBindingImpl;
import app.galretro.community.databinding.CheckInVitalsFragmentBindingImpl;
import app.galretro.community.databinding.CheckinActivityBindingImpl;
import app.galretro.community.databinding.CheckinDateFragmentBindingImpl;
import app.galretro.community.databinding.CheckinObservationsFragmentBindingImpl;
import app.galretro.community.databinding.CommunityFragmentBindingImpl;
import app.galretro.community.databinding.DetailedViewCommentFragmentBindingImpl;
import app.galretro.community.databinding.DetailedViewEditFragmentBindingImpl;
import app.galretro.community.databinding.DetailedViewSubItemsFragmentBindingImpl;
import app.galretro.community.databinding.DetailsFragmentBindingImpl;
import app.galretro.community.databinding.EditProfileFragmentBindingImpl;
import app.galretro.community.databinding.FamilyFragmentBindingImpl;
import app.galretro.community.databinding.FeaturesConfigurationFragmentBindingImpl;
import app.galretro.community.databinding.FeedbackFragmentBindingImpl;
import app.galretro.community.databinding.FilterAlertFragmentBindingImpl;
import app.galretro.community.databinding.FilterCareCircleFragmentBindingImpl;
import app.galretro.community.databinding.FilterCareFeedFragmentBindingImpl;
import app.galretro.community.databinding.FingerprintLoginFragmentBindingImpl;
import app.galretro.community.databinding.ForgotPasswordConfirmationFragmentBindingImpl;
import app.galretro.community.databinding.ForgotPasswordFragmentBindingImpl;
import app.galretro.community.databinding.FragmentCaregiverProfileBindingImpl;
import app.galretro.community.databinding.IntegrationsFragmentBindingImpl;
import app.galretro.community.databinding.LoginFragmentBindingImpl;
import app.galretro.community.databinding.LovedOneConditionsFragmentBindingImpl;
import app.galretro.community.databinding.LovedOneProfileFragmentBindingImpl;
import app.galretro.community.databinding.NewMessageListFragmentBindingImpl;
import app.galretro.community.databinding.NoteDetailViewFragmentBindingImpl;
import app.galretro.community.databinding.NoteMainFragmentBindingImpl;
import app.galretro.community.databinding.NoteTypeFragmentBindingImpl;
import app.galretro.community.databinding.PainFragmentBindingImpl;
import app.galretro.community.databinding.PlannedVisitDetailViewFragmentBindingImpl;
import app.galretro.community.databinding.PostDetailViewFragmentBindingImpl;
import app.galretro.community.databinding.PostMainFragmentBindingImpl;
import app.galretro.community.databinding.PostPermissionsFragmentBindingImpl;
import app.galretro.community.databinding.ProfileFragmentBindingImpl;
import app.galretro.community.databinding.ProviderPostDetailViewFragmentBindingImpl;
import app.galretro.community.databinding.SettingsFragmentBindingImpl;
import app.galretro.community.databinding.ShareSettingsContainerFragmentBindingImpl;
import app.galretro.community.databinding.VisitReportDetailViewFragmentBindingImpl;
import app.galretro.community.databinding.VitalBaseMeasurementFragmentBindingImpl;
import app.galretro.community.databinding.ZoomableFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper that holds no instance state, so every instance
 * answers the same way from the shared static tables. collectDependencies chains two further
 * mappers that cover layouts this class does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run without gaps from 1 to 59, in alphabetical order of layout name.
   * Zero is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ADDLOVEDONEFRAGMENT = 1;

  private static final int LAYOUT_ALERTSFRAGMENT = 2;

  private static final int LAYOUT_BILLINGFRAGMENT = 3;

  private static final int LAYOUT_BIOMETRICSTURNONFRAGMENT = 4;

  private static final int LAYOUT_BLOODGLUCOSEFRAGMENT = 5;

  private static final int LAYOUT_BLOODPRESSUREFRAGMENT = 6;

  private static final int LAYOUT_CARECIRCLEINVITEFRAGMENT = 7;

  private static final int LAYOUT_CAREFEEDFRAGMENT = 8;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 9;

  private static final int LAYOUT_CHATFRAGMENT = 10;

  private static final int LAYOUT_CHECKINACTIVITIESFRAGMENT = 11;

  private static final int LAYOUT_CHECKINCIRCLESHAREFRAGMENT = 12;

  private static final int LAYOUT_CHECKINCOMMENTFRAGMENT = 13;

  private static final int LAYOUT_CHECKINCONCERNSFRAGMENT = 14;

  private static final int LAYOUT_CHECKINEDITIONOPTIONSFRAGMENT = 15;

  private static final int LAYOUT_CHECKINMOODSFRAGMENT = 16;

  private static final int LAYOUT_CHECKINOBSERVATIONSDETAILSFRAGMENT = 17;

  private static final int LAYOUT_CHECKINPROVIDERUSERSSHAREFRAGMENT = 18;

  private static final int LAYOUT_CHECKINVITALSDETAILFRAGMENT = 19;

  private static final int LAYOUT_CHECKINVITALSFRAGMENT = 20;

  /**
   * checkin_activity sorts after every check_in_ name because the underscore has a lower character
   * code than the letter i. That puts it at 21, after the check_in_ entries rather than among
   * them.
   */
  private static final int LAYOUT_CHECKINACTIVITY = 21;

  private static final int LAYOUT_CHECKINDATEFRAGMENT = 22;

  private static final int LAYOUT_CHECKINOBSERVATIONSFRAGMENT = 23;

  private static final int LAYOUT_COMMUNITYFRAGMENT = 24;

  private static final int LAYOUT_DETAILEDVIEWCOMMENTFRAGMENT = 25;

  private static final int LAYOUT_DETAILEDVIEWEDITFRAGMENT = 26;

  private static final int LAYOUT_DETAILEDVIEWSUBITEMSFRAGMENT = 27;

  private static final int LAYOUT_DETAILSFRAGMENT = 28;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 29;

  private static final int LAYOUT_FAMILYFRAGMENT = 30;

  private static final int LAYOUT_FEATURESCONFIGURATIONFRAGMENT = 31;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 32;

  private static final int LAYOUT_FILTERALERTFRAGMENT = 33;

  private static final int LAYOUT_FILTERCARECIRCLEFRAGMENT = 34;

  private static final int LAYOUT_FILTERCAREFEEDFRAGMENT = 35;

  private static final int LAYOUT_FINGERPRINTLOGINFRAGMENT = 36;

  private static final int LAYOUT_FORGOTPASSWORDCONFIRMATIONFRAGMENT = 37;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 38;

  /**
   * This resource name starts with fragment_, so in alphabetical order it falls between
   * forgot_password_fragment and integrations_fragment rather than near the other profile layouts.
   */
  private static final int LAYOUT_FRAGMENTCAREGIVERPROFILE = 39;

  private static final int LAYOUT_INTEGRATIONSFRAGMENT = 40;

  private static final int LAYOUT_LOGINFRAGMENT = 41;

  private static final int LAYOUT_LOVEDONECONDITIONSFRAGMENT = 42;

  private static final int LAYOUT_LOVEDONEPROFILEFRAGMENT = 43;

  private static final int LAYOUT_NEWMESSAGELISTFRAGMENT = 44;

  private static final int LAYOUT_NOTEDETAILVIEWFRAGMENT = 45;

  private static final int LAYOUT_NOTEMAINFRAGMENT = 46;

  private static final int LAYOUT_NOTETYPEFRAGMENT = 47;

  private static final int LAYOUT_PAINFRAGMENT = 48;

  private static final int LAYOUT_PLANNEDVISITDETAILVIEWFRAGMENT = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_POSTDETAILVIEWFRAGMENT = 50;

  /**
   * 51 is the first number of the second bucket, since (51 - 1) / 50 = 1, so its case must sit in
   * internalGetViewDataBinding1 and not in the first switch.
   */
  private static final int LAYOUT_POSTMAINFRAGMENT = 51;

  private static final int LAYOUT_POSTPERMISSIONSFRAGMENT = 52;

  private static final int LAYOUT_PROFILEFRAGMENT = 53;

  private static final int LAYOUT_PROVIDERPOSTDETAILVIEWFRAGMENT = 54;

  private static final int LAYOUT_SETTINGSFRAGMENT = 55;

  private static final int LAYOUT_SHARESETTINGSCONTAINERFRAGMENT = 56;

  private static final int LAYOUT_VISITREPORTDETAILVIEWFRAGMENT = 57;

  private static final int LAYOUT_VITALBASEMEASUREMENTFRAGMENT = 58;

  /**
   * Highest internal number. It equals the number of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_ZOOMABLEFRAGMENT = 59;

  /**
   * Keyed by R.layout resource id, valued by the internal numbers above. The 59 is only an initial
   * capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each R.layout id must appear only once, because a second put for the same key
    // replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_loved_one_fragment, LAYOUT_ADDLOVEDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_fragment, LAYOUT_ALERTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_fragment, LAYOUT_BILLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometrics_turn_on_fragment, LAYOUT_BIOMETRICSTURNONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_glucose_fragment, LAYOUT_BLOODGLUCOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_pressure_fragment, LAYOUT_BLOODPRESSUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.care_circle_invite_fragment, LAYOUT_CARECIRCLEINVITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.care_feed_fragment, LAYOUT_CAREFEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_activities_fragment, LAYOUT_CHECKINACTIVITIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_circle_share_fragment, LAYOUT_CHECKINCIRCLESHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_comment_fragment, LAYOUT_CHECKINCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_concerns_fragment, LAYOUT_CHECKINCONCERNSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_edition_options_fragment, LAYOUT_CHECKINEDITIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_moods_fragment, LAYOUT_CHECKINMOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_observations_details_fragment, LAYOUT_CHECKINOBSERVATIONSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_provider_users_share_fragment, LAYOUT_CHECKINPROVIDERUSERSSHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_vitals_detail_fragment, LAYOUT_CHECKINVITALSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_vitals_fragment, LAYOUT_CHECKINVITALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_activity, LAYOUT_CHECKINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_date_fragment, LAYOUT_CHECKINDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_observations_fragment, LAYOUT_CHECKINOBSERVATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment, LAYOUT_COMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_view_comment_fragment, LAYOUT_DETAILEDVIEWCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_view_edit_fragment, LAYOUT_DETAILEDVIEWEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_view_sub_items_fragment, LAYOUT_DETAILEDVIEWSUBITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_fragment, LAYOUT_DETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_fragment, LAYOUT_FAMILYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.features_configuration_fragment, LAYOUT_FEATURESCONFIGURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_alert_fragment, LAYOUT_FILTERALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_care_circle_fragment, LAYOUT_FILTERCARECIRCLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_care_feed_fragment, LAYOUT_FILTERCAREFEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_login_fragment, LAYOUT_FINGERPRINTLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_confirmation_fragment, LAYOUT_FORGOTPASSWORDCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caregiver_profile, LAYOUT_FRAGMENTCAREGIVERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integrations_fragment, LAYOUT_INTEGRATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loved_one_conditions_fragment, LAYOUT_LOVEDONECONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loved_one_profile_fragment, LAYOUT_LOVEDONEPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_list_fragment, LAYOUT_NEWMESSAGELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_view_fragment, LAYOUT_NOTEDETAILVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_main_fragment, LAYOUT_NOTEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_type_fragment, LAYOUT_NOTETYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pain_fragment, LAYOUT_PAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.planned_visit_detail_view_fragment, LAYOUT_PLANNEDVISITDETAILVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_detail_view_fragment, LAYOUT_POSTDETAILVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_main_fragment, LAYOUT_POSTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_permissions_fragment, LAYOUT_POSTPERMISSIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_post_detail_view_fragment, LAYOUT_PROVIDERPOSTDETAILVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_settings_container_fragment, LAYOUT_SHARESETTINGSCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_report_detail_view_fragment, LAYOUT_VISITREPORTDETAILVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vital_base_measurement_fragment, LAYOUT_VITALBASEMEASUREMENTFRAGMENT);
    // Last of 59 puts, one for each internal number from 1 to 59, so every internal number maps
    // back from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoomable_fragment, LAYOUT_ZOOMABLEFRAGMENT);
  }

  /**
   * Handles internal numbers 1 to 50. In each case the view's tag must equal that layout's tag
   * string. On a match it constructs the layout's binding class with the given component and view.
   * On a mismatch it throws IllegalArgumentException carrying the received tag, so a view from
   * another layout file is never bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ADDLOVEDONEFRAGMENT: {
        // equals is called on the literal, so a null tag would reach the throw rather than a
        // NullPointerException, although getDataBinder already rejects null tags before this
        // point.
        if ("layout/add_loved_one_fragment_0".equals(tag)) {
          // The constructor gets the same component passed to getDataBinder, which can supply
          // binding adapters for the layout's expressions, together with the root view whose tag
          // was just checked.
          return new AddLovedOneFragmentBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag, so a log line shows which
        // value disagreed with the expected one.
        throw new IllegalArgumentException("The tag for add_loved_one_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSFRAGMENT: {
        if ("layout/alerts_fragment_0".equals(tag)) {
          return new AlertsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alerts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGFRAGMENT: {
        if ("layout/billing_fragment_0".equals(tag)) {
          return new BillingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BIOMETRICSTURNONFRAGMENT: {
        if ("layout/biometrics_turn_on_fragment_0".equals(tag)) {
          return new BiometricsTurnOnFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for biometrics_turn_on_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOODGLUCOSEFRAGMENT: {
        if ("layout/blood_glucose_fragment_0".equals(tag)) {
          return new BloodGlucoseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blood_glucose_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOODPRESSUREFRAGMENT: {
        if ("layout/blood_pressure_fragment_0".equals(tag)) {
          return new BloodPressureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blood_pressure_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARECIRCLEINVITEFRAGMENT: {
        if ("layout/care_circle_invite_fragment_0".equals(tag)) {
          return new CareCircleInviteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for care_circle_invite_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREFEEDFRAGMENT: {
        if ("layout/care_feed_fragment_0".equals(tag)) {
          return new CareFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for care_feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
        if ("layout/change_password_fragment_0".equals(tag)) {
          return new ChangePasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENT: {
        if ("layout/chat_fragment_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINACTIVITIESFRAGMENT: {
        if ("layout/check_in_activities_fragment_0".equals(tag)) {
          return new CheckInActivitiesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_activities_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINCIRCLESHAREFRAGMENT: {
        if ("layout/check_in_circle_share_fragment_0".equals(tag)) {
          return new CheckInCircleShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_circle_share_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINCOMMENTFRAGMENT: {
        if ("layout/check_in_comment_fragment_0".equals(tag)) {
          return new CheckInCommentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_comment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINCONCERNSFRAGMENT: {
        if ("layout/check_in_concerns_fragment_0".equals(tag)) {
          return new CheckInConcernsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_concerns_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINEDITIONOPTIONSFRAGMENT: {
        if ("layout/check_in_edition_options_fragment_0".equals(tag)) {
          return new CheckInEditionOptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_edition_options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINMOODSFRAGMENT: {
        if ("layout/check_in_moods_fragment_0".equals(tag)) {
          return new CheckInMoodsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_moods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINOBSERVATIONSDETAILSFRAGMENT: {
        if ("layout/check_in_observations_details_fragment_0".equals(tag)) {
          return new CheckInObservationsDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_observations_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINPROVIDERUSERSSHAREFRAGMENT: {
        if ("layout/check_in_provider_users_share_fragment_0".equals(tag)) {
          return new CheckInProviderUsersShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_provider_users_share_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINVITALSDETAILFRAGMENT: {
        if ("layout/check_in_vitals_detail_fragment_0".equals(tag)) {
          return new CheckInVitalsDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_vitals_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINVITALSFRAGMENT: {
        if ("layout/check_in_vitals_fragment_0".equals(tag)) {
          return new CheckInVitalsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_vitals_fragment is invalid. Received: " + tag);
      }
      // This tag has no _fragment suffix. The literal must follow the resource name exactly,
      // checkin_activity here, or every inflation of this layout throws.
      case  LAYOUT_CHECKINACTIVITY: {
        if ("layout/checkin_activity_0".equals(tag)) {
          return new CheckinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINDATEFRAGMENT: {
        if ("layout/checkin_date_fragment_0".equals(tag)) {
          return new CheckinDateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_date_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINOBSERVATIONSFRAGMENT: {
        if ("layout/checkin_observations_fragment_0".equals(tag)) {
          return new CheckinObservationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_observations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYFRAGMENT: {
        if ("layout/community_fragment_0".equals(tag)) {
          return new CommunityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEDVIEWCOMMENTFRAGMENT: {
        if ("layout/detailed_view_comment_fragment_0".equals(tag)) {
          return new DetailedViewCommentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_view_comment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEDVIEWEDITFRAGMENT: {
        if ("layout/detailed_view_edit_fragment_0".equals(tag)) {
          return new DetailedViewEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_view_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEDVIEWSUBITEMSFRAGMENT: {
        if ("layout/detailed_view_sub_items_fragment_0".equals(tag)) {
          return new DetailedViewSubItemsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_view_sub_items_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSFRAGMENT: {
        if ("layout/details_fragment_0".equals(tag)) {
          return new DetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEFRAGMENT: {
        if ("layout/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYFRAGMENT: {
        // Unlike every other case, this tag starts with layout-v21 instead of layout. It must
        // match the family_fragment key in InnerLayoutIdLookup character for character, or
        // getLayoutId and this check would disagree about the same view.
        if ("layout-v21/family_fragment_0".equals(tag)) {
          return new FamilyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESCONFIGURATIONFRAGMENT: {
        if ("layout/features_configuration_fragment_0".equals(tag)) {
          return new FeaturesConfigurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_configuration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFRAGMENT: {
        if ("layout/feedback_fragment_0".equals(tag)) {
          return new FeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERALERTFRAGMENT: {
        if ("layout/filter_alert_fragment_0".equals(tag)) {
          return new FilterAlertFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_alert_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCARECIRCLEFRAGMENT: {
        if ("layout/filter_care_circle_fragment_0".equals(tag)) {
          return new FilterCareCircleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_care_circle_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCAREFEEDFRAGMENT: {
        if ("layout/filter_care_feed_fragment_0".equals(tag)) {
          return new FilterCareFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_care_feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FINGERPRINTLOGINFRAGMENT: {
        if ("layout/fingerprint_login_fragment_0".equals(tag)) {
          return new FingerprintLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDCONFIRMATIONFRAGMENT: {
        if ("layout/forgot_password_confirmation_fragment_0".equals(tag)) {
          return new ForgotPasswordConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
        if ("layout/forgot_password_fragment_0".equals(tag)) {
          return new ForgotPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREGIVERPROFILE: {
        if ("layout/fragment_caregiver_profile_0".equals(tag)) {
          return new FragmentCaregiverProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_caregiver_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_INTEGRATIONSFRAGMENT: {
        if ("layout/integrations_fragment_0".equals(tag)) {
          return new IntegrationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for integrations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOVEDONECONDITIONSFRAGMENT: {
        if ("layout/loved_one_conditions_fragment_0".equals(tag)) {
          return new LovedOneConditionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loved_one_conditions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOVEDONEPROFILEFRAGMENT: {
        if ("layout/loved_one_profile_fragment_0".equals(tag)) {
          return new LovedOneProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loved_one_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMESSAGELISTFRAGMENT: {
        if ("layout/new_message_list_fragment_0".equals(tag)) {
          return new NewMessageListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_message_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILVIEWFRAGMENT: {
        if ("layout/note_detail_view_fragment_0".equals(tag)) {
          return new NoteDetailViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEMAINFRAGMENT: {
        if ("layout/note_main_fragment_0".equals(tag)) {
          return new NoteMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTETYPEFRAGMENT: {
        if ("layout/note_type_fragment_0".equals(tag)) {
          return new NoteTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_type_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAINFRAGMENT: {
        if ("layout/pain_fragment_0".equals(tag)) {
          return new PainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pain_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANNEDVISITDETAILVIEWFRAGMENT: {
        if ("layout/planned_visit_detail_view_fragment_0".equals(tag)) {
          return new PlannedVisitDetailViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for planned_visit_detail_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTDETAILVIEWFRAGMENT: {
        if ("layout/post_detail_view_fragment_0".equals(tag)) {
          return new PostDetailViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_detail_view_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases, such as a number above 50 passed in
    // directly. getDataBinder never routes such a number here while the bucket arithmetic and the
    // table stay as they are.
    return null;
  }

  /**
   * Handles internal numbers 51 to 59, the ones that (id - 1) / 50 places in bucket 1. It uses the
   * same tag check and exception pattern as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this bucket, internal number 51.
      case  LAYOUT_POSTMAINFRAGMENT: {
        if ("layout/post_main_fragment_0".equals(tag)) {
          return new PostMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTPERMISSIONSFRAGMENT: {
        if ("layout/post_permissions_fragment_0".equals(tag)) {
          return new PostPermissionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_permissions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERPOSTDETAILVIEWFRAGMENT: {
        if ("layout/provider_post_detail_view_fragment_0".equals(tag)) {
          return new ProviderPostDetailViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_post_detail_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESETTINGSCONTAINERFRAGMENT: {
        if ("layout/share_settings_container_fragment_0".equals(tag)) {
          return new ShareSettingsContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_settings_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITREPORTDETAILVIEWFRAGMENT: {
        if ("layout/visit_report_detail_view_fragment_0".equals(tag)) {
          return new VisitReportDetailViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_report_detail_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VITALBASEMEASUREMENTFRAGMENT: {
        if ("layout/vital_base_measurement_fragment_0".equals(tag)) {
          return new VitalBaseMeasurementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vital_base_measurement_fragment is invalid. Received: " + tag);
      }
      // Internal number 59, the highest one: (59 - 1) / 50 = 1 lands it in this method.
      case  LAYOUT_ZOOMABLEFRAGMENT: {
        if ("layout/zoomable_fragment_0".equals(tag)) {
          return new ZoomableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoomable_fragment is invalid. Received: " + tag);
      }
    }
    // A number outside 51 to 59 matches no case and yields null, as in the first bucket.
    return null;
  }

  /**
   * Resolves a single root view to its binding in three steps: resource id to internal number, a
   * required non-null tag, then a bucket choice. For example, R.layout.zoomable_fragment looks up
   * to 59, and (59 - 1) / 50 = 1, so internalGetViewDataBinding1 compares the tag with the
   * zoomable tag string and constructs ZoomableFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray.get, so a layout id not in this table falls
    // through to the null at the end without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Only layouts known to this table demand a tag. A tagless view for an unknown layout id
        // returns null instead of throwing.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the internal numbers into buckets of 50: 1 to 50 give 0 and 51 to
      // 59 give 1. A number of 101 or more would give 2, which no case here lists, so such a
      // layout would return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Bucket 0 holds internal numbers 1 through 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 holds internal numbers 51 through 59.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for layouts inflated as several sibling root views. It examines only the first view's
   * tag. For every layout in this table it ends in null after the tag check, so none of these
   * layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, just as the single-view variant does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. For example, "layout/login_fragment_0"
   * gives R.layout.login_fragment, while "layout/family_fragment_0" gives 0 because only the
   * layout-v21 form of that tag is a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the answer for any tag that is
    // not a key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes InnerLayoutIdLookup on first use. The null check below keeps a
    // missing key from being unboxed into an int, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name through InnerBrLookup. Ids other than 0 to 3 give
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module relies on, in the order they are added: the androidx
   * base-adapters mapper first, then the mapper from the app's core library package. Each call
   * builds a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.galretro.carelycorelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class, so the Java runtime fills
   * it only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the _all entry, and ids 1 to 3 are variable names. viewModel and viewmodel differ
      // only in case and keep separate ids 2 and 3, so a lookup never merges them.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId, also filled lazily on first access. Its keys
   * must equal the tag strings in the two switch methods, and its values the R.layout ids used as
   * keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 59 resizes under the default load factor before all 59
     * entries are in. That affects only speed, never which value a key returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key has the form layout/name_0, the same literal the switch methods compare against.
      // The value is the R.layout id, not the internal number.
      sKeys.put("layout/add_loved_one_fragment_0", R.layout.add_loved_one_fragment);
      sKeys.put("layout/alerts_fragment_0", R.layout.alerts_fragment);
      sKeys.put("layout/billing_fragment_0", R.layout.billing_fragment);
      sKeys.put("layout/biometrics_turn_on_fragment_0", R.layout.biometrics_turn_on_fragment);
      sKeys.put("layout/blood_glucose_fragment_0", R.layout.blood_glucose_fragment);
      sKeys.put("layout/blood_pressure_fragment_0", R.layout.blood_pressure_fragment);
      sKeys.put("layout/care_circle_invite_fragment_0", R.layout.care_circle_invite_fragment);
      sKeys.put("layout/care_feed_fragment_0", R.layout.care_feed_fragment);
      sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
      sKeys.put("layout/check_in_activities_fragment_0", R.layout.check_in_activities_fragment);
      sKeys.put("layout/check_in_circle_share_fragment_0", R.layout.check_in_circle_share_fragment);
      sKeys.put("layout/check_in_comment_fragment_0", R.layout.check_in_comment_fragment);
      sKeys.put("layout/check_in_concerns_fragment_0", R.layout.check_in_concerns_fragment);
      sKeys.put("layout/check_in_edition_options_fragment_0", R.layout.check_in_edition_options_fragment);
      sKeys.put("layout/check_in_moods_fragment_0", R.layout.check_in_moods_fragment);
      sKeys.put("layout/check_in_observations_details_fragment_0", R.layout.check_in_observations_details_fragment);
      sKeys.put("layout/check_in_provider_users_share_fragment_0", R.layout.check_in_provider_users_share_fragment);
      sKeys.put("layout/check_in_vitals_detail_fragment_0", R.layout.check_in_vitals_detail_fragment);
      sKeys.put("layout/check_in_vitals_fragment_0", R.layout.check_in_vitals_fragment);
      sKeys.put("layout/checkin_activity_0", R.layout.checkin_activity);
      sKeys.put("layout/checkin_date_fragment_0", R.layout.checkin_date_fragment);
      sKeys.put("layout/checkin_observations_fragment_0", R.layout.checkin_observations_fragment);
      sKeys.put("layout/community_fragment_0", R.layout.community_fragment);
      sKeys.put("layout/detailed_view_comment_fragment_0", R.layout.detailed_view_comment_fragment);
      sKeys.put("layout/detailed_view_edit_fragment_0", R.layout.detailed_view_edit_fragment);
      sKeys.put("layout/detailed_view_sub_items_fragment_0", R.layout.detailed_view_sub_items_fragment);
      sKeys.put("layout/details_fragment_0", R.layout.details_fragment);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      // The key carries the layout-v21 prefix, matching the only tag that
      // internalGetViewDataBinding0 accepts for family_fragment.
      sKeys.put("layout-v21/family_fragment_0", R.layout.family_fragment);
      sKeys.put("layout/features_configuration_fragment_0", R.layout.features_configuration_fragment);
      sKeys.put("layout/feedback_fragment_0", R.layout.feedback_fragment);
      sKeys.put("layout/filter_alert_fragment_0", R.layout.filter_alert_fragment);
      sKeys.put("layout/filter_care_circle_fragment_0", R.layout.filter_care_circle_fragment);
      sKeys.put("layout/filter_care_feed_fragment_0", R.layout.filter_care_feed_fragment);
      sKeys.put("layout/fingerprint_login_fragment_0", R.layout.fingerprint_login_fragment);
      sKeys.put("layout/forgot_password_confirmation_fragment_0", R.layout.forgot_password_confirmation_fragment);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/fragment_caregiver_profile_0", R.layout.fragment_caregiver_profile);
      sKeys.put("layout/integrations_fragment_0", R.layout.integrations_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/loved_one_conditions_fragment_0", R.layout.loved_one_conditions_fragment);
      sKeys.put("layout/loved_one_profile_fragment_0", R.layout.loved_one_profile_fragment);
      sKeys.put("layout/new_message_list_fragment_0", R.layout.new_message_list_fragment);
      sKeys.put("layout/note_detail_view_fragment_0", R.layout.note_detail_view_fragment);
      sKeys.put("layout/note_main_fragment_0", R.layout.note_main_fragment);
      sKeys.put("layout/note_type_fragment_0", R.layout.note_type_fragment);
      sKeys.put("layout/pain_fragment_0", R.layout.pain_fragment);
      sKeys.put("layout/planned_visit_detail_view_fragment_0", R.layout.planned_visit_detail_view_fragment);
      sKeys.put("layout/post_detail_view_fragment_0", R.layout.post_detail_view_fragment);
      sKeys.put("layout/post_main_fragment_0", R.layout.post_main_fragment);
      sKeys.put("layout/post_permissions_fragment_0", R.layout.post_permissions_fragment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/provider_post_detail_view_fragment_0", R.layout.provider_post_detail_view_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/share_settings_container_fragment_0", R.layout.share_settings_container_fragment);
      sKeys.put("layout/visit_report_detail_view_fragment_0", R.layout.visit_report_detail_view_fragment);
      sKeys.put("layout/vital_base_measurement_fragment_0", R.layout.vital_base_measurement_fragment);
      // Final entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and a switch method also needs a
      // key here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/zoomable_fragment_0", R.layout.zoomable_fragment);
    }
  }
}
