/*
 * Abstract base activity that wraps the base context through the language helper, sets the
 * subclass layout and optional toolbar, and then hands control to afterViews. While resumed, it is
 * registered on the default EventBus. There, failure events become dialogs, toasts, Crashlytics or
 * Firebase reports, and a local ACTION_RESPONSE_RECEIVER broadcast. Subclasses supply
 * getLayoutResource, afterViews and getReleasedResource; the last is read by onDestroyView. The
 * loadedState and savedState flags record whether the activity came from saved state or has just
 * saved it, and both are cleared after each resume. Outside the production flavour, restoring
 * state rebuilds the staging base URLs from the session.
 */
package com.weldelin.template.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.androidquery.AQuery;
import com.androidquery.util.AQUtility;
import com.weldelin.dabang.lib.application.ApplicationProvider;
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession;
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate;
import com.weldelin.template.R;
import com.weldelin.template.app.ApplicationIdentification;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.dev.DeprecatedLanguageHelper;
import com.weldelin.template.interfaces.LoadingBehaviour;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.CustomVolleyResponse;
import com.weldelin.template.network.responses.ErrorResponse;
import com.weldelin.template.network.responses.InvalidTokenResponse;
import com.weldelin.template.network.responses.MaintenanceResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.moengage.inapp.MoEInAppHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.NoOpClickListener;
import unnamed.UiBindingLambda;
import unnamed.ClickActionListener;
import unnamed.DialogClickListener3;
import unnamed.GeneralUtils;
import unnamed.LazyFactory;
import unnamed.CommonUtils;
import unnamed.LazyServiceProvider;
import unnamed.CannotAccessCallback;
import unnamed.ActivityDismissListener;
import unnamed.TokenDialogDismissListener;
import unnamed.DialogKeyListener;
import unnamed.StatusBarInsetsListener;
import unnamed.RestartClickListener;
import unnamed.TimeSettingsClickListener;

/**
 * BaseActivity adalah parent dari semua Activity yang ada dalam aplikasi yang mengandung fungsi-fungsi yang nantinya bisa digunakan lebih dari 1 Activity
 *
 */

public abstract class GITActivity extends AppCompatActivity implements LoadingBehaviour {

    public static int TAG_DEFAULT = -1;
    /**
     * Values meant for the mode field; this class never assigns or reads mode itself.
     */
    public static final int MODE_NORMAL = 1, MODE_LINK = 2;
    /**
     * None of these parameter keys are read within this class.
     */
    public static final String USER_PARAM_WAITING_LIST = "waiting_list";
    public static final String USER_PARAM_SHORTCUT_ADDRESS = "shortcut_address";
    public static final String USER_PARAM_SHORTCUT_PHONE = "shortcut_phone";
    public static final String USER_PARAM_SHORTCUT_EMPTY = "shortcut_empty";
    public static final String USER_PARAM_CHAT = "chat";
    public static final String USER_PARAM_CHAT_CS = "chat_cs";
    public static final String USER_PARAM_CALL = "call";
    public static final String USER_PARAM_REPORT = "report";
    public static final String USER_PARAM_FAVORITE = "fav";
    public static final String USER_PARAM_BOOKING = "booking";
    public static final String USER_PARAM_SURVEY = "survey";
    public static final String USER_PARAM_REVIEW = "review";
    public static final String USER_PARAM_RECOMMENDATION = "recommendation";
    public static final String USER_PARAM_AFTER_LOGIN = "afterlogin";
    public static final String USER_PARAM_SEE_ALL_GENERAL_FACILITIES = "see_all_general_facilities";
    /**
     * Property type codes numbered from 0; they are not read within this class.
     */
    public static final int PROPERTY_APARTMENT = 0;
    public static final int PROPERTY_KOST = 1;
    public static final int PROPERTY_EVENT_KOST = 2;
    /**
     * Extra and action of the local broadcast sent by the CustomVolleyResponse and
     * MaintenanceResponse handlers; the extra is always put as true.
     */
    public static final String EXTRA_FAILED_RESPONSE = "extra_failed_get_response";
    public static final String ACTION_RESPONSE_RECEIVER = "action_response_receiver";
    public static final String KEY_FORM_OWNER = "key_form_owner";
    public static final String KEY_FORM_AGEN = "key_form_agen";
    /**
     * Bundle keys checked by onEvent(Bundle); each key present yields its own sendErrorResponse
     * call, prefixed with the key name.
     */
    public static final String LOG_TOKEN = "log_token";
    public static final String LOG_NETWORK = "log_network";
    public static final String LOG_SC = "status_code";
    /**
     * Constant true, so an InvalidTokenResponse with code 444 always opens the device-time dialog.
     */
    public static final boolean ENCRYPTED = true;
    /**
     * loadedState is true when onCreate received a non-null bundle, and savedState becomes true in
     * onSaveInstanceState; onPostResume clears both, so isSavedState is true only between a save
     * and the next resume.
     */
    public boolean loadedState, savedState;
    public boolean isAutomaticScreenTracking;
    /**
     * Shared by showUpdateApp and the code 330 token handler. Whichever creates it first fixes its
     * layout, and later calls from either path reuse that same dialog.
     */
    public Dialog updateAppDialog;
    /**
     * Built on the first 429 response and reused afterwards.
     */
    public AlertDialog tooManyRequestDialog;
    /**
     * Set in onCreate and nulled in onDestroyView; getApp fetches it again when it is null.
     */
    protected GITApplication app;
    /**
     * Mode dari apapun reference URL dibuka, terima data dalam bentuk json atau decoded url (link)
     */
    protected int mode;
    /**
     * Created in the constructor and set to null by onDestroyView, so getToolbar must not run
     * after that.
     */
    protected AQuery query;

    public Lazy<LocalBroadcastManager> networkReceiver;
    /**
     * Declared as a raw Lazy; showDialogInternetStatus casts its value to ConnectivityManager,
     * while networkReceiver's value sends the failure broadcasts.
     */
    public final Lazy connectivityManager;

    /**
     * Runs before attachBaseContext. The two lazy holders are read only later, from onResume and
     * the event handlers.
     */
    public GITActivity() {
        this.networkReceiver = LazyFactory.lazy(
                new LazyServiceProvider(this, 0)
        );
        this.query = new AQuery(this);
        this.connectivityManager = LazyFactory.lazy(
                new LazyServiceProvider(this, 2)
        );
    }

    @Override
    public void showLoading() {

    }

    /**
     * Empty default, but the ErrorResponse handler still calls it, so a subclass overrides it to
     * clear its loader when an error arrives.
     */
    @Override
    public void dismissLoading() {

    }

    /**
     * When nothing has focus, a new unattached View is created, so the call always has a view to
     * read a window token from.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isLoadedState() {
        return loadedState;
    }

    public boolean isSavedState() {
        return savedState;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        DeprecatedLanguageHelper languageHelper = DeprecatedLanguageHelper.INSTANCE;

        // The wrapped context must reach super.attachBaseContext before anything reads resources,
        // because the activity's resources come from the context passed there.
        Context context = languageHelper.onAttachToBaseContext(newBase);
        super.attachBaseContext(context);
        Resources res = context.getResources();
        // The configuration of the wrapped resources is then applied to this activity as well.
        languageHelper.applyConfiguration(this, res.getConfiguration());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadedState = savedInstanceState != null ? true : false;
        savedState = false;
        // Set true before afterViews runs, so a subclass can turn automatic screen tracking off
        // inside afterViews.
        isAutomaticScreenTracking = true;
        super.onCreate(savedInstanceState);
        // Subclasses read the app field directly from afterViews on.
        app = (GITApplication) getApplication();
        // The layout must be set before the toolbar lookup and afterViews, because both search the
        // view tree.
        setContentView(getLayoutResource());

        // On API 35 and later, the content root's original paddings are captured and passed to the
        // insets listener. requestApplyInsets then asks for one insets pass right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // VANILLA_ICE_CREAM / Android 15+
            final View root = findViewById(android.R.id.content);
            if (root != null) {
                final int paddingLeft = root.getPaddingLeft();
                final int paddingTop = root.getPaddingTop();
                final int paddingRight = root.getPaddingRight();
                final int paddingBottom = root.getPaddingBottom();

                ViewCompat.setOnApplyWindowInsetsListener(
                        root,
                        new StatusBarInsetsListener(
                                this,
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                paddingBottom,
                                1
                        )
                );

                ViewCompat.requestApplyInsets(root);
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // A toolbar is optional; it becomes the action bar only when the layout has R.id.toolbar.
        if (toolbar != null) setSupportActionBar(toolbar);
        afterViews();

        /**
         * Check kalau dibuka dari deeplink
         */
        Uri uri = getIntent().getData();
        // Stops when the launching intent has no data URI or the URI has no scheme; otherwise a
        // matching scheme is only logged.
        if (uri == null || uri.getScheme() == null) return;
        try {
            if (uri.getScheme().startsWith("sampleapp") || uri.getScheme().startsWith("sampleapp")) {
                Log.i(GITActivity.class.getSimpleName(), "scheme: ...");
            }
        } catch (ActivityNotFoundException e) {
            showUpdateApp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the MoEngage in-app context on every destroy, after the superclass has finished.
        MoEInAppHelper.getInstance().resetInAppContext();
    }

    /**
     * This is not an Activity lifecycle callback, so it runs only when code calls it. It releases
     * each view listed by getReleasedResource, then drops query and app, and finally calls
     * super.onDestroy.
     */
    public void onDestroyView() {
        if (query != null) {
            for (int id : getReleasedResource()) {
                // WebViews are stopped, cleared, detached from both clients and destroyed. Any
                // other listed view is cleared through AQuery.
                if (query.id(id).getView() instanceof WebView) {
                    WebView webView = query.id(id).getWebView();
                    webView.stopLoading();
                    webView.clearCache(false);
                    webView.clearHistory();
                    webView.clearFormData();
                    webView.clearMatches();
                    webView.clearSslPreferences();
                    webView.setWebChromeClient(null);
                    webView.setWebViewClient(null);
                    webView.setTag(1090453505, null);
                    webView.destroyDrawingCache();
                    webView.removeAllViews();
                    webView.destroy();
                } else {
                    query.id(id).clear();
                }
            }
            query = null;
        }
        // The AQuery cache is cleaned asynchronously only when this activity is the root of its
        // task.
        if (isTaskRoot()) AQUtility.cleanCacheAsync(this);
        app = null;
        super.onDestroy();
    }

    /**
     * Mengembalikan layout resource dari activity
     *
     * @return int layoutResID
     */
    public abstract int getLayoutResource();

    /**
     * Dipanggil setelah layout activity dipasang
     */
    public abstract void afterViews();

    /**
     * melepaskan resource imageview yang digunakan di activity ini.
     *
     * @param imageView Hasil inisialisasi imageview yang ingin direlease
     */
    public void releaseImageView(ImageView imageView) {
        // A null view is ignored. Drawable callbacks are cleared first, so the drawables no longer
        // point back at this view, and then every image and background reference is removed.
        if (imageView != null) {
            if (imageView.getBackground() != null) imageView.getBackground().setCallback(null);
            if (imageView.getDrawable() != null) imageView.getDrawable().setCallback(null);
            imageView.setImageDrawable(null);
            imageView.setBackgroundDrawable(null);
            imageView.setImageBitmap(null);
            imageView.destroyDrawingCache();
        }
    }

    /**
     * Mengembalikan list of id view yang akan dilepaskan
     *
     * @return int[] releasedResource
     */
    public abstract int[] getReleasedResource();

    /**
     * Reports only in the production flavour. The message is recorded as a Throwable, so a null
     * message becomes the text null through the string concatenation. A UUID lookup is started
     * with a callback, and the current token is set as a Crashlytics key. Exceptions are logged
     * and not rethrown.
     */
    public void sendErrorResponse(String message) {
        if (!ApplicationProvider.INSTANCE.isProductionFlavour()) {
            return;
        }

        try {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(message + ""));
            ApplicationIdentification.INSTANCE.getUUID(
                    (kotlin.jvm.functions.Function1) new UiBindingLambda(
                            26));
            FirebaseCrashlytics.getInstance().setCustomKey("token", getApp().getToken());
        } catch (Exception e) {
            /* Silent */
            Log.e(getClass().getSimpleName(), "sendErrorResponse: ", e);
        }
    }

    /**
     * Fetches the application again if onDestroyView has cleared the field, so handlers that run
     * after that still receive a non-null value.
     */
    public GITApplication getApp() {
        if (app == null) {
            app = (GITApplication) getApplication();
        }
        return app;
    }

    public Toolbar getToolbar() {
        // Returns null when the layout has no R.id.toolbar view.
        return (Toolbar) query.id(R.id.toolbar).getView();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // ListURLs keeps the base URLs in static fields, which may no longer hold the staging host
        // when the activity is restored, so outside production they are rebuilt here from the
        // session after the superclass restores state.
        super.onRestoreInstanceState(savedInstanceState);
        /**
         * Force ganti base_Url
         */

        if (ApplicationProvider.INSTANCE.isProductionFlavour()) return;
        String server = getApp().getSessionManager().getStagingServerName();
        // With no stored staging server name, the current static URLs are kept.
        if (server == null) return;
        // The server name kay always uses the fixed subdomain sampleapp; any other name uses the
        // stored subdomain.
        String subdomain = !server.equals("kay") ? getApp().getSessionManager().getStagingSubDomain() : "sampleapp";
        StringBuilder staging = GeneralUtils.buildString3("https://", server, ".");
        String joinSubdomain = GeneralUtils.appendTwoAndGet(staging, subdomain, ".example");
        ListURLs.Companion companion = ListURLs.Companion;
        String url = CommonUtils.concatTwoStrings(joinSubdomain, "/").append(companion.getPART_BASE_URL()).toString();
        companion.setBASE_URL(url);
        companion.setMAIN_BASE_URL(joinSubdomain);
    }

    // Action

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Both flags are cleared once the activity is fully resumed, so they describe only the
        // restore or save just before it.
        loadedState = false;
        savedState = false;
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested only when the view actually takes focus and the input service
        // exists.
        if (view.requestFocus() && imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Settingan dialog berdasarkan internet
     */
    public void showDialogInternetStatus() {
        ConnectivityManager connMgr = (ConnectivityManager) connectivityManager.getValue();
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Runs on every onResume. A null network info or a disconnected network builds and shows a
        // new cancelable dialog each time, because this dialog is not cached.
        if (networkInfo == null || !networkInfo.isConnected()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(true);
            dialog.setMessage("Cek Koneksi Anda. Mohon Coba Kembali");
            dialog.setPositiveButton("OK", new DialogClickListener3(10));
            dialog.show();
        }
    }

    public void dialogTimeFalse() {
        // The device time is formatted as year.month.day hour:minute:second in the default time
        // zone and inserted into the message.
        String deviceTime = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date());
        String message = String.format("Waktu Berbeda dengan Server" + "\n\n" +
                "Waktu Anda %s" + "\n\n" +
                "Silahkan aktifkan Automatic Date & Time Zone", deviceTime);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled; its only button hands this activity to the settings
        // click listener.
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setPositiveButton("Ubah Waktu", new TimeSettingsClickListener(this));
        dialog.show();
    }

    /**
     * ScreenName adalah string yang berisi nama screen atau nama activity atau label pada ScreenFlow
     * ScreenClass adalah string yang berisi nama class, nama activity atau label pada ScreenView
     **/
    public String screenName() {
        // Default screen name is null; subclasses override it to name the screen sent with
        // screenClass to analytics.
        return null;
    }

    public String screenClass() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        // The connectivity check runs first. The registration check guards against registering
        // twice, because EventBus rejects a second registration of the same subscriber.
        showDialogInternetStatus();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        super.onResume();
        // Screen analytics are sent on each resume unless a subclass cleared
        // isAutomaticScreenTracking.
        if (isAutomaticScreenTracking) {
            String screenName = screenName();
            String screenClass = screenClass();
            getApp().sendScreenAnalyticEvent(screenName, screenClass);
        }
    }

    @Override
    public void onPause() {
        // Unregistering here means events posted while the activity is paused are not delivered to
        // it.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Getting failed response result from network event
     *
     * @param response
     */
    @Subscribe
    public void onEvent(CustomVolleyResponse response) {
        if (response == null) return;

        // A 429 status takes precedence over the error type. In Volley, NoConnectionError is a
        // subclass of NetworkError, so it must be tested before NetworkError to get its own toast.
        if (response.getStatusCode() == 429) {
            showTooManyRequestDialog();
        } else if (response.getError() instanceof TimeoutError) {
            getApp().sendNewEventToFirebase("VolleyError", "VolleyTimeoutError", response.toString());
            Toast.makeText(this, "Silakan coba sesaat lagi", Toast.LENGTH_SHORT).show();
        } else if (response.getError() instanceof NoConnectionError) {
            getApp().sendNewEventToFirebase("VolleyError", "VolleyNoConnectionError", response.toString());
            Toast.makeText(this, "Koneksi internet tidak stabil, mohon periksa kembali", Toast.LENGTH_SHORT).show();
        } else if (response.getError() instanceof NetworkError) {
            getApp().sendNewEventToFirebase("VolleyError", "VolleyNetworkError", response.toString());
        } else {
            getApp().sendNewEventToFirebase("VolleyError", "VolleyAnotherError", response.toString());
        }

        // Every non-null response, whatever branch it took, ends with the failure broadcast.
        Intent intent = new Intent(ACTION_RESPONSE_RECEIVER);
        intent.putExtra(EXTRA_FAILED_RESPONSE, true);
        networkReceiver.getValue().sendBroadcast(intent);
    }

    public void showTooManyRequestDialog() {
        if (tooManyRequestDialog == null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(true);
            dialog.setMessage("Terlalu banyak request, coba beberapa saat lagi");
            dialog.setPositiveButton("OK", new NoOpClickListener());
            tooManyRequestDialog = dialog.create();
        }
        // Showing is skipped while the dialog is already visible, so repeated 429 responses stack
        // no dialogs.
        if (!tooManyRequestDialog.isShowing()) tooManyRequestDialog.show();
    }

    @Subscribe
    public void onEvent(MaintenanceResponse obj) {
        // Nothing happens while the activity is finishing, including the broadcast.
        if (!isFinishing()) {
            ErrorModalTemplate.INSTANCE.cannotAccess(new CannotAccessCallback()).show(getSupportFragmentManager(), "tag_cannot_access");
            getApp().recordMaintenanceException();
            Intent intent = new Intent(ACTION_RESPONSE_RECEIVER);
            intent.putExtra(EXTRA_FAILED_RESPONSE, true);
            networkReceiver.getValue().sendBroadcast(intent);
        }
    }


    public void showUpdateApp() {
        if (updateAppDialog == null) {
            updateAppDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            updateAppDialog.setContentView(R.layout.dialog_update_app);

            final RelativeLayout update = updateAppDialog.findViewById(R.id.rlUpdateApp);
            update.setOnClickListener(new ClickActionListener(this, 26));
        }

        // The dismiss listener is attached again on every call, including when the dialog already
        // exists.
        updateAppDialog.setOnDismissListener(new ActivityDismissListener(this));

        // The dialog is shown only when it is not already visible and the activity is not
        // finishing.
        if (!updateAppDialog.isShowing() && !isFinishing()) updateAppDialog.show();
    }

    /**
     * Same reporting path as sendErrorResponse, with a different callback argument and log tag.
     */
    public void sendLogFabric(String message) {
        if (!ApplicationProvider.INSTANCE.isProductionFlavour()) {
            return;
        }

        try {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(message + ""));
            ApplicationIdentification.INSTANCE.getUUID(
                    (kotlin.jvm.functions.Function1) new UiBindingLambda(
                            27));
            FirebaseCrashlytics.getInstance().setCustomKey("token", getApp().getToken());
        } catch (Exception e) {
            /* Silent */
            Log.e(getClass().getSimpleName(), "sendLogFabric: ", e);
        }
    }

    @Subscribe
    public void onEvent(InvalidTokenResponse invalidTokenResponse) {
        // Code 444 opens the device-time dialog. Code 330 shows a toast, clears the session and
        // shows the token dialog. Any other code does nothing.
        if (invalidTokenResponse.getMeta().getCode() == 444) {

            if (ENCRYPTED) {
                dialogTimeFalse();
            }

        }

        if (invalidTokenResponse.getMeta().getCode() == 330) {
            Toast.makeText(this, "Silahkan Buka Kembali App Sampleapp", Toast.LENGTH_SHORT).show();
            getApp().getSessionManager().clearSession();
            // A new token dialog is shown inside this block, and the isShowing check below then
            // skips a second show. If showUpdateApp created the dialog first, that existing dialog
            // is shown without these listeners or this layout.
            if (updateAppDialog == null) {
                updateAppDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                updateAppDialog.setContentView(R.layout.dialog_maintenis_token);
                updateAppDialog.setOnDismissListener(new TokenDialogDismissListener());
                updateAppDialog.setOnKeyListener(new DialogKeyListener());
                Button restart = updateAppDialog.findViewById(R.id.btn_restart);
                restart.setOnClickListener(new RestartClickListener());
                updateAppDialog.show();
            }
            if (!updateAppDialog.isShowing()) updateAppDialog.show();
        }
    }

    @Subscribe
    public void onEvent(ErrorResponse errorResponse) {
        // A null response is ignored; otherwise it is reported, sent to Firebase, and the loader
        // is dismissed.
        if (errorResponse != null) {
            sendErrorResponse("ErrorResponse " + errorResponse.toString());
            getApp().sendNewEventToFirebase("VolleyError", "ErrorResponse", errorResponse.toString());
            dismissLoading();
        }
    }

    @Subscribe
    public void onEvent(Bundle bundle) {
        // Keys are checked independently, so a bundle holding all three sends three reports. For
        // example, LOG_TOKEN set to abc sends "log_token abc", and a value that is not a String is
        // read as null.
        if (bundle != null) {
            if (bundle.containsKey(LOG_TOKEN)) {
                sendErrorResponse(LOG_TOKEN + " " + bundle.getString(LOG_TOKEN));
            }
            if (bundle.containsKey(LOG_NETWORK)) {
                sendErrorResponse(LOG_NETWORK + " " + bundle.getString(LOG_NETWORK));
            }
            if (bundle.containsKey(LOG_SC)) {
                sendErrorResponse(LOG_SC + " " + bundle.getString(LOG_SC));
            }
        }
    }

    @Subscribe
    public void onEvent(Void nothing) {
        // A Void event only logs and changes no state.
        Log.i(getClass().getSimpleName(), "Empty event");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Set before the superclass saves state, so isSavedState is already true during the rest
        // of the save.
        savedState = true;
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks MoEngage to show in-app content every time the activity starts.
        MoEInAppHelper.getInstance().showInApp(this);
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN means the app's UI is no longer visible, and only then is the
        // current time in milliseconds stored as the last-seen timestamp.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            DormeLorSession.INSTANCE.setLastSeenTimeStamp(System.currentTimeMillis());
        }
        super.onTrimMemory(level);
    }
}
