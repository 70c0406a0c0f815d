/*
 * Declares a flat table of string constants, grouped under comment headings by screen or feature,
 * where each value is a lowercase snake_case lookup name. No code here reads, writes or combines
 * them. Each field is public, static and final with a literal initializer, so each is a
 * compile-time constant that other classes read straight from the class. The compiler copies such
 * constants into the classes that use them, so a changed value only reaches those classes once
 * they are recompiled as well. A constant's name and its string often differ, so search by the
 * string value when tracing where a key is used.
 */
package com.weldelin.template.interfaces;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would carry
 * no state of its own, since every member is static, and callers reach the constants through the
 * class name.
 */
public class RConfigKey {

    /* CONTACT PAGE */
    public static final String CONTACT_TOOLBAR_TEXT = "contact_toolbar_text";
    /**
     * The values are fixed literals, and String.equals is exact and case-sensitive. A lookup keyed
     * on one of them therefore matches only this exact spelling, underscores included.
     */
    public static final String CONTACT_TOOLBAR_COLOR = "contact_toolbar_color";
    /**
     * The value says "sub_title" while the name says only SUB, and the next two keys expand the
     * same way. A text search for "contact_sub_text" finds nothing.
     */
    public static final String CONTACT_SUB_TEXT = "contact_sub_title_text";
    public static final String CONTACT_SUB_TSIZE = "contact_sub_title_tsize";
    /**
     * This value ends in "_color", while CONTACT_MSG_TCOLOR below ends in "_tcolor". The suffix in
     * a constant's name is not a reliable guide to its string.
     */
    public static final String CONTACT_SUB_TCOLOR = "contact_sub_title_color";
    /**
     * This apartment key keeps "send" in both its name and its value, unlike the CONTACT_MSG_ keys
     * further down.
     */
    public static final String CONTACT_SEND_MSG_APARTMENT_TEXT =
        "contact_send_msg_apartment_text";
    public static final String CONTACT_SUB_APARTMENT_TITLE_TEXT =
        "contact_sub_apartment_title_text";
    /**
     * These four names leave out the word SEND that their values contain. For example,
     * CONTACT_MSG_TEXT maps to "contact_send_msg_text", and the size, color and background keys
     * follow the same pattern.
     */
    public static final String CONTACT_MSG_TEXT = "contact_send_msg_text";
    public static final String CONTACT_MSG_TSIZE = "contact_send_msg_tsize";
    public static final String CONTACT_MSG_TCOLOR = "contact_send_msg_tcolor";
    public static final String CONTACT_MSG_BG = "contact_send_msg_bg";
    /**
     * The two values differ only by the trailing "_two", so each is a separate key, and nothing in
     * this class links one to the other.
     */
    public static final String FORMAT_SMS = "format_sms";
    public static final String FORMAT_SMS_TWO = "format_sms_two";

    //FOR CONTACT US
    public static final String TOOLTIP_CONTACT_VISIBILITY = "tooltip_contact_visibility";
    /**
     * The value begins with "chat_question", not with "contact", so it does not share the prefix
     * of its neighbours.
     */
    public static final String CONTACT_US_SURVEY = "chat_question_tenant_survey";

    /* BOOKING PAGE */
    public static final String BOOKING_TITLE = "booking_title";
    /**
     * The three welcome keys share one prefix and differ only in their last segment: "_text",
     * "_tsize" and "_tcolor".
     */
    public static final String WELCOME_OWNER_DESC_TEXT = "welcome_owner_desc_text";
    public static final String WELCOME_OWNER_DESC_TSIZE = "welcome_owner_desc_tsize";
    public static final String WELCOME_OWNER_DESC_TCOLOR = "welcome_owner_desc_tcolor";

    /* BOOKING HISTORY */
    public static final String BOOKING_HISTORY_TOOLBAR_TEXT = "booking_history_toolbar_text";
    /**
     * The history keys below use the prefix "booking_history_", which is distinct from the voucher
     * group's prefix. A key with the same ending in each group still names two separate entries.
     */
    public static final String BOOKING_HISTORY_SEE_TEXT = "booking_history_see_text";
    public static final String BOOKING_HISTORY_PEMESANAN_TEXT = "booking_history_pemesanan_text";
    public static final String BOOKING_HISTORY_CHECKIN_TEXT = "booking_history_checkin_text";
    /**
     * This key sits under the history heading, yet its value starts with "booking_voucher_", the
     * prefix of the next group.
     */
    public static final String BOOKING_VOUCHER_ASK_CS_TEXT = "booking_voucher_ask_cs_text";

    /* BOOKING VOUCHER */
    public static final String BOOKING_VOUCHER_TOOLBAR_TEXT = "booking_voucher_toolbar_text";
    /**
     * Every key in this voucher group equals its constant name in lower case. For example,
     * BOOKING_VOUCHER_PAYMENT_METHOD_TEXT becomes "booking_voucher_payment_method_text", so a new
     * voucher key can follow the same rule.
     */
    public static final String BOOKING_VOUCHER_PAYMENT_METHOD_TEXT = "booking_voucher_payment_method_text";
    public static final String BOOKING_VOUCHER_PAYMENT_DATE_TEXT = "booking_voucher_payment_date_text";
    /**
     * The voucher and history groups each have their own pemesanan and checkin keys. Changing the
     * string of one leaves the other screen's key untouched.
     */
    public static final String BOOKING_VOUCHER_PEMESANAN_TEXT = "booking_voucher_pemesanan_text";
    public static final String BOOKING_VOUCHER_CHECKIN_TEXT = "booking_voucher_checkin_text";
    public static final String BOOKING_VOUCHER_CHECKOUT_TEXT = "booking_voucher_checkout_text";
    /**
     * GARANSI and NO_GARANSI are two independent keys. The second is not built from the first, so
     * each needs its own entry wherever keys are supplied.
     */
    public static final String BOOKING_VOUCHER_GARANSI_TEXT = "booking_voucher_garansi_text";
    public static final String BOOKING_VOUCHER_NO_GARANSI_TEXT = "booking_voucher_no_garansi_text";
    /**
     * The guest detail keys run one per field: title, number, name, birthday, email and phone.
     * Each is a separate string, so adding a field means adding a constant.
     */
    public static final String BOOKING_VOUCHER_DETAIL_GUEST_TITLE_TEXT =
        "booking_voucher_detail_guest_title_text";
    public static final String BOOKING_VOUCHER_GUEST_NUMBER_TEXT =
        "booking_voucher_guest_number_text";
    public static final String BOOKING_VOUCHER_GUEST_NAME_TEXT = "booking_voucher_guest_name_text";
    public static final String BOOKING_VOUCHER_GUEST_BIRTHDAY_TEXT =
        "booking_voucher_guest_birthday_text";
    public static final String BOOKING_VOUCHER_GUEST_EMAIL_TEXT =
        "booking_voucher_guest_email_text";
    public static final String BOOKING_VOUCHER_GUEST_PHONE_TEXT =
        "booking_voucher_guest_phone_text";
    /**
     * The pay limit key and the two wait keys after it are separate entries, each with the group's
     * voucher prefix.
     */
    public static final String BOOKING_VOUCHER_LIMIT_PAY_TEXT = "booking_voucher_limit_pay_text";
    public static final String BOOKING_VOUCHER_WAIT_CONFIRM_TEXT =
        "booking_voucher_wait_confirm_text";
    public static final String BOOKING_VOUCHER_WAIT_DESC_TEXT = "booking_voucher_wait_desc_text";
    /**
     * The total pay and payment status keys are distinct from BOOKING_VOUCHER_DETAIL_PAYMENT_TEXT
     * further down, although all three mention payment.
     */
    public static final String BOOKING_VOUCHER_TOTAL_PAY_TEXT = "booking_voucher_total_pay_text";
    public static final String BOOKING_VOUCHER_PAYMENT_STATUS_TEXT =
        "booking_voucher_payment_status_text";
    public static final String BOOKING_VOUCHER_TRANSFER_DESC_TEXT =
        "booking_voucher_transfer_desc_text";
    public static final String BOOKING_VOUCHER_DETAIL_ORDER_TEXT =
        "booking_voucher_detail_order_text";
    public static final String BOOKING_VOUCHER_DETAIL_PAYMENT_TEXT =
        "booking_voucher_detail_payment_text";
    /**
     * The four order keys cover length, type, count and price total, each under
     * "booking_voucher_order_".
     */
    public static final String BOOKING_VOUCHER_ORDER_ROOM_LENGTH_TEXT =
        "booking_voucher_order_room_length_text";
    public static final String BOOKING_VOUCHER_ORDER_ROOM_TYPE_TEXT =
        "booking_voucher_order_room_type_text";
    public static final String BOOKING_VOUCHER_ORDER_ROOM_COUNT_TEXT =
        "booking_voucher_order_room_count_text";
    public static final String BOOKING_VOUCHER_ORDER_PRICE_TOTAL_TEXT =
        "booking_voucher_order_price_total_text";
    /**
     * The map and telp button keys share the "booking_voucher_btn_" prefix and differ only in
     * their last word.
     */
    public static final String BOOKING_VOUCHER_BTN_MAP_TEXT =
        "booking_voucher_btn_map_text";
    public static final String BOOKING_VOUCHER_BTN_TELP_TEXT =
        "booking_voucher_btn_telp_text";
    /**
     * Three cancel-related voucher keys follow: the plain one, the lock one and the proccess one.
     * Each has its own string.
     */
    public static final String BOOKING_VOUCHER_CANCEL_TEXT =
        "booking_voucher_cancel_text";
    public static final String BOOKING_VOUCHER_CONFIRM_PAYMENT_TEXT =
        "booking_voucher_confirm_payment_text";
    public static final String BOOKING_VOUCHER_LOCK_CANCEL_TEXT =
        "booking_voucher_lock_cancel_text";
    /**
     * The value keeps the "proccess" spelling of the name, so it must be written exactly that way
     * wherever the key is matched.
     */
    public static final String BOOKING_VOUCHER_PROCCESS_CANCEL_TEXT =
        "booking_voucher_proccess_cancel_text";

    /* CANCEL BOOKING  */
    public static final String CANCEL_BOOKING_TOOLBAR_TEXT =
        "cancel_booking_toolbar_text";
    /**
     * The cancel booking keys also equal their names in lower case, with the prefix
     * "cancel_booking_".
     */
    public static final String CANCEL_BOOKING_DESC_TEXT =
        "cancel_booking_desc_text";
    public static final String CANCEL_BOOKING_BT_SUBMIT_TEXT =
        "cancel_booking_bt_submit_text";
    public static final String CANCEL_BOOKING_DIALOG_MSG_TEXT =
        "cancel_booking_dialog_msg_text";

    /* MAMIPAY CONFIG */
    public static final String DISBURSEMENT_HELP_URL = "url_help_disbursement";
    /**
     * DISBURSEMENT_HELP_URL maps to "url_help_disbursement" with the word order reversed, while
     * this key's name and value read alike.
     */
    public static final String URL_HELP_CENTER_MAMIPOIN_TENANT =
        "url_help_center_mamipoin_tenant";
    public static final String BOOKING_BENEFIT_SLIDER_ENDPOINT =
        "booking_benefit_slider_endpoint";

    /* JAM MALAM */
    public static final String AFTER_NIGHT_BOOKING_VALIDATION_MESSAGE =
        "after_night_booking_validation_message";

    //PROMO
    public static final String PROMO_TOOLBAR_TITLE_TEXT =  "promo_toolbar_title_text";
    /**
     * The promo keys equal their constant names in lower case. The extra space after each "=" has
     * no effect on the value.
     */
    public static final String PROMO_PASANG_BUTTON_TEXT =  "promo_pasang_button_text";
    public static final String PROMO_TITLE_TEXT =  "promo_title_text";
    public static final String PROMO_TITLE_HINT_TEXT =  "promo_title_hint_text";
    /**
     * PROMO_MAX_TITLE_COUNT and PROMO_MAX_TITLE_TEXT are separate keys, one named as a count and
     * the other as text. This class does not tie them together.
     */
    public static final String PROMO_MAX_TITLE_COUNT =  "promo_max_title_count";
    public static final String PROMO_MAX_TITLE_TEXT =  "promo_max_title_text";
    public static final String PROMO_TITLE_EXAMPLE_TEXT =  "promo_title_example_text";
    public static final String PROMO_DESC_TEXT =  "promo_desc_text";
    public static final String PROMO_DETAIL_TEXT =  "promo_detail_text";
    public static final String PROMO_DETAIL_HINT_TEXT =  "promo_detail_hint_text";
    public static final String PROMO_PERIODE_TEXT =  "promo_periode_text";
    public static final String PROMO_PERIODE_START_TEXT =  "promo_periode_start_text";
    public static final String PROMO_PERIODE_STOP_TEXT =  "promo_periode_stop_text";
    /**
     * The value ends in "_section_config", as do the homepage header key and a later promo
     * homepage key. Each is still its own entry.
     */
    public static final String PROMO_NGEBUT_KOS_SECTION_CONFIG =  "promo_ngebut_kos_section_config";

    /* HOMEPAGE KEY */
    public static final String HOMEPAGE_HEADER_SECTION_CONFIG = "homepage_header_section_config";
    /**
     * The two homepage limit keys differ only in their final segment: "flash_sale" and
     * "kos_recommendation".
     */
    public static final String HOMEPAGE_LIMIT_FLASH_SALE = "homepage_limit_flash_sale";
    public static final String HOMEPAGE_LIMIT_KOS_RECOMMENDATION =
        "homepage_limit_kos_recommendation";

    //THEME
    public static final String SEARCH_KOST_ET_HINT = "search_kost_et_hint";
    /**
     * The keys under this heading start with "search_" rather than anything naming a theme, and
     * later lines mix in item, claim and filter dialog keys.
     */
    public static final String SEARCH_KOST_ET_TSIZE = "search_kost_et_tsize";
    public static final String SEARCH_KOST_ET_TCOLOR = "search_kost_et_tcolor";
    public static final String SEARCH_NOT_FOUND_TEXT = "search_not_found_text";
    public static final String SEARCH_FOUND_TEXT = "search_found_text";
    /**
     * The cluster keys give one text color, one promoted text color, and four background keys:
     * normal, man, woman and mix.
     */
    public static final String SEARCH_CLUSTER_TSIZE = "search_cluster_tsize";
    public static final String SEARCH_CLUSTER_TCOLOR = "search_cluster_tcolor";
    public static final String SEARCH_CLUSTER_TCOLOR_PROMOTED = "search_cluster_tcolor_promoted";
    public static final String SEARCH_CLUSTER_BG_NORMAL = "search_cluster_bg_normal";
    public static final String SEARCH_CLUSTER_BG_MAN = "search_cluster_bg_man";
    public static final String SEARCH_CLUSTER_BG_WOMAN = "search_cluster_bg_woman";
    public static final String SEARCH_CLUSTER_BG_MIX = "search_cluster_bg_mix";
    /**
     * Each claim element has its own text, tsize, tcolor and bgcolor keys where present. The edit
     * text hint has no bgcolor key, and the add and result elements do.
     */
    public static final String SEARCH_CLAIM_ET_HINT_TEXT = "search_claim_et_hint_text";
    public static final String SEARCH_CLAIM_ET_HINT_TCOLOR = "search_claim_et_hint_tcolor";
    public static final String SEARCH_CLAIM_ET_TSIZE = "search_claim_et_tsize";
    public static final String SEARCH_CLAIM_RESULT_TEXT = "search_claim_result_text";
    public static final String SEARCH_CLAIM_RESULT_TCOLOR = "search_claim_result_tcolor";
    public static final String SEARCH_CLAIM_RESULT_TSIZE = "search_claim_result_tsize";
    public static final String SEARCH_CLAIM_RESULT_BGCOLOR = "search_claim_result_bgcolor";
    public static final String SEARCH_CLAIM_ADD_TEXT = "search_claim_add_text";
    public static final String SEARCH_CLAIM_ADD_TSIZE = "search_claim_add_tsize";
    public static final String SEARCH_CLAIM_ADD_TCOLOR = "search_claim_add_tcolor";
    public static final String SEARCH_CLAIM_ADD_BGCOLOR = "search_claim_add_bgcolor";
    /**
     * This item key breaks the "search_" prefix of its neighbours. The claim dialog keys after it
     * use "claimkost_" with no separator inside that word.
     */
    public static final String ITEM_ROOM_SPONSORED_TEXT =  "item_room_sponsored_text";
    public static final String CLAIMKOST_SUCCESSDIALOG_TSIZE =  "claimkost_successdialog_tsize";
    public static final String CLAIMKOST_SUCCESSDIALOG_TEXT =  "claimkost_successdialog_text";
    public static final String CLAIMKOST_SUCCESSDIALOG_TCOLOR =  "claimkost_successdialog_tcolor";
    /**
     * The save filter dialog has three tsize keys but only one text key, for the title. The filter
     * and desc parts have no text key here.
     */
    public static final String SAVE_FILTER_DIALOG_TITLE_TSIZE =  "save_filter_dialog_title_tsize";
    public static final String SAVE_FILTER_DIALOG_TITLE_TEXT =  "save_filter_dialog_title_text";
    public static final String SAVE_FILTER_DIALOG_FILTER_TSIZE =  "save_filter_dialog_filter_tsize";
    public static final String SAVE_FILTER_DIALOG_DESC_TSIZE =  "save_filter_dialog_desc_tsize";

    //FORM OWNER
    public static final String SUGGEST_NOT_FOUND_TEXT = "suggest_not_found_text";
    /**
     * The suggest keys form two found/not-found pairs: one plain and one ending in "_check_in".
     */
    public static final String SUGGEST_FOUND_TEXT = "suggest_found_text";
    public static final String SUGGEST_NOT_FOUND_CHECK_IN = "suggest_not_found_check_in";
    public static final String SUGGEST_FOUND_CHECK_IN = "suggest_found_check_in";

    //FILTER
    public static final String FILTER_WAKTU_TEXT = "filter_waktu_text";
    /**
     * The filter keys equal their names in lower case, and all of them end in "_text".
     */
    public static final String FILTER_TIPE_GENDER_TEXT = "filter_tipe_gender_text";
    public static final String FILTER_FASILITAS_TEXT = "filter_fasilitas_text";
    public static final String FILTER_FASILITAS_LAIN_TEXT = "filter_fasilitas_lain_text";
    public static final String FILTER_HARGA_TEXT = "filter_harga_text";
    public static final String FILTER_OK_BUTTON_TEXT = "filter_ok_button_text";
    public static final String FILTER_RESET_BUTTON_TEXT = "filter_reset_button_text";

    //OWNER FLOW
    public static final String WHY_STOP_BUTTON_TEXT = "why_stop_button_text";
    /**
     * The four stop keys share the "why_stop_" prefix and cover the button, hint, title and
     * toolbar.
     */
    public static final String WHY_STOP_HINT_TEXT = "why_stop_hint_text";
    public static final String WHY_STOP_TITLE_TEXT = "why_stop_title_text";
    public static final String WHY_STOP_TOOLBAR_TEXT = "why_stop_toolbar_text";
    /**
     * The daily booking title, image url and direct url are three independent keys. One being
     * present does not imply the others are.
     */
    public static final String DAILY_BOOKING_TITLE = "daily_booking_title";
    public static final String DAILY_BOOKING_IMAGE_URL = "daily_booking_image_url";
    public static final String DAILY_BOOKING_DIRECT_URL = "daily_booking_direct_url";

    /**
     * The popup keys come in on and off pairs of title and message, followed by three error keys.
     */
    public static final String POPUP_ON_TITLE_TEXT = "popup_on_title_text";
    public static final String POPUP_ON_MESSAGE_TEXT = "popup_on_message_text";
    public static final String POPUP_OFF_TITLE_TEXT = "popup_off_title_text";
    public static final String POPUP_OFF_MESSAGE_TEXT = "popup_off_message_text";
    /**
     * The name spells ERORR but the value spells "error". Searching the strings for "erorr" finds
     * neither this key nor the two below.
     */
    public static final String OK_POPUP_ERORR_TEXT = "ok_popup_error_text";
    public static final String POPUP_ERORR_TITLE_TEXT = "popup_error_title_text";
    public static final String POPUP_ERORR_MESSAGE_TEXT = "popup_error_message_text";

    //OWNERFLOW
    public static final String ITEM_ROOM_GENDER_MALE = "item_room_gender_male_text";
    /**
     * The gender name keys drop the "_TEXT" that their values carry. ITEM_ROOM_GENDER_MALE maps to
     * "item_room_gender_male_text".
     */
    public static final String ITEM_ROOM_GENDER_FEMALE = "item_room_gender_female_text";
    public static final String ITEM_ROOM_GENDER_UNISEX = "item_room_gender_unisex_text";
    public static final String ITEM_ROOM_GENDER_TCOLOR = "item_room_gender_tcolor";
    /**
     * Each gender has its own bgcolor key, while all three share the single tcolor key above.
     */
    public static final String ITEM_ROOM_GENDER_MALE_BGCOLOR = "item_room_gender_male_bgcolor";
    public static final String ITEM_ROOM_GENDER_FEMALE_BGCOLOR = "item_room_gender_female_bgcolor";
    public static final String ITEM_ROOM_GENDER_UNISEX_BGCOLOR = "item_room_gender_unisex_bgcolor";
    /**
     * The three kamar background keys are full, satu and ada, each a separate entry.
     */
    public static final String ITEM_ROOM_KAMAR_FULL_BGCOLOR = "item_room_kamar_full_bgcolor";
    public static final String ITEM_ROOM_KAMAR_SATU_BGCOLOR = "item_room_kamar_satu_bgcolor";
    public static final String ITEM_ROOM_KAMAR_ADA_BGCOLOR = "item_room_kamar_ada_bgcolor";


    // DETAIL ROOM PAGE
    public static final String DETAIL_ROOM_CALL_BGCOLOR = "detail_room_call_bgcolor";
    /**
     * The call button keys split size into two keys, large and small, rather than using a single
     * tsize key.
     */
    public static final String DETAIL_ROOM_CALL_TCOLOR = "detail_room_call_tcolor";
    public static final String DETAIL_ROOM_CALL_TEXT = "detail_room_call_text";
    public static final String DETAIL_ROOM_CALL_LARGE_TSIZE = "detail_room_call_large_tsize";
    public static final String DETAIL_ROOM_CALL_SMALL_TSIZE = "detail_room_call_small_tsize";
    /**
     * This apartment key breaks the "detail_room_" prefix shared by the rest of the group.
     */
    public static final String DETAIL_APARTMENT_CALL_TEXT = "detail_apartment_call_text";
    public static final String DETAIL_ROOM_BOOKING_TEXT = "detail_room_booking_text";
    public static final String DETAIL_ROOM_ALBUM_BGCOLOR = "detail_room_album_bgcolor";
    public static final String DETAIL_ROOM_CONTENT_BGCOLOR = "detail_room_content_bgcolor";
    public static final String DETAIL_ROOM_NAME_TCOLOR = "detail_room_name_tcolor";
    public static final String DETAIL_ROOM_FAC_KAMAR_TEXT = "detail_room_fac_kamar_text";
    public static final String DETAIL_ROOM_FAC_KM_TEXT = "detail_room_fac_km_text";
    public static final String DETAIL_ROOM_FAC_LINGKUNG_TEXT = "detail_room_fac_lingkung_text";
    public static final String DETAIL_ROOM_FAC_UMUM_TEXT = "detail_room_fac_umum_text";
    public static final String DETAIL_ROOM_KET_TEXT = "detail_room_ket_text";
    public static final String DETAIL_ROOM_PARKIR_TEXT = "detail_room_parkir_text";
    /**
     * The min pay and another pay keys are named VALUE but, like every constant here, hold only
     * the lookup string.
     */
    public static final String DETAIL_ROOM_VALUE_MIN_PAY = "detail_room_value_min_pay";
    public static final String DETAIL_ROOM_VALUE_ANOTHER_PAY = "detail_room_value_another_pay";
    public static final String DETAIL_ROOM_TEXT_VALUE_TSIZE = "detail_room_text_value_tsize";
    public static final String DETAIL_ROOM_TEXT_VALUE_TCOLOR = "detail_room_text_value_tcolor";
    public static final String DETAIL_ROOM_RELATED_TEXT = "detail_room_related_text";
    /**
     * This tsize and tcolor pair has no qualifier and is distinct from the "_text_value_" pair two
     * lines above.
     */
    public static final String DETAIL_ROOM_TSIZE= "detail_room_tsize";
    public static final String DETAIL_ROOM_TCOLOR = "detail_room_tcolor";
    /**
     * The value starts with "room_detail" where the rest of the group starts with "detail_room".
     */
    public static final String ROOM_DETAIL_SEE_HEADER_PROMO = "room_detail_see_header_promo";

    //AKUN SAYA
    public static final String SET_SALDO_PIN_DEFAULT_CLICK_PRICE = "set_saldo_pin_default_click_price";
    /**
     * The saldo pin keys cover a default click price plus the ok and cancel button texts.
     */
    public static final String SET_SALDO_PIN_OK_BUTTON_TEXT = "set_saldo_pin_ok_button_text";
    public static final String SET_SALDO_PIN_CANCEL_BUTTON_TEXT = "set_saldo_pin_cancel_button_text";
    /**
     * The three premium zero kost keys cover the title, message and ok text of one message, each
     * looked up separately.
     */
    public static final String PREMIUM_ZERO_KOST_TITLE_TEXT = "premium_zero_kost_title_text";
    public static final String PREMIUM_ZERO_KOST_MESSAGE_TEXT = "premium_zero_kost_message_text";
    public static final String PREMIUM_ZERO_KOST_OK_TEXT = "premium_zero_kost_ok_text";

    //MARKET
    public static final String MSG_PROPERTY_TOOLTIP_CONTACT = "msg_property_tooltip_contact";
    /**
     * The property and market tooltip keys differ only in their second word.
     */
    public static final String MSG_MARKET_TOOLTIP_CONTACT = "msg_market_tooltip_contact";

    //Server names
    public static final String DORMELOR_SERVER_NAME = "dormelor_server_name";
    /**
     * These two values differ only by a trailing "s", so a one-letter slip selects the other key.
     */
    public static final String DORMELOR_SERVER_NAMES = "dormelor_server_names";
    public static final String MAMIPAY_SERVER_NAME = "mamipay_server_name";
    /**
     * Same singular and plural split as the dormelor server keys, with distinct strings.
     */
    public static final String MAMIPAY_SERVER_NAMES = "mamipay_server_names";
    /**
     * The staging subdomain key stands apart from the server name pairs above it.
     */
    public static final String STAGING_SUBDOMAIN_NAME = "staging_subdomain_name";

    //Event tracker
    public static final String PRODUCTION_EVENT_TRACKER_KEY = "api_logger_production_url";
    /**
     * The name ends in KEY while the value ends in "_url". Production and staging each have their
     * own entry.
     */
    public static final String STAGING_EVENT_TRACKER_KEY = "api_logger_staging_url";

    /**
     * The value is only the lookup name. The token itself does not appear in this class.
     */
    public static final String KEY_FACEBOOK_CLIENT_TOKEN = "facebook_client_token";

    /**
     * The label url key has no matching icon key, unlike the badge pair below.
     */
    public static final String GOLDPLUS_LABEL_URL = "goldplus_label_url";

    //MAMI ROOMS BADGE
    public static final String MAMIROOMS_BADGE_URL = "mamirooms_badge_url";
    /**
     * The badge url and the badge icon url are separate keys for one badge.
     */
    public static final String MAMIROOMS_BADGE_ICON_URL = "mamirooms_badge_icon_url";

    // booking pemilik
    public static final String OWNER_BOOKING_POPUP = "popup_daftarbbk";
    /**
     * This filter flag sits under the booking heading. It and the owner flags below start with
     * "is_", unlike most keys.
     */
    public static final String IS_FILTER_CLASSES = "is_filter_classes";
    //OWNER NOTIFICATION BADGE
    public static final String IS_SHOW_OWNER_BOOKING_BADGE = "is_show_owner_booking_badge";
    /**
     * The compress flag is separate from the three image compression values further down. This
     * class does not link them.
     */
    public static final String IS_NEED_COMPRESS_IMAGE = "is_need_compress_image";
    /**
     * The variant flag for the owner badges section is its own key, separate from the booking
     * badge flag above.
     */
    public static final String IS_VARIANT_OWNER_BADGES_SECTION =
        "is_variant_owner_badges_section";
    //IN APP REVIEW
    public static final String IN_APP_REVIEW_CONFIG_KEY =
        "limiter_in_app_review_hours";
    // GP GOLDPLUS
    public static final String GOLDPLUS_TITLE = "goldplus_title";
    /**
     * These three keys share the prefix of the title key just above. Two of them carry a
     * "dashboard_register_" segment.
     */
    public static final String GOLDPLUS_BADGE_ICON_URL = "goldplus_badge_icon_url";
    public static final String GOLDPLUS_DASHBOARD_REGISTER_LABEL = "goldplus_dashboard_register_label";
    public static final String GOLDPLUS_DASHBOARD_REGISTER_BENEFITS = "goldplus_dashboard_register_benefits";

    //MAMIADS
    public static final String VIEW_PAGE_MAMIADS_STATISTIC = "view_page_mamiads_statistic";
    /**
     * The room count key is named MAX but holds only its lookup string, like every field here.
     */
    public static final String MAX_COUNT_ROOM_AVAILABLE = "max_count_room_available";

    //MAMIADS STATISTIC CASHBACK
    public static final String GP_STATISTIC_CASHBACK_GOLDPLUS = "cashback_saldo_premium_gold_plus";

    //Image compression
    public static final String VALUE_IMAGE_COMPRESS = "value_image_compress";
    /**
     * The compression value and its two size limits are three separate keys, height and width each
     * on their own.
     */
    public static final String VALUE_MAX_HEIGHT_IMAGE_COMPRESS = "value_max_height_image_compress";
    public static final String VALUE_MAX_WIDTH_IMAGE_COMPRESS = "value_max_width_image_compress";

    //MAMIADS LANDING PAGE HISTORY USER
    public static final String MAMIADS_LANDING_PAGE_WEB_VIEW_URL = "mamiads_landing_page_web_view_url";

    // APIK Badge
    public static final String APIK_BADGE_URL = "apik_badge_url";

    // GoldPlus - MamiAds Section
    public static final String GOLDPLUS_PROMO_HOMEPAGE_SECTION_CONFIG = "goldplus_promo_homepage_section_config";

    /**
     * The broadcast badge and invite dialog keys stand apart from any heading.
     */
    public static final String SHOW_BADGE_NEW_BROADCAST_CHAT = "show_badge_new_broadcast_chat";
    public static final String DIALOG_INVITE_PREMIUM_HISTORY_OWNER_TITLE = "dialog_invite_premium_history_owner_title";
    /**
     * The two contract values start with "ubah_kontrak_", so searching for "edit_contract" finds
     * the constants but not their strings.
     */
    public static final String EDIT_CONTRACT_INFO_ALERT = "ubah_kontrak_info_alert";
    public static final String EDIT_CONTRACT_MODAL_CONFIRMATION = "ubah_kontrak_modal_confirmation";

    // Flash sale
    public static final String FLASH_SALE_LIST_URL = "flash_sale_list_url";
    /**
     * The three flash sale keys name a list url, a landing page url and a popup image url.
     */
    public static final String FLASH_SALE_LANDING_PAGE_URL = "flash_sale_landing_page_url";
    public static final String FLASH_SALE_POPUP_IMAGE_URL = "flash_sale_popup_image_url";

    //Mamiprime Dashboard Banner
    public static final String MAMIPRIME_DASHBOARD_ENTRY_POINT = "mamiprime_dashboard_entry_point";

    //Feature Flag
    public static final String IS_MAMISERVICE_ENABLED = "is_mamiservice_enabled";

    /**
     * The value adds "_size" between "photo" and "in_mb", which the constant name leaves out.
     */
    public static final String MAX_OWNER_PHOTO_IN_MB = "max_owner_photo_size_in_mb";
    public static final String USER_STATEMENTS_REPORT = "user_statements_report";
    public static final String USER_PRIVACY_POLICY_CONTENT = "user_privacy_policy_content";

    public static final String ENABLE_SURVEY_BRANDING =  "enable_survey_branding";

    public static final String PREMIUM_FEATURES = "premium_features";
    /**
     * The impression tracker flag is separate from the premium features key above it.
     */
    public static final String IS_KOS_IMPRESSION_TRACKER_ACTIVE = "is_kos_impression_tracker_active";

    public static final String CONTENT_TERM_CONDITION_LOYALTY = "content_term_condition_loyalty";
    /**
     * The value carries the digit without a separator: "tooltip_reward_3month".
     */
    public static final String TOOLTIP_REWARD_3MONTH = "tooltip_reward_3month";
    public static final String TOOLTIP_HOW_TO_GET_REWARD = "tooltip_how_to_get_reward";
    public static final String TOOLTIP_YOU_GOT_REWARD_ON_MONTH = "tooltip_you_got_reward_on_month";
    /**
     * This key's name and value insert "YOU" before "HOW_TO", which keeps it distinct from
     * TOOLTIP_HOW_TO_GET_REWARD two lines above.
     */
    public static final String TOOLTIP_YOU_HOW_TO_GET_REWARD_ON_MONTH = "tooltip_you_how_to_get_reward_on_month";
    /**
     * The four loyalty term condition keys differ only in the word before "_term_condition": room,
     * review, booking and transaction.
     */
    public static final String TOOLTIP_LOYALTY_ROOM_TERM_CONDITION = "tooltip_loyalty_room_term_condition";
    public static final String TOOLTIP_LOYALTY_REVIEW_TERM_CONDITION = "tooltip_loyalty_review_term_condition";
    public static final String TOOLTIP_LOYALTY_BOOKING_TERM_CONDITION = "tooltip_loyalty_booking_term_condition";
    public static final String TOOLTIP_LOYALTY_TRANSACTION_TERM_CONDITION = "tooltip_loyalty_transaction_term_condition";

    public static final String URL_TERMS_AND_CONDITION = "url_terms_and_condition";
    /**
     * The next value uses the plural "conditions" while this one uses "condition", so the two
     * strings differ in more than one word.
     */
    public static final String URL_TERMS_AND_CONDITION_GOLD_PLUS = "url_terms_and_condition_gold_plus";
    public static final String URL_TERMS_AND_CONDITIONS_NEW_GOLD_PLUS = "url_terms_and_conditions_new_gold_plus";
    /**
     * The value reverses the order to "url_help_biling_management" and keeps the single-l spelling
     * of the name.
     */
    public static final String URL_BILING_MANAGEMENT_HELP = "url_help_biling_management";
    /**
     * The two visible label keys differ only in their second word. The double space before "=" has
     * no effect.
     */
    public static final String VISIBLE_GOLDPLUS_NEW_LABEL  = "visible_goldplus_new_label";
    public static final String VISIBLE_SPECIAL_NEW_LABEL  = "visible_special_new_label";
    public static final String INFO_BALANCE_FORM = "info_balance_form";

    //Chat widget config
    public static final String ASK_CS_TITLE_TEXT = "ask_cs_title_text";
    public static final String ASK_PHONE_CHAT_QUESTION_ID = "ask_phone_chat_question_id";
    /**
     * The value puts the words in the reverse order from the name, with "app_id" last.
     */
    public static final String APP_ID_SENDBIRD = "sendbird_app_id";
    public static final String CS_USER_ANDROID_IDS = "cs_user_android_ids";
    public static final String BROADCAST_CHAT_WEBVIEWS = "broadcast_chat_webviews";
    public static final String CHAT_COVER_URL = "chat_cover_url";

    /**
     * The value splits "info_bar" with an underscore, where the name writes INFOBAR as one word.
     */
    public static final String INFOBAR_OWNER_DASHBOARD = "info_bar_owner_dashboard";

    // MamiPoin Un-routable Deeplink
    public static final String URL_HELP_CHAT_CS = "help_chat_cs_url";
    /**
     * The answer and question keys use "redemption_detail" in their values, not the REDEEM wording
     * of their names.
     */
    public static final String ANSWER_FAQ_DETAIL_REDEEM = "answer_redemption_detail";
    public static final String QUESTION_FAQ_DETAIL_REDEEM = "question_redemption_detail";
    /**
     * The value has no word in common with the constant name, so it can only be found by its own
     * string.
     */
    public static final String MAMIPOIN_CS = "whatsapp_number_redemption_detail";

    //WEBVIEW DEEPLINK REDIRECT URL
    public static final String WEBVIEW_DEEPLINK_REDIRECT_URLS = "webview_deeplink_redirect_urls";

    //GEOCODE
    public static final String IS_GEOCODE_ENABLE = "is_geocode_enable";
    /**
     * This login migration flag sits under the geocode heading but is unrelated to the geocode
     * keys by name.
     */
    public static final String IS_ENABLE_LOGIN_MIGRATION = "is_enable_login_migration";
    public static final String TESTING_GEOCODE_API_KEY = "testing_geocode_api_key";
    /**
     * The value begins with "prod_" where the name says PRODUCTION, and, as with the testing key,
     * it holds only a lookup name.
     */
    public static final String PRODUCTION_GEOCODE_API_KEY = "prod_geocode_api_key";

    //BROADCAST CHAT
    public static final String MIGRATION_CHAT = "migration_chat";
    /**
     * The name ends in MODEL while the value ends in "_content".
     */
    public static final String ONBOARDING_BROADCAST_CHAT_MODEL = "onboarding_broadcast_chat_content";
    public static final String NUM_OF_RATING_SCALE = "num_of_rating_scale";

    /**
     * Here too the name spells ERORR while the value spells "error".
     */
    public static final String IS_SHOW_POPUP_ERORR = "is_show_popup_error";

    // Chat policy
    public static final String CHAT_POLICY_HYPERLINK_TEXT = "chat_policy_hyperlink_text";
    /**
     * The hyperlink text and url are separate keys, each of which needs its own entry.
     */
    public static final String CHAT_POLICY_HYPERLINK_URL = "chat_policy_hyperlink_url";

    // Chat warnings
    public static final String CHAT_WARNING_FOR_NON_KOST_TEXT = "chat_warning_for_non_kost_text";
    /**
     * Kost and non-kost warnings form two parallel triples of text, link text and url. The kost
     * triple follows on the next three lines.
     */
    public static final String CHAT_WARNING_FOR_NON_KOST_LINK_TEXT = "chat_warning_for_non_kost_link_text";
    public static final String CHAT_WARNING_FOR_NON_KOST_URL = "chat_warning_for_non_kost_url";
    public static final String CHAT_WARNING_FOR_KOST_TEXT = "chat_warning_for_kost_text";
    public static final String CHAT_WARNING_FOR_KOST_LINK_TEXT = "chat_warning_for_kost_link_text";
    public static final String CHAT_WARNING_FOR_KOST_URL = "chat_warning_for_kost_url";

    /**
     * The wording key is separate from the six warning keys above and shares no suffix with them.
     */
    public static final String CHAT_WARNING_WORDING = "chat_warning_wording";

    public static final String SURVEY_APARTMENT_NOTE_1 = "survey_apartment_note_1";
    public static final String SURVEY_APARTMENT_NOTE_2 = "survey_apartment_note_2";
    /**
     * The value joins "gp2" with no underscore, unlike the name UPGRADE_GP_2_MODAL.
     */
    public static final String UPGRADE_GP_2_MODAL = "upgrade_gp2_modal";
    public static final String KOS_RULE_ICON_COLOR = "kos_rule_icon_color";

    // Property Type Selection
    public static final String PROPERTY_KOS_TITLE = "property_kos_title";
    /**
     * The property selection keys pair a title with a url for kos, apartment and marketplace.
     */
    public static final String PROPERTY_KOS_URL = "property_kos_url";
    public static final String PROPERTY_APARTMENT_TITLE = "property_apartment_title";
    public static final String PROPERTY_APARTMENT_URL = "property_apartment_url";
    public static final String PROPERTY_MARKETPLACE_TITLE = "property_marketplace_title";
    public static final String PROPERTY_MARKETPLACE_URL = "property_marketplace_url";
    /**
     * The apartment promo text key is separate from the property title and url pairs above.
     */
    public static final String OWNER_APARTMENT_PROMO_TEXT = "owner_apartment_promo_text";

    // Property type popup information
    public static final String PROPERTY_TYPE_SELECTION_KONTRAKAN_INFO = "property_type_selection_kontrakan_info";

    //FLASHFILL
    public static final String PRETEXT_KOS_ADDRESS_QUESTION = "pretext_kos_address_question";
    /**
     * The address question id and the pretext above it are two separate keys.
     */
    public static final String ID_ADDRESS_QUESTION_BOOT = "id_address_question_boot";

    // TNC CREATE KOST
    public static final String TNC_CREATE_KOST = "tnc_create_kost";

    // Form Kos SaveButton
    public static final String FORM_KOST_MESSAGE_SAVE = "message_kost_save";
    /**
     * The save message value reads "message_kost_save", a different word order from
     * FORM_KOST_MESSAGE_SAVE. The native flag keeps the form prefix.
     */
    public static final String FORM_KOST_IS_NATIVE = "form_kost_is_native";

    //Tenant Terms and Conditions
    public static final String TERM_CONDITION_USER_BOOKING = "term_condition_user_booking";
    /**
     * The identity value drops the "term_condition" prefix entirely, and the next value spells
     * "pillar" where the name has PILAR.
     */
    public static final String TERM_CONDITION_IDENTITY_SECURITY = "identity_security_disclaimer";
    public static final String TERM_CONDITION_PILAR_ONE = "term_condition_user_pillar_one";

    //Privacy policy
    public static final String PRIVACY_CANCEL_BOOKING = "privacy_cancel_booking";
    /**
     * The two privacy keys cover cancellation and user booking separately.
     */
    public static final String PRIVACY_POLICY_USER_BOOKING = "privacy_policy_user_booking";

    //GoldPlus Bill
    public static final String DORMELOR_PHONE_NUMBER_PREMIUM = "dormelor_phone_number_premium";
    /**
     * The two premium phone keys differ only by a trailing "_id".
     */
    public static final String DORMELOR_PHONE_NUMBER_PREMIUM_ID = "dormelor_phone_number_premium_id";
    public static final String DORMELOR_BOOKING_PHONE_NUMBER = "dormelor_booking_phone_number";
    public static final String TERM_CONDITION_GOLD_PLUS_INVOICE = "term_condition_gold_plus_invoice";
    /**
     * The two reminder values are longer than their names, ending in "_on_detail_bill" and
     * "_on_kos_goldplus".
     */
    public static final String ALERT_REMINDER_UNPAID_INVOICE = "alert_reminder_unpaid_invoice_on_detail_bill";
    public static final String ALERT_REMINDER_ANY_UNPAID_INVOICE = "alert_reminder_any_unpaid_invoice_on_kos_goldplus";

    /**
     * The name and value match once lower-cased, although the declaration spans two lines.
     */
    public static final String CONTACT_DORMELOR_CS_UPGRADE_DOWNGRADE_GOLDPLUS =
        "contact_dormelor_cs_upgrade_downgrade_goldplus";

    //TERM AND CONDITION
    public static final String ENABLED_TERM_AND_CONDITION_POPUP_REGISTER = "enabled_term_and_condition_popup_register";
    /**
     * The popup register flag and the terms content key are separate entries under one heading.
     */
    public static final String TERMS_AND_CONDITIONS_GOLD_PLUS = "terms_and_conditions_gold_plus";

    //Help url and Privacy policy url
    public static final String PRIVACY_URL = "privacy_url";
    /**
     * The privacy url, the help url and the form api url are each a separate key.
     */
    public static final String URL_DORMELOR_PRIVACY = "url_dormelor_privacy";
    public static final String URL_MAMI_HELP = "url_mami_help";
    public static final String URL_GOOGLE_FORM_API = "url_google_form_api";

    //Gold Plus Invoice Manual transfer config
    public static final String IS_MANUAL_TRANSFER_GOLD_PLUS_INVOICE = "is_manual_transfer_gold_plus_invoice";

    //JSON BOOKING STATUS
    public static final String BOOKING_STATUS_FIRST_STATE = "booking_status_first_state";

    /**
     * These keys have no heading of their own and share no common prefix.
     */
    public static final String TITLE_YOUR_OWNER_ADS = "title_your_owner_ads";
    public static final String URL_USER_LEGAL_COMPLIANCE = "url_user_legal_compliance";
    public static final String MAMISERVICE_TITLE = "mamiservice_title";
    public static final String MAMISERVICE_IMAGE_URL = "mamiservice_image_url";
    /**
     * Three slide text keys share a single tsize key and a single tcolor key.
     */
    public static final String INTRO_SLIDE_TEXT1 = "intro_slide_text1";
    public static final String INTRO_SLIDE_TEXT2 = "intro_slide_text2";
    public static final String INTRO_SLIDE_TEXT3 = "intro_slide_text3";
    public static final String INTRO_SLIDE_TSIZE = "intro_slide_tsize";
    public static final String INTRO_SLIDE_TCOLOR = "intro_slide_tcolor";

    //Suggestion Kost config
    public static final String IGNORE_LIST_SUGGESTION = "ignore_list_suggestion";

    //Notification service interval
    public static final String VALUE_INTERVAL_NOTIFICATION_SERVICE = "value_interval_notification_service";

    //Search Area
    public static final String VALUE_METER_ZOOM_IN = "value_meter_zoom_in";
    /**
     * The search area keys combine one title, three "search_cari_" texts and the zoom meter value
     * above.
     */
    public static final String TITLE_WHAT_SEARCH = "title_what_search";
    public static final String SEARCH_CARI_AREA_TEXT = "search_cari_area_text";
    public static final String SEARCH_CARI_STATION_TEXT = "search_cari_station_text";
    public static final String SEARCH_CARI_KAMPUS_TEXT = "search_cari_kampus_text";
    /**
     * The three map zoom keys share the "peta_" prefix and differ only in min, max and default.
     */
    public static final String PETA_MIN_ZOOM = "peta_min_zoom";
    public static final String PETA_MAX_ZOOM = "peta_max_zoom";
    public static final String PETA_DEFAULT_ZOOM = "peta_default_zoom";

    //SMART REGISTER
    public static final String DATAKOST_CLAIM_TEXT = "datakost_claim_text";
    /**
     * The datakost keys include two setting texts that differ only by "v1" and "v2".
     */
    public static final String DATAKOST_ADD_TEXT = "datakost_add_text";
    public static final String DATAKOST_SETTING_V1_TEXT = "datakost_setting_v1_text";
    public static final String DATAKOST_SETTING_V2_TEXT = "datakost_setting_v2_text";

    //SETTING PROFILE
    public static final String SETTING_TITLE_TEXT = "setting_title_text";
    /**
     * The settings keys cover the title, the app version text and the update text.
     */
    public static final String SETTING_VERSI_APP_TEXT = "setting_versi_app_text";
    public static final String SETTING_UPDATE_TEXT = "setting_update_text";

    //HISTORY MAMIPOINT
    public static final String HISTORY_FIRST_TAB_TEXT = "history_first_tab_text";
    /**
     * The two history tab keys differ only in "first" and "second".
     */
    public static final String HISTORY_SECOND_TAB_TEXT = "history_second_tab_text";

    //toggle badge money back guarantee
    public static final String BADGE_MONEY_BACK_GUARANTEE_KEY = "badge_money_back_guarantee_key";

    /**
     * The value ends in "kos_saya", not in the MY_KOS order of the name.
     */
    public static final String EMPTY_STATE_MY_KOS = "empty_state_kos_saya";

    public static final String SUCCESS_EDIT_KOST_SCREEN = "success_edit_kost_screen";

    //Dekatmu
    public static final String IS_DEKATMU_ENABLE = "is_dekatmu_enable";
    /**
     * The dekatmu keys include two flags, two dialog texts and a link. The daily booking flag that
     * follows is not part of that group.
     */
    public static final String DEKATMU_NOT_SKIPPABLE = "dekatmu_not_skippable";
    public static final String DEKATMU_DIALOG_TITLE = "dekatmu_dialog_title";
    public static final String DEKATMU_DIALOG_SUBTITLE = "dekatmu_dialog_subtitle";
    public static final String DEKATMU_BRANCH_IO_LINK = "dekatmu_branch_io_link";
    public static final String IS_DAILY_BOOKING_ENABLED = "is_daily_booking_enabled";

    public static final String LOGO_OTA = "logo_ota";
    /**
     * Both photo tips values spell "kos", while the names spell KOST.
     */
    public static final String CREATE_KOST_PHOTO_TIPS_ALERT = "create_kos_photo_tips_alert";
    public static final String CREATE_KOST_PHOTO_TIPS_LAST_BUTTON = "create_kos_photo_tips_last_button";
    public static final String IS_SHOW_CHAT_FILE_ATTACHMENT = "is_show_chat_file_attachment";

    /**
     * This after-night message flag is separate from the validation message key near the top of
     * the file.
     */
    public static final String IS_SHOW_FIRST_PILLAR_AFTER_NIGHT_MESSAGE = "is_show_first_pillar_after_night_message";

    public static final String PRO_PHOTO_CONTENT_POPUP = "pro_photo_content_popup";

    /**
     * The label color and the label tail color are two separate keys.
     */
    public static final String KOS_LIST_LABEL_COLOR = "kos_list_label_color";
    public static final String KOS_LIST_LABEL_TAIL_COLOR = "kos_list_label_tail_color";

    public static final String LIMIT_PROPERTY_ACTIVE_DROP_DOWN = "limit_property_active_drop_down";

    // manage room
    public static final String MANY_ROOM_REMAINING =  "many_room_remaining";
    /**
     * The room remaining key and the update room dialog title are independent entries.
     */
    public static final String UPDATE_ROOM_DIALOG_TITLE =  "update_room_dialog_title";

    // Splash Screen Logo Loading Display
    public static final String SPLASH_DORMELOR_LOGO_IMAGE_URL =  "splash_dormelor_logo_image_url";
    /**
     * The splash logo url and tagline text are separate keys for the same screen.
     */
    public static final String SPLASH_DORMELOR_TAGLINE_TEXT =  "splash_dormelor_tagline_text";

    public static final String IS_SHOW_ID_VERIFICATION_USER_PROFILE = "is_show_id_verification_user_profile";

    public static final String FORM_AGREEMENT_REVIEW_TEXT = "form_agreement_review_text";
    /**
     * The last key, the history call flag, ends in "_enable" rather than starting with "is_" as
     * most flags here do.
     */
    public static final String HISTORY_OWNER_CALL_ENABLE = "history_owner_call_enable";
}
