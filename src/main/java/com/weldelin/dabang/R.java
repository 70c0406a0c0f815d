package com.weldelin.dabang;

public final class R {

    public static final class anim {
        public static int fade_in=0x7f01001e;
        public static int fade_out=0x7f01001f;
        public static int fly_in_up=0x7f010024;
        public static int fly_out_down=0x7f010025;
        public static int no_anim=0x7f01002d;
        public static int slide_down=0x7f01002e;
        public static int slide_up=0x7f010036;
        public static int stay=0x7f010039;
    }
    public static final class array {
        public static int ads_type=0x7f030000;
        public static int array_billing_rent_key=0x7f030002;
        public static int array_billing_rent_value=0x7f030003;
        public static int array_billing_sorting_key=0x7f030004;
        public static int array_billing_sorting_value=0x7f030005;
        public static int array_owner_booking_listener=0x7f03000d;
        public static int array_owner_profile_listener=0x7f03000e;
        public static int array_owner_property_tab_layout=0x7f03000f;
        public static int array_pots_owner_tutorial_desc=0x7f030010;
        public static int array_pots_owner_tutorial_title=0x7f030011;
        public static int array_pots_tenant_tutorial_desc=0x7f030012;
        public static int array_pots_tenant_tutorial_title=0x7f030013;
        public static int array_role_input_kost=0x7f030017;
        public static int booking_room_number=0x7f03001e;
        public static int detailRentTime=0x7f030022;
        public static int education_arrays=0x7f030023;
        public static int fb_permissions_array=0x7f030025;
        public static int form_price_type_date=0x7f030029;
        public static int id_min_bayar_room=0x7f03002e;
        public static int key_vacancy_job_type=0x7f030030;
        public static int menu_drawer=0x7f030031;
        public static int menu_icons=0x7f030032;
        public static int min_bayar_room=0x7f030033;
        public static int month_calendar_arrays=0x7f030034;
        public static int month_string_arrays=0x7f030035;
        public static int owner_dashboard_manage_kos_submenu_descriptions=0x7f030036;
        public static int owner_dashboard_manage_kos_submenu_descriptions_new_user=0x7f030037;
        public static int owner_dashboard_manage_kos_submenu_descriptions_without_booking=0x7f030038;
        public static int owner_dashboard_manage_kos_submenu_titles=0x7f030039;
        public static int owner_dashboard_manage_kos_submenu_titles_new_user=0x7f03003a;
        public static int owner_dashboard_manage_kos_submenu_titles_without_booking=0x7f03003b;
        public static int owner_dashboard_performance_kos_descriptions=0x7f03003c;
        public static int owner_dashboard_performance_kos_titles=0x7f03003d;
        public static int owner_dashboard_waiting_submenu_descriptions=0x7f03003e;
        public static int owner_dashboard_waiting_submenu_titles=0x7f03003f;
        public static int owner_manage_menu_kos_management_descs=0x7f030040;
        public static int owner_manage_menu_kos_management_titles=0x7f030041;
        public static int owner_manage_menu_kos_management_waiting_list_descs=0x7f030042;
        public static int owner_manage_menu_kos_management_waiting_list_titles=0x7f030043;
        public static int owner_manage_menu_my_property_descs=0x7f030044;
        public static int owner_manage_menu_my_property_titles=0x7f030045;
        public static int owner_manage_menu_promote_feature_descs=0x7f030046;
        public static int owner_manage_menu_promote_feature_titles=0x7f030047;
        public static int penginput_apartment=0x7f030048;
        public static int penginput_apartment_value=0x7f030049;
        public static int penginput_marketplace=0x7f03004a;
        public static int preview_stages_description=0x7f03004b;
        public static int preview_stages_name=0x7f03004c;
        public static int status_arrays=0x7f03004e;
        public static int text_menu_my_bank_account_arrays=0x7f03004f;
        public static int time_kost_filter=0x7f030050;
        public static int time_report=0x7f030051;
        public static int times=0x7f030052;
        public static int type_gender=0x7f030054;
        public static int vacancy_education=0x7f030055;
        public static int vacancy_job_type=0x7f030056;
        public static int vacancy_salary=0x7f030057;
        public static int waiting_list_form_check_in_date_options=0x7f030058;
    }
    public static final class attr {
        public static int blackDark=0x7f040071;
        public static int blackGrey=0x7f040072;
        public static int canvasOneColor=0x7f04009f;
        public static int canvasTwoColor=0x7f0400a0;
        public static int chart_axis=0x7f0400b5;
        public static int chart_labelsColor=0x7f0400b6;
        public static int chart_labelsFont=0x7f0400b7;
        public static int chart_labelsSize=0x7f0400b8;
        public static int chart_lineColor=0x7f0400b9;
        public static int chart_lineThickness=0x7f0400ba;
        public static int chart_pointsDrawable=0x7f0400bb;
        public static int chart_smoothLine=0x7f0400bc;
        public static int darkOne70Color=0x7f04015a;
        public static int darkOneColor=0x7f04015b;
        public static int darkTwoColor=0x7f04015c;
        public static int disclaimer_text=0x7f04016d;
        public static int disclaimer_text_color=0x7f04016e;
        public static int dragView=0x7f04017d;
        public static int fadeColor=0x7f0401b8;
        public static int flingVelocity=0x7f0401c3;
        public static int gradientOnePrimaryColor=0x7f0401ea;
        public static int gradientTwoPrimaryColor=0x7f0401eb;
        public static int greyFiveColor=0x7f0401ec;
        public static int greyFourColor=0x7f0401ed;
        public static int greyLight=0x7f0401ee;
        public static int greyOneColor=0x7f0401ef;
        public static int greyThreeColor=0x7f0401f0;
        public static int greyTwoColor=0x7f0401f1;
        public static int hasStickyHeaders=0x7f0401f5;
        public static int isCircle=0x7f04022c;
        public static int isDrawingListUnderStickyHeader=0x7f04022d;
        public static int mainOne20Color=0x7f0402c4;
        public static int mainOneColor=0x7f0402c5;
        public static int mainTwoColor=0x7f0402c6;
        public static int navigationBackgroundColor=0x7f040336;
        public static int overlay=0x7f04034f;
        public static int panelHeight=0x7f04035a;
        public static int paralaxOffset=0x7f04035d;
        public static int pendingStatusColor=0x7f040367;
        public static int rejectStatusColor=0x7f040393;
        public static int secondaryOneColor=0x7f0403e5;
        public static int secondaryThreeColor=0x7f0403e6;
        public static int secondaryTwoColor=0x7f0403e7;
        public static int shadowHeight=0x7f0403f5;
        public static int stickyListHeadersListViewStyle=0x7f040449;
        public static int stl_customTabTextLayoutId=0x7f04044a;
        public static int stl_customTabTextViewId=0x7f04044b;
        public static int stl_defaultTabBackground=0x7f04044c;
        public static int stl_defaultTabTextAllCaps=0x7f04044d;
        public static int stl_defaultTabTextColor=0x7f04044e;
        public static int stl_defaultTabTextHorizontalPadding=0x7f04044f;
        public static int stl_defaultTabTextMinWidth=0x7f040450;
        public static int stl_defaultTabTextSize=0x7f040451;
        public static int stl_distributeEvenly=0x7f040452;
        public static int stl_dividerColor=0x7f040453;
        public static int stl_dividerColors=0x7f040454;
        public static int stl_dividerThickness=0x7f040455;
        public static int stl_indicatorAlwaysInCenter=0x7f040456;
        public static int stl_indicatorColor=0x7f040457;
        public static int stl_indicatorColors=0x7f040458;
        public static int stl_indicatorCornerRadius=0x7f040459;
        public static int stl_indicatorGravity=0x7f04045a;
        public static int stl_indicatorInFront=0x7f04045b;
        public static int stl_indicatorInterpolation=0x7f04045c;
        public static int stl_indicatorThickness=0x7f04045d;
        public static int stl_indicatorWithoutPadding=0x7f04045e;
        public static int stl_overlineColor=0x7f04045f;
        public static int stl_overlineThickness=0x7f040460;
        public static int stl_underlineColor=0x7f040461;
        public static int stl_underlineThickness=0x7f040462;
        public static int text=0x7f040497;
        public static int transparentGreyColor=0x7f040506;
        public static int warningStatusColor=0x7f04052a;
    }
    public static final class color {
        public static int accent=0x7f060019;
        public static int accent_brand_color=0x7f06001a;
        public static int alabaster=0x7f06001d;
        public static int albaster=0x7f06001e;
        public static int algae_green=0x7f06001f;
        public static int algae_green_opacity=0x7f060021;
        public static int algae_green_three=0x7f060022;
        public static int algae_green_two=0x7f060023;
        public static int alto_line=0x7f060027;
        public static int apple=0x7f06002d;
        public static int apptheme_background=0x7f06002e;
        public static int background=0x7f060033;
        public static int battleship_grey=0x7f060039;
        public static int bg_color_divider=0x7f06003d;
        public static int bg_color_owner_kost_waiting=0x7f06003f;
        public static int bg_header_note=0x7f060041;
        public static int bg_report_room=0x7f060043;
        public static int bg_spinner=0x7f060044;
        public static int bg_tag_job_freelance=0x7f060047;
        public static int bg_tag_job_full_time=0x7f060048;
        public static int bg_tag_job_part_time=0x7f060049;
        public static int bg_transparent_red=0x7f06004a;
        public static int black=0x7f06004c;
        public static int black_40_percent=0x7f06004d;
        public static int black_87=0x7f06004e;
        public static int black_contact=0x7f060050;
        public static int black_date=0x7f060051;
        public static int black_medium=0x7f060053;
        public static int black_three=0x7f060054;
        public static int black_three_one=0x7f060055;
        public static int black_two=0x7f060057;
        public static int blaze_orange=0x7f060058;
        public static int border_grey=0x7f06005c;
        public static int bright_light_blue_50=0x7f060067;
        public static int brown_grey=0x7f060068;
        public static int brown_grey_34_percent=0x7f060069;
        public static int brown_grey_opacity16=0x7f06006c;
        public static int brown_grey_profile=0x7f06006d;
        public static int brown_grey_three=0x7f06006e;
        public static int brown_grey_two=0x7f06006f;
        public static int brownish_grey=0x7f060070;
        public static int brownish_grey_profile=0x7f060071;
        public static int brownish_grey_two=0x7f060072;
        public static int buttercup=0x7f060078;
        public static int cerulean=0x7f060081;
        public static int charade_transparent_0d=0x7f060083;
        public static int charcoal_grey_2=0x7f060085;
        public static int charcoal_grey_70=0x7f060086;
        public static int charcoal_grey_three=0x7f060087;
        public static int charcoal_grey_three_50=0x7f060088;
        public static int charcoal_grey_two=0x7f060089;
        public static int cinderella_intercept=0x7f06008c;
        public static int cluster_mp_product=0x7f06008d;
        public static int cluster_mp_service=0x7f06008e;
        public static int color_my_location_accuracy_stroke=0x7f060094;
        public static int cp_header_background=0x7f0600b1;
        public static int cp_header_txt_color=0x7f0600b2;
        public static int dark_brand_color=0x7f0600b6;
        public static int dark_gray=0x7f0600b7;
        public static int darker_gray=0x7f0600b9;
        public static int deep_orange=0x7f0600bc;
        public static int deep_sky_blue=0x7f0600bd;
        public static int dove_gray=0x7f0600ec;
        public static int dove_grey=0x7f0600ed;
        public static int dusty_gray=0x7f0600ef;
        public static int electrical_violet=0x7f0600f0;
        public static int emperor=0x7f0600f2;
        public static int emphasis_black_38_percent=0x7f0600f3;
        public static int emphasis_black_50_percent=0x7f0600f4;
        public static int emphasis_black_5_percent=0x7f0600f5;
        public static int forest_green=0x7f060103;
        public static int fun_green=0x7f060107;
        public static int gallery=0x7f060108;
        public static int gallery_solid=0x7f060109;
        public static int gossip=0x7f06010c;
        public static int gray_2=0x7f06010f;
        public static int gray_app=0x7f060110;
        public static int gray_disabled_edit_text=0x7f060111;
        public static int gray_new=0x7f060113;
        public static int green=0x7f060115;
        public static int green_swans=0x7f060117;
        public static int green_teal=0x7f060118;
        public static int grey=0x7f06011a;
        public static int grey_disabled=0x7f06011c;
        public static int grey_process_two=0x7f06011d;
        public static int grey_scorpion=0x7f06011e;
        public static int greyish_brown=0x7f060121;
        public static int greyish_brown_10=0x7f060122;
        public static int groupChatTextOther=0x7f060124;
        public static int jade_10=0x7f06012d;
        public static int jade_50=0x7f06012e;
        public static int lavender_blush=0x7f060132;
        public static int light_gray=0x7f06013d;
        public static int light_greenish_blue_20=0x7f06013e;
        public static int lighter_gray=0x7f060141;
        public static int lightish_blue=0x7f060142;
        public static int line=0x7f060143;
        public static int line_grey_thick=0x7f060145;
        public static int mantis=0x7f060148;
        public static int mercury2=0x7f0602b1;
        public static int mine_shaft=0x7f0602b3;
        public static int mine_shaft_transparent_80=0x7f0602b5;
        public static int minsk=0x7f0602b7;
        public static int mountain_meadow_20=0x7f0602bd;
        public static int narvik=0x7f0602f4;
        public static int old_lace=0x7f0602fc;
        public static int orange=0x7f0602fd;
        public static int pale_teal_27=0x7f060305;
        public static int panache_reminder=0x7f060306;
        public static int pink_female=0x7f06030d;
        public static int punch=0x7f06032e;
        public static int purple_plum=0x7f06032f;
        public static int purple_unisex=0x7f060330;
        public static int red=0x7f06048a;
        public static int red_orange=0x7f06048e;
        public static int reddish_orange_50=0x7f060491;
        public static int rose_white=0x7f060499;
        public static int salem=0x7f0604a0;
        public static int salmon=0x7f0604a1;
        public static int scorpion=0x7f0604a3;
        public static int silver_chalice=0x7f0604ad;
        public static int silver_chalice2=0x7f0604ae;
        public static int silver_chalice_100_percent=0x7f0604af;
        public static int soft_green=0x7f0604b5;
        public static int spanish_33=0x7f0604b8;
        public static int sugar_cane=0x7f0604b9;
        public static int text_color_owner_kost_hidden=0x7f0604cb;
        public static int text_color_owner_kost_name=0x7f0604cc;
        public static int text_color_owner_kost_rejected=0x7f0604cd;
        public static int text_color_owner_kost_waiting=0x7f0604ce;
        public static int text_grey_vacancy=0x7f0604d0;
        public static int text_grey_verification=0x7f0604d1;
        public static int text_spinner=0x7f0604d2;
        public static int transparent=0x7f0604d5;
        public static int transparent_alto_eb=0x7f0604d7;
        public static int transparent_black_1A=0x7f0604db;
        public static int transparent_black_35=0x7f0604dd;
        public static int transparent_black_43=0x7f0604de;
        public static int transparent_black_99=0x7f0604e0;
        public static int transparent_room_image=0x7f0604e3;
        public static int transparent_vacancy=0x7f0604e4;
        public static int transparent_white_1=0x7f0604e5;
        public static int transparent_white_2=0x7f0604e6;
        public static int trinidad=0x7f0604e7;
        public static int tuna=0x7f0604e8;
        public static int txt_color_active=0x7f0604ec;
        public static int txt_color_history_empty=0x7f0604ee;
        public static int txt_color_min_price_room_premium=0x7f0604ef;
        public static int txt_color_owner_update_note=0x7f0604f0;
        public static int txt_color_phone_masking_room=0x7f0604f1;
        public static int txt_color_room_title=0x7f0604f2;
        public static int txt_color_tag_premium_room=0x7f0604f3;
        public static int txt_company_contact=0x7f0604f4;
        public static int txt_company_detail=0x7f0604f5;
        public static int txt_company_item_available=0x7f0604f6;
        public static int txt_company_tag=0x7f0604f7;
        public static int txt_company_url=0x7f0604f8;
        public static int underline=0x7f0604fa;
        public static int very_light_pink=0x7f0604fe;
        public static int very_light_pink_four=0x7f0604ff;
        public static int very_light_pink_six=0x7f060500;
        public static int very_light_pink_three=0x7f060501;
        public static int very_light_pink_three_v1=0x7f060502;
        public static int very_light_pink_two=0x7f060503;
        public static int very_light_pink_v1=0x7f060504;
        public static int watermelon=0x7f060507;
        public static int whisper=0x7f060508;
        public static int white=0x7f060509;
        public static int white_transparent_80=0x7f06050b;
        public static int wild_sand=0x7f06050e;
    }
    public static final class drawable {
        public static int add_ripple=0x7f080308;
        public static int add_ripple_charade_transparent_0d=0x7f080309;
        public static int add_vacancy=0x7f08030a;
        public static int arrow_down_green=0x7f08030d;
        public static int background_contact_room=0x7f080310;
        public static int background_dialog_failed=0x7f080311;
        public static int background_tooltip_filter=0x7f080313;
        public static int badge_premium=0x7f080314;
        public static int bg_algae_green_border_radius_10=0x7f080316;
        public static int bg_algae_green_oval_6=0x7f080317;
        public static int bg_alto_border_radius_4=0x7f08031c;
        public static int bg_alto_radius_100=0x7f08031d;
        public static int bg_apptheme_corner_top=0x7f080320;
        public static int bg_black_dash_line=0x7f080322;
        public static int bg_black_rounded_4=0x7f080323;
        public static int bg_bluish_green_circle=0x7f080324;
        public static int bg_border_black_1=0x7f080325;
        public static int bg_border_white_2=0x7f080326;
        public static int bg_border_white_radius_3=0x7f080327;
        public static int bg_bottom_gallery_solid_line=0x7f080328;
        public static int bg_bottom_green_line=0x7f080329;
        public static int bg_bright_light_blue_50_corner_top=0x7f08032c;
        public static int bg_brown_grey_border_round_3=0x7f08032d;
        public static int bg_brown_grey_round_3=0x7f08032e;
        public static int bg_canvas_one_height_20=0x7f080333;
        public static int bg_charcoal_grey_cursor_2=0x7f080335;
        public static int bg_circle_mine_shaft=0x7f08033c;
        public static int bg_dash_line_vertical=0x7f080343;
        public static int bg_dusty_gray_strike=0x7f08034d;
        public static int bg_emphasis_black_5_percent_rounded_4=0x7f08034e;
        public static int bg_filter_selector_green=0x7f080355;
        public static int bg_gradient_mantis_apple=0x7f080357;
        public static int bg_gradient_transparent_black=0x7f080359;
        public static int bg_gradient_wild_sand_and_mercury_radius_4=0x7f08035a;
        public static int bg_gradient_wild_sand_and_mercury_radius_8=0x7f08035b;
        public static int bg_green_border_radius_5=0x7f080361;
        public static int bg_grey_border_survey_1=0x7f080365;
        public static int bg_grey_border_survey_2=0x7f080366;
        public static int bg_grey_border_survey_3=0x7f080367;
        public static int bg_grey_border_survey_4=0x7f080368;
        public static int bg_grey_border_survey_5=0x7f080369;
        public static int bg_grey_dash_rectangle_3=0x7f08036a;
        public static int bg_grey_one_height_20=0x7f08036c;
        public static int bg_grey_one_height_4=0x7f08036d;
        public static int bg_grey_rounded=0x7f08036e;
        public static int bg_grey_strike=0x7f08036f;
        public static int bg_guide_photo_identity_card=0x7f080370;
        public static int bg_guide_photo_with_identity_card=0x7f080371;
        public static int bg_icon_drag_drawer=0x7f080373;
        public static int bg_jade_10_radius_20=0x7f080379;
        public static int bg_jade_10_radius_6=0x7f08037a;
        public static int bg_jade_50_corner_top=0x7f08037b;
        public static int bg_jade_rounded_4=0x7f08037f;
        public static int bg_lavender_blush_radius_4=0x7f080380;
        public static int bg_left_apartment_empty=0x7f080381;
        public static int bg_left_apartment_fill=0x7f080382;
        public static int bg_line_outer=0x7f080384;
        public static int bg_line_rounded=0x7f080385;
        public static int bg_line_rounded_green=0x7f080386;
        public static int bg_line_rounded_red=0x7f080387;
        public static int bg_main_color_border_radius_4=0x7f080388;
        public static int bg_main_color_gradient=0x7f080389;
        public static int bg_main_one_and_alto_selector_round_4=0x7f08038a;
        public static int bg_main_one_and_wild_sand_selector_round_3=0x7f08038b;
        public static int bg_main_one_border_3=0x7f08038c;
        public static int bg_main_one_radius_12=0x7f08038e;
        public static int bg_main_one_radius_3=0x7f08038f;
        public static int bg_main_one_radius_6=0x7f080390;
        public static int bg_mercury_dash_line=0x7f080391;
        public static int bg_mercury_dash_vertical_line=0x7f080392;
        public static int bg_mercury_radius_4=0x7f080393;
        public static int bg_mercury_rounded=0x7f080394;
        public static int bg_mine_shaft_rounded=0x7f080396;
        public static int bg_mine_shaft_transparent_80_radius_20=0x7f080397;
        public static int bg_narvik_rounded_10=0x7f08039a;
        public static int bg_one_primary_check_box=0x7f0803a1;
        public static int bg_oval_green=0x7f0803a8;
        public static int bg_oval_stroke_green=0x7f0803a9;
        public static int bg_owner_dashboard_circle_text=0x7f0803aa;
        public static int bg_owner_profile_card=0x7f0803ab;
        public static int bg_photo_identity_card=0x7f0803ac;
        public static int bg_photo_with_identity_card=0x7f0803ad;
        public static int bg_primary_rounded_10=0x7f0803b0;
        public static int bg_punch_radius_4=0x7f0803b6;
        public static int bg_reddish_orange_50_corner_top=0x7f0803bd;
        public static int bg_reddish_orange_round_3=0x7f0803be;
        public static int bg_register_owner=0x7f0803c1;
        public static int bg_reward_elipse=0x7f0803c2;
        public static int bg_right_apartment_empty=0x7f0803c4;
        public static int bg_right_apartment_fill=0x7f0803c5;
        public static int bg_ripple_green=0x7f0803c7;
        public static int bg_room_rejected_2=0x7f0803c9;
        public static int bg_rose_white_round_30=0x7f0803ca;
        public static int bg_round_package_premium=0x7f0803cb;
        public static int bg_round_white=0x7f0803cc;
        public static int bg_secondary_two_radius_3=0x7f0803cd;
        public static int bg_shadow_gradient_oval=0x7f0803d4;
        public static int bg_shadow_gradient_radius_3=0x7f0803d6;
        public static int bg_silver_chalice_oval=0x7f0803d7;
        public static int bg_snow_oval=0x7f0803da;
        public static int bg_snow_stroke_alto_radius_6=0x7f0803dc;
        public static int bg_spanish_stroke_black_radius_4=0x7f0803de;
        public static int bg_spinner_forest_green=0x7f0803e1;
        public static int bg_spinner_owner=0x7f0803e2;
        public static int bg_spinner_owner_grey=0x7f0803e3;
        public static int bg_stroke_alto_radius_4=0x7f0803e6;
        public static int bg_stroke_grey_radius_8=0x7f0803e7;
        public static int bg_stroke_mercury_radius_100=0x7f0803e8;
        public static int bg_stroke_mine_shaft_radius_4=0x7f0803e9;
        public static int bg_sweet_corn_radius_30=0x7f0803ea;
        public static int bg_tag_freelance=0x7f0803ef;
        public static int bg_tag_full_time=0x7f0803f0;
        public static int bg_tag_job_source_mami=0x7f0803f1;
        public static int bg_tag_job_source_other=0x7f0803f2;
        public static int bg_tag_part_time=0x7f0803f3;
        public static int bg_tooltip_profile=0x7f0803f8;
        public static int bg_transparent=0x7f0803f9;
        public static int bg_transparent_43_radius_10=0x7f0803fa;
        public static int bg_transparent_bottom_line_grey_2=0x7f0803fb;
        public static int bg_transparent_radius_bottom_10=0x7f0803fe;
        public static int bg_transparent_radius_top_10=0x7f0803ff;
        public static int bg_transparent_radius_top_bottom_10=0x7f080400;
        public static int bg_tundora_oval=0x7f080401;
        public static int bg_tundora_radius_4=0x7f080402;
        public static int bg_tundora_rounded=0x7f080403;
        public static int bg_tundora_selector_main_border_1=0x7f080404;
        public static int bg_very_light_pink_two_line_bottom=0x7f08040b;
    public static int bg_white_40 = 0x7f08040e;
    public static int bg_white_border_dusty_gray_rounded_3 = 0x7f080413;
    public static int bg_white_border_gray_rounded_20 = 0x7f080415;
    public static int bg_white_border_gray_rounded_4 = 0x7f080416;
    public static int bg_white_border_green = 0x7f080417;
    public static int bg_white_border_grey = 0x7f080418;
    public static int bg_white_border_grey_radius_8 = 0x7f080419;
    public static int bg_white_border_main_one_color_round_3 = 0x7f08041b;
    public static int bg_white_border_mercury_radius_20 = 0x7f08041c;
    public static int bg_white_border_mine_shaft_radius_20 = 0x7f08041d;
    public static int bg_white_border_silver_radius_20 = 0x7f08041f;
    public static int bg_white_bottom_gallery_solid_line = 0x7f080420;
    public static int bg_white_bottom_green_line = 0x7f080421;
    public static int bg_white_bottom_radius8 = 0x7f080422;
    public static int bg_white_corner_bottom = 0x7f080423;
    public static int bg_white_radius_4 = 0x7f08042c;
    public static int bg_white_right_tooltip = 0x7f08042e;
    public static int bg_white_rounded_8 = 0x7f080434;
    public static int bg_white_strike = 0x7f080436;
    public static int bg_white_stroke_alto2_radius_4 = 0x7f080437;
    public static int bg_white_stroke_alto_radius_4 = 0x7f080438;
    public static int bg_white_stroke_mercury_radius_20 = 0x7f08043a;
    public static int bg_white_stroke_mine_shaft_two_radius_4 = 0x7f08043b;
    public static int bg_white_stroke_tuna_radius_20 = 0x7f08043d;
    public static int bg_white_top_radius8 = 0x7f08043e;
    public static int bg_white_two_radius_4 = 0x7f080440;
    public static int bg_wild_sand_height_16 = 0x7f080442;
    public static int bg_wild_sand_stroke = 0x7f080444;
    public static int bg_wild_sand_stroke_mercury_radius_4 = 0x7f080446;
    public static int border_radius_green = 0x7f080448;
    public static int border_radius_grey = 0x7f080449;
    public static int border_radius_reject = 0x7f08044a;
    public static int border_radius_waiting_data = 0x7f08044b;
    public static int btn_green_bottom_line = 0x7f080450;
    public static int btn_one_color_selector_round_3 = 0x7f080451;
    public static int btn_only_green_bottom_line = 0x7f080452;
    public static int button_bg_booking_check = 0x7f080458;
    public static int button_bg_contact_function = 0x7f080459;
    public static int button_bg_form_kost_action = 0x7f08045a;
    public static int button_bg_form_kost_enter = 0x7f08045b;
    public static int button_bg_form_property_action = 0x7f08045c;
    public static int button_bg_owner_profile = 0x7f08045e;
    public static int button_bg_reply_review = 0x7f08045f;
    public static int button_bg_survey = 0x7f080460;
    public static int button_color_black = 0x7f080463;
    public static int button_color_light_grey = 0x7f080465;
    public static int button_color_white_green = 0x7f080467;
    public static int button_color_white_grey = 0x7f080468;
    public static int button_color_white_orange = 0x7f080469;
    public static int button_color_wild_sand = 0x7f08046b;
    public static int button_general = 0x7f08046c;
    public static int button_rounded_corners = 0x7f08046d;
    public static int circle_apptheme = 0x7f08046e;
    public static int circle_marker_job = 0x7f08046f;
    public static int circle_marker_man = 0x7f080470;
    public static int circle_marker_mix = 0x7f080471;
    public static int circle_marker_old = 0x7f080472;
    public static int circle_marker_promoted_man = 0x7f080473;
    public static int circle_marker_promoted_woman = 0x7f080475;
    public static int circle_marker_woman = 0x7f080476;
    public static int circle_punch_stroke_white = 0x7f080478;
    public static int claim_edittext = 0x7f08047a;
    public static int default_bg_chip_selected = 0x7f0804a4;
    public static int default_bg_chip_selector = 0x7f0804a5;
    public static int default_bg_chip_unselected = 0x7f0804a6;
    public static int default_text_chip_selector = 0x7f0804a7;
    public static int divider_concrete_solid = 0x7f0804ad;
    public static int divider_facility_room = 0x7f0804ae;
    public static int divider_grey = 0x7f0804af;
    public static int divider_room_tag = 0x7f0804b2;
    public static int divider_transparent_space_4 = 0x7f0804b4;
    public static int edittext_rounded_corners = 0x7f0804b6;
    public static int failed_icon = 0x7f0804b7;
    public static int flash_sale_popup_image = 0x7f0804ba;
    public static int ic_add_kost_grey = 0x7f0804c4;
    public static int ic_alert_warning_triangle = 0x7f0804d5;
    public static int ic_algae_green_cheklist = 0x7f0804d6;
    public static int ic_algae_green_drop_down = 0x7f0804d7;
    public static int ic_algae_green_right_arrow = 0x7f0804d8;
    public static int ic_algae_green_trash = 0x7f0804d9;
    public static int ic_angle_down_forest_green_2 = 0x7f0804da;
    public static int ic_apik_banner = 0x7f0804db;
    public static int ic_apple = 0x7f0804dc;
    public static int ic_arrow_back_dp = 0x7f0804dd;
    public static int ic_arrow_back_grey = 0x7f0804de;
    public static int ic_arrow_back_white = 0x7f0804df;
    public static int ic_arrow_drop_down_24dp = 0x7f0804e2;
    public static int ic_arrow_left_neutral = 0x7f0804e7;
    public static int ic_avatar_default = 0x7f0804ed;
    public static int ic_black_arrow_down = 0x7f080553;
    public static int ic_black_drop_down = 0x7f080558;
    public static int ic_black_grey_info_warning = 0x7f080559;
    public static int ic_black_info_warning = 0x7f08055a;
    public static int ic_black_love = 0x7f08055b;
    public static int ic_black_spinner = 0x7f08055d;
    public static int ic_booking_warning = 0x7f08055f;
    public static int ic_camera_edit_profile = 0x7f080575;
    public static int ic_camera_photo = 0x7f080576;
    public static int ic_cancel = 0x7f080578;
    public static int ic_cant_withdraw = 0x7f08057a;
    public static int ic_canvas_one_photo = 0x7f08057b;
    public static int ic_cerulean_info = 0x7f08057c;
    public static int ic_chart_kpi = 0x7f08057d;
    public static int ic_chat_active = 0x7f08057e;
    public static int ic_chat_inactive = 0x7f080580;
    public static int ic_check_star = 0x7f080583;
    public static int ic_cheklist_verif = 0x7f080586;
    public static int ic_chevron_arrow_right_green = 0x7f080587;
    public static int ic_chevron_right_black = 0x7f08058a;
    public static int ic_circle_checklist = 0x7f08058d;
    public static int ic_circle_outline = 0x7f08058f;
    public static int ic_circle_question = 0x7f080590;
    public static int ic_clear_edit_text = 0x7f080593;
    public static int ic_close = 0x7f080596;
    public static int ic_close_black_24dp = 0x7f080597;
    public static int ic_close_round24dp = 0x7f08059a;
    public static int ic_coin_reward_active = 0x7f08059d;
    public static int ic_coin_reward_highlight = 0x7f08059e;
    public static int ic_coin_reward_inactive = 0x7f08059f;
    public static int ic_coin_reward_lock = 0x7f0805a0;
    public static int ic_comingsoon = 0x7f0805a3;
    public static int ic_company_drscode = 0x7f0805a4;
    public static int ic_company_email = 0x7f0805a5;
    public static int ic_company_fac = 0x7f0805a6;
    public static int ic_company_lang = 0x7f0805a7;
    public static int ic_company_loc = 0x7f0805a8;
    public static int ic_company_telp = 0x7f0805a9;
    public static int ic_company_time = 0x7f0805aa;
    public static int ic_company_tunjang = 0x7f0805ab;
    public static int ic_company_ukuran = 0x7f0805ac;
    public static int ic_company_web = 0x7f0805ad;
    public static int ic_cs_16px = 0x7f0805b5;
    public static int ic_cs_primary_16px = 0x7f0805b6;
    public static int ic_de_york_annoucement = 0x7f0805b9;
    public static int ic_delete = 0x7f0805ba;
    public static int ic_delete_disable = 0x7f0805bc;
    public static int ic_detail_premium = 0x7f0805bd;
    public static int ic_dot_punch_rounded_20 = 0x7f0805c2;
    public static int ic_dot_room_item = 0x7f0805c3;
    public static int ic_drop_dwon = 0x7f0805cb;
    public static int ic_dropdown_down_16 = 0x7f0805cd;
    public static int ic_elite_badge = 0x7f0805d4;
    public static int ic_elite_badge_list = 0x7f0805d5;
    public static int ic_email_primary_16px = 0x7f0805d7;
    public static int ic_emphasis_gap_4dp = 0x7f0805d8;
    public static int ic_empty_booking_history = 0x7f0805d9;
    public static int ic_empty_star = 0x7f0805da;
    public static int ic_empty_state_wishlist = 0x7f0805db;
    public static int ic_error = 0x7f0805dc;
    public static int ic_explore_active = 0x7f0805df;
    public static int ic_explore_inactive = 0x7f0805e0;
    public static int ic_facebook = 0x7f0805e1;
    public static int ic_faq = 0x7f0805e4;
    public static int ic_fb = 0x7f0805e5;
    public static int ic_file_outline = 0x7f0805eb;
    public static int ic_filled_star = 0x7f0805ec;
    public static int ic_filter = 0x7f0805ed;
    public static int ic_filter_calendar = 0x7f0805ee;
    public static int ic_filter_mine_shaft_two = 0x7f0805ef;
    public static int ic_flash_sale = 0x7f0805f3;
    public static int ic_flash_sale_red = 0x7f0805f4;
    public static int ic_flashlight_off_white = 0x7f0805f5;
    public static int ic_flashlight_on_white = 0x7f0805f6;
    public static int ic_floor_tag = 0x7f0805f7;
    public static int ic_forest_green_current_location = 0x7f0805f8;
    public static int ic_form_marker_a1 = 0x7f0805f9;
    public static int ic_form_marker_a2 = 0x7f0805fa;
    public static int ic_fotografer_profesional = 0x7f0805fb;
    public static int ic_frame_photo = 0x7f0805fc;
    public static int ic_frame_photo_selfie = 0x7f0805fd;
    public static int ic_fulvous_alert = 0x7f0805fe;
    public static int ic_gender_female = 0x7f080600;
    public static int ic_gender_male = 0x7f080601;
    public static int ic_gender_mix = 0x7f080602;
    public static int ic_goldplus_badge = 0x7f080604;
    public static int ic_google = 0x7f080605;
    public static int ic_gradient_transparent_black = 0x7f080606;
    public static int ic_green_arrow_up = 0x7f080607;
    public static int ic_green_calendar = 0x7f080608;
    public static int ic_green_chat = 0x7f080609;
    public static int ic_green_chat_cs = 0x7f08060a;
    public static int ic_green_history = 0x7f08060b;
    public static int ic_green_love = 0x7f08060d;
    public static int ic_green_search = 0x7f08060e;
    public static int ic_green_setting = 0x7f08060f;
    public static int ic_green_teal_not_login = 0x7f080610;
    public static int ic_grey_color_plus = 0x7f080612;
    public static int ic_grey_one_color_check_box = 0x7f080614;
    public static int ic_grey_two_chat = 0x7f080615;
    public static int ic_grey_two_home = 0x7f080616;
    public static int ic_grey_two_profile = 0x7f080617;
    public static int ic_history_empty = 0x7f08061f;
    public static int ic_history_owner_chat = 0x7f080620;
    public static int ic_home_active = 0x7f080623;
    public static int ic_home_inactive = 0x7f080625;
    public static int ic_home_marker = 0x7f080627;
    public static int ic_identity = 0x7f080629;
    public static int ic_ilustrasi_pots_1 = 0x7f08062a;
    public static int ic_ilustrasi_pots_2 = 0x7f08062b;
    public static int ic_ilustrasi_pots_3 = 0x7f08062c;
    public static int ic_ilustrasi_pots_owner_qr_off = 0x7f08062d;
    public static int ic_info_green = 0x7f080636;
    public static int ic_information_round_white = 0x7f080638;
    public static int ic_kirim_pesan = 0x7f08063c;
    public static int ic_kost_detailjob = 0x7f08063d;
    public static int ic_label_tail = 0x7f08063f;
    public static int ic_lens_black_24dp = 0x7f080645;
    public static int ic_login_inactive = 0x7f080648;
    public static int ic_logo_with_text = 0x7f080649;
    public static int ic_love_active = 0x7f08064b;
    public static int ic_love_inactive = 0x7f08064c;
    public static int ic_mail_illustration = 0x7f08064d;
    public static int ic_main_color_checklist = 0x7f08064f;
    public static int ic_main_color_ok_bullet = 0x7f080650;
    public static int ic_main_color_retake = 0x7f080651;
    public static int ic_main_one_chat = 0x7f080652;
    public static int ic_main_one_color_check_box = 0x7f080653;
    public static int ic_main_one_home = 0x7f080654;
    public static int ic_main_one_profile = 0x7f080655;
    public static int ic_mami_coin_active_small_16 = 0x7f08065a;
    public static int ic_mami_coin_big = 0x7f08065b;
    public static int ic_mami_coin_inactive_small_16 = 0x7f08065c;
    public static int ic_mamicoin_goldplus = 0x7f08065f;
    public static int ic_dormelor_klaim = 0x7f080660;
    public static int ic_dormelor_logo = 0x7f080661;
    public static int ic_mamirooms = 0x7f080665;
    public static int ic_marker_location_grey = 0x7f080668;
    public static int ic_marker_location_white = 0x7f080669;
    public static int ic_marker_map = 0x7f08066a;
    public static int ic_mercury_circle_close = 0x7f08066c;
    public static int ic_minimum_payment = 0x7f08066d;
    public static int ic_moengage_notification = 0x7f080672;
    public static int ic_more_vertical = 0x7f080673;
    public static int ic_more_vertical_24px = 0x7f080674;
    public static int ic_new_toolbar_dormelor = 0x7f08067b;
    public static int ic_next_24dp_charcoal_grey = 0x7f08067c;
    public static int ic_notif = 0x7f080681;
    public static int ic_payment_black = 0x7f08068c;
    public static int ic_phone_green = 0x7f08068f;
    public static int ic_photo_facility_placeholder = 0x7f080690;
    public static int ic_pin_success = 0x7f080694;
    public static int ic_place_green = 0x7f080695;
    public static int ic_place_radius = 0x7f080697;
    public static int ic_plus_active = 0x7f08069a;
    public static int ic_plus_disable = 0x7f08069b;
    public static int ic_premium_list = 0x7f0806a3;
    public static int ic_profile_active = 0x7f0806aa;
    public static int ic_profile_inactive = 0x7f0806ac;
    public static int ic_qr_code = 0x7f0806b2;
    public static int ic_red_alert_cancel_booking = 0x7f0806b9;
    public static int ic_red_love = 0x7f0806bb;
    public static int ic_red_shadow_off_love = 0x7f0806bc;
    public static int ic_red_shadow_on_love = 0x7f0806bd;
    public static int ic_right_angle_white = 0x7f0806c2;
    public static int ic_room_dot_grey = 0x7f0806c3;
    public static int ic_room_promo = 0x7f0806c5;
    public static int ic_room_small_dot = 0x7f0806c6;
    public static int ic_room_star = 0x7f0806c7;
    public static int ic_round_check_circle_24px = 0x7f0806c8;
    public static int ic_scan_qr = 0x7f0806c9;
    public static int ic_search_black_24dp = 0x7f0806cb;
    public static int ic_secondary_color_delete = 0x7f0806cd;
    public static int ic_secondary_one_info = 0x7f0806ce;
    public static int ic_secondary_two_attention = 0x7f0806cf;
    public static int ic_selfie_camera = 0x7f0806d0;
    public static int ic_send_active = 0x7f0806d2;
    public static int ic_send_inactive = 0x7f0806d3;
    public static int ic_seru = 0x7f0806d5;
    public static int ic_share_24px = 0x7f0806d7;
    public static int ic_singgahsini = 0x7f0806d8;
    public static int ic_singgahsini_banner = 0x7f0806d9;
    public static int ic_sorting_blue = 0x7f0806da;
    public static int ic_sorting_outline = 0x7f0806db;
    public static int ic_switch_camera_off_white = 0x7f0806e3;
    public static int ic_switch_camera_on_white = 0x7f0806e4;
    public static int ic_toggle_password_visibility_selector = 0x7f0806ea;
    public static int ic_tooltip = 0x7f0806eb;
    public static int ic_triangle_top = 0x7f0806ee;
    public static int ic_tundora_arrow_down = 0x7f0806ef;
    public static int ic_tundora_drop_down = 0x7f0806f2;
    public static int ic_turn_off_flash = 0x7f0806f3;
    public static int ic_turn_on_flash = 0x7f0806f4;
    public static int ic_two_tone_home_white = 0x7f0806f5;
    public static int ic_up_cam = 0x7f0806ff;
    public static int ic_up_galeri = 0x7f080700;
    public static int ic_update_kos = 0x7f080701;
    public static int ic_verification = 0x7f080702;
    public static int ic_verification_pending = 0x7f080703;
    public static int ic_verified = 0x7f080704;
    public static int ic_via_mami = 0x7f080705;
    public static int ic_via_web = 0x7f080706;
    public static int ic_view_street = 0x7f080707;
    public static int ic_visible = 0x7f080708;
    public static int ic_welcome_dormelor = 0x7f080711;
    public static int ic_white_arrow_left = 0x7f080714;
    public static int ic_white_camera = 0x7f080716;
    public static int ic_white_indicator_right = 0x7f080718;
    public static int ic_white_love = 0x7f080719;
    public static int ic_white_love_v2 = 0x7f08071a;
    public static int ic_white_more = 0x7f08071b;
    public static int ic_white_round_cheklist = 0x7f08071c;
    public static int ic_white_share = 0x7f08071d;
    public static int ic_wishlist_active = 0x7f08071e;
    public static int ic_wishlist_inactive = 0x7f08071f;
    public static int icl_chekc_in = 0x7f080720;
    public static int idused = 0x7f080721;
    public static int illustration_guide_card_check = 0x7f080736;
    public static int illustration_guide_card_wrong = 0x7f080737;
    public static int illustration_guide_ktp_check = 0x7f080738;
    public static int illustration_guide_ktp_wrong = 0x7f080739;
    public static int img_placeholder = 0x7f08076c;
    public static int layer_list_custom_rating_review = 0x7f08076e;
    public static int line_divide_company = 0x7f080771;
    public static int line_half_divider = 0x7f080775;
    public static int dormelor_welcome = 0x7f080778;
    public static int new_dormelor_splash = 0x7f0807a0;
    public static int no_rekomendasi = 0x7f0807a1;
    public static int picture_status = 0x7f0807b1;
    public static int plus_green = 0x7f0807b5;
    public static int rekomendasi_white = 0x7f0807bf;
    public static int rounded_corner_textview = 0x7f0807c0;
    public static int search_update = 0x7f0807c4;
    public static int shadow_above = 0x7f0807c7;
    public static int shadow_below = 0x7f0807c8;
    public static int shadow_toolbar = 0x7f0807c9;
    public static int titik_pencarian = 0x7f0807d4;
    public static int tutorial_owner = 0x7f0807d7;
    public static int txt_browngrey_green = 0x7f0807d8;
    public static int txt_color_apptheme_white = 0x7f0807d9;
    public static int txt_color_black_white = 0x7f0807da;
    public static int txt_color_white_apptheme = 0x7f0807db;
    public static int txt_graynew_green = 0x7f0807dc;
    public static int unlove = 0x7f0807dd;
    }
  public static final class ViewIds {
    public static int ButtonFieldView = 0x7f0a0003;
    public static int accordingNeedDividerCV = 0x7f0a0036;
    public static int accordingNeedRecyclerView = 0x7f0a0037;
    public static int accordingNeedTextView = 0x7f0a0038;
    public static int accountLineView = 0x7f0a003e;
    public static int accountNameTextView = 0x7f0a003f;
    public static int actionActiveView = 0x7f0a0043;
    public static int actionApplyFlashSaleButton = 0x7f0a0044;
    public static int actionBookingButton = 0x7f0a0046;
    public static int actionButton = 0x7f0a0048;
    public static int actionButtonCV = 0x7f0a004b;
    public static int actionButtonsFlow = 0x7f0a004f;
    public static int actionCancelButton = 0x7f0a0051;
    public static int actionConfirmLocationButton = 0x7f0a0052;
    public static int actionDeleteTextView = 0x7f0a0053;
    public static int actionDetailPromoTextView = 0x7f0a0054;
    public static int actionEmptyDialogTextView = 0x7f0a0059;
    public static int actionEmptyLocationTextView = 0x7f0a005a;
    public static int actionFormView = 0x7f0a005b;
    public static int actionImageView = 0x7f0a005e;
    public static int actionOwnerTutorialButton = 0x7f0a0062;
    public static int actionResultButton = 0x7f0a0065;
    public static int actionSeeMoreButton = 0x7f0a0066;
    public static int actionServerButton = 0x7f0a0067;
    public static int actionTextView = 0x7f0a0068;
    public static int actionVerificationButton = 0x7f0a006c;
    public static int actionView = 0x7f0a006d;
    public static int action_cs = 0x7f0a0079;
    public static int action_download = 0x7f0a007b;
    public static int action_favorite = 0x7f0a007c;
    public static int action_help = 0x7f0a007d;
    public static int action_report = 0x7f0a0084;
    public static int action_share = 0x7f0a0085;
    public static int activateBookingImageView = 0x7f0a0088;
    public static int activateBookingView = 0x7f0a0089;
    public static int activeFilterImageView = 0x7f0a008d;
    public static int activeFilterTextView = 0x7f0a008e;
    public static int activeFilterView = 0x7f0a008f;
    public static int activeStepIndicatorView = 0x7f0a0090;
    public static int activeView = 0x7f0a0091;
    public static int activeViewStepLoading = 0x7f0a0092;
    public static int activityAppBar = 0x7f0a0094;
    public static int activityButtonCV = 0x7f0a0096;
    public static int activityCoordinatorLayout = 0x7f0a009b;
    public static int activityDividerCV = 0x7f0a009d;
    public static int activityFilterMessageText = 0x7f0a009f;
    public static int activityHorizontalFilter = 0x7f0a00a1;
    public static int activityLoadingView = 0x7f0a00a2;
    public static int activitySectionContainer = 0x7f0a00a5;
    public static int activitySubTitleTextView = 0x7f0a00a8;
    public static int activitySwitch = 0x7f0a00a9;
    public static int activityTabLayout = 0x7f0a00aa;
    public static int activityTitleTextView = 0x7f0a00ac;
    public static int activityToolbarView = 0x7f0a00b0;
    public static int activityViewPager = 0x7f0a00b1;
    public static int adFormViewPager = 0x7f0a00b3;
    public static int adPropertyRecyclerView = 0x7f0a00b4;
    public static int addAdditionalPriceButton = 0x7f0a00b7;
    public static int addApartmentOneScrollView = 0x7f0a00b9;
    public static int addBankButton = 0x7f0a00ba;
    public static int addCoverView = 0x7f0a00bc;
    public static int addDuplicateButton = 0x7f0a00bd;
    public static int addKostButton = 0x7f0a00c0;
    public static int addKostCV = 0x7f0a00c1;
    public static int addKostIconCV = 0x7f0a00c2;
    public static int addKostTextView = 0x7f0a00c3;
    public static int addNewButton = 0x7f0a00c4;
    public static int addOtherPriceTextView = 0x7f0a00c5;
    public static int addPhotoButton = 0x7f0a00c6;
    public static int addPhotoTextView = 0x7f0a00cb;
    public static int addPhotoV2View = 0x7f0a00cc;
    public static int addPhotoV3View = 0x7f0a00cd;
    public static int addPhotoView = 0x7f0a00ce;
    public static int addPropertyButton = 0x7f0a00d1;
    public static int addPropertyButtonCV = 0x7f0a00d2;
    public static int addQuestionButton = 0x7f0a00d3;
    public static int addRoomView = 0x7f0a00d6;
    public static int addTextView = 0x7f0a00e5;
    public static int additionalBalanceTextView = 0x7f0a00e7;
    public static int additionalCostGridView = 0x7f0a00e8;
    public static int additionalCostRecyclerView = 0x7f0a00e9;
    public static int additionalMaintenancePriceView = 0x7f0a00ef;
    public static int additionalMinimumPriceView = 0x7f0a00f0;
    public static int additionalNotesActionTextView = 0x7f0a00f1;
    public static int additionalNotesTextView = 0x7f0a00f2;
    public static int additionalNotesTitleTextView = 0x7f0a00f3;
    public static int additionalNotesTopDividerCV = 0x7f0a00f4;
    public static int additionalParkPriceView = 0x7f0a00f5;
    public static int additionalPriceButton = 0x7f0a00f7;
    public static int additionalPriceCheckBox = 0x7f0a00f8;
    public static int additionalPriceRecyclerView = 0x7f0a00fa;
    public static int additionalPriceTextView = 0x7f0a00fb;
    public static int additionalPriceView = 0x7f0a00fd;
    public static int additionalQuestionItemView = 0x7f0a00fe;
    public static int additionalTypeRecyclerView = 0x7f0a0104;
    public static int addressApartmentTextView = 0x7f0a0107;
    public static int addressAutocompleteValueTextView = 0x7f0a0108;
    public static int addressMarketEditText = 0x7f0a0109;
    public static int adsDetailView = 0x7f0a010e;
    public static int adsNameRadioGroup = 0x7f0a010f;
    public static int adsPositionTextView = 0x7f0a0110;
    public static int adsStatusLabelCV = 0x7f0a0111;
    public static int adsToolbar = 0x7f0a0112;
    public static int afterNightAlertCv = 0x7f0a0113;
    public static int afterNightView = 0x7f0a0114;
    public static int afternoonTimeAutoWrapLayout = 0x7f0a0115;
    public static int afternoonTimeTagView = 0x7f0a0116;
        public static int agreeButtonCV = 2131362071;
        public static int agreementTermConditionTextView = 2131362073;
        public static int alertCV = 2131362075;
        public static int alertInfoBookingCV = 2131362081;
        public static int alertLabelTextView = 2131362084;
        public static int alertMamiAdsView = 2131362086;
        public static int alertPaymentTextView = 2131362087;
        public static int alertScarcityCV = 2131362088;
        public static int alertSecurityIdentityCV = 2131362089;
        public static int allKosToolbarTitle = 2131362096;
        public static int allKosTypeLoadMoreShimmerView = 2131362097;
        public static int allKosTypeRecyclerView = 2131362098;
        public static int allKosTypeShimmerView = 2131362099;
        public static int allPropertyTextView = 2131362102;
        public static int allocationSwitchesCVTextView = 2131362107;
        public static int allocationToggleView = 2131362108;
        public static int alreadyAccountTextView = 2131362109;
        public static int amountTextView = 2131362115;
        public static int angleRightImageView = 2131362117;
        public static int anonimDivider = 2131362120;
        public static int anonimTextView = 2131362121;
        public static int anonimView = 2131362122;
        public static int anotherKosTypeShimmerView = 2131362123;
        public static int anotherNameSurveyInputView = 2131362124;
        public static int anotherPriceTextView = 2131362125;
        public static int anotherRelationSurveyInputView = 2131362127;
        public static int anotherSurveySwitch = 2131362128;
        public static int anotherSurveyView = 2131362129;
        public static int anotherTenantSurveyTextView = 2131362130;
        public static int anotherTenantView = 2131362131;
        public static int apartmentAmountView = 2131362134;
        public static int apartmentContactView = 2131362135;
        public static int apartmentCoverImageView = 2131362136;
        public static int apartmentIcon = 2131362137;
        public static int apartmentLineView = 2131362138;
        public static int apartmentNameEditText = 2131362139;
        public static int apartmentNameTextView = 2131362140;
        public static int apartmentNameView = 2131362141;
        public static int apartmentNotesTextView = 2131362142;
        public static int apartmentOwnerTextView = 2131362143;
        public static int apartmentPriceTextView = 2131362144;
        public static int apartmentRadioButton = 2131362145;
        public static int apartmentRecyclerView = 2131362146;
        public static int apartmentRelatedView = 2131362147;
        public static int apartmentSelectButton = 2131362148;
        public static int apartmentTextView = 2131362149;
        public static int apartmentTimeTextView = 2131362150;
        public static int apartmentTypeImageView = 2131362151;
        public static int apartmentTypeTitleTextView = 2131362152;
        public static int apartmentTypeView = 2131362153;
        public static int appBar = 2131362154;
        public static int appBarLayout = 2131362155;
        public static int appBarView = 2131362156;
        public static int appInfoView = 2131362158;
        public static int appVersionNameTextView = 2131362160;
        public static int appVersionTextView = 2131362161;
        public static int app_bar = 2131362162;
        public static int applyBigLoading = 2131362164;
        public static int applyButton = 2131362165;
        public static int applyContentState = 2131362166;
        public static int applyTitleState = 2131362168;
        public static int applyViewPager = 2131362170;
        public static int areaSearchPointTextView = 2131362176;
        public static int areaView = 2131362178;
        public static int arrowDownImageView = 2131362179;
        public static int arrowImageView = 2131362180;
        public static int arrowLocationImageView = 2131362182;
        public static int arrowReviewImageView = 2131362183;
        public static int arrowRightImageView = 2131362186;
        public static int arrowTermConditionImageView = 2131362187;
        public static int arrowTipsIcon = 2131362188;
        public static int arrowUpImageView = 2131362189;
        public static int arrowWaitingListImageView = 2131362190;
        public static int askAddressButtonCV = 2131362192;
        public static int askCsDimView = 2131362193;
        public static int attentionButtonView = 2131362196;
        public static int attentionImageView = 2131362197;
        public static int attentionToolbarView = 2131362198;
        public static int autocompleteAddressView = 2131362206;
        public static int availableCountTextView = 2131362208;
        public static int availableDateRoomTextView = 2131362209;
        public static int availableFilterView = 2131362210;
        public static int availablePromoDotImageView = 2131362211;
        public static int availablePromoView = 2131362212;
        public static int availableQuestionTextView = 2131362213;
        public static int availableRoomTextView = 2131362214;
        public static int availableRoomValueTextVIew = 2131362215;
        public static int availableRoomView = 2131362216;
        public static int availableTextView = 2131362217;
        public static int avatarResultImageView = 2131362223;
        public static int averageRateTextView = 2131362224;
        public static int backAlertEmailOwner = 2131362225;
        public static int backApartmentImageView = 2131362226;
        public static int backButton = 2131362227;
        public static int backHomeButton = 2131362229;
        public static int backIcon = 2131362230;
        public static int backIconCV = 2131362231;
        public static int backImageView = 2131362232;
        public static int backMamiPayImageView = 2131362233;
        public static int backPromoImageView = 2131362235;
        public static int backRoomIconCV = 2131362236;
        public static int backView = 2131362239;
        public static int backgroundFullView = 2131362240;
        public static int badgeTotalWaitingPayment = 2131362247;
        public static int badgeUnreadNotif = 2131362248;
        public static int balanceBarrier = 2131362249;
        public static int balanceInfoTextView = 2131362250;
        public static int balanceMamiAdsSekeletonCV = 2131362251;
        public static int balanceOwnerRecyclerView = 2131362252;
        public static int balanceRecyclerView = 2131362254;
        public static int balanceTextView = 2131362255;
        public static int bankAccountNameInputView = 2131362259;
        public static int bankAccountNameTextView = 2131362260;
        public static int bankAccountNumberInputView = 2131362263;
        public static int bankAccountNumberTextView = 2131362264;
        public static int bankAccountView = 2131362265;
        public static int bankNameTextView = 2131362269;
        public static int bankSelectCV = 2131362271;
        public static int bannerBarrier = 2131362272;
        public static int bannerIndicatorView = 2131362274;
        public static int bannerRegisterOwnerImageView = 2131362275;
        public static int bannerSkeletonCV = 2131362276;
        public static int bannerViewPager = 2131362277;
        public static int barrier1 = 2131362280;
        public static int barrierEmailLeft = 2131362281;
        public static int barrierLeft = 2131362282;
        public static int baseToolbarView = 2131362288;
        public static int baseVerificationMethodView = 2131362289;
        public static int basicPlusRadioButton = 2131362293;
        public static int basicRadioButton = 2131362294;
        public static int basicRadioGroup = 2131362295;
        public static int bathRoomCountTextView = 2131362296;
        public static int bathromFacilitiesView = 2131362297;
        public static int bathroomFacilitiesLoading = 2131362298;
        public static int bathroomFacilitiesRecyclerView = 2131362299;
        public static int bathroomFacilitiesRecyclerview = 2131362300;
        public static int bathroomFacilitiesTopDividerCV = 2131362301;
        public static int bathroomFacilityTitleTextView = 2131362302;
        public static int bathroomImageView = 2131362303;
        public static int bedCountTextView = 2131362304;
        public static int bedImageView = 2131362305;
        public static int beforeDiscountPrice = 2131362306;
        public static int benefitAlertCV = 2131362310;
        public static int benefitDescription = 2131362311;
        public static int benefitDetails = 2131362312;
        public static int benefitIcon = 2131362314;
        public static int benefitImageView = 2131362315;
        public static int benefitImageView2 = 2131362316;
        public static int benefitLabelCV = 2131362318;
        public static int bgCircleView = 2131362324;
        public static int bgViewStepLoading = 2131362325;
        public static int billingAppBar = 2131362335;
        public static int billingCollapseToolbar = 2131362336;
        public static int billingContainerView = 2131362337;
        public static int billingLoadingView = 2131362339;
        public static int billingRecyclerView = 2131362340;
        public static int billingScrollView = 2131362341;
        public static int billingSearchView = 2131362342;
        public static int billingTabLayout = 2131362343;
        public static int billingToolbar = 2131362344;
        public static int billingToolbarView = 2131362345;
        public static int billingViewPager = 2131362347;
        public static int birthDateInputField = 2131362348;
        public static int birthdayMandatoryTextView = 2131362349;
        public static int bodyDetailBenefits = 2131362355;
        public static int bodyVerifivationView = 2131362356;
        public static int bonusMamiadsTextView = 2131362357;
        public static int bookButtonCV = 2131362358;
        public static int bookinTimeOutTextView = 2131362359;
        public static int bookingActionLayoutGroup = 2131362361;
        public static int bookingActiveFromTextView = 2131362363;
        public static int bookingActiveFromView = 2131362364;
        public static int bookingAgainButtonView = 2131362365;
        public static int bookingAlertView = 2131362366;
        public static int bookingBenefitImageView = 2131362367;
        public static int bookingBenefitTitleTextView = 2131362368;
        public static int bookingBenefitViewPager = 2131362369;
        public static int bookingButtonCV = 2131362372;
        public static int bookingButtonShimmerItemView = 2131362373;
        public static int bookingCardView = 2131362375;
        public static int bookingCodeTextView = 2131362376;
        public static int bookingContactButton = 2131362377;
        public static int bookingDateGuideline = 2131362378;
        public static int bookingDateTextView = 2131362380;
        public static int bookingDetailButton = 2131362381;
        public static int bookingDetailLayout = 2131362382;
        public static int bookingDurationGuideline = 2131362383;
        public static int bookingExpiredView = 2131362384;
        public static int bookingFacilityToolbarView = 2131362385;
        public static int bookingHistoryView = 2131362386;
        public static int bookingImageView = 2131362387;
        public static int bookingLoadingCv = 2131362388;
        public static int bookingLoyaltyRecyclerView = 2131362389;
        public static int bookingLoyaltyTextView = 2131362390;
        public static int bookingProgressCv = 2131362391;
        public static int bookingRentTextView = 2131362393;
        public static int bookingResponseTextView = 2131362394;
        public static int bookingStatisticContentTextView = 2131362396;
        public static int bookingStatisticDescriptionTextView = 2131362397;
        public static int bookingStatisticIcon = 2131362398;
        public static int bookingStatisticRecyclerView = 2131362399;
        public static int bookingStatisticTitleTextView = 2131362400;
        public static int bookingStatusTextView = 2131362403;
        public static int bookingSuccessImageView = 2131362404;
        public static int bookingTextView = 2131362406;
        public static int bookingTimeInTextView = 2131362407;
        public static int bookingTopLineView = 2131362408;
        public static int bookingView = 2131362409;
        public static int boot_et_lama_tinggal = 2131362410;
        public static int borderView = 2131362411;
        public static int bottom = 2131362412;
        public static int bottom1LineView = 2131362413;
        public static int bottom2LineView = 2131362414;
        public static int bottomButtonView = 2131362417;
        public static int bottomChartLineView = 2131362418;
        public static int bottomChartTextView = 2131362419;
        public static int bottomContentApartmentView = 2131362420;
        public static int bottomDivider = 2131362421;
        public static int bottomDividerCV = 2131362422;
        public static int bottomHelper = 2131362423;
        public static int bottomLine = 2131362427;
        public static int bottomLineView = 2131362428;
        public static int bottomMenuLinearLayout = 2131362431;
        public static int bottomRecyclerView = 2131362433;
        public static int bottomSheet = 2131362434;
        public static int bottomView = 2131362435;
        public static int brandTextView = 2131362442;
        public static int brandView = 2131362443;
        public static int brandingImageView = 2131362444;
        public static int brandingSectionCollapsingView = 2131362445;
        public static int brandingSectionView = 2131362446;
        public static int brandingSubTitleTextView = 2131362447;
        public static int brandingTitleTextView = 2131362448;
        public static int bt_additional_fac = 2131362467;
        public static int bt_map_pop_cancel = 2131362468;
        public static int bt_map_pop_confirm = 2131362469;
        public static int bt_motion = 2131362470;
        public static int bt_touch = 2131362471;
        public static int btnAccept = 2131362472;
        public static int btnApartmentStatistic = 2131362474;
        public static int btnChooseApartment = 2131362476;
        public static int btnChooseKost = 2131362477;
        public static int btnChooseStuff = 2131362478;
        public static int btnDetailBooking = 2131362481;
        public static int btnDeveloperOptions = 2131362482;
        public static int btnGoogleLinearLayout = 2131362483;
        public static int btnOwnerPhoneVerification = 2131362488;
        public static int btnReject = 2131362492;
        public static int btnUpdateNotifForm = 2131362498;
        public static int btn_add_kost_property = 2131362500;
        public static int btn_add_photo = 2131362501;
        public static int btn_booking_one = 2131362502;
        public static int btn_booking_two = 2131362503;
        public static int btn_call_user = 2131362504;
        public static int btn_cancel = 2131362505;
        public static int btn_change_location = 2131362506;
        public static int btn_chat_applozic = 2131362507;
        public static int btn_claim_kost = 2131362508;
        public static int btn_confirm_report = 2131362509;
        public static int btn_detail_survey_free = 2131362510;
        public static int btn_dialog_owner_survey_submit = 2131362511;
        public static int btn_duplicate_kost = 2131362512;
        public static int btn_get_date = 2131362513;
        public static int btn_kirim_chat = 2131362514;
        public static int btn_lihat_photo_review = 2131362515;
        public static int btn_main_contact = 2131362516;
        public static int btn_reply_review = 2131362517;
        public static int btn_save_sinch_number = 2131362519;
        public static int btn_see_reply_owner = 2131362520;
        public static int btn_send_message_user = 2131362521;
        public static int btn_send_survey = 2131362522;
        public static int btn_state_reply_owner = 2131362523;
        public static int btn_submit_event = 2131362524;
        public static int btn_ubah_jadwal = 2131362525;
        public static int btn_user_add_market = 2131362526;
        public static int bulkAllocationSwitchesCV = 2131362531;
        public static int buttonCV = 2131362533;
        public static int buttonCancelConfirmation = 2131362534;
        public static int buttonContainerView = 2131362535;
        public static int buttonContinueConfirmation = 2131362536;
        public static int buttonDividerCV = 2131362537;
        public static int buttonUnderstandView = 2131362552;
        public static int buttonView = 2131362553;
        public static int buyGoldPlusButton = 2131362556;
        public static int buyGoldPlusPackageButton = 2131362557;
        public static int buyIcon = 2131362558;
        public static int buyPackageGp2ButtonCV = 2131362560;
        public static int buySaldoButton = 2131362562;
        public static int buySaldoTextView = 2131362563;
        public static int buySaldoToolbarView = 2131362564;
        public static int buySaldoView = 2131362565;
        public static int calendarConstrainLayout = 2131362567;
        public static int cameraBackgroundView = 2131362571;
        public static int cameraBarrier = 2131362572;
        public static int cameraButton = 2131362573;
        public static int cameraControlGroup = 2131362574;
        public static int cameraGuideView = 2131362575;
        public static int cameraGuideline = 2131362576;
        public static int cameraSourceImageView = 2131362577;
        public static int cameraSourceTextView = 2131362578;
        public static int cameraView = 2131362579;
        public static int cameraViewGroup = 2131362580;
        public static int campusSearchPointTextView = 2131362581;
        public static int cancelBookingButtonCV = 2131362582;
        public static int cancelButton = 2131362583;
        public static int cancelButtonCV = 2131362584;
        public static int cancelChangesButton = 2131362586;
        public static int cancelFormButton = 2131362588;
        public static int cancelGPButton = 2131362589;
        public static int cancelGPOptionButton = 2131362590;
        public static int cancelImageView = 2131362592;
        public static int cancelPhotoMenuTextView = 2131362596;
        public static int cancelRefundButton = 2131362597;
        public static int cancelSurveyButton = 2131362598;
        public static int cancelSurveyTextArea = 2131362599;
        public static int cancelView = 2131362600;
        public static int cannotBookingTextView = 2131362604;
        public static int captionEditText = 2131362606;
        public static int captionIncomeSection = 2131362607;
        public static int captionKosReviewSection = 2131362608;
        public static int captionDormelorBookingTerm = 2131362610;
        public static int captionManageKosSection = 2131362611;
        public static int captionOwnerInfoSection = 2131362612;
        public static int captionTopSpace = 2131362615;
        public static int cashBackTextView = 2131362639;
        public static int categoryFilter = 2131362640;
        public static int categoryTitleTextView = 2131362642;
        public static int cbIncludeListrik = 2131362644;
        public static int cbKmDalam = 2131362645;
        public static int cbKmLuar = 2131362646;
        public static int cbPriceDaily = 2131362647;
        public static int cbPriceMonthly = 2131362648;
        public static int cbPriceWeekly = 2131362649;
        public static int cbPriceYearly = 2131362650;
        public static int cbWithoutListrik = 2131362651;
        public static int cb_choice = 2131362652;
        public static int cb_daily_price = 2131362653;
        public static int cb_fac = 2131362654;
        public static int cb_monthly_price = 2131362655;
        public static int cb_note_1 = 2131362656;
        public static int cb_note_2 = 2131362657;
        public static int cb_weekly_price = 2131362658;
        public static int cb_yearly_price = 2131362659;
        public static int center = 2131362660;
        public static int centerGuideline = 2131362663;
        public static int centerHorizontalGuideline = 2131362664;
        public static int centerIllustrationCV = 2131362665;
        public static int centerLine = 2131362667;
        public static int centerLineView = 2131362668;
        public static int centerMarkerPin1ImageView = 2131362669;
        public static int centerToolbar = 2131362672;
        public static int center_marker_pin_a1 = 2131362674;
        public static int center_marker_pin_a2 = 2131362675;
        public static int changeButton = 2131362680;
        public static int changeGoldPlusPackageButton = 2131362682;
        public static int changeLocationButton = 2131362684;
        public static int changePackageButtonView = 2131362686;
        public static int changeProfilePhotoLinkCV = 2131362687;
        public static int changePropertyButton = 2131362688;
        public static int charDateLineView = 2131362690;
        public static int chartDescTextView = 2131362691;
        public static int chartImageView = 2131362692;
        public static int chartItemView = 2131362693;
        public static int chartLineView = 2131362694;
        public static int chartScrollView = 2131362695;
        public static int chartView = 2131362696;
        public static int chartsView = 2131362697;
        public static int chatButton = 2131362700;
        public static int chatCountApartmentTextView = 2131362701;
        public static int chatCsTextView = 2131362702;
        public static int chatImageView = 2131362703;
        public static int chatOwnerButton = 2131362707;
        public static int chatOwnerButtonCV = 2131362708;
        public static int chatOwnerGroup = 2131362709;
        public static int chatOwnerImageView = 2131362710;
        public static int chatOwnerTextView = 2131362711;
        public static int chatOwnerView = 2131362712;
        public static int chatTenantTextView = 2131362723;
        public static int chatTenantView = 2131362724;
        public static int chatView = 2131362729;
        public static int checkAddKostIconView = 2131362730;
        public static int checkBox = 2131362731;
        public static int checkGreenImageView = 2131362739;
        public static int checkInCv = 2131362741;
        public static int checkInDateRadioGroupCV = 2131362742;
        public static int checkInDateTextView = 2131362743;
        public static int checkInDateTitleTextView = 2131362744;
        public static int checkInKostButton = 2131362745;
        public static int checkInKostView = 2131362746;
        public static int checkInSectionDivider = 2131362747;
        public static int checkInTextView = 2131362748;
        public static int checkInToolbarView = 2131362750;
        public static int checkMamipayIconCV = 2131362752;
        public static int checkOutTextView = 2131362754;
        public static int checkRegisterTnCCV = 2131362755;
        public static int checkSelectionImageView = 2131362756;
        public static int checkSettingButton = 2131362757;
        public static int checkbox = 2131362758;
        public static int checkboxCV = 2131362759;
        public static int checkboxView = 2131362760;
        public static int checkinButton = 2131362762;
        public static int checkinGuideline = 2131362763;
        public static int checkinTextView = 2131362764;
        public static int checkinTitleTextView = 2131362765;
        public static int checkinValueTextView = 2131362766;
        public static int checklistImageView = 2131362768;
        public static int checklistRecyclerView = 2131362769;
        public static int chevron = 2131362772;
        public static int chevronRightIconCV = 2131362775;
        public static int chooseAdditionalPriceTextView = 2131362782;
        public static int chooseButtonCV = 2131362784;
        public static int chooseButtonView = 2131362785;
        public static int chooseDateTempoTextView = 2131362786;
        public static int chooseDateTempoView = 2131362787;
        public static int chooseInformationTenantTextView = 2131362789;
        public static int chooseOtpToolbarView = 2131362790;
        public static int choosePackageButton = 2131362791;
        public static int choosePhotoButtonCV = 2131362792;
        public static int choosePhotoButtonView = 2131362793;
        public static int choosePropertyToolbar = 2131362794;
        public static int chooseRentPriceTextView = 2131362795;
        public static int chooseRoomNumberTextView = 2131362796;
        public static int chooseRoomNumberView = 2131362797;
        public static int chooseTextView = 2131362798;
        public static int chooseVerificationButton = 2131362799;
        public static int cityInputField = 2131362805;
        public static int cityRecyclerView = 2131362808;
        public static int cityTextView = 2131362809;
        public static int cityTitleBarrier = 2131362810;
        public static int cityTitleTextView = 2131362811;
        public static int clContactUs = 2131362812;
        public static int cl_owner_dialog_available = 2131362819;
        public static int claim_alamat_kost = 2131362820;
        public static int claim_nama_kost = 2131362821;
        public static int classImageView = 2131362823;
        public static int cleanDetailReviewView = 2131362824;
        public static int cleanRatingBar = 2131362825;
        public static int cleanRatingTextView = 2131362826;
        public static int cleanlinessRatingBar = 2131362827;
        public static int cleanlinessRatingTextView = 2131362828;
        public static int clickCountApartmentTextView = 2131362834;
        public static int clickStatusApartmentTextView = 2131362838;
        public static int closeBasicIconCV = 2131362843;
        public static int closeButton = 2131362845;
        public static int closeCalendarImageView = 2131362846;
        public static int closeEditVacancyImageView = 2131362847;
        public static int closeIcon = 2131362848;
        public static int closeIconCV = 2131362849;
        public static int closeIconCv = 2131362850;
        public static int closeImageView = 2131362851;
        public static int closeNavBarCV = 2131362853;
        public static int closeOnBoardView = 2131362854;
        public static int closePhotoImageView = 2131362855;
        public static int closePhotoView = 2131362856;
        public static int closePriceView = 2131362858;
        public static int closeReloadImageView = 2131362859;
        public static int closeStatisticIcon = 2131362860;
        public static int closeSuccessImageView = 2131362861;
        public static int closeTextView = 2131362862;
  // Resource identifiers of the views declared in the layouts.

        public static int closeView = 0x7f0a0430;
        public static int closedVacancyButton = 0x7f0a0431;
        public static int codeSimulateInputView = 0x7f0a0433;
        public static int coinBigImageView = 0x7f0a0436;
        public static int coinImageView = 0x7f0a0437;
        public static int coinProgressImageView = 0x7f0a0438;
        public static int collapseView = 0x7f0a043c;
        public static int collapsedNotificationView = 0x7f0a043d;
        public static int colon1ImageView = 0x7f0a0440;
        public static int colon2ImageView = 0x7f0a0441;
        public static int comfortRatingBar = 0x7f0a044e;
        public static int comfortRatingTextView = 0x7f0a044f;
        public static int comfortableRatingBar = 0x7f0a0450;
        public static int comfortableRatingTextView = 0x7f0a0451;
        public static int comingSoonButton = 0x7f0a0452;
        public static int comingSoonView = 0x7f0a0453;
        public static int componentCostView = 0x7f0a0467;
        public static int conditionApartmentTextView = 0x7f0a0493;
        public static int conditionNoTextView = 0x7f0a0494;
        public static int conditionYesTextView = 0x7f0a0495;
        public static int confirmButton = 0x7f0a0497;
        public static int confirmButtonCV = 0x7f0a0498;
        public static int confirmDataButton = 0x7f0a0499;
        public static int confirmFilterTextView = 0x7f0a049b;
        public static int confirmInputPassword = 0x7f0a049c;
        public static int confirmNewInputPassword = 0x7f0a049d;
        public static int confirmSendMessageButton = 0x7f0a049f;
        public static int confirmSimulateButtonView = 0x7f0a04a0;
        public static int confirmationButton = 0x7f0a04a4;
        public static int confirmationButtonCv = 0x7f0a04a5;
        public static int confirmationImageView = 0x7f0a04a8;
        public static int confirmationInputSelectCV = 0x7f0a04a9;
        public static int contactApartmentTextView = 0x7f0a04b1;
        public static int contactApartmentUpdateTextView = 0x7f0a04b2;
        public static int contactApartmentView = 0x7f0a04b3;
        public static int contactCustomerLink = 0x7f0a04b7;
        public static int contactSlide = 0x7f0a04b8;
        public static int contactUsToolbarView = 0x7f0a04b9;
        public static int container = 0x7f0a04bb;
        public static int containerFormView = 0x7f0a04bc;
        public static int containerItemView = 0x7f0a04bd;
        public static int containerKosInfoView = 0x7f0a04be;
        public static int containerView = 0x7f0a04bf;
        public static int contentBarrier = 0x7f0a04c1;
        public static int contentBillingListLayout = 0x7f0a04c2;
        public static int contentGroup = 0x7f0a04c4;
        public static int contentImageView = 0x7f0a04c6;
        public static int contentLinearLayout = 0x7f0a04c8;
        public static int contentPromoTextView = 0x7f0a04cb;
        public static int contentRV = 0x7f0a04cc;
        public static int contentScrollView = 0x7f0a04cf;
        public static int contentView = 0x7f0a04d1;
        public static int continueBookingButton = 0x7f0a04d4;
        public static int coordinatorLayout = 0x7f0a04da;
        public static int copyButton = 0x7f0a04db;
        public static int costItemRecyclerView = 0x7f0a04e5;
        public static int costNameEditText = 0x7f0a04e7;
        public static int costNameTextView = 0x7f0a04e8;
        public static int costPriceTextView = 0x7f0a04ea;
        public static int costTotalEditText = 0x7f0a04ec;
        public static int countApartmentButton = 0x7f0a04ed;
        public static int countCharacterTextView = 0x7f0a04ee;
        public static int countImageTextView = 0x7f0a04f2;
        public static int countReminderPaymentCardView = 0x7f0a04f3;
        public static int countReminderPaymentTextView = 0x7f0a04f4;
        public static int countRemindermyVoucherCardView = 0x7f0a04f5;
        public static int countRemindermyVoucherTextView = 0x7f0a04f6;
        public static int countSearchTextView = 0x7f0a04f8;
        public static int countSlidePhotoApartmentTextView = 0x7f0a04f9;
        public static int countStatisticAdsTextView = 0x7f0a04fa;
        public static int countTextView = 0x7f0a04fb;
        public static int countUnreadChatTextView = 0x7f0a04fc;
        public static int countUnreadChatView = 0x7f0a04fd;
        public static int coverImageView = 0x7f0a0501;
        public static int coverKosImageView = 0x7f0a0502;
        public static int coverLabelCV = 0x7f0a0503;
        public static int coverPhotoImageView = 0x7f0a0504;
        public static int coverSuggestionView = 0x7f0a0505;
        public static int coverTitleTextView = 0x7f0a0506;
        public static int createBottomView = 0x7f0a0507;
        public static int createView = 0x7f0a0509;
        public static int csView = 0x7f0a0512;
        public static int currencyMaxPrice = 0x7f0a0513;
        public static int currencyMinPrice = 0x7f0a0514;
        public static int currentLocationButton = 0x7f0a0519;
        public static int currentPriceView = 0x7f0a051b;
        public static int currentRoomTextView = 0x7f0a051c;
        public static int customerNumberTextView = 0x7f0a0522;
        public static int customerNumberView = 0x7f0a0523;
        public static int dailyCheckBox = 0x7f0a052b;
        public static int dailyPriceTextView = 0x7f0a052e;
        public static int dashLineView = 0x7f0a0531;
        public static int dashboardSectionRecyclerView = 0x7f0a0532;
        public static int dataSurveyCV = 0x7f0a0534;
        public static int data_diri_kerja = 0x7f0a0536;
        public static int dateBookingTextView = 0x7f0a0539;
        public static int dateBottomBarrier = 0x7f0a053b;
        public static int dateCheckoutEditText = 0x7f0a053f;
        public static int dateContainer = 0x7f0a0541;
        public static int dateEditTextStepView = 0x7f0a0543;
        public static int datePicker = 0x7f0a0548;
        public static int datePickerCV = 0x7f0a0549;
        public static int datePromoTextView = 0x7f0a054c;
        public static int dateSurveyInputView = 0x7f0a054f;
        public static int dateSurveyTagGroup = 0x7f0a0550;
        public static int dateTempoTextView = 0x7f0a0551;
        public static int dateTextView = 0x7f0a0552;
        public static int dateValueTextView = 0x7f0a0554;
        public static int dayPriceTextView = 0x7f0a0556;
        public static int dayTypeTextView = 0x7f0a0558;
        public static int deadlineUnitEditText = 0x7f0a055b;
        public static int deadlineValueEditText = 0x7f0a055c;
        public static int deleteAdditionalPriceTextView = 0x7f0a0568;
        public static int deleteApartment2TextView = 0x7f0a0569;
        public static int deleteButton = 0x7f0a056a;
        public static int deleteButtonActiveView = 0x7f0a056b;
        public static int deleteButtonBookingView = 0x7f0a056c;
        public static int deleteButtonCV = 0x7f0a056d;
        public static int deleteButtonNotActiveView = 0x7f0a056e;
        public static int deleteIcon = 0x7f0a056f;
        public static int deleteImageView = 0x7f0a0570;
        public static int deletePhotoImageView = 0x7f0a0571;
        public static int deletePhotoMenuTextView = 0x7f0a0572;
        public static int deleteRoomView = 0x7f0a0573;
        public static int deleteText = 0x7f0a0574;
        public static int deleteTextView = 0x7f0a0575;
        public static int deleteTitleTextView = 0x7f0a0576;
        public static int deleteVacancyButton = 0x7f0a0577;
        public static int deleteView = 0x7f0a0578;
        public static int deletedImageView = 0x7f0a0579;
        public static int depositAlertCV = 0x7f0a057e;
        public static int descBookingSuccessTextView = 0x7f0a0587;
        public static int descEntryReviewTextView = 0x7f0a058b;
        public static int descInputLayout = 0x7f0a0590;
        public static int descDormelorBookingTerm = 0x7f0a0591;
        public static int descMamipoin = 0x7f0a0592;
        public static int descMandatoryTextView = 0x7f0a0593;
        public static int descPaymentText = 0x7f0a0596;
        public static int descPaymentTextView = 0x7f0a0597;
        public static int descSearchAddressOnMapsTextView = 0x7f0a059d;
        public static int descSearchTextView = 0x7f0a059e;
        public static int descTextView = 0x7f0a05a2;
        public static int descTotalLoyaltyTextView = 0x7f0a05a4;
        public static int description = 0x7f0a05a6;
        public static int description2 = 0x7f0a05a7;
        public static int descriptionApartmentTextView = 0x7f0a05a8;
        public static int descriptionConfirmationCV = 0x7f0a05a9;
        public static int descriptionCv = 0x7f0a05aa;
        public static int descriptionDuplicateKosListTextView = 0x7f0a05ab;
        public static int descriptionEditText = 0x7f0a05ac;
        public static int descriptionGpUpgradeTextView = 0x7f0a05ae;
        public static int descriptionKosGoldPlusText = 0x7f0a05af;
        public static int descriptionKosView = 0x7f0a05b0;
        public static int descriptionLocationTextView = 0x7f0a05b1;
        public static int descriptionMamiAdsSkeletonCV = 0x7f0a05b2;
        public static int descriptionPreviewTextView = 0x7f0a05b5;
        public static int descriptionPromoTextView = 0x7f0a05b6;
        public static int descriptionResultTextView = 0x7f0a05b8;
        public static int descriptionStatisticText = 0x7f0a05ba;
        public static int descriptionSuccessCV = 0x7f0a05bc;
        public static int descriptionTermsConditionText = 0x7f0a05be;
        public static int descriptionTextView = 0x7f0a05bf;
        public static int descriptionTextView2 = 0x7f0a05c0;
        public static int descriptionView = 0x7f0a05c2;
        public static int descriptionWelcomeTextView = 0x7f0a05c3;
        public static int detailApartmentAppBar = 0x7f0a05cb;
        public static int detailApartmentGridView = 0x7f0a05cc;
        public static int detailApartmentMapFragment = 0x7f0a05cd;
        public static int detailApartmentScrollView = 0x7f0a05ce;
        public static int detailApartmentToolbar = 0x7f0a05cf;
        public static int detailArrowImageView = 0x7f0a05d0;
        public static int detailBookingButtonView = 0x7f0a05d2;
        public static int detailBookingToolbarView = 0x7f0a05d4;
        public static int detailButtonCV = 0x7f0a05d9;
        public static int detailButtonShimmerItemView = 0x7f0a05da;
        public static int detailCostView = 0x7f0a05dc;
        public static int detailEditTextStepView = 0x7f0a05df;
        public static int detailFacilityRecyclerView = 0x7f0a05e0;
        public static int detailHistoryChatOwnerEntryPoint = 0x7f0a05e1;
        public static int detailHistoryCheckInDateTextView = 0x7f0a05e2;
        public static int detailHistoryCheckOutDateTextView = 0x7f0a05e3;
        public static int detailHistoryDotGenderImageView = 0x7f0a05e4;
        public static int detailHistoryDotRoomName = 0x7f0a05e5;
        public static int detailHistoryDurationRentValue = 0x7f0a05e6;
        public static int detailHistoryDurationTextView = 0x7f0a05e7;
        public static int detailHistoryFloorName = 0x7f0a05e8;
        public static int detailHistoryGenderTextView = 0x7f0a05e9;
        public static int detailHistoryInvoiceCaption = 0x7f0a05ea;
        public static int detailHistoryInvoiceIcon = 0x7f0a05eb;
        public static int detailHistoryInvoiceLabel = 0x7f0a05ec;
        public static int detailHistoryInvoiceValue = 0x7f0a05ed;
        public static int detailHistoryKosOwnerLabel = 0x7f0a05ee;
        public static int detailHistoryKosOwnerValue = 0x7f0a05ef;
        public static int detailHistoryReBookingButton = 0x7f0a05f0;
        public static int detailHistoryRoomNameTextView = 0x7f0a05f1;
        public static int detailHistoryRoomPrice = 0x7f0a05f2;
        public static int detailHistoryRoomThumbnailImageView = 0x7f0a05f3;
        public static int detailHistoryRoomType = 0x7f0a05f4;
        public static int detailHistoryScrollView = 0x7f0a05f5;
        public static int detailHistoryTenantLabel = 0x7f0a05f6;
        public static int detailHistoryTenantValue = 0x7f0a05f7;
        public static int detailHistoryToKosAds = 0x7f0a05f8;
        public static int detailHistoryToolbarView = 0x7f0a05f9;
        public static int detailHistoryTransactionHistoryEntryPoint = 0x7f0a05fa;
        public static int detailHistoryValueCheckInDateValue = 0x7f0a05fb;
        public static int detailHistoryValueCheckOutDateValue = 0x7f0a05fc;
        public static int detailInfoTextView = 0x7f0a05fe;
        public static int detailKostView = 0x7f0a0600;
        public static int detailPaymentTextView = 0x7f0a0602;
        public static int detailPriceCv = 0x7f0a0603;
        public static int detailPromoToolbarView = 0x7f0a0605;
        public static int detailReviewButton = 0x7f0a0609;
        public static int detailReviewComfortView = 0x7f0a060a;
        public static int detailReviewPriceView = 0x7f0a060b;
        public static int detailReviewPublicFacility = 0x7f0a060c;
        public static int detailReviewRoomFacilityView = 0x7f0a060d;
        public static int detailReviewSafetyView = 0x7f0a060e;
        public static int detailReviewToolbarView = 0x7f0a060f;
        public static int detailReviewView = 0x7f0a0610;
        public static int detailRoomMap = 0x7f0a0615;
        public static int detailStatusInputView = 0x7f0a0617;
        public static int detailSurveyCV = 0x7f0a0618;
        public static int detailTextView = 0x7f0a061a;
        public static int detailUserImageView = 0x7f0a061b;
        public static int dialogBathroomFacilitiesLoading = 0x7f0a0624;
        public static int dialogButton = 0x7f0a0625;
        public static int dialogFiveLoadingBathroom = 0x7f0a0626;
        public static int dialogFourLoadingBathroom = 0x7f0a0627;
        public static int dialogIllustrationCV = 0x7f0a0628;
        public static int dialogOneLoadingBathroom = 0x7f0a0629;
        public static int dialogSection = 0x7f0a062a;
        public static int dialogSubTitleTextView = 0x7f0a062b;
        public static int dialogSubtitleTextView = 0x7f0a062c;
        public static int dialogThreeLoadingBathroom = 0x7f0a062d;
        public static int dialogTitleTextView = 0x7f0a062e;
        public static int dialogToolbarView = 0x7f0a062f;
        public static int dialogTwoLoadingBathroom = 0x7f0a0630;
        public static int dimSlideView = 0x7f0a0632;
        public static int dim_ask_cs = 0x7f0a0633;
        public static int discountBarrier = 0x7f0a063f;
        public static int discountChevronIconCV = 0x7f0a0640;
        public static int discountFlow = 0x7f0a0641;
        public static int discountGroup = 0x7f0a0642;
        public static int discountIconCV = 0x7f0a0644;
        public static int discountImageView = 0x7f0a0645;
        public static int discountLabelCV = 0x7f0a0646;
        public static int discountLabelTextView = 0x7f0a0648;
        public static int discountPercentageTextView = 0x7f0a064a;
        public static int discountPromoBarrier = 0x7f0a064c;
        public static int discountTextView = 0x7f0a064e;
        public static int discountView = 0x7f0a0650;
        public static int dismissButton = 0x7f0a0652;
        public static int dismissPopupView = 0x7f0a0653;
        public static int displayFloatButtonImageView = 0x7f0a0654;
        public static int displayFloatButtonTextView = 0x7f0a0655;
        public static int displayFloatButtonView = 0x7f0a0656;
        public static int displayImageView = 0x7f0a0657;
        public static int displayKosButtonCV = 0x7f0a0658;
        public static int displayPriceCv = 0x7f0a0659;
        public static int displayTextView = 0x7f0a065b;
        public static int displayView = 0x7f0a065c;
        public static int divider = 0x7f0a065e;
        public static int dividerBottom = 0x7f0a0662;
        public static int dividerButton = 0x7f0a0663;
        public static int dividerButtonCV = 0x7f0a0664;
        public static int dividerCV = 0x7f0a0665;
        public static int dividerDepositView = 0x7f0a0668;
        public static int dividerDetailView = 0x7f0a0669;
        public static int dividerHelpSection = 0x7f0a066b;
        public static int dividerReasonView = 0x7f0a066c;
        public static int dividerTop = 0x7f0a066e;
        public static int dividerView = 0x7f0a066f;
        public static int docErrorCv = 0x7f0a0670;
        public static int docSubtitleCv = 0x7f0a0671;
        public static int docTitleCv = 0x7f0a0672;
        public static int documentSectionDivider = 0x7f0a0673;
        public static int documentSectionView = 0x7f0a0674;
        public static int doneButton = 0x7f0a0675;
        public static int dotGenderImageView = 0x7f0a0678;
        public static int dotOneImageView = 0x7f0a067a;
        public static int dotRedAccountImageView = 0x7f0a067b;
        public static int dotSlowResponseTextView = 0x7f0a067c;
        public static int dotTwoImageView = 0x7f0a067d;
        public static int downPaymentTitle = 0x7f0a067f;
        public static int downloadButton = 0x7f0a0681;
        public static int downloadButtonView = 0x7f0a0682;
        public static int downloadViewLayout = 0x7f0a0685;
        public static int draftBookingRecyclerView = 0x7f0a0690;
        public static int draftEmptyView = 0x7f0a0691;
        public static int draftFormButton = 0x7f0a0692;
        public static int dragIndicatorImageView = 0x7f0a0698;
        public static int draggableImageView = 0x7f0a069d;
        public static int draggableIndicator = 0x7f0a069e;
        public static int drawer_layout = 0x7f0a06a0;
        public static int dropDownCardView = 0x7f0a06a1;
        public static int dropDownFrameLayout = 0x7f0a06a2;
        public static int dropDownLeftImageView = 0x7f0a06a3;
        public static int dropDownRightImageView = 0x7f0a06a4;
        public static int dropDownTextView = 0x7f0a06a5;
        public static int dueDateLabelTextView = 0x7f0a06aa;
        public static int dueDateSpinner = 0x7f0a06ab;
        public static int dueDateSpinnerView = 0x7f0a06ac;
        public static int dueDateTextView = 0x7f0a06ae;
        public static int dueDateTitleTextView = 0x7f0a06af;
        public static int dueDateView = 0x7f0a06b0;
        public static int duplicateAdsButton = 0x7f0a06b3;
        public static int duplicateKosRecyclerView = 0x7f0a06b4;
        public static int durationCv = 0x7f0a06b6;
        public static int durationSectionDivider = 0x7f0a06b7;
        public static int durationTextView = 0x7f0a06b9;
        public static int durationValueTextView = 0x7f0a06bb;
        public static int eKtpRadioButton = 0x7f0a06bc;
        public static int edFormSearch = 0x7f0a06c1;
        public static int editAdditionalPriceTextView = 0x7f0a06c2;
        public static int editApartment2TextView = 0x7f0a06c3;
        public static int editApartmentTextView = 0x7f0a06c4;
        public static int editButton = 0x7f0a06c5;
        public static int editButtonActiveView = 0x7f0a06c6;
        public static int editButtonBookingView = 0x7f0a06c7;
        public static int editButtonNotActiveView = 0x7f0a06c8;
        public static int editDescriptionCV = 0x7f0a06cb;
        public static int editEmailTextView = 0x7f0a06cc;
        public static int editListApartmentView = 0x7f0a06ce;
        public static int editMoreButtonCV = 0x7f0a06cf;
        public static int editPhoneNumberEditText = 0x7f0a06d0;
        public static int editPhotoMenuTextView = 0x7f0a06d2;
        public static int editPhotoTextView = 0x7f0a06d3;
        public static int editProductTextView = 0x7f0a06d8;
        public static int editProfileContainerView = 0x7f0a06da;
        public static int editProfileScrollView = 0x7f0a06db;
        public static int editProfileToastCV = 0x7f0a06dc;
        public static int editProfileToolbarView = 0x7f0a06dd;
        public static int editSubTitleTextView = 0x7f0a06e0;
        public static int editTextView = 0x7f0a06e1;
        public static int editVacancyButton = 0x7f0a06e2;
        public static int editView = 0x7f0a06e3;
        public static int editableCheckBox = 0x7f0a06e5;
        public static int emailButton = 0x7f0a06e8;
        public static int emailEditText = 0x7f0a06e9;
        public static int emailImageView = 0x7f0a06ea;
        public static int emailInputField = 0x7f0a06eb;
        public static int emailItemOneRow = 0x7f0a06ed;
        public static int emailTextInputLayout = 0x7f0a06ef;
        public static int emailTextView = 0x7f0a06f0;
        public static int emailTitleVerificationTextView = 0x7f0a06f1;
        public static int emailTypingLoadingCV = 0x7f0a06f2;
        public static int emailVerificationButton = 0x7f0a06f3;
        public static int emailVerificationLinearLayout = 0x7f0a06f4;
        public static int emailVerificationView = 0x7f0a06f5;
        public static int emailVerifiedImageView = 0x7f0a06f6;
        public static int emailView = 0x7f0a06f7;
        public static int emergencyPhoneTextInputLayout = 0x7f0a06f8;
        public static int emptyAdImageView = 0x7f0a06f9;
        public static int emptyAdTextView = 0x7f0a06fa;
        public static int emptyAdsView = 0x7f0a06fb;
        public static int emptyApartmentButton = 0x7f0a06fc;
        public static int emptyApartmentTextView = 0x7f0a06fd;
        public static int emptyComponentView = 0x7f0a06ff;
        public static int emptyImageAlertCV = 0x7f0a0704;
        public static int emptyKosView = 0x7f0a0706;
        public static int emptyKostImageView = 0x7f0a0707;
        public static int emptyKostTextView = 0x7f0a0708;
        public static int emptyLayoutMessage = 0x7f0a0709;
        public static int emptyLayoutTitle = 0x7f0a070a;
        public static int emptyListImageView = 0x7f0a070d;
        public static int emptyListKosView = 0x7f0a070e;
        public static int emptyListTitleTextView = 0x7f0a0710;
        public static int emptyListView = 0x7f0a0712;
        public static int emptyLoadingLayout = 0x7f0a0713;
        public static int emptyMessageTv = 0x7f0a0714;
        public static int emptyResultView = 0x7f0a071b;
        public static int emptyReviewSectionView = 0x7f0a071c;
        public static int emptyRoomTextView = 0x7f0a071f;
        public static int emptySpace1 = 0x7f0a0720;
        public static int emptyStateCV = 0x7f0a0721;
        public static int emptyStateIllustrationCV = 0x7f0a0723;
        public static int emptyStateImageView = 0x7f0a0724;
        public static int emptyStateSubtitleTextView = 0x7f0a0725;
        public static int emptyStateTitleTextView = 0x7f0a0727;
        public static int emptyStateView = 0x7f0a0728;
        public static int emptyTitleTextView = 0x7f0a072a;
        public static int emptyView = 0x7f0a072b;
        public static int enabledView = 0x7f0a072e;
        public static int endDateOptionInputFieldCV = 0x7f0a0731;
        public static int endDateTextView = 0x7f0a0732;
        public static int endDateView = 0x7f0a0733;
        public static int endGuideline = 0x7f0a0734;
        public static int entryGPReviewView = 0x7f0a073b;
        public static int entryIdAgent = 0x7f0a073c;
        public static int entryIdAnother = 0x7f0a073d;
        public static int entryIdManager = 0x7f0a073e;
        public static int entryIdOwner = 0x7f0a073f;
        public static int entryIdResident = 0x7f0a0740;
        public static int entryMamipointScrollView = 0x7f0a0741;
        public static int entryPointGP2ChevronIcon = 0x7f0a0742;
        public static int entryPointGP2SectionCollapseView = 0x7f0a0743;
        public static int entryPointGP2SectionView = 0x7f0a0744;
        public static int entryPointGP2Title = 0x7f0a0745;
        public static int entryPointSinggahSiniView = 0x7f0a0746;
        public static int errorAddressTextView = 0x7f0a0747;
        public static int errorAlertCV = 0x7f0a0749;
        public static int errorInformationTextView = 0x7f0a074a;
        public static int errorOtpTextView = 0x7f0a074d;
        public static int errorTextView = 0x7f0a074e;
        public static int errorToolbarView = 0x7f0a074f;
        public static int errorView = 0x7f0a0750;
        public static int etLebar = 0x7f0a0751;
        public static int etPanjang = 0x7f0a0752;
        public static int etRoomCount = 0x7f0a0753;
        public static int et_agent_kost_address = 0x7f0a0755;
        public static int et_agent_kost_name = 0x7f0a0756;
        public static int et_agent_owner_name = 0x7f0a0757;
        public static int et_agent_owner_phone = 0x7f0a0758;
        public static int et_agent_room_size_another = 0x7f0a0759;
        public static int et_claim_alamat_kost = 0x7f0a075a;
        public static int et_daily_price = 0x7f0a075b;
        public static int et_desc_report = 0x7f0a075c;
        public static int et_dialog_owner_survey_room = 0x7f0a075d;
        public static int et_email_owner_apartment = 0x7f0a075e;
        public static int et_monthly_price = 0x7f0a075f;
        public static int et_namaKost_claim = 0x7f0a0760;
        public static int et_name_event = 0x7f0a0761;
        public static int et_name_owner_apartment = 0x7f0a0762;
        public static int et_phone_event = 0x7f0a0763;
        public static int et_pswd_owner_apartment = 0x7f0a0764;
        public static int et_reply_content = 0x7f0a0765;
        public static int et_reply_review = 0x7f0a0766;
        public static int et_search = 0x7f0a0767;
        public static int et_survey_jurusan = 0x7f0a0768;
        public static int et_survey_nama_kantor = 0x7f0a0769;
        public static int et_survey_name = 0x7f0a076a;
        public static int et_survey_posisi = 0x7f0a076b;
        public static int et_survey_semester = 0x7f0a076c;
        public static int et_survey_universitas = 0x7f0a076d;
        public static int et_weekly_price = 0x7f0a076e;
        public static int et_yearly_price = 0x7f0a076f;
        public static int eveningTimeAutoWrapLayout = 0x7f0a0770;
        public static int eveningTimeTagView = 0x7f0a0771;
        public static int exactDateOptionInputFieldCV = 0x7f0a0772;
        public static int exampleSearchPointTextView = 0x7f0a0773;
        public static int exceptMonthPriceView = 0x7f0a0774;
        public static int exclusiveMaxRadioButton = 0x7f0a0775;
        public static int exclusivePlusRadioButton = 0x7f0a0776;
        public static int exclusiveRadioButton = 0x7f0a0777;
        public static int exclusiveRadioGroup = 0x7f0a0778;
        public static int exgd_option_expired = 0x7f0a0779;
        public static int exitSearchImageView = 0x7f0a077a;
        public static int exitTextView = 0x7f0a077b;
        public static int expandView = 0x7f0a077d;
        public static int expand_detail_user_survey = 0x7f0a077f;
        public static int expandedNotificationView = 0x7f0a0780;
        public static int expiredDateTextView = 0x7f0a0785;
        public static int expiredLoyaltyView = 0x7f0a0786;
        public static int expiredTitleTextView = 0x7f0a078e;
        public static int explainationFinishContractTextView = 0x7f0a078f;
        public static int exploreGroup = 0x7f0a0790;
        public static int exploreImageView = 2131363729;
        public static int exploreTextView = 2131363730;
        public static int facRoomApartmentGridView = 2131363742;
        public static int facSemiFurnishGridView = 2131363743;
        public static int facUnitGridView = 2131363744;
        public static int facebookVerificationLinearLayout = 2131363745;
        public static int facilitiesBarrier = 2131363746;
        public static int facilitiesDividerView = 2131363747;
        public static int facilitiesRecyclerView = 2131363748;
        public static int facilitiesSpaceView = 2131363749;
        public static int facilitiesView = 2131363750;
        public static int facility1ShimmerItemView = 2131363751;
        public static int facility1View = 2131363752;
        public static int facility2ShimmerItemView = 2131363753;
        public static int facility2View = 2131363754;
        public static int facility3ShimmerItemView = 2131363755;
        public static int facility3View = 2131363756;
        public static int facilityApartmentGridView = 2131363758;
        public static int facilityHorizontalScrollView = 2131363760;
        public static int facilityIcon = 2131363761;
        public static int facilityImageView = 2131363762;
        public static int facilityLineShimmerItemView = 2131363763;
        public static int facilityLinearLayout = 2131363764;
        public static int facilityNameTextView = 2131363765;
        public static int facilityProjectApartmentGridView = 2131363766;
        public static int facilityProjectApartmentTextView = 2131363767;
        public static int facilityRatingBar = 2131363768;
        public static int facilityRecyclerView = 2131363769;
        public static int facilityTextView = 2131363770;
        public static int facilityTitleTextView = 2131363771;
        public static int facilityView = 2131363772;
        public static int faqCv = 2131363780;
        public static int faqImageButton = 2131363781;
        public static int faqSectionDivider = 2131363784;
        public static int favoriteImageView = 2131363789;
        public static int favoriteTitleView = 2131363792;
        public static int favoritedLabelCV = 2131363793;
        public static int fbDeleteCoverImageView = 2131363794;
        public static int fb_update_reviews = 2131363795;
        public static int feedbackInputTextAreaCV = 2131363798;
        public static int feedbackView = 2131363799;
        public static int femaleGenderBasicIcon = 2131363800;
        public static int femaleGenderView = 2131363801;
        public static int femaleIconCV = 2131363802;
        public static int femaleTextView = 2131363805;
        public static int femaleView = 2131363806;
        public static int fieldTextView = 2131363807;
        public static int fifthPinEditText = 2131363808;
        public static int fillReasonTextView = 2131363833;
        public static int filledRoomCheckBox = 2131363837;
        public static int filledRoomTextView = 2131363838;
        public static int filterAdsApartment = 2131363842;
        public static int filterAdsKos = 2131363843;
        public static int filterAllTextView = 2131363844;
        public static int filterAllView = 2131363845;
        public static int filterAvailableRoomTextView = 2131363846;
        public static int filterAvailableView = 2131363847;
        public static int filterBarrier = 2131363848;
        public static int filterBookingTextView = 2131363849;
        public static int filterButton = 2131363850;
        public static int filterCheckBox = 2131363852;
        public static int filterFAB = 2131363853;
        public static int filterFilledRoomTextView = 2131363854;
        public static int filterFilledView = 2131363855;
        public static int filterImageView = 2131363856;
        public static int filterScrollView = 2131363860;
        public static int filterStickyTagCV = 2131363861;
        public static int filterTagCV = 2131363862;
        public static int filterTextView = 2131363863;
        public static int filterTimeInputSelectCV = 2131363864;
        public static int filterToolbarView = 2131363865;
        public static int filterTopIconCV = 2131363866;
        public static int filterTopNumberTextView = 2131363867;
        public static int filterTopNumberView = 2131363868;
        public static int filterTopView = 2131363869;
        public static int filterView = 2131363870;
        public static int financialReportLink = 2131363872;
        public static int findPromoTextView = 2131363873;
        public static int finishButtonCV = 2131363879;
        public static int finishContractButton = 2131363880;
        public static int finishContractView = 2131363881;
        public static int finishVerificationButton = 2131363882;
        public static int firstDescStatisticTextView = 2131363889;
        public static int firstDivider = 2131363890;
        public static int firstEditText = 2131363891;
        public static int firstOtpCodeEditText = 2131363897;
        public static int firstParamEditText = 2131363898;
        public static int firstParamTextInputLayout = 2131363899;
        public static int firstPaymentPrevOptBorder = 2131363900;
        public static int firstPaymentPrevOptDpLink = 2131363901;
        public static int firstPaymentPrevOptEndTotalLink = 2131363902;
        public static int firstPaymentPrevOptEndTotalPrice = 2131363903;
        public static int firstPaymentPrevOptIfDp = 2131363904;
        public static int firstPaymentPrevOptIfWithoutDp = 2131363905;
        public static int firstPaymentPrevOptRemainingLink = 2131363906;
        public static int firstPaymentPrevOptRemainingPrice = 2131363907;
        public static int firstPaymentPrevOptTitle = 2131363908;
        public static int firstPaymentPrevOptWithDpPrice = 2131363909;
        public static int firstPhotoCheckImageView = 2131363910;
        public static int firstPhotoLineView = 2131363911;
        public static int firstPhotoNumberTextView = 2131363912;
        public static int firstPhotoTextView = 2131363913;
        public static int firstPinEditText = 2131363914;
        public static int firstQuestionFieldView = 2131363915;
        public static int firstRatingCV = 2131363916;
        public static int firstReviewTipsTextView = 2131363918;
        public static int firstStatisticDescTextView = 2131363923;
        public static int firstStatisticTitleTextView = 2131363924;
        public static int firstStatisticValueTextView = 2131363925;
        public static int firstStatisticView = 2131363926;
        public static int firstStepCheckImageView = 2131363927;
        public static int firstStepLineView = 2131363928;
        public static int firstStepNumberTextView = 2131363929;
        public static int firstStepTitleTextView = 2131363930;
        public static int firstTextView = 2131363932;
        public static int firstUploadPhotoReview = 2131363935;
        public static int firstView = 2131363936;
        public static int fiveLoadingBathroom = 2131363938;
        public static int fiveLoadingPublic = 2131363939;
        public static int flStubContainer = 2131363947;
        public static int flWebviewStubContainer = 2131363948;
        public static int flashIconCV = 2131363949;
        public static int flashImageView = 2131363950;
        public static int flashSaleAlertCV = 2131363951;
        public static int flashSaleDescriptionTextView = 2131363953;
        public static int flashSaleIconCV = 2131363955;
        public static int flashSaleImageView = 2131363956;
        public static int flashSaleTitle = 2131363957;
        public static int flashSaleTitleTextView = 2131363959;
        public static int flashSaleTooltipArrowImageView = 2131363960;
        public static int flashSaleValue = 2131363961;
        public static int flashSaleView = 2131363963;
        public static int flashSaleWebView = 2131363964;
        public static int flashView = 2131363965;
        public static int floorCountTextView = 2131363971;
        public static int floorEditText = 2131363972;
        public static int floorImageView = 2131363973;
        public static int floorRelativeView = 2131363975;
        public static int floorTextView = 2131363976;
        public static int footerCv = 2131363977;
        public static int footerDividerCV = 2131363978;
        public static int forgotPasswordTextView = 2131363983;
        public static int forgotPasswordToolbarView = 2131363984;
        public static int formActionView = 2131363985;
        public static int formAskCsTextView = 2131363986;
        public static int formDataView = 2131363988;
        public static int formEditNumberPhoneLinearLayout = 2131363989;
        public static int formFinishContractAppBar = 2131363990;
        public static int formFinishContractCollapseToolbar = 2131363991;
        public static int formFinishContractContainer = 2131363992;
        public static int formFinishContractToolbar = 2131363993;
        public static int formLoadingView = 2131363994;
        public static int formOtpNumberPhoneLinearLayout = 2131363995;
        public static int formPinView = 2131363996;
        public static int formSearchView = 2131363997;
        public static int formToolbarView = 2131363998;
        public static int formatDateTextView = 2131364000;
        public static int formattedKosTextView = 2131364001;
        public static int formattedRoomNameTextView = 2131364002;
        public static int fourLoadingBathroom = 2131364004;
        public static int fourLoadingPublic = 2131364005;
        public static int fourthOtpCodeEditText = 2131364006;
        public static int fourthPinEditText = 2131364007;
        public static int fragment_container = 2131364009;
        public static int frame360View = 2131364011;
        public static int frameDisableCheckBox = 2131364012;
        public static int frameDisableView = 2131364013;
        public static int frameMoreView = 2131364014;
        public static int framePhotoView = 2131364016;
        public static int frame_layout = 2131364017;
        public static int freeTextReviewToolbarView = 2131364018;
        public static int fromTotalRoomTextView = 2131364020;
        public static int ftueEmptyPropertyView = 2131364024;
        public static int ftueGpOnBoardingFirstStep = 2131364025;
        public static int ftueGpOnBoardingSecondStep = 2131364026;
        public static int ftueLargeDeviceChartView = 2131364027;
        public static int ftueMessageTextView = 2131364028;
        public static int ftueOkeTextView = 2131364029;
        public static int ftueOkeTextViewFirst = 2131364030;
        public static int ftuePropertyAroundView = 2131364031;
        public static int ftueSmallDeviceChartView = 2131364032;
        public static int ftueTitleTextView = 2131364033;
        public static int ftueTooltipDownImageView = 2131364034;
        public static int ftueTooltipUpImageView = 2131364035;
        public static int fullApartmentButton = 2131364036;
        public static int fullLoadingView = 2131364037;
        public static int fullNameInputField = 2131364039;
        public static int fullPhotoViewPager = 2131364041;
        public static int fullRoomLabelCV = 2131364042;
        public static int fullRoomsTextView = 2131364043;
        public static int fullTextView = 2131364044;
        public static int fullViewSaveRoomButton = 2131364045;
        public static int furnishTagTextView = 2131364046;
        public static int furnishedRadioButton = 2131364047;
        public static int galleryButton = 2131364048;
        public static int galleryLoadingView = 2131364049;
        public static int galleryRecyclerView = 2131364050;
        public static int gallerySourceImageView = 2131364051;
        public static int gallerySourceTextView = 2131364052;
        public static int galleryTitleTextView = 2131364053;
        public static int gapImageView = 2131364054;
        public static int gd = 2131364055;
        public static int genderBarrier = 2131364056;
        public static int genderDividerCV = 2131364058;
        public static int genderDotTextView = 2131364059;
        public static int genderGoldplusBarrier = 2131364060;
        public static int genderImageView = 2131364062;
        public static int genderInputField = 2131364063;
        public static int genderLabelCV = 2131364065;
        public static int genderMandatoryTextView = 2131364066;
        public static int genderRadioGroup = 2131364067;
        public static int genderRoomNumberBottomBarrier = 2131364068;
        public static int genderRoomTextView = 2131364069;
        public static int genderShimmerItemView = 2131364070;
        public static int genderTextView = 2131364071;
        public static int genderView = 2131364074;
        public static int generalBottomSheetCTAButton = 2131364075;
        public static int generalBottomSheetCTACaption = 2131364076;
        public static int generalBottomSheetCTAImage = 2131364077;
        public static int generalBottomSheetCTATitle = 2131364078;
        public static int generalFacilitiesRecyclerView = 2131364079;
        public static int generalFacilitiesTopDividerCV = 2131364080;
        public static int generalFacilityRatingBar = 2131364081;
        public static int generalFacilityRatingTextView = 2131364082;
        public static int generalFacilityTitleTextView = 2131364083;
        public static int generalSubTitleTextView = 2131364084;
        public static int generalSwitch = 2131364085;
        public static int generalTitleTextView = 2131364087;
        public static int gif_map_pop = 2131364091;
        public static int giveReviewCardView = 2131364092;
        public static int gmailTextView = 2131364094;
        public static int goldPlusAppBar = 2131364095;
        public static int goldPlusBonusTextView = 2131364096;
        public static int goldPlusDetailToolbarView = 2131364097;
        public static int goldPlusEntryPointCard = 2131364098;
        public static int goldPlusFilterLineView = 2131364100;
        public static int goldPlusFilterView = 2131364101;
        public static int goldPlusGenderBarrier = 2131364102;
        public static int goldPlusGuideLinearLayout = 2131364105;
        public static int goldPlusGuideView = 2131364106;
        public static int goldPlusIconCV = 2131364107;
        public static int goldPlusLabel = 2131364108;
        public static int goldPlusPriceTextView = 2131364115;
        public static int goldPlusStatusLabelCV = 2131364116;
        public static int goldPlusStepToolbarView = 2131364117;
        public static int goldPlusTextView = 2131364118;
        public static int goldPlusView = 2131364119;
        public static int goldPlusWidgetRecyclerView2 = 2131364120;
        public static int goldplusImageView = 2131364121;
        public static int goldplusTypeTextView = 2131364122;
        public static int googleVerificationLinearLayout = 2131364124;
        public static int gpAppBar = 2131364127;
        public static int gpBenefitImageView = 2131364128;
        public static int gpBenefitsSwiperCV = 2131364129;
        public static int gpBillingAppBar = 2131364130;
        public static int gpBillingCollapseToolbar = 2131364131;
        public static int gpBillingLoadingCV = 2131364132;
        public static int gpBillingToolbar = 2131364133;
        public static int gpCollapseToolbar = 2131364134;
        public static int gpDashboardAppBar = 2131364135;
        public static int gpDashboardScrollView = 2131364136;
        public static int gpDashboardToolbarView = 2131364137;
        public static int gpEmptyView = 2131364138;
        public static int gpGuideConstraintLayout = 2131364140;
        public static int gpIconImageView = 2131364141;
        public static int gpLabelCV = 2131364142;
        public static int gpLoadingView = 2131364143;
        public static int gpNestedScrollView = 2131364144;
        public static int gpPackageRecyclerView = 2131364145;
        public static int gpRecyclerView = 2131364150;
        public static int gpRootView = 2131364153;
        public static int gpTabLayout = 2131364155;
        public static int gpToolbar = 2131364156;
        public static int gpTransactionView = 2131364157;
        public static int gpViewPager = 2131364158;
        public static int gradientView = 2131364160;
        public static int growUpApartmentButton = 2131364168;
        public static int guideDescriptionTextView = 2131364170;
        public static int guideIconImageView = 2131364171;
        public static int guideRightImageView = 2131364172;
        public static int guideSectionCollapseView = 2131364173;
        public static int guideSectionView = 2131364174;
        public static int guideTitleTextView = 2131364176;
        public static int guideView = 2131364177;
        public static int guideWrongImageView = 2131364179;
        public static int guideline = 2131364180;
        public static int gv_fac_kost = 2131364192;
        public static int gv_fac_room = 2131364193;
        public static int gv_photo_kost = 2131364194;
        public static int gv_report_kost = 2131364195;
        public static int hadAccountView = 2131364196;
        public static int halfGuideline = 2131364197;
        public static int halfScreenGuideline = 2131364198;
        public static int headerBillExpiredTextView = 2131364204;
        public static int headerBillTextView = 2131364205;
        public static int headerDividerView = 2131364208;
        public static int headerGreenFrameLayout = 2131364209;
        public static int headerProfileView = 2131364214;
        public static int headerSectionBarrier = 2131364216;
        public static int headerSkeletonView = 2131364217;
        public static int headerStatusView = 2131364218;
        public static int headerSubTitleTextView = 2131364219;
        public static int headerTextTypeView = 2131364221;
        public static int headerTimerImageView = 2131364222;
        public static int headerTimerTypeView = 2131364223;
        public static int headerTitleSkeletonCV = 2131364224;
        public static int headerTitleTextView = 2131364225;
        public static int headerView = 2131364226;
        public static int headingEmptyStateTextView = 2131364228;
        public static int heightEditText = 2131364231;
        public static int helpBookingImageView = 2131364232;
        public static int helpCenterItemTwoRowView = 2131364234;
        public static int helpCenterLineView = 2131364235;
        public static int helpReviewImageView = 2131364241;
        public static int helpRoomImageView = 2131364242;
        public static int helpTotalPointImageView = 2131364243;
        public static int helpTransactionImageView = 2131364244;
        public static int helpView = 2131364245;
        public static int helper = 2131364246;
        public static int helperLinkCV = 2131364247;
        public static int helperView = 2131364248;
        public static int hideButton = 2131364249;
        public static int hintTitleTextView = 2131364254;
        public static int historyAllSwipeRefreshLayout = 2131364255;
        public static int historyBookingImageView = 2131364256;
        public static int historyBookingRecyclerView = 2131364257;
        public static int historyBookingTextView = 2131364258;
        public static int historyBookingToolbarView = 2131364259;
        public static int historyContainerView = 2131364261;
        public static int historyDetailContainerView = 2131364262;
        public static int historyDetailToolbarView = 2131364263;
        public static int historyIcon = 2131364265;
        public static int historySubTitleTextView = 2131364279;
        public static int historySwitch = 2131364280;
        public static int historyTextView = 2131364281;
        public static int historyTitleTextView = 2131364282;
        public static int historyToolbarView = 2131364283;
        public static int historyUserRecyclerView = 2131364284;
        public static int historyView = 2131364285;
        public static int historyViewPager = 2131364286;
        public static int homeOwnerGroup = 2131364291;
        public static int homeOwnerImageView = 2131364292;
        public static int homeOwnerTextView = 2131364293;
        public static int homeSwipeRefreshLayout = 2131364294;
        public static int horizontalLineViewOne = 2131364332;
        public static int horizontalLineViewThree = 2131364333;
        public static int horizontalLineViewTwo = 2131364334;
        public static int hyphenTextView = 2131364342;
        public static int icMagnifierImageView = 2131364343;
        public static int icon = 2131364344;
        public static int iconArrowRight = 2131364345;
        public static int iconBackImageView = 2131364346;
        public static int iconCV = 2131364348;
        public static int iconCancelImageView = 2131364349;
        public static int iconCheckImageView = 2131364350;
        public static int iconClose = 2131364352;
        public static int iconImageView = 2131364358;
        public static int iconNameTextView = 2131364360;
        public static int iconPromoImageView = 2131364362;
        public static int iconShimmer = 2131364363;
        public static int iconTitleStatisticBarrier = 2131364364;
        public static int idVerificationView = 2131364375;
        public static int identityCardRadioButton = 2131364376;
        public static int identityCardRecyclerView = 2131364377;
        public static int identityCardTextView = 2131364378;
        public static int identityCardTimerTextView = 2131364379;
        public static int identityOptionsTextView = 2131364381;
        public static int identityRadioGroup = 2131364382;
        public static int identityValidationText = 2131364383;
        public static int idrPriceRadioButton = 2131364385;
        public static int illustrationCV = 2131364390;
        public static int illustrationCVExpanding = 2131364391;
        public static int illustrationComponent = 2131364392;
        public static int illustrationGPEndingCV = 2131364394;
        public static int illustrationGPOptionCV = 2131364395;
        public static int illustrationPerformanceStatCV = 2131364397;
        public static int illustrationStatRentCV = 2131364398;
        public static int image1 = 2131364400;
        public static int image2 = 2131364401;
        public static int image3 = 2131364402;
        public static int image4 = 2131364403;
        public static int image5 = 2131364404;
        public static int image6 = 2131364405;
        public static int imageApartmentView = 2131364406;
        public static int imageClearText = 2131364409;
        public static int imageHeaderView = 2131364411;
        public static int imageRecyclerView = 2131364415;
        public static int imageResultView = 2131364416;
        public static int imageView = 2131364422;
        public static int imgBackFormSearch = 2131364429;
        public static int imgSearchFormSearch = 2131364430;
        public static int inactiveOwnerView = 2131364432;
        public static int includeSearchPoint = 2131364433;
        public static int indicator1View = 2131364438;
        public static int indicator2View = 2131364439;
        public static int indicator3View = 2131364440;
        public static int indicatorContainer = 2131364442;
        public static int indicatorView = 2131364445;
        public static int infoAdditionalPriceTextView = 2131364452;
        public static int infoIconCV = 2131364462;
        public static int infoItemView = 2131364464;
        public static int infoKostTextView = 2131364465;
        public static int infoManagerView = 2131364469;
        public static int infoPointTextView = 2131364472;
        public static int infoQRTextView = 2131364476;
        public static int infoSectionLink = 2131364478;
        public static int infoStatusPromoTextView = 2131364479;
        public static int infoTextView = 2131364480;
        public static int infoTextViewCV = 2131364481;
        public static int infoTotalTextView = 2131364483;
        public static int infoVerificationView = 2131364484;
        public static int infoView = 2131364485;
        public static int informationImageView = 2131364487;
        public static int informationTenantView = 2131364488;
        public static int inputAdditionalPriceView = 2131364490;
        public static int inputAddressEditText = 2131364491;
        public static int inputAnotherPricesCV = 2131364492;
        public static int inputAsSpinner = 2131364493;
        public static int inputAvailableRoomView = 2131364495;
        public static int inputCityCV = 2131364497;
        public static int inputDepositCV = 2131364498;
        public static int inputDownPaymentCV = 2131364501;
        public static int inputFineCV = 2131364511;
        public static int inputFineEditText = 2131364512;
        public static int inputFullNameView = 2131364513;
        public static int inputMamipayTextView = 2131364516;
        public static int inputManagerNameCV = 2131364517;
        public static int inputManagerPhoneCV = 2131364518;
        public static int inputMinimumPaymentCV = 2131364522;
        public static int inputNotesCV = 2131364523;
        public static int inputOtherNoteView = 2131364524;
        public static int inputOtpMessageTextView = 2131364525;
        public static int inputOtpScrollView = 2131364526;
        public static int inputOtpSubtitleTextView = 2131364527;
        public static int inputOtpTimerTextView = 2131364528;
        public static int inputOtpToolbarView = 2131364529;
        public static int inputOtpView = 2131364530;
        public static int inputPassword = 2131364531;
        public static int inputPhoneNumberView = 2131364532;
        public static int inputPhotoView = 2131364533;
        public static int inputPinLoadingView = 2131364534;
        public static int inputPriceConstraint = 2131364536;
        public static int inputPriceDailyCV = 2131364537;
        public static int inputPriceEditText = 2131364538;
        public static int inputPriceKost3Month = 2131364539;
        public static int inputPriceKost6Month = 2131364540;
        public static int inputPriceKostDaily = 2131364541;
        public static int inputPriceKostMonth = 2131364542;
        public static int inputPriceKostWeek = 2131364543;
        public static int inputPriceKostYear = 2131364544;
        public static int inputPriceMonthlyCV = 2131364545;
        public static int inputPriceQuaterlyCV = 2131364546;
        public static int inputPriceSemiAnnuallyCV = 2131364547;
    /* Maps view names to their resource ids. */
        public static int mamiAdsClickReportCV = 2131365206;
        public static int mamiAdsContainerView = 2131365207;
        public static int mamiAdsDetailView = 2131365208;
        public static int mamiAdsLoadingView = 2131365209;
        public static int mamiAdsPriceTextView = 2131365210;
        public static int mamiAdsProductNameItemView = 2131365211;
        public static int mamiAdsSaldoComponent = 2131365212;
        public static int mamiAdsTabLayout = 2131365213;
        public static int mamiAdsTextView = 2131365214;
        public static int mamiAdsToolbarView = 2131365215;
        public static int mamiAdsView = 2131365217;
        public static int mamiAdsViewPager = 2131365218;
        public static int mamiCoinImageView = 2131365219;
        public static int mamiHelpFloatingActionButton = 2131365220;
        public static int mamiHelpTextView = 2131365221;
        public static int dormeLorTextView = 2131365222;
        public static int mamiLogoImageView = 2131365223;
        public static int mamiPhotoButtonCV = 2131365224;
        public static int mamiPhotoContainer = 2131365226;
        public static int mamiPoinIconView = 2131365237;
        public static int mamiPoinTenantTextView = 2131365238;
        public static int mamiPoinTenantView = 2131365239;
        public static int dormelorBookingTermCardLinearLayout = 2131365248;
        public static int dormelorBookingTermChevron = 2131365249;
        public static int dormelorLogoImageView = 2131365250;
        public static int dormelorTaglineTextView = 2131365251;
        public static int mamipayTextView = 2131365253;
        public static int mamipoinCardChevron = 2131365254;
        public static int manageAdsButton = 2131365271;
        public static int manageButton = 2131365272;
        public static int manageByDormelorCheckBox = 2131365274;
        public static int manageByDormelorFilterView = 2131365275;
        public static int manageByDormelorIconCV = 2131365276;
        public static int manageByDormelorImageView = 2131365277;
        public static int manageByDormelorTextView = 2131365278;
        public static int manageByDormelorTitle = 2131365279;
        public static int manageKosMenuRecyclerView = 2131365280;
        public static int managePromoButtonCV = 2131365282;
        public static int mapFormFragment = 2131365285;
        public static int mapFormMarketFragment = 2131365286;
        public static int mapFormMarketView = 2131365287;
        public static int mapLoadingContainer = 2131365288;
        public static int mapLoadingIndicator = 2131365289;
        public static int mapResultView = 2131365290;
        public static int mapSkeletonView = 2131365291;
        public static int mapTopDividerCV = 2131365292;
        public static int map_form_kost_user = 2131365293;
        public static int map_search_kost = 2131365294;
        public static int mapsFilterMainSearch = 2131365295;
        public static int mapsMainSearch = 2131365296;
        public static int markerA1AnchoredImageView = 2131365306;
        public static int markerA2AnchoredImageView = 2131365307;
        public static int marketCategoryGridView = 2131365309;
        public static int marketCategoryTitleTextView = 2131365310;
        public static int marketConditionGridView = 2131365311;
        public static int marketConditionTitleTextView = 2131365312;
        public static int marketDescTitleTextView = 2131365313;
        public static int marketDescriptionEditText = 2131365314;
        public static int marketDescriptionInputLayout = 2131365315;
        public static int marketLocationTitleTextView = 2131365316;
        public static int marketPhoneEditText = 2131365317;
        public static int marketPhoneInputLayout = 2131365318;
        public static int marketPhoneTextView = 2131365319;
        public static int marketPhotoGridView = 2131365320;
        public static int marketPriceEditText = 2131365321;
        public static int marketPriceInputLayout = 2131365322;
        public static int marketPriceTitleTextView = 2131365323;
        public static int marketTitleTextView = 2131365324;
        public static int marketUnitPriceEditText = 2131365325;
        public static int marketUnitPriceInputLayout = 2131365326;
        public static int marketUnitTitleTextView = 2131365327;
        public static int marketUsernameEditText = 2131365328;
        public static int marketUsernameInputLayout = 2131365329;
        public static int marketUsernameTextView = 2131365330;
        public static int marketplaceOwnerTextView = 2131365331;
        public static int marketplaceRadioButton = 2131365332;
        public static int marketplaceTitleEditText = 2131365333;
        public static int marketplaceTitleInputLayout = 2131365334;
        public static int markupPriceTextView = 2131365335;
        public static int marriedStatusInputField = 2131365339;
        public static int matterportView = 2131365366;
        public static int matterportWebView = 2131365367;
        public static int maxPointTextView = 2131365370;
        public static int maxPriceApartmentTextView = 2131365371;
        public static int maxPriceEditText = 2131365372;
        public static int maxPriceTextView = 2131365373;
        public static int mediumSizeView = 2131365411;
        public static int mediumTextView = 2131365412;
        public static int membershipStatusLabelCV = 2131365413;
        public static int menuAvatar = 2131365414;
        public static int menuChevron = 2131365417;
        public static int menuDeleteView = 2131365418;
        public static int menuDescription = 2131365419;
        public static int menuLayoutGroup = 2131365421;
        public static int menuServiceView = 2131365424;
        public static int menuTitle = 2131365426;
        public static int messageAdsPositionTextView = 2131365430;
        public static int messageBalanceTextView = 2131365432;
        public static int messageContactView = 2131365434;
        public static int messageDateCheckout = 2131365435;
        public static int messageEmptyDialogTextView = 2131365439;
        public static int messageFailedTextView = 2131365442;
        public static int messageForgotPasswordTextView = 2131365444;
        public static int messageGoldPlusRegistrationTextView = 2131365446;
        public static int messageGoldPlusSelectedTextView = 2131365447;
        public static int messageGoldPlusStepTextView = 2131365448;
        public static int messageGuideOneTextView = 2131365449;
        public static int messageGuideTextView = 2131365450;
        public static int messageGuideTwoTextView = 2131365451;
        public static int messageIdentityOptionsTextView = 2131365452;
        public static int messageLoginAccountTextView = 2131365456;
        public static int messageManagePromoTextView = 2131365458;
        public static int messageOneTextView = 2131365460;
        public static int messageOwnerRegisterView = 2131365461;
        public static int messagePinTextView = 2131365462;
        public static int messagePreviewTextView = 2131365463;
        public static int messageRegisteredAccountTextView = 2131365466;
        public static int messageSaldoBudgetTextView = 2131365467;
        public static int messageSelectPhotoTextView = 2131365469;
        public static int messageSuccessTextView = 2131365474;
        public static int messageTextView = 2131365476;
        public static int messageThreeTextView = 2131365477;
        public static int messageTwoTextView = 2131365479;
        public static int messageVerificationTextView = 2131365480;
        public static int methodCv = 2131365484;
        public static int methodSectionDivider = 2131365485;
        public static int middleChartLineView = 2131365487;
        public static int middleGuideline = 2131365489;
        public static int middleGuidline = 2131365490;
        public static int middleTextGuideline = 2131365491;
        public static int middleView = 2131365492;
        public static int minPointTextView = 2131365494;
        public static int minPriceApartmentTextView = 2131365495;
        public static int minPriceEditText = 2131365496;
        public static int minPriceTextView = 2131365497;
        public static int minRentCheckBox = 2131365498;
        public static int minRentSpinner = 2131365499;
        public static int minRentView = 2131365500;
        public static int minimalMonthTagTextView = 2131365502;
        public static int mixGenderBasicIcon = 2131365505;
        public static int mixGenderView = 2131365506;
        public static int mixedIconCV = 2131365507;
        public static int mixedTextView = 2131365508;
        public static int mixedView = 2131365509;
        public static int monthBookingTextView = 2131365524;
        public static int monthPicker = 2131365526;
        public static int monthPriceTextView = 2131365527;
        public static int monthText = 2131365529;
        public static int monthTypeTextView = 2131365531;
        public static int monthYearFilterView = 2131365532;
        public static int monthlyCheckBox = 2131365540;
        public static int montylyDropdownIcon = 2131365542;
        public static int moreButton = 2131365543;
        public static int moreLinkCV = 2131365546;
        public static int morningTimeAutoWrapLayout = 2131365548;
        public static int morningTimeTagView = 2131365549;
        public static int moveButton = 2131365551;
        public static int moveButtonCV = 2131365552;
        public static int mrtSearchPointTextView = 2131365553;
        public static int msgContactTextView = 2131365555;
        public static int msgReasonRejectedTextView = 2131365557;
        public static int multiPhotosContainerView = 2131365582;
        public static int myAdsAppearInfoTextView = 2131365585;
        public static int myAdsAppearTextView = 2131365586;
        public static int myAdsRecyclerView = 2131365587;
        public static int myAdsScrollView = 2131365588;
        public static int myKosGroup = 2131365590;
        public static int myKosImageView = 2131365591;
        public static int myKosTextView = 2131365592;
        public static int myKostPriceTextView = 2131365593;
        public static int myKostRentTypeTextView = 2131365594;
        public static int myKostTextView = 2131365595;
        public static int myVoucherImageView = 2131365601;
        public static int myVoucherTextView = 2131365605;
        public static int myVoucherView = 2131365607;
        public static int nameAdditionalPriceTextView = 2131365609;
        public static int nameApartmentTextView = 2131365610;
        public static int nameApartmentView = 2131365611;
        public static int nameInputLayout = 2131365615;
        public static int nameKosBarrier = 2131365616;
        public static int nameKosTextView = 2131365617;
        public static int nameKosView = 2131365618;
        public static int nameKostBookingTextView = 2131365619;
        public static int nameMandatoryTextView = 2131365621;
        public static int nameOwnerTextView = 2131365622;
        public static int nameRoomTextView = 2131365629;
        public static int nameSurveyTextView = 2131365630;
        public static int nameTextView = 2131365632;
        public static int nameUnitEditText = 2131365634;
        public static int nameUnitInputLayout = 2131365635;
        public static int nameUserTextView = 2131365636;
        public static int nameWaitingKostTextView = 2131365638;
        public static int navBarContainer = 2131365640;
        public static int nearFacilitiesView = 2131365651;
        public static int negativeButton = 2131365655;
        public static int nestedScrollView = 2131365656;
        public static int newAdsButton = 2131365662;
        public static int newEmailEditText = 2131365666;
        public static int newEmailTextInputLayout = 2131365667;
        public static int newInputPassword = 2131365668;
        public static int newLabelCV = 2131365669;
        public static int newPasswordConfirmationInputLayout = 2131365671;
        public static int newPasswordInputLayout = 2131365672;
        public static int newsMainItemView = 2131365676;
        public static int nextActionView = 2131365678;
        public static int nextApartmentButton = 2131365679;
        public static int nextApartmentTwoButton = 2131365680;
        public static int nextButton = 2131365681;
        public static int nextButtonCV = 2131365682;
        public static int nextButtonView = 2131365684;
        public static int nextFormButton = 2131365685;
        public static int nextGPButton = 2131365686;
        public static int nextGPOptionButton = 2131365687;
        public static int nextGPReviewButton = 2131365688;
        public static int nextGPStatisticButton = 2131365689;
        public static int noCancelButton = 2131365696;
        public static int noExactDateOptionGroup = 2131365700;
        public static int noExactDateOptionTitleTextView = 2131365701;
        public static int noUnitEditText = 2131365704;
        public static int noUnitInputLayout = 2131365705;
        public static int nominalTextView = 2131365708;
        public static int none = 2131365711;
        public static int normalPriceCv = 2131365713;
        public static int notActiveAlertView = 2131365716;
        public static int notActiveStatusView = 2131365722;
        public static int notActiveView = 2131365723;
        public static int notFurnishedRadioButton = 2131365724;
        public static int notYetWithdrawView = 2131365727;
        public static int noteSectionCv = 2131365734;
        public static int noteSectionDivider = 2131365735;
        public static int noteSurveyIcon = 2131365736;
        public static int noteSurveyItemView = 2131365737;
        public static int noteSurveySubtitle = 2131365738;
        public static int noteSurveyTextContainer = 2131365739;
        public static int noteSurveyTitle = 2131365740;
        public static int notifCheckBox = 2131365745;
        public static int notificationHomeImageView = 2131365750;
        public static int notificationRecyclerView = 2131365752;
        public static int notificationTenantViewPager = 2131365753;
        public static int notificationToolbarView = 2131365755;
        public static int notificationView = 2131365756;
        public static int notificationViewPager = 2131365757;
        public static int numberOneTextView = 2131365767;
        public static int numberPhoneChangedTextView = 2131365768;
        public static int numberPhoneTextView = 2131365769;
        public static int numberPicker = 2131365770;
        public static int numberStageMamipayView = 2131365772;
        public static int numberStageTncView = 2131365773;
        public static int numberStepTextView = 2131365774;
        public static int numberTextView = 2131365775;
        public static int numberTwoTextView = 2131365776;
        public static int numberWaitingKostLabelCV = 2131365777;
        public static int obShimmerAvatarCV = 2131365778;
        public static int obloShimmerView = 2131365779;
        public static int obnShimmerTextView = 2131365780;
        public static int obpShimmerView = 2131365781;
        public static int obvkShimmerView = 2131365783;
        public static int occupationDescriptionInputField = 2131365785;
        public static int okButton = 2131365787;
        public static int okCalendarTextView = 2131365788;
        public static int okeTextView = 2131365789;
        public static int oldPasswordInputLayout = 2131365790;
        public static int onBoardingContainerView = 2131365794;
        public static int onBoardingImageView = 2131365795;
        public static int onBoardingIndicatorView = 2131365796;
        public static int onBoardingPager = 2131365798;
        public static int onBoardingToolbarView = 2131365800;
        public static int onNextView = 2131365803;
        public static int onToggleIndicatorView = 2131365807;
        public static int oneLineView = 2131365815;
        public static int oneLoadingBathroom = 2131365816;
        public static int oneLoadingCV = 2131365817;
        public static int oneLoadingParking = 2131365818;
        public static int oneLoadingPromo = 2131365819;
        public static int oneLoadingPublic = 2131365820;
        public static int oneOfTwoPhotosImageView = 2131365821;
        public static int openMapsButtonCV = 2131365824;
        public static int openOwnerPageButton = 2131365826;
        public static int openVacancyButton = 2131365827;
        public static int optionGenderView = 2131365831;
        public static int optionJobView = 2131365832;
        public static int optionMoreImageView = 2131365834;
        public static int orTextView = 2131365837;
        public static int otaImageView = 2131365839;
        public static int otaReviewTextView = 2131365840;
        public static int otherButtonCV = 2131365843;
        public static int otherDateSurveyTagView = 2131365846;
        public static int otherKostPriceTextView = 2131365847;
        public static int otherPhotoGridView = 2131365848;
        public static int otherReviewEditText = 2131365850;
        public static int otherReviewTextInputLayout = 2131365851;
        public static int otherSizeRoomTextView = 2131365852;
        public static int otherSizeView = 2131365853;
        public static int otherTextView = 2131365854;
        public static int otpConfirmationButton = 2131365856;
        public static int overlayView = 2131365864;
        public static int ownerActionBottomView = 2131365866;
        public static int ownerApartmentDescView = 2131365867;
        public static int ownerBadgesAboutKosTextView = 2131365868;
        public static int ownerBadgesAboutKosView = 2131365869;
        public static int ownerBadgesAvatarCV = 2131365870;
        public static int ownerBadgesBlackOnlineTextView = 2131365871;
        public static int ownerBadgesBlackOnlineView = 2131365872;
        public static int ownerBadgesGreenDotOnlineTextView = 2131365873;
        public static int ownerBadgesGreenOnlineTextView = 2131365874;
        public static int ownerBadgesGreenOnlineView = 2131365875;
        public static int ownerBadgesLastOnlineShimmerView = 2131365876;
        public static int ownerBadgesLastOnlineView = 2131365877;
        public static int ownerBadgesNameTextView = 2131365878;
        public static int ownerBadgesProfileView = 2131365879;
        public static int ownerBadgesSectionView = 2131365880;
        public static int ownerBadgesShimmerView = 2131365881;
        public static int ownerBadgesVerifiedKosIconCV = 2131365882;
        public static int ownerBadgesVerifiedKosView = 2131365883;
        public static int ownerBadgesView = 2131365884;
        public static int ownerBadgesViewTopDividerCV = 2131365885;
        public static int ownerDownPaymentSettingsSectionContainer = 2131365886;
        public static int ownerEmailInputLayout = 2131365887;
        public static int ownerEmailTextView = 2131365888;
        public static int ownerIncomeCard = 2131365889;
        public static int ownerKostGenderTextView = 2131365890;
        public static int ownerKostImageView = 2131365891;
        public static int ownerLoginComponent = 2131365892;
        public static int ownerManageFragmentMenus = 2131365893;
        public static int ownerManageFragmentTitle = 2131365894;
        public static int ownerManageGroup = 2131365895;
        public static int ownerManageImageView = 2131365896;
        public static int ownerManageMenuCVMenus = 2131365897;
        public static int ownerManageMenuCVTitle = 2131365898;
        public static int ownerManageMenuItemCVChevron = 2131365899;
        public static int ownerManageMenuItemCVDescription = 2131365900;
        public static int ownerManageMenuItemCVIcon = 2131365901;
        public static int ownerManageMenuItemCVTitle = 2131365902;
        public static int ownerManageTextView = 2131365903;
        public static int ownerManageView = 2131365904;
        public static int ownerMonthlyIncomeLoadingView = 2131365906;
        public static int ownerMyAddsView = 2131365907;
        public static int ownerNameTextView = 2131365908;
        public static int ownerNameTitleTextView = 2131365909;
        public static int ownerNotifNewsImageView = 2131365911;
        public static int ownerNotificationIconCV = 2131365912;
        public static int ownerProfileAvatar = 2131365914;
        public static int ownerProfileAvatarCV = 2131365915;
        public static int ownerProfileBarrier = 2131365916;
        public static int ownerProfileMamipoinCard = 2131365917;
        public static int ownerProfileName = 2131365918;
        public static int ownerProfileView = 2131365919;
        public static int ownerPropertyNearbyAppBarLayout = 2131365920;
        public static int ownerPropertyNearbyToolbar = 2131365921;
        public static int ownerPropertyTabLayout = 2131365922;
        public static int ownerPropertyViewPager = 2131365923;
        public static int ownerQRCodeImageView = 2131365924;
        public static int ownerQRContainerView = 2131365925;
        public static int ownerRoomDescView = 2131365926;
        public static int ownerStatisticGroup = 2131365928;
        public static int ownerStatisticImageView = 2131365929;
        public static int ownerStatisticTextView = 2131365930;
        public static int ownerStoryActionTextView = 2131365931;
        public static int ownerStoryTextView = 2131365932;
        public static int ownerStoryTitleTextView = 2131365933;
        public static int ownerStoryTopDividerCV = 2131365934;
        public static int ownerToolbarView = 2131365935;
        public static int ownerTopDividerCV = 2131365936;
        public static int ownerTutorialImageView = 2131365937;
        public static int ownerUpdateActionView = 2131365938;
        public static int ownerVerificationIdentityView = 2131365939;
        public static int packageBenefits = 2131365940;
        public static int packageDetailAppBar = 2131365941;
        public static int packageDetailFooter = 2131365942;
        public static int packageGoldPlusImageView = 2131365944;
        public static int packageGoldPlusTextView = 2131365945;
        public static int packageGoldPlusView = 2131365946;
        public static int packagePrice = 2131365949;
        public static int packageTitle = 2131365952;
        public static int pageLoadingView = 2131365964;
        public static int paginationView = 2131365967;
        public static int paidAmountTextView = 2131365968;
        public static int paidBillingBannerView = 2131365969;
        public static int paidDateTextView = 2131365971;
        public static int paidEmptyView = 2131365973;
        public static int paidLoadingView = 2131365974;
        public static int paidRecyvlerView = 2131365976;
        public static int parentView = 2131365986;
        public static int parkingFacilitiesLoading = 2131365989;
        public static int parkingFacilitiesRecyclerView = 2131365990;
        public static int parkingFacilitiesTopDividerCV = 2131365991;
        public static int parkingFacilitiesView = 2131365992;
        public static int parkirCheckBox = 2131365993;
        public static int parkirEditText = 2131365994;
        public static int partialApartmentView = 2131365995;
        public static int partialEmptyView = 2131365996;
        public static int partialFilterNonKos = 2131365997;
        public static int partialPriceView = 2131365998;
        public static int passportRadioButton = 2131366002;
        public static int passwordEditText = 2131366003;
        public static int passwordTextInputLayout = 2131366004;
        public static int payOnTheSpotArrowImageView = 2131366013;
        public static int payOnTheSpotView = 2131366014;
        public static int paymentBadgeCounterTextView = 2131366015;
        public static int paymentBillButton = 2131366016;
        public static int paymentButton = 2131366017;
        public static int paymentButtonView = 2131366018;
        public static int paymentDescriptionTextView = 2131366021;
        public static int paymentExpiredDateTextView = 2131366022;
        public static int paymentGoldplusView = 2131366023;
        public static int paymentImageView = 2131366024;
        public static int paymentMamiAdsView = 2131366025;
        public static int paymentOnTheSpotStatusTextView = 2131366026;
        public static int paymentPreviewAdditionalPriceLabel = 2131366027;
        public static int paymentPreviewAdditionalPriceList = 2131366028;
        public static int paymentPreviewAdditionalPriceTitle = 2131366029;
        public static int paymentPreviewAdditionalPriceValue = 2131366030;
        public static int paymentPreviewAdminFeeLabel = 2131366031;
        public static int paymentPreviewAdminFeeValue = 2131366032;
        public static int paymentPreviewAdminTitle = 2131366033;
        public static int paymentPreviewAdminValue = 2131366034;
        public static int paymentPreviewDepositTooltip = 2131366035;
        public static int paymentPreviewDottedDivider = 2131366036;
        public static int paymentPreviewDownPaymentLink = 2131366037;
        public static int paymentPreviewDownPaymentValue = 2131366038;
        public static int paymentPreviewDpTitle = 2131366039;
        public static int paymentPreviewDpValue = 2131366040;
        public static int paymentPreviewFlashSalePriceLabel = 2131366041;
        public static int paymentPreviewFlashSalePriceValue = 2131366042;
        public static int paymentPreviewFullTitle = 2131366043;
        public static int paymentPreviewFullValue = 2131366044;
        public static int paymentPreviewRemainingLink = 2131366045;
        public static int paymentPreviewRemainingTitle = 2131366046;
        public static int paymentPreviewRemainingValue = 2131366047;
        public static int paymentPreviewRentDepositLabel = 2131366048;
        public static int paymentPreviewRentDepositTitle = 2131366049;
        public static int paymentPreviewRentDepositValue = 2131366050;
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
        public static int tv_map_pop_title = 2131368415;
        public static int tv_message_event = 2131368416;
        public static int tv_namaKost_claim = 2131368417;
        public static int tv_name_title = 2131368418;
        public static int tv_ok = 2131368419;
        public static int tv_owner_review_content = 2131368420;
        public static int tv_owner_review_time = 2131368421;
        public static int tv_owner_username = 2131368422;
        public static int tv_phone_number_sinch = 2131368423;
        public static int tv_phone_number_user = 2131368424;
        public static int tv_phone_status = 2131368425;
        public static int tv_price_property_component = 2131368426;
        public static int tv_review_item_fasilitas_kamar = 2131368427;
        public static int tv_review_item_fasilitas_umum = 2131368428;
        public static int tv_review_item_harga = 2131368429;
        public static int tv_review_item_keamanan = 2131368430;
        public static int tv_review_item_kebersihan = 2131368431;
        public static int tv_review_item_kenyamanan = 2131368432;
        public static int tv_review_title_fasilitas_kamar = 2131368433;
        public static int tv_review_title_fasilitas_umum = 2131368434;
        public static int tv_review_title_harga = 2131368435;
        public static int tv_review_title_keamanan = 2131368436;
        public static int tv_review_title_kebersihan = 2131368437;
        public static int tv_review_title_kenyamanan = 2131368438;
        public static int tv_reviews_complete = 2131368439;
        public static int tv_reviews_time = 2131368440;
        public static int tv_reviews_time_owner = 2131368441;
        public static int tv_room_size = 2131368442;
        public static int tv_satuan_luas = 2131368443;
        public static int tv_save_phone = 2131368444;
        public static int tv_search_not_found = 2131368445;
        public static int tv_status_claim = 2131368446;
        public static int tv_survey_free_date_time = 2131368447;
        public static int tv_survey_free_phone_number = 2131368448;
        public static int tv_survey_free_username = 2131368449;
        public static int tv_survey_lama_tinggal = 2131368450;
        public static int tv_survey_owner_gender = 2131368451;
        public static int tv_survey_owner_lama_tinggal = 2131368452;
        public static int tv_survey_owner_nama = 2131368453;
        public static int tv_survey_owner_pekerjaan = 2131368454;
        public static int tv_survey_owner_phone = 2131368455;
        public static int tv_survey_owner_tanggal = 2131368456;
        public static int tv_survey_owner_usia = 2131368457;
        public static int tv_survey_title = 2131368458;
        public static int tv_survey_title_tandai = 2131368459;
        public static int tv_time_value_survey = 2131368460;
        public static int tv_title = 2131368461;
        public static int tv_title_address_kost_owner = 2131368462;
        public static int tv_title_address_market = 2131368463;
        public static int tv_title_bathroom = 2131368464;
        public static int tv_title_booking = 2131368465;
        public static int tv_title_choose_property = 2131368466;
        public static int tv_title_claim = 2131368467;
        public static int tv_title_email_owner_apartment = 2131368468;
        public static int tv_title_empty_list_main = 2131368469;
        public static int tv_title_facilites = 2131368470;
        public static int tv_title_facilites_room = 2131368471;
        public static int tv_title_field_event = 2131368472;
        public static int tv_title_kost_type = 2131368473;
        public static int tv_title_lokasi = 2131368474;
        public static int tv_title_name_kost_owner = 2131368476;
        public static int tv_title_name_owner_apartment = 2131368477;
        public static int tv_title_name_owner_kost = 2131368478;
        public static int tv_title_owner_phone = 2131368479;
        public static int tv_title_photo = 2131368480;
        public static int tv_title_price_month = 2131368481;
        public static int tv_title_price_title = 2131368482;
        public static int tv_title_pswd_owner_apartment = 2131368483;
        public static int tv_title_reply_review = 2131368484;
        public static int tv_title_save_sinch_number = 2131368485;
        public static int tv_title_success = 2131368486;
        public static int tv_title_survey_jurusan = 2131368487;
        public static int tv_title_survey_nama_kantor = 2131368488;
        public static int tv_title_survey_posisi = 2131368489;
        public static int tv_title_survey_semester = 2131368490;
        public static int tv_title_survey_universitas = 2131368491;
        public static int tv_tooltip_market = 2131368492;
        public static int tv_total_count = 2131368493;
        public static int tv_total_photo_review = 2131368494;
        public static int tv_updatekost_title = 2131368495;
        public static int tv_username = 2131368496;
        public static int tv_waiting_reviews = 2131368497;
        public static int tv_weekly_price = 2131368498;
        public static int tv_yearly_price = 2131368499;
        public static int tv_zero_property = 2131368500;
        public static int tv_zero_update = 2131368501;
        public static int twoLoadingBathroom = 2131368503;
        public static int twoLoadingCV = 2131368504;
        public static int twoLoadingParking = 2131368505;
        public static int twoLoadingPromo = 2131368506;
        public static int twoLoadingPublic = 2131368507;
        public static int twoOfTwoPhotosImageView = 2131368508;
        public static int txtSearchView = 2131368510;
        public static int txtX1 = 2131368511;
        public static int txtX10 = 2131368512;
        public static int txtX11 = 2131368513;
        public static int txtX12 = 2131368514;
        public static int txtX13 = 2131368515;
        public static int txtX14 = 2131368516;
        public static int txtX15 = 2131368517;
        public static int txtX16 = 2131368518;
        public static int txtX17 = 2131368519;
        public static int txtX18 = 2131368520;
        public static int txtX2 = 2131368521;
        public static int txtX3 = 2131368522;
        public static int txtX4 = 2131368523;
        public static int txtX5 = 2131368524;
        public static int txtX6 = 2131368525;
        public static int txtX7 = 2131368526;
        public static int txtX8 = 2131368527;
        public static int txtX9 = 2131368528;
        public static int typeShimmerItemView = 2131368532;
        public static int typeSwitchView = 2131368533;
        public static int typeUnitEditText = 2131368535;
        public static int typeUnitSpinner = 2131368536;
        public static int typingLoadingCV = 2131368537;
        public static int typingLoadingView = 2131368538;
        public static int unitTypeSpinner = 2131368542;
        public static int unloveImageView = 2131368545;
        public static int unpaidBillingBannerView = 2131368546;
        public static int unpaidBillingMessageView = 2131368547;
        public static int unpaidEmptyView = 2131368548;
        public static int unpaidGPBillingCountTextView = 2131368549;
        public static int unpaidGPBillingLoadingView = 2131368550;
        public static int unpaidLoadingView = 2131368551;
        public static int unpaidRecyclerView = 2131368553;
        public static int unpaidSortingView = 2131368554;
        public static int unreadChatBadgeCounterCV = 2131368556;
        public static int unreadChatTenantImageView = 2131368557;
        public static int unreadImageView = 2131368558;
        public static int upActiveApartmentTextView = 2131368560;
        public static int updateAllPropertyButton = 2131368561;
        public static int updateApartmentButton = 2131368562;
        public static int updateAppButton = 2131368563;
        public static int updateAvailableButton = 2131368564;
        public static int updateChosenPropertyButton = 2131368565;
        public static int updateNoteTextView = 2131368566;
        public static int updatePasswordButton = 2131368567;
        public static int updatePriceButton = 2131368568;
        public static int updatePriceButtonCV = 2131368569;
        public static int updatePriceTextView = 2131368570;
        public static int updatePriceTitleTextView = 2131368571;
        public static int updateRoomAllotmentButtonCV = 2131368572;
        public static int updateRoomTextView = 2131368573;
        public static int updateRoomViewButton = 2131368574;
        public static int upgradeImageView = 2131368576;
        public static int upgradeKosLevelArrowImageView = 2131368577;
        public static int upgradeKosLevelView = 2131368578;
        public static int uploadIdentityView = 2131368580;
        public static int uploadLoadingView = 2131368582;
        public static int uploadPhotoKtpView = 2131368584;
        public static int uploadRulesDescriptionTextView = 2131368585;
        public static int uploaderGridView = 2131368587;
        public static int usdPriceRadioButton = 2131368590;
        public static int userAvatarImageView = 2131368593;
        public static int userBadgeCounterTextView = 2131368594;
        public static int userIdentifierInputField = 2131368595;
        public static int userMarketRecyclerView = 2131368597;
        public static int userNameInputFieldCV = 2131368598;
        public static int userNameTextView = 2131368599;
        public static int userNotLoginView = 2131368600;
        public static int userProfileFragment = 2131368601;
        public static int userProfileImageView = 2131368602;
        public static int userProfileSwipeRefresh = 2131368603;
        public static int userReviewTopDividerCV = 2131368604;
        public static int userReviewView = 2131368605;
        public static int uspIconCV = 2131368607;
        public static int uspSubtitleCV = 2131368608;
        public static int uspTitleCV = 2131368609;
        public static int uspViewPager = 2131368610;
        public static int vacancyBackArea = 2131368612;
        public static int vacancyMainArea = 2131368613;
        public static int vacancyRadioButton = 2131368614;
        public static int vacancyTitleArea = 2131368615;
        public static int validPromotionView = 2131368616;
        public static int valueAdditionalPriceTextView = 2131368617;
        public static int valueAddressTextView = 2131368618;
        public static int valueAmount = 2131368619;
        public static int valueApartmentFurnishTextView = 2131368620;
        public static int valueApartmentTypeTextView = 2131368621;
        public static int valueCheckInTextView = 2131368623;
        public static int valueCheckOutTextView = 2131368624;
        public static int valueCheckinTextView = 2131368625;
        public static int valueFacilityTextView = 2131368627;
        public static int valueHeaderView = 2131368628;
        public static int valueKostTypeTextView = 2131368630;
        public static int valueLocationTextView = 2131368631;
        public static int valueMamipoin = 2131368632;
        public static int valueMinimumPaymentTextView = 2131368634;
        public static int valueMonthlyIncome = 2131368635;
        public static int valuePriceKosTextView = 2131368639;
        public static int valuePromoTextView = 2131368640;
        public static int valueTextView = 2131368641;
        public static int valueTimePromoTextView = 2131368642;
        public static int valueTotalIncome = 2131368644;
        public static int verificationImageView = 2131368653;
        public static int verificationInfoTextView = 2131368654;
        public static int verificationMessageTextView = 2131368655;
        public static int verificationMessageView = 2131368656;
        public static int verificationOkTextVIew = 2131368657;
        public static int verificationTitleTextView = 2131368659;
        public static int verificationView = 2131368660;
        public static int verifiedImageView = 2131368662;
        public static int verifiedKosBarrier = 2131368663;
        public static int verifiedKosGroup = 2131368664;
        public static int verifiedKosIconCV = 2131368665;
        public static int verifiedKosTextView = 2131368666;
        public static int verifiedStatusTextView = 2131368667;
        public static int versionNameText = 2131368678;
        public static int videoLayout = 2131368700;
        public static int videoTag = 2131368701;
        public static int view4 = 2131368704;
        public static int view5 = 2131368705;
        public static int viewAdjuster = 2131368706;
        public static int viewAdsTextview = 2131368707;
        public static int viewButton = 2131368708;
        public static int viewCompletePaymentImageView = 2131368709;
        public static int viewCompleteStatisticImageView = 2131368710;
        public static int viewCompleteStatisticTextView = 2131368711;
        public static int viewCompleteTermsConditionImageView = 2131368712;
        public static int viewDropDownRecycler = 2131368715;
        public static int viewGenericDisclaimerIcon = 2131368721;
        public static int viewGenericDisclaimerText = 2131368722;
        public static int viewGrey = 2131368723;
        public static int viewMore = 2131368725;
        public static int viewPageLinkCV = 2131368726;
        public static int viewPageRecyclerView = 2131368727;
        public static int viewPager = 2131368728;
        public static int viewPaymentTextView = 2131368729;
        public static int viewReviewUsername = 2131368730;
        public static int viewTerminateCalendarDatepickerScrollView = 2131368732;
        public static int viewTerminateCalendarDatepickerView = 2131368733;
        public static int viewTerminateCalendarDraggableImageView = 2131368734;
        public static int viewTerminateCalendarHeaderSubtitle = 2131368735;
        public static int viewTerminateCalendarHeaderTitle = 2131368736;
        public static int viewTerminateCalendarSelectButton = 2131368737;
        public static int viewTermsConditionTextView = 2131368738;
        public static int viewUpdateRoomValidationCTAButton = 2131368740;
        public static int viewUpdateRoomValidationCaption = 2131368741;
        public static int viewUpdateRoomValidationImage = 2131368742;
        public static int viewUpdateRoomValidationTitle = 2131368743;
        public static int view_pager_booking = 2131368745;
        public static int view_pager_poto = 2131368746;
        public static int viewedBookingRecyclerView = 2131368751;
        public static int visitedHintView = 2131368754;
        public static int voucherCV = 2131368758;
        public static int voucherCodeTitleText = 2131368759;
        public static int voucherCodeValueText = 2131368760;
        public static int voucherDetailView = 2131368762;
        public static int voucherSectionCV = 2131368764;
        public static int voucherSectionDivider = 2131368765;
        public static int voucherTitleText = 2131368768;
        public static int voucherValidityText = 2131368770;
        public static int voucherViewStub = 2131368772;
        public static int waitingListButtonGroupCV = 2131368778;
        public static int waitingListCountCardView = 2131368779;
        public static int waitingListCountTextView = 2131368780;
        public static int waitingListDividerCV = 2131368781;
        public static int waitingListLabel = 2131368782;
        public static int waitingListTextView = 2131368783;
        public static int waitingRadioButton = 2131368784;
        public static int waitingValidationButton = 2131368785;
        public static int waitingVerificationView = 2131368786;
        public static int wallView = 2131368787;
        public static int warningIconCV = 2131368792;
        public static int warningMessageTextView = 2131368796;
        public static int webLoadingView = 2131368799;
        public static int webView = 2131368800;
        public static int webViewYoutube = 2131368802;
        public static int webviewLoading = 2131368803;
        public static int weekPriceTextView = 2131368806;
        public static int weekTypeTextView = 2131368807;
        public static int weeklyCheckBox = 2131368808;
        public static int weeklyPriceTextView = 2131368809;
        public static int whatsAppVerificationView = 2131368812;
        public static int whatsappCsTextView = 2131368813;
        public static int widthEditText = 2131368816;
        public static int willDisplayTextView = 2131368817;
        public static int wishListGroup = 2131368818;
        public static int wishListImageView = 2131368819;
        public static int wishListTabLayout = 2131368820;
        public static int wishListTextView = 2131368821;
        public static int wishlistFragment = 2131368822;
        public static int withdrawDoneButton = 2131368824;
        public static int withdrawSuccessView = 2131368825;
        public static int wrongPhotoImageView = 2131368834;
        public static int x = 2131368836;
        public static int xTextView = 2131368837;
        public static int xy = 2131368844;
        public static int y = 2131368845;
        public static int yearPicker = 2131368847;
        public static int yearPriceTextView = 2131368848;
        public static int yearTypeTextView = 2131368850;
        public static int yearlyCheckBox = 2131368851;
        public static int yearlyPriceTextView = 2131368852;
        public static int yourKosGoldPlusView = 2131368853;
        public static int yourStatisticGoldPlusView = 2131368854;
  }
    public static final class integer {
        public static int key_booking_form_phone_num_max_chars = 2131427340;
        public static int key_booking_form_self_desc_max_chars = 2131427341;
        public static int key_booking_form_tenant_name_max_chars = 2131427342;
        public static int key_booking_form_tenant_name_min_chars = 2131427343;
    }
    public static final class layout {
        public static int activity_add_saldo_owner = 2131558431;
        public static int activity_ads_promotion = 2131558438;
        public static int activity_all_kos_type = 2131558439;
        public static int activity_apartment_detail = 2131558440;
        public static int activity_apply_vacancy = 2131558441;
        public static int activity_attention_room_allotment = 2131558442;
        public static int activity_base_input_otp = 2131558444;
        public static int activity_base_verification_method = 2131558445;
        public static int activity_billing_filter_kost = 2131558447;
        public static int activity_billing_management = 2131558448;
        public static int activity_billing_search = 2131558449;
        public static int activity_booking_facility = 2131558451;
        public static int activity_booking_payment_estimation = 2131558453;
        public static int activity_booking_statistic_information = 2131558454;
        public static int activity_booking_tenant = 2131558455;
        public static int activity_camera_verification_identity = 2131558463;
        public static int activity_cancel_survey = 2131558464;
        public static int activity_claim_kost = 2131558467;
        public static int activity_contact_us = 2131558469;
        public static int activity_dashboard_owner = 2131558473;
        public static int activity_dashboard_owner_gold_plus = 2131558474;
        public static int activity_delete_account_reason = 2131558475;
        public static int activity_detail_booking = 2131558476;
        public static int activity_detail_history_kos = 2131558480;
        public static int activity_detail_loyalty = 2131558481;
        public static int activity_detail_promo = 2131558482;
        public static int activity_detail_review = 2131558486;
        public static int activity_detail_survey = 2131558488;
        public static int activity_dev_options = 2131558491;
        public static int activity_display_card_id = 2131558492;
        public static int activity_duplicate_kos_list = 2131558494;
        public static int activity_edit_profile = 2131558496;
        public static int activity_email_edit = 2131558498;
        public static int activity_email_owner = 2131558499;
        public static int activity_ending_review_gp = 2131558500;
        public static int activity_entry_review_gp = 2131558501;
        public static int activity_entry_statistic_gp = 2131558502;
        public static int activity_expired_user_booking = 2131558503;
        public static int activity_filter = 2131558505;
        public static int activity_filter_kos = 2131558506;
        public static int activity_flash_sale_landing_page = 2131558507;
        public static int activity_form_finished_contract = 2131558511;
        public static int activity_form_v2_kost_owner = 2131558513;
        public static int activity_free_text_review = 2131558514;
        public static int activity_gold_plus_billing = 2131558516;
        public static int activity_gold_plus_billing_detail = 2131558517;
        public static int activity_gold_plus_kos_list = 2131558519;
        public static int activity_gold_plus_package_detail = 2131558521;
        public static int activity_gold_plus_registration_kos_list = 2131558523;
        public static int activity_gold_plus_registration_step = 2131558524;
        public static int activity_gold_plus_statistic = 2131558525;
        public static int activity_gp_statistic = 2131558526;
        public static int activity_gp_statistic_expanding = 2131558527;
        public static int activity_gp_statistic_performance = 2131558528;
        public static int activity_gp_statistic_rent = 2131558529;
        public static int activity_gp_transaction_detail = 2131558530;
        public static int activity_history_owner = 2131558533;
        public static int activity_history_tenant_booking = 2131558536;
        public static int activity_home_town = 2131558538;
        public static int activity_input_address = 2131558539;
        public static int activity_input_data_kost = 2131558540;
        public static int activity_input_facilities = 2131558541;
        public static int activity_input_photo_kost = 2131558542;
        public static int activity_input_photo_room = 2131558543;
        public static int activity_input_price = 2131558544;
        public static int activity_input_room_allotment = 2131558545;
        public static int activity_input_room_type = 2131558546;
        public static int activity_instruction_checkin = 2131558547;
        public static int activity_kos_location = 2131558548;
        public static int activity_kos_refund_info = 2131558549;
        public static int activity_kos_review_detail = 2131558550;
        public static int activity_kos_rule_detail = 2131558551;
        public static int activity_login_owner = 2131558556;
        public static int activity_login_tenant = 2131558557;
        public static int activity_main = 2131558558;
        public static int activity_main_search = 2131558559;
        public static int activity_mami_ads = 2131558560;
        public static int activity_manage_detail_ads = 2131558568;
        public static int activity_map_form = 2131558569;
        public static int activity_maps = 2131558570;
        public static int activity_move_photo_list = 2131558572;
        public static int activity_new_form_survey = 2131558581;
        public static int activity_notification = 2131558582;
        public static int activity_on_boarding_new_tenant = 2131558587;
        public static int activity_on_boarding_tenant_data = 2131558588;
        public static int activity_option_review_gp = 2131558591;
        public static int activity_owner_down_payment_settings = 2131558596;
        public static int activity_owner_gold_plus_guide = 2131558598;
        public static int activity_owner_kos_review = 2131558599;
        public static int activity_owner_property = 2131558600;
        public static int activity_owner_property_nearby = 2131558601;
        public static int activity_owner_update = 2131558606;
        public static int activity_owner_verification_identity = 2131558607;
        public static int activity_payment_deeplink = 2131558608;
        public static int activity_phone_number_edit = 2131558609;
        public static int activity_photo_gallery = 2131558610;
        public static int activity_photo_gallery_carousel = 2131558611;
        public static int activity_pin_mami_pay = 2131558615;
        public static int activity_pots_error = 2131558617;
        public static int activity_pots_onboarding_owner = 2131558618;
        public static int activity_pots_onboarding_tenant = 2131558619;
        public static int activity_pots_owner_qr = 2131558620;
        public static int activity_pots_success = 2131558621;
        public static int activity_pots_tenant_scanner = 2131558622;
        public static int activity_pots_tutorial = 2131558623;
        public static int activity_pots_webview = 2131558624;
        public static int activity_premium_transaction_detail = 2131558625;
        public static int activity_preview_create_kost = 2131558627;
        public static int activity_preview_image = 2131558629;
        public static int activity_preview_photo_verification_identity = 2131558631;
        public static int activity_promo_and_voucher = 2131558635;
        public static int activity_promoted_kos = 2131558636;
        public static int activity_property_owner = 2131558637;
        public static int activity_property_peek = 2131558638;
        public static int activity_property_statistic = 2131558639;
        public static int activity_rating_survey = 2131558642;
        public static int activity_recommend = 2131558643;
        public static int activity_recommendation_kost_list = 2131558644;
        public static int activity_register_privacy = 2131558648;
        public static int activity_register_success = 2131558649;
        public static int activity_register_user = 2131558650;
        public static int activity_reply_review = 2131558652;
        public static int activity_request_forgot_password = 2131558654;
        public static int activity_review_exit_gp = 2131558655;
        public static int activity_room_detail = 2131558656;
        public static int activity_room_list = 2131558657;
        public static int activity_room_report = 2131558658;
        public static int activity_rooms_waiting_list = 2131558659;
        public static int activity_search_kost = 2131558660;
        public static int activity_search_list = 2131558661;
        public static int activity_search_point = 2131558662;
        public static int activity_select_photo_section = 2131558665;
        public static int activity_server_option = 2131558666;
        public static int activity_set_password = 2131558667;
        public static int activity_setting = 2131558668;
        public static int activity_setting_survey = 2131558669;
        public static int activity_simulate_api = 2131558670;
        public static int activity_splash = 2131558671;
        public static int activity_status_validation = 2131558674;
        public static int view_stub_section_header_with_skeleton = 2131559751;
        public static int view_stub_section_header_with_text = 2131559752;
        public static int view_stub_section_header_with_timer = 2131559753;
        public static int view_stub_view_pager = 2131559755;
        public static int view_take_picture = 2131559757;
        public static int view_terminate_calendar = 2131559758;
        public static int view_tooltip_chart = 2131559760;
        public static int view_transaction_calendar = 2131559761;
        public static int view_update_room_allotment_validation = 2131559762;
        public static int webview = 2131559763;
    }
    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_background = 2131689473;
        public static int ic_launcher_foreground = 2131689474;
        public static int ic_launcher_round = 2131689475;
    }
    public static final class menu {
        public static int menu_activity_details = 2131623936;
        public static int menu_billing = 2131623937;
        public static int menu_detail_booking = 2131623938;
        public static int menu_detail_transaction = 2131623939;
    }
    public static final class string {
        public static int action_add_additional_unit_price = 2131886122;
        public static int action_add_apartment = 2131886126;
        public static int action_add_kos = 2131886129;
        public static int action_add_new_kost = 2131886132;
        public static int action_add_new_type_kost = 2131886133;
        public static int action_add_photo = 2131886134;
        public static int action_add_property = 2131886135;
        public static int action_add_review_room_check_in = 2131886136;
        public static int action_add_room = 2131886137;
        public static int action_add_tenant = 2131886138;
        public static int action_add_vacancy = 2131886139;
        public static int action_agreement = 2131886142;
        public static int action_allow = 2131886143;
        public static int action_ask_full_address = 2131886146;
        public static int action_asking_owner_detail_promo = 2131886147;
        public static int action_back_to_form = 2131886149;
        public static int action_back_to_menu = 2131886150;
        public static int action_back_to_top = 2131886151;
        public static int action_billing_management_paid = 2131886153;
        public static int action_billing_management_transfered = 2131886154;
        public static int action_booking_again = 2131886155;
        public static int action_bottom_sheet_bottom_activation = 2131886156;
        public static int action_call_phone = 2131886159;
        public static int action_cancel_additional_unit_price = 2131886161;
        public static int action_cancel_booking = 2131886162;
        public static int action_cancel_exit = 2131886163;
        public static int action_cancel_move = 2131886165;
        public static int action_capslock_ok = 2131886168;
        public static int action_change_filter = 2131886170;
        public static int action_change_photo_profile = 2131886172;
        public static int action_change_profile = 2131886173;
        public static int action_chat_owner = 2131886176;
        public static int action_chat_to_owner = 2131886178;
        public static int action_check_in = 2131886179;
        public static int action_choose = 2131886180;
        public static int action_choose_identity_card_underline = 2131886181;
        public static int action_choose_verification_method = 2131886182;
        public static int action_close = 2131886183;
        public static int action_collapse_view = 2131886185;
        public static int action_complete = 2131886186;
        public static int action_complete_kost = 2131886188;
        public static int action_complete_personal_data = 2131886189;
        public static int action_confirm = 2131886190;
        public static int action_contact_dormelor = 2131886195;
        public static int action_contact_manager_apartment = 2131886196;
        public static int action_contact_us = 2131886197;
        public static int action_continue_booking = 2131886200;
        public static int action_continued = 2131886204;
        public static int action_copy = 2131886205;
        public static int action_cs = 2131886208;
        public static int action_delete_apartment = 2131886210;
        public static int action_delete_kost = 2131886211;
        public static int action_delete_photo = 2131886212;
        public static int action_download = 2131886217;
        public static int action_download_now = 2131886219;
        public static int action_draft_save = 2131886221;
        public static int action_due_date = 2131886222;
        public static int action_edit = 2131886223;
        public static int action_edit_apartment = 2131886224;
        public static int action_edit_finish = 2131886226;
        public static int action_edit_kost = 2131886227;
        public static int action_edit_personal_data = 2131886228;
        public static int action_edit_profile = 2131886230;
        public static int action_edit_review = 2131886231;
        public static int action_edit_room_allotment = 2131886232;
        public static int action_email_cs = 2131886233;
        public static int action_exit = 2131886234;
        public static int action_expand_area_location_search_point = 2131886236;
        public static int action_finish_contract = 2131886241;
        public static int action_flash_sale = 2131886242;
        public static int action_forgot_password = 2131886243;
        public static int action_give_reason = 2131886244;
        public static int action_gp_detail_pay = 2131886246;
        public static int action_gp_detail_tracking = 2131886247;
        public static int action_have_been_warned = 2131886249;
        public static int action_history_booking_check = 2131886253;
        public static int action_how_to_use = 2131886254;
        public static int action_i_agree = 2131886255;
        public static int action_i_want_it = 2131886257;
        public static int action_kos_history = 2131886261;
        public static int action_learn_statistic_underline = 2131886264;
        public static int action_learn_underline = 2131886265;
        public static int action_lets_see_others = 2131886266;
        public static int action_list = 2131886267;
        public static int action_login_in_here = 2131886269;
        public static int action_manage_by_dormelor = 2131886272;
        public static int action_maps = 2131886273;
        public static int action_menu_kos_history = 2131886275;
        public static int action_more_edit_data = 2131886276;
        public static int action_move = 2131886277;
        public static int action_move_page = 2131886278;
        public static int action_move_photo = 2131886279;
        public static int action_my_voucher = 2131886281;
        public static int action_next = 2131886282;
        public static int action_next_page = 2131886283;
        public static int action_not_interested = 2131886289;
        public static int action_not_now = 2131886290;
        public static int action_open = 2131886295;
        public static int action_open_dashboard = 2131886298;
        public static int action_open_maps = 2131886300;
        public static int action_open_my_profile = 2131886301;
        public static int action_open_now = 2131886302;
        public static int action_open_photo_room_facility = 2131886303;
        public static int action_open_setting = 2131886304;
        public static int action_pay = 2131886305;
        public static int action_pay_extend = 2131886306;
        public static int action_pay_extended = 2131886307;
        public static int action_pay_now = 2131886308;
        public static int action_permission_notification = 2131886310;
        public static int action_pots_history_booking = 2131886311;
        public static int action_pots_my_kos = 2131886312;
        public static int action_pots_next = 2131886313;
        public static int action_pots_owner_confirm_reset_qr = 2131886314;
        public static int action_pots_owner_reset_qr = 2131886315;
        public static int action_pots_owner_share_qr = 2131886316;
        public static int action_pots_owner_start = 2131886317;
        public static int action_pots_start = 2131886318;
        public static int action_pots_tutorial_start = 2131886319;
        public static int action_preview_profile = 2131886321;
        public static int action_previous = 2131886322;
        public static int action_redeem_point_underline = 2131886325;
        public static int action_register = 2131886327;
        public static int action_register_booking = 2131886328;
        public static int action_register_free_kos = 2131886330;
        public static int action_register_now = 2131886332;
        public static int action_remind_again = 2131886335;
        public static int action_reminder_all = 2131886337;
        public static int action_report_market = 2131886338;
        public static int action_request_package_registration = 2131886344;
        public static int action_resend_claim_verification_code = 2131886345;
        public static int action_resend_verification_code = 2131886346;
        public static int action_reset_server = 2131886347;
        public static int action_retake_photo = 2131886348;
        public static int action_retry = 2131886349;
        public static int action_reupload = 2131886350;
        public static int action_room_update = 2131886351;
        public static int action_rotate = 2131886352;
        public static int action_save_and_exit = 2131886355;
        public static int action_save_eng = 2131886358;
        public static int action_scan_again = 2131886363;
        public static int action_scan_pots = 2131886364;
        public static int action_search_kos = 2131886365;
        public static int action_search_other_area = 2131886366;
        public static int action_search_other_kost = 2131886367;
        public static int action_search_result_sorting = 2131886368;
        public static int action_see_ads = 2131886370;
        public static int action_see_all = 2131886372;
        public static int action_see_all_bathroom_facilities_in_this_room_type = 2131886373;
        public static int action_see_all_facilities_in_this_room_type = 2131886374;
        public static int action_see_all_general_facilities_in_this_room_type = 2131886375;
        public static int action_see_all_kos_rule_underline = 2131886376;
        public static int action_see_all_photos = 2131886378;
        public static int action_see_all_reviews_format = 2131886379;
        public static int action_see_kost = 2131886386;
        public static int action_see_maps = 2131886387;
        public static int action_see_more = 2131886388;
        public static int action_see_more_complete = 2131886389;
        public static int action_see_more_in_maps = 2131886390;
        public static int action_see_other_kos_type_underline = 2131886391;
        public static int action_see_other_kos_underline = 2131886392;
        public static int action_see_other_room_type = 2131886393;
        public static int action_see_owner_reply_underline = 2131886394;
        public static int action_see_package = 2131886395;
        public static int action_see_promo_underline = 2131886399;
        public static int action_see_statistic_detail = 2131886400;
        public static int action_see_status_property = 2131886401;
        public static int action_select_location_search_point = 2131886403;
        public static int action_select_time_hour = 2131886406;
        public static int action_send_form_to_owner = 2131886409;
        public static int action_set_photo_cover = 2131886412;
        public static int action_setup_my_kos = 2131886413;
        public static int action_show_detail_property = 2131886418;
        public static int action_show_kos_format = 2131886419;
        public static int action_show_phone_number = 2131886420;
        public static int action_start = 2131886423;
        public static int action_start_search = 2131886424;
        public static int action_submit = 2131886426;
        public static int action_submit_booking = 2131886427;
        public static int action_tab_finish_payment = 2131886429;
        public static int action_tab_waiting_payment = 2131886430;
        public static int action_take_photo = 2131886431;
        public static int action_tenant_claim_contract = 2131886432;
        public static int action_terminate_contract = 2131886434;
        public static int action_tips_promote_ads = 2131886436;
        public static int action_to_detail_kos = 2131886437;
        public static int action_to_home = 2131886439;
        public static int action_transaction_history = 2131886440;
        public static int action_try_again = 2131886441;
        public static int action_try_move_photo = 2131886442;
        public static int action_underline_format = 2131886443;
        public static int action_understand = 2131886444;
        public static int action_update_all_property = 2131886449;
        public static int action_update_chosen_property = 2131886450;
        public static int action_update_data = 2131886451;
        public static int action_update_kos = 2131886452;
        public static int action_update_kost = 2131886453;
        public static int action_update_password = 2131886454;
        public static int action_update_price = 2131886455;
        public static int action_update_price_rent = 2131886456;
        public static int action_update_room_allotment = 2131886457;
        public static int action_update_room_availability = 2131886458;
        public static int action_upgrade_to_goldplus_2 = 2131886459;
        public static int action_upload_rules = 2131886461;
        public static int action_using = 2131886462;
        public static int action_using_filter = 2131886463;
        public static int action_verification_now = 2131886464;
        public static int action_view_complete = 2131886468;
        public static int action_view_photo = 2131886470;
        public static int action_yes_cancel = 2131886475;
        public static int active = 2131886479;
        public static int activity_logout_setting = 2131886482;
        public static int add_photo_item_title = 2131886487;
        public static int address_ads = 2131886489;
        public static int alert_minimum_price_adjustment = 2131886498;
        public static int alert_reject_submission_dbet_tenant_data = 2131886499;
        public static int alert_success_submission_dbet_tenant_data = 2131886500;
        public static int all = 2131886501;
        public static int app_name = 2131886510;
        public static int apple_login_client_id = 2131886512;
        public static int ask_cs = 2131886517;
        public static int automatic_verification_type = 2131886520;
        public static int billing_status_all_filter = 2131886547;
        public static int billing_status_invoice_paid = 2131886548;
        public static int billing_status_invoice_paid_outside_dormelor = 2131886549;
        public static int billing_status_invoice_processed = 2131886550;
        public static int billing_status_invoice_summary_description = 2131886551;
        public static int billing_status_invoice_summary_info_button_text = 2131886552;
        public static int billing_status_paid_outside_dormelor = 2131886553;
        public static int billing_status_total_paid_label = 2131886554;
        public static int booking_detail_change_booking_title = 2131886556;
        public static int booking_detail_check_button_title = 2131886557;
        public static int booking_detail_contact_user_title = 2131886558;
        public static int booking_detail_divide_title = 2131886559;
        public static int booking_detail_empty_title = 2131886560;
        public static int booking_detail_end_date_title = 2131886561;
        public static int booking_detail_first_step_title = 2131886562;
        public static int booking_detail_fourth_step_title = 2131886563;
        public static int booking_detail_guest_number_title = 2131886564;
        public static int booking_detail_input_data_title = 2131886565;
        public static int booking_detail_month_range_title = 2131886566;
        public static int booking_detail_month_title = 2131886567;
        public static int booking_detail_order_now_title = 2131886568;
        public static int booking_detail_room_count_title = 2131886569;
        public static int booking_detail_second_step_title = 2131886570;
        public static int booking_detail_start_date_title = 2131886571;
        public static int booking_detail_third_step_title = 2131886572;
        public static int booking_detail_three_check_in_title = 2131886573;
        public static int booking_detail_three_check_out_title = 2131886574;
        public static int booking_detail_three_detail_title = 2131886575;
        public static int booking_detail_three_detail_user_title = 2131886576;
        public static int booking_detail_three_room_booking_fee_title = 2131886577;
        public static int booking_detail_three_room_extra_guest_title = 2131886578;
        public static int booking_detail_three_room_length_time_title = 2131886579;
        public static int booking_detail_three_room_number_title = 2131886580;
        public static int booking_detail_three_room_total_price_title = 2131886581;
        public static int booking_detail_to_payment_title = 2131886582;
        public static int booking_detail_tutorial_title = 2131886583;
        public static int booking_detail_two_contact_name_title = 2131886584;
        public static int booking_detail_two_email_hint = 2131886585;
        public static int booking_detail_two_email_title = 2131886586;
        public static int booking_detail_two_handphone_hint = 2131886587;
        public static int booking_detail_two_phone_title = 2131886588;
        public static int booking_detail_two_username_hint = 2131886589;
        public static int booking_detail_two_username_title = 2131886590;
        public static int btn_choose_photo = 2131886593;
        public static int bulanan = 2131886594;
        public static int buy_saldo = 2131886599;
        public static int camera = 2131886602;
        public static int cancel = 2131886603;
        public static int cancel_caps = 2131886604;
        public static int caption_period_terminate_contract = 2131886612;
        public static int caption_period_terminate_contract_owner = 2131886613;
        public static int claim_alamat_kost = 2131886636;
        public static int claim_berhasil = 2131886637;
        public static int claim_input_status = 2131886638;
        public static int claim_nama_kost = 2131886639;
        public static int coba_lagi = 2131886643;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886644;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886645;
        public static int connection_failed = 2131886693;
        public static int contact_ads = 2131886695;
        public static int count_badge_above_ninetynine = 2131886699;
        public static int data_empty = 2131886701;
        public static int desc_ads = 2131886716;
        public static int desc_empty_kos_selection = 2131886717;
        public static int desc_input_facilities_kost = 2131886718;
        public static int desc_input_size_room = 2131886719;
        public static int desc_owner_permission_notification = 2131886720;
        public static int desc_tenant_permission_notification = 2131886721;
        public static int desc_time_survey_kost = 2131886722;
        public static int desc_user_compliance = 2131886723;
        public static int description_check_in_date_kos = 2131886727;
        public static int description_ftue_gp_onboarding_first_step = 2131886733;
        public static int description_ftue_gp_onboarding_second_step = 2131886734;
        public static int description_general_information = 2131886735;
        public static int description_iv_environment = 2131886737;
        public static int description_iv_gradientBlack = 2131886738;
        public static int description_iv_gradient_WB = 2131886739;
        public static int description_iv_heart_off = 2131886740;
        public static int description_iv_heart_on = 2131886741;
        public static int description_iv_imageShare = 2131886742;
        public static int description_iv_myPage = 2131886743;
        public static int description_iv_noRecommend = 2131886744;
        public static int description_iv_photoAround = 2131886745;
        public static int description_iv_poster = 2131886746;
        public static int description_iv_tagPhotoAround = 2131886747;
        public static int description_iv_visitedZero = 2131886748;
        public static int description_location_information = 2131886750;
        public static int description_dormelor_activity_history = 2131886751;
        public static int description_dormelor_search_history = 2131886752;
        public static int description_notes_address = 2131886754;
        public static int description_on_boarding_tenant_data_page1 = 2131886755;
        public static int description_on_boarding_tenant_data_page2 = 2131886756;
        public static int description_on_boarding_tenant_data_page3 = 2131886757;
        public static int description_onboarding_new_tenant_page_1 = 2131886758;
        public static int description_onboarding_new_tenant_page_2 = 2131886759;
        public static int description_peformance_kos = 2131886760;
        public static int description_phone_number = 2131886762;
        public static int description_privacy = 2131886764;
        public static int description_private_information = 2131886765;
        public static int description_search_address_on_maps = 2131886769;
        public static int description_upgrade_to_goldplus_2 = 2131886771;
        public static int detail_claim_title = 2131886774;
        public static int dialog_balance_warning_add = 2131886777;
        public static int dialog_balance_warning_allocation = 2131886778;
        public static int dialog_balance_warning_confirm = 2131886779;
        public static int dialog_camera_content = 2131886780;
        public static int dialog_camera_title = 2131886781;
        public static int dialog_form_property_title = 2131886782;
        public static int dialog_update_property_title = 2131886783;
        public static int double_zero = 2131886791;
        public static int draft = 2131886792;
        public static int dummy_asd = 2131886795;
        public static int edit_filter = 2131886802;
        public static int edit_profile = 2131886804;
        public static int email = 2131886805;
        public static int email_mamiteam = 2131886806;
        public static int email_optional_profile = 2131886807;
        public static int email_profile = 2131886808;
        public static int err_bds_image_format = 2131886818;
        public static int err_bds_image_size = 2131886819;
        public static int err_bds_image_size_and_image_format = 2131886820;
        public static int error_invalid_phone = 2131886823;
        public static int error_iso_password = 2131886824;
        public static int facility_label_with_bullet = 2131886856;
        public static int failed_logout = 2131886857;
        public static int file_provider_authority = 2131887591;
        public static int filter = 2131887596;
        public static int filterPutra = 2131887597;
        public static int filterPutri = 2131887598;
        public static int filter_detail_apartment_furnished = 2131887599;
        public static int filter_detail_apartment_unit_type = 2131887600;
        public static int filter_detail_price_range = 2131887601;
        public static int filter_detail_vacancy_title_education = 2131887602;
        public static int filter_detail_vacancy_title_sort = 2131887603;
        public static int filter_detail_vacancy_title_type = 2131887604;
        public static int filter_mixed = 2131887605;
        public static int firebase_database_url = 2131887613;
        public static int form_address_kost = 2131887616;
        public static int form_akses_lingkungan = 2131887617;
        public static int form_apartment_floor_hint = 2131887618;
        public static int form_apartment_floor_title = 2131887619;
        public static int form_apartment_next_title = 2131887620;
        public static int form_apartment_price_dlr_title = 2131887621;
        public static int form_apartment_price_rp_title = 2131887622;
        public static int form_apartment_price_title = 2131887623;
        public static int form_apartment_size_title = 2131887624;
        public static int form_apartment_unit_add_fac_title = 2131887625;
        public static int form_apartment_unit_apartment_hint = 2131887626;
        public static int form_apartment_unit_apartment_title = 2131887627;
        public static int form_apartment_unit_description_hint = 2131887628;
        public static int form_apartment_unit_description_title = 2131887629;
        public static int form_apartment_unit_facility_title = 2131887630;
        public static int form_apartment_unit_furnish_title = 2131887631;
        public static int form_apartment_unit_hint = 2131887632;
        public static int form_apartment_unit_not_furnish_title = 2131887633;
        public static int form_apartment_unit_number_hint_title = 2131887634;
        public static int form_apartment_unit_number_title = 2131887635;
        public static int form_apartment_unit_park_price_title = 2131887636;
        public static int form_apartment_unit_photo_later_title = 2131887637;
        public static int form_apartment_unit_photo_title = 2131887638;
        public static int form_apartment_unit_price_note = 2131887639;
        public static int form_apartment_unit_price_title = 2131887640;
        public static int form_apartment_unit_room_facility_title = 2131887641;
        public static int form_apartment_unit_semi_furnish_title = 2131887642;
        public static int form_apartment_unit_size_hint = 2131887643;
        public static int form_apartment_unit_size_title = 2131887644;
        public static int form_apartment_unit_title = 2131887645;
        public static int form_apartment_unit_type_title = 2131887646;
        public static int form_bathroom = 2131887647;
        public static int form_cover = 2131887648;
        public static int form_facilities = 2131887650;
        public static int form_facilities_another = 2131887651;
        public static int form_fasilitas_kamar = 2131887652;
        public static int form_fasilitas_kmandi = 2131887653;
        public static int form_fasilitas_umum = 2131887654;
        public static int form_hint_auto_address = 2131887655;
        public static int form_isi = 2131887656;
        public static int form_jumlah_kamar = 2131887657;
        public static int form_lokasi_kost = 2131887658;
        public static int form_luas = 2131887659;
        public static int form_nama = 2131887660;
        public static int form_next_action = 2131887661;
        public static int form_next_action_caps = 2131887662;
        public static int form_no_milik = 2131887663;
        public static int form_owner_kost = 2131887664;
        public static int form_parkir = 2131887665;
        public static int form_photo_add_note = 2131887666;
        public static int form_photo_unit = 2131887667;
        public static int form_photo_unit_note = 2131887668;
        public static int form_price_day = 2131887669;
        public static int form_price_month = 2131887670;
        public static int form_price_per_bulan = 2131887671;
        public static int form_price_per_hari = 2131887672;
        public static int form_price_per_minggu = 2131887673;
        public static int form_price_per_tahun = 2131887674;
        public static int form_price_two = 2131887675;
        public static int form_price_week = 2131887676;
        public static int form_price_year = 2131887677;
        public static int form_room_size_big = 2131887678;
        public static int form_room_size_medium = 2131887679;
        public static int form_room_size_small = 2131887680;
        public static int form_state_agent = 2131887681;
        public static int form_state_another = 2131887682;
        public static int form_state_apartment_title = 2131887683;
        public static int form_state_manager = 2131887684;
        public static int form_state_owner = 2131887685;
        public static int form_state_resident = 2131887686;
        public static int form_state_title = 2131887687;
        public static int form_storage_cv_message = 2131887688;
        public static int form_storage_permission_message = 2131887689;
		public static int title_send = 2131890739;
		public static int title_select_from = 2131890729;
		public static int title_send_again_otp = 2131890740;
		public static int title_send_form_terminate_confirmation = 2131890742;
		public static int title_send_message_apartment = 2131890743;
		public static int title_self_introduction = 2131890738;
		public static int title_serach_other_kost = 2131890746;
		public static int title_server_page = 2131890747;
		public static int title_service_guide = 2131890748;
		public static int title_services = 2131890749;
		public static int title_set_budget_reach_more_tenant = 2131890750;
		public static int title_set_pin_mamipay = 2131890752;
		public static int title_set_pin = 2131890751;
		public static int title_setting_permission_notification = 2131890755;
		public static int title_setting = 2131890753;
		public static int title_size_detail_room = 2131890775;
		public static int title_share_failed = 2131890756;
		public static int title_shared_facility = 2131890757;
		public static int title_sharing_experience = 2131890758;
		public static int title_show_id = 2131890759;
		public static int title_show_top_area_keywords = 2131890760;
		public static int title_showcase_edit_room = 2131890761;
		public static int title_showcase_filter_room = 2131890762;
		public static int title_showcase_more_edit = 2131890763;
		public static int title_showcase_search_room = 2131890764;
		public static int title_showcase_total_room = 2131890765;
		public static int title_sim = 2131890766;
		public static int title_simulate_analytics_api = 2131890768;
		public static int title_simulate_status_analytics_api = 2131890771;
		public static int title_six_minimum_monthly_price = 2131890774;
		public static int title_simulate_dormelor_api = 2131890770;
		public static int title_simulate_status_dormelor_api = 2131890772;
		public static int title_simulate_http_code = 2131890769;
		public static int title_special_from_dormelor = 2131890780;
		public static int title_something_special_from_dormelor = 2131890778;
		public static int title_sms = 2131890777;
		public static int title_sorting = 2131890779;
		public static int title_success_review = 2131890810;
		public static int title_term_and_condition_camel_case = 2131890833;
		public static int title_success_deleted_account_bank = 2131890807;
		public static int title_success_transaction = 2131890817;
		public static int title_success_save_roomallotment = 2131890812;
		public static int title_success_changed_pin = 2131890806;
		public static int title_success_edit_roomallotment = 2131890808;
		public static int title_success_booking_canceled = 2131890805;
		public static int title_sponsored_space = 2131890782;
		public static int title_start_date = 2131890784;
		public static int title_start_date_room_check_in = 2131890785;
		public static int title_start_date_room_check_in_colon = 2131890786;
		public static int title_status = 2131890788;
		public static int title_special_rules = 2131890781;
		public static int title_standby_notification = 2131890783;
		public static int title_there_is_incorrect_apartment = 2131890844;
		public static int title_string_value_format = 2131890799;
		public static int title_term_booking = 2131890835;
		public static int title_student = 2131890800;
		public static int title_term_condition_underline = 2131890840;
		public static int title_succeed_new_ads = 2131890802;
		public static int title_term_condition_gold_plus = 2131890838;
		public static int title_track_medium = 2131890891;
		public static int title_there_is_incorrect_data = 2131890845;
		public static int title_upgrade_kos_level = 2131890907;
		public static int title_track_related_product = 2131890893;
		public static int title_three = 2131890847;
		public static int title_three_minimum_monthly_price = 2131890848;
		public static int title_term_condition_capitalize = 2131890837;
		public static int title_track_recom_kost = 2131890892;
		public static int title_time_survey = 2131890849;
		public static int title_time_survey_kost = 2131890850;
		public static int title_to_account_bank = 2131890854;
		public static int title_today = 2131890858;
		public static int title_tips_review = 2131890851;
		public static int title_total_room_reviews = 2131890881;
		public static int title_transaction_code = 2131890894;
		public static int title_transaction_history = 2131890895;
		public static int title_two = 2131890898;
		public static int title_unit_facility = 2131890899;
		public static int title_toolbar_goldplus_guidelines = 2131890860;
		public static int title_toolbar_financial_report = 2131890859;
		public static int title_top_ads = 2131890864;
		public static int title_total_additional_price = 2131890865;
		public static int title_total_first_payment = 2131890869;
		public static int title_total_full_price = 2131890870;
		public static int title_total_income = 2131890871;
		public static int title_total_next_payment = 2131890872;
		public static int title_total_paid_bill = 2131890874;
		public static int title_total_paid_tenant = 2131890875;
		public static int title_total_pay_with_dp = 2131890876;
		public static int title_total_price = 2131890877;
		public static int title_total_remaining = 2131890879;
		public static int title_total_room = 2131890880;
		public static int title_track_into_detail = 2131890890;
		public static int title_virtual_tour = 2131890944;
		public static int title_via_dormelor = 2131890933;
		public static int title_video_tour_tag = 2131890935;
		public static int title_user_add_ads = 2131890916;
		public static int title_upgrade_to_goldplus_2 = 2131890908;
		public static int title_upload_identity = 2131890909;
		public static int title_upload_photo_identity = 2131890911;
		public static int title_update_sort_filter = 2131890906;
		public static int title_will_end_at_time = 2131890971;
		public static int title_update_availability_room = 2131890904;
		public static int title_until = 2131890903;
		public static int title_will_end_at_lowercase = 2131890970;
		public static int title_tenant_name = 2131890830;
		public static int user_survey_available_count_title = 2131891045;
		public static int title_whatsapp = 2131890964;
		public static int title_uppercase_day = 2131890913;
		public static int toolbar_title_user_ads_market = 2131891005;
		public static int title_your_gold_plus_kos = 2131890993;
		public static int title_weeks_ago_format = 2131890962;
		public static int title_yes_cancel = 2131890980;
		public static int title_year = 2131890978;
		public static int title_will_redirect_midtrans = 2131890972;
		public static int title_tenant_lowercase = 2131890829;
		public static int title_will_add_bank = 2131890969;
		public static int title_warning_save_room = 2131890958;
		public static int title_withdraw = 2131890976;
		public static int update_ads_dialog_description = 2131891022;
		public static int title_tab_paid_bill = 2131890824;
		public static int title_waiting_verification = 2131890954;
		public static int title_waiting_gold_plus_active = 2131890949;
		public static int update_property_failed = 2131891025;
		public static int update_property_success = 2131891026;
		public static int vacancy_tag_closed = 2131891105;
		public static int vacancy_statistic_edit_title = 2131891104;
		public static int vacancy_statistic_applicants_title = 2131891103;
		public static int vacancy_apply_two_title = 2131891068;
		public static int vacancy_detail_apply_title = 2131891070;
		public static int verifikasi_email = 2131891112;
		public static int vacancy_detail_created_at_title = 2131891073;
		public static int vacancy_detail_map_title = 2131891075;
		public static int vacancy_detail_has_apply_title = 2131891074;
		public static int vacancy_apply_location = 2131891055;
		public static int vacancy_apply_name_hint = 2131891057;
		public static int vacancy_apply_email_title = 2131891052;
		public static int vacancy_apply_skill_hint = 2131891066;
		public static int vacancy_form_company_address = 2131891078;
		public static int title_statistic_gold_plus = 2131890787;
		public static int title_status_promo = 2131890789;
		public static int title_status_value = 2131890791;
		public static int title_step_input_room_allotment = 2131890793;
		public static int title_step_preview_data = 2131890794;
		public static int title_step_preview_photo_kos = 2131890795;
		public static int title_step_preview_photo_room = 2131890796;
		public static int title_step_preview_price = 2131890797;
		public static int title_step_preview_room_allotment = 2131890798;
		public static int title_suitable_price = 2131890820;
		public static int title_tab_not_paid_bill = 2131890823;
		public static int title_term_and_condition = 2131890832;
		public static int title_term_and_condition_dormelor = 2131890834;
		public static int title_term_condition = 2131890836;
		public static int title_terminate_contract = 2131890841;
		public static int title_thank_you = 2131890842;
		public static int title_there_no_favorite = 2131890846;
		public static int title_to_be_able_to_use_mamiads = 2131890855;
		public static int title_total_spent = 2131890882;
		public static int title_total_successful_transaction = 2131890883;
		public static int title_total_transferred_bill = 2131890884;
		public static int title_total_transferred_mamipay = 2131890885;
		public static int title_total_transferred_outside_mamipay = 2131890886;
		public static int title_total_unpaid_bill = 2131890887;
		public static int title_total_unpaid_tenant = 2131890888;
		public static int title_total_withdraw = 2131890889;
		public static int title_university_name = 2131890900;
		public static int title_upload_photo_profile = 2131890912;
		public static int title_vacancy = 2131890918;
		public static int title_verification = 2131890922;
		public static int title_verification_account = 2131890923;
		public static int title_verification_email_handphone = 2131890924;
		public static int title_verification_identity = 2131890925;
		public static int title_verification_input_otp_owner = 2131890926;
		public static int title_verification_input_otp_tenant = 2131890927;
		public static int title_verification_now = 2131890928;
		public static int title_verification_phone = 2131890929;
		public static int title_verification_promo = 2131890930;
		public static int title_verified_card_id = 2131890931;
		public static int title_verified_identity = 2131890932;
		public static int title_view = 2131890936;
		public static int title_view_kost_recommendation = 2131890937;
		public static int title_view_page = 2131890938;
		public static int title_view_previous_bill = 2131890939;
		public static int title_view_your_apartment = 2131890940;
		public static int title_view_your_kos = 2131890941;
		public static int title_virtual_account_number = 2131890942;
		public static int title_visitor_ads = 2131890945;
		public static int title_visitor_kost = 2131890946;
		public static int title_waiting_booking = 2131890947;
		public static int title_waiting_confirm_enter = 2131890948;
		public static int title_waiting_list_form = 2131890950;
		public static int title_waiting_payment = 2131890951;
		public static int title_waiting_section = 2131890953;
		public static int title_want_add_ads = 2131890955;
		public static int title_we_has_sent_code_otp = 2131890960;
		public static int title_we_will_send_code_verification = 2131890961;
		public static int title_why_important_verification = 2131890967;
		public static int title_why_important_verification_info = 2131890968;
		public static int title_with_bullet = 2131890973;
		public static int title_withdraw_count = 2131890977;
		public static int title_years_ago_format = 2131890979;
		public static int title_you_dont_have_property = 2131890984;
		public static int title_you_got = 2131890986;
		public static int title_your_booking_canceled = 2131890988;
		public static int title_your_booking_canceled_info = 2131890989;
		public static int title_your_email = 2131890992;
		public static int title_your_kos = 2131890994;
		public static int title_your_number_phone = 2131890997;
		public static int title_your_number_phone_not_active = 2131890998;
		public static int title_your_promo = 2131891000;
		public static int title_your_promo_for_tenant = 2131891001;
		public static int try_now_button = 2131891014;
		public static int tulis_jumlah_semua_kamar = 2131891015;
		public static int tulis_panjang_lebar_kos = 2131891016;
		public static int umum = 2131891017;
		public static int update_ads_dialog_title = 2131891023;
		public static int update_room_price = 2131891027;
		public static int vacancy_apply_address_hint = 2131891046;
		public static int vacancy_apply_address_title = 2131891047;
		public static int vacancy_apply_confirm_title = 2131891048;
		public static int vacancy_apply_education_hint = 2131891049;
		public static int vacancy_apply_education_title = 2131891050;
		public static int vacancy_apply_email_hint = 2131891051;
		public static int vacancy_apply_experience_hint = 2131891053;
		public static int vacancy_apply_experience_title = 2131891054;
		public static int vacancy_apply_max_file_title = 2131891056;
		public static int vacancy_apply_name_title = 2131891058;
		public static int vacancy_apply_one_title = 2131891059;
		public static int vacancy_apply_phone_hint = 2131891060;
		public static int vacancy_apply_phone_title = 2131891061;
		public static int vacancy_apply_salary_expect_title = 2131891062;
		public static int vacancy_apply_salary_expectation_hint = 2131891063;
		public static int vacancy_apply_salary_hint = 2131891064;
		public static int vacancy_apply_salary_title = 2131891065;
		public static int vacancy_apply_skill_title = 2131891067;
		public static int vacancy_apply_upload_title = 2131891069;
		public static int vacancy_detail_charge_title = 2131891071;
		public static int vacancy_detail_closed_at_title = 2131891072;
		public static int vacancy_detail_related_kost_title = 2131891076;
		public static int vacancy_detail_salary_title = 2131891077;
		public static int vacancy_form_company_address_hint = 2131891079;
		public static int vacancy_form_company_education = 2131891080;
		public static int vacancy_form_company_find_location = 2131891081;
		public static int vacancy_form_company_find_location_hint = 2131891082;
		public static int vacancy_form_company_job_description = 2131891083;
		public static int vacancy_form_company_job_description_hint = 2131891084;
		public static int vacancy_form_company_job_name = 2131891085;
		public static int vacancy_form_company_job_name_hint = 2131891086;
		public static int vacancy_form_company_job_owner_name_hint = 2131891087;
		public static int vacancy_form_company_job_owner_phone_hint = 2131891088;
		public static int vacancy_form_company_job_salary_hint = 2131891089;
		public static int vacancy_form_company_job_status = 2131891090;
		public static int vacancy_form_company_name = 2131891091;
		public static int vacancy_form_company_name_hint = 2131891092;
		public static int vacancy_form_company_owner_email = 2131891093;
		public static int vacancy_form_company_owner_expired = 2131891094;
		public static int vacancy_form_company_owner_name = 2131891095;
		public static int vacancy_form_company_owner_phone = 2131891096;
		public static int vacancy_form_company_profile_icon = 2131891097;
		public static int vacancy_form_company_profile_title = 2131891098;
		public static int vacancy_form_company_salary_max = 2131891099;
		public static int vacancy_form_company_salary_min = 2131891100;
		public static int vacancy_form_company_salary_showed = 2131891101;
		public static int vacancy_form_company_salary_type = 2131891102;
		public static int validation_phone_no_invalid = 2131891108;
		public static int zero = 2131891147;
    }
	public static final class style {

		public static int TextViewDateLabelStyleInBookingSummary = 2131952185;
		public static int TextViewDateValueStyleInBookingSummary = 2131952186;
		public static int AppTheme = 2131951631;
		public static int ALertDialogPermisssion = 2131951617;
		public static int ALertDialog = 2131951616;
		public static int AppTheme_Base = 2131951633;
		public static int AppTheme_NoBackground = 2131951634;
		public static int BottomSheetDialog = 2131951873;
		public static int ButtonBorderless = 2131951877;
		public static int CheckBoxAppTheme = 2131951885;
		public static int ChipView = 2131951888;
		public static int CustomBoldTabText = 2131951889;
		public static int CustomTabText = 2131951894;
		public static int DropdownTag = 2131951898;
		public static int EditTextRounded = 2131951900;
		public static int EditText_Single_Regular = 2131951899;
		public static int FilePicker = 2131951903;
		public static int LibAppTheme = 2131951925;
		public static int NumberPickerText = 2131952006;
		public static int OwnerDashboardCircleText = 2131952007;
		public static int PopupMenu = 2131952027;
		public static int PopupMenuTextColorDarkOne = 2131952028;
		public static int RadioButtonAppTheme = 2131952030;
		public static int SeperatorGray = 2131952051;
		public static int TabLayout = 2131952075;
		public static int TabLayoutTextSize14 = 2131952076;
		public static int TextInputLayout = 2131952181;
		public static int TextInputLayout_Single_Default = 2131952182;
		public static int TextViewGenderLabelKosDetail = 2131952187;
		public static int TextView_InputTitle_Default = 2131952184;
		public static int bottomSheetStyleWrapper = 2131952531;
		public static int checkBoxStyle = 2131952532;
		public static int customHint = 2131952539;
		public static int inputLayout = 2131952540;
		public static int inputLayoutBlack = 2131952541;
		public static int lineAlto = 2131952542;
		public static int lineBill = 2131952543;
		public static int lineHorizontalAltoWidth1 = 2131952547;
		public static int lineMercuryHorizontalWidth1 = 2131952551;
		public static int lineMercurySolid = 2131952552;
		public static int lineVerticalBill = 2131952554;
		public static int lineVeryLightPinkHorizontalWidth1 = 2131952555;
		public static int lineVeryLightPinkThree = 2131952556;
		public static int myPopupMenuTextAppearanceLarge = 2131952565;
		public static int myPopupMenuTextAppearanceSmall = 2131952566;
		public static int reviewDetail = 2131952568;
		public static int transparent = 2131952571;
	}
	public static final class styleable {

		public static int[] StickyListHeadersListView = { 16842879, 16842965, 16842966, 16842967, 16842968, 16842969,
				16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049,
				16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130969077, 2130969133, 2130969673 };
		public static int AttributeCheckListView_isCircle;
		public static int AttributeCheckListView_text = 1;
		public static int ChartAttrs_chart_axis;
		public static int ChartAttrs_chart_labelsColor = 1;
		public static int ChartAttrs_chart_labelsFont = 2;
		public static int ChartAttrs_chart_labelsSize = 3;
		public static int DisclaimerCV_disclaimer_text;
		public static int DisclaimerCV_disclaimer_text_color = 1;
		public static int LineChartAttrs_chart_lineColor;
		public static int LineChartAttrs_chart_lineThickness = 1;
		public static int LineChartAttrs_chart_pointsDrawable = 2;
		public static int LineChartAttrs_chart_smoothLine = 3;
		public static int SlidingUpPanelLayout_dragView;
		public static int SlidingUpPanelLayout_fadeColor = 1;
		public static int SlidingUpPanelLayout_flingVelocity = 2;
		public static int SlidingUpPanelLayout_overlay = 3;
		public static int SlidingUpPanelLayout_panelHeight = 4;
		public static int SlidingUpPanelLayout_paralaxOffset = 5;
		public static int SlidingUpPanelLayout_shadowHeight = 6;
		public static int StickyListHeadersListView_android_cacheColorHint = 14;
		public static int StickyListHeadersListView_android_choiceMode = 17;
		public static int StickyListHeadersListView_android_clipToPadding = 8;
		public static int StickyListHeadersListView_android_divider = 15;
		public static int StickyListHeadersListView_android_dividerHeight = 16;
		public static int StickyListHeadersListView_android_drawSelectorOnTop = 10;
		public static int StickyListHeadersListView_android_fadingEdgeLength = 7;
		public static int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
		public static int StickyListHeadersListView_android_fastScrollEnabled = 18;
		public static int StickyListHeadersListView_android_listSelector = 9;
		public static int StickyListHeadersListView_android_overScrollMode = 19;
		public static int StickyListHeadersListView_android_padding = 1;
		public static int StickyListHeadersListView_android_paddingBottom = 5;
		public static int StickyListHeadersListView_android_paddingLeft = 2;
		public static int StickyListHeadersListView_android_paddingRight = 4;
		public static int StickyListHeadersListView_android_paddingTop = 3;
		public static int StickyListHeadersListView_android_requiresFadingEdge = 21;
		public static int StickyListHeadersListView_android_scrollbarStyle;
		public static int StickyListHeadersListView_android_scrollbars = 6;
		public static int StickyListHeadersListView_android_scrollingCache = 12;
		public static int StickyListHeadersListView_android_stackFromBottom = 11;
		public static int StickyListHeadersListView_android_transcriptMode = 13;
		public static int StickyListHeadersListView_hasStickyHeaders = 22;
		public static int StickyListHeadersListView_isDrawingListUnderStickyHeader = 23;
		public static int StickyListHeadersListView_stickyListHeadersListViewStyle = 24;
		public static int stl_SmartTabLayout_stl_customTabTextLayoutId;
		public static int stl_SmartTabLayout_stl_customTabTextViewId = 1;
		public static int stl_SmartTabLayout_stl_defaultTabBackground = 2;
		public static int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 3;
		public static int stl_SmartTabLayout_stl_defaultTabTextColor = 4;
		public static int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 5;
		public static int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 6;
		public static int stl_SmartTabLayout_stl_defaultTabTextSize = 7;
		public static int stl_SmartTabLayout_stl_distributeEvenly = 8;
		public static int stl_SmartTabLayout_stl_dividerColor = 9;
		public static int stl_SmartTabLayout_stl_dividerColors = 10;
		public static int stl_SmartTabLayout_stl_dividerThickness = 11;
		public static int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 12;
		public static int stl_SmartTabLayout_stl_indicatorColor = 13;
		public static int stl_SmartTabLayout_stl_indicatorColors = 14;
		public static int stl_SmartTabLayout_stl_indicatorCornerRadius = 15;
		public static int stl_SmartTabLayout_stl_indicatorGravity = 16;
		public static int stl_SmartTabLayout_stl_indicatorInFront = 17;
		public static int stl_SmartTabLayout_stl_indicatorInterpolation = 18;
		public static int stl_SmartTabLayout_stl_indicatorThickness = 19;
		public static int stl_SmartTabLayout_stl_indicatorWithoutPadding = 20;
		public static int stl_SmartTabLayout_stl_overlineColor = 21;
		public static int stl_SmartTabLayout_stl_overlineThickness = 22;
		public static int stl_SmartTabLayout_stl_underlineColor = 23;
		public static int stl_SmartTabLayout_stl_underlineThickness = 24;
		public static int[] AttributeCheckListView = { 2130969132, 2130969751 };
		public static int[] ChartAttrs = { 2130968757, 2130968758, 2130968759, 2130968760 };
		public static int[] DisclaimerCV = { 2130968941, 2130968942 };
		public static int[] LineChartAttrs = { 2130968761, 2130968762, 2130968763, 2130968764 };
		public static int[] SlidingUpPanelLayout = { 2130968957, 2130969016, 2130969027, 2130969423, 2130969434,
				2130969437, 2130969589 };
		public static int[] stl_SmartTabLayout = { 2130969674, 2130969675, 2130969676, 2130969677, 2130969678,
				2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686,
				2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694,
				2130969695, 2130969696, 2130969697, 2130969698 };
	}
	public static final class xml {
		public static int file_provider_path = 2132148228;
		public static int noindex = 2132148230;
	}
}
