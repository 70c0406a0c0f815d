/*
 * Maps this module's Android layouts to the binding classes that wrap their inflated views, in
 * both directions. Each layout gets a small positive int constant; a static SparseIntArray turns
 * its R.layout id into that constant, and getDataBinder switches on the constant, checks the root
 * view's tag string and constructs the matching binding. getLayoutId runs the other way, from tag
 * string to R.layout id. convertBrIdToString names binding variable ids, and collectDependencies
 * returns the mappers that cover other modules' layouts. Every table is static and filled once
 * during class initialization, before any method can read it.
 */
package com.weldelin.dabang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.databinding.ActivityStatusIdentityBindingImpl;
import com.weldelin.dabang.databinding.ActivityGoldPlusTermConditionBindingImpl;
import com.weldelin.dabang.databinding.ActivityStatusValidationRedeemBindingImpl;
import com.weldelin.dabang.databinding.FragmentOwnerRegisterUnitTypeBindingImpl;
import com.weldelin.dabang.databinding.ActivityBillingFilterKostBindingImpl;
import com.weldelin.dabang.databinding.ActivityBillingManagementBindingImpl;
import com.weldelin.dabang.databinding.ActivityBillingSearchBindingImpl;
import com.weldelin.dabang.databinding.ActivityBookingPaymentEstimationBindingImpl;
import com.weldelin.dabang.databinding.ActivityBookingStatisticInformationBindingImpl;
import com.weldelin.dabang.databinding.ActivityCameraVerificationIdentityBindingImpl;
import com.weldelin.dabang.databinding.ActivityDisplayCardIdBindingImpl;
import com.weldelin.dabang.databinding.ActivityExpiredUserBookingBindingImpl;
import com.weldelin.dabang.databinding.ActivityFilterKosBindingImpl;
import com.weldelin.dabang.databinding.ActivityFlashSaleLandingPageBindingImpl;
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationStepBindingImpl;
import com.weldelin.dabang.databinding.ActivityGpStatisticPerformanceBindingImpl;
import com.weldelin.dabang.databinding.ActivityHomeTownBindingImpl;
import com.weldelin.dabang.databinding.ActivityKosBillingBindingImpl;
import com.weldelin.dabang.databinding.ActivityKosLocationBindingImpl;
import com.weldelin.dabang.databinding.ActivityKosReviewDetailBindingImpl;
import com.weldelin.dabang.databinding.ActivityKosRuleDetailBindingImpl;
import com.weldelin.dabang.databinding.ActivityLoginOwnerBindingImpl;
import com.weldelin.dabang.databinding.ActivityLoginTenantBindingImpl;
import com.weldelin.dabang.databinding.ActivityMainBindingImpl;
import com.weldelin.dabang.databinding.ActivityNotificationBindingImpl;
import com.weldelin.dabang.databinding.ActivityOptionReviewGpBindingImpl;
import com.weldelin.dabang.databinding.ActivityOwnerVerificationIdentityBindingImpl;
import com.weldelin.dabang.databinding.ActivityPhotoGalleryCarouselBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsErrorBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsOnboardingOwnerBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsOnboardingTenantBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsOwnerQrBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsSuccessBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsTenantScannerBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsTutorialBindingImpl;
import com.weldelin.dabang.databinding.ActivityPotsWebviewBindingImpl;
import com.weldelin.dabang.databinding.ActivityPromotedKosBindingImpl;
import com.weldelin.dabang.databinding.ActivityPropertyPeekBindingImpl;
import com.weldelin.dabang.databinding.ActivityRoomListBindingImpl;
import com.weldelin.dabang.databinding.ActivitySelectPhotoSectionBindingImpl;
import com.weldelin.dabang.databinding.ActivitySimulateApiBindingImpl;
import com.weldelin.dabang.databinding.ActivityTenantNotificationBindingImpl;
import com.weldelin.dabang.databinding.ActivityUserBookingDetailBindingImpl;
import com.weldelin.dabang.databinding.ActivityVerificationAccountBindingImpl;
import com.weldelin.dabang.databinding.ActivityWishlistBindingImpl;
import com.weldelin.dabang.databinding.ContentSlidePromoBindingImpl;
import com.weldelin.dabang.databinding.FragmentHistoryAllBindingImpl;
import com.weldelin.dabang.databinding.FragmentOwnerDashboardBindingImpl;
import com.weldelin.dabang.databinding.FragmentOwnerManageBindingImpl;
import com.weldelin.dabang.databinding.FragmentOwnerProfileBindingImpl;
import com.weldelin.dabang.databinding.FragmentOwnerPropertyNearbyBindingImpl;
import com.weldelin.dabang.databinding.FragmentTabTenantDraftBindingImpl;
import com.weldelin.dabang.databinding.FragmentTabTenantHistoryBindingImpl;
import com.weldelin.dabang.databinding.FragmentTabTenantViewedBindingImpl;
import com.weldelin.dabang.databinding.FragmentUpdateNotificationBindingImpl;
import com.weldelin.dabang.databinding.FragmentUserProfileBindingImpl;
import com.weldelin.dabang.databinding.FragmentWishlistBindingImpl;
import com.weldelin.dabang.databinding.LayoutImageApartmentBindingImpl;
import com.weldelin.dabang.databinding.PartialFormDataTenantBindingImpl;
import com.weldelin.dabang.databinding.PartialLoginOptionsBindingImpl;
import com.weldelin.dabang.databinding.PartialPriceApartmentDetailBindingImpl;
import com.weldelin.dabang.databinding.ViewPropertyAroundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout handled here needs four matching pieces: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in InnerLayoutIdLookup and a case in the single-view
 * getDataBinder. Without the put, getDataBinder returns null without reading the tag. Without the
 * case, it returns null after only the tag null check. Without the tag entry, getLayoutId answers
 * 0 for that tag. The four lists share one naming scheme, so comparing them by name shows which
 * piece a layout lacks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants are switch keys private to this class, not resource ids. They run from 1 to 131
   * without gaps or repeats and must stay above zero, because getDataBinder reads a 0 from
   * SparseIntArray.get as not registered here; a constant of 0 could never reach a case. For this
   * value, 1, getDataBinder still throws RuntimeException when the root view has no tag, since
   * that check comes before the switch.
   */
  private static final int LAYOUT_ACTIVITYAPARTMENTDETAIL = 1;

  /**
   * Value 2 is the first constant the switch in getDataBinder names, so the case for
   * activity_billing_filter_kost opens the switch.
   */
  private static final int LAYOUT_ACTIVITYBILLINGFILTERKOST = 2;

  private static final int LAYOUT_ACTIVITYBILLINGMANAGEMENT = 3;

  private static final int LAYOUT_ACTIVITYBILLINGSEARCH = 4;

  private static final int LAYOUT_ACTIVITYBOOKINGPAYMENTESTIMATION = 5;

  private static final int LAYOUT_ACTIVITYBOOKINGSTATISTICINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYCAMERAVERIFICATIONIDENTITY = 7;

  private static final int LAYOUT_ACTIVITYDISPLAYCARDID = 8;

  private static final int LAYOUT_ACTIVITYEXPIREDUSERBOOKING = 9;

  private static final int LAYOUT_ACTIVITYFILTERKOS = 10;

  private static final int LAYOUT_ACTIVITYFLASHSALELANDINGPAGE = 11;

  private static final int LAYOUT_ACTIVITYGOLDPLUSREGISTRATIONSTEP = 12;

  private static final int LAYOUT_ACTIVITYGPSTATISTICPERFORMANCE = 13;

  /**
   * Value 14, for activity_home_town. As for every constant except 1 and 38, it appears once as a
   * put value in the static block and once as a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOMETOWN = 14;

  private static final int LAYOUT_ACTIVITYKOSBILLING = 15;

  private static final int LAYOUT_ACTIVITYKOSLOCATION = 16;

  private static final int LAYOUT_ACTIVITYKOSREVIEWDETAIL = 17;

  private static final int LAYOUT_ACTIVITYKOSRULEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYLOGINOWNER = 19;

  private static final int LAYOUT_ACTIVITYLOGINTENANT = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 22;

  private static final int LAYOUT_ACTIVITYOPTIONREVIEWGP = 23;

  private static final int LAYOUT_ACTIVITYOWNERVERIFICATIONIDENTITY = 24;

  private static final int LAYOUT_ACTIVITYPHOTOGALLERYCAROUSEL = 25;

  private static final int LAYOUT_ACTIVITYPOTSERROR = 26;

  private static final int LAYOUT_ACTIVITYPOTSONBOARDINGOWNER = 27;

  private static final int LAYOUT_ACTIVITYPOTSONBOARDINGTENANT = 28;

  private static final int LAYOUT_ACTIVITYPOTSOWNERQR = 29;

  private static final int LAYOUT_ACTIVITYPOTSSUCCESS = 30;

  private static final int LAYOUT_ACTIVITYPOTSTENANTSCANNER = 31;

  private static final int LAYOUT_ACTIVITYPOTSTUTORIAL = 32;

  private static final int LAYOUT_ACTIVITYPOTSWEBVIEW = 33;

  private static final int LAYOUT_ACTIVITYPROMOTEDKOS = 34;

  private static final int LAYOUT_ACTIVITYPROPERTYPEEK = 35;

  private static final int LAYOUT_ACTIVITYROOMLIST = 36;

  private static final int LAYOUT_ACTIVITYSELECTPHOTOSECTION = 37;

  /**
   * Value 38 is registered for activity_setting, so it passes the > 0 test in getDataBinder. A
   * root view for that layout must therefore still carry a tag, or the call throws
   * RuntimeException.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSIMULATEAPI = 39;

  private static final int LAYOUT_ACTIVITYTENANTNOTIFICATION = 40;

  private static final int LAYOUT_ACTIVITYUSERBOOKINGDETAIL = 41;

  private static final int LAYOUT_ACTIVITYVERIFICATIONACCOUNT = 42;

  private static final int LAYOUT_ACTIVITYWISHLIST = 43;

  /**
   * Value 44 starts the layouts whose names do not begin with activity_. The numbering makes no
   * distinction between activity, content, fragment, partial or view layouts, and getDataBinder
   * handles them all the same way.
   */
  private static final int LAYOUT_CONTENTSLIDEPROMO = 44;

  private static final int LAYOUT_FRAGMENTHISTORYALL = 45;

  private static final int LAYOUT_FRAGMENTOWNERDASHBOARD = 46;

  private static final int LAYOUT_FRAGMENTOWNERMANAGE = 47;

  private static final int LAYOUT_FRAGMENTOWNERPROFILE = 48;

  private static final int LAYOUT_FRAGMENTOWNERPROPERTYNEARBY = 49;

  private static final int LAYOUT_FRAGMENTTABTENANTDRAFT = 50;

  private static final int LAYOUT_FRAGMENTTABTENANTHISTORY = 51;

  private static final int LAYOUT_FRAGMENTTABTENANTVIEWED = 52;

  private static final int LAYOUT_FRAGMENTUPDATENOTIFICATION = 53;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 54;

  private static final int LAYOUT_FRAGMENTWISHLIST = 55;

  private static final int LAYOUT_LAYOUTIMAGEAPARTMENT = 56;

  private static final int LAYOUT_PARTIALFORMDATATENANT = 57;

  private static final int LAYOUT_PARTIALLOGINOPTIONS = 58;

  private static final int LAYOUT_PARTIALPRICEAPARTMENTDETAIL = 59;

  /**
   * Value 60 closes the first alphabetical run. In getDataBinder its case sits after the cases for
   * 61 to 64, which changes nothing at runtime because a switch dispatches on the value, not on
   * where a case is written.
   */
  private static final int LAYOUT_VIEWPROPERTYAROUND = 60;

  /**
   * Values 61 to 64 are appended after the alphabetical run instead of being slotted into it, so
   * name order and numeric order part ways here. A new layout only needs an unused positive value,
   * and existing constants do not have to be renumbered. Each value must stay unique, though, or
   * two case labels would collide and the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYSTATUSVALIDATIONREDEEM = 61;

  private static final int LAYOUT_ACTIVITYSTATUSIDENTITY = 62;

  private static final int LAYOUT_FRAGMENTOWNERREGISTERUNITTYPE = 63;

  /**
   * Value 64 is the last of the appended group 61 to 64. The second alphabetical run starts at 65.
   */
  private static final int LAYOUT_ACTIVITYGOLDPLUSTERMCONDITION = 64;

  // The layouts below bind through the same generated classes; the screens that use them inflate their bindings here too.
  private static final int LAYOUT_ACTIVITYADDITIONALDATAMAMIPOINT = 65;

  private static final int LAYOUT_ACTIVITYBALANCEALLOCATION = 66;

  private static final int LAYOUT_ACTIVITYBASEVERIFICATIONOTP = 67;

  private static final int LAYOUT_ACTIVITYDASHBOARDMAMIPOINT = 68;

  private static final int LAYOUT_ACTIVITYDETAILBILL = 69;

  private static final int LAYOUT_ACTIVITYDETAILCHANNEL = 70;

  private static final int LAYOUT_ACTIVITYDETAILMARKET = 71;

  private static final int LAYOUT_ACTIVITYDETAILREDEEM = 72;

  private static final int LAYOUT_ACTIVITYDETAILREWARD = 73;

  private static final int LAYOUT_ACTIVITYDETAILVACANCYV2 = 74;

  private static final int LAYOUT_ACTIVITYDETAILVOUCHER = 75;

  private static final int LAYOUT_ACTIVITYGOLDPLUSINVOICE = 76;

  private static final int LAYOUT_ACTIVITYGOLDPLUSPACKAGE = 77;

  private static final int LAYOUT_ACTIVITYGROUPLISTCHANNEL = 78;

  private static final int LAYOUT_ACTIVITYGUIDELINEMAMIPOINT = 79;

  private static final int LAYOUT_ACTIVITYHISTORYPOINT = 80;

  private static final int LAYOUT_ACTIVITYHISTORYPOINTTENANT = 81;

  private static final int LAYOUT_ACTIVITYIDENTITYCARD = 82;

  private static final int LAYOUT_ACTIVITYINPUTBOOKINGV2 = 83;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 84;

  private static final int LAYOUT_ACTIVITYLANDINGPAGEMAMIPOINTTENANT = 85;

  private static final int LAYOUT_ACTIVITYLISTBOOKING = 86;

  private static final int LAYOUT_ACTIVITYLISTREWARD = 87;

  private static final int LAYOUT_ACTIVITYMAMIPOINTTNC = 88;

  private static final int LAYOUT_ACTIVITYMYKOST = 89;

  private static final int LAYOUT_ACTIVITYMYREWARD = 90;

  private static final int LAYOUT_ACTIVITYMYVOUCHER = 91;

  private static final int LAYOUT_ACTIVITYONBOARDINGPREMIUM = 92;

  private static final int LAYOUT_ACTIVITYPACKAGELIST = 93;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 94;

  private static final int LAYOUT_ACTIVITYPERSONALBOOKING = 95;

  private static final int LAYOUT_ACTIVITYPHOTOKOSFACILITY = 96;

  private static final int LAYOUT_ACTIVITYPOINTINFOTENANT = 97;

  private static final int LAYOUT_ACTIVITYPREMIUMDASHBOARD = 98;

  private static final int LAYOUT_ACTIVITYPREVIEWBOOKING = 99;

  private static final int LAYOUT_ACTIVITYPROMOOWNER = 100;

  private static final int LAYOUT_ACTIVITYREGISTEROWNER = 101;

  private static final int LAYOUT_ACTIVITYREGISTERTENANT = 102;

  private static final int LAYOUT_ACTIVITYSTATISTICADS = 103;

  private static final int LAYOUT_ACTIVITYTERMCONDITIONKOSLEVEL = 104;

  private static final int LAYOUT_ACTIVITYTNCMAMIPOINTTENANT = 105;

  private static final int LAYOUT_ACTIVITYVERIFICATIONOTPCODE = 106;

  /**
   * Value 107 is the first fragment layout of the second run. Like 1 to 60, that run lists
   * activities, then fragments, then items and partials, each group in name order.
   */
  private static final int LAYOUT_FRAGMENTBENEFIT = 107;

  private static final int LAYOUT_FRAGMENTCHANGEPHONENUMBER = 108;

  private static final int LAYOUT_FRAGMENTFIRSTBOOKINGFORM = 109;

  private static final int LAYOUT_FRAGMENTFORMPRICEKOS = 110;

  private static final int LAYOUT_FRAGMENTGROUPLISTCHAT = 111;

  private static final int LAYOUT_FRAGMENTGUIDELINEMAMIPOINTTENANT = 112;

  private static final int LAYOUT_FRAGMENTHISTORYTENANTBOOKING = 113;

  private static final int LAYOUT_FRAGMENTMAMIPOINGUIDELINE = 114;

  private static final int LAYOUT_FRAGMENTMAMIPOINTTNC = 115;

  private static final int LAYOUT_FRAGMENTMAMIPOINTTNCTENANT = 116;

  private static final int LAYOUT_FRAGMENTMYEXPIREDVOUCHER = 117;

  private static final int LAYOUT_FRAGMENTMYUSEDVOUCHER = 118;

  private static final int LAYOUT_FRAGMENTMYVOUCHER = 119;

  private static final int LAYOUT_FRAGMENTONBOARDINGPREMIUM = 120;

  private static final int LAYOUT_FRAGMENTOWNERREGISTERPERSONALDATA = 121;

  private static final int LAYOUT_FRAGMENTSECONDBOOKINGFORM = 122;

  /**
   * Value 123 begins the item_ layouts. The prefix changes nothing about how they are handled; it
   * only shows up in the resource name inside the tag literal.
   */
  private static final int LAYOUT_ITEMPROPERTYCATEGORY = 123;

  private static final int LAYOUT_ITEMTESTIMONIALOWNER = 124;

  private static final int LAYOUT_PARTIALEMPTYCHECKIN = 125;

  private static final int LAYOUT_PARTIALFULLPHOTOFACILITY = 126;

  private static final int LAYOUT_PARTIALHEADERPHOTOROOMFACILITY = 127;



  private static final int LAYOUT_PARTIALMYKOSTBILL = 128;

  private static final int LAYOUT_PARTIALMYKOSTCONTRACT = 129;

  private static final int LAYOUT_PARTIALPRICEROOMDETAIL = 130;

  /**
   * Value 131 is the highest constant and equals the number of layouts registered, since the
   * values run from 1 to 131 with none skipped. The next layout added would take 132.
   */
  private static final int LAYOUT_PARTIALVERIFICATIONOTPCHANGEPHONENUMBER = 131;

  /**
   * Translates R.layout ids into the constants above. 64 is only the initial capacity:
   * SparseIntArray grows as the 131 puts below arrive, so it does not cap how many layouts can be
   * registered. Keys are kept sorted and found by binary search. get returns 0 for an id that was
   * never put, and that is the not-registered signal getDataBinder depends on. The field is
   * public, so other classes can read it directly.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // The static block runs once, when the class is initialized, so getDataBinder always sees the
    // full table. Each R.layout id is a distinct resource id, so no put here replaces another;
    // SparseIntArray.put on an existing key would silently keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apartment_detail, LAYOUT_ACTIVITYAPARTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_filter_kost, LAYOUT_ACTIVITYBILLINGFILTERKOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_management, LAYOUT_ACTIVITYBILLINGMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_search, LAYOUT_ACTIVITYBILLINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_payment_estimation, LAYOUT_ACTIVITYBOOKINGPAYMENTESTIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_statistic_information, LAYOUT_ACTIVITYBOOKINGSTATISTICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_verification_identity, LAYOUT_ACTIVITYCAMERAVERIFICATIONIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_card_id, LAYOUT_ACTIVITYDISPLAYCARDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expired_user_booking, LAYOUT_ACTIVITYEXPIREDUSERBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_kos, LAYOUT_ACTIVITYFILTERKOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_sale_landing_page, LAYOUT_ACTIVITYFLASHSALELANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_plus_registration_step, LAYOUT_ACTIVITYGOLDPLUSREGISTRATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gp_statistic_performance, LAYOUT_ACTIVITYGPSTATISTICPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_town, LAYOUT_ACTIVITYHOMETOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kos_billing, LAYOUT_ACTIVITYKOSBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kos_location, LAYOUT_ACTIVITYKOSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kos_review_detail, LAYOUT_ACTIVITYKOSREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kos_rule_detail, LAYOUT_ACTIVITYKOSRULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_owner, LAYOUT_ACTIVITYLOGINOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_tenant, LAYOUT_ACTIVITYLOGINTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option_review_gp, LAYOUT_ACTIVITYOPTIONREVIEWGP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_verification_identity, LAYOUT_ACTIVITYOWNERVERIFICATIONIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_gallery_carousel, LAYOUT_ACTIVITYPHOTOGALLERYCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_error, LAYOUT_ACTIVITYPOTSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_onboarding_owner, LAYOUT_ACTIVITYPOTSONBOARDINGOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_onboarding_tenant, LAYOUT_ACTIVITYPOTSONBOARDINGTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_owner_qr, LAYOUT_ACTIVITYPOTSOWNERQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_success, LAYOUT_ACTIVITYPOTSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_tenant_scanner, LAYOUT_ACTIVITYPOTSTENANTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_tutorial, LAYOUT_ACTIVITYPOTSTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pots_webview, LAYOUT_ACTIVITYPOTSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promoted_kos, LAYOUT_ACTIVITYPROMOTEDKOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_peek, LAYOUT_ACTIVITYPROPERTYPEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_list, LAYOUT_ACTIVITYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo_section, LAYOUT_ACTIVITYSELECTPHOTOSECTION);
    // activity_setting is registered with 38 even though getDataBinder builds nothing for it.
    // Because of this put, a call for that layout checks the tag for null before returning null.
    // Without the put, the call would return null at once, with no tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulate_api, LAYOUT_ACTIVITYSIMULATEAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_notification, LAYOUT_ACTIVITYTENANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_booking_detail, LAYOUT_ACTIVITYUSERBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_account, LAYOUT_ACTIVITYVERIFICATIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wishlist, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_slide_promo, LAYOUT_CONTENTSLIDEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_all, LAYOUT_FRAGMENTHISTORYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_dashboard, LAYOUT_FRAGMENTOWNERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_manage, LAYOUT_FRAGMENTOWNERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_profile, LAYOUT_FRAGMENTOWNERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_property_nearby, LAYOUT_FRAGMENTOWNERPROPERTYNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_tenant_draft, LAYOUT_FRAGMENTTABTENANTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_tenant_history, LAYOUT_FRAGMENTTABTENANTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_tenant_viewed, LAYOUT_FRAGMENTTABTENANTVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_notification, LAYOUT_FRAGMENTUPDATENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_apartment, LAYOUT_LAYOUTIMAGEAPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_form_data_tenant, LAYOUT_PARTIALFORMDATATENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_login_options, LAYOUT_PARTIALLOGINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_price_apartment_detail, LAYOUT_PARTIALPRICEAPARTMENTDETAIL);
    // view_property_around gets 60 and is put before the layouts numbered 61 to 64. Put order has
    // no effect on lookups, because SparseIntArray keeps its keys sorted by itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_property_around, LAYOUT_VIEWPROPERTYAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_validation_redeem, LAYOUT_ACTIVITYSTATUSVALIDATIONREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_identity, LAYOUT_ACTIVITYSTATUSIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_register_unit_type, LAYOUT_FRAGMENTOWNERREGISTERUNITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_plus_term_condition, LAYOUT_ACTIVITYGOLDPLUSTERMCONDITION);
    // From here the puts cover 65 to 131 in the same order as their constants, so the block ends
    // with exactly one key mapped to each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_data_mamipoint, LAYOUT_ACTIVITYADDITIONALDATAMAMIPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_allocation, LAYOUT_ACTIVITYBALANCEALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_verification_otp, LAYOUT_ACTIVITYBASEVERIFICATIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_mamipoint, LAYOUT_ACTIVITYDASHBOARDMAMIPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_bill, LAYOUT_ACTIVITYDETAILBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_channel, LAYOUT_ACTIVITYDETAILCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_market, LAYOUT_ACTIVITYDETAILMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_redeem, LAYOUT_ACTIVITYDETAILREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_reward, LAYOUT_ACTIVITYDETAILREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_vacancy_v2, LAYOUT_ACTIVITYDETAILVACANCYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_voucher, LAYOUT_ACTIVITYDETAILVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_plus_invoice, LAYOUT_ACTIVITYGOLDPLUSINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_plus_package, LAYOUT_ACTIVITYGOLDPLUSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list_channel, LAYOUT_ACTIVITYGROUPLISTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guideline_mamipoint, LAYOUT_ACTIVITYGUIDELINEMAMIPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_point, LAYOUT_ACTIVITYHISTORYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_point_tenant, LAYOUT_ACTIVITYHISTORYPOINTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_card, LAYOUT_ACTIVITYIDENTITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_booking_v2, LAYOUT_ACTIVITYINPUTBOOKINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page_mamipoint_tenant, LAYOUT_ACTIVITYLANDINGPAGEMAMIPOINTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_booking, LAYOUT_ACTIVITYLISTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_reward, LAYOUT_ACTIVITYLISTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mamipoint_tnc, LAYOUT_ACTIVITYMAMIPOINTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_kost, LAYOUT_ACTIVITYMYKOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reward, LAYOUT_ACTIVITYMYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voucher, LAYOUT_ACTIVITYMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_premium, LAYOUT_ACTIVITYONBOARDINGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_list, LAYOUT_ACTIVITYPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_booking, LAYOUT_ACTIVITYPERSONALBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_kos_facility, LAYOUT_ACTIVITYPHOTOKOSFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_info_tenant, LAYOUT_ACTIVITYPOINTINFOTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_dashboard, LAYOUT_ACTIVITYPREMIUMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_booking, LAYOUT_ACTIVITYPREVIEWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_owner, LAYOUT_ACTIVITYPROMOOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_owner, LAYOUT_ACTIVITYREGISTEROWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_tenant, LAYOUT_ACTIVITYREGISTERTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_ads, LAYOUT_ACTIVITYSTATISTICADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_condition_kos_level, LAYOUT_ACTIVITYTERMCONDITIONKOSLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tnc_mamipoint_tenant, LAYOUT_ACTIVITYTNCMAMIPOINTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_otp_code, LAYOUT_ACTIVITYVERIFICATIONOTPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit, LAYOUT_FRAGMENTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone_number, LAYOUT_FRAGMENTCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_booking_form, LAYOUT_FRAGMENTFIRSTBOOKINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_price_kos, LAYOUT_FRAGMENTFORMPRICEKOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list_chat, LAYOUT_FRAGMENTGROUPLISTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guideline_mamipoint_tenant, LAYOUT_FRAGMENTGUIDELINEMAMIPOINTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_tenant_booking, LAYOUT_FRAGMENTHISTORYTENANTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mamipoin_guideline, LAYOUT_FRAGMENTMAMIPOINGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mamipoint_tnc, LAYOUT_FRAGMENTMAMIPOINTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mamipoint_tnc_tenant, LAYOUT_FRAGMENTMAMIPOINTTNCTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_expired_voucher, LAYOUT_FRAGMENTMYEXPIREDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_used_voucher, LAYOUT_FRAGMENTMYUSEDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_voucher, LAYOUT_FRAGMENTMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_premium, LAYOUT_FRAGMENTONBOARDINGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_register_personal_data, LAYOUT_FRAGMENTOWNERREGISTERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_booking_form, LAYOUT_FRAGMENTSECONDBOOKINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_category, LAYOUT_ITEMPROPERTYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_testimonial_owner, LAYOUT_ITEMTESTIMONIALOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_empty_check_in, LAYOUT_PARTIALEMPTYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_full_photo_facility, LAYOUT_PARTIALFULLPHOTOFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_header_photo_room_facility, LAYOUT_PARTIALHEADERPHOTOROOMFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_my_kost_bill, LAYOUT_PARTIALMYKOSTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_my_kost_contract, LAYOUT_PARTIALMYKOSTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_price_room_detail, LAYOUT_PARTIALPRICEROOMDETAIL);
    // Final put, for 131. After this line every constant from 1 to 131 is the value of exactly one
    // layout id, and nothing in this class writes to the table again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_verification_otp_change_phone_number, LAYOUT_PARTIALVERIFICATIONOTPCHANGEPHONENUMBER);
  }

  /**
   * Takes the root view of an inflated layout and that layout's R.layout id, and returns a new
   * binding that wraps the view. It translates the id to a constant and returns null for ids this
   * module does not register. For a registered layout it insists that the root has a tag, and it
   * builds a binding only when that tag equals the literal expected for the id. The component is
   * handed straight to the binding constructor. Nothing is cached: each call constructs a new
   * binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.activity_main yields 21 and leads to the LAYOUT_ACTIVITYMAIN case.
    // A layout id that only another module's mapper registers yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules fail this test and get null without the view being touched, which
    // lets a caller that consults several mappers try the next one. The test works only because
    // every constant starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. It is read only after the id has matched,
      // so roots of layouts outside this module never need a tag for this method.
      final Object tag = view.getTag();
      // An untagged root of a registered layout cannot be checked against any literal, so the call
      // throws RuntimeException rather than returning null. This also happens for values 1 and 38.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares one string literal with the tag by calling equals on the literal, so a
      // tag that is not a String simply fails to match instead of raising ClassCastException. A
      // case then either returns a new binding or throws IllegalArgumentException naming the
      // layout and the tag received. Every block ends in return or throw, so no case falls through
      // into the next and no break is needed.
      switch(localizedLayoutId) {
        // activity_apartment_detail is bound by the view binding ActivityApartmentDetailBinding that ApartmentDetailActivity
        // inflates, so it has no case here and falls through to null.
        case  LAYOUT_ACTIVITYBILLINGFILTERKOST: {
          // Only the exact string layout/activity_billing_filter_kost_0 is accepted. A tag such as
          // layout/activity_billing_filter_kost_1, or the tag of any other layout, fails even
          // though the layout id already matched value 2.
          if ("layout/activity_billing_filter_kost_0".equals(tag)) {
            // The binding wraps the existing root view rather than inflating anything new. The
            // return ends the call, so the throw below runs only on a mismatch.
            return new ActivityBillingFilterKostBindingImpl(component, view);
          }
          // Reached when the id selected activity_billing_filter_kost but the tag did not match.
          // The message carries the received tag so the two can be compared, and no binding is
          // produced for this pair.
          throw new IllegalArgumentException("The tag for activity_billing_filter_kost is invalid. Received: " + tag);
        }
        // Value 3. The id, not the tag, chooses the case: passing
        // R.layout.activity_billing_management with a root tagged layout/activity_billing_search_0
        // throws here instead of being routed to the case for 4.
        case  LAYOUT_ACTIVITYBILLINGMANAGEMENT: {
          if ("layout/activity_billing_management_0".equals(tag)) {
            return new ActivityBillingManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_management is invalid. Received: " + tag);
        }
        // Value 4. A root whose tag is layout/activity_billing_search_0, passed with
        // R.layout.activity_billing_search, gets an ActivityBillingSearchBindingImpl.
        case  LAYOUT_ACTIVITYBILLINGSEARCH: {
          if ("layout/activity_billing_search_0".equals(tag)) {
            return new ActivityBillingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGPAYMENTESTIMATION: {
          if ("layout/activity_booking_payment_estimation_0".equals(tag)) {
            return new ActivityBookingPaymentEstimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_payment_estimation is invalid. Received: " + tag);
        }
        // Value 6. Tag literals spell out the resource name in full, so
        // activity_booking_statistic_information is matched against
        // layout/activity_booking_statistic_information_0, with nothing shortened.
        case  LAYOUT_ACTIVITYBOOKINGSTATISTICINFORMATION: {
          if ("layout/activity_booking_statistic_information_0".equals(tag)) {
            return new ActivityBookingStatisticInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_statistic_information is invalid. Received: " + tag);
        }
        // Value 7. This literal, the exception message and the InnerLayoutIdLookup key all spell
        // the same resource name, activity_camera_verification_identity. Renaming the layout
        // therefore means changing all three together with the R.layout reference in the put.
        case  LAYOUT_ACTIVITYCAMERAVERIFICATIONIDENTITY: {
          if ("layout/activity_camera_verification_identity_0".equals(tag)) {
            return new ActivityCameraVerificationIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_verification_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYCARDID: {
          if ("layout/activity_display_card_id_0".equals(tag)) {
            return new ActivityDisplayCardIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_card_id is invalid. Received: " + tag);
        }
        // Value 9, for activity_expired_user_booking; activity_user_booking_detail is 41. Both
        // names contain user_booking, but equals compares whole strings, so neither literal
        // accepts the other's tag.
        case  LAYOUT_ACTIVITYEXPIREDUSERBOOKING: {
          if ("layout/activity_expired_user_booking_0".equals(tag)) {
            return new ActivityExpiredUserBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expired_user_booking is invalid. Received: " + tag);
        }
        // Value 10, for activity_filter_kos. The layout activity_billing_filter_kost at value 2 is
        // a separate entry, and each literal matches only its own layout.
        case  LAYOUT_ACTIVITYFILTERKOS: {
          if ("layout/activity_filter_kos_0".equals(tag)) {
            return new ActivityFilterKosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_kos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHSALELANDINGPAGE: {
          if ("layout/activity_flash_sale_landing_page_0".equals(tag)) {
            return new ActivityFlashSaleLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash_sale_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDPLUSREGISTRATIONSTEP: {
          if ("layout/activity_gold_plus_registration_step_0".equals(tag)) {
            return new ActivityGoldPlusRegistrationStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_plus_registration_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSTATISTICPERFORMANCE: {
          if ("layout/activity_gp_statistic_performance_0".equals(tag)) {
            return new ActivityGpStatisticPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gp_statistic_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETOWN: {
          if ("layout/activity_home_town_0".equals(tag)) {
            return new ActivityHomeTownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_town is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKOSBILLING: {
          if ("layout/activity_kos_billing_0".equals(tag)) {
            return new ActivityKosBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kos_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKOSLOCATION: {
          if ("layout/activity_kos_location_0".equals(tag)) {
            return new ActivityKosLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kos_location is invalid. Received: " + tag);
        }
        // Values 17 and 18 are two detail layouts whose names differ only in review and rule. Each
        // literal matches exactly one of them, so neither binding can be produced from the other's
        // root.
        case  LAYOUT_ACTIVITYKOSREVIEWDETAIL: {
          if ("layout/activity_kos_review_detail_0".equals(tag)) {
            return new ActivityKosReviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kos_review_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKOSRULEDETAIL: {
          if ("layout/activity_kos_rule_detail_0".equals(tag)) {
            return new ActivityKosRuleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kos_rule_detail is invalid. Received: " + tag);
        }
        // Values 19 and 20 cover the owner and tenant login layouts separately. A root tagged
        // layout/activity_login_owner_0 passed with R.layout.activity_login_tenant throws in the
        // case for 20.
        case  LAYOUT_ACTIVITYLOGINOWNER: {
          if ("layout/activity_login_owner_0".equals(tag)) {
            return new ActivityLoginOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTENANT: {
          if ("layout/activity_login_tenant_0".equals(tag)) {
            return new ActivityLoginTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_tenant is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_main gives 21, this case matches, and the tag
        // layout/activity_main_0 produces an ActivityMainBindingImpl. The same id with the tag
        // layout/activity_notification_0 throws here rather than reaching case 22.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // For example, with R.layout.activity_main and a tag of layout/activity_main_1, the
          // message reads: The tag for activity_main is invalid. Received: layout/activity_main_1.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Value 22. Its literal, layout/activity_notification_0, differs from the literal of
        // activity_tenant_notification at value 40, so each of the two roots is accepted only
        // under its own id.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONREVIEWGP: {
          if ("layout/activity_option_review_gp_0".equals(tag)) {
            return new ActivityOptionReviewGpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option_review_gp is invalid. Received: " + tag);
        }
        // Value 24, for owner identity verification. activity_camera_verification_identity at 7
        // and activity_status_identity at 62 each have their own literal, case and binding class,
        // so these three roots cannot stand in for one another.
        case  LAYOUT_ACTIVITYOWNERVERIFICATIONIDENTITY: {
          if ("layout/activity_owner_verification_identity_0".equals(tag)) {
            return new ActivityOwnerVerificationIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_verification_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOGALLERYCAROUSEL: {
          if ("layout/activity_photo_gallery_carousel_0".equals(tag)) {
            return new ActivityPhotoGalleryCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_gallery_carousel is invalid. Received: " + tag);
        }
        // Value 26 begins eight consecutive constants, 26 to 33, whose layout names share the
        // activity_pots_ prefix. Each one still has its own literal and binding class.
        case  LAYOUT_ACTIVITYPOTSERROR: {
          if ("layout/activity_pots_error_0".equals(tag)) {
            return new ActivityPotsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOTSONBOARDINGOWNER: {
          if ("layout/activity_pots_onboarding_owner_0".equals(tag)) {
            return new ActivityPotsOnboardingOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_onboarding_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOTSONBOARDINGTENANT: {
          if ("layout/activity_pots_onboarding_tenant_0".equals(tag)) {
            return new ActivityPotsOnboardingTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_onboarding_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOTSOWNERQR: {
          if ("layout/activity_pots_owner_qr_0".equals(tag)) {
            return new ActivityPotsOwnerQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_owner_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOTSSUCCESS: {
          if ("layout/activity_pots_success_0".equals(tag)) {
            return new ActivityPotsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOTSTENANTSCANNER: {
          if ("layout/activity_pots_tenant_scanner_0".equals(tag)) {
            return new ActivityPotsTenantScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_tenant_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOTSTUTORIAL: {
          if ("layout/activity_pots_tutorial_0".equals(tag)) {
            return new ActivityPotsTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_tutorial is invalid. Received: " + tag);
        }
        // Value 33 ends the activity_pots_ run. Its literal ends in _webview_0, and a root tagged
        // with any other member of the run is rejected here.
        case  LAYOUT_ACTIVITYPOTSWEBVIEW: {
          if ("layout/activity_pots_webview_0".equals(tag)) {
            return new ActivityPotsWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pots_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTEDKOS: {
          if ("layout/activity_promoted_kos_0".equals(tag)) {
            return new ActivityPromotedKosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promoted_kos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYPEEK: {
          if ("layout/activity_property_peek_0".equals(tag)) {
            return new ActivityPropertyPeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_peek is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMLIST: {
          if ("layout/activity_room_list_0".equals(tag)) {
            return new ActivityRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTOSECTION: {
          if ("layout/activity_select_photo_section_0".equals(tag)) {
            return new ActivitySelectPhotoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo_section is invalid. Received: " + tag);
        }
        // activity_setting is bound by the view binding ActivitySettingBinding that SettingActivity inflates, so it has
        // no case here and falls through to null.
        case  LAYOUT_ACTIVITYSIMULATEAPI: {
          if ("layout/activity_simulate_api_0".equals(tag)) {
            return new ActivitySimulateApiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulate_api is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTNOTIFICATION: {
          if ("layout/activity_tenant_notification_0".equals(tag)) {
            return new ActivityTenantNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBOOKINGDETAIL: {
          if ("layout/activity_user_booking_detail_0".equals(tag)) {
            return new ActivityUserBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONACCOUNT: {
          if ("layout/activity_verification_account_0".equals(tag)) {
            return new ActivityVerificationAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wishlist_0".equals(tag)) {
            return new ActivityWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
        }
        // Value 44. Every literal in this switch begins with layout/ whatever the resource prefix,
        // so content_slide_promo is matched as layout/content_slide_promo_0.
        case  LAYOUT_CONTENTSLIDEPROMO: {
          if ("layout/content_slide_promo_0".equals(tag)) {
            return new ContentSlidePromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_slide_promo is invalid. Received: " + tag);
        }
        // Value 45 is the first fragment_ layout. Fragments are bound the same way as activities,
        // from the root view and id given to this method.
        case  LAYOUT_FRAGMENTHISTORYALL: {
          if ("layout/fragment_history_all_0".equals(tag)) {
            return new FragmentHistoryAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_all is invalid. Received: " + tag);
        }
        // Values 46 to 49 are four owner fragments: dashboard, manage, profile and property
        // nearby. Each is accepted only under its own id and with its own literal.
        case  LAYOUT_FRAGMENTOWNERDASHBOARD: {
          if ("layout/fragment_owner_dashboard_0".equals(tag)) {
            return new FragmentOwnerDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERMANAGE: {
          if ("layout/fragment_owner_manage_0".equals(tag)) {
            return new FragmentOwnerManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERPROFILE: {
          if ("layout/fragment_owner_profile_0".equals(tag)) {
            return new FragmentOwnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERPROPERTYNEARBY: {
          if ("layout/fragment_owner_property_nearby_0".equals(tag)) {
            return new FragmentOwnerPropertyNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_property_nearby is invalid. Received: " + tag);
        }
        // Values 50 to 52 are three tab layouts whose literals end in _draft_0, _history_0 and
        // _viewed_0. A root from one tab passed with another tab's id throws.
        case  LAYOUT_FRAGMENTTABTENANTDRAFT: {
          if ("layout/fragment_tab_tenant_draft_0".equals(tag)) {
            return new FragmentTabTenantDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_tenant_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTENANTHISTORY: {
          if ("layout/fragment_tab_tenant_history_0".equals(tag)) {
            return new FragmentTabTenantHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_tenant_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTENANTVIEWED: {
          if ("layout/fragment_tab_tenant_viewed_0".equals(tag)) {
            return new FragmentTabTenantViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_tenant_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATENOTIFICATION: {
          if ("layout/fragment_update_notification_0".equals(tag)) {
            return new FragmentUpdateNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_notification is invalid. Received: " + tag);
        }
        // Value 54, for fragment_user_profile, is distinct from fragment_owner_profile at 48. The
        // literals differ only in their middle word, which is enough for equals to reject a
        // swapped root.
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        // Value 55, for fragment_wishlist, differs from 43, for activity_wishlist. The literals
        // layout/fragment_wishlist_0 and layout/activity_wishlist_0 keep the two apart, and their
        // binding classes differ too.
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wishlist_0".equals(tag)) {
            return new FragmentWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
        }
        // Value 56. The resource name itself starts with layout_, so the accepted tag reads
        // layout/layout_image_apartment_0, with the word layout twice.
        case  LAYOUT_LAYOUTIMAGEAPARTMENT: {
          if ("layout/layout_image_apartment_0".equals(tag)) {
            return new LayoutImageApartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_apartment is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALFORMDATATENANT: {
          if ("layout/partial_form_data_tenant_0".equals(tag)) {
            return new PartialFormDataTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_form_data_tenant is invalid. Received: " + tag);
        }
        // Value 58. Partial layouts get full bindings here just like screens, so a root of
        // partial_login_options must carry the tag layout/partial_login_options_0 when this method
        // is called with its id.
        case  LAYOUT_PARTIALLOGINOPTIONS: {
          if ("layout/partial_login_options_0".equals(tag)) {
            return new PartialLoginOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_login_options is invalid. Received: " + tag);
        }
        // Value 59. partial_price_apartment_detail at 59 and partial_price_room_detail at 130 are
        // separate layouts with separate cases and binding classes.
        case  LAYOUT_PARTIALPRICEAPARTMENTDETAIL: {
          if ("layout/partial_price_apartment_detail_0".equals(tag)) {
            return new PartialPriceApartmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_price_apartment_detail is invalid. Received: " + tag);
        }
        // Case 61 is written straight after case 59, and case 60 comes after 64. Ordering inside
        // the switch has no runtime effect, so a new case can be added anywhere in it.
        case  LAYOUT_ACTIVITYSTATUSVALIDATIONREDEEM: {
          if ("layout/activity_status_validation_redeem_0".equals(tag)) {
            return new ActivityStatusValidationRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_validation_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSIDENTITY: {
          if ("layout/activity_status_identity_0".equals(tag)) {
            return new ActivityStatusIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_identity is invalid. Received: " + tag);
        }
        // Value 63. Its literal, layout/fragment_owner_register_unit_type_0, is also a key in
        // InnerLayoutIdLookup, so getLayoutId on that string returns
        // R.layout.fragment_owner_register_unit_type, the id that leads back to this case.
        case  LAYOUT_FRAGMENTOWNERREGISTERUNITTYPE: {
          if ("layout/fragment_owner_register_unit_type_0".equals(tag)) {
            return new FragmentOwnerRegisterUnitTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_register_unit_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDPLUSTERMCONDITION: {
          if ("layout/activity_gold_plus_term_condition_0".equals(tag)) {
            return new ActivityGoldPlusTermConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_plus_term_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROPERTYAROUND: {
          if ("layout/view_property_around_0".equals(tag)) {
            return new ViewPropertyAroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_property_around is invalid. Received: " + tag);
        }
        // From this case on, binding classes are written with their full package name instead of
        // being imported. They sit in the same package as the imported ones, so the two spellings
        // behave the same, and a new case may use either.
        case  LAYOUT_ACTIVITYADDITIONALDATAMAMIPOINT: {
          if ("layout/activity_additional_data_mamipoint_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityAdditionalDataMamipointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_data_mamipoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEALLOCATION: {
          if ("layout/activity_balance_allocation_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityBalanceAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_allocation is invalid. Received: " + tag);
        }
        // Value 67, for activity_base_verification_otp, and value 106, for
        // activity_verification_otp_code, are unrelated cases. A root tagged with one literal and
        // passed with the other id throws.
        case  LAYOUT_ACTIVITYBASEVERIFICATIONOTP: {
          if ("layout/activity_base_verification_otp_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityBaseVerificationOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_verification_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDMAMIPOINT: {
          if ("layout/activity_dashboard_mamipoint_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDashboardMamipointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_mamipoint is invalid. Received: " + tag);
        }
        // Value 69. R.layout.activity_detail_bill selects this case, and only the tag
        // layout/activity_detail_bill_0 yields an ActivityDetailBillBindingImpl.
        case  LAYOUT_ACTIVITYDETAILBILL: {
          if ("layout/activity_detail_bill_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDetailBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCHANNEL: {
          if ("layout/activity_detail_channel_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDetailChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILMARKET: {
          if ("layout/activity_detail_market_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDetailMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILREDEEM: {
          if ("layout/activity_detail_redeem_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDetailRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILREWARD: {
          if ("layout/activity_detail_reward_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDetailRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_reward is invalid. Received: " + tag);
        }
        // Value 74. The _v2 is part of the resource name, so the literal is
        // layout/activity_detail_vacancy_v2_0. Dropping either the _v2 or the trailing _0 makes
        // equals fail.
        case  LAYOUT_ACTIVITYDETAILVACANCYV2: {
          if ("layout/activity_detail_vacancy_v2_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDetailVacancyV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_vacancy_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILVOUCHER: {
          if ("layout/activity_detail_voucher_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityDetailVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDPLUSINVOICE: {
          if ("layout/activity_gold_plus_invoice_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityGoldPlusInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_plus_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDPLUSPACKAGE: {
          if ("layout/activity_gold_plus_package_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityGoldPlusPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_plus_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPLISTCHANNEL: {
          if ("layout/activity_group_list_channel_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityGroupListChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_list_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDELINEMAMIPOINT: {
          if ("layout/activity_guideline_mamipoint_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityGuidelineMamipointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guideline_mamipoint is invalid. Received: " + tag);
        }
        // Values 80 and 81 differ only by a _tenant suffix. Because the literals are compared
        // whole, layout/activity_history_point_0 and layout/activity_history_point_tenant_0 each
        // match just one case.
        case  LAYOUT_ACTIVITYHISTORYPOINT: {
          if ("layout/activity_history_point_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityHistoryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYPOINTTENANT: {
          if ("layout/activity_history_point_tenant_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityHistoryPointTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_point_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYCARD: {
          if ("layout/activity_identity_card_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityIdentityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTBOOKINGV2: {
          if ("layout/activity_input_booking_v2_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityInputBookingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_booking_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDINGPAGEMAMIPOINTTENANT: {
          if ("layout/activity_landing_page_mamipoint_tenant_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityLandingPageMamipointTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_page_mamipoint_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTBOOKING: {
          if ("layout/activity_list_booking_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityListBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTREWARD: {
          if ("layout/activity_list_reward_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityListRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAMIPOINTTNC: {
          if ("layout/activity_mamipoint_tnc_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityMamipointTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mamipoint_tnc is invalid. Received: " + tag);
        }
        // Value 89, for activity_my_kost. partial_my_kost_bill and partial_my_kost_contract at 128
        // and 129 have their own cases, so a root of either partial passed with this id throws
        // here.
        case  LAYOUT_ACTIVITYMYKOST: {
          if ("layout/activity_my_kost_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityMyKostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_kost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREWARD: {
          if ("layout/activity_my_reward_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityMyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reward is invalid. Received: " + tag);
        }
        // Value 91, for activity_my_voucher. fragment_my_voucher has 119, and the expired and used
        // voucher fragments have 117 and 118, each with a separate literal and binding class.
        case  LAYOUT_ACTIVITYMYVOUCHER: {
          if ("layout/activity_my_voucher_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityMyVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_voucher is invalid. Received: " + tag);
        }
        // Value 92, for activity_on_boarding_premium; the fragment with the same remaining name is
        // 120. The activity_ or fragment_ prefix in the literal is what tells the two roots apart.
        case  LAYOUT_ACTIVITYONBOARDINGPREMIUM: {
          if ("layout/activity_on_boarding_premium_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityOnBoardingPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGELIST: {
          if ("layout/activity_package_list_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALBOOKING: {
          if ("layout/activity_personal_booking_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPersonalBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOKOSFACILITY: {
          if ("layout/activity_photo_kos_facility_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPhotoKosFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_kos_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTINFOTENANT: {
          if ("layout/activity_point_info_tenant_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPointInfoTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_info_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMDASHBOARD: {
          if ("layout/activity_premium_dashboard_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPremiumDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWBOOKING: {
          if ("layout/activity_preview_booking_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPreviewBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOOWNER: {
          if ("layout/activity_promo_owner_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityPromoOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_owner is invalid. Received: " + tag);
        }
        // Values 101 and 102 split owner and tenant registration, mirroring the login pair at 19
        // and 20. Each id accepts only its own literal.
        case  LAYOUT_ACTIVITYREGISTEROWNER: {
          if ("layout/activity_register_owner_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityRegisterOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERTENANT: {
          if ("layout/activity_register_tenant_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityRegisterTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICADS: {
          if ("layout/activity_statistic_ads_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityStatisticAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistic_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMCONDITIONKOSLEVEL: {
          if ("layout/activity_term_condition_kos_level_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityTermConditionKosLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_condition_kos_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTNCMAMIPOINTTENANT: {
          if ("layout/activity_tnc_mamipoint_tenant_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityTncMamipointTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tnc_mamipoint_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONOTPCODE: {
          if ("layout/activity_verification_otp_code_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ActivityVerificationOtpCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_otp_code is invalid. Received: " + tag);
        }
        // Value 107 is the first fragment case of the second run. Like every case, it returns a
        // binding only for the exact literal layout/fragment_benefit_0.
        case  LAYOUT_FRAGMENTBENEFIT: {
          if ("layout/fragment_benefit_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit is invalid. Received: " + tag);
        }
        // Value 108, for fragment_change_phone_number.
        // partial_verification_otp_change_phone_number at 131 contains that same name inside it,
        // yet equals on whole strings keeps each literal from matching the other's tag.
        case  LAYOUT_FRAGMENTCHANGEPHONENUMBER: {
          if ("layout/fragment_change_phone_number_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
        }
        // Values 109 and 122 are the first and second booking form fragments. They share no case,
        // so each form's root must be passed with its own id.
        case  LAYOUT_FRAGMENTFIRSTBOOKINGFORM: {
          if ("layout/fragment_first_booking_form_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentFirstBookingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_booking_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMPRICEKOS: {
          if ("layout/fragment_form_price_kos_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentFormPriceKosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_price_kos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPLISTCHAT: {
          if ("layout/fragment_group_list_chat_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentGroupListChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDELINEMAMIPOINTTENANT: {
          if ("layout/fragment_guideline_mamipoint_tenant_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentGuidelineMamipointTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guideline_mamipoint_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYTENANTBOOKING: {
          if ("layout/fragment_history_tenant_booking_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentHistoryTenantBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_tenant_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAMIPOINGUIDELINE: {
          if ("layout/fragment_mamipoin_guideline_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentMamipoinGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mamipoin_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAMIPOINTTNC: {
          if ("layout/fragment_mamipoint_tnc_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentMamipointTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mamipoint_tnc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAMIPOINTTNCTENANT: {
          if ("layout/fragment_mamipoint_tnc_tenant_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentMamipointTncTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mamipoint_tnc_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYEXPIREDVOUCHER: {
          if ("layout/fragment_my_expired_voucher_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentMyExpiredVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_expired_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYUSEDVOUCHER: {
          if ("layout/fragment_my_used_voucher_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentMyUsedVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_used_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVOUCHER: {
          if ("layout/fragment_my_voucher_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentMyVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPREMIUM: {
          if ("layout/fragment_on_boarding_premium_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentOnBoardingPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERREGISTERPERSONALDATA: {
          if ("layout/fragment_owner_register_personal_data_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentOwnerRegisterPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_register_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDBOOKINGFORM: {
          if ("layout/fragment_second_booking_form_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.FragmentSecondBookingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_booking_form is invalid. Received: " + tag);
        }
        // Value 123. Item layouts get a binding from the same method. The literal
        // layout/item_property_category_0 is compared with the tag of the view passed in, not with
        // the tag of any child.
        case  LAYOUT_ITEMPROPERTYCATEGORY: {
          if ("layout/item_property_category_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ItemPropertyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTIMONIALOWNER: {
          if ("layout/item_testimonial_owner_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.ItemTestimonialOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_testimonial_owner is invalid. Received: " + tag);
        }
        // Value 125. Underscores in the resource name carry over unchanged, so
        // partial_empty_check_in is matched as layout/partial_empty_check_in_0.
        case  LAYOUT_PARTIALEMPTYCHECKIN: {
          if ("layout/partial_empty_check_in_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.PartialEmptyCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_empty_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALFULLPHOTOFACILITY: {
          if ("layout/partial_full_photo_facility_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.PartialFullPhotoFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_full_photo_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALHEADERPHOTOROOMFACILITY: {
          if ("layout/partial_header_photo_room_facility_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.PartialHeaderPhotoRoomFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_header_photo_room_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALMYKOSTBILL: {
          if ("layout/partial_my_kost_bill_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.PartialMyKostBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_my_kost_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALMYKOSTCONTRACT: {
          if ("layout/partial_my_kost_contract_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.PartialMyKostContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_my_kost_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALPRICEROOMDETAIL: {
          if ("layout/partial_price_room_detail_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.PartialPriceRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_price_room_detail is invalid. Received: " + tag);
        }
        // Value 131, the last case. A new layout needs its own block of the same shape here.
        // Without one, its registered id would pass the tag null check and then leave the switch
        // for the null return below.
        case  LAYOUT_PARTIALVERIFICATIONOTPCHANGEPHONENUMBER: {
          if ("layout/partial_verification_otp_change_phone_number_0".equals(tag)) {
            return new com.weldelin.dabang.databinding.PartialVerificationOtpChangePhoneNumberBindingImpl(component, view);
          }
          // The exception is IllegalArgumentException, a narrower type than the RuntimeException
          // thrown for a missing tag, so a caller can tell a wrong tag from an absent one by
          // exception type.
          throw new IllegalArgumentException("The tag for partial_verification_otp_change_phone_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in INTERNAL_LAYOUT_ID_LOOKUP and for the registered values 1 and 38,
    // which no case names. Null here means this mapper has no binding to offer, not that something
    // failed.
    return null;
  }

  /**
   * Variant that is given several root views at once. It never returns a binding. It returns null
   * for a null or empty array, for ids not registered here, and for registered ids once the first
   * view's tag is known to be non-null. It throws RuntimeException when that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so a null array gives null instead of NullPointerException,
    // and an empty one gives null instead of ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 again means the id belongs to some other
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the later views in the array are not examined.
      final Object tag = views[0].getTag();
      // A registered layout with an untagged first view throws here just as in the single-view
      // method, even though the call would return null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is bound from multiple root views.
    return null;
  }

  /**
   * Reverse of the tag check: a root tag string maps to the R.layout id registered under it, so
   * layout/activity_main_0 gives R.layout.activity_main. Strings not in InnerLayoutIdLookup give
   * 0, including a valid name with another suffix such as layout/activity_main_1. Tags for
   * activity_apartment_detail and activity_setting are still answered with their ids, although
   * getDataBinder builds no binding for those layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 straight away, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer so that a missing key arrives as null instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because returning tmpVal as an int for a missing
    // key would throw NullPointerException. 0 serves as not found because it is never a valid
    // Android resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup. Only ids 0 to 6 are present;
   * any other, such as 7 or -1, gives null, since SparseArray.get yields null for a missing key.
   * For example, 6 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers for layouts this class does not handle, so a caller that merges mappers can
   * bind those layouts too. Each call creates a new list and a new instance of every mapper, and
   * the list order is the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the 19 adds that follow, so the list never has to grow. Adding a
    // dependency without raising the number still works, at the cost of one internal resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The first entry is the mapper from the data binding library's base adapters package; the
    // others come from this application's own modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The core module mapper comes next, followed by one mapper per feature module. Each is a
    // separate DataBinderMapperImpl in its own package, so its simple name clashes with this class
    // and every entry must be fully qualified.
    result.add(new com.weldelin.dabang.core.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.base.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.booking.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.bookingstaysetting.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.broadcastChat.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.chat.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.goldplus.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.mamiads.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.mamiphoto.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.mamipoin.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.mamiprime.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.mamitour.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.managecontract.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.myKos.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.myVoucher.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.pprs.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.feature.tenant.background.checker.DataBinderMapperImpl());
    // The last mapper comes from a different top-level package than the rest, and it is added and
    // returned exactly like the others.
    result.add(new com.dormelor.pay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding variable ids. The seven entries fill keys 0 to 6 without gaps,
   * matching the capacity 7 given to the SparseArray, and nothing in this class adds to it after
   * class initialization.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds _all, the name data binding uses for the id that stands for every property at
      // once, rather than for a variable declared in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dialog");
      sKeys.put(3, "fragment");
      // The names appear in ascending character order with ids rising by one, so
      // historyFavoriteFragment is 4 and historyVisitedFragment is 5; convertBrIdToString(5)
      // returns historyVisitedFragment.
      sKeys.put(4, "historyFavoriteFragment");
      sKeys.put(5, "historyVisitedFragment");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Maps root tag strings to R.layout ids for getLayoutId. Its keys are the same literals that
   * getDataBinder compares against, so every tag accepted by a case there is also found here. The
   * map also holds keys for activity_apartment_detail and activity_setting, which no case accepts.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * As with the SparseIntArray above, 64 is only an initial capacity; the HashMap resizes as the
     * 131 entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Every key is layout/, then the resource name, then _0, so activity_apartment_detail
      // becomes layout/activity_apartment_detail_0. The value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_apartment_detail_0", R.layout.activity_apartment_detail);
      sKeys.put("layout/activity_billing_filter_kost_0", R.layout.activity_billing_filter_kost);
      sKeys.put("layout/activity_billing_management_0", R.layout.activity_billing_management);
      sKeys.put("layout/activity_billing_search_0", R.layout.activity_billing_search);
      sKeys.put("layout/activity_booking_payment_estimation_0", R.layout.activity_booking_payment_estimation);
      sKeys.put("layout/activity_booking_statistic_information_0", R.layout.activity_booking_statistic_information);
      sKeys.put("layout/activity_camera_verification_identity_0", R.layout.activity_camera_verification_identity);
      sKeys.put("layout/activity_display_card_id_0", R.layout.activity_display_card_id);
      sKeys.put("layout/activity_expired_user_booking_0", R.layout.activity_expired_user_booking);
      sKeys.put("layout/activity_filter_kos_0", R.layout.activity_filter_kos);
      sKeys.put("layout/activity_flash_sale_landing_page_0", R.layout.activity_flash_sale_landing_page);
      sKeys.put("layout/activity_gold_plus_registration_step_0", R.layout.activity_gold_plus_registration_step);
      sKeys.put("layout/activity_gp_statistic_performance_0", R.layout.activity_gp_statistic_performance);
      sKeys.put("layout/activity_home_town_0", R.layout.activity_home_town);
      sKeys.put("layout/activity_kos_billing_0", R.layout.activity_kos_billing);
      sKeys.put("layout/activity_kos_location_0", R.layout.activity_kos_location);
      sKeys.put("layout/activity_kos_review_detail_0", R.layout.activity_kos_review_detail);
      sKeys.put("layout/activity_kos_rule_detail_0", R.layout.activity_kos_rule_detail);
      sKeys.put("layout/activity_login_owner_0", R.layout.activity_login_owner);
      sKeys.put("layout/activity_login_tenant_0", R.layout.activity_login_tenant);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_option_review_gp_0", R.layout.activity_option_review_gp);
      sKeys.put("layout/activity_owner_verification_identity_0", R.layout.activity_owner_verification_identity);
      sKeys.put("layout/activity_photo_gallery_carousel_0", R.layout.activity_photo_gallery_carousel);
      sKeys.put("layout/activity_pots_error_0", R.layout.activity_pots_error);
      sKeys.put("layout/activity_pots_onboarding_owner_0", R.layout.activity_pots_onboarding_owner);
      sKeys.put("layout/activity_pots_onboarding_tenant_0", R.layout.activity_pots_onboarding_tenant);
      sKeys.put("layout/activity_pots_owner_qr_0", R.layout.activity_pots_owner_qr);
      sKeys.put("layout/activity_pots_success_0", R.layout.activity_pots_success);
      sKeys.put("layout/activity_pots_tenant_scanner_0", R.layout.activity_pots_tenant_scanner);
      sKeys.put("layout/activity_pots_tutorial_0", R.layout.activity_pots_tutorial);
      sKeys.put("layout/activity_pots_webview_0", R.layout.activity_pots_webview);
      sKeys.put("layout/activity_promoted_kos_0", R.layout.activity_promoted_kos);
      sKeys.put("layout/activity_property_peek_0", R.layout.activity_property_peek);
      sKeys.put("layout/activity_room_list_0", R.layout.activity_room_list);
      sKeys.put("layout/activity_select_photo_section_0", R.layout.activity_select_photo_section);
      // This entry is present even though getDataBinder builds no binding for activity_setting.
      // getLayoutId(layout/activity_setting_0) returns R.layout.activity_setting, while
      // getDataBinder for that id returns null.
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simulate_api_0", R.layout.activity_simulate_api);
      sKeys.put("layout/activity_tenant_notification_0", R.layout.activity_tenant_notification);
      sKeys.put("layout/activity_user_booking_detail_0", R.layout.activity_user_booking_detail);
      sKeys.put("layout/activity_verification_account_0", R.layout.activity_verification_account);
      sKeys.put("layout/activity_wishlist_0", R.layout.activity_wishlist);
      sKeys.put("layout/content_slide_promo_0", R.layout.content_slide_promo);
      sKeys.put("layout/fragment_history_all_0", R.layout.fragment_history_all);
      sKeys.put("layout/fragment_owner_dashboard_0", R.layout.fragment_owner_dashboard);
      sKeys.put("layout/fragment_owner_manage_0", R.layout.fragment_owner_manage);
      sKeys.put("layout/fragment_owner_profile_0", R.layout.fragment_owner_profile);
      sKeys.put("layout/fragment_owner_property_nearby_0", R.layout.fragment_owner_property_nearby);
      sKeys.put("layout/fragment_tab_tenant_draft_0", R.layout.fragment_tab_tenant_draft);
      sKeys.put("layout/fragment_tab_tenant_history_0", R.layout.fragment_tab_tenant_history);
      sKeys.put("layout/fragment_tab_tenant_viewed_0", R.layout.fragment_tab_tenant_viewed);
      sKeys.put("layout/fragment_update_notification_0", R.layout.fragment_update_notification);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/layout_image_apartment_0", R.layout.layout_image_apartment);
      sKeys.put("layout/partial_form_data_tenant_0", R.layout.partial_form_data_tenant);
      sKeys.put("layout/partial_login_options_0", R.layout.partial_login_options);
      sKeys.put("layout/partial_price_apartment_detail_0", R.layout.partial_price_apartment_detail);
      sKeys.put("layout/view_property_around_0", R.layout.view_property_around);
      sKeys.put("layout/activity_status_validation_redeem_0", R.layout.activity_status_validation_redeem);
      sKeys.put("layout/activity_status_identity_0", R.layout.activity_status_identity);
      sKeys.put("layout/fragment_owner_register_unit_type_0", R.layout.fragment_owner_register_unit_type);
      sKeys.put("layout/activity_gold_plus_term_condition_0", R.layout.activity_gold_plus_term_condition);
      // From here the entries match constants 65 to 131 in the same order as the static block
      // above, so lining the two lists up side by side shows any layout missing from either.
      sKeys.put("layout/activity_additional_data_mamipoint_0", R.layout.activity_additional_data_mamipoint);
      sKeys.put("layout/activity_balance_allocation_0", R.layout.activity_balance_allocation);
      sKeys.put("layout/activity_base_verification_otp_0", R.layout.activity_base_verification_otp);
      sKeys.put("layout/activity_dashboard_mamipoint_0", R.layout.activity_dashboard_mamipoint);
      sKeys.put("layout/activity_detail_bill_0", R.layout.activity_detail_bill);
      sKeys.put("layout/activity_detail_channel_0", R.layout.activity_detail_channel);
      sKeys.put("layout/activity_detail_market_0", R.layout.activity_detail_market);
      sKeys.put("layout/activity_detail_redeem_0", R.layout.activity_detail_redeem);
      sKeys.put("layout/activity_detail_reward_0", R.layout.activity_detail_reward);
      sKeys.put("layout/activity_detail_vacancy_v2_0", R.layout.activity_detail_vacancy_v2);
      sKeys.put("layout/activity_detail_voucher_0", R.layout.activity_detail_voucher);
      sKeys.put("layout/activity_gold_plus_invoice_0", R.layout.activity_gold_plus_invoice);
      sKeys.put("layout/activity_gold_plus_package_0", R.layout.activity_gold_plus_package);
      sKeys.put("layout/activity_group_list_channel_0", R.layout.activity_group_list_channel);
      sKeys.put("layout/activity_guideline_mamipoint_0", R.layout.activity_guideline_mamipoint);
      sKeys.put("layout/activity_history_point_0", R.layout.activity_history_point);
      sKeys.put("layout/activity_history_point_tenant_0", R.layout.activity_history_point_tenant);
      sKeys.put("layout/activity_identity_card_0", R.layout.activity_identity_card);
      sKeys.put("layout/activity_input_booking_v2_0", R.layout.activity_input_booking_v2);
      sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_landing_page_mamipoint_tenant_0", R.layout.activity_landing_page_mamipoint_tenant);
      sKeys.put("layout/activity_list_booking_0", R.layout.activity_list_booking);
      sKeys.put("layout/activity_list_reward_0", R.layout.activity_list_reward);
      sKeys.put("layout/activity_mamipoint_tnc_0", R.layout.activity_mamipoint_tnc);
      sKeys.put("layout/activity_my_kost_0", R.layout.activity_my_kost);
      sKeys.put("layout/activity_my_reward_0", R.layout.activity_my_reward);
      sKeys.put("layout/activity_my_voucher_0", R.layout.activity_my_voucher);
      sKeys.put("layout/activity_on_boarding_premium_0", R.layout.activity_on_boarding_premium);
      sKeys.put("layout/activity_package_list_0", R.layout.activity_package_list);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_personal_booking_0", R.layout.activity_personal_booking);
      sKeys.put("layout/activity_photo_kos_facility_0", R.layout.activity_photo_kos_facility);
      sKeys.put("layout/activity_point_info_tenant_0", R.layout.activity_point_info_tenant);
      sKeys.put("layout/activity_premium_dashboard_0", R.layout.activity_premium_dashboard);
      sKeys.put("layout/activity_preview_booking_0", R.layout.activity_preview_booking);
      sKeys.put("layout/activity_promo_owner_0", R.layout.activity_promo_owner);
      sKeys.put("layout/activity_register_owner_0", R.layout.activity_register_owner);
      sKeys.put("layout/activity_register_tenant_0", R.layout.activity_register_tenant);
      sKeys.put("layout/activity_statistic_ads_0", R.layout.activity_statistic_ads);
      sKeys.put("layout/activity_term_condition_kos_level_0", R.layout.activity_term_condition_kos_level);
      sKeys.put("layout/activity_tnc_mamipoint_tenant_0", R.layout.activity_tnc_mamipoint_tenant);
      sKeys.put("layout/activity_verification_otp_code_0", R.layout.activity_verification_otp_code);
      sKeys.put("layout/fragment_benefit_0", R.layout.fragment_benefit);
      sKeys.put("layout/fragment_change_phone_number_0", R.layout.fragment_change_phone_number);
      sKeys.put("layout/fragment_first_booking_form_0", R.layout.fragment_first_booking_form);
      sKeys.put("layout/fragment_form_price_kos_0", R.layout.fragment_form_price_kos);
      sKeys.put("layout/fragment_group_list_chat_0", R.layout.fragment_group_list_chat);
      sKeys.put("layout/fragment_guideline_mamipoint_tenant_0", R.layout.fragment_guideline_mamipoint_tenant);
      sKeys.put("layout/fragment_history_tenant_booking_0", R.layout.fragment_history_tenant_booking);
      sKeys.put("layout/fragment_mamipoin_guideline_0", R.layout.fragment_mamipoin_guideline);
      sKeys.put("layout/fragment_mamipoint_tnc_0", R.layout.fragment_mamipoint_tnc);
      sKeys.put("layout/fragment_mamipoint_tnc_tenant_0", R.layout.fragment_mamipoint_tnc_tenant);
      sKeys.put("layout/fragment_my_expired_voucher_0", R.layout.fragment_my_expired_voucher);
      sKeys.put("layout/fragment_my_used_voucher_0", R.layout.fragment_my_used_voucher);
      sKeys.put("layout/fragment_my_voucher_0", R.layout.fragment_my_voucher);
      sKeys.put("layout/fragment_on_boarding_premium_0", R.layout.fragment_on_boarding_premium);
      sKeys.put("layout/fragment_owner_register_personal_data_0", R.layout.fragment_owner_register_personal_data);
      sKeys.put("layout/fragment_second_booking_form_0", R.layout.fragment_second_booking_form);
      sKeys.put("layout/item_property_category_0", R.layout.item_property_category);
      sKeys.put("layout/item_testimonial_owner_0", R.layout.item_testimonial_owner);
      sKeys.put("layout/partial_empty_check_in_0", R.layout.partial_empty_check_in);
      sKeys.put("layout/partial_full_photo_facility_0", R.layout.partial_full_photo_facility);
      sKeys.put("layout/partial_header_photo_room_facility_0", R.layout.partial_header_photo_room_facility);
      sKeys.put("layout/partial_my_kost_bill_0", R.layout.partial_my_kost_bill);
      sKeys.put("layout/partial_my_kost_contract_0", R.layout.partial_my_kost_contract);
      sKeys.put("layout/partial_price_room_detail_0", R.layout.partial_price_room_detail);
      // Final entry, for the layout numbered 131. The map now holds 131 keys, one per registered
      // layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/partial_verification_otp_change_phone_number_0", R.layout.partial_verification_otp_change_phone_number);
    }
  }
}
