package com.weldelin.dabang.feature.goldplus;

public final class R {

  public static final class anim {

    public static int feature_goldplus_scroll_up_in = 2130772000;

    public static int feature_goldplus_scroll_up_out = 2130772001;
  }

  public static final class drawable {

    public static int special_segment_background = 2131232714;
  }

  public static final class id {

    public static int actionButtonCV = 2131361867;

    public static int actionPackageView = 2131361891;

    public static int benefitGoldPlusLinkCV = 2131362313;

    public static int benefitLabel = 2131362317;

    public static int benefitsView = 2131362322;

    public static int bonusMamiadsTextView = 2131362357;

    public static int bottomDividerCV = 2131362422;

    public static int brandTextView = 2131362442;

    public static int buttonGroupView = 2131362542;

    public static int chevronIconCV = 2131362773;

    public static int chooseButton = 2131362783;

    public static int colon1ImageView = 2131362880;

    public static int colon2ImageView = 2131362881;

    public static int contentComboView = 2131363011;

    public static int countDownView = 2131363057;

    public static int descBundleTextView = 2131363209;

    public static int descriptionStepTextView = 2131363259;

    public static int detailDivider = 2131363294;

    public static int discountFlow = 2131363393;

    public static int discountLabelCV = 2131363398;

    public static int discountPriceTextView = 2131363403;

    public static int discountValueTextView = 2131363407;

    public static int dividerCV = 2131363429;

    public static int endTextView = 2131363638;

    public static int favoriteLabel = 2131363790;

    public static int goldPlusEntryView = 2131364099;

    public static int goldPlusGridLayout = 2131364103;

    public static int goldPlusLabelCV = 2131364110;

    public static int goldPlusPackageRootView = 2131364113;

    public static int goldPlusPackageScrollView = 2131364114;

    public static int gpIconImageView = 2131364141;

    public static int gpPayButtonCV = 2131364146;

    public static int gpPeriodRecyclerView = 2131364147;

    public static int gpPeriodView = 2131364148;

    public static int gpPriceView = 2131364149;

    public static int gpRegisterButtonCV = 2131364151;

    public static int gpRegisterViewFlipper = 2131364152;

    public static int gpWarningTextView = 2131364159;

    public static int helpGpTitleItem = 2131364237;

    public static int helpIconCV = 2131364238;

    public static int infoPriceTextView = 2131364474;

    public static int labelCV = 2131364827;

    public static int labelGroupView = 2131364832;

    public static int leftLineView = 2131364912;

    public static int lineView = 2131364986;

    public static int loading1CV = 2131365075;

    public static int loading2CV = 2131365076;

    public static int loading3CV = 2131365077;

    public static int loadingView = 2131365088;

    public static int logoGpImageView = 2131365114;

    public static int mamiAdsBalanceTextView = 2131365202;

    public static int markupPriceTextView = 2131365335;

    public static int messageGoldPlusPackageTextView = 2131365445;

    public static int navigationIconCV = 2131365644;

    public static int newLabelCv = 2131365670;

    public static int onBoardingImageView = 2131365795;

    public static int packageNameTextView = 2131365948;

    public static int priceDetailTextView = 2131366265;

    public static int priceTextView = 2131366306;

    public static int priceTimeTextView = 2131366307;

    public static int promoGoldPlusView = 2131366416;

    public static int promoGpLabelCV = 2131366417;

    public static int promoPriceView = 2131366424;

    public static int radioButton = 2131366503;

    public static int readAboutGpCV = 2131366554;

    public static int redDotView = 2131366585;

    public static int rightIcon = 2131366764;

    public static int rightLineView = 2131366768;

    public static int rightSubtitleTextView = 2131366772;

    public static int rightTitleTextView = 2131366774;

    public static int specialIconView = 2131367403;

    public static int specialOfferLabel = 2131367405;

    public static int specialTextView = 2131367411;

    public static int subTitleTextView = 2131367549;

    public static int subtitleTextView = 2131367572;

    public static int timerDayTextView = 2131367873;

    public static int timerDayView = 2131367874;

    public static int timerHourTextView = 2131367876;

    public static int timerHourView = 2131367877;

    public static int timerMinuteTextView = 2131367878;

    public static int timerMinuteView = 2131367879;

    public static int timerSecondTextView = 2131367881;

    public static int timerSecondView = 2131367882;

    public static int timerView = 2131367883;

    public static int titleBundleTextView = 2131367913;

    public static int titleComboTextView = 2131367924;

    public static int titleNavBarView = 2131368014;

    public static int titlePromoTextView = 2131368051;

    public static int titleStepTextView = 2131368103;

    public static int titleTextView = 2131368117;

    public static int toolbarView = 2131368202;

    public static int topBarrier = 2131368216;
  }

  public static final class layout {

    public static int activity_gold_plus_package = 2131558520;

    public static int activity_gold_plus_period = 2131558522;

    public static int component_goldplus_help_select_package = 2131558767;

    public static int cv_full_goldplus_entry_point = 2131558957;

    public static int cv_gold_plus_benefit = 2131558960;

    public static int cv_gold_plus_package = 2131558962;

    public static int cv_gold_plus_package_price = 2131558963;

    public static int cv_gold_plus_period = 2131558964;

    public static int cv_goldplus_dashboard_register = 2131558965;

    public static int cv_goldplus_period_segment = 2131558966;

    public static int cv_special_goldplus_segment = 2131559054;
  }

  public static final class string {

    public static int info_gp_active_will_end = 2131887821;

    public static int info_gp_subscribe = 2131887822;

    public static int label_favorite = 2131887874;

    public static int msg_confused_select_gp_package = 2131888257;

    public static int msg_contact_cs_wa = 2131888259;

    public static int msg_gold_plus_package_list = 2131888589;

    public static int msg_read_about_goldplus = 2131888886;

    public static int msg_subscribe_period = 2131889005;

    public static int title_choose = 2131889797;

    public static int title_choose_gold_plus_package = 2131889806;

    public static int title_favorite_choice = 2131890055;

    public static int title_gp_active_will_end = 2131890113;

    public static int title_gp_bill_and_extend = 2131890114;

    public static int title_mamiads_free = 2131890281;

    public static int title_other_benefits = 2131890430;

    public static int title_package_benefits = 2131890451;

    public static int title_package_price = 2131890453;

    public static int title_subscribe_period = 2131890801;

    public static int title_your_package = 2131890999;
  }
}
