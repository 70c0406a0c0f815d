/*
 * Keeps app-wide login, profile, filter, tracking and onboarding state in one private
 * SharedPreferences file named git_stories, with a getter and a setter for each key. Most setters
 * write through the one editor the constructor takes and then call commit, so the write reaches
 * disk before they return; saveQuoteVersion, setStateRecommend and setUserCityProperty use apply
 * instead. List filters such as price range, gender and tags are stored as Gson JSON arrays and
 * also cached in public fields, and the map bounds are stored as four doubles kept as long bit
 * patterns. Login state is split between this file and DormeLorSession, which setLogin and
 * isLoginOwner use. onLogoutReset clears the account keys through a fixed series of setter calls.
 */
package com.weldelin.template.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor goes through the same editor field, and an Editor holds its puts until commit or
 * apply, so a put that is not yet committed in one method is written by the next commit on this
 * instance.
 */
@Deprecated
public class SessionManager {
  /**
   * Values compared with the identifier held by DormeLorSession: setLogin(false) writes
   * KEY_NOT_LOGIN there, and isLoginOwner checks for KEY_LOGIN_AS_OWNER.
   */
  public static final String KEY_LOGIN_AS_OWNER = "key_login_as_owner";
  public static final String KEY_LOGIN_AS_SEEKER = "key_login_as_seeker";
  public static final String KEY_NOT_LOGIN = "key_not_login";
  /**
   * rated, gpsState and online are passed as the default to their getBoolean reads, so until the
   * key is written isRated returns false and isOnline and isStateGPS return true, which is what
   * the constructor sets.
   */
  public boolean rated;
  public boolean gpsState;
  public boolean online;
  /**
   * Caches for the list filters; each getter that decodes successfully replaces its field with a
   * new ArrayList, while each setter stores the caller's own list reference.
   */
  public List priceRange;
  public List priceRangeRecommend;
  public List gender;
  public List genderRecommend;
  public List tagCollection;
  public List tagCollectionRecommend;
  /**
   * Bounds as [[latSouthWest, lngSouthWest], [latNorthEast, lngNorthEast]]; getSquareLatLng fills
   * it only while it is null, and setSquareLatLng replaces it.
   */
  public List squareLatLng;
  /**
   * One editor for the whole instance, so puts from different setters share a pending batch until
   * the next commit or apply.
   */
  public final SharedPreferences.Editor editor;
  public final SharedPreferences preferences;
  /**
   * Copy of the stored tag_number_order count; setContactPlusCount and clearNumberOrder update it,
   * but getContactPlusCount reads the stored key and not this field.
   */
  public int contactPlusCount;
  /**
   * Empty set passed as the default to getStringSet, so getHistoryCityUser returns this same
   * instance while no history is stored; setUserCityProperty copies it and never adds to it
   * directly.
   */
  public final HashSet<String> historyCityUser;
  /**
   * Last value passed to setUserCityProperty; getUserCityProperty reads the stored key, which may
   * differ from this field when the city was already in the history.
   */
  public String userCityProperty;

  /**
   * Mode 0 is Context.MODE_PRIVATE, so only this app can open the file. Instances made from
   * different contexts read the same data, but each has its own editor and its own pending edits.
   */
  public SessionManager(Context context) {
    this.online = true;
    this.gpsState = true;
    this.contactPlusCount = 0;
    this.historyCityUser = new HashSet<>();
    int PRIVATE_MODE = 0;
    preferences = context.getSharedPreferences("git_stories", PRIVATE_MODE);
    editor = preferences.edit();
  }

  /**
   * Always 1 and unrelated to anything stored; the saved app version comes from getAppVersion
   * instead.
   */
  public static int getVersion() {
    return 1;
  }

  /**
   * Defaults to false; onLogoutReset writes false back, so a reset and a fresh install read the
   * same.
   */
  public boolean IsConnectedChat() {
    return preferences.getBoolean("is_connected_chat", false);
  }

  public void setIsConnectedChat(boolean isConnectedChat) {
    editor.putBoolean("is_connected_chat", isConnectedChat).commit();
  }

  /**
   * Removes the stored count so getContactPlusCount falls back to 0, sets the field to 0 to match,
   * and clears the rated flag through setRated, which commits a second time.
   */
  public void clearNumberOrder() {
    editor.remove("tag_number_order").commit();
    this.contactPlusCount = 0;
    setRated(false);
  }

  /**
   * After the removal getPhoneNumber falls back to its empty default, the same value that
   * onLogoutReset stores through savePhoneNumber("").
   */
  public void clearPhone() {
    editor.remove("phone_register").commit();
  }

  /**
   * Removes every key in git_stories, whichever part of the app wrote it. The fields rated, online
   * and gpsState keep their values, and isRated, isOnline and isStateGPS use them as defaults, so
   * those getters then return whatever the fields last held.
   */
  public void clearSession() {
    editor.clear();
    editor.commit();
  }

  /**
   * Once removed, each getLong falls back to 0L, whose bits decode to 0.0, so getSquareLatLng sees
   * both corners at (0.0, 0.0) and returns null. Each removal is committed on its own.
   */
  public void clearSquareLocation() {
    editor.remove("latSouthWest").commit();
    editor.remove("lngSouthWest").commit();
    editor.remove("latNorthEast").commit();
    editor.remove("lngNorthEast").commit();
  }

  public String getAdvertisingId() {
    return preferences.getString("advertising_id", "");
  }

  public void setAdvertisingId(String advertisingId) {
    editor.putString("advertising_id", advertisingId)
        .commit();
  }

  /**
   * The version saved by the caller; 0 means none was saved, which differs from the constant from
   * getVersion.
   */
  public int getAppVersion() {
    return preferences.getInt("app_version", 0);
  }

  public void setAppVersion(int appVersion) {
    editor.putInt("app_version", appVersion).commit();
  }

  public int getBadgeNotification() {
    return preferences.getInt("badge_count_notification", 0);
  }

  /**
   * Stores the value as given, replacing the old one; nothing here adds to the count.
   */
  public void setBadgeNotification(int badgeCount) {
    editor.putInt("badge_count_notification", badgeCount).commit();
  }

  public String getBannerInfo() {
    return preferences.getString("info_banner_value", "");
  }

  public void setBannerInfo(String bannerInfo) {
    editor.putString("info_banner_value", bannerInfo).commit();
  }

  /** The query of the web link that opened the app, kept while it carries a utm source. */
  public String getUtmSource() {
    return preferences.getString("utm_source", "");
  }

  public void setUtmSource(String utmSource) {
    editor.putString("utm_source", utmSource).commit();
  }

  /**
   * Profile strings such as birthday, gender, jobs and semester are stored in whatever form the
   * caller supplies; this class never parses them.
   */
  public String getBirthdayUser() {
    return preferences.getString("key_user_birthday", "");
  }

  public void setBirthdayUser(String birthday) {
    editor.putString("key_user_birthday", birthday).commit();
  }

  /**
   * With nothing stored, the fixed default image address is returned instead of an empty string.
   */
  public String getChatCoverUrl() {
    return preferences.getString("key_chat_cover_url",
        "https://app.example/assets/default_chat_channel_cover.png");
  }

  public void setChatCoverUrl(String chatCoverUrl) {
    editor.putString("key_chat_cover_url", chatCoverUrl)
        .commit();
  }

  /**
   * The booking-form keys (check-in date, tenant name, phone, job, workplace, description) are
   * separate strings, and onLogoutReset leaves all of them untouched.
   */
  public String getCheckinDateBookingForm() {
    return preferences.getString("key_checkin_date_booking_form", "");
  }

  public void setCheckinDateBookingForm(String checkinDateBookingForm) {
    editor.putString("key_checkin_date_booking_form", checkinDateBookingForm)
        .commit();
  }

  /**
   * Reads the committed value, not the contactPlusCount field; the two match after
   * setContactPlusCount or clearNumberOrder on this instance.
   */
  public int getContactPlusCount() {
    return preferences.getInt("tag_number_order", 0);
  }

  /**
   * Adds to the stored total instead of replacing it: with 2 stored, setContactPlusCount(3) stores
   * and logs 5, and a negative argument lowers the total.
   */
  public void setContactPlusCount(int count) {
    this.contactPlusCount = getContactPlusCount() + count;
    Log.i("SessionManager", "setNumberOrder VALUE : " + this.contactPlusCount);
    editor.putInt("tag_number_order", this.contactPlusCount);
    editor.commit();
  }

  public String getCsId() {
    return preferences.getString("key_cs_id", "");
  }

  public void setCsId(String csId) {
    editor.putString("key_cs_id", csId).commit();
  }

  /**
   * The date string is stored exactly as given; this class never compares or parses it.
   */
  public String getCurrentDateDetailToChat() {
    return preferences.getString("key_track_event_detail_to_chat_one_week", "");
  }

  public void setCurrentDateDetailToChat(String currentDate) {
    editor.putString("key_track_event_detail_to_chat_one_week", currentDate)
        .commit();
  }

  public String getCurrentDateSearchToDetail() {
    return preferences.getString("key_event_search_to_detail_one_week", "");
  }

  public void setCurrentDateSearchToDetail(String currentDate) {
    editor.putString("key_event_search_to_detail_one_week", currentDate)
        .commit();
  }

  /**
   * onLogoutReset sets this to "", which matches the default when unset.
   */
  public String getDateGoldPlusClose() {
    return preferences.getString("key_date_gold_plus_close", "");
  }

  public void setDateGoldPlusClose(String date) {
    editor.putString("key_date_gold_plus_close", date).commit();
  }

  public int getDensity() {
    return preferences.getInt("d_density_phone", 0);
  }

  public void setDensity(int density) {
    editor.putInt("d_density_phone", density);
    editor.commit();
  }

  // Id the server gave this device at registration (DeviceRegisterResponse)
  public String getDeviceId() {
    return preferences.getString("device_id", "");
  }

  public void setDeviceId(String deviceId) {
    editor.putString("device_id", deviceId);
    editor.commit();
  }

  /**
   * With nothing stored, this returns a fixed placeholder address instead of "", so an emptiness
   * check does not show that no email was saved.
   */
  public String getDeviceEmail() {
    return preferences.getString("email", "mail@mail.mail");
  }

  public void saveDeviceEmail(String email) {
    editor.putString("email", email);
    editor.commit();
  }

  /**
   * Same pattern as getDeviceEmail: a placeholder address comes back when nothing is stored.
   */
  public String getEmailOrder() {
    return preferences.getString("email_order", "email@ymail.com");
  }

  public void setEmailOrder(String email_order) {
    editor.putString("email_order", email_order).commit();
  }

  public String getEmailRegister() {
    return preferences.getString("email_register", "");
  }

  public void saveEmailRegister(String email_register) {
    editor.putString("email_register", email_register);
    editor.commit();
  }

  public String getFacName() {
    return preferences.getString("detail_facility_name", "");
  }

  public void setFacName(String fac_name) {
    editor.putString("detail_facility_name", fac_name)
        .commit();
  }

  /**
   * Parses the stored filter text into a JSONObject. If the key is missing or the text is not a
   * JSON object, the JSONException is printed and an empty object is used, so the result is never
   * null.
   */
  public JSONObject getFilter() {
    String localFilter = preferences.getString("filter", "");
    JSONObject filters;
    try {
      filters = new JSONObject(localFilter);
      Log.d("SessionManager", "Search getFilter: " + filters);
    } catch (JSONException e) {
      e.printStackTrace();
      filters = new JSONObject();
    }
    return filters;
  }

  /**
   * The setter replaces the counter; it does not add to it the way setContactPlusCount does.
   */
  public int getCounterRecomend() {
    return preferences.getInt("counter_recomend", 0);
  }

  public void setCounterRecomend(int counter) {
    editor.putInt("counter_recomend", counter).commit();
  }

  /**
   * Each cached filter response and its API and app version strings use separate keys, and this
   * class never checks one against another.
   */
  public String getFilterVacancyResponse() {
    return preferences.getString("filter_vacancy_response", "");
  }

  public void setFilterVacancyResponse(String filterVacancyResponse) {
    editor.putString("filter_vacancy_response", filterVacancyResponse)
        .commit();
  }

  public String getFilterApartmentResponse() {
    return preferences.getString("filter_apartment_response", "");
  }

  public void setFilterApartmentResponse(String filterApartmentResponse) {
    editor.putString("filter_apartment_response", filterApartmentResponse)
        .commit();
  }

  public String getFilterApartmentVersionAPI() {
    return preferences.getString("filter_apartment_version_api", "");
  }

  public void setFilterApartmentVersionAPI(String filterApartmentVersionAPI) {
    editor.putString("filter_apartment_version_api", filterApartmentVersionAPI)
        .commit();
  }

  public String getFilterApartmentVersionApp() {
    return preferences.getString("filter_apartment_version_app", "");
  }

  public void setFilterApartmentVersionApp(String filterApartmentVersionApp) {
    editor.putString("filter_apartment_version_app", filterApartmentVersionApp)
        .commit();
  }

  public String getFilterKostResponse() {
    return preferences.getString("filter_kost_response", "");
  }

  public void setFilterKostResponse(String filterKostResponse) {
    editor.putString("filter_kost_response", filterKostResponse)
        .commit();
  }

  public String getFilterKostVersionAPI() {
    return preferences.getString("filter_kost_version_api", "");
  }

  public void setFilterKostVersionAPI(String filterKostVersionAPI) {
    editor.putString("filter_kost_version_api", filterKostVersionAPI)
        .commit();
  }

  public String getFilterKostVersionApp() {
    return preferences.getString("filter_kost_version_app", "");
  }

  public void setFilterKostVersionApp(String filterKostVersionApp) {
    editor.putString("filter_kost_version_app", filterKostVersionApp)
        .commit();
  }

  /**
   * The three subscription filter strings are independent keys with empty defaults.
   */
  public String getFilterSubsApartment() {
    return preferences.getString("key_filter_subs_apartment", "");
  }

  public void setFilterSubsApartment(String filterSubsApartment) {
    editor.putString("key_filter_subs_apartment", filterSubsApartment).commit();
  }

  public String getFilterSubsJob() {
    return preferences.getString("key_filter_subs_job", "");
  }

  public void setFilterSubsJob(String filterSubsJob) {
    editor.putString("key_filter_subs_job", filterSubsJob).commit();
  }

  public String getFilterSubsMarket() {
    return preferences.getString("key_filter_subs_market", "");
  }

  public void setFilterSubsMarket(String filterSubsMarket) {
    editor.putString("key_filter_subs_market", filterSubsMarket).commit();
  }

  public int getFilterType() {
    return preferences.getInt("key_filter_type", 51);
  }

  public void setFilterType(int filterType) {
    editor.putInt("key_filter_type", filterType).commit();
  }

  /**
   * The token and its version code use separate keys; nothing here keeps them in step.
   */
  public String getGcmId() {
    return preferences.getString("gcm_id", "");
  }

  public void saveGcmId(String gcmId) {
    editor.putString("gcm_id", gcmId);
    editor.commit();
  }

  public int getGcmVersionCode() {
    return preferences.getInt("gcm_code", 0);
  }

  public void saveGcmVersionCode(int gcmVc) {
    editor.putInt("gcm_code", gcmVc);
    editor.commit();
  }

  /**
   * Returns null only when the key is absent. Otherwise Gson decodes the stored array: "[1,2]"
   * gives a new mutable list [1, 2], which also replaces the gender field. A stored "null", which
   * is what setGender(null) writes, decodes to null, and then the gender field is returned
   * unchanged.
   */
  public List<Integer> getGender() {
    if (preferences.contains("gender")) {
      String str = preferences.getString("gender", null);
      Gson gson = new Gson();
      Integer[] response = gson.fromJson(str, Integer[].class);
      if (response != null) {
        this.gender = Arrays.asList(response);
        this.gender = new ArrayList(this.gender);
      }
      return this.gender;
    } else {
      Log.d("SessionManager", "Filter getPriceRange null");
      return null;
    }
  }

  /**
   * Decodes exactly as getGender does, but from gender_recommend into genderRecommend, so the
   * normal and recommend filters are stored apart.
   */
  public List<Integer> getGenderRecommend() {
    if (preferences.contains("gender_recommend")) {
      String str = preferences.getString("gender_recommend", null);
      Gson gson = new Gson();
      Integer[] response = gson.fromJson(str, Integer[].class);
      if (response != null) {
        this.genderRecommend = Arrays.asList(response);
        this.genderRecommend = new ArrayList(this.genderRecommend);
      }
      return this.genderRecommend;
    } else {
      Log.d("SessionManager", "Filter getPriceRange null");
      return null;
    }
  }

  /**
   * The field keeps the caller's list, so later changes to that list show up in the field until
   * the next getGender replaces it, while the committed JSON holds the values at this call.
   */
  public void setGender(List<Integer> gender) {
    this.gender = gender;
    Gson gson = new Gson();
    String str = gson.toJson(gender);
    editor.putString("gender", str);
    editor.commit();
    Log.d("SessionManager", "Filter setGender: " + gender);
  }

  /**
   * Same as setGender, but for the recommend key and field.
   */
  public void setGenderRecommend(List<Integer> genderRecommend) {
    this.genderRecommend = genderRecommend;
    Gson gson = new Gson();
    String str = gson.toJson(genderRecommend);
    editor.putString("gender_recommend", str);
    editor.commit();
    Log.d("SessionManager", "Filter setGender: " + genderRecommend);
  }

  /**
   * Text form of the user's gender; the number under key_id_user_gender is a separate key, and
   * neither setter updates the other.
   */
  public String getGenderUser() {
    return preferences.getString("key_user_gender", "");
  }

  public void setGenderUser(String genderUser) {
    editor.putString("key_user_gender", genderUser).commit();
  }

  /**
   * SharedPreferences does not allow the returned set to be changed, so callers copy it before
   * adding, as setUserCityProperty does.
   */
  public Set<String> getHistoryCityUser() {
    return preferences.getStringSet("history_user_city_property",
        this.historyCityUser);
  }

  /**
   * Replaces the whole stored history with the given set; it does not merge with the old one.
   */
  public void setHistoryCityUser(Set<String> historyCityUser) {
    editor.putStringSet("history_user_city_property", historyCityUser);
    editor.commit();
  }

  public int getIdGenderUser() {
    return preferences.getInt("key_id_user_gender", 0);
  }

  public void setIdGenderUser(int idGenderUser) {
    editor.putInt("key_id_user_gender", idGenderUser).commit();
  }

  public int getIdMinPayment() {
    return preferences.getInt("filter_id_min_payment", 0);
  }

  public void setIdMinPayment(int filter_id_min) {
    editor.putInt("filter_id_min_payment", filter_id_min).commit();
  }

  public boolean getIsEverOnBoardingPremium() {
    return preferences.getBoolean("key_ever_on_boarding_premium", false);
  }

  public void setIsEverOnBoardingPremium(boolean ever) {
    editor.putBoolean("key_ever_on_boarding_premium", ever).commit();
  }

  /**
   * Defaults to true, so a fresh install or a cleared session reads as a first open until false is
   * stored.
   */
  public boolean isFirstOpenUser() {
    return preferences.getBoolean("key_is_first_user_open", true);
  }

  public void setFirstOpenUser(boolean isFirstOpen) {
    editor.putBoolean("key_is_first_user_open", isFirstOpen).commit();
  }

  /**
   * Like isFirstOpenUser: true until setFirstRun(false) is committed, and true again after
   * clearSession.
   */
  public boolean isFirstRun() {
    return preferences.getBoolean("first_run", true);
  }

  public void setFirstRun(boolean isFirstRun) {
    editor.putBoolean("first_run", isFirstRun).commit();
  }

  /**
   * The primitive from getBoolean is boxed, so the Boolean getters here never return null.
   */
  public Boolean getIsGoldPlusOwner() {
    return preferences.getBoolean("key_is_gold_plus_owner", false);
  }

  /**
   * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException
   * before anything is written; the same holds for each setter here that takes a Boolean or Long.
   */
  public void setIsGoldPlusOwner(Boolean isGoldPlusOwner) {
    editor.putBoolean("key_is_gold_plus_owner", isGoldPlusOwner)
        .commit();
  }

  public boolean getIsNeedOwnerEmailVerification() {
    return preferences.getBoolean("key_is_need_owner_email_verification", false);
  }

  public void setIsNeedOwnerEmailVerification(boolean isNeedOwnerEmailVerification) {
    editor.putBoolean("key_is_need_owner_email_verification", isNeedOwnerEmailVerification).commit();
  }

  public boolean isNeedRestartServer() {
    return preferences.getBoolean("key_is_need_restart_server", false);
  }

  public void setIsNeedRestartServer(boolean isNeedRestartServer) {
    editor.putBoolean("key_is_need_restart_server", isNeedRestartServer).commit();
  }

  /**
   * These first-time flags default to true, so each one reads true until its setter stores false,
   * and clearSession sets them all back to true.
   */
  public Boolean getIsNeedShowFtueChartPropertyPeekActivity() {
    return preferences.getBoolean("key_is__need_show_ftue_chart_chproperty_peek_activity", true);
  }

  public void setIsNeedShowFtueChartPropertyPeekActivity(Boolean isNeedShowFtuePropertyPeekActivity) {
    editor.putBoolean("key_is__need_show_ftue_chart_chproperty_peek_activity", isNeedShowFtuePropertyPeekActivity).commit();
  }

  public Boolean getIsNeedShowFtuePropertyPeekActivity() {
    return preferences.getBoolean("key_is__need_show_ftue_property_peek_activity", true);
  }

  public void setIsNeedShowFtuePropertyPeekActivity(Boolean isNeedShowFtuePropertyPeekActivity) {
    editor.putBoolean("key_is__need_show_ftue_property_peek_activity", isNeedShowFtuePropertyPeekActivity).commit();
  }

  public Boolean getIsShowFtueRoomAllotment() {
    return preferences.getBoolean("key_is_show_ftue_room_allotment", true);
  }

  public void setIsShowFtueRoomAllotment(Boolean isShowFtueRoomAllotment) {
    editor.putBoolean("key_is_show_ftue_room_allotment", isShowFtueRoomAllotment).commit();
  }

  public Boolean getIsShowPopupInterceptBooking() {
    return preferences.getBoolean("key_is_show_popup_intercept_booking", true);
  }

  public void setIsShowPopupInterceptBooking(Boolean isShowPopupInterceptBooking) {
    editor.putBoolean("key_is_show_popup_intercept_booking", isShowPopupInterceptBooking).commit();
  }

  public Boolean getIsSuccesAfterCreateKos() {
    return preferences.getBoolean("key_is_success_after_create_kos", false);
  }

  public void setIsSuccesAfterCreateKos(Boolean isSuccesAfterCreateKos) {
    editor.putBoolean("key_is_success_after_create_kos", isSuccesAfterCreateKos).commit();
  }

  public String getJobsUser() {
    return preferences.getString("key_user_jobs", "");
  }

  public void setJobsUser(String jobs) {
    editor.putString("key_user_jobs", jobs).commit();
  }

  /**
   * Returns "kost" until another type is stored.
   */
  public String getKeyPropertyType() {
    return preferences.getString("property_type", "kost");
  }

  public void setKeyPropertyType(String property) {
    editor.putString("property_type", property).commit();
  }

  public String getKostOwnerName() {
    return preferences.getString("key_kost_owner_name", "");
  }

  public void setKostOwnerName(String name) {
    editor.putString("key_kost_owner_name", name).commit();
  }

  public String getKostOwnerPhone() {
    return preferences.getString("key_kost_owner_phone", "");
  }

  public void setKostOwnerPhone(String phone) {
    editor.putString("key_kost_owner_phone", phone).commit();
  }

  public String getLandingCampaign() {
    return preferences.getString("key_landing_campaign", "");
  }

  public void setLandingCampaign(String utm) {
    editor.putString("key_landing_campaign", utm).commit();
  }

  /**
   * The long is boxed to Long. onLogoutReset stores 0, which matches the default, so after a reset
   * no last login shows.
   */
  public Long getLastLogin() {
    return preferences.getLong("key_last_login", 0);
  }

  public void setLastLogin(Long lastLogin) {
    editor.putLong("key_last_login", lastLogin).commit();
  }

  public Long getLastOpenAppsTracked() {
    return preferences.getLong("key_last_open_apps_tracked", 0);
  }

  public void setLastOpenAppsTracked(Long lastOpenAppsTracked) {
    editor.putLong("key_last_open_apps_tracked", lastOpenAppsTracked).commit();
  }

  /**
   * The stored count is replaced by the setter, not added to.
   */
  public int getLoveCount() {
    return preferences.getInt("key_love_property_number", 0);
  }

  public void setLoveCount(int love_room_count) {
    editor.putInt("key_love_property_number", love_room_count)
        .commit();
  }

  public String getMaritalStatusUser() {
    return preferences.getString("key_user_marital_status", "");
  }

  public void setMaritalStatusUser(String maritalStatus) {
    editor.putString("key_user_marital_status", maritalStatus).commit();
  }

  public String getMarketDateFuture() {
    return preferences.getString("market_date_future", "");
  }

  public void setMarketDateFuture(String value) {
    editor.putString("market_date_future", value).commit();
  }

  public String getMarketDateFutureTooltip() {
    return preferences.getString("market_date_future_tooltip", "");
  }

  public void setMarketDateFutureTooltip(String value) {
    editor.putString("market_date_future_tooltip", value).commit();
  }

  public String getMarketPopupValue() {
    return preferences.getString("key_market_invite_popup", "");
  }

  public void setMarketPopupValue(String marketInvitePopup) {
    editor.putString("key_market_invite_popup", marketInvitePopup).commit();
  }

  public String getMessageMarketOrder() {
    return preferences.getString("message_market_order", "");
  }

  public void setMessageMarketOrder(String message_order) {
    editor.putString("message_market_order", message_order)
        .commit();
  }

  public String getMessageOrder() {
    return preferences.getString("message_order", "");
  }

  public void setMessageOrder(String message_order) {
    editor.putString("message_order", message_order).commit();
  }

  /**
   * When unset, this returns the placeholder "Nama" instead of an empty string.
   */
  public String getNameOrder() {
    return preferences.getString("name_order", "Nama");
  }

  public void setNameOrder(String name) {
    editor.putString("name_order", name).commit();
  }

  public String getNameUser() {
    return preferences.getString("name_user", "");
  }

  public void setNameUser(String name) {
    editor.putString("name_user", name).commit();
  }

  public String getNotifToken() {
    return preferences.getString("key_notif_token", "");
  }

  public void setNotifToken(String name) {
    editor.putString("key_notif_token", name).commit();
  }

  public int getNumOfFilter() {
    return preferences.getInt("num_of_filter_default", 0);
  }

  public void setNumOfFilter(int num) {
    editor.putInt("num_of_filter_default", num);
    editor.commit();
  }

  public boolean getTooltipMamipointReward() {
    return preferences.getBoolean("key_tooltip_mamipoint_reward", true);
  }

  public void setTooltipMamipointReward(boolean value) {
    editor.putBoolean("key_tooltip_mamipoint_reward", value).commit();
  }

  public int getNumberContactTooltip() {
    return preferences.getInt("key_show_tooltip_ads_contact_us", 1);
  }

  public void setNumberContactTooltip(int numberContactTooltip) {
    editor.putInt("key_show_tooltip_ads_contact_us", numberContactTooltip)
        .commit();
  }

  public int getNumberOwnerEmail() {
    return preferences.getInt("owner_email_number", 0);
  }

  public void setNumberOwnerEmail(int number_owner_email) {
    editor.putInt("owner_email_number", number_owner_email)
        .commit();
  }

  public String getOwnerChargingInfo() {
    return preferences.getString("key_owner_charging_information", "");
  }

  public void setOwnerChargingInfo(String information) {
    editor.putString("key_owner_charging_information", information).commit();
  }

  public String getOwnerCodeVerification() {
    return preferences.getString("key_owner_verification_code", "");
  }

  public void setOwnerCodeVerification(String code) {
    editor.putString("key_owner_verification_code", code).commit();
  }

  /**
   * 0 when unset; onLogoutReset writes 0 back through setOwnerId.
   */
  public int getOwnerId() {
    return preferences.getInt("key_owner_id", 0);
  }

  public void setOwnerId(int ownerId) {
    editor.putInt("key_owner_id", ownerId).commit();
  }

  public String getOwnerName() {
    return preferences.getString("key_owner_name", "");
  }

  public void setOwnerName(String ownerName) {
    editor.putString("key_owner_name", ownerName).commit();
  }

  public String getOwnerPassword() {
    return preferences.getString("owner_password", "");
  }

  public void setOwnerPassword(String owner_password) {
    editor.putString("owner_password", owner_password)
        .commit();
  }

  /**
   * Unlike most string getters here, the default is null, so an owner phone that was never stored
   * reads as null; after onLogoutReset, which stores "", it reads as the empty string.
   */
  public String getOwnerPhone() {
    return preferences.getString("owner_phone", null);
  }

  public void setOwnerPhone(String owner_phone) {
    editor.putString("owner_phone", owner_phone).commit();
  }

  public String getOwnerPhoneRemembered() {
    return preferences.getString("owner_phone_remembered", "");
  }

  public void setOwnerPhoneRemembered(String owner_phone) {
    editor.putString("owner_phone_remembered", owner_phone)
        .commit();
  }

  public Boolean getPOTSInvoicePage() {
    return preferences.getBoolean("key_pots_invoice_page", false);
  }

  public void setPOTSInvoicePage(Boolean invoice_page) {
    editor.putBoolean("key_pots_invoice_page", invoice_page).commit();
  }

  public Boolean getPOTSSuccessPage() {
    return preferences.getBoolean("key_pots_success_page", false);
  }

  public void setPOTSSuccessPage(Boolean success_page) {
    editor.putBoolean("key_pots_success_page", success_page).commit();
  }

  /**
   * Shares the phone_register key with clearPhone and with the savePhoneNumber("") call in
   * onLogoutReset.
   */
  public String getPhoneNumber() {
    return preferences.getString("phone_register", "");
  }

  public void savePhoneNumber(String phone_register) {
    editor.putString("phone_register", phone_register);
    editor.commit();
  }

  public String getPhoneNumberAdditionalTenant() {
    return preferences.getString("phone_number_additional_tenant", "");
  }

  public void savePhoneNumberAdditionalTenant(String phoneNumberAdditionalTenant) {
    editor.putString("phone_number_additional_tenant", phoneNumberAdditionalTenant);
    editor.commit();
  }

  public int getPhotoId() {
    return preferences.getInt("photo_id_user", 0);
  }

  public void setPhotoId(int photo_id) {
    editor.putInt("photo_id_user", photo_id).commit();
  }

  /**
   * The default is null, not "", so callers must handle null when no photo was stored.
   */
  public String getPhotoUser() {
    return preferences.getString("photo_user", null);
  }

  public void setPhotoUser(String photo_user) {
    editor.putString("photo_user", photo_user).commit();
  }

  /**
   * -1 when unset, which differs from position 0.
   */
  public int getPositionSemesterFilter() {
    return preferences.getInt("key_position_semester_filter", -1);
  }

  public void setPositionSemesterFilter(int position) {
    editor.putInt("key_position_semester_filter", position).commit();
  }

  public String getPositionUser() {
    return preferences.getString("key_user_position", "");
  }

  public void setPositionUser(String position) {
    editor.putString("key_user_position", position).commit();
  }

  /**
   * The min and max ints use their own keys and are not tied to the price_range list that
   * getPriceRange reads.
   */
  public int getPriceMax() {
    return preferences.getInt("price_max", 0);
  }

  public void setPriceMax(int price) {
    editor.putInt("price_max", price).commit();
  }

  public int getPriceMin() {
    return preferences.getInt("price_min", 0);
  }

  public void setPriceMin(int price) {
    editor.putInt("price_min", price).commit();
  }

  /**
   * Returns null when the key is absent. Otherwise the stored JSON array is decoded into a new
   * mutable ArrayList that is also cached in priceRange; for example "[0,5000000]" gives [0,
   * 5000000].
   */
  public List<Integer> getPriceRange() {
    String str;
    if (preferences.contains("price_range")) {
      str = preferences.getString("price_range", null);
      Gson gson = new Gson();
      Integer[] response = gson.fromJson(str, Integer[].class);
      priceRange = Arrays.asList(response);
      priceRange = new ArrayList(priceRange);
    } else {
      Log.d("SessionManager", "Filter getPriceRange null");
      return null;
    }
    return priceRange;
  }

  /**
   * Same decoding as getPriceRange, but on price_range_recommend and the priceRangeRecommend
   * field.
   */
  public List<Integer> getPriceRangeRecommend() {
    String str;
    if (preferences.contains("price_range_recommend")) {
      str = preferences.getString("price_range_recommend", null);
      Gson gson = new Gson();
      Integer[] response = gson.fromJson(str, Integer[].class);
      priceRangeRecommend = Arrays.asList(response);
      priceRangeRecommend = new ArrayList(priceRangeRecommend);
    } else {
      Log.d("SessionManager", "Filter getPriceRange null");
      return null;
    }
    return priceRangeRecommend;
  }

  /**
   * Stores the Gson form, so [100, 500] becomes "[100,500]", and logs that string; the field keeps
   * the caller's list reference.
   */
  public void setPriceRange(List<Integer> priceRange) {
    this.priceRange = priceRange;
    Gson gson = new Gson();
    String str = gson.toJson(priceRange);
    editor.putString("price_range", str);
    editor.commit();
    Log.d("SessionManager", "Filter setPriceRange: " + str);
  }

  public void setPriceRangeRecommend(List<Integer> priceRangeRecommend) {
    this.priceRangeRecommend = priceRangeRecommend;
    Gson gson = new Gson();
    String str = gson.toJson(priceRangeRecommend);
    editor.putString("price_range_recommend", str);
    editor.commit();
    Log.d("SessionManager", "Filter setPriceRange: " + str);
  }

  public int getPropertyKostNumber() {
    return preferences.getInt("key_total_room_number", 0);
  }

  public void setPropertyKostNumber(int number) {
    editor.putInt("key_total_room_number", number).commit();
  }

  /**
   * The question response and its API and app versions are separate keys and are not compared
   * here.
   */
  public String getQuestionResponse() {
    return preferences.getString("question_room_response", "");
  }

  public void setQuestionResponse(String questionResponse) {
    editor.putString("question_room_response", questionResponse)
        .commit();
  }

  public String getQuestionVersionAPI() {
    return preferences.getString("question_version_api", "");
  }

  public void setQuestionVersionAPI(String questionVersionAPI) {
    editor.putString("question_version_api", questionVersionAPI)
        .commit();
  }

  public String getQuestionVersionApp() {
    return preferences.getString("question_version_app", "");
  }

  public void setQuestionVersionApp(String questionVersionApp) {
    editor.putString("question_version_app", questionVersionApp)
        .commit();
  }

  public int getQuoteVersion() {
    return preferences.getInt("quote_version", 0);
  }

  /**
   * apply updates the in-memory values at once and writes to disk later, so getQuoteVersion right
   * after this call already returns the new value.
   */
  public void saveQuoteVersion(int version) {
    editor.putInt("quote_version", version);
    editor.apply();
  }

  public String getReferrer() {
    return preferences.getString("key_referrer_campaign", "");
  }

  public void setReferrer(String value) {
    editor.putString("key_referrer_campaign", value).commit();
  }

  /**
   * Returns null, not "", when nothing is stored.
   */
  public String getRegisterAdsType() {
    return preferences.getString("key_register_ads_type", null);
  }

  public void setRegisterAdsType(String value) {
    editor.putString("key_register_ads_type", value).commit();
  }

  public int getRegisterUserType() {
    return preferences.getInt("key_register_user_type", 10);
  }

  public void setRegisterUserType(int userType) {
    editor.putInt("key_register_user_type", userType).commit();
  }

  public int getRequestCodeNumberLogin() {
    return preferences.getInt("request_code_number_login", 0);
  }

  public void setRequestCodeNumberLogin(int requestCode) {
    editor.putInt("request_code_number_login", requestCode).commit();
  }

  public Long getSaldoUserMamiPay() {
    return preferences.getLong("saldo", 0);
  }

  public void setSaldoUserMamiPay(Long mamiPay) {
    editor.putLong("saldo", mamiPay).commit();
  }

  public String getSemesterUser() {
    return preferences.getString("key_user_semester", "");
  }

  public void setSemesterUser(String semester) {
    editor.putString("key_user_semester", semester).commit();
  }

  /**
   * onLogoutReset stores "" here, which matches the unset default.
   */
  public String getSendbirdToken() {
    return preferences.getString("key_token_sendbird", "");
  }

  public void setSendbirdToken(String name) {
    editor.putString("key_token_sendbird", name).commit();
  }

  public String getSettingNotifResponse() {
    return preferences.getString("setting_notif_response", "");
  }

  public void setSettingNotifResponse(String settingNotifResponse) {

    editor.putString("setting_notif_response", settingNotifResponse)
        .commit();
  }

  public Boolean getShowPOTSOnBoarding() {
    return preferences.getBoolean("key_onboarding_pots", true);
  }

  public void setShowPOTSOnBoarding(Boolean pots) {
    editor.putBoolean("key_onboarding_pots", pots).commit();
  }

  public Boolean getShowPOTSOnBoardingOwner() {
    return preferences.getBoolean("key_onboarding_pots_owner", true);
  }

  public void setShowPOTSOnBoardingOwner(Boolean pots) {
    editor.putBoolean("key_onboarding_pots_owner", pots).commit();
  }

  public String getSocialName() {
    return preferences.getString("socialName", "");
  }

  public void saveSocialName(String socialName) {
    editor.putString("socialName", socialName);
    editor.commit();
  }

  public String getSocialType() {
    return preferences.getString("social_type", "");
  }

  public void setSocialType(String social_type) {
    editor.putString("social_type", social_type).commit();
  }

  /**
   * Rebuilds both corners from the four stored long bit patterns. A missing key reads as 0L, which
   * decodes to 0.0. The stored values are only used in the check below: what is returned is the
   * squareLatLng field, which takes these lists only while it is null.
   */
  public List<List<Double>> getSquareLatLng() {
    List southWest;
    List northEast;
    double latSouthWest = Double.longBitsToDouble(preferences.getLong("latSouthWest", 0));
    double lngSouthWest = Double.longBitsToDouble(preferences.getLong("lngSouthWest", 0));
    double latNorthEast = Double.longBitsToDouble(preferences.getLong("latNorthEast", 0));
    double lngNorthEast = Double.longBitsToDouble(preferences.getLong("lngNorthEast", 0));
    // Raw lists are used so the Double values can be compared with the zero lists below through
    // List.equals.
    southWest = new ArrayList();
    southWest.add(latSouthWest);
    southWest.add(lngSouthWest);
    northEast = new ArrayList();
    northEast.add(latNorthEast);
    northEast.add(lngNorthEast);
    // Fills the cache only while it is null, so a list already set by setSquareLatLng or an
    // earlier call stays as it is.
    if (squareLatLng == null) {
      squareLatLng = new ArrayList();
      squareLatLng.add(southWest);
      squareLatLng.add(northEast);
    }
    // Zero corners for comparison; List.equals checks each Double, so only exact 0.0 pairs match.
    List southSquareLatLng = new ArrayList();
    southSquareLatLng.add(0.0);
    southSquareLatLng.add(0.0);
    List northSquareLatLng = new ArrayList();
    northSquareLatLng.add(0.0);
    northSquareLatLng.add(0.0);
    // Both corners must differ from (0.0, 0.0): with a stored south-west corner of (-6.2, 106.8)
    // and north-east corner of (-6.1, 106.9), the field is returned; if either corner is all
    // zeros, as after clearSquareLocation, the result is null.
    if (!southWest.equals(southSquareLatLng) && !northEast.equals(northSquareLatLng)) {
      return squareLatLng;
    }
    return null;
  }

  /**
   * Expects at least two inner lists with at least two values each: south-west first, then
   * north-east, each as [lat, lng]. Shorter input throws IndexOutOfBoundsException after the field
   * has already been replaced.
   */
  public void setSquareLatLng(List<List<Double>> squareLatLng) {
    this.squareLatLng = squareLatLng;
    double latSouthWest = squareLatLng.get(0).get(0);
    // SharedPreferences has no double type, so doubleToLongBits stores the exact bits, and
    // getSquareLatLng reads them back with longBitsToDouble.
    editor.putLong("latSouthWest", Double.doubleToLongBits(latSouthWest));
    editor.putLong("lngSouthWest", Double.doubleToLongBits(squareLatLng.get(0).get(1)));
    editor.putLong("latNorthEast", Double.doubleToLongBits(squareLatLng.get(1).get(0)));
    editor.putLong("lngNorthEast", Double.doubleToLongBits(squareLatLng.get(1).get(1)));
    // One commit writes all four corner keys together, unlike clearSquareLocation, which commits
    // after each removal.
    editor.commit();
  }

  public String getStagingServerName() {
    return preferences.getString("key_value_staging_server_name", "kay");
  }

  public void setStagingServerName(String value) {
    editor.putString("key_value_staging_server_name", value)
        .commit();
  }

  public String getStagingSubDomain() {
    return preferences.getString("key_staging_sub_domain", "kerupux");
  }

  public void setStagingSubDomain(String value) {
    editor.putString("key_staging_sub_domain", value)
        .commit();
  }

  /**
   * The kecamatan value is kept as given, with an empty default.
   */
  public String getSubDistrict() {
    return preferences.getString("kecamatan", "");
  }

  public void setSubDistrict(String kecamatan) {
    editor.putString("kecamatan", kecamatan).commit();
  }

  /**
   * Unlike getGender, a stored "null" gives a new empty list instead of the previous field value,
   * so the result is null only when the key is absent.
   */
  public List<Integer> getTagCollection() {
    if (preferences.contains("tag_collection")) {
      String str = preferences.getString("tag_collection", "");
      Gson gson = new Gson();
      Integer[] response = gson.fromJson(str, Integer[].class);
      if (response != null) {
        this.tagCollection = Arrays.asList(response);
        this.tagCollection = new ArrayList(this.tagCollection);
      } else {
        this.tagCollection = new ArrayList();
      }
      return this.tagCollection;
    } else {
      Log.d("SessionManager", "Filter getTagCollection null");
      return null;
    }
  }

  /**
   * Absent key gives null; a present key is decoded into a new mutable list cached in
   * tagCollectionRecommend.
   */
  public List<Integer> getTagCollectionRecommend() {
    if (preferences.contains("tag_collection_recommend")) {
      String str = preferences.getString("tag_collection_recommend", null);
      Gson gson = new Gson();
      Integer[] response = gson.fromJson(str, Integer[].class);
      this.tagCollectionRecommend = Arrays.asList(response);
      this.tagCollectionRecommend = new ArrayList(this.tagCollectionRecommend);
    } else {
      Log.d("SessionManager", "Filter getPriceRange null");
      return null;
    }
    return this.tagCollectionRecommend;
  }

  /**
   * Stores the Gson array text and keeps the caller's list in the field, as the other list setters
   * do.
   */
  public void setTagCollection(List<Integer> tagCollection) {
    this.tagCollection = tagCollection;
    Gson gson = new Gson();
    String str = gson.toJson(tagCollection);
    editor.putString("tag_collection", str);
    editor.commit();
    Log.d("SessionManager", "Filter setTagCollection: " + tagCollection);
  }

  public void setTagCollectionRecommend(List<Integer> tagCollectionRecommend) {
    this.tagCollectionRecommend = tagCollectionRecommend;
    Gson gson = new Gson();
    String str = gson.toJson(tagCollectionRecommend);
    editor.putString("tag_collection_recommend", str);
    editor.commit();
    Log.d("SessionManager", "Filter setTagCollection: " + tagCollectionRecommend);
  }

  public String getTenantDescriptionBookingForm() {
    return preferences.getString("key_tenant_description_booking_form", "");
  }

  public void setTenantDescriptionBookingForm(String tenantDescriptionBookingForm) {
    editor.putString("key_tenant_description_booking_form", tenantDescriptionBookingForm)
        .commit();
  }

  public String getTenantJobBookingForm() {
    return preferences.getString("key_tenant_job_booking_form", "");
  }

  public void setTenantJobBookingForm(String tenantJobBookingForm) {
    editor.putString("key_tenant_job_booking_form", tenantJobBookingForm).
        commit();
  }

  public String getTenantNameBookingForm() {
    return preferences.getString("key_tenant_name_booking_form", "");
  }

  public void setTenantNameBookingForm(String tenantNameBookingForm) {
    editor.putString("key_tenant_name_booking_form", tenantNameBookingForm)
        .commit();
  }

  public String getTenantPhoneBookingForm() {
    return preferences.getString("key_tenant_phone_booking_form", "");
  }

  public void setTenantPhoneBookingForm(String tenantPhoneBookingForm) {
    editor.putString("key_tenant_phone_booking_form", tenantPhoneBookingForm)
        .commit();
  }

  public String getTenantWorkplaceBookingForm() {
    return preferences.getString("key_tenant_workplace_booking_form", "");
  }

  public void setTenantWorkplaceBookingForm(String tenantWorkplaceBookingForm) {
    editor.putString("key_tenant_workplace_booking_form", tenantWorkplaceBookingForm)
        .commit();
  }

  /**
   * Time in milliseconds as a boxed Long; 0 when unset.
   */
  public Long getTimeMillisIntroductionBookingForm() {
    return preferences.getLong("key_introduction_booking_form_time_millis", 0);
  }

  public void setTimeMillisIntroductionBookingForm(Long introductionBookingFormTimeMillis) {
    editor.putLong("key_introduction_booking_form_time_millis", introductionBookingFormTimeMillis).commit();
  }

  public int getTotalAdsKost() {
    return preferences.getInt("key_total_ads_kost", 0);
  }

  public void setTotalAdsKost(int totalAdsKost) {
    editor.putInt("key_total_ads_kost", totalAdsKost).commit();
  }

  /**
   * A separate key from user_city_property; setUserCityProperty does not change this one.
   */
  public String getUserCity() {
    return preferences.getString("key_user_city", "");
  }

  public void setUserCity(String city) {
    editor.putString("key_user_city", city).commit();
  }

  /**
   * Reads the stored key, which setUserCityProperty updates only for a first save or a new city.
   */
  public String getUserCityProperty() {
    return preferences.getString("user_city_property", "");
  }

  /**
   * Records a city in the history set and the current-city key. Example: with history {Jakarta},
   * "Bandung" is added, the sent flag becomes true and the key is set to Bandung; "JAKARTA"
   * matches without regard to case, so only the sent flag is set to false and the key keeps its
   * old value. The field is set in every case.
   */
  public void setUserCityProperty(String userCityProperty) {
    this.userCityProperty = userCityProperty;
    Set<String> cityHistory = new HashSet();
    // Works on a new HashSet, because the set from getStringSet must not be changed in place.
    if (getHistoryCityUser() != null) {
      cityHistory = new HashSet<>(getHistoryCityUser());
    }
    // inisialisasi variabel cityHistory untuk pengisian pertama kali agar history city property
    // dapat terisi, dan tidak terdapat kota yang sama
    if (cityHistory.size() != 0) {
      // The match ignores case, so "jakarta" and "Jakarta" count as the same city and are not both
      // stored.
      if (!containsIgnoreCase(cityHistory, this.userCityProperty)) {
        // jika history tidak terdapat kota tersebut maka save and send value
        cityHistory.add(this.userCityProperty);
        // The history is committed before the sent flag and the current city are written.
        setHistoryCityUser(cityHistory);
        setSentUserCity(true);
        // The old value is removed through a new editor from preferences.edit(), not the shared
        // one, and that removal is applied by itself.
        if (!getUserCityProperty().isEmpty()) {
          preferences.edit().remove("user_city_property")
              .apply();
        }
        // apply on the shared editor also writes any puts still pending on it; the disk write
        // happens later.
        editor.putString("user_city_property", this.userCityProperty)
            .apply();
      } else {
        // jika terdapat history tersebut maka set value sent is false (not save and not send)
        setSentUserCity(false);
      }
    } else {
      // save pertama kali
      cityHistory.add(this.userCityProperty);
      // The first save leaves the sent flag alone, so isSentUserCity keeps its previous value,
      // which is false if it was never set.
      setHistoryCityUser(cityHistory);
      editor.putString("user_city_property", this.userCityProperty)
          .apply();
    }
  }

  /**
   * Checks each entry with equalsIgnoreCase and skips null entries: {"Jakarta"} with "jakarta"
   * returns true. A null value never matches, because equalsIgnoreCase(null) is false.
   */
  private static boolean containsIgnoreCase(Set<String> set, String value) {
    for (String item : set) {
      if (item != null && item.equalsIgnoreCase(value)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 0 when unset; onLogoutReset stores 0 through saveUserId.
   */
  public int getUserId() {
    return preferences.getInt("user_id", 0);
  }

  public void saveUserId(int userId) {
    editor.putInt("user_id", userId);
    editor.commit();
  }

  public String getValueServerOption() {
    return preferences.getString("key_value_server_option", "");
  }

  public void setValueServerOption(String value) {
    editor.putString("key_value_server_option", value)
        .commit();
  }

  public String getWebVersion() {
    return preferences.getString("web_version", "");
  }

  public void setWebVersion(String value) {
    editor.putString("web_version", value).commit();
  }

  public String getWorkPlaceUser() {
    return preferences.getString("key_user_work_place", "");
  }

  public void setWorkPlaceUser(String workPlace) {
    editor.putString("key_user_work_place", workPlace).commit();
  }

  /**
   * setLoginOwner(false) also clears this, so leaving owner login drops admin too.
   */
  public boolean isAdmin() {
    return preferences.getBoolean("login_admin", false);
  }

  public void setIsAdmin(boolean b) {
    editor.putBoolean("login_admin", b).commit();
  }

  public boolean isBookingUpdated() {
    return preferences.getBoolean("key_booking_updated", false);
  }

  public void setBookingUpdated(boolean bookingUpdated) {
    editor.putBoolean("key_booking_updated", bookingUpdated).commit();
  }

  public Boolean isChatEnabledNotification() {
    return preferences.getBoolean("key_is_chat_enabled_notification", true);
  }

  public void setIsChatEnabledNotification(Boolean chatEnabledNotification) {
    editor.putBoolean("key_is_chat_enabled_notification", chatEnabledNotification).commit();
  }

  public boolean isCompleteInviteTrial() {
    return preferences.getBoolean("owner_invite_trial_popup", false);
  }

  public void setCompleteInviteTrial(boolean isTrial) {
    editor.putBoolean("owner_invite_trial_popup", isTrial).
        commit();
  }

  public boolean isEnableChat() {
    return preferences.getBoolean("enable_chat", false);
  }

  public void setIsEnableChat(boolean isEnableChat) {
    editor.putBoolean("enable_chat", isEnableChat).commit();
  }

  public boolean isEnableChatOwner() {
    return preferences.getBoolean("key_is_enable_chat_owner", false);
  }

  public void setIsEnableChatOwner(boolean isEnableChat) {
    editor.putBoolean("key_is_enable_chat_owner", isEnableChat).commit();
  }

  public boolean isEverShowActionMore() {
    return preferences.getBoolean("key_is_ever_show_action_more", false);
  }

  public void setIsEverShowActionMore(boolean ever) {
    editor.putBoolean("key_is_ever_show_action_more", ever).commit();
  }

  /**
   * These filter-default flags read true until their setters store false, so an empty file counts
   * as default filters.
   */
  public boolean isFilterApartmentDefault() {
    return preferences.getBoolean("filter_default_apartment", true);
  }

  public void setFilterApartmentDefault(boolean bool) {
    editor.putBoolean("filter_default_apartment", bool).commit();
  }

  public boolean isFilterDefault() {
    return preferences.getBoolean("filter_default", true);
  }

  public void setFilterDefault(boolean bool) {
    editor.putBoolean("filter_default", bool).commit();
  }

  public boolean isFilterMarketDefault() {
    return preferences.getBoolean("filter_default_marketplace", true);
  }

  public void setFilterMarketDefault(boolean bool) {
    editor.putBoolean("filter_default_marketplace", bool).commit();
  }

  public boolean isFilterVacancyDefault() {
    return preferences.getBoolean("filter_default_vacancy", true);
  }

  public void setFilterVacancyDefault(boolean bool) {
    editor.putBoolean("filter_default_vacancy", bool)
        .commit();
  }

  public Boolean isFtueBookingBenefitConfirmed() {
    return preferences.getBoolean("key_ftue_booking_benefit_confirmed", false);
  }

  public void setFtueBookingBenefitConfirmed(Boolean isFtueBookingBenefitConfirmed) {
    editor.putBoolean("key_ftue_booking_benefit_confirmed", isFtueBookingBenefitConfirmed).commit();
  }

  public boolean isLocationPermissionDenied() {
    return preferences.getBoolean("location_permission_denied", false);
  }

  public void setLocationPermissionDenied(boolean isPermissionDenied) {
    editor.putBoolean("location_permission_denied", isPermissionDenied)
        .commit();
  }

  public boolean isLogin() {
    return preferences.getBoolean("is_login", false);
  }

  /**
   * Commits the flag first. On logout it also sets DormeLorSession's identifier to KEY_NOT_LOGIN;
   * on login the identifier is left as it is.
   */
  public void setLogin(boolean login) {
    editor.putBoolean("is_login", login).commit();
    if (!login) {
      DormeLorSession.INSTANCE.setLoginIdentifier(KEY_NOT_LOGIN);
    }
  }


  /**
   * True if either the local login_owner flag is set or DormeLorSession's identifier equals
   * KEY_LOGIN_AS_OWNER. Because of the OR, setLoginOwner(false) alone does not make this false
   * while the identifier still says owner. The identifier is used for equals, so it must not be
   * null.
   */
  public boolean isLoginOwner() {
    return preferences.getBoolean("login_owner", false) ||
        DormeLorSession.INSTANCE.getLoginIdentifier()
            .equals(KEY_LOGIN_AS_OWNER);
  }

  /**
   * Setting false also calls setIsAdmin(false), a second commit; setting true leaves admin as it
   * is.
   */
  public void setLoginOwner(boolean b) {
    editor.putBoolean("login_owner", b).commit();
    if (!b) {
      setIsAdmin(false);
    }
  }

  public boolean isNeedTrackAskAddress() {
    return preferences.getBoolean("key_track_event_ask_address", true);
  }

  public void setIsNeedTrackAskAddress(boolean isNeedTrackAskAddress) {
    editor.putBoolean("key_track_event_ask_address", isNeedTrackAskAddress).commit();
  }

  public boolean isNeedTrackAskPhone() {
    return preferences.getBoolean("key_track_event_ask_phone", true);
  }

  public void setIsNeedTrackAskPhone(boolean isNeedTrackAskPhone) {
    editor.putBoolean("key_track_event_ask_phone", isNeedTrackAskPhone).commit();
  }

  public boolean isNeedTrackContactUs() {
    return preferences.getBoolean("key_track_event_contact_us", true);
  }

  public void setIsNeedTrackContactUs(boolean isNeedTrackContactUs) {
    editor.putBoolean("key_track_event_contact_us", isNeedTrackContactUs).commit();
  }

  public boolean isNeedTrackDetailKost() {
    return preferences.getBoolean("key_track_event_detail_kost", true);
  }

  public void setIsNeedTrackDetailKost(boolean isNeedTrackDetailKost) {
    editor.putBoolean("key_track_event_detail_kost", isNeedTrackDetailKost).commit();
  }

  /**
   * Unlike the other tracking flags here, this defaults to false, and its setter is
   * setStatusTrackSearchPoint.
   */
  public boolean isNeedTrackSearchPoint() {
    return preferences.getBoolean("key_track_event_ever_search_point", false);
  }

  public void setStatusTrackSearchPoint(boolean isNeedTrackDetailKost) {
    editor.putBoolean("key_track_event_ever_search_point", isNeedTrackDetailKost).commit();
  }

  /**
   * Defaults to true, so notifications read as all on until false is stored.
   */
  public boolean isNotifAll() {
    return preferences.getBoolean("checkAll", true);
  }

  public void setNotifAll(boolean b) {
    editor.putBoolean("checkAll", b).commit();
  }

  public boolean isNotificationRegisteredSendbird() {
    return preferences.getBoolean("key_is_notification_registered_sendbird", false);
  }

  public void setNotificationRegisteredSendbird(boolean notificationRegisteredSendbird) {
    editor.putBoolean("key_is_notification_registered_sendbird", notificationRegisteredSendbird).commit();
  }

  public boolean isOnline() {
    return preferences.getBoolean("is_online", this.online);
  }

  /**
   * Updates the field as well as the key, so after clearSession isOnline falls back to the last
   * value set here.
   */
  public void setOnline(boolean online) {
    this.online = online;
    editor.putBoolean("is_online", online);
    editor.commit();
  }

  public boolean isOwnerNeedPassword() {
    return preferences.getBoolean("key_is_owner_need_password", false);
  }

  public void setOwnerNeedPassword(boolean need) {
    editor.putBoolean("key_is_owner_need_password", need).commit();
  }

  public boolean isOwnerPhoneVerified() {
    return preferences.getBoolean("key_owner_phone_verified", false);
  }

  public void setOwnerPhoneVerified(boolean verified) {
    editor.putBoolean("key_owner_phone_verified", verified).commit();
  }

  public boolean isOwnerPremium() {
    return preferences.getBoolean("key_owner_premium", false);
  }

  public void setIsOwnerPremium(boolean premium) {
    editor.putBoolean("key_owner_premium", premium).commit();
  }

  public boolean isOwnerEverPinned() {
    return preferences.getBoolean("key_owner_ever_pinned", false);
  }

  public void setOwnerEverPinned(boolean pinned) {
    editor.putBoolean("key_owner_ever_pinned", pinned).commit();
  }

  public boolean isPushEnabled() {
    return preferences.getBoolean("is_push_enabled", true);
  }

  public void setPushEnabled(boolean b) {
    editor.putBoolean("is_push_enabled", b).commit();
  }

  public boolean isRated() {
    return preferences.getBoolean("tag_is_rated", this.rated);
  }

  /**
   * Keeps the field in step with the key; clearNumberOrder calls this with false.
   */
  public void setRated(boolean rated) {
    this.rated = rated;
    editor.putBoolean("tag_is_rated", rated);
    editor.commit();
  }

  public boolean isReadyApplozicOwner() {
    return preferences.getBoolean("key_owner_ready_applozic", false);
  }

  public void setReadyApplozicOwner(boolean ready) {
    editor.putBoolean("key_owner_ready_applozic", ready).commit();
  }

  public boolean isRememberOwner() {
    return preferences.getBoolean("key_owner_remember_me", false);
  }

  public void setRememberOwner(boolean remember) {
    editor.putBoolean("key_owner_remember_me", remember).commit();
  }

  public boolean isSafeBooking() {
    return preferences.getBoolean("key_is_booking_safe", false);
  }

  public void setSafeBooking(boolean safeBooking) {
    editor.putBoolean("key_is_booking_safe", safeBooking).commit();
  }

  public boolean isSaveFilter() {
    return preferences.getBoolean("click_save_filter", false);
  }

  public void setSaveFilter(boolean bool) {
    editor.putBoolean("click_save_filter", bool).commit();
  }

  public boolean isSeenTutorial() {
    return preferences.getBoolean("is_seen_tutorial", false);
  }

  public void setSeenTutorial(boolean b) {
    editor.putBoolean("is_seen_tutorial", b).commit();
  }

  /**
   * Set by setUserCityProperty: true after a new city is added to a non-empty history, false when
   * the city is already there.
   */
  public boolean isSentUserCity() {
    return preferences.getBoolean("is_sent_user_property", false);
  }

  public void setSentUserCity(boolean isSent) {
    editor.putBoolean("is_sent_user_property", isSent).commit();
  }

  public boolean isServerOptionChoosed() {
    return preferences.getBoolean("key_server_option_choosed", false);
  }

  /** Whether the older drawer screens open a room natively (else in the web view); nothing sets it yet. */
  public boolean isDetailRoomNative() {
    return preferences.getBoolean("key_detail_room_native", false);
  }

  public void setIsServerOptionChoosed(boolean choosed) {
    editor.putBoolean("key_server_option_choosed", choosed).commit();
  }

  public Boolean isShowFTUEGpOnBoardingIntercept() {
    return preferences.getBoolean("key_is_show_ftue_gp_onboarding_intercept", false);
  }

  public void setIsShowFTUEGpOnBoardingIntercept(Boolean isShowFTUEGpOnBoardingIntercept) {
    editor.putBoolean("key_is_show_ftue_gp_onboarding_intercept", isShowFTUEGpOnBoardingIntercept).commit();
  }

  public boolean isShowInfoWishlist() {
    return preferences.getBoolean("is_info_wishlist", true);
  }

  public void setShowInfoWishlist(boolean show) {
    editor.putBoolean("is_info_wishlist", show).commit();
  }

  public boolean isShowRating() {
    return preferences.getBoolean("show_rating", false);
  }

  public void setShowRating(boolean b) {
    editor.putBoolean("show_rating", b).commit();
  }

  public boolean isShowedCaseCategory() {
    return preferences.getBoolean("key_showed_case_view_category", false);
  }

  public void setShowedCaseCategory(boolean c) {
    editor.putBoolean("key_showed_case_view_category", c).commit();
  }

  public boolean isSinchPhoneSaved() {
    return preferences.getBoolean("sinch_number_saved", false);
  }

  public void setSinchPhoneSaved(boolean saved) {
    editor.putBoolean("sinch_number_saved", saved).commit();
  }

  public boolean isStateGPS() {
    return preferences.getBoolean("gps_state", this.gpsState);
  }

  /**
   * Keeps the field in step so isStateGPS returns this value even after the key has been cleared.
   */
  public void setStateGPS(boolean state) {
    this.gpsState = state;
    editor.putBoolean("gps_state", state);
    editor.commit();
  }

  public boolean isStateRecommend() {
    return preferences.getBoolean("isRecommend", false);
  }

  /**
   * Uses apply, unlike most setters, so the disk write happens later while reads see the value at
   * once.
   */
  public void setStateRecommend(boolean recommend) {
    editor.putBoolean("isRecommend", recommend).apply();
  }

  public boolean isSyncManagerSendbirdReady() {
    return preferences.getBoolean("key_is_sync_manager_sendbird_ready", false);
  }

  public void setSyncManagerSendbirdReady(boolean ready) {
    editor.putBoolean("key_is_sync_manager_sendbird_ready", ready).commit();
  }

  public boolean isUpdateOwnerEmail() {
    return preferences.getBoolean("owner_update_email", false);
  }

  public void setUpdateOwnerEmail(boolean bool) {
    editor.putBoolean("owner_update_email", bool).commit();
  }

  public boolean isUserAccountChanged() {
    return preferences.getBoolean("key_user_account_changed", false);
  }

  public void setIsUserAccountChanged(boolean isUserAccountChanged) {
    editor.putBoolean("key_user_account_changed", isUserAccountChanged).commit();
  }

  public boolean isUserEmailVerified() {
    return preferences.getBoolean("user_verified_email", false);
  }

  public void setUserEmailVerified(Boolean bool) {
    editor.putBoolean("user_verified_email", bool).commit();
  }

  public boolean isUserPhoneVerified() {
    return preferences.getBoolean("user_verified_phone", false);
  }

  public void setUserPhoneVerified(Boolean bool) {
    editor.putBoolean("user_verified_phone", bool).commit();
  }

  public boolean isVideoOnDataEnabled() {
    return preferences.getBoolean("is_video_on_data", false);
  }

  public void setVideoOnDataEnabled(boolean enable) {
    editor.putBoolean("is_video_on_data", enable).commit();
  }

  public boolean isWeekDetailToChatFinish() {
    return preferences.getBoolean("key_is_finish_week_detail_to_chat", false);
  }

  public void setIsWeekDetailToChatFinish(boolean finish) {
    editor.putBoolean("key_is_finish_week_detail_to_chat", finish).commit();
  }

  public boolean isWeekSearchToDetailFinish() {
    return preferences.getBoolean("key_is_finish_week_search_to_detail", false);
  }

  public void setIsWeekSearchToDetailFinish(boolean finish) {
    editor.putBoolean("key_is_finish_week_search_to_detail", finish).commit();
  }

  /**
   * Resets login, chat and owner account keys through twenty setter calls in this order, each with
   * its own commit; setLogin(false) also resets DormeLorSession's identifier, and
   * setLoginOwner(false) also clears admin. Strings become "" and ids, counts and times 0, so each
   * getter then reads as if unset, except getOwnerPhone, whose unset default is null. Filters,
   * city history, device ids and booking-form keys stay as they are.
   */
  public void onLogoutReset() {
    setSyncManagerSendbirdReady(false);
    setNotificationRegisteredSendbird(false);
    setLogin(false);
    setLoginOwner(false);
    setIsGoldPlusOwner(false);
    setSafeBooking(false);
    setIsConnectedChat(false);
    setSendbirdToken("");
    setOwnerName("");
    setOwnerPhone("");
    setOwnerPassword("");
    setOwnerChargingInfo("");
    setDateGoldPlusClose("");
    saveEmailRegister("");
    savePhoneNumber("");
    saveUserId(0);
    setOwnerId(0);
    setTotalAdsKost(0);
    setLastLogin(0L);
    setLastOpenAppsTracked(0L);
  }
}
