package com.weldelin.dabang.feature.booking;

public final class R {
  public static final class drawable {
    public static int bg_dash_line = 2131231554;
  }

  public static final class ViewId {
    public static int actionButtonCV = 2131361867;

    public static int addFeeCheckBoxCV = 2131361982;

    public static int addFeeInfoAlertCV = 2131361983;

    public static int additionalCv = 2131362026;

    public static int additionalRequestTitleTextView = 2131362049;

    public static int additionalRv = 2131362050;

    public static int adminTitleCv = 2131362060;

    public static int adminValueCv = 2131362061;

    public static int alertCv = 2131362077;

    public static int alertGenderInformation = 2131362078;

    public static int alertIconCV = 2131362080;

    public static int alertInformation = 2131362082;

    public static int alertTitleCV = 2131362092;

    public static int appBarLayout = 2131362155;

    public static int arrowRight = 2131362184;

    public static int basePriceBarrier = 2131362284;

    public static int basePriceInfoCv = 2131362285;

    public static int basePriceTitleCv = 2131362286;

    public static int basePriceValueCv = 2131362287;

    public static int bookingBtnCv = 2131362370;

    public static int bringChildCv = 2131362449;

    public static int bringSpouseCv = 2131362450;

    public static int btnSend = 2131362496;

    public static int checkBoxCV = 2131362732;

    public static int checkInTitleCv = 2131362749;

    public static int checkInValueCv = 2131362751;

    public static int checkinWarningAlertView = 2131362767;

    public static int cityLoading = 2131362806;

    public static int closeBtnCv = 2131362844;

    public static int closeNavBarCV = 2131362853;

    public static int closePreview = 2131362857;

    public static int confirmFacilityAddFeeButtonCV = 2131362970;

    public static int confirmationButtonGroup = 2131362982;

    public static int daysCv = 2131363161;

    public static int depositTitleCv = 2131363203;

    public static int depositTooltip = 2131363204;

    public static int depositValueCv = 2131363205;

    public static int descriptionConfirmationCV = 2131363241;

    public static int descriptionCv = 2131363242;

    public static int detailCv = 2131363293;

    public static int discountFlow = 2131363393;

    public static int discountLabelCv = 2131363399;

    public static int discountView = 2131363408;

    public static int dividerAddFeeCV = 2131363425;

    public static int dividerCV = 2131363429;

    public static int dividerCv = 2131363431;

    public static int dpAdminTitleCv = 2131363462;

    public static int dpAdminValueCv = 2131363463;

    public static int dpBottomDividerCv = 2131363464;

    public static int dpDividerCv = 2131363465;

    public static int dpMethodCv = 2131363466;

    public static int dpPriceInfoCv = 2131363467;

    public static int dpPriceTitleCv = 2131363468;

    public static int dpPriceValueCv = 2131363469;

    public static int dpTotalTitleCv = 2131363470;

    public static int dpTotalValueCv = 2131363471;

    public static int editCheckInCv = 2131363529;

    public static int editCv = 2131363530;

    public static int editSectionCv = 2131363551;

    public static int facilityAddFeeRV = 2131363757;

    public static int facilityCv = 2131363759;

    public static int faqContainer = 2131363779;

    public static int feeToolbar = 2131363797;

    public static int firstSeparatorCv = 2131363921;

    public static int flashSaleCv = 2131363952;

    public static int flashSaleTitleCv = 2131363958;

    public static int flashSaleValueCv = 2131363962;

    public static int fullMethodCv = 2131364038;

    public static int genderCv = 2131364057;

    public static int genderTitleCv = 2131364072;

    public static int genderValueCv = 2131364073;

    public static int guideline = 2131364180;

    public static int hourCv = 2131364336;

    public static int iconChevronRight = 2131364351;

    public static int iconVoucherCV = 2131364367;

    public static int imageLoading = 2131364412;

    public static int infoLoading = 2131364467;

    public static int inputButtonCV = 2131364496;

    public static int inputEditText = 2131364504;

    public static int inputErrorTextView = 2131364509;

    public static int inputVoucherCV = 2131364572;

    public static int inputWrapper = 2131364573;

    public static int institutionTextView = 2131364577;

    public static int instructionTextView = 2131364584;

    public static int instutionValueTextView = 2131364587;

    public static int ivDragIndicator = 2131364633;

    public static int jobTitleCv = 2131364671;

    public static int jobValueCv = 2131364672;

    public static int lineView = 2131364986;

    public static int linkTermAndConditionTextView = 2131365014;

    public static int loadingView = 2131365088;

    public static int mainContainer = 2131365139;

    public static int maxRenterCv = 2131365374;

    public static int minuteCv = 2131365503;

    public static int nameCv = 2131365612;

    public static int nameLoading = 2131365620;

    public static int nameTitleCv = 2131365633;

    public static int nameValueCv = 2131365637;

    public static int navbarFacilityAddFeeCV = 2131365643;

    public static int noteCv = 2131365728;

    public static int phoneNumberInputFieldCV = 2131366099;

    public static int phoneTitleCv = 2131366112;

    public static int phoneValueCv = 2131366116;

    public static int photoImageView = 2131366141;

    public static int previewBookingToastCV = 2131366241;

    public static int previewFeeRv = 2131366242;

    public static int previewKostContainerView = 2131366244;

    public static int previewRv = 2131366246;

    public static int progressLoading = 2131366403;

    public static int roomNameCv = 2131366904;

    public static int saveButton = 2131366995;

    public static int screenTitleTextView = 2131367031;

    public static int secondCv = 2131367085;

    public static int secondSeparatorCv = 2131367110;

    public static int sectionTitleCv = 2131367139;

    public static int selectAddFeeSectionCV = 2131367178;

    public static int stAdminTitleCv = 2131367428;

    public static int stAdminValueCv = 2131367429;

    public static int stDividerCv = 2131367430;

    public static int stPriceTitleCv = 2131367431;

    public static int stPriceValueCv = 2131367432;

    public static int stSubtitleCv = 2131367433;

    public static int stTitleCv = 2131367434;

    public static int stTotalTitleCv = 2131367435;

    public static int stTotalValueCv = 2131367436;

    public static int stepperCv = 2131367522;

    public static int subDistrictCv = 2131367538;

    public static int subTitleTextView = 2131367549;

    public static int subtitleCv = 2131367564;

    public static int subtitlePreviewCV = 2131367569;

    public static int tagEmployee = 2131367640;

    public static int tagFemale = 2131367642;

    public static int tagMale = 2131367645;

    public static int tagOthers = 2131367647;

    public static int tagStudent = 2131367650;

    public static int tenantLoading = 2131367716;

    public static int titleAgencyNameCV = 2131367899;

    public static int titleConfirmationCV = 2131367927;

    public static int titleCv = 2131367932;

    public static int titlePreviewCV = 2131368042;

    public static int titleTotalFeeCV = 2131368129;

    public static int tncView = 2131368157;

    public static int totalBeforeDiscountCv = 2131368230;

    public static int totalCv = 2131368245;

    public static int totalTitleCv = 2131368265;

    public static int totalValueCv = 2131368269;

    public static int tvLabelActionNameCV = 2131368333;

    public static int tvTitleGenderCV = 2131368359;

    public static int tvTitleInformationTenantCV = 2131368360;

    public static int tvTitleJobCV = 2131368361;

    public static int tvTitlePhoneNumberCV = 2131368363;

    public static int tvTitleUsernameTenantCV = 2131368364;

    public static int typeCv = 2131368531;

    public static int useButtonCV = 2131368591;

    public static int usernameInputFieldCV = 2131368606;

    public static int valueCv = 2131368626;

    public static int valueTotalFeeCV = 2131368643;

    public static int viewDash = 2131368713;

    public static int voucherBarrier = 2131368757;

    public static int voucherCodeTitleText = 2131368759;

    public static int voucherCodeValueText = 2131368760;

    public static int voucherDescriptionTextView = 2131368761;

    public static int voucherRv = 2131368763;

    public static int voucherTitleCv = 2131368767;

    public static int voucherTitleText = 2131368768;

    public static int voucherTitleTextView = 2131368769;

    public static int voucherValidityText = 2131368770;

    public static int voucherValueCv = 2131368771;

    public static int workPlaceInputFieldCV = 2131368828;
  }

  public static final class integer {
    public static int key_booking_form_notes_desc_max_chars = 2131427339;

    public static int key_booking_form_phone_num_max_chars = 2131427340;

    public static int key_booking_form_self_desc_max_chars = 2131427341;

    public static int key_booking_form_tenant_name_max_chars = 2131427342;

    public static int key_booking_form_tenant_name_min_chars = 2131427343;

    public static int key_booking_form_tenant_phone_min_chars = 2131427344;
  }

  public static final class layout {
    public static int activity_add_facility_add_fee = 2131558430;

    public static int activity_edit_tenant_information = 2131558497;

    public static int activity_preview_fee_kost = 2131558628;

    public static int activity_preview_kost = 2131558630;

    public static int activity_voucher = 2131558708;

    public static int cv_alert_scarcity = 2131558881;

    public static int cv_booking_additional_price = 2131558886;

    public static int cv_booking_check_in_section = 2131558887;

    public static int cv_booking_detail_payment = 2131558888;

    public static int cv_booking_dp_st = 2131558889;

    public static int cv_booking_duration_section = 2131558890;

    public static int cv_booking_faq_section = 2131558891;

    public static int cv_booking_footer_section = 2131558892;

    public static int cv_booking_full_payment = 2131558893;

    public static int cv_booking_kos_price = 2131558894;

    public static int cv_booking_loading = 2131558895;

    public static int cv_booking_method_section = 2131558896;

    public static int cv_booking_note_section = 2131558897;

    public static int cv_booking_promo = 2131558900;

    public static int cv_booking_rent_section = 2131558902;

    public static int cv_booking_room_section = 2131558903;

    public static int cv_booking_tenant_section = 2131558908;

    public static int cv_booking_voucher_section = 2131558909;

    public static int cv_confirmation_input_voucer_modal = 2131558942;

    public static int cv_input_voucher = 2131558976;

    public static int cv_item_add_fee = 2131558978;

    public static int cv_item_label_action = 2131558980;

    public static int cv_term_and_condition = 2131559066;

    public static int item_voucher = 2131559378;
  }

  public static final class string {
    public static int feature_booking_action_add_service_and_facility = 2131886869;

    public static int feature_booking_action_back = 2131886870;

    public static int feature_booking_action_change_service_and_facility = 2131886871;

    public static int feature_booking_action_edit = 2131886872;

    public static int feature_booking_action_request_booking = 2131886873;

    public static int feature_booking_action_save = 2131886874;

    public static int feature_booking_action_see_additional_needs = 2131886875;

    public static int feature_booking_action_see_detail = 2131886876;

    public static int feature_booking_action_send_request_to_owner = 2131886877;

    public static int feature_booking_action_term_and_condition = 2131886878;

    public static int feature_booking_fill_mandatory_job = 2131886879;

    public static int feature_booking_message_booking_form_invalid_phone = 2131886880;

    public static int feature_booking_message_booking_form_invalid_phone_length = 2131886881;

    public static int feature_booking_message_booking_form_too_few_chars = 2131886882;

    public static int feature_booking_message_duration_booking_form = 2131886883;

    public static int feature_booking_mgs_error_name = 2131886884;

    public static int feature_booking_msg_add_fee_info_alert = 2131886885;

    public static int feature_booking_msg_additional_fee = 2131886886;

    public static int feature_booking_msg_alert_employee = 2131886887;

    public static int feature_booking_msg_alert_gender_information = 2131886888;

    public static int feature_booking_msg_alert_student = 2131886889;

    public static int feature_booking_msg_can_choose_additional_needs = 2131886890;

    public static int feature_booking_msg_employee = 2131886891;

    public static int feature_booking_msg_empty_alert_booking_form = 2131886892;

    public static int feature_booking_msg_empty_tenant_gender_booking_form = 2131886893;

    public static int feature_booking_msg_empty_tenant_job_booking_form = 2131886894;

    public static int feature_booking_msg_empty_tenant_name_booking_form = 2131886895;

    public static int feature_booking_msg_empty_tenant_phone_booking_form = 2131886896;

    public static int feature_booking_msg_error_phone = 2131886897;

    public static int feature_booking_msg_female = 2131886898;

    public static int feature_booking_msg_gender = 2131886899;

    public static int feature_booking_msg_hint_booking_form = 2131886900;

    public static int feature_booking_msg_hint_booking_form_with_add_fee = 2131886901;

    public static int feature_booking_msg_hint_tenant_agency_name = 2131886902;

    public static int feature_booking_msg_hint_tenant_name = 2131886903;

    public static int feature_booking_msg_hint_tenant_phone_number = 2131886904;

    public static int feature_booking_msg_input = 2131886905;

    public static int feature_booking_msg_input_facility_add_fee = 2131886906;

    public static int feature_booking_msg_invalid_booking_checkin = 2131886907;

    public static int feature_booking_msg_job = 2131886908;

    public static int feature_booking_msg_kos_canceled_flash_sale = 2131886909;

    public static int feature_booking_msg_kos_price_daily = 2131886910;

    public static int feature_booking_msg_kos_price_monthly = 2131886911;

    public static int feature_booking_msg_kos_price_quarterly = 2131886912;

    public static int feature_booking_msg_kos_price_semiannually = 2131886913;

    public static int feature_booking_msg_kos_price_weekly = 2131886914;

    public static int feature_booking_msg_kos_price_yearly = 2131886915;

    public static int feature_booking_msg_male = 2131886916;

    public static int feature_booking_msg_note_booking_not_valid = 2131886917;

    public static int feature_booking_msg_other = 2131886918;

    public static int feature_booking_msg_phone_number = 2131886919;

    public static int feature_booking_msg_point_item_label = 2131886920;

    public static int feature_booking_msg_promo_remaining_days = 2131886921;

    public static int feature_booking_msg_student = 2131886922;

    public static int feature_booking_msg_tenant_name = 2131886923;

    public static int feature_booking_msg_term_and_condition = 2131886924;

    public static int feature_booking_msg_without_child_alert = 2131886925;

    public static int feature_booking_msg_without_child_and_spouse_alert = 2131886926;

    public static int feature_booking_msg_without_spouse_alert = 2131886927;

    public static int feature_booking_subtitle_action_kost_facilities = 2131886985;

    public static int feature_booking_subtitle_action_kost_rule = 2131886986;

    public static int feature_booking_subtitle_detail_dp_booking_form = 2131886987;

    public static int feature_booking_subtitle_detail_dp_total_booking_form = 2131886988;

    public static int feature_booking_subtitle_detail_full_total_booking_form = 2131886989;

    public static int feature_booking_subtitle_detail_st_booking_form = 2131886990;

    public static int feature_booking_subtitle_detail_st_total_booking_form = 2131886991;

    public static int feature_booking_subtitle_discount = 2131886992;

    public static int feature_booking_subtitle_error_booking_form = 2131886993;

    public static int feature_booking_subtitle_error_input_name_symbol_number = 2131886994;

    public static int feature_booking_subtitle_first_payment_method = 2131886995;

    public static int feature_booking_subtitle_msg_empty_kost_facilities = 2131886996;

    public static int feature_booking_subtitle_note_booking_form = 2131886997;

    public static int feature_booking_subtitle_promo = 2131886998;

    public static int feature_booking_subtitle_term_and_condition = 2131886999;

    public static int feature_booking_title_action_kost_fee = 2131887000;

    public static int feature_booking_title_add_facility_add_fee = 2131887001;

    public static int feature_booking_title_admin_fee_booking_form = 2131887002;

    public static int feature_booking_title_agree_term_order_booking = 2131887003;

    public static int feature_booking_title_any_additional_needs = 2131887004;

    public static int feature_booking_title_any_other_request = 2131887005;

    public static int feature_booking_title_can_bring_child = 2131887006;

    public static int feature_booking_title_can_bring_spouse = 2131887007;

    public static int feature_booking_title_check_in_booking_form = 2131887008;

    public static int feature_booking_title_deposit_booking_form = 2131887009;

    public static int feature_booking_title_detail_dp_booking_form = 2131887010;

    public static int feature_booking_title_detail_full_booking_form = 2131887011;

    public static int feature_booking_title_detail_st_booking_form = 2131887012;

    public static int feature_booking_title_dp_booking_form = 2131887013;

    public static int feature_booking_title_duration_booking_form = 2131887014;

    public static int feature_booking_title_error_booking_form = 2131887015;

    public static int feature_booking_title_first_payment_method = 2131887016;

    public static int feature_booking_title_hint_description = 2131887017;

    public static int feature_booking_title_include_all_benefit = 2131887018;

    public static int feature_booking_title_input_college_name = 2131887019;

    public static int feature_booking_title_input_company = 2131887020;

    public static int feature_booking_title_institution_or_campus_name = 2131887021;

    public static int feature_booking_title_kos_canceled_flash_sale = 2131887022;

    public static int feature_booking_title_kos_facility = 2131887023;

    public static int feature_booking_title_kos_price_booking_form = 2131887024;

    public static int feature_booking_title_kos_price_daily = 2131887025;

    public static int feature_booking_title_kos_price_monthly = 2131887026;

    public static int feature_booking_title_kos_price_quarterly = 2131887027;

    public static int feature_booking_title_kos_price_semiannually = 2131887028;

    public static int feature_booking_title_kos_price_weekly = 2131887029;

    public static int feature_booking_title_kos_price_yearly = 2131887030;

    public static int feature_booking_title_kos_rule = 2131887031;

    public static int feature_booking_title_max_rent_count_section_booking_form = 2131887032;

    public static int feature_booking_title_note_booking_form = 2131887033;

    public static int feature_booking_title_page_booking = 2131887034;

    public static int feature_booking_title_pay_method_booking_form = 2131887035;

    public static int feature_booking_title_people = 2131887036;

    public static int feature_booking_title_privacy_policy = 2131887037;

    public static int feature_booking_title_promo = 2131887038;

    public static int feature_booking_title_promo_booking_form = 2131887039;

    public static int feature_booking_title_rent_count_section_booking_form = 2131887040;

    public static int feature_booking_title_st_booking_form = 2131887041;

    public static int feature_booking_title_tenant = 2131887042;

    public static int feature_booking_title_tenant_agency_name = 2131887043;

    public static int feature_booking_title_tenant_agency_name_mandatory = 2131887044;

    public static int feature_booking_title_tenant_gender = 2131887045;

    public static int feature_booking_title_tenant_gender_booking_form = 2131887046;

    public static int feature_booking_title_tenant_information = 2131887047;

    public static int feature_booking_title_tenant_name = 2131887048;

    public static int feature_booking_title_tenant_name_booking_form = 2131887049;

    public static int feature_booking_title_tenant_phone_booking_form = 2131887050;

    public static int feature_booking_title_tenant_phone_number = 2131887051;

    public static int feature_booking_title_tenant_section_booking_form = 2131887052;

    public static int feature_booking_title_term_and_condition = 2131887053;

    public static int feature_booking_title_term_general = 2131887054;

    public static int feature_booking_title_tnc_non_pillar_one = 2131887055;

    public static int feature_booking_title_tnc_pillar_one = 2131887056;

    public static int feature_booking_title_total_kos_price = 2131887057;

    public static int feature_booking_title_total_kost_fee = 2131887058;
  }
}
