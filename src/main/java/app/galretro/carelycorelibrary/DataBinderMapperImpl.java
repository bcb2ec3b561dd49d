/*
 * Finds the data binding class for each of this library's seventeen layouts. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 17, which
 * selects a switch case. That case checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching BindingImpl. InnerLayoutIdLookup goes the
 * other way, from tag string to resource id, and InnerBrLookup turns BR ids 0 to 3 back into their
 * names. All lookup tables are filled in static initializers, so they are complete before any
 * method reads them.
 */
package app.galretro.carelycorelibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.databinding.BiometricsTurnOnCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.CaregiverProfileCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.FingerprintLoginCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.FingerprintLoginEmailCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.ForgotPasswordConfirmationCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.ForgotPasswordCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.LovedOneProfileCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.LovedOneProfileFamilyCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.MedicalInfoFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.PhotoAlbumDetailFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.PhotoAlbumsFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.PhotoDialogFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.PhotoGalleryFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.ProfileTabFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.SettingsCoreFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.ShareSettingsFragmentBindingImpl;
import app.galretro.carelycorelibrary.databinding.SignInCoreFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout does not belong to this library. Each constant must stay unique and match
   * exactly one case in getDataBinder.
   */
  private static final int LAYOUT_BIOMETRICSTURNONCOREFRAGMENT = 1;

  private static final int LAYOUT_CAREGIVERPROFILECOREFRAGMENT = 2;

  private static final int LAYOUT_FINGERPRINTLOGINCOREFRAGMENT = 3;

  private static final int LAYOUT_FINGERPRINTLOGINEMAILCOREFRAGMENT = 4;

  private static final int LAYOUT_FORGOTPASSWORDCONFIRMATIONCOREFRAGMENT = 5;

  private static final int LAYOUT_FORGOTPASSWORDCOREFRAGMENT = 6;

  private static final int LAYOUT_LOVEDONEPROFILECOREFRAGMENT = 7;

  private static final int LAYOUT_LOVEDONEPROFILEFAMILYCOREFRAGMENT = 8;

  private static final int LAYOUT_MEDICALINFOFRAGMENT = 9;

  private static final int LAYOUT_PHOTOALBUMDETAILFRAGMENT = 10;

  private static final int LAYOUT_PHOTOALBUMSFRAGMENT = 11;

  private static final int LAYOUT_PHOTODIALOGFRAGMENT = 12;

  private static final int LAYOUT_PHOTOGALLERYFRAGMENT = 13;

  private static final int LAYOUT_PROFILETABFRAGMENT = 14;

  private static final int LAYOUT_SETTINGSCOREFRAGMENT = 15;

  private static final int LAYOUT_SHARESETTINGSFRAGMENT = 16;

  private static final int LAYOUT_SIGNINCOREFRAGMENT = 17;

  /**
   * Maps R.layout resource ids to the local numbers above; the capacity of 17 matches the entries
   * added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every layout that has a case in getDataBinder needs an entry here, otherwise the lookup
    // yields 0 and getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometrics_turn_on_core_fragment, LAYOUT_BIOMETRICSTURNONCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caregiver_profile_core_fragment, LAYOUT_CAREGIVERPROFILECOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_login_core_fragment, LAYOUT_FINGERPRINTLOGINCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_login_email_core_fragment, LAYOUT_FINGERPRINTLOGINEMAILCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_confirmation_core_fragment, LAYOUT_FORGOTPASSWORDCONFIRMATIONCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_core_fragment, LAYOUT_FORGOTPASSWORDCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loved_one_profile_core_fragment, LAYOUT_LOVEDONEPROFILECOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loved_one_profile_family_core_fragment, LAYOUT_LOVEDONEPROFILEFAMILYCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_info_fragment, LAYOUT_MEDICALINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_album_detail_fragment, LAYOUT_PHOTOALBUMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_albums_fragment, LAYOUT_PHOTOALBUMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_dialog_fragment, LAYOUT_PHOTODIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_gallery_fragment, LAYOUT_PHOTOGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tab_fragment, LAYOUT_PROFILETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_core_fragment, LAYOUT_SETTINGSCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_settings_fragment, LAYOUT_SHARESETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_core_fragment, LAYOUT_SIGNINCOREFRAGMENT);
  }

  /**
   * Returns the binding for a single inflated root view, or null when layoutId is not one of this
   * library's layouts. For example, R.layout.sign_in_core_fragment looks up to 17; if the view's
   * tag equals "layout/sign_in_core_fragment_0", a SignInCoreFragmentBindingImpl is built over
   * that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value confirms the id came from this library's table; 0 skips straight to the
    // final return of null.
    if(localizedLayoutId > 0) {
      // Within this method the tag is the only proof that the view was inflated from the expected
      // layout, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the expected string. A tag of any other type or
      // text falls through to an IllegalArgumentException that names the received tag. The _0
      // suffix is part of the expected value and must match exactly.
      switch(localizedLayoutId) {
        case  LAYOUT_BIOMETRICSTURNONCOREFRAGMENT: {
          if ("layout/biometrics_turn_on_core_fragment_0".equals(tag)) {
            return new BiometricsTurnOnCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_turn_on_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CAREGIVERPROFILECOREFRAGMENT: {
          if ("layout/caregiver_profile_core_fragment_0".equals(tag)) {
            return new CaregiverProfileCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caregiver_profile_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINGERPRINTLOGINCOREFRAGMENT: {
          if ("layout/fingerprint_login_core_fragment_0".equals(tag)) {
            return new FingerprintLoginCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fingerprint_login_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINGERPRINTLOGINEMAILCOREFRAGMENT: {
          if ("layout/fingerprint_login_email_core_fragment_0".equals(tag)) {
            return new FingerprintLoginEmailCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fingerprint_login_email_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDCONFIRMATIONCOREFRAGMENT: {
          if ("layout/forgot_password_confirmation_core_fragment_0".equals(tag)) {
            return new ForgotPasswordConfirmationCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_confirmation_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDCOREFRAGMENT: {
          if ("layout/forgot_password_core_fragment_0".equals(tag)) {
            return new ForgotPasswordCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVEDONEPROFILECOREFRAGMENT: {
          if ("layout/loved_one_profile_core_fragment_0".equals(tag)) {
            return new LovedOneProfileCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loved_one_profile_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVEDONEPROFILEFAMILYCOREFRAGMENT: {
          if ("layout/loved_one_profile_family_core_fragment_0".equals(tag)) {
            return new LovedOneProfileFamilyCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loved_one_profile_family_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALINFOFRAGMENT: {
          if ("layout/medical_info_fragment_0".equals(tag)) {
            return new MedicalInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOALBUMDETAILFRAGMENT: {
          if ("layout/photo_album_detail_fragment_0".equals(tag)) {
            return new PhotoAlbumDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_album_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOALBUMSFRAGMENT: {
          if ("layout/photo_albums_fragment_0".equals(tag)) {
            return new PhotoAlbumsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_albums_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTODIALOGFRAGMENT: {
          if ("layout/photo_dialog_fragment_0".equals(tag)) {
            return new PhotoDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGALLERYFRAGMENT: {
          if ("layout/photo_gallery_fragment_0".equals(tag)) {
            return new PhotoGalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_gallery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILETABFRAGMENT: {
          if ("layout/profile_tab_fragment_0".equals(tag)) {
            return new ProfileTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCOREFRAGMENT: {
          if ("layout/settings_core_fragment_0".equals(tag)) {
            return new SettingsCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARESETTINGSFRAGMENT: {
          if ("layout/share_settings_fragment_0".equals(tag)) {
            return new ShareSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINCOREFRAGMENT: {
          if ("layout/sign_in_core_fragment_0".equals(tag)) {
            return new SignInCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_core_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, because every local number from 1 to 17 has
    // a case that either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array and otherwise checks only that
   * the first view carries a tag. It has no case that builds a binding, so for every input it
   * either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view method: 0 means the layout id is not in this library's table.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. A null or unknown tag gives 0; for
   * example, "layout/medical_info_fragment_0" gives R.layout.medical_info_fragment and
   * "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // tags missing from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR id back to its variable name; for example, 2 gives "viewModel". Ids outside 0
   * to 3 give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, naming the data binding base-adapters mapper as a
   * dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is initialized on first use of convertBrIdToString rather
   * than when DataBinderMapperImpl loads. Its keys and names must stay in step with the constants
   * in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      // viewModel and viewmodel differ only in case but are separate BR ids, 2 and 3, and resolve
      // to different names.
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Loaded on first use like InnerBrLookup. Its keys are the same tag strings that getDataBinder
   * compares against, so renaming a layout requires updating both places together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/biometrics_turn_on_core_fragment_0", R.layout.biometrics_turn_on_core_fragment);
      sKeys.put("layout/caregiver_profile_core_fragment_0", R.layout.caregiver_profile_core_fragment);
      sKeys.put("layout/fingerprint_login_core_fragment_0", R.layout.fingerprint_login_core_fragment);
      sKeys.put("layout/fingerprint_login_email_core_fragment_0", R.layout.fingerprint_login_email_core_fragment);
      sKeys.put("layout/forgot_password_confirmation_core_fragment_0", R.layout.forgot_password_confirmation_core_fragment);
      sKeys.put("layout/forgot_password_core_fragment_0", R.layout.forgot_password_core_fragment);
      sKeys.put("layout/loved_one_profile_core_fragment_0", R.layout.loved_one_profile_core_fragment);
      sKeys.put("layout/loved_one_profile_family_core_fragment_0", R.layout.loved_one_profile_family_core_fragment);
      sKeys.put("layout/medical_info_fragment_0", R.layout.medical_info_fragment);
      sKeys.put("layout/photo_album_detail_fragment_0", R.layout.photo_album_detail_fragment);
      sKeys.put("layout/photo_albums_fragment_0", R.layout.photo_albums_fragment);
      sKeys.put("layout/photo_dialog_fragment_0", R.layout.photo_dialog_fragment);
      sKeys.put("layout/photo_gallery_fragment_0", R.layout.photo_gallery_fragment);
      sKeys.put("layout/profile_tab_fragment_0", R.layout.profile_tab_fragment);
      sKeys.put("layout/settings_core_fragment_0", R.layout.settings_core_fragment);
      sKeys.put("layout/share_settings_fragment_0", R.layout.share_settings_fragment);
      sKeys.put("layout/sign_in_core_fragment_0", R.layout.sign_in_core_fragment);
    }
  }
}
