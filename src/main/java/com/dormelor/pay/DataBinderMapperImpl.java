/*
 * Resolves this module's layout resource ids and root-view tags into data-binding objects and
 * names. getDataBinder turns a layout id into an index through layoutIdIndex, requires the
 * inflated root view to carry a tag, compares that tag with the one expected for the index and
 * then constructs the matching binding class. getLayoutId goes the other way, from a tag string to
 * a layout id through LayoutIdMap, and convertBrIdToString turns a BR id into a property name
 * through BrIdNames. The three tables are filled by static initializers when their classes load,
 * and the shown code writes them nowhere else. The switch in getDataBinder keys on the index, not
 * the layout id, so the put order in layoutIdIndex and the case numbers must change together.
 */
package com.dormelor.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
import com.dormelor.pay.databinding.DialogZoomImageBindingImpl;
import com.dormelor.pay.databinding.FragmentOnboardingBindingImpl;
import com.dormelor.pay.databinding.ActivityEditPropertyBindingImpl;
import com.dormelor.pay.databinding.DialogBottomConfirmationV2BindingImpl;
import com.dormelor.pay.databinding.FragmentAccountBindingImpl;
import com.dormelor.pay.databinding.FragmentListTenantPaidBindingImpl;
import com.dormelor.pay.databinding.FragmentListTenantUnpaidBindingImpl;
import com.dormelor.pay.databinding.ActivityContractListBindingImpl;
import com.dormelor.pay.databinding.ActivityDashboardMamiPayBindingImpl;
import com.dormelor.pay.databinding.ActivityDetailStatusBindingImpl;
import com.dormelor.pay.databinding.ActivityDetailTenantBindingImpl;
import com.dormelor.pay.databinding.ActivityDownPaymentBindingImpl;
import com.dormelor.pay.databinding.ActivityEditContractTenantBindingImpl;
import com.dormelor.pay.databinding.ActivityListTenantBindingImpl;
import com.dormelor.pay.databinding.ActivityPaymentReportBindingImpl;
import com.dormelor.pay.databinding.ActivityPhoneTenantCheckBindingImpl;
import com.dormelor.pay.databinding.ActivityProfileOwnerBindingImpl;
import com.dormelor.pay.databinding.DialogStatusPhoneTenantBindingImpl;
import com.dormelor.pay.databinding.FragmentBalanceMamipayBindingImpl;
import com.dormelor.pay.databinding.FragmentBiodataTenantBindingImpl;
import com.dormelor.pay.databinding.FragmentFormPaymentBindingImpl;
import com.dormelor.pay.databinding.FragmentFormProfileOwnerBindingImpl;
import com.dormelor.pay.databinding.FragmentListTenantBindingImpl;
import com.dormelor.pay.databinding.FragmentPaymentTenantBindingImpl;
import com.dormelor.pay.databinding.PartialHeaderPaymentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringBuilderHelper;

/**
 * Binding mapper for this module; it maps its 47 layouts to generated binding classes and
 * delegates all others to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new list on every call, sized for the three mappers it adds: the data binding
   * library's base-adapters mapper, then the core package's mapper and then the base-feature
   * package's mapper. The order of the list is the order of the add calls, and ArrayList grows if
   * more are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.core.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Used only as the initial capacity of layoutIdIndex and LayoutIdMap.layoutIds. It equals the 47
   * put calls in each table, but lookups would still work if the two drifted apart; only the
   * initial sizing would change.
   */
  private static final int TOTAL_FILES = 47;

  // Maps a layout resource id to its binding index (1-based); 0 means the layout has no binding here.
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(TOTAL_FILES);

  static {
    // The counter starts at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as a layout it does not handle. Post-increment gives 1 to
    // activity_billing_detail, 2 to activity_choice_verify and so on, up to 47 for
    // partial_header_payment_list.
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
    // This layout gets index 14, and the puts through dialog_property_bottom get 15 to 22. This
    // block of indices is the range for which the switch in getDataBinder has no case.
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
    // The put order is not alphabetical from here on. activity_edit_property gets 25 only because
    // it follows fragment_onboarding (24), and a layout inserted above any line shifts every later
    // index by one, which the switch cases must then match.
    layoutIdIndex.put(R.layout.activity_edit_property, _buffer++);
    layoutIdIndex.put(R.layout.dialog_bottom_confirmation_v2, _buffer++);
    layoutIdIndex.put(R.layout.fragment_account, _buffer++);
    layoutIdIndex.put(R.layout.fragment_list_tenant_paid, _buffer++);
    layoutIdIndex.put(R.layout.fragment_list_tenant_unpaid, _buffer++);
    layoutIdIndex.put(R.layout.activity_contract_list, _buffer++);
    layoutIdIndex.put(R.layout.activity_dashboard_mami_pay, _buffer++);
    layoutIdIndex.put(R.layout.activity_detail_status, _buffer++);
    layoutIdIndex.put(R.layout.activity_detail_tenant, _buffer++);
    layoutIdIndex.put(R.layout.activity_down_payment, _buffer++);
    layoutIdIndex.put(R.layout.activity_edit_contract_tenant, _buffer++);
    layoutIdIndex.put(R.layout.activity_list_tenant, _buffer++);
    layoutIdIndex.put(R.layout.activity_payment_report, _buffer++);
    layoutIdIndex.put(R.layout.activity_phone_tenant_check, _buffer++);
    layoutIdIndex.put(R.layout.activity_profile_owner, _buffer++);
    layoutIdIndex.put(R.layout.dialog_status_phone_tenant, _buffer++);
    layoutIdIndex.put(R.layout.fragment_balance_mamipay, _buffer++);
    layoutIdIndex.put(R.layout.fragment_biodata_tenant, _buffer++);
    layoutIdIndex.put(R.layout.fragment_form_payment, _buffer++);
    layoutIdIndex.put(R.layout.fragment_form_profile_owner, _buffer++);
    layoutIdIndex.put(R.layout.fragment_list_tenant, _buffer++);
    layoutIdIndex.put(R.layout.fragment_payment_tenant, _buffer++);
    // This is the last put, so it gets index 47, which equals TOTAL_FILES and the highest case in
    // getDataBinder.
    layoutIdIndex.put(R.layout.partial_header_payment_list, _buffer++);
  }

  /**
   * Looks the id up in BrIdNames; for example, 3 gives "viewModel". Ids outside 0 to 4 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = BrIdNames.brNames.get(localId);
    return localizedName;
  }

  /**
   * Single-root lookup: the layout id gives an index, and the index gives the expected tag and
   * binding class. It returns null for a layout id not in layoutIdIndex or for an index without a
   * case. It throws for an untagged root of a known layout, or for a tag that differs from the
   * expected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedlayoutId) {
    // For a layout id from another module the array returns its default 0. The whole block is then
    // skipped and the method reaches return null without reading the view's tag.
    int localizedKey = layoutIdIndex.get(localizedlayoutId);
    if (localizedKey > 0) {
      // The tag is read and checked before the switch. So even layouts with index 1 or 14 to 22,
      // which have no case, throw here when their root view has no tag.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedKey) {
        // Layout 1 (activity_billing_detail) is bound by the view binding that DetailBillingActivity inflates, so it has
        // no case here and falls through to null.
        case 2:
          // The expected tag is "layout/" plus the layout name plus "_0". Calling equals on the
          // literal means a tag of another type or value simply compares false. On a mismatch the
          // call throws IllegalArgumentException, with the received tag passed into the message,
          // instead of binding a view that came from a different layout.
          if (!"layout/activity_choice_verify_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_choice_verify is invalid. Received: ", tag));
          }
          // Reached only after the tag matches; the binding is constructed from the component and
          // the root view exactly as passed in.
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
        // Layouts 14 to 22 are bound by view binding (their *Binding classes implement ViewBinding), so they
        // have no case here and fall through to null.
        case 23:
          // The case numbers jump from 13 to 23 because dialog_zoom_image is the 23rd put in the
          // static block.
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
          // The "_v2" suffix is part of the layout name, so this tag differs from
          // "layout/dialog_bottom_confirmation_0". That layout has index 18 and no case.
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
          // The tag is compared as a whole string, so the paid, unpaid and plain tenant-list
          // fragments (28, 29 and 45) never match each other's tags.
          if (!"layout/fragment_list_tenant_paid_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_list_tenant_paid is invalid. Received: ", tag));
          }
          return new FragmentListTenantPaidBindingImpl(bindingComponent, view);
        case 29:
          if (!"layout/fragment_list_tenant_unpaid_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_list_tenant_unpaid is invalid. Received: ", tag));
          }
          return new FragmentListTenantUnpaidBindingImpl(bindingComponent, view);
        case 30:
          if (!"layout/activity_contract_list_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_contract_list is invalid. Received: ", tag));
          }
          return new ActivityContractListBindingImpl(bindingComponent, view);
        case 31:
          if (!"layout/activity_dashboard_mami_pay_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_dashboard_mami_pay is invalid. Received: ", tag));
          }
          return new ActivityDashboardMamiPayBindingImpl(bindingComponent, view);
        case 32:
          if (!"layout/activity_detail_status_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_detail_status is invalid. Received: ", tag));
          }
          return new ActivityDetailStatusBindingImpl(bindingComponent, view);
        case 33:
          if (!"layout/activity_detail_tenant_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_detail_tenant is invalid. Received: ", tag));
          }
          return new ActivityDetailTenantBindingImpl(bindingComponent, view);
        case 34:
          if (!"layout/activity_down_payment_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_down_payment is invalid. Received: ", tag));
          }
          return new ActivityDownPaymentBindingImpl(bindingComponent, view);
        case 35:
          if (!"layout/activity_edit_contract_tenant_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_edit_contract_tenant is invalid. Received: ", tag));
          }
          return new ActivityEditContractTenantBindingImpl(bindingComponent, view);
        case 36:
          if (!"layout/activity_list_tenant_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_list_tenant is invalid. Received: ", tag));
          }
          return new ActivityListTenantBindingImpl(bindingComponent, view);
        case 37:
          if (!"layout/activity_payment_report_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_payment_report is invalid. Received: ", tag));
          }
          return new ActivityPaymentReportBindingImpl(bindingComponent, view);
        case 38:
          if (!"layout/activity_phone_tenant_check_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_phone_tenant_check is invalid. Received: ", tag));
          }
          return new ActivityPhoneTenantCheckBindingImpl(bindingComponent, view);
        case 39:
          if (!"layout/activity_profile_owner_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_profile_owner is invalid. Received: ", tag));
          }
          return new ActivityProfileOwnerBindingImpl(bindingComponent, view);
        case 40:
          if (!"layout/dialog_status_phone_tenant_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_status_phone_tenant is invalid. Received: ", tag));
          }
          return new DialogStatusPhoneTenantBindingImpl(bindingComponent, view);
        case 41:
          if (!"layout/fragment_balance_mamipay_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_balance_mamipay is invalid. Received: ", tag));
          }
          return new FragmentBalanceMamipayBindingImpl(bindingComponent, view);
        case 42:
          if (!"layout/fragment_biodata_tenant_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_biodata_tenant is invalid. Received: ", tag));
          }
          return new FragmentBiodataTenantBindingImpl(bindingComponent, view);
        case 43:
          if (!"layout/fragment_form_payment_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_form_payment is invalid. Received: ", tag));
          }
          return new FragmentFormPaymentBindingImpl(bindingComponent, view);
        case 44:
          if (!"layout/fragment_form_profile_owner_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_form_profile_owner is invalid. Received: ", tag));
          }
          return new FragmentFormProfileOwnerBindingImpl(bindingComponent, view);
        case 45:
          // "layout/fragment_list_tenant_paid_0" does not match here even though it begins with
          // the same name, because equals compares the full string and not a prefix.
          if (!"layout/fragment_list_tenant_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_list_tenant is invalid. Received: ", tag));
          }
          return new FragmentListTenantBindingImpl(bindingComponent, view);
        case 46:
          if (!"layout/fragment_payment_tenant_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_payment_tenant is invalid. Received: ", tag));
          }
          return new FragmentPaymentTenantBindingImpl(bindingComponent, view);
        case 47:
          if (!"layout/partial_header_payment_list_0".equals(tag)) {
            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for partial_header_payment_list is invalid. Received: ", tag));
          }
          return new PartialHeaderPaymentListBindingImpl(bindingComponent, view);
        // Indices 1 and 14 to 22 reach this break. A root view of those layouts that does carry a
        // tag therefore gets null, not an exception.
        default:
          break;
      }
    }
    // This is the shared exit for unknown layout ids (index 0) and for known indices that have no
    // case.
    return null;

  }

  /**
   * This is the reverse of the tag check in getDataBinder: for example,
   * "layout/fragment_account_0" returns R.layout.fragment_account. A null or unknown tag returns
   * 0. Tags of layouts 1 and 14 to 22 also resolve here, even though getDataBinder builds nothing
   * for them.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;

  }

  /**
   * Multi-root overload: every path either returns null or throws, since no layout has a case
   * here. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int localizedlayoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedKey = layoutIdIndex.get(localizedlayoutId);
    // Only views[0] is checked for a tag; the other roots are never read.
    if (localizedKey > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a tag string to a layout resource id for the same 47 layouts as layoutIdIndex. Its keys
   * are the exact strings that getDataBinder compares tags against.
   */
  public static final class LayoutIdMap {

    /**
     * An initial capacity of 47 gives a table of 64 buckets with a resize threshold of 48 at the
     * default load factor, so the 47 puts below never cause a resize.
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
      layoutIds.put("layout/activity_contract_list_0", com.dormelor.pay.R.layout.activity_contract_list);
      layoutIds.put("layout/activity_dashboard_mami_pay_0", com.dormelor.pay.R.layout.activity_dashboard_mami_pay);
      layoutIds.put("layout/activity_detail_status_0", com.dormelor.pay.R.layout.activity_detail_status);
      layoutIds.put("layout/activity_detail_tenant_0", com.dormelor.pay.R.layout.activity_detail_tenant);
      layoutIds.put("layout/activity_down_payment_0", com.dormelor.pay.R.layout.activity_down_payment);
      layoutIds.put("layout/activity_edit_contract_tenant_0", com.dormelor.pay.R.layout.activity_edit_contract_tenant);
      layoutIds.put("layout/activity_list_tenant_0", com.dormelor.pay.R.layout.activity_list_tenant);
      layoutIds.put("layout/activity_payment_report_0", com.dormelor.pay.R.layout.activity_payment_report);
      layoutIds.put("layout/activity_phone_tenant_check_0", com.dormelor.pay.R.layout.activity_phone_tenant_check);
      layoutIds.put("layout/activity_profile_owner_0", com.dormelor.pay.R.layout.activity_profile_owner);
      layoutIds.put("layout/dialog_status_phone_tenant_0", com.dormelor.pay.R.layout.dialog_status_phone_tenant);
      layoutIds.put("layout/fragment_balance_mamipay_0", com.dormelor.pay.R.layout.fragment_balance_mamipay);
      layoutIds.put("layout/fragment_biodata_tenant_0", com.dormelor.pay.R.layout.fragment_biodata_tenant);
      layoutIds.put("layout/fragment_form_payment_0", com.dormelor.pay.R.layout.fragment_form_payment);
      layoutIds.put("layout/fragment_form_profile_owner_0", com.dormelor.pay.R.layout.fragment_form_profile_owner);
      layoutIds.put("layout/fragment_list_tenant_0", com.dormelor.pay.R.layout.fragment_list_tenant);
      layoutIds.put("layout/fragment_payment_tenant_0", com.dormelor.pay.R.layout.fragment_payment_tenant);
      layoutIds.put("layout/partial_header_payment_list_0", com.dormelor.pay.R.layout.partial_header_payment_list);
    }
  }

  /**
   * Maps a BR id to the property name read by convertBrIdToString. Id 0 is "_all", and ids 1 to 4
   * name the activity, dialog, viewModel and fragment properties.
   */
  public static final class BrIdNames {

    /**
     * The capacity of 5 matches the five puts below.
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
