package com.weldelin.dabang.feature.broadcastChat;

public final class R {
    public static final class ViewIds {
        public static int address = 2131362054;
        public static int appBar = 2131362154;
        public static int applyRentButtonCV = 2131362167;
        public static int backToMenuButtonCV = 2131362237;
        public static int benefitsImageView = 2131362320;
        public static int bottomDividerCV = 2131362422;
        public static int bottomInvoiceView = 2131362426;
        public static int bottomView = 2131362435;
        public static int broadcastChatAppBar = 2131362451;
        public static int broadcastChatFooter = 2131362452;
        public static int broadcastChatRecyclerView = 2131362453;
        public static int broadcastChatTextView = 2131362454;
        public static int broadcastContentSection = 2131362455;
        public static int broadcastInfoAlertCV = 2131362457;
        public static int broadcastMessage = 2131362458;
        public static int broadcastMessageTitle = 2131362459;
        public static int broadcastReceiverRecyclerView = 2131362460;
        public static int broadcastStatus = 2131362461;
        public static int bubbleChatView = 2131362527;
        public static int buyPackageButtonCV = 2131362559;
        public static int buyPackageView = 2131362561;
        public static int cardContainer = 2131362633;
        public static int cardView = 2131362636;
        public static int changeKostButtonCV = 2131362683;
        public static int changeMessageButtonCV = 2131362685;
        public static int chatTextView = 2131362725;
        public static int container = 2131363003;
        public static int createBroadcastButtonCV = 2131363080;
        public static int createdDate = 2131363082;
        public static int createdDateSection = 2131363083;
        public static int createdDateTitle = 2131363084;
        public static int createdDateValue = 2131363085;
        public static int decriptionBenefitsTextView = 2131363171;
        public static int descBroadcastReceiverTextView = 2131363208;
        public static int descSelectMessageTextView = 2131363231;
        public static int descriptionEmptyChatTextView = 2131363245;
        public static int descriptionPreviewBCTextView = 2131363252;
        public static int descriptionStepTextView = 2131363259;
        public static int descriptionSuccessTextView = 2131363261;
        public static int descriptionTextView = 2131363263;
        public static int detailBroadcastAppBar = 2131363286;
        public static int detailBroadcastSwipeRefresh = 2131363287;
        public static int detailBroadcastToolbar = 2131363288;
        public static int detailKostSection = 2131363327;
        public static int divider = 2131363422;
        public static int dividerCV = 2131363429;
        public static int doneButtonCV = 2131363446;
        public static int doneDividerCV = 2131363447;
        public static int emptyMessagesView = 2131363605;
        public static int emptyStateDesc = 2131363618;
        public static int emptyStateTitle = 2131363622;
        public static int emptyStateView = 2131363624;
        public static int emptyView = 2131363627;
        public static int errorMessage = 2131363660;
        public static int framePhoneView = 2131364015;
        public static int genderLabel = 2131364064;
        public static int genderLabelCV = 2131364065;
        public static int guideline = 2131364180;
        public static int illustrationCV = 2131364390;
        public static int infoKostView = 2131364466;
        public static int informationIconCV = 2131364486;
        public static int inputMessageButtonCV = 2131364519;
        public static int inputMessageTextAreaCV = 2131364520;
        public static int inputMessagesView = 2131364521;
        public static int inputTemplateMessageCV = 2131364567;
        public static int invoiceButtonCV = 2131364602;
        public static int keyboardDoneView = 2131364677;
        public static int kostBroadcastRecyclerView = 2131364803;
        public static int kostImageView = 2131364806;
        public static int kostNameTextView = 2131364809;
        public static int kostOverlay = 2131364810;
        public static int loadingShimmerView = 2131365087;
        public static int mainCoordinatorLayout = 2131365141;
        public static int manyMoreTextView = 2131365284;
        public static int messageSentCountSection = 2131365470;
        public static int messageSentCountShimmer = 2131365471;
        public static int messageSentTitle = 2131365472;
        public static int messageSentValue = 2131365473;
        public static int messagesTextView = 2131365483;
        public static int monthlyPriceTextView = 2131365541;
        public static int msgBroadcastReceiverTextView = 2131365554;
        public static int msgInputMessageTextView = 2131365556;
        public static int msgSelectKostTextView = 2131365558;
        public static int nestedScrollView = 2131365656;
        public static int notYetMessagesTextView = 2131365726;
        public static int numberCircleView = 2131365766;
        public static int numberTextView = 2131365775;
        public static int photoKostImageView = 2131366145;
        public static int previewBCTextView = 2131366240;
        public static int previewMessageButtonCV = 2131366245;
        public static int recyclerView = 2131366579;
        public static int roomAvailableLabelCV = 2131366866;
        public static int roomAvailableTextView = 2131366868;
        public static int roomCountLabel = 2131366871;
        public static int roomPhoto = 2131366915;
        public static int roomTitle = 2131366937;
        public static int roomTypeTextView = 2131366943;
        public static int screenDescription = 2131367027;
        public static int screenTitle = 2131367029;
        public static int searchBar = 2131367045;
        public static int seeBroadcastReceiverButtonCV = 2131367149;
        public static int selectKostAppBar = 2131367189;
        public static int selectKostBtn = 2131367190;
        public static int selectKostFooter = 2131367191;
        public static int selectKostToolbar = 2131367192;
        public static int selectMessageButtonCV = 2131367195;
        public static int selectMessagesRecyclerView = 2131367196;
        public static int selectedKostBgView = 2131367209;
        public static int selectedKostCV = 2131367210;
        public static int selectedMessageView = 2131367211;
        public static int selectedMessagesTextView = 2131367212;
        public static int sendButtonCV = 2131367222;
        public static int sentDateSection = 2131367240;
        public static int sentDateTitle = 2131367241;
        public static int sentDateValue = 2131367242;
        public static int showAdsButtonCV = 2131367292;
        public static int showDetailButton = 2131367298;
        public static int showDetailPackageTextView = 2131367299;
        public static int showTipsButtonCV = 2131367311;
        public static int stickiedView = 2131367525;
        public static int swipeRefreshLayout = 2131367624;
        public static int tipsBCMessageView = 2131367885;
        public static int tipsTextView = 2131367889;
        public static int titleBroadcastReceiverTextView = 2131367912;
        public static int titleCollapsingToolbarTextView = 2131367923;
        public static int titleEmptyChatTextView = 2131367949;
        public static int titleInputMessageTextView = 2131367979;
        public static int titleSelectKostTextView = 2131368085;
        public static int titleStepTextView = 2131368103;
        public static int titleSuccessTextView = 2131368106;
        public static int titleTextView = 2131368117;
        public static int titleTotalBroadcastReceiverTextView = 2131368128;
        public static int toastCV = 2131368168;
        public static int toastContainer = 2131368169;
        public static int toolbarView = 2131368202;
        public static int totalBroadcastReceiverBgView = 2131368234;
        public static int totalBroadcastReceiverCV = 2131368235;
        public static int totalBroadcastReceiverTextView = 2131368236;
        public static int totalBroadcastReceiverTopView = 2131368237;
        public static int totalBroadcastReceiverValueTextView = 2131368238;
        public static int totalBroadcastReceiverView = 2131368239;
        public static int unitType = 2131368541;
        public static int warningInvoiceTextView = 2131368794;
    }

    public static final class string {
        public static int action_add_broadcast_chat = 2131886127;

        public static int action_apply_rent = 2131886145;

        public static int action_back = 2131886148;

        public static int action_back_to_menu = 2131886150;

        public static int action_buy_package = 2131886157;

        public static int action_cancel_remove_bc = 2131886166;

        public static int action_change = 2131886169;

        public static int action_create_broadcast_chat = 2131886206;

        public static int action_done = 2131886216;

        public static int action_exit = 2131886234;

        public static int action_help_and_tips = 2131886250;

        public static int action_input_message = 2131886260;

        public static int action_next = 2131886282;

        public static int action_preview_message = 2131886320;

        public static int action_request_change_package = 2131886343;

        public static int action_see = 2131886369;

        public static int action_see_ads = 2131886370;

        public static int action_see_all_package = 2131886377;

        public static int action_see_invoice = 2131886385;

        public static int action_send = 2131886407;

        public static int action_view_detail = 2131886469;

        public static int description_alert_broadcast = 2131886725;

        public static int description_benefits_packages = 2131886726;

        public static int description_empty_broadcast_chat = 2131886730;

        public static int description_empty_property = 2131886731;

        public static int description_select_kost = 2131886770;

        public static int hint_search_property = 2131887779;

        public static int msg_broadcast_limit_error = 2131888180;

        public static int msg_broadcast_limit_prefix = 2131888181;

        public static int msg_broadcast_receiver = 2131888182;

        public static int msg_created_date_at = 2131888281;

        public static int msg_created_date_at_prefix = 2131888282;

        public static int msg_desc_select_message = 2131888313;

        public static int msg_description_preview_broadcast_chat = 2131888324;

        public static int msg_description_success_send_bc = 2131888326;

        public static int msg_error_contains_phone_email_link = 2131888409;

        public static int msg_error_empty_template_message = 2131888425;

        public static int msg_error_input_message_first = 2131888440;

        public static int msg_error_room_full_when_sent_bc = 2131888469;

        public static int msg_failed_broadcast = 2131888493;

        public static int msg_failed_send_broadcast_chat = 2131888516;

        public static int msg_ftue_broadcast_chat_one = 2131888574;

        public static int msg_ftue_broadcast_chat_three = 2131888575;

        public static int msg_ftue_broadcast_chat_two = 2131888576;

        public static int msg_goldplus = 2131888593;

        public static int msg_hint_input_bc_message = 2131888605;

        public static int msg_input_message = 2131888647;

        public static int msg_intercept_data_will_be_remove = 2131888661;

        public static int msg_many_more = 2131888717;

        public static int msg_maximum_character = 2131888725;

        public static int msg_message_sent = 2131888727;

        public static int msg_not_yet_messages = 2131888781;

        public static int msg_per_monthly = 2131888819;

        public static int msg_read_more = 2131888887;

        public static int msg_remaining_rooms = 2131888906;

        public static int msg_room_full_error = 2131888939;

        public static int msg_select_your_kost = 2131888962;

        public static int msg_sending_broadcast = 2131888968;

        public static int msg_sent_broadcast = 2131888969;

        public static int msg_sent_date_at = 2131888970;

        public static int msg_tips_broadcast_chat = 2131889059;

        public static int msg_tooltip_prospective_tenant = 2131889074;

        public static int msg_tooltip_total_receiver = 2131889077;

        public static int msg_total_available_room = 2131889080;

        public static int msg_warning_invoice = 2131889148;

        public static int msg_your_message = 2131889168;

        public static int msg_zero_broadcast_receiver = 2131889172;

        public static int subtitle_broadcast_receiver = 2131889502;

        public static int title_alert_broadcast = 2131889629;

        public static int title_broadcast_chat = 2131889740;

        public static int title_broadcast_chat_details = 2131889741;

        public static int title_broadcast_receiver = 2131889742;

        public static int title_empty_broadcast_chat = 2131889971;

        public static int title_empty_property = 2131889984;

        public static int title_ftue_broadcast_chat_one = 2131890090;

        public static int title_ftue_broadcast_chat_three = 2131890091;

        public static int title_ftue_broadcast_chat_two = 2131890092;

        public static int title_full = 2131890093;

        public static int title_input_message = 2131890188;

        public static int title_intercept_data_will_be_remove = 2131890214;

        public static int title_left_room_format = 2131890247;

        public static int title_preview_broadcast_chat = 2131890534;

        public static int title_select_kost = 2131890731;

        public static int title_select_message = 2131890732;

        public static int title_select_your_kost = 2131890736;

        public static int title_success_send_bc = 2131890815;

        public static int title_total_broadcast_receiver = 2131890867;
    }

    public static final class layout {
        public static int activity_broadcast_chat = 2131558456;

        public static int activity_broadcast_receiver = 2131558457;

        public static int activity_create_broadcast_chat = 2131558471;

        public static int activity_detail_broadcast_chat = 2131558478;

        public static int activity_onboarding_broadcast_chat = 2131558590;

        public static int activity_preview_broadcast_chat = 2131558626;

        public static int activity_select_broadcast_templates = 2131558663;

        public static int activity_select_kost = 2131558664;

        public static int activity_success_screen_send_bc = 2131558679;

        public static int component_broadcast_chat_item = 2131558748;

        public static int component_broadcast_receiver_item = 2131558749;

        public static int component_goldplus_benefits_item = 2131558766;

        public static int component_input_template_message = 2131558783;

        public static int component_kost_broadcast_item = 2131558791;

        public static int component_kost_broadcast_loading_item = 2131558792;

        public static int component_selected_kost = 2131558847;

        public static int component_template_message_item = 2131558856;

        public static int component_total_broadcast_receiver = 2131558866;
    }
}
