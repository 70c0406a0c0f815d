package com.dormelor.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.databinding.ActivityBillingDetailBindingImpl;
import com.dormelor.pay.databinding.ActivityChoiceVerifyBindingImpl;
import com.dormelor.pay.databinding.ActivityDashboardOwnerBindingImpl;
import com.dormelor.pay.databinding.ActivityOnBoardingBindingImpl;
import com.dormelor.pay.databinding.ActivityOnBoardingGoldPlusSubmissionBindingImpl;
import com.dormelor.pay.databinding.ActivityOnBoardingListBindingImpl;
import com.dormelor.pay.databinding.ActivityQuestionMamipayBindingImpl;
import com.dormelor.pay.databinding.ActivityRegisterDataBindingImpl;
import com.dormelor.pay.databinding.ActivityRejectRequestBookingBindingImpl;
import com.dormelor.pay.databinding.ActivitySuccessCheckInBindingImpl;
import com.dormelor.pay.databinding.ActivitySuccessScreenBindingImpl;
import com.dormelor.pay.databinding.ActivityTenantContractSelectKosBindingImpl;
import com.dormelor.pay.databinding.ActivityTenantContractSubmissionDetailBindingImpl;
import com.dormelor.pay.databinding.ActivityTenantContractSubmissionListBindingImpl;
import com.dormelor.pay.databinding.ActivityTncActivationBookingBindingImpl;
import com.dormelor.pay.databinding.ActivityVerificationCodeBindingImpl;
import com.dormelor.pay.databinding.ActivityVerifyAccountBindingImpl;
import com.dormelor.pay.databinding.DialogBottomConfirmationBindingImpl;
import com.dormelor.pay.databinding.DialogCallChoiceBindingImpl;
import com.dormelor.pay.databinding.DialogChooseMonthBindingImpl;
import com.dormelor.pay.databinding.DialogPhoneChoiceBindingImpl;
import com.dormelor.pay.databinding.DialogPropertyBottomBindingImpl;
import com.dormelor.pay.databinding.DialogZoomImageBindingImpl;
import com.dormelor.pay.databinding.FragmentOnboardingBindingImpl;
import com.dormelor.pay.databinding.ActivityEditPropertyBindingImpl;
import com.dormelor.pay.databinding.DialogBottomConfirmationV2BindingImpl;
import com.dormelor.pay.databinding.FragmentAccountBindingImpl;
import com.dormelor.pay.databinding.FragmentListTenantPaidBindingImpl;
import com.dormelor.pay.databinding.FragmentListTenantUnpaidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringBuilderHelper;

/**
 * Binding mapper for this module; it maps its 29 layouts to generated binding classes and
 * delegates all others to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.core.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must equal the number of layouts registered in layoutIdIndex and LayoutIdMap.
   */
  private static final int TOTAL_FILES = 29;

  // Maps a layout resource id to its binding index (1-based); 0 means the layout has no binding here.
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(TOTAL_FILES);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
    // not found. The order of these puts fixes each layout's case number in getDataBinder, so
    // inserting a line here renumbers every following case.
    int _buffer = 1;
    layoutIdIndex.put(R.layout.activity_billing_detail, _buffer++);
    layoutIdIndex.put(R.layout.activity_choice_verify, _buffer++);
    layoutIdIndex.put(R.layout.activity_dashboard_owner, _buffer++);
    layoutIdIndex.put(R.layout.activity_on_boarding, _buffer++);
    layoutIdIndex.put(R.layout.activity_on_boarding_gold_plus_submission, _buffer++);
    layoutIdIndex.put(R.layout.activity_on_boarding_list, _buffer++);
    layoutIdIndex.put(R.layout.activity_question_mamipay, _buffer++);
    layoutIdIndex.put(R.layout.activity_register_data, _buffer++);
    layoutIdIndex.put(R.layout.activity_reject_request_booking, _buffer++);
    layoutIdIndex.put(R.layout.activity_success_check_in, _buffer++);
    layoutIdIndex.put(R.layout.activity_success_screen, _buffer++);
    layoutIdIndex.put(R.layout.activity_tenant_contract_select_kos, _buffer++);
    layoutIdIndex.put(R.layout.activity_tenant_contract_submission_detail, _buffer++);
    layoutIdIndex.put(R.layout.activity_tenant_contract_submission_list, _buffer++);
    layoutIdIndex.put(R.layout.activity_tnc_activation_booking, _buffer++);
    layoutIdIndex.put(R.layout.activity_verification_code, _buffer++);
    layoutIdIndex.put(R.layout.activity_verify_account, _buffer++);
    layoutIdIndex.put(R.layout.dialog_bottom_confirmation, _buffer++);
    layoutIdIndex.put(R.layout.dialog_call_choice, _buffer++);
    layoutIdIndex.put(R.layout.dialog_choose_month, _buffer++);
    layoutIdIndex.put(R.layout.dialog_phone_choice, _buffer++);
    layoutIdIndex.put(R.layout.dialog_property_bottom, _buffer++);
    layoutIdIndex.put(R.layout.dialog_zoom_image, _buffer++);
    layoutIdIndex.put(R.layout.fragment_onboarding, _buffer++);
    layoutIdIndex.put(R.layout.activity_edit_property, _buffer++);
    layoutIdIndex.put(R.layout.dialog_bottom_confirmation_v2, _buffer++);
    layoutIdIndex.put(R.layout.fragment_account, _buffer++);
    layoutIdIndex.put(R.layout.fragment_list_tenant_paid, _buffer++);
    layoutIdIndex.put(R.layout.fragment_list_tenant_unpaid, _buffer++);
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = BrIdNames.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedlayoutId) {
    // A result of 0 means the layout belongs to another mapper, and null is returned at the end.
    int localizedKey = layoutIdIndex.get(localizedlayoutId);
    if (localizedKey > 0) {
      // Each root view carries a "layout/<name>_0" tag, which is checked against the expected
      // layout before the binding is built.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedKey) {
        case 1:
          // equals on the literal handles a non-String tag by returning false, so any mismatch
          // throws here instead of building the wrong binding.
          if (!"layout/activity_billing_detail_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_billing_detail is invalid. Received: ", tag));
          }
          return new ActivityBillingDetailBindingImpl(bindingComponent, view);
        case 2:
          if (!"layout/activity_choice_verify_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_choice_verify is invalid. Received: ", tag));
          }
          return new ActivityChoiceVerifyBindingImpl(bindingComponent, view);
        case 3:
          if (!"layout/activity_dashboard_owner_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_dashboard_owner is invalid. Received: ", tag));
          }
          return new ActivityDashboardOwnerBindingImpl(bindingComponent, view);
        case 4:
          if (!"layout/activity_on_boarding_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_on_boarding is invalid. Received: ", tag));
          }
          return new ActivityOnBoardingBindingImpl(bindingComponent, view);
        case 5:
          if (!"layout/activity_on_boarding_gold_plus_submission_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_on_boarding_gold_plus_submission is invalid. Received: ", tag));
          }
          return new ActivityOnBoardingGoldPlusSubmissionBindingImpl(bindingComponent, view);
        case 6:
          if (!"layout/activity_on_boarding_list_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_on_boarding_list is invalid. Received: ", tag));
          }
          return new ActivityOnBoardingListBindingImpl(bindingComponent, view);
        case 7:
          if (!"layout/activity_question_mamipay_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_question_mamipay is invalid. Received: ", tag));
          }
          return new ActivityQuestionMamipayBindingImpl(bindingComponent, view);
        case 8:
          if (!"layout/activity_register_data_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_register_data is invalid. Received: ", tag));
          }
          return new ActivityRegisterDataBindingImpl(bindingComponent, view);
        case 9:
          if (!"layout/activity_reject_request_booking_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_reject_request_booking is invalid. Received: ", tag));
          }
          return new ActivityRejectRequestBookingBindingImpl(bindingComponent, view);
        case 10:
          if (!"layout/activity_success_check_in_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_success_check_in is invalid. Received: ", tag));
          }
          return new ActivitySuccessCheckInBindingImpl(bindingComponent, view);
        case 11:
          if (!"layout/activity_success_screen_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_success_screen is invalid. Received: ", tag));
          }
          return new ActivitySuccessScreenBindingImpl(bindingComponent, view);
        case 12:
          if (!"layout/activity_tenant_contract_select_kos_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_tenant_contract_select_kos is invalid. Received: ", tag));
          }
          return new ActivityTenantContractSelectKosBindingImpl(bindingComponent, view);
        case 13:
          if (!"layout/activity_tenant_contract_submission_detail_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_tenant_contract_submission_detail is invalid. Received: ", tag));
          }
          return new ActivityTenantContractSubmissionDetailBindingImpl(bindingComponent, view);
        case 14:
          if (!"layout/activity_tenant_contract_submission_list_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_tenant_contract_submission_list is invalid. Received: ", tag));
          }
          return new ActivityTenantContractSubmissionListBindingImpl(bindingComponent, view);
        case 15:
          if (!"layout/activity_tnc_activation_booking_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_tnc_activation_booking is invalid. Received: ", tag));
          }
          return new ActivityTncActivationBookingBindingImpl(bindingComponent, view);
        case 16:
          if (!"layout/activity_verification_code_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_verification_code is invalid. Received: ", tag));
          }
          return new ActivityVerificationCodeBindingImpl(bindingComponent, view);
        case 17:
          if (!"layout/activity_verify_account_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_verify_account is invalid. Received: ", tag));
          }
          return new ActivityVerifyAccountBindingImpl(bindingComponent, view);
        case 18:
          if (!"layout/dialog_bottom_confirmation_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_bottom_confirmation is invalid. Received: ", tag));
          }
          return new DialogBottomConfirmationBindingImpl(bindingComponent, view);
        case 19:
          if (!"layout/dialog_call_choice_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_call_choice is invalid. Received: ", tag));
          }
          return new DialogCallChoiceBindingImpl(bindingComponent, view);
        case 20:
          if (!"layout/dialog_choose_month_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_choose_month is invalid. Received: ", tag));
          }
          return new DialogChooseMonthBindingImpl(bindingComponent, view);
        case 21:
          if (!"layout/dialog_phone_choice_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_phone_choice is invalid. Received: ", tag));
          }
          return new DialogPhoneChoiceBindingImpl(bindingComponent, view);
        case 22:
          if (!"layout/dialog_property_bottom_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_property_bottom is invalid. Received: ", tag));
          }
          return new DialogPropertyBottomBindingImpl(bindingComponent, view);
        case 23:
          if (!"layout/dialog_zoom_image_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_zoom_image is invalid. Received: ", tag));
          }
          return new DialogZoomImageBindingImpl(bindingComponent, view);
        case 24:
          if (!"layout/fragment_onboarding_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_onboarding is invalid. Received: ", tag));
          }
          return new FragmentOnboardingBindingImpl(bindingComponent, view);
        case 25:
          if (!"layout/activity_edit_property_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_edit_property is invalid. Received: ", tag));
          }
          return new ActivityEditPropertyBindingImpl(bindingComponent, view);
        case 26:
          if (!"layout/dialog_bottom_confirmation_v2_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_bottom_confirmation_v2 is invalid. Received: ", tag));
          }
          return new DialogBottomConfirmationV2BindingImpl(bindingComponent, view);
        case 27:
          if (!"layout/fragment_account_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_account is invalid. Received: ", tag));
          }
          return new FragmentAccountBindingImpl(bindingComponent, view);
        case 28:
          if (!"layout/fragment_list_tenant_paid_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_list_tenant_paid is invalid. Received: ", tag));
          }
          return new FragmentListTenantPaidBindingImpl(bindingComponent, view);
        case 29:
          if (!"layout/fragment_list_tenant_unpaid_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_list_tenant_unpaid is invalid. Received: ", tag));
          }
          return new FragmentListTenantUnpaidBindingImpl(bindingComponent, view);
        // Not reached while the cases cover every index from 1 to TOTAL_FILES.
        default:
          break;
      }
    }
    return null;

  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, meaning no layout, just like an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxing is guarded, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int localizedlayoutId) {
    // Guards against a null or empty array before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedKey = layoutIdIndex.get(localizedlayoutId);
    // None of this module's layouts have a multi-view binding, so after the tag check this always
    // returns null.
    if (localizedKey > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static final class LayoutIdMap {

    /**
     * Keys must match the tags checked in getDataBinder character for character, or getLayoutId
     * and getDataBinder will disagree about a layout.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(TOTAL_FILES);

    static {
      layoutIds.put("layout/activity_billing_detail_0", com.dormelor.pay.R.layout.activity_billing_detail);
      layoutIds.put("layout/activity_choice_verify_0", com.dormelor.pay.R.layout.activity_choice_verify);
      layoutIds.put("layout/activity_dashboard_owner_0", com.dormelor.pay.R.layout.activity_dashboard_owner);
      layoutIds.put("layout/activity_on_boarding_0", com.dormelor.pay.R.layout.activity_on_boarding);
      layoutIds.put("layout/activity_on_boarding_gold_plus_submission_0", com.dormelor.pay.R.layout.activity_on_boarding_gold_plus_submission);
      layoutIds.put("layout/activity_on_boarding_list_0", com.dormelor.pay.R.layout.activity_on_boarding_list);
      layoutIds.put("layout/activity_question_mamipay_0", com.dormelor.pay.R.layout.activity_question_mamipay);
      layoutIds.put("layout/activity_register_data_0", com.dormelor.pay.R.layout.activity_register_data);
      layoutIds.put("layout/activity_reject_request_booking_0", com.dormelor.pay.R.layout.activity_reject_request_booking);
      layoutIds.put("layout/activity_success_check_in_0", com.dormelor.pay.R.layout.activity_success_check_in);
      layoutIds.put("layout/activity_success_screen_0", com.dormelor.pay.R.layout.activity_success_screen);
      layoutIds.put("layout/activity_tenant_contract_select_kos_0", com.dormelor.pay.R.layout.activity_tenant_contract_select_kos);
      layoutIds.put("layout/activity_tenant_contract_submission_detail_0", com.dormelor.pay.R.layout.activity_tenant_contract_submission_detail);
      layoutIds.put("layout/activity_tenant_contract_submission_list_0", com.dormelor.pay.R.layout.activity_tenant_contract_submission_list);
      layoutIds.put("layout/activity_tnc_activation_booking_0", com.dormelor.pay.R.layout.activity_tnc_activation_booking);
      layoutIds.put("layout/activity_verification_code_0", com.dormelor.pay.R.layout.activity_verification_code);
      layoutIds.put("layout/activity_verify_account_0", com.dormelor.pay.R.layout.activity_verify_account);
      layoutIds.put("layout/dialog_bottom_confirmation_0", com.dormelor.pay.R.layout.dialog_bottom_confirmation);
      layoutIds.put("layout/dialog_call_choice_0", com.dormelor.pay.R.layout.dialog_call_choice);
      layoutIds.put("layout/dialog_choose_month_0", com.dormelor.pay.R.layout.dialog_choose_month);
      layoutIds.put("layout/dialog_phone_choice_0", com.dormelor.pay.R.layout.dialog_phone_choice);
      layoutIds.put("layout/dialog_property_bottom_0", com.dormelor.pay.R.layout.dialog_property_bottom);
      layoutIds.put("layout/dialog_zoom_image_0", com.dormelor.pay.R.layout.dialog_zoom_image);
      layoutIds.put("layout/fragment_onboarding_0", com.dormelor.pay.R.layout.fragment_onboarding);
      layoutIds.put("layout/activity_edit_property_0", com.dormelor.pay.R.layout.activity_edit_property);
      layoutIds.put("layout/dialog_bottom_confirmation_v2_0", com.dormelor.pay.R.layout.dialog_bottom_confirmation_v2);
      layoutIds.put("layout/fragment_account_0", com.dormelor.pay.R.layout.fragment_account);
      layoutIds.put("layout/fragment_list_tenant_paid_0", com.dormelor.pay.R.layout.fragment_list_tenant_paid);
      layoutIds.put("layout/fragment_list_tenant_unpaid_0", com.dormelor.pay.R.layout.fragment_list_tenant_unpaid);
    }
  }

  public static final class BrIdNames {

    /**
     * Index 0 "_all" is the binding-wide id; the others are the variable names this module's
     * layouts bind. Ids without an entry resolve to null.
     */
    public static final SparseArray<String> brNames = new SparseArray<java.lang.String>(5);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "activity");
      brNames.put(2, "dialog");
      brNames.put(3, "viewModel");
      brNames.put(4, "fragment");
    }
  }
}
