/*
 * Acts as the process-wide service point. It holds the app-wide flags and the current user, and it
 * lazily creates and caches the SessionManager, the device name, the version code and the Firebase
 * Analytics instance. Session reads and writes such as the GCM id, quote version, user id and
 * logout are forwarded to SessionManager. onCreate must run before the analytics senders and the
 * theme-attribute helpers, because it creates fbAnalytics and the shared TypedValue they use. It
 * also writes debug logs tagged with the calling class, hashes strings to MD5 hex, reports
 * maintenance or connection events to Crashlytics, and clears the bitmap cache on low memory.
 */
package com.weldelin.template.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import com.androidquery.callback.BitmapAjaxCallback;
import com.weldelin.dabang.lib.application.ApplicationProvider;
import com.weldelin.dabang.lib.application.InternetConnection;
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass;
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession;
import com.weldelin.template.entities.UserEntity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;


public class GITApplication extends Application {

    public static final String CITY_NAME = "city_name";
    /**
     * Static settings shared by the whole process; they are read and written only through the
     * static accessors below.
     */
    public static int codeSimulateDormelorApi = 0;
    public static boolean activateSimulateDormelorApi = false;
    public FirebaseAnalytics fbAnalytics;

    public String deviceName;

    public UserEntity userEntity;
    public SessionManager sessionManager;
    public boolean updateChecked, updateAvailable;
    public int versionCode;
    public boolean newUser;
    public boolean mainActivityOnStack;
    public boolean isNotifCounterLoaded = false;
    public String updateVersion;
    /**
     * A single instance is reused by both attribute helpers, so each resolve overwrites the
     * previous result.
     */
    public TypedValue typedValue;

    /**
     * Make the first letter of String text to Uppercase.
     *
     * @param text String to make upper case/capital.
     * @return nonempty String with first letter uppercase. "" if text is null or empty.
     */
    public static String capitalizeFirst(String text) {

        if (text == null) {
            return "";
        }
        if (text.length() == 0) {
            return "";
        }

        // Example: "samsung" becomes "Samsung", while "Pixel" is returned as is because its first
        // character is already uppercase.
        char first = text.charAt(0);
        if (Character.isUpperCase(first)) {
            return text;
        } else {
            return Character.toUpperCase(first) + text.substring(1);
        }
    }

    /**
     * Logs only in debug mode. Index 1 of a fresh stack trace is the method that called d, so a
     * call from bar() in class com.x.Foo logs under tag "[com.x.Foo]" with message "{bar} text".
     */
    public static void d(String debugs) {
        if (ApplicationProvider.INSTANCE.isDebugMode()) {
            StackTraceElement[] stackTraces = new Exception().getStackTrace();
            String tag = "[" + stackTraces[1].getClassName() + "]";
            String method = "{" + stackTraces[1].getMethodName() + "}";
            String msg = method + " " + debugs;
            Log.d(tag, msg);
        }
    }

    public static int getCodeSimulateDormelorApi() {
        return codeSimulateDormelorApi;
    }

    public static boolean isActivateSimulateDormelorApi() {
        return activateSimulateDormelorApi;
    }

    public static void setCodeSimulateDormelorApi(int codeSimulateDormelorApi) {
        GITApplication.codeSimulateDormelorApi = codeSimulateDormelorApi;
    }

    public static void setIsActiveSimulateDormelorApi(boolean state) {
        activateSimulateDormelorApi = state;
    }

    /**
     * The installation's stored UUID (as ApplicationIdentification gives it), or null before one
     * is stored.
     */
    public String getUUID() {
        String uuid = DormeLorSession.INSTANCE.getUuid();
        return uuid == null || uuid.isEmpty() ? null : uuid;
    }

    public String getAndroidId() {
        // Reads the ANDROID_ID secure setting on every call; the value is not cached.
        String m_androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return m_androidId;
    }

    /**
     * Returns the resolved data, such as a color int, while the next helper returns the resource
     * id; both need typedValue from onCreate.
     */
    public int getColorFromAttr(Context context, @AttrRes int attr) {
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public int getColorResIdFromAttr(Context context, @AttrRes int attr) {
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * An empty stored address is replaced with a fixed placeholder, so callers always get some
     * address string.
     */
    public String getDeviceEmail() {
        SessionManager sessionManager = getSessionManager();
        String deviceEmail = sessionManager.getDeviceEmail();
        if (deviceEmail.equals("") || deviceEmail.isEmpty())
            deviceEmail = "mail@mail.mail";
        return deviceEmail;
    }

    /**
     * Computed once and then cached. For manufacturer "Google" and model "Pixel 5" the result is
     * "Google Pixel 5". When the model already starts with the manufacturer text, only the
     * capitalized model is used, and this check is case-sensitive.
     */
    public String getDeviceName() {
        if (null == deviceName) {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer)) {
                deviceName = capitalizeFirst(model);
            } else {
                deviceName = capitalizeFirst(manufacturer) + " " + model;
            }
        }
        return deviceName;
    }

    public int getDevicePlatformVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public FirebaseAnalytics getFBaseAnalytics(Context context) {

        // The passed context is used only if onCreate has not already created the instance.
        if (null == fbAnalytics) {
            fbAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return fbAnalytics;
    }

    public String getGcmId() {
        return getSessionManager().getGcmId();
    }

    public int getGcmVersionCode() {
        return getSessionManager().getGcmVersionCode();
    }

    public String getModel() {

        // Unlike getDeviceName, this always joins manufacturer and model, without capitalizing or
        // caching.
        return Build.MANUFACTURER + " " + Build.MODEL;

    }

    public int getQuoteVersion() {
        return getSessionManager().getQuoteVersion();
    }

    /**
     * Created on first use from ApplicationProvider's context. isLoggedIn and isOwnerPremium read
     * the field directly, so this getter must have run before them.
     */
    public SessionManager getSessionManager() {
        if (sessionManager == null)
            sessionManager = new SessionManager(ApplicationProvider.INSTANCE.getContext());

        return sessionManager;
    }

    public String getToken() {
        // A new AuthenticationClass is built on every call to read the current device token.
        AuthenticationClass authenticationClass = new AuthenticationClass();
        return authenticationClass.getCurrentDeviceToken();
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public int getVersionCode() {
        // Zero means the code has not been read yet. If the package lookup fails it stays zero and
        // the lookup is tried again on the next call.
        if (versionCode == 0) {
            try {
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset. If MD5 is unavailable, the input is returned unchanged.
     */
    public String hashingPassword(String password) {
        try {
            // Create MessageDigest instance for MD5

            MessageDigest md = null;

            md = MessageDigest.getInstance("MD5");

            //Add password bytes to digest
            md.update(password.getBytes());
            //Get the hash's bytes
            byte[] bytes = md.digest();
            //Convert it to hexadecimal format
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1,
                // which keeps a leading zero: byte 0x0a gives 0x10a, then "10a", then "0a".
                sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }
            //Get complete hashed password in hex format
            password = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return password;
    }

    public boolean isLoggedIn() {
        return sessionManager.isLogin();
    }

    /**
     * The owner and seeker checks compare the stored login identifier against fixed key strings.
     */
    public boolean isLoggedInOwner() {
        return DormeLorSession.INSTANCE.getLoginIdentifier().equals("key_login_as_owner");
    }

    public boolean isLoggedInUser() {
        return DormeLorSession.INSTANCE.getLoginIdentifier().equals("key_login_as_seeker");
    }

    public boolean isMainActivityOnStack() {
        return mainActivityOnStack;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isOwnerPremium() {
        return sessionManager.isOwnerPremium();
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public boolean isUpdateChecked() {
        return updateChecked;
    }

    public void logout() {
        getSessionManager().clearSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created eagerly so the send methods below can use fbAnalytics without a null check.
        fbAnalytics = FirebaseAnalytics.getInstance(this);
        typedValue = new TypedValue();

    }

    @Override
    public void onLowMemory() {

        BitmapAjaxCallback.clearCache();
        super.onLowMemory();
    }

    public void recordMaintenanceException() {
        InternetConnection internetConnection = InternetConnection.INSTANCE;
        // The connection is checked first so that isGoodConnection and getConnectionType reflect
        // the current state. A good connection reports a maintenance event and any other state
        // reports a connection event, recorded as a non-fatal Throwable carrying the event name,
        // device token and connection type.
        internetConnection.checkConnection(this);
        String event = (internetConnection.isGoodConnection())
                ? "Maintenance_Response" : "Connection_Handle_Response";
        String from = getToken();
        String value = internetConnection.getConnectionType();
        String message = "event: " + event + ", from: " + from + ", value: " + value;
        Throwable th = new Throwable(message);
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    public void saveGcmId(String gcmId) {
        getSessionManager().saveGcmId(gcmId);
        // Stores the current app version code together with the new GCM id.
        getSessionManager().saveGcmVersionCode(getVersionCode());
    }

    public void saveQuoteVersion(int quoteVersion) {
        getSessionManager().saveQuoteVersion(quoteVersion);
    }

    public void saveUserId(int user_id) {
        getSessionManager().saveUserId(user_id);
    }

    public void sendNewEventToFirebase(String eventName, String paramValue1, String paramValue2) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, paramValue1);

        // paramValue2 must not be null. A name longer than 100 characters is cut to 98 characters
        // plus "..", so a 150-character name is sent as exactly 100 characters.
        if (paramValue2.length() > 100) {
            paramValue2 = paramValue2.substring(0, 98) + "..";
        }

        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, paramValue2);
        fbAnalytics.logEvent(eventName, bundle);
    }

    public void sendNewEventToFirebase(String eventName, Bundle eventBundle) {
        fbAnalytics.logEvent(eventName, eventBundle);
    }

    /**
     * Analytics event in the category/action/label form of the older screens, logged to Firebase
     * under the category name; nonInteraction marks events that no user action caused.
     */
    public void sendEventToAnalytics(String category, String action, String label, boolean nonInteraction) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("label", label);
        bundle.putBoolean("non_interaction", nonInteraction);
        fbAnalytics.logEvent(category, bundle);
    }

    public void sendScreenAnalyticEvent(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        // Logged as the standard screen_view event with the screen's name and class as parameters.
        fbAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void sendUserProperties(String value, String property) {
        fbAnalytics.setUserProperty(value, property);
    }

    public void setMainActivityOnStack(boolean mainActivityOnStack) {
        this.mainActivityOnStack = mainActivityOnStack;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public void setUpdateChecked(boolean updateChecked) {
        this.updateChecked = updateChecked;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
