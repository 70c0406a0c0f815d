package com.weldelin.dabang.feature.base;

public final class R {
    public static final class drawable {
        public static int bg_white_border_alto_rounded_4 = 2131231762;
        public static int separator_mercury_8 = 2131232710;
    }

    public static final class id {
        public static int alertBookingDate = 2131362074;
        public static int billLabel = 2131362330;
        public static int billPriceLabel = 2131362331;
        public static int bookingCalendarView = 2131362374;
        public static int bookingDateScrollView = 2131362379;
        public static int bottomDividerCV = 2131362422;
        public static int btnCloseBookingDialog = 2131362479;
        public static int buttonFlow = 2131362538;
        public static int checkBoxCV = 2131362732;
        public static int checkBoxFlow = 2131362734;
        public static int checkBoxLabel = 2131362735;
        public static int confirmationButtonView = 2131362983;
        public static int contractSubmissionAcceptButton = 2131363031;
        public static int contractSubmissionRejectButton = 2131363032;
        public static int descHeaderMessageTextView = 2131363215;
        public static int goldPlusLabel = 2131364108;
        public static int halfScreenGuideline = 2131364198;
        public static int headerBookingDate = 2131364206;
        public static int illustrationCV = 2131364390;
        public static int illustrationImageView = 2131364396;
        public static int ivDragIndicator = 2131364633;
        public static int leftButtonCV = 2131364907;
        public static int lineBottomView = 2131364950;
        public static int lineView = 2131364986;
        public static int maxCheckinDateMessage = 2131365368;
        public static int minCheckinDateMessage = 2131365493;
        public static int notHalfScreenGuideline = 2131365725;
        public static int noteMaxDateTextView = 2131365732;
        public static int rightButtonCV = 2131366759;
        public static int roomNumber = 2131366909;
        public static int tenantName = 2131367718;
        public static int titleDateStart = 2131367935;
        public static int toDetail = 2131368160;
        public static int tvSubtitle = 2131368353;
        public static int tvTitle = 2131368357;
        public static int viewStubWebView = 2131368731;
        public static int warningMessage = 2131368795;
    }

    public static final class layout {
        public static int component_contract_submission_item = 2131558754;
        public static int cv_singgahsini_modal = 2131559052;
        public static int dialog_booking_date = 2131559095;
        public static int dialog_calendar_booking = 2131559102;
        public static int partial_draggable = 2131559560;
        public static int view_stub_web_view = 2131559756;
    }

    public static final class string {
        public static int action_change_profile = 2131886173;
        public static int action_open_my_profile = 2131886301;
        public static int action_see_history_booking = 2131886383;
        public static int action_show = 2131886415;
        public static int action_to_history_booking = 2131886438;
        public static int action_understand = 2131886444;
        public static int cancel = 2131886603;
        public static int feature_base_action_accept_request = 2131886861;
        public static int feature_base_action_reject_request = 2131886862;
        public static int feature_base_action_tenant_detail = 2131886863;
        public static int feature_base_message_sending_message = 2131886864;
        public static int feature_base_msg_empty_room_number_submission = 2131886865;
        public static int feature_base_msg_link_registration_warning = 2131886866;
        public static int feature_base_msg_rent_discount_format = 2131886867;
        public static int feature_base_title_gold_plus_pascal_case = 2131886868;
        public static int msg_available_available_check_in_date = 2131888137;
        public static int msg_boaction_to_history_bookingoking_date_on_payment_note = 2131888161;
        public static int msg_cancel = 2131888194;
        public static int msg_format_ops_cannot_booking = 2131888566;
        public static int msg_please_select_booking_date = 2131888850;
        public static int subtitle_booking_modal_invalid_gender = 2131889499;
        public static int subtitle_booking_modal_invalid_occupation_format = 2131889500;
        public static int subtitle_empty_gender_data = 2131889514;
        public static int subtitle_empty_occupation_data = 2131889515;
        public static int title_booking_modal_invalid_data_format = 2131889729;
        public static int title_date_start_book_kos = 2131889888;
        public static int title_empty_gender_data = 2131889975;
        public static int title_empty_occupation_data = 2131889982;
        public static int title_finish_previous_booking = 2131890077;
        public static int title_message_booking = 2131890320;
        public static int title_ops_cannot_booking = 2131890420;
        public static int title_yesterday = 2131890982;
        public static int title_yet_booking = 2131890983;
    }
}
