package com.weldelin.dabang.feature.pprs;

public final class R {
  public static final class id {
    public static int actionButton = 2131361864;

    public static int barrier = 2131362279;

    public static int bottomDivider = 2131362421;

    public static int bottomImageView = 2131362424;

    public static int checkDataBasicIconCV = 2131362737;

    public static int checkDataTextView = 2131362738;

    public static int chooseButtonCV = 2131362784;

    public static int closeIconCV = 2131362849;

    public static int contentPerformanceRecyclerview = 2131363018;

    public static int descriptionTextView = 2131363263;

    public static int dividerCV = 2131363429;

    public static int guideline = 2131364180;

    public static int headingImageView = 2131364229;

    public static int headingTextView = 2131364230;

    public static int illustrationImageView = 2131364396;

    public static int imageTitleView = 2131364420;

    public static int indicatorImageView = 2131364443;

    public static int indicatorTabLayout = 2131364444;

    public static int indicatorView = 2131364445;

    public static int kosNameTextView = 2131364738;

    public static int kosPhotoImageView = 2131364741;

    public static int kosTypeTextView = 2131364797;

    public static int leadTextView = 2131364899;

    public static int listPerformanceCV = 2131365028;

    public static int nextIconCV = 2131365691;

    public static int nextView = 2131365692;

    public static int ownerMetricsRecyclerView = 2131365905;

    public static int percentCountTextView = 2131366070;

    public static int percentGrowIconCV = 2131366071;

    public static int percentTitleTextView = 2131366072;

    public static int percentTotalTextView = 2131366073;

    public static int percentageReportView = 2131366075;

    public static int percentageView = 2131366077;

    public static int performInfoTextView = 2131366078;

    public static int performTitleTextView = 2131366079;

    public static int performanceRecyclerView = 2131366080;

    public static int periodView = 2131366083;

    public static int previousIconCV = 2131366253;

    public static int previousView = 2131366254;

    public static int productViewPager = 2131366366;

    public static int propertyNameTextView = 2131366456;

    public static int propertyTypeTextView = 2131366471;

    public static int radioButton = 2131366503;

    public static int recommendationImageView = 2131366571;

    public static int recommendationItemView = 2131366572;

    public static int recommendationProductTextView = 2131366573;

    public static int rightIconCV = 2131366765;

    public static int roomTypeRecyclerView = 2131366942;

    public static int roomTypeView = 2131366944;

    public static int spaceBarrier = 2131367392;

    public static int statisticButtonCV = 2131367464;

    public static int statusAlertCV = 2131367472;

    public static int statusPerformanceView = 2131367494;

    public static int subtitleTextView = 2131367572;

    public static int textLinkCV = 2131367774;

    public static int titlePercentageReportItemView = 2131368034;

    public static int titlePerformanceCV = 2131368035;

    public static int titleTextView = 2131368117;

    public static int titleTwoRowCV = 2131368133;

    public static int verticalLine = 2131368697;
  }

  public static final class layout {
    public static int activity_owner_room_type = 2131558604;

    public static int component_encourage_performance = 2131558762;

    public static int component_item_owner_metric = 2131558786;

    public static int component_item_task_performance = 2131558787;

    public static int component_list_owner_metrics = 2131558793;

    public static int component_metrics_performance = 2131558800;

    public static int component_owner_room_type = 2131558816;

    public static int component_percentage_item = 2131558823;

    public static int component_percentage_report = 2131558824;

    public static int component_property_selected = 2131558831;

    public static int component_recommendation_swiper = 2131558835;

    public static int component_recommendation_swiper_item = 2131558836;

    public static int component_statistic_report_detail = 2131558852;

    public static int cv_performance_modal = 2131559033;

    public static int modal_performance_metrics = 2131559425;
  }

  public static final class string {
    public static int feature_pprs_check_other_property = 2131887519;

    public static int feature_pprs_recommendation_choose = 2131887521;

    public static int feature_pprs_recommendation_desc_property_verified = 2131887522;

    public static int feature_pprs_recommendation_for_you = 2131887523;

    public static int feature_pprs_recommendation_perform_info = 2131887524;

    public static int feature_pprs_recommendation_performance_description = 2131887525;

    public static int feature_pprs_recommendation_product_for_you = 2131887526;

    public static int feature_pprs_subtitle_apartment_no_statistic = 2131887527;

    public static int feature_pprs_subtitle_no_performance = 2131887528;

    public static int feature_pprs_title_apartment_no_statistic = 2131887529;

    public static int feature_pprs_title_no_performance = 2131887530;

    public static int msg_no_data_property = 2131888759;

    public static int title_no_data_property = 2131890370;

    public static int title_report_statistic = 2131890650;

    public static int title_summary_statistic = 2131890821;
  }

  public static final class drawable {
    public static int ic_dash_vertical = 2131232184;
  }
}
