package com.weldelin.dabang;

public final class R {
  public static final class ViewIds {
    public static int switchCameraView = 2131367630;

    public static int switchSimulateView = 2131367631;

    public static int tabSearchPointView = 2131367635;

    public static int tagFacilityGridView = 2131367641;

    public static int tagFlashSaleTextView = 2131367643;

    public static int tagIcon = 2131367644;

    public static int tagOtherGridView = 2131367646;

    public static int tagPremiumView = 2131367648;

    public static int tagView = 2131367651;

    public static int takePhotoButton = 2131367665;

    public static int takePhotoTextView = 2131367666;

    public static int takePhotoView = 2131367667;

    public static int takePictureImageView = 2131367668;

    public static int takePictureView = 2131367669;

    public static int tenantCv = 2131367707;

    public static int tenantFormToolbarView = 2131367708;

    public static int tenantInformationAppBar = 2131367711;

    public static int tenantInformationScrollView = 2131367712;

    public static int tenantInformationTextView = 2131367713;

    public static int tenantInformationToolbarView = 2131367714;

    public static int tenantJobInputSelect = 2131367715;

    public static int tenantLoginComponent = 2131367717;

    public static int tenantNameInputField = 2131367719;

    public static int tenantNameTextView = 2131367720;

    public static int tenantPhotoImageView = 2131367722;

    public static int tenantProfileCV = 2131367725;

    public static int tenantReasonRadioButton = 2131367726;

    public static int tenantSectionDivider = 2131367727;

    public static int tenantSurveyDividerCV = 2131367729;

    public static int tenantsWaitingListRecyclerView = 2131367733;

    public static int termAndConditionTextView = 2131367734;

    public static int termAndConditionsView = 2131367735;

    public static int termConditionCheckBox = 2131367738;

    public static int termConditionTextView = 2131367740;

    public static int termConditionView = 2131367742;

    public static int termTextView = 2131367743;

    public static int termsAndConditionsTextView = 2131367745;

    public static int termsConditionCompleteView = 2131367746;

    public static int termsConditionImageView = 2131367747;

    public static int termsConditionView = 2131367748;

    public static int termsTextView = 2131367750;

    public static int textAreaCV = 2131367761;

    public static int textCounterTextView = 2131367765;

    public static int textErrorView = 2131367767;

    public static int textInputEditText = 2131367770;

    public static int textLabel = 2131367773;

    public static int textView16 = 2131367784;

    public static int textViewCV = 2131367789;

    public static int textViewSearchView = 2131367790;

    public static int thematicLabelView = 2131367801;

    public static int thirdDivider = 2131367804;

    public static int thirdOtpCodeEditText = 2131367805;

    public static int thirdPinEditText = 2131367806;

    public static int thirdQuestionFieldView = 2131367807;

    public static int thirdStepButton = 2131367808;

    public static int thirdStepDescriptionTextView = 2131367809;

    public static int thirdStepLineView = 2131367810;

    public static int thirdStepNumberTextView = 2131367811;

    public static int thirdStepTitleTextView = 2131367812;

    public static int thirdUploadPhotoReview = 2131367813;

    public static int threeDotsOwnerNotesTextView = 2131367814;

    public static int threeDotsTextView = 2131367815;

    public static int threeLoadingBathroom = 2131367816;

    public static int threeLoadingCV = 2131367817;

    public static int threeLoadingParking = 2131367818;

    public static int threeLoadingPromo = 2131367819;

    public static int threeLoadingPublic = 2131367820;

    public static int threeMinimumPriceCheckBox = 2131367821;

    public static int threeMinimumPriceEditText = 2131367822;

    public static int threeMinimumPriceTextView = 2131367823;

    public static int threeMinimumPriceView = 2131367824;

    public static int threeMinimumRupiahTextView = 2131367825;

    public static int threeMonthView = 2131367826;

    public static int thumbnail360ImageView = 2131367828;

    public static int thumbnailBorderView = 2131367829;

    public static int thumbnailCoverImageView = 2131367830;

    public static int thumbnailImageView = 2131367831;

    public static int thumbnailProfileImageView = 2131367832;

    public static int thumbnailV3ImageView = 2131367833;

    public static int thumbnailVideoView = 2131367834;

    public static int thumbnailView = 2131367835;

    public static int til_address_market = 2131367837;

    public static int til_agent_kost_address = 2131367838;

    public static int til_agent_kost_name = 2131367839;

    public static int til_agent_owner_name = 2131367840;

    public static int til_agent_owner_phone = 2131367841;

    public static int til_agent_room_size_another = 2131367842;

    public static int til_daily_price = 2131367843;

    public static int til_data_jurusan = 2131367844;

    public static int til_data_lainnya = 2131367845;

    public static int til_data_nama_kantor = 2131367846;

    public static int til_data_posisi = 2131367847;

    public static int til_data_semester = 2131367848;

    public static int til_data_universitas = 2131367849;

    public static int til_dialog_owner_survey_room = 2131367850;

    public static int til_email_owner_apartment = 2131367851;

    public static int til_monthly_price = 2131367852;

    public static int til_name_event = 2131367853;

    public static int til_name_owner_apartment = 2131367854;

    public static int til_phone_event = 2131367855;

    public static int til_pswd_owner_apartment = 2131367856;

    public static int til_reply_review = 2131367857;

    public static int til_weekly_price = 2131367858;

    public static int til_yearly_price = 2131367859;

    public static int timeBuildKosView = 2131367861;

    public static int timePeriodTextView = 2131367864;

    public static int timeSurveyInputView = 2131367867;

    public static int timeTextView = 2131367869;

    public static int timeTypeSurveyTagGroup = 2131367870;

    public static int timeValueTextView = 2131367871;

    public static int timerDayTextView = 2131367873;

    public static int timerDayView = 2131367874;

    public static int timerDivider = 2131367875;

    public static int timerHourTextView = 2131367876;

    public static int timerHourView = 2131367877;

    public static int timerMinuteTextView = 2131367878;

    public static int timerMinuteView = 2131367879;

    public static int timerOtpTextView = 2131367880;

    public static int timerSecondTextView = 2131367881;

    public static int timerSecondView = 2131367882;

    public static int timerView = 2131367883;

    public static int tipsIconCV = 2131367886;

    public static int tipsPromoteAds = 2131367887;

    public static int tipsReviewView = 2131367888;

    public static int tipsTitleTextView = 2131367890;

    public static int titileShimmer = 2131367891;

    public static int title = 2131367892;

    public static int titleAccountTextView = 2131367893;

    public static int titleAddAdsTextView = 2131367895;

    public static int titleAdditionalPriceTextView = 2131367897;

    public static int titleAdditionalTypeView = 2131367898;

    public static int titleAnotherSurveyTextView = 2131367901;

    public static int titleApartmentTextView = 2131367902;

    public static int titleAskCsTextView = 2131367903;

    public static int titleBarrier = 2131367907;

    public static int titleBookingDateTextView = 2131367909;

    public static int titleBookingSuccessTextView = 2131367910;

    public static int titleBottomTextView = 2131367911;

    public static int titleCalendarTextView = 2131367915;

    public static int titleCheckInTextView = 2131367917;

    public static int titleCheckOutTextView = 2131367918;

    public static int titleCheckboxView = 2131367919;

    public static int titleCheckinTextView = 2131367920;

    public static int titleClassTextView = 2131367921;

    public static int titleCollapsingToolbarTextView = 2131367923;

    public static int titleConditionTextView = 2131367926;

    public static int titleConfirmationCV = 2131367927;

    public static int titleConfirmationTextView = 2131367928;

    public static int titleContactTextView = 2131367929;

    public static int titleCv = 2131367932;

    public static int titleDateCheckout = 2131367933;

    public static int titleDateSurveyTextView = 2131367936;

    public static int titleDateTempoTextView = 2131367937;

    public static int titleDeadlineTextView = 2131367939;

    public static int titleDeleteTextView = 2131367940;

    public static int titleDepositView = 2131367942;

    public static int titleEditTextStepView = 2131367948;

    public static int titleEmptyDialogTextView = 2131367950;

    public static int titleEmptyStateTextView = 2131367951;

    public static int titleEntryId = 2131367953;

    public static int titleFacUnitTextView = 2131367955;

    public static int titleFacilityTextView = 2131367956;

    public static int titleFailedTextView = 2131367957;

    public static int titleFavorite = 2131367958;

    public static int titleFilterToolbarTextView = 2131367960;

    public static int titleGiveReview = 2131367965;

    public static int titleGoldPlusGuideTextView = 2131367966;

    public static int titleHelpCenterTextView = 2131367969;

    public static int titleIdentityCardTextView = 2131367975;

    public static int titleIncomeSection = 2131367977;

    public static int titleInputIdentityTextView = 2131367978;

    public static int titleInputPrice = 2131367980;

    public static int titleItemHeader = 2131367983;

    public static int titleKosListTextView = 2131367985;

    public static int titleKosReviewSection = 2131367986;

    public static int titleKosReviewTextView = 2131367987;

    public static int titleKostTypeTextView = 2131367988;

    public static int titleLantaiTextView = 2131367989;

    public static int titleLoadingView = 2131367991;

    public static int titleLocationTextView = 2131367992;

    public static int titleLoginOwnerTextView = 2131367993;

    public static int titleLoginTenantTextView = 2131367994;

    public static int titleLoginTextView = 2131367995;

    public static int titleLuasTextView = 2131367996;

    public static int titleMamiAdsSaldoTextView = 2131367998;

    public static int titleMamiAdsSkeletonCV = 2131367999;

    public static int titleMamiPayTextView = 2131368000;

    public static int titleMamipoin = 2131368001;

    public static int titleManageBookingText = 2131368002;

    public static int titleManageKosSection = 2131368003;

    public static int titleManagePromoTextView = 2131368004;

    public static int titleMapRoomView = 2131368005;

    public static int titleMinimumPaymentTextView = 2131368006;

    public static int titleMonthlyIncome = 2131368007;

    public static int titleMyLocationTextView = 2131368008;

    public static int titleNameKosTextView = 2131368009;

    public static int titleNameTextView = 2131368010;

    public static int titleNameUnitTextView = 2131368011;

    public static int titleNavBar = 2131368012;

    public static int titleNavBarCV = 2131368013;

    public static int titleNoUnitTextView = 2131368015;

    public static int titleOtherFacilityTextView = 2131368022;

    public static int titleOwnerBanner = 2131368024;

    public static int titleOwnerIdentityTextView = 2131368025;

    public static int titleOwnerInfoSection = 2131368026;

    public static int titleOwnerTutorialTextView = 2131368027;

    public static int titlePackagePrice = 2131368028;

    public static int titlePageTextView = 2131368031;

    public static int titlePasswordTextView = 2131368032;

    public static int titlePaymentText = 2131368033;

    public static int titlePhoneNumberOrEmailTextView = 2131368036;

    public static int titlePhotoTextView = 2131368038;

    public static int titlePinTextView = 2131368040;

    public static int titlePreviewTextView = 2131368043;

    public static int titlePriceKosTextView = 2131368044;

    public static int titlePriceTextView = 2131368046;

    public static int titlePrivacyTextViewCV = 2131368048;

    public static int titleProfileInfoTextView = 2131368049;

    public static int titlePromoBarrier = 2131368050;

    public static int titlePromoTextView = 2131368051;

    public static int titleQuestionFromOwnerTextView = 2131368052;

    public static int titleRangePriceTextView = 2131368053;

    public static int titleRangeTimeTextView = 2131368054;

    public static int titleReasonCV = 2131368056;

    public static int titleReasonRejectedTextView = 2131368057;

    public static int titleReasonTextView = 2131368058;

    public static int titleRegisterTextView = 2131368061;

    public static int titleRelatedRoomTextView = 2131368063;

    public static int titleReloadTextView = 2131368064;

    public static int titleRentDurationTextView = 2131368065;

    public static int titleRentPriceTextView = 2131368066;

    public static int titleResultTextView = 2131368069;

    public static int titleReview = 2131368070;

    public static int titleRoomFacilityTextView = 2131368073;

    public static int titleRoomNumberTextView = 2131368074;

    public static int titleSaldoBudgetTextView = 2131368075;

    public static int titleSameSurveyItemView = 2131368077;

    public static int titleSearchAddressOnMapsTextView = 2131368082;

    public static int titleSectionCollapseView = 2131368083;

    public static int titleSeeInvoiceTextView = 2131368084;

    public static int titleSelectPhotoSectionTextView = 2131368086;

    public static int titleSelectionTextView = 2131368089;

    public static int titleSendMessageTextView = 2131368090;

    public static int titleServiceGuideTextView = 2131368092;

    public static int titleSetRoomAllotmentTextView = 2131368093;

    public static int titleSimulateTextView = 2131368094;

    public static int titleSortingTextView = 2131368097;

    public static int titleStatisticAdsTextView = 2131368098;

    public static int titleStatisticText = 2131368099;

    public static int titleStatisticTextView = 2131368100;

    public static int titleStatusGenderTextView = 2131368101;

    public static int titleStatusRenterTextView = 2131368102;

    public static int titleSucceesTextView = 2131368104;

    public static int titleSuccessCV = 2131368105;

    public static int titleSuggestionMyRoomTextView = 2131368107;

    public static int titleSurveyTextView = 2131368108;

    public static int titleTagTextView = 2131368110;

    public static int titleTenantInformationTextView = 2131368113;

    public static int titleTermsConditionText = 2131368115;

    public static int titleTextView = 2131368117;

    public static int titleTextView2 = 2131368118;

    public static int titleTime = 2131368121;

    public static int titleTimeTypeSurveyTextView = 2131368123;

    public static int titleToolbarCenterTextView = 2131368124;

    public static int titleToolbarOrangeTextView = 2131368125;

    public static int titleToolbarTextView = 2131368126;

    public static int titleTooltipTextView = 2131368127;

    public static int titleTotalIncome = 2131368130;

    public static int titleTypeTextView = 2131368134;

    public static int titleTypeUnitTextView = 2131368135;

    public static int titleVerificationTextView = 2131368137;

    public static int titleWaitingList = 2131368139;

    public static int titleWaitingListTextView = 2131368140;

    public static int titleWidgetTextView = 2131368141;

    public static int titleWrongPhotoTextView = 2131368142;

    public static int titleYourGoldPlusKosText = 2131368143;

    public static int titleYourKosTextView = 2131368144;

    public static int tncCheckBoxCV = 2131368148;

    public static int tncDescriptionCV = 2131368149;

    public static int toDetailTextView = 2131368163;

    public static int toMamiPhotoItemView = 2131368166;

    public static int toPromoTextView = 2131368167;

    public static int toastContainerView = 2131368170;

    public static int toastVoucherCV = 2131368171;

    public static int todaySurveyTagView = 2131368173;

    public static int toggleFilterView = 2131368175;

    public static int toggleYesCancelButton = 2131368177;

    public static int toolbar = 2131368178;

    public static int toolbar2ImageView = 2131368179;

    public static int toolbarBarrier = 2131368180;

    public static int toolbarCV = 2131368181;

    public static int toolbarCenter = 2131368182;

    public static int toolbarCenterView = 2131368183;

    public static int toolbarCoordinatorLayout = 2131368185;

    public static int toolbarCv = 2131368186;

    public static int toolbarDetailRoom = 2131368188;

    public static int toolbarHomeImageView = 2131368191;

    public static int toolbarImageView = 2131368192;

    public static int toolbarKosNameTextView = 2131368193;

    public static int toolbarKosTypeTextView = 2131368194;

    public static int toolbarLineView = 2131368195;

    public static int toolbarParent = 2131368197;

    public static int toolbarSearchView = 2131368198;

    public static int toolbarSimulateView = 2131368199;

    public static int toolbarTitleTextView = 2131368200;

    public static int toolbarView = 2131368202;

    public static int toolbar_title = 2131368203;

    public static int tooltipArrowDownImageView = 2131368204;

    public static int tooltipArrowLeftImageView = 2131368205;

    public static int tooltipArrowRightImageView = 2131368206;

    public static int tooltipBookingView = 2131368207;

    public static int tooltipDescriptionTextView = 2131368208;

    public static int tooltipImageView = 2131368209;

    public static int tooltipMainView = 2131368210;

    public static int tooltipTextView = 2131368211;

    public static int tooltipTitleTextView = 2131368212;

    public static int tooltipView = 2131368213;

    public static int top = 2131368214;

    public static int topAdsBarrier = 2131368215;

    public static int topChartLineView = 2131368217;

    public static int topChartTextView = 2131368218;

    public static int topFacilitiesShimmerItemView = 2131368221;

    public static int topFacilitiesTextView = 2131368222;

    public static int topLine = 2131368223;

    public static int topLineView = 2131368224;

    public static int topRatingRoomTextView = 2131368226;

    public static int topTenExpandableListView = 2131368227;

    public static int topView = 2131368228;

    public static int totalBookingTextView = 2131368233;

    public static int totalCostRelativeView = 2131368243;

    public static int totalCostTextView = 2131368244;

    public static int totalGainTextView = 2131368247;

    public static int totalLoyaltyTextView = 2131368250;

    public static int totalPaymentTextView = 2131368252;

    public static int totalPriceTextView = 2131368254;

    public static int totalPriceView = 2131368255;

    public static int totalReviewTextView = 2131368256;

    public static int totalReviewView = 2131368257;

    public static int totalRoomReviewsTextView = 2131368258;

    public static int totalRoomTextView = 2131368259;

    public static int totalRoomView = 2131368260;

    public static int totalSelectedKosTextView = 2131368261;

    public static int totalSuccessTransactionTextView = 2131368262;

    public static int totalTextView = 2131368263;

    public static int totalTransactionTextView = 2131368266;

    public static int touchInterceptorFrameLayout = 2131368270;

    public static int tourTag = 2131368278;

    public static int transactionDetailToolbar = 2131368281;

    public static int transactionDiscountTextView = 2131368282;

    public static int transactionHistoryImageView = 2131368283;

    public static int transactionHistoryTextView = 2131368284;

    public static int transactionHistoryView = 2131368285;

    public static int transactionLoyaltyRecyclerView = 2131368286;

    public static int transactionLoyaltyTextView = 2131368287;

    public static int transactionRecyclerView = 2131368288;

    public static int transactionTextView = 2131368289;

    public static int transactionView = 2131368290;

    public static int transferredBillingBannerView = 2131368291;

    public static int transferredEmptyView = 2131368292;

    public static int transferredLoadingView = 2131368293;

    public static int transferredPriceTextView = 2131368294;

    public static int transferredRecyclerView = 2131368295;

    public static int transparentButton = 2131368303;

    public static int transparentImageView = 2131368304;

    public static int transparentLoadingView = 2131368305;

    public static int triangleCenter = 2131368307;

    public static int triangleImageView = 2131368308;

    public static int triangleLeft = 2131368309;

    public static int triangleRight = 2131368310;

    public static int trickImageView = 2131368311;

    public static int tutorialContainerView = 2131368314;

    public static int tutorialRecyclerView = 2131368315;

    public static int tutorialToolbarView = 2131368316;

    public static int tvBillingDescription = 2131368318;

    public static int tvCheckInDate = 2131368322;

    public static int tvConfirmationInfo = 2131368323;

    public static int tvEmailSubTitle = 2131368325;

    public static int tvEmailTitle = 2131368326;

    public static int tvGridFacility = 2131368328;

    public static int tvHelpTitle = 2131368329;

    public static int tvKostName = 2131368330;

    public static int tvKostType = 2131368331;

    public static int tvNoteOwnerUpdate = 2131368338;

    public static int tvNumOfPerson = 2131368339;

    public static int tvOwnerPhoneTitle = 2131368341;

    public static int tvPageTitle = 2131368342;

    public static int tvPaidAmount = 2131368343;

    public static int tvPaidLabel = 2131368344;

    public static int tvPhotoSource = 2131368345;

    public static int tvPriceDaily = 2131368347;

    public static int tvPriceMonthly = 2131368348;

    public static int tvPriceWeekly = 2131368349;

    public static int tvPriceYearly = 2131368350;

    public static int tvSubtitle = 2131368353;

    public static int tvTenantName = 2131368355;

    public static int tvTitle = 2131368357;

    public static int tvTitleEditVacancy = 2131368358;

    public static int tvTitleLabel = 2131368362;

    public static int tvTransferredAmount = 2131368365;

    public static int tv_add_apartment_name = 2131368367;

    public static int tv_address_autocomplete_value = 2131368368;

    public static int tv_apartment_name = 2131368369;

    public static int tv_ask_cs = 2131368370;

    public static int tv_average_review = 2131368371;

    public static int tv_booking_step_four = 2131368372;

    public static int tv_booking_step_one = 2131368373;

    public static int tv_booking_step_three = 2131368374;

    public static int tv_booking_step_two = 2131368375;

    public static int tv_cancel = 2131368376;

    public static int tv_chat_date_time = 2131368377;

    public static int tv_chat_username = 2131368378;

    public static int tv_checkbox_title = 2131368379;

    public static int tv_choice = 2131368380;

    public static int tv_claim_alamat_kost = 2131368381;

    public static int tv_content_reply_review = 2131368382;

    public static int tv_daily_price = 2131368383;

    public static int tv_date_clock = 2131368384;

    public static int tv_date_value_survey = 2131368385;

    public static int tv_delete_title = 2131368386;

    public static int tv_detail_report_title = 2131368387;

    public static int tv_dialog_owner_expired_package_name = 2131368388;

    public static int tv_dialog_owner_expired_sub_title = 2131368389;

    public static int tv_dialog_owner_expired_title = 2131368390;

    public static int tv_dialog_owner_survey_question = 2131368391;

    public static int tv_dialog_owner_survey_sub_title = 2131368392;

    public static int tv_dialog_owner_survey_title = 2131368393;

    public static int tv_dialog_succes_text = 2131368394;

    public static int tv_duplicate_kost_title = 2131368395;

    public static int tv_edit_title = 2131368396;

    public static int tv_email_user = 2131368397;

    public static int tv_fac = 2131368398;

    public static int tv_footer_save_sinch_number = 2131368399;

    public static int tv_gridUsername = 2131368400;

    public static int tv_gridUsername_owner = 2131368401;

    public static int tv_history_empty_title = 2131368403;

    public static int tv_info = 2131368404;

    public static int tv_info_owner_call = 2131368405;

    public static int tv_info_owner_reviews = 2131368406;

    public static int tv_info_owner_survey = 2131368407;

    public static int tv_info_subscribe = 2131368408;

    public static int tv_invite_phone = 2131368409;

    public static int tv_label_property_component = 2131368410;

    public static int tv_line_review_owner = 2131368411;

    public static int tv_line_reviews = 2131368412;

    public static int tv_line_reviews_owner = 2131368413;

    public static int tv_map_pop_content = 2131368414;
  }
}
