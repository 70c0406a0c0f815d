package com.weldelin.dabang.feature.mamipoin;

public final class R {
  public static final class drawable {
    public static int bg_dash_line_vertical = 0x7f080343;
    
    public static int bg_green_point_rounded = 0x7f080362;
    
    public static int bg_line_outer = 0x7f080384;
    
    public static int bg_line_rounded = 0x7f080385;
    
    public static int bg_line_rounded_green = 0x7f080386;
    
    public static int bg_reward_elipse = 0x7f0803c2;
    
    public static int bg_ripple_green = 0x7f0803c7;
    
    public static int bg_tooltip_center = 0x7f0803f5;
    
    public static int bg_tooltip_end = 0x7f0803f6;
    
    public static int bg_tooltip_point = 0x7f0803f7;
    
    public static int bg_tooltip_profile = 0x7f0803f8;
    
    public static int bg_welcome_mamipoin = 0x7f08040c;
    
    public static int bg_white_border_green = 0x7f080417;
    
    public static int bg_white_border_grey = 0x7f080418;
    
    public static int bg_white_mine_shaft_rounded = 0x7f08042a;
    
    public static int bg_white_point_rounded = 0x7f08042b;
    
    public static int ic_clear_edit_text = 0x7f080593;
    
    public static int ic_expired_redeem = 0x7f0805de;
    
    public static int ic_failed_reward = 0x7f0805e3;
    
    public static int ic_guidelines_point = 0x7f08061a;
    
    public static int ic_history_point = 0x7f080621;
    
    public static int ic_mamicoin = 0x7f08065e;
    
    public static int ic_my_reward = 0x7f080679;
    
    public static int ic_point_redeem = 0x7f0806a2;
    
    public static int ic_progress_disabled = 0x7f0806ad;
    
    public static int ic_redeem_failed_large = 0x7f0806be;
    
    public static int ic_redeem_point = 0x7f0806bf;
    
    public static int ic_success_disabled = 0x7f0806dd;
    
    public static int ic_success_redeem = 0x7f0806de;
    
    public static int ic_success_reward = 0x7f0806df;
    
    public static int ic_waiting_redeem = 0x7f080709;
    
    public static int ic_waiting_reward = 0x7f08070a;
    
    public static int tab_mamipoint_tenant_indicator = 0x7f0807cf;
    
    public static int tab_unselected_color = 0x7f0807d1;
  }
  
  public static final class layout {
    public static int activity_additional_data_mamipoint = 0x7f0d0022;
    
    public static int activity_dashboard_mamipoint = 0x7f0d0048;
    
    public static int activity_detail_redeem = 0x7f0d0054;
    
    public static int activity_detail_reward = 0x7f0d0057;
    
    public static int activity_guideline_mamipoint = 0x7f0d0084;
    
    public static int activity_history_point = 0x7f0d0086;
    
    public static int activity_history_point_tenant = 0x7f0d0087;
    
    public static int activity_landing_page_mamipoint_tenant = 0x7f0d0098;
    
    public static int activity_list_reward = 0x7f0d009a;
    
    public static int activity_mamipoint_tnc = 0x7f0d00a6;
    
    public static int activity_my_reward = 0x7f0d00b3;
    
    public static int activity_point_info_tenant = 0x7f0d00d8;
    
    public static int activity_tnc_mamipoint_tenant = 0x7f0d0125;
    
    public static int cv_level_and_poin = 0x7f0d0256;
    
    public static int cv_loyalty_level = 0x7f0d025d;
    
    public static int cv_loyalty_level_badge = 0x7f0d025e;
    
    public static int cv_loyalty_level_progress = 0x7f0d025f;
    
    public static int cv_mamipoin_tenant_card = 0x7f0d0260;
    
    public static int fragment_guideline_mamipoint_tenant = 0x7f0d0318;
    
    public static int fragment_level_and_poin = 0x7f0d031b;
    
    public static int fragment_mamipoin_guideline = 0x7f0d031f;
    
    public static int fragment_mamipoin_tenant = 0x7f0d0320;
    
    public static int fragment_mamipoint_tnc = 0x7f0d0321;
    
    public static int fragment_mamipoint_tnc_tenant = 0x7f0d0322;
    
    public static int fragment_old_mamipoin_tenant = 0x7f0d0329;
    
    public static int fragment_scheme_mamipoint = 0x7f0d0341;
    
    public static int fragment_singgahsini_plus = 0x7f0d0342;
    
    public static int item_drop_down = 0x7f0d036d;
    
    public static int item_faq_detail_redeem = 0x7f0d0373;
    
    public static int item_guidelines_mamipoint = 0x7f0d0378;
    
    public static int item_guidelines_mamipoint_tenant = 0x7f0d0379;
    
    public static int item_history_mamipoint = 0x7f0d037d;
    
    public static int item_history_point_tenant = 0x7f0d0382;
    
    public static int item_info_point_tenant = 0x7f0d0387;
    
    public static int item_list_reward = 0x7f0d0393;
    
    public static int item_my_reward = 0x7f0d039a;
    
    public static int item_scheme_mamipoint = 0x7f0d03c3;
    
    public static int tab_item_level_and_poin = 0x7f0d04ce;
    
    public static int tooltip_declare_mamipoint = 0x7f0d04e9;
    
    public static int tooltip_mamipoint_dashboard = 0x7f0d04ec;
    
    public static int tooltip_mamipoint_guidelines = 0x7f0d04ed;
    
    public static int tooltip_mamipoint_help = 0x7f0d04ee;
    
    public static int tooltip_mamipoint_history_point = 0x7f0d04ef;
    
    public static int tooltip_mamipoint_history_reward = 0x7f0d04f0;
    
    public static int tooltip_mamipoint_redeem = 0x7f0d04f1;
    
    public static int tooltip_mamipoint_reward = 0x7f0d04f2;
    
    public static int view_drop_down = 0x7f0d050b;
  }
  
  public static final class string {
    public static int action_confirm_redeem = 0x7f120070;
    
    public static int action_contact_admin_mamipoint = 0x7f120072;
    
    public static int action_help_center = 0x7f1200ab;
    
    public static int action_see_all = 0x7f120124;
    
    public static int action_see_guidelines = 0x7f12012e;
    
    public static int action_see_your_point = 0x7f120142;
    
    public static int action_understanding = 0x7f12016d;
    
    public static int action_write_notes = 0x7f120188;
    
    public static int action_write_shipping_address = 0x7f120189;
    
    public static int form_next_action = 0x7f12062d;
    
    public static int form_survey_nama = 0x7f12064e;
    
    public static int help = 0x7f120673;
    
    public static int info_point_not_enough = 0x7f1206d2;
    
    public static int msg_all_reward_redeemed = 0x7f1207fa;
    
    public static int msg_collect_point = 0x7f120875;
    
    public static int msg_confirmation_redeem = 0x7f120880;
    
    public static int msg_dash = 0x7f12089d;
    
    public static int msg_empty_history = 0x7f1208f5;
    
    public static int msg_empty_reward = 0x7f120901;
    
    public static int msg_for = 0x7f1209ae;
    
    public static int msg_history_point = 0x7f1209e4;
    
    public static int msg_history_point_tooltip = 0x7f1209e5;
    
    public static int msg_mamipoint_help = 0x7f120a44;
    
    public static int msg_max_point = 0x7f120a52;
    
    public static int msg_multiply_rent_cost = 0x7f120a60;
    
    public static int msg_name_cannot_empty = 0x7f120a64;
    
    public static int msg_need_more_point = 0x7f120a6b;
    
    public static int msg_no_point_available = 0x7f120a7a;
    
    public static int msg_phone_number_cannot_empty = 0x7f120abc;
    
    public static int msg_redeem_available_point = 0x7f120afa;
    
    public static int msg_second_faq = 0x7f120b35;
    
    public static int msg_tnc_tenant_mamipoint = 0x7f120ba8;
    
    public static int msg_tooltip_history_reward = 0x7f120baf;
    
    public static int msg_tooltip_mamipoin_dashboard = 0x7f120bb0;
    
    public static int msg_tooltip_redeem_point = 0x7f120bb3;
    
    public static int msg_tooltip_reward = 0x7f120bb4;
    
    public static int msg_tooltip_your_poin = 0x7f120bb6;
    
    public static int msg_validation_name_booking = 0x7f120bdf;
    
    public static int titile_empty_history_point_tenant = 0x7f120da3;
    
    public static int title_activities = 0x7f120db5;
    
    public static int title_all_reward = 0x7f120de4;
    
    public static int title_all_reward_redeemed = 0x7f120de5;
    
    public static int title_amount_mamipoint = 0x7f120dec;
    
    public static int title_ask_need_help = 0x7f120dfa;
    
    public static int title_can_see_scheme_mamipoin = 0x7f120e5d;
    
    public static int title_collecting_point = 0x7f120ea6;
    
    public static int title_comparing_mamipoin = 0x7f120eae;
    
    public static int title_comparing_scheme_mamipoin = 0x7f120eaf;
    
    public static int title_confirmation_redeem = 0x7f120eba;
    
    public static int title_contact_cs = 0x7f120ebd;
    
    public static int title_counter_90 = 0x7f120ec7;
    
    public static int title_desc = 0x7f120ef0;
    
    public static int title_description = 0x7f120ef4;
    
    public static int title_detail_status_redeem = 0x7f120f00;
    
    public static int title_easy_step_mamipoint = 0x7f120f21;
    
    public static int title_empty_history_point = 0x7f120f38;
    
    public static int title_empty_history_tenant = 0x7f120f39;
    
    public static int title_empty_reward = 0x7f120f42;
    
    public static int title_expired_date = 0x7f120f6f;
    
    public static int title_expired_date_redeem = 0x7f120f70;
    
    public static int title_expired_date_without_enter = 0x7f120f71;
    
    public static int title_expired_poin = 0x7f120f72;
    
    public static int title_failed_phone_verified = 0x7f120f7f;
    
    public static int title_failed_redeem = 0x7f120f80;
    
    public static int title_failed_reward = 0x7f120f81;
    
    public static int title_faq_2 = 0x7f120f85;
    
    public static int title_fill_form_mamipoint = 0x7f120f90;
    
    public static int title_general_question_redeem = 0x7f120fb6;
    
    public static int title_get_point = 0x7f120fb7;
    
    public static int title_get_point_tenant = 0x7f120fb8;
    
    public static int title_guidelines_Point = 0x7f120fcf;
    
    public static int title_guidelines_scheme_mamipoint = 0x7f120fd0;
    
    public static int title_guidelines_tooltip = 0x7f120fd1;
    
    public static int title_help_tooltip_mamipoint = 0x7f120fd6;
    
    public static int title_history_mamipoint_tenant = 0x7f120fe0;
    
    public static int title_history_poin = 0x7f120fe1;
    
    public static int title_history_point = 0x7f120fe2;
    
    public static int title_history_point_no_enter = 0x7f120fe3;
    
    public static int title_how_to_get_point = 0x7f120fe8;
    
    public static int title_how_to_redeem = 0x7f120fe9;
    
    public static int title_info_redomination = 0x7f120ffb;
    
    public static int title_mamipoin_scheme_comparing = 0x7f121076;
    
    public static int title_mamipoin_tooltip = 0x7f121077;
    
    public static int title_maximum = 0x7f12108b;
    
    public static int title_minimum = 0x7f121095;
    
    public static int title_my_point = 0x7f1210b1;
    
    public static int title_my_reward = 0x7f1210b3;
    
    public static int title_no_reward_available = 0x7f1210c4;
    
    public static int title_note_guidelines_mamipoin = 0x7f1210d5;
    
    public static int title_notes_mamipoint = 0x7f1210d7;
    
    public static int title_phone_active = 0x7f121137;
    
    public static int title_phone_same_with_account = 0x7f12113c;
    
    public static int title_poin = 0x7f121155;
    
    public static int title_poin_lower_case = 0x7f121156;
    
    public static int title_point_info_tenant = 0x7f121157;
    
    public static int title_privacy_pilicy = 0x7f121177;
    
    public static int title_process_reward = 0x7f121179;
    
    public static int title_question_mamipoint_tenant = 0x7f12119d;
    
    public static int title_receive_reward = 0x7f1211a4;
    
    public static int title_received_poin = 0x7f1211a5;
    
    public static int title_redeem_data = 0x7f1211a9;
    
    public static int title_redeem_detail_id = 0x7f1211aa;
    
    public static int title_redeem_onproses = 0x7f1211ab;
    
    public static int title_redeem_point = 0x7f1211ac;
    
    public static int title_redeem_point_camel_case = 0x7f1211ad;
    
    public static int title_redeem_point_here = 0x7f1211ae;
    
    public static int title_redeem_reward_list = 0x7f1211af;
    
    public static int title_redeemed_poin = 0x7f1211b0;
    
    public static int title_reward_address = 0x7f1211ea;
    
    public static int title_reward_failed = 0x7f1211eb;
    
    public static int title_reward_process = 0x7f1211ec;
    
    public static int title_reward_status = 0x7f1211ed;
    
    public static int title_reward_success = 0x7f1211ee;
    
    public static int title_scheme_compare = 0x7f12120e;
    
    public static int title_see_all_with_space = 0x7f12121b;
    
    public static int title_see_status_with_space = 0x7f121226;
    
    public static int title_select_scheme_mamipoin = 0x7f12122f;
    
    public static int title_status_value = 0x7f121267;
    
    public static int title_success_redeem = 0x7f121279;
    
    public static int title_success_reward = 0x7f12127b;
    
    public static int title_term_condition_mamipoint = 0x7f121297;
    
    public static int title_term_condition_underline = 0x7f121298;
    
    public static int title_tnc_with_enter = 0x7f1212a5;
    
    public static int title_tooltip_history_reward = 0x7f1212ad;
    
    public static int title_tooltip_reward = 0x7f1212ae;
    
    public static int title_tooltip_your_poin = 0x7f1212af;
    
    public static int title_value_mamipoint = 0x7f1212e7;
    
    public static int title_value_mamipoint_lower_case = 0x7f1212e8;
    
    public static int title_value_mamipoint_positive = 0x7f1212e9;
    
    public static int title_welcome_mamipoin = 0x7f121313;
    
    public static int title_with_bullet = 0x7f12131d;
    
    public static int title_with_bullet_get_point = 0x7f12131e;
    
    public static int title_with_bullet_max_point = 0x7f12131f;
    
    public static int title_your_mamipoin = 0x7f121333;
    
    public static int title_your_no_pln = 0x7f121334;
    
    public static int validation_phone_no_invalid = 0x7f1213a4;
  }
  
  public static final class id {
    public static int additionalDataMamipointToolbarView = 0x7f0a00eb;
    
    public static int allPointTextView = 0x7f0a0134;
    
    public static int allPointView = 0x7f0a0135;
    
    public static int allRewardTextView = 0x7f0a0137;
    
    public static int allRewardView = 0x7f0a0138;
    
    public static int backPointImageView = 0x7f0a01ba;
    
    public static int billKosGuidelineIllustrationCV = 0x7f0a0218;
    
    public static int billKostGuidelineView = 0x7f0a0219;
    
    public static int chevronRightIcon = 0x7f0a03d6;
    
    public static int coinImageView = 0x7f0a0437;
    
    public static int coinView = 0x7f0a0439;
    
    public static int comparationMamipointRecyclerView = 0x7f0a0454;
    
    public static int compareWithTextView = 0x7f0a0455;
    
    public static int contactAdminMamipoinButton = 0x7f0a04b0;
    
    public static int currentLevelInfoTextView = 0x7f0a0517;
    
    public static int currentLevelTextView = 0x7f0a0518;
    
    public static int dateHistoryPointTextView = 0x7f0a0545;
    
    public static int datePointExpiredTextView = 0x7f0a054b;
    
    public static int declareNextTextView = 0x7f0a055f;
    
    public static int defaultVoucherView = 0x7f0a0565;
    
    public static int descBillKostTextView = 0x7f0a0586;
    
    public static int descExpiredPointTextView = 0x7f0a058c;
    
    public static int descGuidelineTextView = 0x7f0a058e;
    
    public static int descQuestionTextView = 0x7f0a059b;
    
    public static int descRewardTextView = 0x7f0a059c;
    
    public static int descriptionTextView = 0x7f0a05bf;
    
    public static int detailRedeemToolbarView = 0x7f0a0606;
    
    public static int detailRewardBannerImageView = 0x7f0a0611;
    
    public static int detailRewardButtonLine = 0x7f0a0612;
    
    public static int detailRewardToolbarView = 0x7f0a0613;
    
    public static int detailRewardView = 0x7f0a0614;
    
    public static int detailSchemeMamipoinView = 0x7f0a0616;
    
    public static int detailVoucherCoordinatorView = 0x7f0a061f;
    
    public static int dropDownCardView = 0x7f0a06a1;
    
    public static int dropDownFrameLayout = 0x7f0a06a2;
    
    public static int dropDownLeftImageView = 0x7f0a06a3;
    
    public static int dropDownRightImageView = 0x7f0a06a4;
    
    public static int dropDownTextView = 0x7f0a06a5;
    
    public static int emptyHistoryPointView = 0x7f0a0701;
    
    public static int emptyHistoryTenantImageView = 0x7f0a0702;
    
    public static int emptyHistoryTenantView = 0x7f0a0703;
    
    public static int emptyPointInfoView = 0x7f0a0717;
    
    public static int emptyRewardView = 0x7f0a071d;
    
    public static int emptyRewardViewView = 0x7f0a071e;
    
    public static int expiredMamipoinTenantTextView = 0x7f0a0787;
    
    public static int expiredMamipoinTextView = 0x7f0a0788;
    
    public static int expiredPointTextView = 0x7f0a078b;
    
    public static int expiredPointView = 0x7f0a078c;
    
    public static int expiredRedeemTextView = 0x7f0a078d;
    
    public static int failedRewardTextView = 0x7f0a07be;
    
    public static int failedRewardView = 0x7f0a07bf;
    
    public static int faqRecyclerView = 0x7f0a07c6;
    
    public static int faqTextView = 0x7f0a07c9;
    
    public static int faqView = 0x7f0a07ca;
    
    public static int firstComparatorView = 0x7f0a0830;
    
    public static int firstFilterGoldplusEditText = 0x7f0a0834;
    
    public static int firstFilterMamipointView = 0x7f0a0835;
    
    public static int firstGuidelinesTextView = 0x7f0a0836;
    
    public static int firstRedeemImageView = 0x7f0a084d;
    
    public static int firstSchemeActivityTextView = 0x7f0a084f;
    
    public static int firstSchemeMamipointTextInputLayout = 0x7f0a0850;
    
    public static int firstTableTitleTextView = 0x7f0a085b;
    
    public static int firstTitleFloatingTextView = 0x7f0a085d;
    
    public static int firstTitleTextView = 0x7f0a085e;
    
    public static int floatingMamipointView = 0x7f0a0882;
    
    public static int generalTitleTextFloatingView = 0x7f0a08f6;
    
    public static int generalTitleTextView = 0x7f0a08f7;
    
    public static int gpActivityIllustrationCV = 0x7f0a091d;
    
    public static int gpFilterView = 0x7f0a092b;
    
    public static int gpSchemeIllustrationCV = 0x7f0a093a;
    
    public static int guidelineMainView = 0x7f0a0959;
    
    public static int guidelineMamipointRecyclerView = 0x7f0a095a;
    
    public static int guidelineMamipointView = 0x7f0a095b;
    
    public static int guidelineNextTextView = 0x7f0a095c;
    
    public static int guidelineTextView = 0x7f0a095d;
    
    public static int guidelineView = 0x7f0a095e;
    
    public static int guidelinesMamipointView = 0x7f0a095f;
    
    public static int headerHistoryPointView = 0x7f0a0972;
    
    public static int headerListRewardView = 0x7f0a0973;
    
    public static int headerMamipoinView = 0x7f0a0974;
    
    public static int headerRedeemView = 0x7f0a0977;
    
    public static int helpMamipointImageView = 0x7f0a098f;
    
    public static int helpNextTextView = 0x7f0a0990;
    
    public static int highlightGuidelineTextView = 0x7f0a099c;
    
    public static int highlightedView = 0x7f0a099d;
    
    public static int historyDividerCV = 0x7f0a09a8;
    
    public static int historyItemCV = 0x7f0a09aa;
    
    public static int historyMamipointView = 0x7f0a09ab;
    
    public static int historyPointDescTextView = 0x7f0a09ac;
    
    public static int historyPointMainView = 0x7f0a09ad;
    
    public static int historyPointNextTextView = 0x7f0a09ae;
    
    public static int historyPointRecyclerView = 0x7f0a09af;
    
    public static int historyPointTenantRecyclerView = 0x7f0a09b0;
    
    public static int historyPointTenantToolbarView = 0x7f0a09b1;
    
    public static int historyPointTenantView = 0x7f0a09b2;
    
    public static int historyPointToolbarView = 0x7f0a09b3;
    
    public static int historyPointView = 0x7f0a09b4;
    
    public static int historyRewardNextTextView = 0x7f0a09b6;
    
    public static int howToDividerCV = 0x7f0a09f2;
    
    public static int howToItemCV = 0x7f0a09f3;
    
    public static int iconCV = 0x7f0a09fc;
    
    public static int idRedeemTextView = 0x7f0a0a15;
    
    public static int idRedeemValueTextView = 0x7f0a0a16;
    
    public static int imageView5 = 0x7f0a0a47;
    
    public static int infoHistoryPointView = 0x7f0a0a6d;
    
    public static int infoPointTextView = 0x7f0a0a78;
    
    public static int infoPointView = 0x7f0a0a79;
    
    public static int landingMamipointTenantToolbar = 0x7f0a0bf8;
    
    public static int learnMoreButton = 0x7f0a0c25;
    
    public static int learnMoreView = 0x7f0a0c26;
    
    public static int levelCV = 0x7f0a0c3b;
    
    public static int levelDescTextView = 0x7f0a0c3c;
    
    public static int levelProgress = 0x7f0a0c3d;
    
    public static int levelProgressBar = 0x7f0a0c3e;
    
    public static int levelStatus = 0x7f0a0c3f;
    
    public static int levelTextView = 0x7f0a0c40;
    
    public static int lineHeaderFLoatingView = 0x7f0a0c65;
    
    public static int lineHeaderView = 0x7f0a0c66;
    
    public static int lineView = 0x7f0a0c7a;
    
    public static int lineView2 = 0x7f0a0c7b;
    
    public static int linearLayout10 = 0x7f0a0c88;
    
    public static int linearLayout7 = 0x7f0a0c8a;
    
    public static int listRewardMamipointScrollView = 0x7f0a0ca9;
    
    public static int listRewardRecyclerView = 0x7f0a0caa;
    
    public static int loadingView = 0x7f0a0ce0;
    
    public static int loyaltyLevelBadgeCV = 0x7f0a0d07;
    
    public static int mainFragmentContainerView = 0x7f0a0d1d;
    
    public static int mainRecyclerView = 0x7f0a0d33;
    
    public static int mainScrollView = 0x7f0a0d35;
    
    public static int mainTabs = 0x7f0a0d3c;
    
    public static int mainViewPager = 0x7f0a0d42;
    
    public static int mamiPointTooltipTextView = 0x7f0a0d78;
    
    public static int mamipoinGuidelineAppBar = 0x7f0a0d87;
    
    public static int mamipoinIconCV = 0x7f0a0d88;
    
    public static int mamipoinItemCV = 0x7f0a0d89;
    
    public static int mamipoinTenantCardCV = 0x7f0a0d8a;
    
    public static int mamipoinValueFloatingTextView = 0x7f0a0d8b;
    
    public static int mamipoinValueTextView = 0x7f0a0d8c;
    
    public static int mamipointButton = 0x7f0a0d8d;
    
    public static int mamipointDashboardView = 0x7f0a0d8e;
    
    public static int mamipointGuidelineToolbarView = 0x7f0a0d8f;
    
    public static int mamipointGuidelineView = 0x7f0a0d90;
    
    public static int mamipointImageView = 0x7f0a0d91;
    
    public static int mamipointRewardView = 0x7f0a0d92;
    
    public static int mamipointTenantTextView = 0x7f0a0d93;
    
    public static int mamipointTextView = 0x7f0a0d94;
    
    public static int mamipointTncToolbarView = 0x7f0a0d95;
    
    public static int mamipointTooltipView = 0x7f0a0d96;
    
    public static int maxPointTextView = 0x7f0a0dfa;
    
    public static int monthGroupingTextView = 0x7f0a0e95;
    
    public static int moreQuestionGuidelineTextView = 0x7f0a0eab;
    
    public static int myRewardRecyclerView = 0x7f0a0edd;
    
    public static int myRewardToolbarView = 0x7f0a0ede;
    
    public static int myRewardView = 0x7f0a0edf;
    
    public static int myVoucherView = 0x7f0a0ee7;
    
    public static int nameRedeemEditText = 0x7f0a0efa;
    
    public static int nameRedeemTextInputLayout = 0x7f0a0efb;
    
    public static int nameRewardTextView = 0x7f0a0efc;
    
    public static int needMorePointTextView = 0x7f0a0f16;
    
    public static int newLabelCV = 0x7f0a0f25;
    
    public static int notesRedeemEditText = 0x7f0a0f70;
    
    public static int notifNeedHelpView = 0x7f0a0f72;
    
    public static int notifNeedMorePointView = 0x7f0a0f73;
    
    public static int onProcessRedeemImageView = 0x7f0a0fac;
    
    public static int onProcessRewardTextView = 0x7f0a0fad;
    
    public static int onProcessRewardView = 0x7f0a0fae;
    
    public static int otherActivityView = 0x7f0a0fd2;
    
    public static int packageSelectedTextView = 0x7f0a103f;
    
    public static int percentageTextView = 0x7f0a10bc;
    
    public static int phoneRedeemEditText = 0x7f0a10dd;
    
    public static int phoneRedeemTextInputLayout = 0x7f0a10de;
    
    public static int poinTitleTextView = 0x7f0a1147;
    
    public static int pointBarrier = 0x7f0a1148;
    
    public static int pointDescTextView = 0x7f0a1149;
    
    public static int pointInfoRecycleView = 0x7f0a114a;
    
    public static int pointInfoToolbarView = 0x7f0a114b;
    
    public static int pointLabelCV = 0x7f0a114c;
    
    public static int pointTextView = 0x7f0a114d;
    
    public static int pointView = 0x7f0a114e;
    
    public static int processLineView = 0x7f0a11d5;
    
    public static int reachedPeriodPointTextView = 0x7f0a1297;
    
    public static int reachedPointTextView = 0x7f0a1298;
    
    public static int receivedBillKostTextView = 0x7f0a12a8;
    
    public static int receivedPointTextView = 0x7f0a12a9;
    
    public static int receivedPointView = 0x7f0a12aa;
    
    public static int redeemButton = 0x7f0a12ba;
    
    public static int redeemForGoodsView = 0x7f0a12bb;
    
    public static int redeemForPLNView = 0x7f0a12bc;
    
    public static int redeemForPulsaView = 0x7f0a12bd;
    
    public static int redeemNextTextView = 0x7f0a12be;
    
    public static int redeemNotesTextView = 0x7f0a12bf;
    
    public static int redeemPointButton = 0x7f0a12c0;
    
    public static int redeemPointDescView = 0x7f0a12c1;
    
    public static int redeemPointImageView = 0x7f0a12c2;
    
    public static int redeemPointTextView = 0x7f0a12c3;
    
    public static int redeemPointView = 0x7f0a12c4;
    
    public static int redeemTooltipTextView = 0x7f0a12c5;
    
    public static int redeemedPointTextView = 0x7f0a12c6;
    
    public static int redeemedPointView = 0x7f0a12c7;
    
    public static int redeemedTextView = 0x7f0a12c8;
    
    public static int rewardNextTextView = 0x7f0a1359;
    
    public static int rightFrameLayout = 0x7f0a136a;
    
    public static int schemeMamipointNestedScrollView = 0x7f0a1471;
    
    public static int secondComparatorView = 0x7f0a14ac;
    
    public static int secondFilterGoldplusEditText = 0x7f0a14b1;
    
    public static int secondFilterMamipointView = 0x7f0a14b2;
    
    public static int secondGuidelinesTextView = 0x7f0a14b3;
    
    public static int secondPackageSelectedTextView = 0x7f0a14b7;
    
    public static int secondPercentageTextView = 0x7f0a14ba;
    
    public static int secondReachedPeriodPointTextView = 0x7f0a14c2;
    
    public static int secondReachedPointTextView = 0x7f0a14c3;
    
    public static int secondSchemeActivityTextView = 0x7f0a14c4;
    
    public static int secondSchemeMamipointTextInputLayout = 0x7f0a14c5;
    
    public static int secondTableTitleTextView = 0x7f0a14d2;
    
    public static int secondTitleFloatingTextView = 0x7f0a14d4;
    
    public static int secondTitleLimitTextView = 0x7f0a14d5;
    
    public static int secondTitleTextView = 0x7f0a14d6;
    
    public static int seeInfoTextView = 0x7f0a14f6;
    
    public static int showGuidelineImageView = 0x7f0a1584;
    
    public static int showQuestionImageView = 0x7f0a1588;
    
    public static int singgahSiniPlusBarrier = 0x7f0a159b;
    
    public static int singgahSiniPlusItemCV = 0x7f0a159c;
    
    public static int soonBillView = 0x7f0a15cc;
    
    public static int statusIcon = 0x7f0a1639;
    
    public static int statusRewardImageView = 0x7f0a164a;
    
    public static int statusRewardTextView = 0x7f0a164b;
    
    public static int statusTitleRewardTextView = 0x7f0a164e;
    
    public static int successFirstLineView = 0x7f0a16a0;
    
    public static int successRedeemImageView = 0x7f0a16a5;
    
    public static int successRedeemTextView = 0x7f0a16a6;
    
    public static int successRewardTextView = 0x7f0a16a7;
    
    public static int successRewardView = 0x7f0a16a8;
    
    public static int successSecondLineView = 0x7f0a16a9;
    
    public static int successTextView = 0x7f0a16aa;
    
    public static int tabSuffixText = 0x7f0a16d5;
    
    public static int tabText = 0x7f0a16d6;
    
    public static int tablePointView = 0x7f0a16d7;
    
    public static int targetRedeemCheckbox = 0x7f0a16f6;
    
    public static int targetRedeemEditText = 0x7f0a16f7;
    
    public static int targetRedeemGoodsEditText = 0x7f0a16f8;
    
    public static int targetRedeemGoodsTextInputLayout = 0x7f0a16f9;
    
    public static int targetRedeemPLNEditText = 0x7f0a16fa;
    
    public static int targetRedeemPLNTextInputLayout = 0x7f0a16fb;
    
    public static int targetRedeemTextInputLayout = 0x7f0a16fc;
    
    public static int tenantTabLayout = 0x7f0a1732;
    
    public static int tenantViewPager = 0x7f0a1734;
    
    public static int textCounterAddressTextView = 0x7f0a1753;
    
    public static int textCounterNotesTextView = 0x7f0a1754;
    
    public static int textSuccessFirstLineVIew = 0x7f0a1763;
    
    public static int textView2 = 0x7f0a1769;
    
    public static int textView3 = 0x7f0a176a;
    
    public static int textView4 = 0x7f0a176b;
    
    public static int textView8 = 0x7f0a176c;
    
    public static int titleActivityTextView = 0x7f0a17d6;
    
    public static int titleAvailableRewardTextView = 0x7f0a17e1;
    
    public static int titleEasyMamipoint = 0x7f0a180a;
    
    public static int titleEasyMamipointDesc = 0x7f0a180b;
    
    public static int titleGuidelineTextView = 0x7f0a1820;
    
    public static int titleHighlightGuidelineTextView = 0x7f0a1822;
    
    public static int titleHistoryPointTenant = 0x7f0a1823;
    
    public static int titleHistoryPointTextView = 0x7f0a1824;
    
    public static int titleLimitTextView = 0x7f0a1836;
    
    public static int titleNavBar = 0x7f0a184c;
    
    public static int titleRedeemTextView = 0x7f0a187b;
    
    public static int titleRewardTextView = 0x7f0a1887;
    
    public static int titleSchemeFloatingView = 0x7f0a188e;
    
    public static int titleSchemeMamipoinFloatingView = 0x7f0a188f;
    
    public static int titleSchemeMamipoinView = 0x7f0a1890;
    
    public static int titleSchemeView = 0x7f0a1891;
    
    public static int titleTableTextView = 0x7f0a18ad;
    
    public static int titleTargetRedeemPLNTextView = 0x7f0a18af;
    
    public static int titleTargetRedeemTextView = 0x7f0a18b0;
    
    public static int titleTextView = 0x7f0a18b5;
    
    public static int tncMamipointScrollView = 0x7f0a18d7;
    
    public static int tncMamipointTenantToolbarView = 0x7f0a18d8;
    
    public static int tncMamipointView = 0x7f0a18d9;
    
    public static int tncMamipointWebView = 0x7f0a18da;
    
    public static int toGuidelineTextView = 0x7f0a18e5;
    
    public static int toolbarListRewardView = 0x7f0a1904;
    
    public static int tooltipBookingView = 0x7f0a190f;
    
    public static int twoDashLineView = 0x7f0a1a36;
    
    public static int valueAvailableRewardTextView = 0x7f0a1aae;
    
    public static int valueHistoryPointTextVIew = 0x7f0a1ab5;
    
    public static int valueMamipointView = 0x7f0a1ab9;
    
    public static int valuePointExpiredTextView = 0x7f0a1abc;
    
    public static int valuePointTenantView = 0x7f0a1abd;
    
    public static int viewDropDownRecycler = 0x7f0a1b0b;
  }
  
  public static final class style {
    public static int CustomTabMamipointTenant = 0x7f130115;
    
    public static int CustomTabText = 0x7f130116;
    
    public static int TextInputLayout_Single_Default = 0x7f130236;
  }
}
