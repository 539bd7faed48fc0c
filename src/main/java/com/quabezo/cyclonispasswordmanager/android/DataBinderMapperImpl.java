/*
 * Resolves the generated data binding class for an inflated layout by turning a layout resource id
 * into a small index through a static table, then using that index to pick a case that checks the
 * root view's tag and builds one binding over that view. The table is filled once in a static
 * initializer, and every lookup afterwards only reads it. A layout id missing from the table gives
 * null, which tells the data binding framework that this mapper does not own the layout. An owned
 * layout whose root has a missing or unexpected tag fails with an exception instead. The array
 * overload only checks a tag, and the dependency list hands the framework two library mappers to
 * consult alongside this one.
 */
package com.quabezo.cyclonispasswordmanager.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBinding;
import app.databinding.AccessibilityPanelBindingImpl;
import app.databinding.AccountFormBinding;
import app.databinding.AddressFieldBinding;
import app.databinding.AddressFormBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.CancelableFormBindingImpl;
import app.databinding.CategoriesBinding2;
import app.databinding.CollectionBinding;
import app.databinding.CollectionBindingImpl;
import app.databinding.CollectionFeaturesBinding2;
import app.databinding.CollectionListBinding;
import app.databinding.CompanyFieldBinding;
import app.databinding.ContainerBinding2;
import app.databinding.ContainerBinding3;
import app.databinding.ContainerBindingImpl;
import app.databinding.CredentialsBinding;
import app.databinding.CredentialsFormBinding;
import app.databinding.DetailsViewBinding;
import app.databinding.DeviceItemBindingImpl;
import app.databinding.DrawableMessageBinding;
import app.databinding.EditFormBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EmailFieldBinding;
import app.databinding.EmailTypeBinding;
import app.databinding.EmptyBindingImpl;
import app.databinding.EntryFormBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.IdentificationBinding;
import app.databinding.IdentityDetailsBinding;
import app.databinding.InputFieldBinding3;
import app.databinding.InputFormBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.LicensesBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.ListItemBinding;
import app.databinding.LocationStatusBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MessageDialogBinding2;
import app.databinding.NavigationScreenBinding;
import app.databinding.NoteDetailsBinding;
import app.databinding.NotificationsListBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingSlidesBinding;
import app.databinding.PasswordEditBinding;
import app.databinding.PasswordGeneratorBinding;
import app.databinding.PaymentAccountDetailsBinding;
import app.databinding.PaymentCardBinding;
import app.databinding.PaymentCardDetailsBinding;
import app.databinding.PhoneBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.PrivateNoteBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.ProgressActionBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressBinding3;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressFormBindingImpl;
import app.databinding.RegisterConsentBinding;
import app.databinding.SearchBarBinding;
import app.databinding.StatusIconBinding;
import app.databinding.SyncDialogBinding;
import app.databinding.TitleBinding;
import app.databinding.TutorialSettingsBinding;
import app.databinding.TutorialStepBinding2;
import app.databinding.TutorialStepsBindingImpl;
import app.databinding.VaultDetailsBinding;
import app.databinding.VaultLockBinding;
import app.databinding.VaultItemFormBindingImpl;
import app.databinding.WebsiteDetailsBinding;


import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state of its own; every instance reads the same static table, so creating
 * several instances changes nothing about the lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the indices used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(71);

  static {
    // Indices run from 1 to 71 with no gaps, and each must equal a case label in getDataBinder. 0
    // is never stored because SparseIntArray.get returns 0 for a key it does not hold, so 0 reads
    // as "not ours". A new layout needs both a put with the next free index and a case with the
    // same number. A put without a matching case lets the switch fall through and return null, and
    // a repeated layout key simply overwrites its earlier index.
    layoutIds.put(R.layout.access_survey, 1);
    // Login steps take indices 2 to 5 and registration steps take 7 to 10; the switch cases keep
    // the same order, so a reader can pair each put with its case by number.
    layoutIds.put(R.layout.access_v2_login_password, 2);
    layoutIds.put(R.layout.access_v2_login_sync, 3);
    layoutIds.put(R.layout.access_v2_login_tf_auth, 4);
    layoutIds.put(R.layout.access_v2_login_update_password, 5);
    layoutIds.put(R.layout.access_v2_main, 6);
    layoutIds.put(R.layout.access_v2_registration_license, 7);
    layoutIds.put(R.layout.access_v2_registration_password, 8);
    layoutIds.put(R.layout.access_v2_registration_tf_auth, 9);
    layoutIds.put(R.layout.access_v2_registration_username, 10);
    layoutIds.put(R.layout.access_v2_username, 11);
    layoutIds.put(R.layout.autofill_activity_unlock, 12);
    layoutIds.put(R.layout.home_about, 13);
    layoutIds.put(R.layout.home_about_license_item, 14);
    layoutIds.put(R.layout.home_about_licenses, 15);
    layoutIds.put(R.layout.home_activity, 16);
    layoutIds.put(R.layout.home_activity_unlock, 17);
    layoutIds.put(R.layout.home_categories, 18);
    layoutIds.put(R.layout.home_collection_core, 19);
    layoutIds.put(R.layout.home_collection_core_unlock, 20);
    layoutIds.put(R.layout.home_content_search, 21);
    // From 22 to 41 the detail layouts come in edit/view pairs per item type, and the profile
    // sub-field layouts follow each profile screen; cases 22 to 41 follow this order exactly.
    layoutIds.put(R.layout.home_details_document_edit, 22);
    layoutIds.put(R.layout.home_details_document_view, 23);
    layoutIds.put(R.layout.home_details_login_edit, 24);
    layoutIds.put(R.layout.home_details_login_view, 25);
    layoutIds.put(R.layout.home_details_note_edit, 26);
    layoutIds.put(R.layout.home_details_note_view, 27);
    layoutIds.put(R.layout.home_details_payment_account_edit, 28);
    layoutIds.put(R.layout.home_details_payment_account_view, 29);
    layoutIds.put(R.layout.home_details_payment_card_edit, 30);
    layoutIds.put(R.layout.home_details_payment_card_view, 31);
    layoutIds.put(R.layout.home_details_profile_edit, 32);
    layoutIds.put(R.layout.home_details_profile_edit_address, 33);
    layoutIds.put(R.layout.home_details_profile_edit_company, 34);
    layoutIds.put(R.layout.home_details_profile_edit_email, 35);
    layoutIds.put(R.layout.home_details_profile_edit_phone, 36);
    layoutIds.put(R.layout.home_details_profile_view, 37);
    layoutIds.put(R.layout.home_details_profile_view_address, 38);
    layoutIds.put(R.layout.home_details_profile_view_company, 39);
    layoutIds.put(R.layout.home_details_profile_view_email, 40);
    layoutIds.put(R.layout.home_details_profile_view_phone, 41);
    layoutIds.put(R.layout.home_generator, 42);
    layoutIds.put(R.layout.home_notification, 43);
    layoutIds.put(R.layout.home_notification_item, 44);
    // Lists and their row layouts get neighbouring indices (43/44 notifications, 45/46 devices),
    // but each row is looked up by its own layout id, not through its list's entry.
    layoutIds.put(R.layout.home_settings_devices, 45);
    layoutIds.put(R.layout.home_settings_devices_item, 46);
    layoutIds.put(R.layout.home_settings_disconnect, 47);
    layoutIds.put(R.layout.home_settings_disconnect_oauth, 48);
    layoutIds.put(R.layout.home_settings_location_oauth_new, 49);
    layoutIds.put(R.layout.home_settings_location_oauth_old, 50);
    layoutIds.put(R.layout.home_settings_location_select, 51);
    layoutIds.put(R.layout.home_settings_password_change, 52);
    layoutIds.put(R.layout.home_settings_password_oauth, 53);
    layoutIds.put(R.layout.home_settings_tutorial_accessibility, 54);
    layoutIds.put(R.layout.home_settings_tutorial_fingerprint, 55);
    layoutIds.put(R.layout.home_settings_tutorial_native, 56);
    layoutIds.put(R.layout.home_sharing_people_list, 57);
    layoutIds.put(R.layout.home_sharing_select, 58);
    layoutIds.put(R.layout.home_sharing_vault_list, 59);
    layoutIds.put(R.layout.home_sharing_vault_selection, 60);
    layoutIds.put(R.layout.home_sync_error, 61);
    layoutIds.put(R.layout.home_sync_oauth, 62);
    layoutIds.put(R.layout.home_v2_main, 63);
    layoutIds.put(R.layout.home_widget_dialog_country_list, 64);
    layoutIds.put(R.layout.unlock_activity, 65);
    layoutIds.put(R.layout.welcome_activity, 66);
    layoutIds.put(R.layout.welcome_indicator, 67);
    layoutIds.put(R.layout.welcome_item, 68);
    layoutIds.put(R.layout.welcome_v2_main, 69);
    layoutIds.put(R.layout.welcome_v2_view, 70);
    layoutIds.put(R.layout.widget_autofill_options_view, 71);
  }

  /**
   * Gets its result in two steps: a table lookup turns the layout id into an index, and the switch
   * uses that index to construct a binding. Worked case: a view inflated from home_generator looks
   * up 42; if its root tag is "layout/home_generator_0", a PasswordGeneratorBinding is built from
   * the given component and that view and returned. A view from a layout that is not in the table
   * returns null without its tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored index is positive, so this test alone separates layouts this mapper owns from
    // layouts that belong to the dependency mappers.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so an untagged root in an owned layout fails the
      // same way for every layout. That failure is an exception, not a null result.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares by calling equals on the string literal, so a tag that is null-free but
      // not a String, or that names another layout, never matches and reaches the throw. The
      // message names the expected layout and appends the received tag's string form. Every
      // matching branch returns at once, so no case falls into the next.
      switch(localizedLayoutId) {
        case 1: {
          // The class chosen for a layout cannot be read off the layout's name; here access_survey
          // builds a CredentialsFormBinding. The pairing in each case is the only place that ties
          // a class to a layout.
          if ("layout/access_survey_0".equals(tag)) {
            return new CredentialsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_survey is invalid. Received: " + tag);
        }
        case 2: {
          // The tag must belong to the same layout as the id. A root tagged
          // "layout/access_v2_login_sync_0" but passed with the login password layout id reaches
          // index 2, fails this comparison and throws.
          if ("layout/access_v2_login_password_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_login_password is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/access_v2_login_sync_0".equals(tag)) {
            return new ProgressActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_login_sync is invalid. Received: " + tag);
        }
        case 4: {
          // Impl classes such as ProgressFormBindingImpl are constructed directly with the same
          // two arguments as the plain binding classes, so callers get the concrete class straight
          // from this case.
          if ("layout/access_v2_login_tf_auth_0".equals(tag)) {
            return new ProgressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_login_tf_auth is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/access_v2_login_update_password_0".equals(tag)) {
            return new ProgressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_login_update_password is invalid. Received: " + tag);
        }
        case 6: {
          // Index 6 builds ContainerBinding2, while 60 builds ContainerBinding3 and 69 builds
          // ContainerBindingImpl. Similarly named container bindings are tied to different layouts
          // and are not swapped between them.
          if ("layout/access_v2_main_0".equals(tag)) {
            return new ContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_main is invalid. Received: " + tag);
        }
        case 7: {
          // Registration runs from 7 to 10: license to RegisterConsentBinding, password to
          // EditFormBinding, two-factor step to EditFormBinding2 and username to
          // AccountFormBinding.
          if ("layout/access_v2_registration_license_0".equals(tag)) {
            return new RegisterConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_registration_license is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/access_v2_registration_password_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_registration_password is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/access_v2_registration_tf_auth_0".equals(tag)) {
            return new EditFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_registration_tf_auth is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/access_v2_registration_username_0".equals(tag)) {
            return new AccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_registration_username is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/access_v2_username_0".equals(tag)) {
            return new EntryFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_v2_username is invalid. Received: " + tag);
        }
        case 12: {
          // autofill_activity_unlock (12) and home_activity_unlock (17) are separate layouts with
          // separate bindings, InputFieldBinding3 and CancelableFormBindingImpl, so a change to
          // one case does not affect the other.
          if ("layout/autofill_activity_unlock_0".equals(tag)) {
            return new InputFieldBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for autofill_activity_unlock is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/home_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_about is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/home_about_license_item_0".equals(tag)) {
            // The licence row's binding is TitleBinding (a title and two link buttons, ViewLinks);
            // ItemBinding, the name R8 left here, is the abstract base of the login form binding.
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_about_license_item is invalid. Received: " + tag);
        }
        case 15: {
          // The licences list (15) and its row (14) are resolved independently. Each inflated row
          // reaches case 14 through its own layout id and needs its own
          // "layout/home_about_license_item_0" tag.
          if ("layout/home_about_licenses_0".equals(tag)) {
            return new LicensesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_about_licenses is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/home_activity_0".equals(tag)) {
            return new NavigationScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/home_activity_unlock_0".equals(tag)) {
            return new CancelableFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_unlock is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/home_categories_0".equals(tag)) {
            return new CategoriesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_categories is invalid. Received: " + tag);
        }
        case 19: {
          // home_collection_core (19) builds CollectionFeaturesBinding2, and its unlock variant
          // (20) builds VaultItemFormBindingImpl.
          if ("layout/home_collection_core_0".equals(tag)) {
            return new CollectionFeaturesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_collection_core is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/home_collection_core_unlock_0".equals(tag)) {
            return new VaultItemFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_collection_core_unlock is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/home_content_search_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content_search is invalid. Received: " + tag);
        }
        case 22: {
          // Document edit at 22 builds IdentityDetailsBinding and document view at 23 builds
          // IdentificationBinding; login, note, payment account and payment card repeat the same
          // edit-then-view order up to 31.
          if ("layout/home_details_document_edit_0".equals(tag)) {
            return new IdentityDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_document_edit is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/home_details_document_view_0".equals(tag)) {
            return new IdentificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_document_view is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/home_details_login_edit_0".equals(tag)) {
            return new DetailsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_login_edit is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/home_details_login_view_0".equals(tag)) {
            return new WebsiteDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_login_view is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/home_details_note_edit_0".equals(tag)) {
            return new NoteDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_note_edit is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/home_details_note_view_0".equals(tag)) {
            return new PrivateNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_note_view is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/home_details_payment_account_edit_0".equals(tag)) {
            return new VaultDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_payment_account_edit is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/home_details_payment_account_view_0".equals(tag)) {
            return new PaymentAccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_payment_account_view is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/home_details_payment_card_edit_0".equals(tag)) {
            return new PaymentCardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_payment_card_edit is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/home_details_payment_card_view_0".equals(tag)) {
            return new PaymentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_payment_card_view is invalid. Received: " + tag);
        }
        case 32: {
          // Profile edit is 32, and its address, company, email and phone parts are 33 to 36. Each
          // part is bound separately, so every included part layout needs its own tagged root.
          if ("layout/home_details_profile_edit_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_edit is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/home_details_profile_edit_address_0".equals(tag)) {
            return new AddressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_edit_address is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/home_details_profile_edit_company_0".equals(tag)) {
            return new CredentialsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_edit_company is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/home_details_profile_edit_email_0".equals(tag)) {
            return new EmailTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_edit_email is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/home_details_profile_edit_phone_0".equals(tag)) {
            return new PhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_edit_phone is invalid. Received: " + tag);
        }
        case 37: {
          // Profile view is 37, with its address, company, email and phone parts at 38 to 41,
          // mirroring the edit block offset by five.
          if ("layout/home_details_profile_view_0".equals(tag)) {
            return new ProfileEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_view is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/home_details_profile_view_address_0".equals(tag)) {
            return new AddressFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_view_address is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/home_details_profile_view_company_0".equals(tag)) {
            return new CompanyFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_view_company is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/home_details_profile_view_email_0".equals(tag)) {
            return new EmailFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_view_email is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/home_details_profile_view_phone_0".equals(tag)) {
            return new PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_details_profile_view_phone is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/home_generator_0".equals(tag)) {
            return new PasswordGeneratorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_generator is invalid. Received: " + tag);
        }
        case 43: {
          // The notification list (43) builds NotificationsListBindingImpl, and each row (44)
          // builds ItemSummaryBinding.
          if ("layout/home_notification_0".equals(tag)) {
            return new NotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_notification is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/home_notification_item_0".equals(tag)) {
            return new ItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_notification_item is invalid. Received: " + tag);
        }
        case 45: {
          // The device list (45) builds CollectionListBinding, and each device row (46) builds
          // DeviceItemBindingImpl.
          if ("layout/home_settings_devices_0".equals(tag)) {
            return new CollectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_devices is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/home_settings_devices_item_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_devices_item is invalid. Received: " + tag);
        }
        case 47: {
          // The two disconnect layouts, 47 and 48, resolve to different bindings, ProgressBinding3
          // and MessageDialogBinding2.
          if ("layout/home_settings_disconnect_0".equals(tag)) {
            return new ProgressBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_disconnect is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/home_settings_disconnect_oauth_0".equals(tag)) {
            return new MessageDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_disconnect_oauth is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/home_settings_location_oauth_new_0".equals(tag)) {
            // LocationOauthNewFragment casts this binding to ProgressActionBinding2, whose binding is
            // DrawableMessageBinding; TutorialStepBinding2 (the fingerprint text) belongs to case 55.
            return new DrawableMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_location_oauth_new is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/home_settings_location_oauth_old_0".equals(tag)) {
            // Index 50, the older location layout, builds LocationStatusBinding; the newer one at
            // 49 builds a different class.
            return new LocationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_location_oauth_old is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/home_settings_location_select_0".equals(tag)) {
            // LocationSelectFragment uses a LocationBindingBase: VaultLockBinding is its binding.
            return new VaultLockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_location_select is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/home_settings_password_change_0".equals(tag)) {
            // Password change (52) builds PasswordEditBinding, and its companion at 53 builds
            // MessageDialogBinding, not the MessageDialogBinding2 of case 48.
            return new PasswordEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_password_change is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/home_settings_password_oauth_0".equals(tag)) {
            return new MessageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_password_oauth is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/home_settings_tutorial_accessibility_0".equals(tag)) {
            // The three tutorial layouts, 54 to 56, each get their own binding class:
            // TutorialSettingsBinding, TutorialStepBinding2 and TutorialStepsBindingImpl.
            return new TutorialSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_tutorial_accessibility is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/home_settings_tutorial_fingerprint_0".equals(tag)) {
            // TutorialBiometricsFragment casts to TutorialStepBinding; TutorialStepBinding2 binds the
            // fingerprint description.
            return new TutorialStepBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_tutorial_fingerprint is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/home_settings_tutorial_native_0".equals(tag)) {
            return new TutorialStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_tutorial_native is invalid. Received: " + tag);
        }
        case 57: {
          // Sharing layouts fill 57 to 60: people list to LinearContainerBinding, select to
          // CollectionBindingImpl, vault list to EmptyBindingImpl and vault selection to
          // ContainerBinding3.
          if ("layout/home_sharing_people_list_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sharing_people_list is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/home_sharing_select_0".equals(tag)) {
            return new CollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sharing_select is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/home_sharing_vault_list_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sharing_vault_list is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/home_sharing_vault_selection_0".equals(tag)) {
            return new ContainerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sharing_vault_selection is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/home_sync_error_0".equals(tag)) {
            // The sync error layout (61) builds ButtonBarBinding, and the sync layout at 62 builds
            // SyncDialogBinding.
            return new ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sync_error is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/home_sync_oauth_0".equals(tag)) {
            return new SyncDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sync_oauth is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/home_v2_main_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_v2_main is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/home_widget_dialog_country_list_0".equals(tag)) {
            // The country list at 64 builds CollectionBinding, while case 58 builds
            // CollectionBindingImpl, so the two collection bindings are kept apart by layout.
            return new CollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_widget_dialog_country_list is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/unlock_activity_0".equals(tag)) {
            // unlock_activity at 65 builds ProgressDialogBinding and is separate from both earlier
            // unlock layouts, 12 and 17.
            return new ProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_activity is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/welcome_activity_0".equals(tag)) {
            // Welcome layouts occupy 66 to 70: activity, indicator, item, main and view, each
            // matched against its own tag.
            return new OnboardingSlidesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/welcome_indicator_0".equals(tag)) {
            return new StatusIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_indicator is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/welcome_item_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_item is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/welcome_v2_main_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_v2_main is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/welcome_v2_view_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_v2_view is invalid. Received: " + tag);
        }
        case 71: {
          // 71 is the highest index in the table. A new layout would take 72 here and in the table
          // together.
          if ("layout/widget_autofill_options_view_0".equals(tag)) {
            return new AccessibilityPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_autofill_options_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, and also when an index has no case label. A
    // null result lets the data binding framework try the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Serves layouts whose content is given as several root views. It returns null when the array is
   * null or empty, when the layout is unknown, and also for a known layout once the first view
   * passes the tag check; the only other outcome is the exception for an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come first, because the tag check below reads views[0] and would fail on a
    // null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining entries of the array are never
      // read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below. Each call builds a new list with new mapper
    // instances, so a caller can keep or change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library comes first and the other
    // library's mapper second; the list keeps this insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }
}
