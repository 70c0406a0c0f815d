package com.weldelin.dabang.feature.managecontract;

public final class R {
  public static final class array {
    public static int feature_manage_contract_tab_contract_detail = 0x7f030027;

    public static int feature_manage_contract_tab_contract_list = 0x7f030028;
  }

  public static final class drawable {
    public static int bg_tab_filter_item_line = 0x7f0803ed;
  }

  public static final class id {
    public static int activityAddContractButton = 0x7f0a0093;

    public static int activityContractFilter = 0x7f0a0099;

    public static int activityContractList = 0x7f0a009a;

    public static int activityFilterDivider = 0x7f0a009e;

    public static int activityFooterDivider = 0x7f0a00a0;

    public static int activityLoadingView = 0x7f0a00a2;

    public static int activitySectionList = 0x7f0a00a6;

    public static int activitySelectProperty = 0x7f0a00a7;

    public static int activityToastCV = 0x7f0a00ad;

    public static int activityToastCVContainer = 0x7f0a00ae;

    public static int activityToolbarView = 0x7f0a00b0;

    public static int addButton = 0x7f0a00bb;

    public static int additionalCostRecyclerView = 0x7f0a00e9;

    public static int amounEditText = 0x7f0a0142;

    public static int autoExtendDescTextView = 0x7f0a019b;

    public static int autoExtendSwitch = 0x7f0a019c;

    public static int autoExtendTitleTextView = 0x7f0a019d;

    public static int availableTextView = 0x7f0a01a9;

    public static int billButton = 0x7f0a0216;

    public static int billDescription = 0x7f0a0217;

    public static int billTitle = 0x7f0a021c;

    public static int billValueMedium = 0x7f0a021d;

    public static int billValueSmall = 0x7f0a021e;

    public static int buttonLayout = 0x7f0a02f0;

    public static int closeIconCV = 0x7f0a0421;

    public static int closeNavBar = 0x7f0a0424;

    public static int componentAction = 0x7f0a0459;

    public static int componentActionBrowseDetail = 0x7f0a045a;

    public static int componentBillingAmountLabel = 0x7f0a045c;

    public static int componentBillingAmountValue = 0x7f0a045d;

    public static int componentBillingDeadlineLabel = 0x7f0a045e;

    public static int componentBillingDeadlineValue = 0x7f0a045f;

    public static int componentBillingList = 0x7f0a0460;

    public static int componentBillingRentCountLabel = 0x7f0a0461;

    public static int componentBillingRentCountValue = 0x7f0a0462;

    public static int componentButton = 0x7f0a0463;

    public static int componentCheckinDate = 0x7f0a0464;

    public static int componentChevron = 0x7f0a0465;

    public static int componentCostList = 0x7f0a0466;

    public static int componentDivider = 0x7f0a0468;

    public static int componentDividerBottom = 0x7f0a0469;

    public static int componentDividerMiddle = 0x7f0a046a;

    public static int componentEditRoomNumber = 0x7f0a046b;

    public static int componentIdentityIcon = 0x7f0a046d;

    public static int componentIdentityInfoText = 0x7f0a046e;

    public static int componentInfoAlert = 0x7f0a046f;

    public static int componentInputSelectYear = 0x7f0a0470;

    public static int componentItemLabel = 0x7f0a0471;

    public static int componentItemValue = 0x7f0a0472;

    public static int componentLabel = 0x7f0a0473;

    public static int componentLabelIdCard = 0x7f0a0474;

    public static int componentLabelPhoto = 0x7f0a0475;

    public static int componentNextButton = 0x7f0a0476;

    public static int componentPaymentInfoText = 0x7f0a0477;

    public static int componentPhotoIcon = 0x7f0a0478;

    public static int componentPhotoInfoText = 0x7f0a0479;

    public static int componentRentCount = 0x7f0a047a;

    public static int componentRoomNumber = 0x7f0a047b;

    public static int componentSectionItemList = 0x7f0a047c;

    public static int componentSectionSubtitle = 0x7f0a047d;

    public static int componentStatusLabel = 0x7f0a047e;

    public static int componentTenantAvatar = 0x7f0a0481;

    public static int componentTenantIdCard = 0x7f0a0482;

    public static int componentTenantName = 0x7f0a0483;

    public static int componentTenantPhoneNumber = 0x7f0a0484;

    public static int componentTenantPhoto = 0x7f0a0485;

    public static int componentText = 0x7f0a0486;

    public static int componentTitle = 0x7f0a0488;

    public static int componentUnderLine = 0x7f0a048b;

    public static int componentWhatsappIcon = 0x7f0a048c;

    public static int confirmButton = 0x7f0a0497;

    public static int costNameCV = 0x7f0a04e6;

    public static int costPriceCV = 0x7f0a04e9;

    public static int countDownUniqueCodeTextView = 0x7f0a04f0;

    public static int deleteButton = 0x7f0a056a;

    public static int descCV = 0x7f0a058a;

    public static int divider = 0x7f0a065e;

    public static int emptyStateCV = 0x7f0a0721;

    public static int extendInfoButtonGroupCV = 0x7f0a0797;

    public static int extendInfoSection = 0x7f0a0798;

    public static int extendInfoTextView = 0x7f0a0799;

    public static int finishContractView = 0x7f0a0829;

    public static int halfScreenGuideline = 0x7f0a0966;

    public static int handleTenantCheckout = 0x7f0a0968;

    public static int handleTenantCheckoutButtonGroup = 0x7f0a0969;

    public static int handleTenantCheckoutSingleButton = 0x7f0a096a;

    public static int illustrationCV = 0x7f0a0a26;

    public static int ivDragIndicator = 0x7f0a0b19;

    public static int labelSelectRoomTextView = 0x7f0a0bee;

    public static int labelTv = 0x7f0a0bf2;

    public static int leftLine = 0x7f0a0c2f;

    public static int loadingView = 0x7f0a0ce0;

    public static int messageFinishContractTextView = 0x7f0a0e43;

    public static int negativeButton = 0x7f0a0f17;

    public static int openContactLinkCV = 0x7f0a0fbf;

    public static int ownerSendUniqueCodeView = 0x7f0a1027;

    public static int parentImageLayout = 0x7f0a105d;

    public static int parentView = 0x7f0a1062;

    public static int phoneUniqueCodeButton = 0x7f0a10e1;

    public static int phoneUniqueCodeInputCV = 0x7f0a10e2;

    public static int photoImageView = 0x7f0a10fd;

    public static int positiveButton = 0x7f0a1151;

    public static int reasonDescTextArea = 0x7f0a12a1;

    public static int reasonRejectExtendView = 0x7f0a12a6;

    public static int rejectExtendButtonCV = 0x7f0a12e3;

    public static int rejectExtendToolbar = 0x7f0a12e4;

    public static int rightLine = 0x7f0a136f;

    public static int roomNumberRecyclerView = 0x7f0a1401;

    public static int roomNumberTextView = 0x7f0a1402;

    public static int saveButton = 0x7f0a1453;

    public static int searchRoomCV = 0x7f0a149b;

    public static int sectionList = 0x7f0a14e1;

    public static int sendUniqeCodeDividerCV = 0x7f0a153f;

    public static int sendUniqueCodeAlertCV = 0x7f0a1540;

    public static int sendUniqueCodeAvatar = 0x7f0a1541;

    public static int sendUniqueCodeButtonCV = 0x7f0a1542;

    public static int sendUniqueCodeToolbarView = 0x7f0a1543;

    public static int tabSectionList = 0x7f0a16d4;

    public static int tenantCheckoutRequestDescription = 0x7f0a16ff;

    public static int tenantInfoTextView = 0x7f0a171d;

    public static int tenantNameTextView = 0x7f0a1728;

    public static int tenantPhoneNumberTextView = 0x7f0a1729;

    public static int titleCV = 0x7f0a17ea;

    public static int titleFinishContractTextview = 0x7f0a181a;

    public static int titleSelectRoomTextView = 0x7f0a1898;

    public static int titleSendUniqueCodeTextView = 0x7f0a189b;

    public static int toolbarView = 0x7f0a190a;

    public static int tvSubtitle = 0x7f0a19a1;

    public static int tvTitle = 0x7f0a19a5;

    public static int valueTv = 0x7f0a1ac5;
  }

  public static final class layout {
    public static int activity_additional_cost_contract = 0x7f0d0021;

    public static int activity_owner_change_phone_unique_code = 0x7f0d00c0;

    public static int activity_owner_change_room_number = 0x7f0d00c1;

    public static int activity_owner_contract_detail = 0x7f0d00c2;

    public static int activity_owner_contract_list = 0x7f0d00c3;

    public static int activity_owner_edit_contract = 0x7f0d00c5;

    public static int activity_owner_reject_extend_contract = 0x7f0d00ca;

    public static int activity_owner_send_unique_code = 0x7f0d00cd;

    public static int activity_photo_preview = 0x7f0d00d5;

    public static int component_billing_list_section = 0x7f0d0152;

    public static int component_contract_detail_section = 0x7f0d0161;

    public static int component_generic_detail_section_item = 0x7f0d016d;

    public static int component_tab_item = 0x7f0d01c6;

    public static int component_tab_section = 0x7f0d01c7;

    public static int component_tenant_info_section = 0x7f0d01c9;

    public static int cv_additional_cost = 0x7f0d01df;

    public static int cv_additional_cost_section = 0x7f0d01e0;

    public static int cv_cost_item = 0x7f0d021f;

    public static int cv_edit_auto_extend = 0x7f0d0227;

    public static int cv_edit_base_amount = 0x7f0d0228;

    public static int cv_manage_contract_bill_info = 0x7f0d0261;

    public static int cv_manage_contract_billing_item = 0x7f0d0262;

    public static int cv_manage_contract_extend_info = 0x7f0d0263;

    public static int cv_manage_contract_owner_contract_card = 0x7f0d0264;

    public static int cv_warning_changes_modal = 0x7f0d02a3;
  }

  public static final class string {
    public static int feature_manage_booking_action_accept = 0x7f120440;

    public static int feature_manage_booking_action_reject = 0x7f120441;

    public static int feature_manage_booking_action_reject_contract = 0x7f120442;

    public static int feature_manage_booking_fill_other_reason = 0x7f120443;

    public static int feature_manage_booking_msg_reject_contract_confirmation = 0x7f120444;

    public static int feature_manage_booking_title_another = 0x7f120445;

    public static int feature_manage_booking_title_owner_reject_contract = 0x7f120446;

    public static int feature_manage_contract_accept_contract_msg = 0x7f120447;

    public static int feature_manage_contract_action_accept_extend = 0x7f120448;

    public static int feature_manage_contract_action_add_additional_cost = 0x7f120449;

    public static int feature_manage_contract_action_add_contract = 0x7f12044a;

    public static int feature_manage_contract_action_add_cost = 0x7f12044b;

    public static int feature_manage_contract_action_add_room = 0x7f12044c;

    public static int feature_manage_contract_action_ask_tenant_to_connect_dormelor_account = 0x7f12044d;

    public static int feature_manage_contract_action_back = 0x7f12044e;

    public static int feature_manage_contract_action_billing_notify = 0x7f12044f;

    public static int feature_manage_contract_action_browse_detail = 0x7f120450;

    public static int feature_manage_contract_action_change_phone_number = 0x7f120451;

    public static int feature_manage_contract_action_checkout = 0x7f120452;

    public static int feature_manage_contract_action_confirm = 0x7f120453;

    public static int feature_manage_contract_action_confirm_full = 0x7f120454;

    public static int feature_manage_contract_action_delete = 0x7f120455;

    public static int feature_manage_contract_action_delete_additional_cost = 0x7f120456;

    public static int feature_manage_contract_action_download_tenant_data = 0x7f120457;

    public static int feature_manage_contract_action_edit = 0x7f120458;

    public static int feature_manage_contract_action_edit_biodata = 0x7f120459;

    public static int feature_manage_contract_action_edit_contract = 0x7f12045a;

    public static int feature_manage_contract_action_exit = 0x7f12045b;

    public static int feature_manage_contract_action_ok = 0x7f12045c;

    public static int feature_manage_contract_action_reject = 0x7f12045d;

    public static int feature_manage_contract_action_resend_code = 0x7f12045e;

    public static int feature_manage_contract_action_save = 0x7f12045f;

    public static int feature_manage_contract_action_save_pop_up = 0x7f120460;

    public static int feature_manage_contract_action_send = 0x7f120461;

    public static int feature_manage_contract_action_send_unique_code = 0x7f120462;

    public static int feature_manage_contract_action_stay = 0x7f120463;

    public static int feature_manage_contract_action_to_tenant_page = 0x7f120464;

    public static int feature_manage_contract_action_use = 0x7f120465;

    public static int feature_manage_contract_choose_room_on_the_spot = 0x7f120466;

    public static int feature_manage_contract_contract_list_subtitle_empty = 0x7f120467;

    public static int feature_manage_contract_description_additional_cost_page = 0x7f120468;

    public static int feature_manage_contract_detail_top_section_alert = 0x7f120469;

    public static int feature_manage_contract_detail_top_section_checkin = 0x7f12046a;

    public static int feature_manage_contract_err_msg_empty_additional_cost = 0x7f12046b;

    public static int feature_manage_contract_err_msg_empty_cost_name = 0x7f12046c;

    public static int feature_manage_contract_err_msg_fail_edit_contract = 0x7f12046d;

    public static int feature_manage_contract_err_msg_fail_load_contract = 0x7f12046e;

    public static int feature_manage_contract_err_msg_fail_load_room = 0x7f12046f;

    public static int feature_manage_contract_err_msg_fail_update_room = 0x7f120470;

    public static int feature_manage_contract_err_title_room_not_found = 0x7f120471;

    public static int feature_manage_contract_fake_door_alert_message = 0x7f120472;

    public static int feature_manage_contract_fake_door_checkbox_desc = 0x7f120473;

    public static int feature_manage_contract_fakedoor_edit_contract_subtitle = 0x7f120474;

    public static int feature_manage_contract_fakedoor_modal_desc = 0x7f120475;

    public static int feature_manage_contract_fakedoor_modal_title = 0x7f120476;

    public static int feature_manage_contract_first_reject_reason = 0x7f120477;

    public static int feature_manage_contract_hint_empty_rupiah = 0x7f120478;

    public static int feature_manage_contract_labeL_tenant_room_number = 0x7f120479;

    public static int feature_manage_contract_label_additional_cost = 0x7f12047a;

    public static int feature_manage_contract_label_additional_cost_name = 0x7f12047b;

    public static int feature_manage_contract_label_additional_cost_price = 0x7f12047c;

    public static int feature_manage_contract_label_base_amount = 0x7f12047d;

    public static int feature_manage_contract_label_billing = 0x7f12047e;

    public static int feature_manage_contract_label_billing_amount = 0x7f12047f;

    public static int feature_manage_contract_label_billing_deadline = 0x7f120480;

    public static int feature_manage_contract_label_billing_rent_count = 0x7f120481;

    public static int feature_manage_contract_label_checkin = 0x7f120482;

    public static int feature_manage_contract_label_checkout = 0x7f120483;

    public static int feature_manage_contract_label_email = 0x7f120484;

    public static int feature_manage_contract_label_full_name = 0x7f120485;

    public static int feature_manage_contract_label_gender = 0x7f120486;

    public static int feature_manage_contract_label_id_card = 0x7f120487;

    public static int feature_manage_contract_label_marriage_status = 0x7f120488;

    public static int feature_manage_contract_label_nearest_billing_date = 0x7f120489;

    public static int feature_manage_contract_label_occupation = 0x7f12048a;

    public static int feature_manage_contract_label_phone_number = 0x7f12048b;

    public static int feature_manage_contract_label_photo = 0x7f12048c;

    public static int feature_manage_contract_label_rent_duration = 0x7f12048d;

    public static int feature_manage_contract_label_rent_price = 0x7f12048e;

    public static int feature_manage_contract_label_tenant_guardian_name = 0x7f12048f;

    public static int feature_manage_contract_label_tenant_guardian_relationship = 0x7f120490;

    public static int feature_manage_contract_label_tenant_guardian_relationship_parent = 0x7f120491;

    public static int feature_manage_contract_label_title_edit_base_amount = 0x7f120492;

    public static int feature_manage_contract_label_work_place = 0x7f120493;

    public static int feature_manage_contract_msg_auto_extend = 0x7f120494;

    public static int feature_manage_contract_msg_base_amount_out_of_range = 0x7f120495;

    public static int feature_manage_contract_msg_billing_data_not_found = 0x7f120496;

    public static int feature_manage_contract_msg_change_phone_tenant = 0x7f120497;

    public static int feature_manage_contract_msg_change_phone_unique_code = 0x7f120498;

    public static int feature_manage_contract_msg_confirmation_accept_extend_contract = 0x7f120499;

    public static int feature_manage_contract_msg_confirmation_accept_extend_contract_subtitle = 0x7f12049a;

    public static int feature_manage_contract_msg_confirmation_extend_contract = 0x7f12049b;

    public static int feature_manage_contract_msg_confirmation_phone_unique_code = 0x7f12049c;

    public static int feature_manage_contract_msg_counter_unclaimed = 0x7f12049d;

    public static int feature_manage_contract_msg_data_not_found = 0x7f12049e;

    public static int feature_manage_contract_msg_edit_contract_cancel_pop_up = 0x7f12049f;

    public static int feature_manage_contract_msg_edit_contract_confirm_pop_up = 0x7f1204a0;

    public static int feature_manage_contract_msg_edit_contract_intercept_edit_pop_up = 0x7f1204a1;

    public static int feature_manage_contract_msg_empty_additional_cost = 0x7f1204a2;

    public static int feature_manage_contract_msg_empty_base_amount = 0x7f1204a3;

    public static int feature_manage_contract_msg_extend_contract_from_tenant = 0x7f1204a4;

    public static int feature_manage_contract_msg_failed_change_phone_number = 0x7f1204a5;

    public static int feature_manage_contract_msg_failed_load_data = 0x7f1204a6;

    public static int feature_manage_contract_msg_info_checkout = 0x7f1204a7;

    public static int feature_manage_contract_msg_not_connected_account_dormelor = 0x7f1204a8;

    public static int feature_manage_contract_msg_owner_reject_contract = 0x7f1204a9;

    public static int feature_manage_contract_msg_reject_contract_info = 0x7f1204aa;

    public static int feature_manage_contract_msg_reminder_connect_account = 0x7f1204ab;

    public static int feature_manage_contract_msg_success_accept_extend_contract = 0x7f1204ac;

    public static int feature_manage_contract_msg_success_edit_contract = 0x7f1204ad;

    public static int feature_manage_contract_msg_success_reject_contract = 0x7f1204ae;

    public static int feature_manage_contract_msg_success_send_unique_code = 0x7f1204af;

    public static int feature_manage_contract_msg_success_terminating_contract = 0x7f1204b0;

    public static int feature_manage_contract_msg_success_update_room = 0x7f1204b1;

    public static int feature_manage_contract_msg_waiting_input_code = 0x7f1204b2;

    public static int feature_manage_contract_msg_with_ktp = 0x7f1204b3;

    public static int feature_manage_contract_msg_with_photo = 0x7f1204b4;

    public static int feature_manage_contract_msg_without_ktp = 0x7f1204b5;

    public static int feature_manage_contract_msg_without_photo = 0x7f1204b6;

    public static int feature_manage_contract_other_reject_reason = 0x7f1204b7;

    public static int feature_manage_contract_phone_number_not_standard = 0x7f1204b8;

    public static int feature_manage_contract_room_number_format = 0x7f1204b9;

    public static int feature_manage_contract_second_reject_reason = 0x7f1204ba;

    public static int feature_manage_contract_sub_title_delete_cost = 0x7f1204bb;

    public static int feature_manage_contract_subtitle_plight_contact = 0x7f1204bc;

    public static int feature_manage_contract_subtitle_tenant_main_contact = 0x7f1204bd;

    public static int feature_manage_contract_suffix_an = 0x7f1204be;

    public static int feature_manage_contract_template_billing_title = 0x7f1204bf;

    public static int feature_manage_contract_template_year = 0x7f1204c0;

    public static int feature_manage_contract_tenant_request_checkout_desc = 0x7f1204c1;

    public static int feature_manage_contract_tenant_terminate_request_modal_description_with_reject = 0x7f1204c2;

    public static int feature_manage_contract_tenant_terminate_request_modal_description_without_reject = 0x7f1204c3;

    public static int feature_manage_contract_tenant_terminate_request_modal_title = 0x7f1204c4;

    public static int feature_manage_contract_third_reject_reason = 0x7f1204c5;

    public static int feature_manage_contract_title_auto_extend = 0x7f1204c6;

    public static int feature_manage_contract_title_available_room_number = 0x7f1204c7;

    public static int feature_manage_contract_title_billing_section = 0x7f1204c8;

    public static int feature_manage_contract_title_change_phone_tenant = 0x7f1204c9;

    public static int feature_manage_contract_title_code_has_sent = 0x7f1204ca;

    public static int feature_manage_contract_title_confirmation_phone_unique_code = 0x7f1204cb;

    public static int feature_manage_contract_title_contract_detail = 0x7f1204cc;

    public static int feature_manage_contract_title_contract_info_detail_section = 0x7f1204cd;

    public static int feature_manage_contract_title_contract_list = 0x7f1204ce;

    public static int feature_manage_contract_title_counter_unclaimed = 0x7f1204cf;

    public static int feature_manage_contract_title_delete_cost = 0x7f1204d0;

    public static int feature_manage_contract_title_delete_cost_without_name = 0x7f1204d1;

    public static int feature_manage_contract_title_edit_contract = 0x7f1204d2;

    public static int feature_manage_contract_title_edit_contract_cancel_pop_up = 0x7f1204d3;

    public static int feature_manage_contract_title_edit_contract_confirm_pop_up = 0x7f1204d4;

    public static int feature_manage_contract_title_edit_contract_intercept_edit_pop_up = 0x7f1204d5;

    public static int feature_manage_contract_title_edit_room_number = 0x7f1204d6;

    public static int feature_manage_contract_title_fill_phone = 0x7f1204d7;

    public static int feature_manage_contract_title_get_contact = 0x7f1204d8;

    public static int feature_manage_contract_title_has_sent_code = 0x7f1204d9;

    public static int feature_manage_contract_title_need_contact_permission = 0x7f1204da;

    public static int feature_manage_contract_title_not_connected_account_dormelor = 0x7f1204db;

    public static int feature_manage_contract_title_reject_contract_confirimation_modal = 0x7f1204dc;

    public static int feature_manage_contract_title_rent_count = 0x7f1204dd;

    public static int feature_manage_contract_title_room_number = 0x7f1204de;

    public static int feature_manage_contract_title_room_number_with_floor = 0x7f1204df;

    public static int feature_manage_contract_title_search_room_number = 0x7f1204e0;

    public static int feature_manage_contract_title_select_kos = 0x7f1204e1;

    public static int feature_manage_contract_title_send_unique_code_to_tenant = 0x7f1204e2;

    public static int feature_manage_contract_title_tenant_connect_account = 0x7f1204e3;

    public static int feature_manage_contract_title_tenant_contact_section = 0x7f1204e4;

    public static int feature_manage_contract_title_tenant_documents = 0x7f1204e5;

    public static int feature_manage_contract_title_tenant_identity_section = 0x7f1204e6;

    public static int feature_manage_contract_title_tenant_room_number = 0x7f1204e7;

    public static int feature_manage_contract_title_update_room_number = 0x7f1204e8;

    public static int feature_manage_contract_title_who_not_connected_dormelor = 0x7f1204e9;

    public static int feature_manage_need_contact_access = 0x7f1204ea;

    public static int feature_management_contract_msg_dormelor_account_not_connected = 0x7f1204eb;

    public static int feature_management_contract_title_count_down = 0x7f1204ec;

    public static int feature_management_contract_title_send_unique_code = 0x7f1204ed;

    public static int title_reminder_tenant_check_in = 0x7f1211c6;

    public static int title_send_check_in_reminder = 0x7f121235;

    public static int title_send_payment_reminder = 0x7f121238;
  }
}
