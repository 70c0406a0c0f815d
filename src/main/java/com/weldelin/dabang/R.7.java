package com.weldelin.dabang;

public final class R {

  public static final class ViewIds {
    public static int paymentPreviewRentPriceLabel = 2131366051;

    public static int paymentPreviewRentPriceValue = 2131366052;

    public static int paymentPreviewTitle = 2131366053;

    public static int paymentPreviewTitleTooltip = 2131366054;

    public static int paymentPreviewTotalPriceTitle = 2131366055;

    public static int paymentPreviewTotalPriceValue = 2131366056;

    public static int paymentView = 2131366061;

    public static int paymentViewLayout = 2131366062;

    public static int pb = 2131366063;

    public static int pbOwnerSurvey = 2131366064;

    public static int percentageDownPaymentTitle = 2131366074;

    public static int periodGPTextVIew = 2131366081;

    public static int periodTextView = 2131366082;

    public static int periodView = 2131366083;

    public static int periodePromoTextView = 2131366084;

    public static int personAnotherSurveyorCV = 2131366085;

    public static int personalInformationView = 2131366086;

    public static int personalSubTitleTextView = 2131366087;

    public static int personalSwitch = 2131366088;

    public static int personalTitleTextView = 2131366089;

    public static int phoneCallCsTextView = 2131366091;

    public static int phoneDividerView = 2131366093;

    public static int phoneNumberCV = 2131366096;

    public static int phoneNumberEditText = 2131366097;

    public static int phoneNumberInputField = 2131366098;

    public static int phoneNumberInputFieldCV = 2131366099;

    public static int phoneNumberTextInputLayout = 2131366100;

    public static int phoneNumberTextView = 2131366101;

    public static int phoneNumberTypingLoadingCV = 2131366102;

    public static int phoneOrEmailEditText = 2131366103;

    public static int phoneOrEmailTextInputLayout = 2131366104;

    public static int phoneOwnerEditText = 2131366105;

    public static int phonePropertyInputLayout = 2131366108;

    public static int phoneUserTextView = 2131366115;

    public static int phoneVerificationLinearLayout = 2131366117;

    public static int phoneVerificationTextView = 2131366118;

    public static int phoneVerifiedImageView = 2131366119;

    public static int photoApartmentView = 2131366123;

    public static int photoBackgroundImageView = 2131366125;

    public static int photoCardIdImageView = 2131366128;

    public static int photoCoverTextView = 2131366130;

    public static int photoGalleryViewPager = 2131366136;

    public static int photoImageVIew = 2131366140;

    public static int photoImageView = 2131366141;

    public static int photoKostAlertCV = 2131366143;

    public static int photoKostImageVIew = 2131366144;

    public static int photoKostImageView = 2131366145;

    public static int photoListRecyclerView = 2131366146;

    public static int photoNameTextView = 2131366148;

    public static int photoProgressBar = 2131366154;

    public static int photoPropertyImageView = 2131366155;

    public static int photoReviewView = 2131366156;

    public static int photoReviewViewPager = 2131366157;

    public static int photoRoomAlertCV = 2131366158;

    public static int photoRoomDefaultImageView = 2131366159;

    public static int photoRoomFullImageView = 2131366160;

    public static int photoSelfieCardIdImageView = 2131366162;

    public static int photoTag = 2131366164;

    public static int photoThumbnailRecyclerView = 2131366168;

    public static int photoTitleV3TextView = 2131366169;

    public static int photoViewPager = 2131366174;

    public static int photoWithIdentityCardTimerTextView = 2131366175;

    public static int photosCountTextView = 2131366177;

    public static int pinDoneButton = 2131366187;

    public static int pinInputCV = 2131366188;

    public static int pinSuccessView = 2131366189;

    public static int pinnedToolbarView = 2131366190;

    public static int placeHolderLoadingView = 2131366191;

    public static int plusImageView = 2131366213;

    public static int pointTextView = 2131366221;

    public static int positifButton = 2131366223;

    public static int potsButtonView = 2131366227;

    public static int potsContainerView = 2131366228;

    public static int potsToolbarView = 2131366229;

    public static int potsWebView = 2131366230;

    public static int predictionView = 2131366231;

    public static int premiumApartmentImageView = 2131366232;

    public static int premiumEntryPointCard = 2131366235;

    public static int premiumImageView = 2131366236;

    public static int premiumRoomBackgroundView = 2131366237;

    public static int previewStepRecyclerView = 2131366247;

    public static int previewToolbarView = 2131366248;

    public static int previousButton = 2131366250;

    public static int priceBarrier = 2131366255;

    public static int priceBillTextView = 2131366256;

    public static int priceBookingTextView = 2131366257;

    public static int priceConstraintView = 2131366259;

    public static int priceDailyEditText = 2131366260;

    public static int priceDailyView = 2131366261;

    public static int priceDayCheckBox = 2131366262;

    public static int priceDayEditText = 2131366263;

    public static int priceDayLayout = 2131366264;

    public static int priceDiscountView = 2131366267;

    public static int priceDividerCV = 2131366268;

    public static int priceDotImageView = 2131366269;

    public static int priceFlashSaleTextView = 2131366270;

    public static int priceImageView = 2131366272;

    public static int priceInfoTextView = 2131366273;

    public static int priceLabelTextView = 2131366274;

    public static int priceMaintenanceInputLayout = 2131366275;

    public static int priceMonthCheckBox = 2131366276;

    public static int priceMonthEditText = 2131366277;

    public static int priceMonthLayout = 2131366278;

    public static int priceMonthlyEditText = 2131366279;

    public static int priceMonthlyTextView = 2131366280;

    public static int priceMonthlyView = 2131366281;

    public static int priceNameTextView = 2131366283;

    public static int priceParkingInputLayout = 2131366284;

    public static int pricePerMonthTextView = 2131366285;

    public static int pricePreviewItemGuideline = 2131366286;

    public static int pricePreviewItemKey = 2131366287;

    public static int pricePreviewItemValue = 2131366288;

    public static int pricePreviewList = 2131366289;

    public static int pricePropertyTextView = 2131366290;

    public static int priceRatingBar = 2131366292;

    public static int priceRentFilterTextView = 2131366294;

    public static int priceRentTextView = 2131366295;

    public static int priceRentView = 2131366296;

    public static int priceRv = 2131366302;

    public static int priceShimmerItemView = 2131366304;

    public static int priceStatusApartmentTextView = 2131366305;

    public static int priceTextView = 2131366306;

    public static int priceTitleTextView = 2131366309;

    public static int priceTotalTextView = 2131366311;

    public static int priceValueTextVIew = 2131366314;

    public static int priceValueTextView = 2131366315;

    public static int priceView = 2131366316;

    public static int priceViewsBarrier = 2131366317;

    public static int priceWeekCheckBox = 2131366318;

    public static int priceWeekEditText = 2131366319;

    public static int priceWeekLayout = 2131366320;

    public static int priceWeeklyEditText = 2131366321;

    public static int priceWeeklyView = 2131366322;

    public static int priceYearCheckBox = 2131366323;

    public static int priceYearEditText = 2131366324;

    public static int priceYearlyEditText = 2131366325;

    public static int priceYearlyLayout = 2131366326;

    public static int priceYearlyView = 2131366327;

    public static int pricingRatingTextView = 2131366328;

    public static int primaryButton = 2131366329;

    public static int primaryButtonCV = 2131366330;

    public static int primarySurveyButton = 2131366332;

    public static int primeImageView = 2131366335;

    public static int privacyIdentityCheckBox = 2131366336;

    public static int privacyIdentityTextView = 2131366337;

    public static int privacyPolicyTextView = 2131366340;

    public static int privacyPolicyView = 2131366341;

    public static int privacyWebView = 2131366342;

    public static int productDescriptionSkeletonCV = 2131366360;

    public static int productDescriptionTextView = 2131366361;

    public static int productDetailLoadingView = 2131366362;

    public static int productNameSkeletonCV = 2131366363;

    public static int productNameTextView = 2131366364;

    public static int productTypeTextView = 2131366365;

    public static int profileAlertCV = 2131366368;

    public static int profileBarrier = 2131366369;

    public static int profileBirthdayInputCV = 2131366370;

    public static int profileDividerCV = 2131366372;

    public static int profileEducationCV = 2131366373;

    public static int profileEmergencyPhoneCV = 2131366374;

    public static int profileGenderSelectCV = 2131366375;

    public static int profileHometownInputCV = 2131366376;

    public static int profileJobDescriptionInputCV = 2131366379;

    public static int profileJobSelectCV = 2131366380;

    public static int profileKos = 2131366381;

    public static int profileNameInputCV = 2131366382;

    public static int profileOwnerGroup = 2131366384;

    public static int profileOwnerImageView = 2131366385;

    public static int profileOwnerTextView = 2131366386;

    public static int profileRedDotView = 2131366389;

    public static int profileStatusSelectCV = 2131366391;

    public static int profileTenantImageView = 2131366392;

    public static int profileTenantTextView = 2131366393;

    public static int profileTenantView = 2131366394;

    public static int profileUserScrollView = 2131366396;

    public static int progressBar = 2131366397;

    public static int progressCv = 2131366400;

    public static int progressLoading = 2131366403;

    public static int progressLoyaltyRecyclerView = 2131366404;

    public static int progress_loading = 2131366409;

    public static int progress_loading_search = 2131366410;

    public static int progress_loading_subscribe = 2131366411;

    public static int promoBarrier = 2131366413;

    public static int promoCityTextView = 2131366414;

    public static int promoDescriptionText = 2131366415;

    public static int promoGroup = 2131366418;

    public static int promoIcon = 2131366419;

    public static int promoIconCV = 2131366420;

    public static int promoInfoTextView = 2131366421;

    public static int promoNameTextView = 2131366423;

    public static int promoShimmerItemView = 2131366426;

    public static int promoText = 2131366427;

    public static int promoTextView = 2131366428;

    public static int promoTitleTextView = 2131366429;

    public static int promoTitleToolbarTextView = 2131366430;

    public static int promoToolbarView = 2131366431;

    public static int promoView = 2131366432;

    public static int promotedCitiesView = 2131366433;

    public static int promotedImageView = 2131366434;

    public static int promotedKosImageView = 2131366435;

    public static int promotedKosRecyclerView = 2131366436;

    public static int promotionToolbar = 2131366437;

    public static int propertyAppBarLayout = 2131366439;

    public static int propertyAroundImageView = 2131366440;

    public static int propertyAroundTextView = 2131366441;

    public static int propertyAroundView = 2131366442;

    public static int propertyCountTextView = 2131366443;

    public static int propertyEmptyImageView = 2131366445;

    public static int propertyEmptyTextView = 2131366446;

    public static int propertyGenderTextView = 2131366447;

    public static int propertyImageView = 2131366449;

    public static int propertyLabelView = 2131366451;

    public static int propertyLineView = 2131366452;

    public static int propertyLocationTextView = 2131366453;

    public static int propertyMessageAroundTextView = 2131366454;

    public static int propertyNameInputFieldCV = 2131366455;

    public static int propertyNameTextView = 2131366456;

    public static int propertyNearbyTextView = 2131366457;

    public static int propertyNearbyView = 2131366458;

    public static int propertyPeekConstraintLayout = 2131366459;

    public static int propertyPhotoImageView = 2131366460;

    public static int propertyRecyclerView = 2131366461;

    public static int propertySeeBarrier = 2131366462;

    public static int propertySeeTextView = 2131366463;

    public static int propertySwipeRefreshLayout = 2131366464;

    public static int propertySwitchView = 2131366465;

    public static int propertyTabLayout = 2131366466;

    public static int propertyToolbar = 2131366468;

    public static int propertyTopAdsTextView = 2131366469;

    public static int propertyTypeTextView = 2131366471;

    public static int propertyUpdateRecyclerView = 2131366473;

    public static int propertyView = 2131366474;

    public static int propertyViewPager = 2131366475;

    public static int provisionTopDividerCV = 2131366482;

    public static int provisionsDivider = 2131366483;

    public static int publicFacilitiesLoading = 2131366484;

    public static int publicFacilitiesView = 2131366485;

    public static int publicFacilityRatingBar = 2131366486;

    public static int publicFacilityRatingTextView = 2131366487;

    public static int quarterAnnuallyCheckBox = 2131366489;

    public static int questionRadioGroup = 2131366495;

    public static int questionRecyclerView = 2131366496;

    public static int questionSurveyDividerCV = 2131366497;

    public static int questionTitleTextView = 2131366499;

    public static int radioButton = 2131366503;

    public static int radioButtonView = 2131366504;

    public static int radioCv = 2131366505;

    public static int radioGroupCV = 2131366506;

    public static int radioGroupCv = 2131366507;

    public static int radioRecyclerView = 2131366508;

    public static int rangePriceClickTextView = 2131366510;

    public static int rangePromoTextView = 2131366511;

    public static int rangeTimeView = 2131366512;

    public static int rateRatingBar = 2131366513;

    public static int rateRatingTextView = 2131366514;

    public static int ratingBar_average = 2131366516;

    public static int ratingBar_fasilitas_kamar = 2131366517;

    public static int ratingBar_fasilitas_umum = 2131366518;

    public static int ratingBar_harga = 2131366519;

    public static int ratingBar_keamanan = 2131366520;

    public static int ratingBar_kebersihan = 2131366521;

    public static int ratingBar_kenyamanan = 2131366522;

    public static int ratingDotTextView = 2131366523;

    public static int ratingGroup = 2131366524;

    public static int ratingImageView = 2131366525;

    public static int ratingKosView = 2131366526;

    public static int ratingRoomTextView = 2131366527;

    public static int ratingTextView = 2131366529;

    public static int ratingTitleCleanTextView = 2131366530;

    public static int ratingTitleComfortTextView = 2131366531;

    public static int ratingTitlePriceTextView = 2131366532;

    public static int ratingTitlePublicFacility = 2131366533;

    public static int ratingTitleRoomFacilityTextView = 2131366534;

    public static int ratingTitleSafetyTextView = 2131366535;

    public static int ratingView = 2131366537;

    public static int rb_choice = 2131366541;

    public static int rb_furnished_kost = 2131366542;

    public static int rb_gender_man = 2131366543;

    public static int rb_gender_mix = 2131366544;

    public static int rb_gender_woman = 2131366545;

    public static int rb_not_furnished_kost = 2131366546;

    public static int rb_room_size_another = 2131366547;

    public static int rb_room_size_large = 2131366548;

    public static int rb_room_size_medium = 2131366549;

    public static int rb_room_size_small = 2131366550;

    public static int reactiveVacancyButton = 2131366553;

    public static int readMoreFlashSaleButton = 2131366556;

    public static int reasonDescTextArea = 2131366561;

    public static int reasonEditText = 2131366563;

    public static int reasonRecyclerView = 2131366565;

    public static int reasonView = 2131366567;

    public static int recyclerView = 2131366579;

    public static int recycler_view_subscribe = 2131366580;

    public static int redDot = 2131366581;

    public static int redDotChatView = 2131366583;

    public static int redirectButton = 2131366601;

    public static int refundBankAccountNumberTextView = 2131366603;

    public static int refundBankAccountNumberValueTextView = 2131366604;

    public static int refundBankAccountTenantTextView = 2131366605;

    public static int refundBankAccountTenantValueTextView = 2131366606;

    public static int refundBankNameTextView = 2131366607;

    public static int refundBankNameValueTextView = 2131366608;

    public static int registerButton = 2131366619;

    public static int registerIllustrationCV = 2131366620;

    public static int registerOwnerButton = 2131366621;

    public static int registerOwnerTextView = 2131366622;

    public static int registerScrollView = 2131366623;

    public static int registerTextView = 2131366624;

    public static int registerToolbarView = 2131366625;

    public static int relatedApartmentRecyclerView = 2131366629;

    public static int relatedApartmentTextView = 2131366630;

    public static int relatedKosNameTextView = 2131366631;

    public static int relatedKosShimmerView = 2131366632;

    public static int relatedRoomConstraintLayout = 2131366633;

    public static int relatedRoomImageView = 2131366634;

    public static int relatedRoomRecyclerView = 2131366635;

    public static int relatedRoomSeeAllButton = 2131366636;

    public static int relatedRoomTextView = 2131366637;

    public static int relativeLayout = 2131366638;

    public static int relativeLayout2 = 2131366639;

    public static int reload = 2131366640;

    public static int reloadButton = 2131366641;

    public static int reloadView = 2131366642;

    public static int remainingRoomImageView = 2131366645;

    public static int remainingRoomsBarrier = 2131366646;

    public static int remainingRoomsTextView = 2131366647;

    public static int reminderAlertCV = 2131366651;

    public static int reminderTextView = 2131366654;

    public static int rentCv = 2131366658;

    public static int rentPeriodTextView = 2131366659;

    public static int rentPriceFilterView = 2131366662;

    public static int rentPriceTextView = 2131366663;

    public static int rentPriceTitle = 2131366664;

    public static int rentPriceValue = 2131366665;

    public static int rentSectionDivider = 2131366666;

    public static int rentTimeTextView = 2131366668;

    public static int rentTypeDividerCV = 2131366669;

    public static int rentTypeFilterView = 2131366670;

    public static int rentTypeGroup = 2131366671;

    public static int rentTypeRadioButton = 2131366672;

    public static int rentTypeRadioGroup = 2131366673;

    public static int rentTypeRecyclerView = 2131366674;

    public static int rentTypeSpinner = 2131366675;

    public static int rentTypeSpinnerView = 2131366676;

    public static int rentTypeTextView = 2131366677;

    public static int rentTypeView = 2131366678;

    public static int rentValueInput = 2131366679;

    public static int replyAtTextView = 2131366684;

    public static int replyOwnerTitleTextView = 2131366685;

    public static int replyTextView = 2131366686;

    public static int reportApartmentTextView = 2131366687;

    public static int reportApartmentView = 2131366688;

    public static int reportRoomButton = 2131366693;

    public static int reportTopDividerCV = 2131366696;

    public static int requestBookingView = 2131366699;

    public static int requestForgotPasswordView = 2131366702;

    public static int resendOtpButton = 2131366704;

    public static int resetButton = 2131366705;

    public static int resetFilterTextView = 2131366706;

    public static int residenceMaxRadioButton = 2131366707;

    public static int residencePlusRadioButton = 2131366708;

    public static int residenceRadioButton = 2131366709;

    public static int residenceRadioGroup = 2131366710;

    public static int resultNotificationView = 2131366713;

    public static int resultPictureImageView = 2131366714;

    public static int resultTextView = 2131366715;

    public static int retakeImageView = 2131366716;

    public static int retakePhotoButton = 2131366717;

    public static int retryButton = 2131366718;

    public static int returnButton = 2131366720;

    public static int reviewAtTextView = 2131366723;

    public static int reviewCountApartmentTextView = 2131366724;

    public static int reviewCountCardView = 2131366725;

    public static int reviewCountTextView = 2131366726;

    public static int reviewDetailScrollView = 2131366728;

    public static int reviewGPCheckBox = 2131366729;

    public static int reviewGPRecyclerView = 2131366730;

    public static int reviewLoyaltyRecyclerView = 2131366731;

    public static int reviewLoyaltyTextView = 2131366732;

    public static int reviewNestedScrollView = 2131366733;

    public static int reviewOTAView = 2131366734;

    public static int reviewOneImageView = 2131366735;

    public static int reviewPhotosRecyclerView = 2131366736;

    public static int reviewRecyclerView = 2131366737;

    public static int reviewSectionView = 2131366738;

    public static int reviewTextView = 2131366739;

    public static int reviewThreeImageView = 2131366740;

    public static int reviewTwoImageView = 2131366741;

    public static int reviewsRecyclerView = 2131366743;

    public static int rewardTextView = 2131366746;

    public static int rgApartmentPrice = 2131366748;

    public static int rg_bath_type = 2131366749;

    public static int rg_fac_room = 2131366750;

    public static int rg_kost_room_size = 2131366751;

    public static int rg_kost_type_user = 2131366752;

    public static int rg_room_space = 2131366753;

    public static int rightArrowIcon = 2131366756;

    public static int rightButton = 2131366758;

    public static int rightChartLineView = 2131366760;

    public static int rightFilterSliderButton = 2131366761;

    public static int rightFrameLayout = 2131366762;

    public static int rightGuideline = 2131366763;

    public static int rightImageView = 2131366766;

    public static int rightLine = 2131366767;

    public static int rightMarginGuideline = 2131366769;

    public static int rightTextView = 2131366773;

    public static int rightToolbarImageView = 2131366776;

    public static int rlImageKostPremium = 2131366781;

    public static int rlLoadingOwnerProperty = 2131366782;

    public static int rlVacancyAreaToolbar = 2131366784;

    public static int rl_action_button = 2131366785;

    public static int rl_add_user_market = 2131366786;

    public static int rl_age = 2131366787;

    public static int rl_autocomplete_address = 2131366788;

    public static int rl_big_loading_booking = 2131366789;

    public static int rl_btn_survey = 2131366790;

    public static int rl_choice = 2131366791;

    public static int rl_claim_kost = 2131366792;

    public static int rl_cleanlinessRatingBar = 2131366793;

    public static int rl_comfortRatingBar = 2131366794;

    public static int rl_confirm_report = 2131366795;

    public static int rl_detail_reply_review = 2131366796;

    public static int rl_detail_star = 2131366797;

    public static int rl_detail_user_survey = 2131366798;

    public static int rl_dialog_owner_survey_content = 2131366799;

    public static int rl_empty_list_main = 2131366800;

    public static int rl_empty_market = 2131366801;

    public static int rl_empty_update = 2131366802;

    public static int rl_gender = 2131366803;

    public static int rl_generalFacilityRatingBar = 2131366804;

    public static int rl_header_survey_free = 2131366805;

    public static int rl_image_review = 2131366806;

    public static int rl_image_review_right = 2131366807;

    public static int rl_info = 2131366808;

    public static int rl_info_owner_call = 2131366809;

    public static int rl_info_owner_reviews = 2131366810;

    public static int rl_info_owner_survey = 2131366811;

    public static int rl_info_subscribe = 2131366812;

    public static int rl_jobs = 2131366813;

    public static int rl_lama_sewa = 2131366814;

    public static int rl_layout = 2131366815;

    public static int rl_left_star = 2131366816;

    public static int rl_lihat_detail = 2131366817;

    public static int rl_loading_duplicate_kost = 2131366818;

    public static int rl_loading_reply = 2131366819;

    public static int rl_loading_report = 2131366820;

    public static int rl_loading_user_ads = 2131366821;

    public static int rl_main_report = 2131366822;

    public static int rl_main_review_item = 2131366823;

    public static int rl_main_reviews = 2131366824;

    public static int rl_nama_survey = 2131366825;

    public static int rl_owner_dialog_survey_extend = 2131366826;

    public static int rl_phone_survey = 2131366827;

    public static int rl_photo = 2131366828;
  }
}
