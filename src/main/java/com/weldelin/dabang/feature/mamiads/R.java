package com.weldelin.dabang.feature.mamiads;

public final class R {
  public static final class drawable {
    public static int bg_white_shadow_radius_top_8 = 2131231797;

    public static int bg_white_stroke_punch_radius_4 = 2131231804;

    public static int bg_wild_sand_stroke_alto_radius_6 = 2131231813;

    public static int ic_click = 2131232148;

    public static int ic_placeholder_kos2 = 2131232408;
  }

  public static final class ViewIds {
    public static int activateSwitchView = 2131361931;

    public static int arrowRightIconCV = 2131362185;

    public static int avatarCV = 2131362220;

    public static int avatarLoadingView = 2131362222;

    public static int badgeCounterCV = 2131362246;

    public static int balanceRadioButton = 2131362253;

    public static int bottomBarrier = 2131362416;

    public static int bottomButtonView = 2131362417;

    public static int budgetMethodRadioGroup = 2131362528;

    public static int budgetMethodTextView = 2131362529;

    public static int budgetPerDayTextView = 2131362530;

    public static int chatNowButtonCV = 2131362706;

    public static int clickOverviewCollapseView = 2131362835;

    public static int clickOverviewLayout = 2131362836;

    public static int closeImageView = 2131362851;

    public static int closeNavBarCV = 2131362853;

    public static int currentPriceTextView = 2131363098;

    public static int dailyLimitInfoTextView = 2131363116;

    public static int dailyMaxRadioButton = 2131363117;

    public static int descriptionStepTextView = 2131363259;

    public static int detailReportClickAppBar = 2131363335;

    public static int discountPercentTextView = 2131363401;

    public static int dividerCV = 2131363429;

    public static int emptyStateCV = 2131363617;

    public static int endGuideline = 2131363636;

    public static int genderIconCV = 2131364061;

    public static int genderTextView = 2131364071;

    public static int guideline60Percent = 2131364181;

    public static int guideline80Percent = 2131364182;

    public static int horizontalLine = 2131364331;

    public static int inflateAlertCV = 2131364446;

    public static int infoSectionCollapseView = 2131364477;

    public static int infoTextView = 2131364480;

    public static int infoView = 2131364485;

    public static int inputSelectCV = 2131364557;

    public static int jobIconCV = 2131364665;

    public static int jobTextView = 2131364670;

    public static int kosNameTextView = 2131364738;

    public static int kosPhotoImageView = 2131364741;

    public static int kosTypeTextView = 2131364797;

    public static int labelCV = 2131364827;

    public static int labelView = 2131364853;

    public static int lastVisitAtIconCV = 2131364887;

    public static int lastVisitAtTextView = 2131364888;

    public static int leftBarrier = 2131364905;

    public static int lineHeaderView = 2131364966;

    public static int lineView = 2131364986;

    public static int listTenantDescTextView = 2131365039;

    public static int listTenantRecyclerView = 2131365040;

    public static int listTenantTitleTextView = 2131365041;

    public static int loadingView = 2131365088;

    public static int mainView = 2131365185;

    public static int mamiAdsActivateTextView = 2131365197;

    public static int mamiAdsBenefitRecyclerView = 2131365203;

    public static int mamiAdsButtonCV = 2131365205;

    public static int mamiAdsUsageSwiperCV = 2131365216;

    public static int mamiadsImageView = 2131365247;

    public static int maritalStatusIconCV = 2131365297;

    public static int maritalStatusTextView = 2131365299;

    public static int maxSaldoInfoTextView = 2131365375;

    public static int messageAdsPositionTextView = 2131365430;

    public static int messageMamiAdsTextView = 2131365457;

    public static int messageOnboardingTextView = 2131365459;

    public static int nameTextView = 2131365632;

    public static int nominalEditText = 2131365706;

    public static int nominalView = 2131365709;

    public static int observeIconCV = 2131365782;

    public static int onBoardingImageView = 2131365795;

    public static int onBoardingLoadingView = 2131365797;

    public static int onBoardingScrollView = 2131365799;

    public static int photoImageView = 2131366141;

    public static int premiumBalanceEntryView = 2131366233;

    public static int premiumCardChevron = 2131366234;

    public static int priceTextView = 2131366306;

    public static int promoBalanceView = 2131366412;

    public static int propertyTypeRecyclerView = 2131366470;

    public static int propertyTypeView = 2131366472;

    public static int radioButton = 2131366503;

    public static int realPriceTextView = 2131366558;

    public static int reportBarrier = 2131366689;

    public static int reportTextView = 2131366695;

    public static int requestDateTextView = 2131366701;

    public static int restrictedRadioButton = 2131366712;

    public static int rightActionBarrier = 2131366755;

    public static int rightBarrier = 2131366757;

    public static int rightLine = 2131366767;

    public static int rupiahBarrier = 2131366965;

    public static int rupiahTextView = 2131366966;

    public static int saldoHistoryAppBar = 2131366981;

    public static int saldoHistoryLineView = 2131366982;

    public static int saldoHistoryRecyclerView = 2131366983;

    public static int saldoHistoryTabLayout = 2131366984;

    public static int saldoHistoryToolbarView = 2131366985;

    public static int saldoHistoryView = 2131366986;

    public static int saldoHistoryViewPager = 2131366987;

    public static int saldoTextView = 2131366989;

    public static int saveButtonCV = 2131366996;

    public static int seeHereTextView = 2131367157;

    public static int skeleton1View = 2131367339;

    public static int skeleton2View = 2131367340;

    public static int skeleton3View = 2131367341;

    public static int skeleton4View = 2131367342;

    public static int spaceBarrier = 2131367392;

    public static int spaceView = 2131367397;

    public static int startGuideline = 2131367448;

    public static int statusLabelCV = 2131367487;

    public static int subTitleTextView = 2131367549;

    public static int subtitleTextView = 2131367572;

    public static int titleCollapsingToolbarTextView = 2131367923;

    public static int titleMamiAdsHowToUseTextView = 2131367997;

    public static int titleOnboardingListTextView = 2131368018;

    public static int titleOnboardingTextView = 2131368019;

    public static int titlePromoTextView = 2131368051;

    public static int titleSaldoTextView = 2131368076;

    public static int titleSectionCollapseView = 2131368083;

    public static int titleStepTextView = 2131368103;

    public static int titleTextView = 2131368117;

    public static int titleView = 2131368138;

    public static int toolbarDivider = 2131368189;

    public static int toolbarView = 2131368202;

    public static int totalClickDetailTextView = 2131368241;

    public static int totalClickTextView = 2131368242;

    public static int tryNowButton = 2131368312;

    public static int typeTextView = 2131368534;

    public static int valuePremiumBalance = 2131368638;

    public static int visitsTextView = 2131368755;
  }

  public static final class layout {
    public static int activity_balance_history = 2131558443;

    public static int activity_budget_allocation = 2131558462;

    public static int activity_detail_report_click = 2131558485;

    public static int activity_on_boarding_mami_ads = 2131558586;

    public static int activity_property_type = 2131558640;

    public static int component_balance_mamiads = 2131558731;

    public static int component_header_visitor = 2131558772;

    public static int component_mamiads_activate = 2131558796;

    public static int component_mamiads_click_report = 2131558797;

    public static int component_onboarding_mamiads = 2131558804;

    public static int component_property_type = 2131558832;

    public static int component_report_click_empty = 2131558837;

    public static int component_saldo_history = 2131558844;

    public static int component_visitor = 2131558871;

    public static int component_visitor_loading = 2131558872;

    public static int cv_full_premium_balance_entry_point = 2131558958;

    public static int fragment_paid_balance_history = 2131559225;

    public static int fragment_unpaid_balance_history = 2131559239;

    public static int view_stub_alert_cv = 2131559740;
  }

  public static final class string {
    public static int action_yes_change = 2131886476;

    public static int feature_mamiads_action_chat_now = 2131887114;

    public static int feature_mamiads_buy_balance = 2131887115;

    public static int feature_mamiads_desc_detail_report_total_click = 2131887116;

    public static int feature_mamiads_desc_list_visitor = 2131887117;

    public static int feature_mamiads_title_detail_report_click_screen = 2131887118;

    public static int feature_mamiads_title_female = 2131887119;

    public static int feature_mamiads_title_list_visitor = 2131887120;

    public static int feature_mamiads_title_male = 2131887121;

    public static int feature_mamiads_title_only_ads = 2131887122;

    public static int feature_mamiads_title_who_ads_see = 2131887123;

    public static int msg_ads_change_allocation_method = 2131888112;

    public static int msg_allocate_default = 2131888123;

    public static int msg_budget_allocation_to_non_active = 2131888183;

    public static int msg_cancel = 2131888194;

    public static int msg_max_ads_change = 2131888720;

    public static int msg_no_change_type_budget = 2131888757;

    public static int rp = 2131889421;

    public static int subtitle_current_usage_budget_new_daily_budget_will_active_immediately = 2131889505;

    public static int subtitle_daily_budget_amount_will_immediately_replaced = 2131889506;

    public static int subtitle_daily_budget_changed_to_maximum_balance_will_active = 2131889507;

    public static int subtitle_daily_budget_changed_to_maximum_balance_will_active_immediately = 2131889508;

    public static int subtitle_daily_budget_changed_to_maximum_balance_with_usage = 2131889509;

    public static int subtitle_daily_budget_changed_to_maximum_balance_without_usage = 2131889510;

    public static int subtitle_daily_budget_will_immediately_replaced = 2131889511;

    public static int subtitle_new_daily_budget_will_active_immediately = 2131889524;

    public static int title_activate = 2131889583;

    public static int title_activate_mamiads_balance = 2131889584;

    public static int title_ads_change_allocation_method = 2131889618;

    public static int title_ads_count_visits = 2131889619;

    public static int title_ads_topup = 2131889625;

    public static int title_allocate_ads = 2131889640;

    public static int title_always_promote_max_balance = 2131889643;

    public static int title_balance_history = 2131889672;

    public static int title_bill_paid = 2131889712;

    public static int title_budget_allocation_to_non_active = 2131889743;

    public static int title_buy_saldo_mamiads = 2131889748;

    public static int title_change_daily_budget_allocation = 2131889771;

    public static int title_change_daily_budget_allocation_daily_max_balance = 2131889772;

    public static int title_choose_budget = 2131889801;

    public static int title_determine_daily_budget = 2131889923;

    public static int title_empty_transaction = 2131889991;

    public static int title_expired = 2131890030;

    public static int title_full_occupancy = 2131890095;

    public static int title_mamiads_budget_will_active = 2131890279;

    public static int title_mamiads_budget_will_active_info = 2131890280;

    public static int title_mamiads_full_occupancy = 2131890282;

    public static int title_mamiads_non_active_full_occupancy = 2131890283;

    public static int title_max_balance = 2131890311;

    public static int title_maximum_string = 2131890317;

    public static int title_minimum_string = 2131890328;

    public static int title_on_progress = 2131890413;

    public static int title_promote_by_nominal = 2131890569;

    public static int title_recommended_allocation_string = 2131890599;

    public static int title_restricted = 2131890658;

    public static int title_save_setting = 2131890699;

    public static int title_to_mamiads = 2131890857;

    public static int title_try_now = 2131890897;

    public static int title_waiting_payment = 2131890951;

    public static int title_yes_nonactive = 2131890981;
  }
}
