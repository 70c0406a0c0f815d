package com.weldelin.dabang.feature.mamitour;

public final class R {
  public static final class id {
    public static int FAQView = 2131361798;

    public static int additionalDividerCV = 2131362028;

    public static int additionalExtraView = 2131362029;

    public static int additionalTextView = 2131362051;

    public static int additionalView = 2131362053;

    public static int backTourIconCV = 2131362238;

    public static int benefitTextView = 2131362319;

    public static int bottomDividerCV = 2131362422;

    public static int buttonCV = 2131362533;

    public static int buttonDividerCV = 2131362537;

    public static int buttonLinearLayout = 2131362546;

    public static int chooseTextView = 2131362798;

    public static int completeDescTextView = 2131362903;

    public static int completeTitleTextView = 2131362904;

    public static int csButtonCV = 2131363089;

    public static int descTypeTextView = 2131363237;

    public static int detailPaymentTextView = 2131363330;

    public static int divider1CV = 2131363423;

    public static int divider2CV = 2131363424;

    public static int dividerCV = 2131363429;

    public static int extraNameTextView = 2131363738;

    public static int extraView = 2131363739;

    public static int helpCenterTextView = 2131364236;

    public static int illustrationDividerCV = 2131364393;

    public static int infoAdditionalTextView = 2131364453;

    public static int infoPackageTextView = 2131364470;

    public static int infoPercentageTextView = 2131364471;

    public static int infoTextView = 2131364480;

    public static int infoTotalTextView = 2131364483;

    public static int inputSelectCV = 2131364557;

    public static int inputStepperCV = 2131364560;

    public static int kosVirtualTextView = 2131364800;

    public static int labelCV = 2131364827;

    public static int listRow1CV = 2131365035;

    public static int listRow2CV = 2131365036;

    public static int listRow3CV = 2131365037;

    public static int listRowDividerCV = 2131365038;

    public static int loadingView = 2131365088;

    public static int mamiPhotoOnBoardingView = 2131365235;

    public static int mamiTourHeaderImageView = 2131365245;

    public static int mamiTourTextView = 2131365246;

    public static int matterPortViewStub = 2131365365;

    public static int messageIllustrationTextCV = 2131365453;

    public static int packageNameTextView = 2131365948;

    public static int packageTourDividerCV = 2131365953;

    public static int packagesRootView = 2131365956;

    public static int packagesView = 2131365957;

    public static int paymentButton = 2131366017;

    public static int photographerIllustrationTextCV = 2131366176;

    public static int priceTextView = 2131366306;

    public static int processTextView = 2131366358;

    public static int productNameTextView = 2131366364;

    public static int productTypeTextView = 2131366365;

    public static int questionAnswerTextView = 2131366490;

    public static int scrollView = 2131367036;

    public static int simulationTextView = 2131367321;

    public static int titlePackageTextView = 2131368030;

    public static int titleTextView = 2131368117;

    public static int totalPriceTextView = 2131368254;

    public static int tourHeaderDividerCV = 2131368272;

    public static int tourHistoryButtonCV = 2131368273;

    public static int tourIconCV = 2131368274;

    public static int tourOnBoardingScrollView = 2131368275;

    public static int tourOnBoardingView = 2131368276;

    public static int tourOrderButtonCV = 2131368277;

    public static int tourTransactionView = 2131368279;

    public static int transactionDetailToolbar = 2131368281;

    public static int videoIllustrationTextCV = 2131368699;

    public static int wantMoreTextView = 2131368788;

    public static int whatsappTextView = 2131368814;
  }

  public static final class layout {
    public static int activity_mami_tour_on_boarding = 2131558565;

    public static int activity_tour_transaction = 2131558694;

    public static int component_additional_extra = 2131558729;

    public static int component_tour_package = 2131558867;
  }

  public static final class string {
    public static int description_complete_kos = 2131886728;

    public static int description_convincing_kos_seekers = 2131886729;

    public static int description_file_uploaded = 2131886732;

    public static int description_percentage_rent = 2131886761;

    public static int description_rent_increase = 2131886767;

    public static int description_valid_two_floors = 2131886772;

    public static int description_virtual_sign = 2131886773;

    public static int feature_mamitour_action_later = 2131887158;

    public static int feature_mamitour_add_property = 2131887159;

    public static int feature_mamitour_best_price = 2131887160;

    public static int feature_mamitour_description_package = 2131887161;

    public static int feature_mamitour_exclude_price = 2131887162;

    public static int feature_mamitour_order_completed = 2131887163;

    public static int feature_mamitour_order_processed = 2131887164;

    public static int feature_mamitour_subtitle_no_property = 2131887165;

    public static int feature_mamitour_title_no_property = 2131887166;

    public static int feature_mamitour_title_package = 2131887167;

    public static int title_additional = 2131889603;

    public static int title_benefit_mami_tour = 2131889708;

    public static int title_choose_your_package = 2131889818;

    public static int title_complete_kos = 2131889840;

    public static int title_convincing_kos_seekers = 2131889856;

    public static int title_extra = 2131890040;

    public static int title_file_uploaded = 2131890061;

    public static int title_kos_virtual = 2131890238;

    public static int title_mami_tour = 2131890275;

    public static int title_mami_tour_order = 2131890276;

    public static int title_mami_tour_process = 2131890277;

    public static int title_photographer_reservation = 2131890508;

    public static int title_photographer_reservation_desc = 2131890509;

    public static int title_rent_increase = 2131890639;

    public static int title_simulation_mami_tour = 2131890773;

    public static int title_take_order_desc = 2131890825;

    public static int title_there_additional = 2131890843;

    public static int title_virtual_sign = 2131890943;
  }
}
