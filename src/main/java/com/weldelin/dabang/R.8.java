package com.weldelin.dabang;

public final class R {

    public static final class ViewIds {

        public static int rl_rateRatingBar = 2131366830;

        public static int rl_retry = 2131366831;

        public static int rl_retry_owner_call = 2131366832;

        public static int rl_retry_owner_reviews = 2131366833;

        public static int rl_retry_owner_survey = 2131366834;

        public static int rl_retry_subscribe = 2131366835;

        public static int rl_review_photo = 2131366836;

        public static int rl_review_photo_number = 2131366837;

        public static int rl_right_star = 2131366838;

        public static int rl_roomFacilityRatingBar = 2131366839;

        public static int rl_root_detail = 2131366840;

        public static int rl_save_number = 2131366841;

        public static int rl_search = 2131366842;

        public static int rl_securityRatingBar = 2131366843;

        public static int rl_step_state = 2131366844;

        public static int rl_tgl_survey = 2131366845;

        public static int rl_toolbar_booking = 2131366846;

        public static int rl_toolbar_owner_profile = 2131366847;

        public static int rl_toolbar_reply = 2131366848;

        public static int rl_toolbar_report = 2131366849;

        public static int rl_toolbar_review = 2131366850;

        public static int rl_value_age = 2131366851;

        public static int rl_value_gender = 2131366852;

        public static int rl_value_jobs = 2131366853;

        public static int rl_value_lama_sewa = 2131366854;

        public static int rl_value_nama_survey = 2131366855;

        public static int rl_value_phone = 2131366856;

        public static int rl_value_tgl_survey = 2131366857;

        public static int rl_zero = 2131366858;

        public static int roleHorizontalGuideline = 2131366859;

        public static int roomAllotmentButton = 2131366860;

        public static int roomAllotmentToolbarView = 2131366861;

        public static int roomAmountSpinner = 2131366862;

        public static int roomAmountView = 2131366863;

        public static int roomAvailabilityBarrier = 2131366864;

        public static int roomAvailabilityIcon = 2131366865;

        public static int roomAvailableSpinner = 2131366867;

        public static int roomAvailableTextView = 2131366868;

        public static int roomBookingTextView = 2131366869;

        public static int roomCountDotImageView = 2131366870;

        public static int roomCountTextView = 2131366873;

        public static int roomCv = 2131366874;

        public static int roomDateTextView = 2131366875;

        public static int roomDetailList = 2131366876;

        public static int roomDetailToastCV = 2131366877;

        public static int roomDurationTextView = 2131366878;

        public static int roomFacilitiesRecyclerView = 2131366879;

        public static int roomFacilitiesShimmer = 2131366880;

        public static int roomFacilitiesTopDividerCV = 2131366881;

        public static int roomFacilitiesView = 2131366882;

        public static int roomFacilityDividerCV = 2131366883;

        public static int roomFacilityGroup = 2131366884;

        public static int roomFacilityImageView = 2131366885;

        public static int roomFacilityRatingBar = 2131366886;

        public static int roomFacilityRatingTextView = 2131366887;

        public static int roomFacilityRecyclerView = 2131366888;

        public static int roomFacilityTextView = 2131366889;

        public static int roomFacilityTitleTextView = 2131366890;

        public static int roomFloorAndNumberTextView = 2131366891;

        public static int roomImageCardView = 2131366893;

        public static int roomImageSpace = 2131366894;

        public static int roomImageView = 2131366895;

        public static int roomInactiveTextView = 2131366896;

        public static int roomInactiveView = 2131366897;

        public static int roomInformationTextView = 2131366899;

        public static int roomItemView = 2131366900;

        public static int roomListView = 2131366901;

        public static int roomLocationTextView = 2131366902;

        public static int roomLocationView = 2131366903;

        public static int roomNameEditText = 2131366905;

        public static int roomNameTextView = 2131366906;

        public static int roomNameView = 2131366907;

        public static int roomNumberAndFloorView = 2131366910;

        public static int roomNumberTextView = 2131366914;

        public static int roomPhotoCountTextView = 2131366916;

        public static int roomPriceRadioButton = 2131366917;

        public static int roomPriceRecyclerView = 2131366918;

        public static int roomPriceTextView = 2131366919;

        public static int roomPromoLoadingView = 2131366920;

        public static int roomPromoMainView = 2131366921;

        public static int roomPromoTopDividerCV = 2131366922;

        public static int roomRecylcerView = 2131366923;

        public static int roomRelatedView = 2131366924;

        public static int roomRemainingDescriptionTextView = 2131366925;

        public static int roomRemainingTextView = 2131366926;

        public static int roomReportView = 2131366927;

        public static int roomSectionDivider = 2131366928;

        public static int roomSpecificationRecyclerView = 2131366930;

        public static int roomSpecificationShimmer = 2131366931;

        public static int roomSpecificationTopDividerCV = 2131366932;

        public static int roomSubtitleTextView = 2131366934;

        public static int roomTextView = 2131366935;

        public static int roomThumbnailImageView = 2131366936;

        public static int roomTitleTextView = 2131366938;

        public static int roomTitleView = 2131366939;

        public static int roomTypeGroupView = 2131366940;

        public static int roomTypeInputFieldCV = 2131366941;

        public static int roomTypeTextView = 2131366943;

        public static int roomTypeView = 2131366944;

        public static int roomsRecyclerView = 2131366946;

        public static int rootCardView = 2131366949;

        public static int rootDetailView = 2131366951;

        public static int rootSearchPoint = 2131366955;

        public static int rootSelectionView = 2131366956;

        public static int rootView = 2131366957;

        public static int ruleToolbar = 2131366963;

        public static int rulesView = 2131366964;

        public static int rupiahTextView = 2131366966;

        public static int rvContent = 2131366967;

        public static int rvFormSearch = 2131366970;

        public static int rvVacancyAround = 2131366971;

        public static int rv_content_reply_review = 2131366972;

        public static int rv_duplicate_kost = 2131366973;

        public static int rv_history_owner_call = 2131366974;

        public static int rv_history_owner_reviews = 2131366975;

        public static int rv_history_owner_survey = 2131366976;

        public static int rv_search = 2131366977;

        public static int safetyRatingBar = 2131366978;

        public static int safetyRatingTextView = 2131366979;

        public static int saldoAmountTextView = 2131366980;

        public static int saldoScrollView = 2131366988;

        public static int saldoTextView = 2131366989;

        public static int saldoTitleTextView = 2131366990;

        public static int sameSurveySwitchView = 2131366991;

        public static int sameSurveyView = 2131366992;

        public static int saveButton = 2131366995;

        public static int saveButtonCV = 2131366996;

        public static int saveButtonCv = 2131366997;

        public static int saveChangesButton = 2131366998;

        public static int saveDataButtonView = 2131367000;

        public static int saveEditPhoneNumberButton = 2131367002;

        public static int saveEmailEditButton = 2131367004;

        public static int saveFormButton = 2131367006;

        public static int saveIdentityButton = 2131367007;

        public static int saveImageView = 2131367008;

        public static int savePasswordButton = 2131367012;

        public static int saveSurveyButtonCV = 2131367017;

        public static int savingTextView = 2131367020;

        public static int sc_report = 2131367022;

        public static int scannerView = 2131367024;

        public static int screenSubTitleTextView = 2131367028;

        public static int screenTitle = 2131367029;

        public static int screenTitleSectionView = 2131367030;

        public static int screenTitleTextView = 2131367031;

        public static int scrollShortcutTagCV = 2131367035;

        public static int scrollView = 2131367036;

        public static int scrollView2 = 2131367037;

        public static int scrollView3 = 2131367038;

        public static int scroll_Agent = 2131367039;

        public static int scroll_user = 2131367040;

        public static int searchActionImageView = 2131367042;

        public static int searchAddressRecyclerView = 2131367043;

        public static int searchAdsView = 2131367044;

        public static int searchBtn = 2131367048;

        public static int searchCardView = 2131367049;

        public static int searchCityCardView = 2131367050;

        public static int searchCityEditText = 2131367051;

        public static int searchEditText = 2131367052;

        public static int searchImageView = 2131367054;

        public static int searchKosEditText = 2131367056;

        public static int searchKosToolbarEditText = 2131367057;

        public static int searchLocationEditText = 2131367058;

        public static int searchLocationInputLayout = 2131367059;

        public static int searchLocationTextView = 2131367060;

        public static int searchLocationView = 2131367061;

        public static int searchOtherKostButtonCV = 2131367062;

        public static int searchOtherKostTextView = 2131367063;

        public static int searchPointAutocompleteEditText = 2131367064;

        public static int searchPropertyView = 2131367065;

        public static int searchRecyclerView = 2131367066;

        public static int searchTypeTextView = 2131367070;

        public static int searchView = 2131367071;

        public static int secondDescStatisticTextView = 2131367086;

        public static int secondDivider = 2131367087;

        public static int secondEditText = 2131367088;

        public static int secondOtpCodeEditText = 2131367094;

        public static int secondParamEditText = 2131367096;

        public static int secondParamTextInputLayout = 2131367097;

        public static int secondPhotoLineView = 2131367100;

        public static int secondPhotoNumberTextView = 2131367101;

        public static int secondPhotoTextView = 2131367102;

        public static int secondPinEditText = 2131367103;

        public static int secondQuestionFieldView = 2131367104;

        public static int secondRatingCV = 2131367105;

        public static int secondStatisticDescTextView = 2131367111;

        public static int secondStatisticTitleTextView = 2131367112;

        public static int secondStatisticValueTextView = 2131367113;

        public static int secondStatisticView = 2131367114;

        public static int secondStepActionView = 2131367115;

        public static int secondStepButton = 2131367116;

        public static int secondStepCheckImageView = 2131367117;

        public static int secondStepDescriptionTextView = 2131367118;

        public static int secondStepLineView = 2131367119;

        public static int secondStepNumberTextView = 2131367120;

        public static int secondStepTitleTextView = 2131367121;

        public static int secondTextView = 2131367123;

        public static int secondUploadPhotoReview = 2131367127;

        public static int secondView = 2131367128;

        public static int secondaryButton = 2131367129;

        public static int secondaryButtonCV = 2131367130;

        public static int sectionBackImageBackground = 2131367134;

        public static int sectionDivider = 2131367135;

        public static int sectionFrontImageBackground = 2131367136;

        public static int sectionTitle = 2131367138;

        public static int securityRatingBar = 2131367141;

        public static int securityRatingTextView = 2131367142;

        public static int seeAllKosRuleShimmerView = 2131367143;

        public static int seeAllKosRuleTextView = 2131367144;

        public static int seeAllPhotosButton = 2131367145;

        public static int seeAllPriceButtonCV = 2131367146;

        public static int seeAllPriceTextView = 2131367147;

        public static int seeBillingTextView = 2131367148;

        public static int seeChatApartmentTextView = 2131367150;

        public static int seeDetailStatisticButton = 2131367154;

        public static int seeGoldPlusStatisticView = 2131367155;

        public static int seeKostTextView = 2131367159;

        public static int seeMapsButtonCV = 2131367160;

        public static int seeMapsButtonView = 2131367161;

        public static int seeMoreButton = 2131367162;

        public static int seeMoreButtonCV = 2131367163;

        public static int seeOtherKosTextView = 2131367167;

        public static int seeOwnerReplyTextView = 2131367168;

        public static int seePhotoMenuTextView = 2131367171;

        public static int seePreviewButton = 2131367172;

        public static int seePriceAllView = 2131367173;

        public static int seePromoDetailButton = 2131367174;

        public static int seeReviewApartmentTextView = 2131367175;

        public static int seeSurveyApartmentTextView = 2131367176;

        public static int selectAllKosSwitch = 2131367179;

        public static int selectAreaInputSelectCV = 2131367180;

        public static int selectFemaleTextView = 2131367182;

        public static int selectFemaleView = 2131367183;

        public static int selectGenderView = 2131367184;

        public static int selectKosView = 2131367188;

        public static int selectMaleTextView = 2131367193;

        public static int selectMaleView = 2131367194;

        public static int selectOtherWorkTextView = 2131367197;

        public static int selectOtherWorkView = 2131367198;

        public static int selectServerMamiPaySpinner = 2131367199;

        public static int selectServerSpinner = 2131367200;

        public static int selectStudentTextView = 2131367201;

        public static int selectStudentView = 2131367202;

        public static int selectWorkTextView = 2131367203;

        public static int selectWorkView = 2131367204;

        public static int selectedDotView = 2131367207;

        public static int selectedRoomItemCV = 2131367214;

        public static int semiAnnuallyCheckBox = 2131367219;

        public static int semiFurnishedRadioButton = 2131367220;

        public static int sendAgainOtpTextView = 2131367221;

        public static int sendButtonCV = 2131367222;

        public static int sendButtonDivider = 2131367223;

        public static int sendButtonIcon = 2131367224;

        public static int sendButtonView = 2131367225;

        public static int sendFormButton1 = 2131367227;

        public static int sendMessageProperty = 2131367228;

        public static int sendReviewImageView = 2131367230;

        public static int senderCheckBox = 2131367237;

        public static int separateDisplayView = 2131367243;

        public static int separateSortingView = 2131367244;

        public static int separatorView = 2131367248;

        public static int serviceItemView = 2131367249;

        public static int setRoomAllotmentButtonCV = 2131367250;

        public static int settingApartmentButton = 2131367251;

        public static int settingApartmentView = 2131367252;

        public static int settingExpandView = 2131367254;

        public static int settingPinButton = 2131367255;

        public static int settingTextView = 2131367257;

        public static int settingToolbarView = 2131367258;

        public static int settingView = 2131367259;

        public static int shareApartmentImageView = 2131367260;

        public static int shareButton = 2131367261;

        public static int shareIconCV = 2131367262;

        public static int shareRoomImageView = 2131367263;

        public static int sharedFacilityGroup = 2131367264;

        public static int sharedFacilityRecyclerView = 2131367265;

        public static int sharedFacilityTextView = 2131367266;

        public static int shimmerLayout = 2131367271;

        public static int shimmerMoreView = 2131367272;

        public static int shimmerRelatedKosView = 2131367273;

        public static int shimmerSearchView = 2131367274;

        public static int shimmerView = 2131367275;

        public static int showApartmentContactTextView = 2131367293;

        public static int showAsAnonimTextView = 2131367294;

        public static int showButton = 2131367295;

        public static int showCameraView = 2131367296;

        public static int showImageProgressBar = 2131367302;

        public static int showImageView = 2131367303;

        public static int showRatingKosView = 2131367305;

        public static int showReviewCardView = 2131367307;

        public static int showSelfieView = 2131367309;

        public static int showTipsButtonCV = 2131367311;

        public static int shutterImageView = 2131367314;

        public static int shutterLoadingView = 2131367315;

        public static int sidebar = 2131367316;

        public static int signInOwnerButtonCV = 2131367317;

        public static int signInOwnerTitleTextView = 2131367318;

        public static int silverView = 2131367319;

        public static int simRadioButton = 2131367320;

        public static int singgahsiniEntryPointCV = 2131367325;

        public static int singlePhotosImageView = 2131367327;

        public static int sixMinimumPriceCheckBox = 2131367330;

        public static int sixMinimumPriceEditText = 2131367331;

        public static int sixMinimumPriceTextView = 2131367332;

        public static int sixMinimumPriceView = 2131367333;

        public static int sixMinimumRupiahTextView = 2131367334;

        public static int sixMonthView = 2131367335;

        public static int sixthPinEditText = 2131367336;

        public static int sizeTagTextView = 2131367337;

        public static int sizeTextView = 2131367338;

        public static int skeletonLoadingRecyclerView = 2131367343;

        public static int skipPhotoCheckBox = 2131367347;

        public static int slideAskCsView = 2131367350;

        public static int slideContactUs = 2131367351;

        public static int slideEditVacancyView = 2131367352;

        public static int slidePromo = 2131367353;

        public static int slideSpaceView = 2131367354;

        public static int slideUpView = 2131367355;

        public static int slowResponseTextView = 2131367357;

        public static int smallSizeView = 2131367360;

        public static int smallTextView = 2131367361;

        public static int smart = 2131367362;

        public static int smsVerificationView = 2131367364;

        public static int snoopTextView = 2131367371;

        public static int sortAscTextView = 2131367373;

        public static int sortAvailabilityTextView = 2131367374;

        public static int sortBookingTextView = 2131367375;

        public static int sortDescTextView = 2131367376;

        public static int sortFilterImageView = 2131367377;

        public static int sortFilterTextView = 2131367378;

        public static int sortFilterView = 2131367379;

        public static int sortPropertyView = 2131367380;

        public static int sortRandomTextView = 2131367381;

        public static int sortUpdateTextView = 2131367382;

        public static int sortingDividerCV = 2131367383;

        public static int sortingRadioGroupCV = 2131367385;

        public static int sortingTextView = 2131367386;

        public static int sortingView = 2131367387;

        public static int sp_penginput_kost = 2131367389;

        public static int sp_rent_detail_time = 2131367390;

        public static int spaceAllocateView = 2131367391;

        public static int spaceBarrier = 2131367392;

        public static int spaceBottomView = 2131367393;

        public static int spaceChartView = 2131367394;

        public static int spaceLastBookingView = 2131367395;

        public static int spaceLayout = 2131367396;

        public static int specialDividerCV = 2131367402;

        public static int specialNewTextView = 2131367404;

        public static int specialRulesAmountTextView = 2131367406;

        public static int specialRulesDescriptionTextView = 2131367407;

        public static int specialRulesIcon = 2131367408;

        public static int specialRulesTitleTextView = 2131367409;

        public static int specialRulesTopDividerCV = 2131367410;

        public static int specialTextView = 2131367411;

        public static int spinnerLayout = 2131367413;

        public static int spinnerMinPay = 2131367414;

        public static int spinnerTitleTextView = 2131367415;

        public static int spinnerValueTextView = 2131367416;

        public static int sponsoredTextView = 2131367420;

        public static int stageMamipayView = 2131367437;

        public static int stageTncView = 2131367438;

        public static int starImageView = 2131367440;

        public static int starRatingImageView = 2131367441;

        public static int startButton = 2131367443;

        public static int startDateOptionInputFieldCV = 2131367445;

        public static int startDateTextView = 2131367446;

        public static int startDateView = 2131367447;

        public static int startGuideline = 2131367448;

        public static int stateApartmentTextView = 2131367453;

        public static int stateApartmentView = 2131367454;

        public static int statisticAdsCardView = 2131367458;

        public static int statisticAdsHorizontalScrollView = 2131367459;

        public static int statisticAdsLinearLayout = 2131367460;

        public static int statisticAdsView = 2131367461;

        public static int statisticApartmentSpinner = 2131367462;

        public static int statisticApartmentSpinnerImageView = 2131367463;

        public static int statisticImageView = 2131367465;

        public static int statisticKostTextView = 2131367466;

        public static int statisticLineView = 2131367467;

        public static int statisticMenuRecyclerView = 2131367468;

        public static int statisticView = 2131367469;

        public static int statusActiveView = 2131367471;

        public static int statusBillTextView = 2131367473;

        public static int statusBillView = 2131367474;

        public static int statusBookingTextView = 2131367476;

        public static int statusComponentView = 2131367479;

        public static int statusPromoTextView = 2131367495;

        public static int statusTextView = 2131367501;

        public static int statusTopAdsTextView = 2131367503;

        public static int step1View = 2131367510;

        public static int step2View = 2131367511;

        public static int step3View = 2131367512;

        public static int step4View = 2131367513;

        public static int stepByStepCheckinView = 2131367514;

        public static int stepDescriptionTextView = 2131367515;

        public static int stepImageView = 2131367516;

        public static int stepInputSizeRoom = 2131367517;

        public static int stepLoadingView = 2131367518;

        public static int stepTextView = 2131367520;

        public static int stepTitleTextView = 2131367521;

        public static int stickiedView = 2131367525;

        public static int stickyBottomSection = 2131367526;

        public static int strikePriceTextView = 2131367530;

        public static int stubMatterportWebView = 2131367532;

        public static int stubRoomDetail = 2131367533;

        public static int subBenefitDesc = 2131367534;

        public static int subBenefitDesc2 = 2131367535;

        public static int subBenefitImage = 2131367536;

        public static int subDescriptionTextView = 2131367537;

        public static int subMessageTextView = 2131367540;

        public static int subTitleAddAdsTextView = 2131367544;

        public static int subTitleDeadlineTextView = 2131367545;

        public static int subTitleHeaderTextView = 2131367546;

        public static int subTitleTextView = 2131367549;

        public static int subheaderSearchPointView = 2131367550;

        public static int submitButtonView = 2131367553;

        public static int submitCheckinButton = 2131367554;

        public static int submitEmailButton = 2131367555;

        public static int submitReasonCV = 2131367556;

        public static int submitRefundButton = 2131367557;

        public static int submitReviewButton = 2131367558;

        public static int submitTimeTextView = 2131367559;

        public static int subtitle = 2131367561;

        public static int subtitleEmptyStateTextView = 2131367565;

        public static int subtitleForgotPasswordTextView = 2131367566;

        public static int subtitleLoadingView = 2131367568;

        public static int subtitleResetPasswordTextView = 2131367570;

        public static int subtitleSetRoomAllotmentTextView = 2131367571;

        public static int subtitleTextView = 2131367572;

        public static int subtitleVerificationTextView = 2131367575;

        public static int succeedUpdateTextView = 2131367577;

        public static int successActivationMamiPayView = 2131367578;

        public static int successBookingBarrier = 2131367580;

        public static int successBookingGroup = 2131367581;

        public static int successBookingIconCV = 2131367582;

        public static int successBookingTextView = 2131367583;

        public static int successIllustrationCV = 2131367585;

        public static int successMessageTextView = 2131367587;

        public static int successToolbarView = 2131367595;

        public static int successTransactionIcon = 2131367596;

        public static int successValidationButton = 2131367597;

        public static int successVerificationView = 2131367598;

        public static int successViewCV = 2131367599;

        public static int suggestionResultRecyclerView = 2131367600;

        public static int suggestionTypeImageView = 2131367601;

        public static int suggestionView = 2131367602;

        public static int surface_view = 2131367607;

        public static int surveyActionButtonGroupCV = 2131367608;

        public static int surveyContactButton = 2131367610;

        public static int surveyContactView = 2131367611;

        public static int surveyCountApartmentTextView = 2131367612;

        public static int surveyFactItemView = 2131367613;

        public static int surveyLabel = 2131367617;

        public static int surveyScrollView = 2131367618;

        public static int surveyTenantInformationScrollView = 2131367619;

        public static int surveyTimeDivider = 2131367620;

        public static int surveyToolbarView = 2131367621;

        public static int swipeRefresh = 2131367623;

        public static int swipeRefreshLayout = 2131367624;

        public static int switchCameraImageView = 2131367629;
    }
}
