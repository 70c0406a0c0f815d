/*
 * Hosts a WebView that shows either a room detail page or a general page, and decides what to load
 * from a deep-link Uri or from intent extras. afterViews turns the intent into params, type, url,
 * the shared room and a WebViewController, then setupToolbar and webViewLoad build the final URL
 * and load it. Pages on the app hosts are loaded with signed headers. When a PropertyResponse for
 * the room arrives on the event bus, the activity stores the room, refreshes the favorite icon and
 * reloads the page. overrideUrl and handleUrlLoading decide which navigations leave the WebView
 * for another activity.
 */
package com.weldelin.dabang;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.weldelin.dabang.controllers.CallApiController;
import com.weldelin.dabang.controllers.WebViewController;
import com.weldelin.dabang.core.CoreActivity;
import com.weldelin.dabang.entities.ParamsEntity;
import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.dabang.helper.LogHelper;
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse;
import com.weldelin.dabang.network.responses.PropertyResponse;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.app.ShareProvider;
import com.weldelin.template.interfaces.Constants;
import com.weldelin.template.network.GITResponseHandler;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.JsonResponse;
import com.weldelin.template.webs.GITWebChromeClient;
import com.weldelin.template.webs.GITWebViewClient;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class WebViewActivity extends GITActivity implements GITWebChromeClient.WebChromeListener, GITWebViewClient.UrlListener {

    /**
     * Display modes kept in type; WEBVIEW_CODE below has the same value 2 as DETAILS.
     */
    public final static int POPUP = 3;
    public final static int FILTER = 1;
    public final static int DETAILS = 2;
    public final static int RELATED = 5;
    public final static int CALLAPI = 6;
    public final static int ORDER = 4;
    public final static int CONTACT_KOST = 7;
    public final static int TYPE_FULL = 9;
    public static final String FROM_MAP = "from_map";
    public static final String FROM_EDIT_FILTER = "from_edit_filter";
    private static final String logTag = WebViewActivity.class.getSimpleName();
    public final static String PARAMS = "params";
    public final static String EXTRA_OPEN_BROWSER = "extra_open_browser";
    /**
     * Static, so it outlives any one instance; onDestroyView releases it and sets it to null.
     */
    public static CallApiController callApiController;
    /**
     * Used both as the progress bar maximum and as the value at which setValue hides the bar.
     */
    private static int maxProgress = 100;
    /**
     * Request codes checked in onActivityResult; setupTransparentToolbar also assigns WEBVIEW_CODE
     * to type.
     */
    public final static int UPLOAD_PHOTO_CODE = 1;
    public final static int WEBVIEW_CODE = 2;
    public final static String TYPE = "type";
    public final static String TITLE = "title";
    public final static String URL = "url";
    public final static String STATE = "state";
    public final static String DATA = "data";
    public final static String ROOMS = "rooms";
    public final static String CHANGE = "change";
    /**
     * Static room shared across launches: DETAILS sets it from extras, RELATED keeps it only when
     * its id matches, onEvent replaces it with the fetched room, and finish returns it as CHANGE.
     */
    public static PropertyEntity room;
    public boolean fromMap;
    public boolean fromEditFilter;
    public WebViewController controller;
    /**
     * Filled from the room's gender code in onEvent(PropertyResponse); before that it is empty,
     * including when the DETAILS analytics event is sent in afterViews.
     */
    public String gender = "";
    public String idRoom = "";
    public String titleRoom = "";
    public String priceTitle = "";
    //BundleData From App Activity To WebViewActivity
    private Bundle extrasBundle;
    public int type;
    public String url;
    public String state = null;
    /**
     * Parses the JSON in the "params" query parameter, mapping snake_case keys to camelCase fields
     * and dates through DateTypeAdapter.
     */
    private Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date.class, new DateTypeAdapter())
            .create();
    /**
     * Set when a deep link carries a "url" query parameter, and loaded as is by the last branch of
     * webViewLoad.
     */
    private String schemeUrl = "";
    private boolean isLoved;
    private WebView webView;
    private boolean isUrlScheme = false;
    private ParamsEntity params;
    private ProgressBar progressBar;
    private String pageTitle = "";
    /**
     * Defaults to true; while it is true, handleUrlLoading sends every navigation out of the
     * WebView.
     */
    private boolean openInBrowser = true;

    /**
     * Returns the first account of type "com.google", or null when the device has none.
     */
    public static Account getAccount(AccountManager accountManager) {
        Account[] accounts = accountManager.getAccountsByType("com.google");
        Account account;
        if (accounts.length > 0) {
            account = accounts[0];
        } else {
            account = null;
        }
        return account;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_webview;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        // Runs once the layout exists: it reads the intent, fills the fields that webViewLoad and
        // setupToolbar depend on, then loads the page.
        app.getSessionManager().setStateRecommend(false);

        // Forces the "in" locale both as the JVM default and on the base context resources, so
        // strings and formatting resolve in that locale from this point.
        Locale locale = new Locale("in");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        webView = query.id(R.id.webView).getWebView();

        progressBar = (ProgressBar) query.id(R.id.progressBar).getView();
        progressBar.setMax(maxProgress);

        // On KitKat and later the WebView gets a hardware layer through disableHardwareAcc (which
        // sets LAYER_TYPE_HARDWARE); older versions get a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            disableHardwareAcc();
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Deep-link cases are tried in order: a room_webview query parameter, a url query
        // parameter, host room_webview, then host web. Only the first match runs.
        if (getIntent().getData() != null) {
            if (getIntent().getData().getQueryParameter("room_webview") != null) {
                try {
                    // The room id is the path segment after "detail", so a params url ending in
                    // /detail/123 yields 123. A non-numeric id or a missing segment throws, the
                    // catch swallows it, and controller stays null.
                    params = gson.fromJson(getIntent().getData().getQueryParameter("params"), ParamsEntity.class);
                    if (params != null) {
                        List<String> abc = Uri.parse(params.getUrl()).getPathSegments();

                        for (String str : abc) {
                            if (str.equals("detail")) {
                                String roomId = abc.get(abc.indexOf(str) + 1);

                                controller = new WebViewController(app, Integer.parseInt(roomId));
                                controller.postView();
                                controller.getRoomDetail();
                                break;
                            }
                        }
                    } else {
                        LogHelper.d("Params NULL");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getIntent().getData().getQueryParameter("url") != null) {
                LogHelper.d("Scheme Params URL " + getIntent().getData().getQueryParameter("url"));
                isUrlScheme = true;
                // Builds params locally so that setupToolbar shows a title; the title falls back
                // to a fixed default when the link has none.
                schemeUrl = getIntent().getData().getQueryParameter("url");
                params = new ParamsEntity();
                params.setUrl(schemeUrl);
                if (getIntent().getData().getQueryParameter("title") == null) {
                    params.setTitle("DormeLor");
                } else {
                    params.setTitle(getIntent().getData().getQueryParameter("title"));
                }
            } else if (getIntent().getData().getHost().equals("room_webview")) {
                if (getIntent().getData().getQueryParameters("detail") != null) {
                    LogHelper.d("Scheme Room ");
                    try {
                        // The last path segment must be a numeric room id; otherwise the
                        // NumberFormatException is caught and no controller is created.
                        int roomId = Integer.parseInt(getIntent().getData().getLastPathSegment());
                        controller = new WebViewController(app, roomId);
                        controller.postView();
                        controller.getRoomDetail();
                        LogHelper.d("Scheme Room ID " + roomId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (getIntent().getData().getHost().equals("web")) {
                try {
                    url = URLDecoder.decode(getIntent().getData().getLastPathSegment(), "UTF-8");
                    LogHelper.d("URL WEB " + url);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                pageTitle = "DormeLor";
                this.type = TYPE_FULL;
                mode = DETAILS;
            }
        } else if (getIntent().getExtras() != null) {
            // A PARAMS parcelable takes precedence; without it the TYPE extra chooses the mode,
            // and the bundle is kept for later lookups.
            if (getIntent().getExtras().getParcelable(PARAMS) != null) {
                params = getIntent().getExtras().getParcelable(PARAMS);
                if (params != null) {
                    params.getData();
                }

            } else {
                extrasBundle = getIntent().getExtras();
                fromMap = extrasBundle.getBoolean(FROM_MAP);
                fromEditFilter = extrasBundle.getBoolean(FROM_EDIT_FILTER);
                type = extrasBundle.getInt(TYPE);
                String titleUrl = extrasBundle.getString("title_url");
                switch (type) {
                    case DETAILS:
                        // Room ids are strings and are parsed to int here; a non-numeric id throws
                        // out of afterViews.
                        room = extrasBundle.getParcelable(ROOMS);
                        if (room != null) {

                            controller = new WebViewController(app, Integer.parseInt(room.getId()));
                            controller.postView();
                            controller.getRoomDetail();
                            app.sendEventToAnalytics("DetailsRoom", "View", gender + ", " + room.getPriceTitle(), false);

                        }
                        break;
                    case RELATED:
                        app.sendEventToAnalytics("RelatedRoom", "clickAction", "medium", false);
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            String idRoom = bundle.getString("idRoom");
                            if (idRoom != null) {
                                // Starts the view and detail requests for this id. The detail
                                // reply comes back through onEvent(PropertyResponse).
                                controller = new WebViewController(app, Integer.parseInt(idRoom));
                                controller.postView();
                                controller.getRoomDetail();
                                // The loved state from the shared room is kept only when it is the
                                // same room; otherwise the stale room is cleared so that share and
                                // finish do not use it.
                                if (room != null && idRoom.equals(room.getId())) {
                                    isLoved = room.isLoveByMe();
                                } else {
                                    room = null;
                                }
                                this.idRoom = idRoom;
                            }
                        }
                        break;
                    case TYPE_FULL:
                        Log.i(logTag, "afterViews: TYPE FULL " + titleUrl);

                        Bundle fullexdtras = getIntent().getExtras();
                        url = fullexdtras.getString(URL);
                        // Missing TITLE and EXTRA_OPEN_BROWSER extras fall back to a default title
                        // and to opening links in a browser. A notification launch sets mode
                        // DETAILS, so back goes to the search screen.
                        if (getIntent().hasExtra(TITLE)) {
                            pageTitle = fullexdtras.getString(TITLE);
                        } else {
                            pageTitle = "DormeLor";
                        }

                        if (getIntent().hasExtra(EXTRA_OPEN_BROWSER)) {
                            openInBrowser = fullexdtras.getBoolean(EXTRA_OPEN_BROWSER);
                        } else {
                            openInBrowser = true;
                        }
                        if (getIntent().hasExtra(SplashActivity.FROM_NOTIF)) {
                            mode = DETAILS;
                        }

                        overrideUrl(url);
                        break;

                }
            }
        }

        // Must run after the intent is parsed, because both calls read params, type and url.
        setupToolbar();
        webViewLoad();

    }

    @Override
    public boolean overrideUrl(String _url) {
        if (_url != null) {
            try {
                Uri uri = Uri.parse(_url);
                String host = uri.getHost();
                if (!_url.equals(url) &&
                        !_url.startsWith("jockey") &&
                        !host.equals(ListURLs.Companion.getHOST_URL()) &&
                        !host.equals(ListURLs.Companion.getHOST_URL_MAMI())
                ) {
                    if (type == TYPE_FULL)
                        return false;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(_url));
                    CoreActivity.Companion.openActivityWithUri(this, intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public void pageFinished(String url) {
        if (query != null) {
            query.id(R.id.progressBar).gone();
        }

    }

    @Override
    public void onError() {
        query.id(R.id.webView).gone().getWebView().loadData("", "text/plain", "utf8");
        query.id(R.id.reload).visible().clicked(this, "webViewLoad");
    }

    @Override
    public void webViewLoading() {
        if (query != null) {
            query.id(R.id.progressBar).visible();
        }
    }

    @Override
    public void dismissWebViewLoading() {
        if (query != null) {
            query.id(R.id.progressBar).gone();
        }
    }

    @Override
    public void progress(int progress) {
        setValue(progress);
    }

    @Override
    public void closedWindow(WebView webview) {
        finish();
    }

    /**
     * The bar hides only at exactly maxProgress; lower values just update it.
     */
    public void setValue(int progress) {
        this.progressBar.setProgress(progress);
        if (progress == maxProgress) {
            if (query == null)
                return;
            query.id(R.id.progressBar).gone();
        }
    }

    @Override
    public void onDestroyView() {

        if (controller != null) {
            controller.onDestroy();
            controller = null;
        }

        if (callApiController != null) {
            callApiController.onDestroy();
            callApiController = null;
        }

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            super.onDestroyView();
        }
    }


    @Override
    public void onBackPressed() {
        if (params != null && params.getBack() != null) {
            Intent action = new Intent();
            action.setData(Uri.parse(params.getBack()));
            startActivity(action);
            finish();
        } else if (mode == DETAILS) {
            startActivity(new Intent(this, MainSearchActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
            );
            super.onBackPressed();
        } else {
            if (getIntent().getData() != null) {
                startActivity(new Intent(this, MainSearchActivity.class));
                finish();
            } else
                super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (type == DETAILS) {
            Intent intent = new Intent();
            intent.putExtra(CHANGE, room);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UPLOAD_PHOTO_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    data.getExtras().getParcelableArrayList("extras");
                }
                break;
            case WEBVIEW_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    data.getExtras().getString(DATA);
                    Toast.makeText(this, "WEBVIEW CODE", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Does nothing without a support action bar. The navigation click is handled only when the
     * clicked view has id -1, View.NO_ID.
     */
    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);

            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == -1) {
                        onBackPressed();
                    }
                }
            });

            // With params, the title comes from params (empty when null) and isNoHeader switches
            // to the transparent toolbar. Otherwise the type chooses: DETAILS and RELATED get an
            // empty title over a transparent toolbar.
            if (params != null) {
                String title = "";
                if (params.getTitle() != null) {
                    title = params.getTitle();
                }

                if (params.isNoHeader()) {
                    setupTransparentToolbar();
                }

                query.id(com.dormelor.pay.R.id.titleToolbarTextView).text(title).visible();
            } else {
                String title = "";
                switch (type) {
                    case POPUP:
                        // extrasBundle is non-null here only when the launch came through the
                        // extras branch without PARAMS.
                        title = extrasBundle.getString(TITLE);
                        break;
                    case FILTER:
                        title = getResources().getString(R.string.title_filter_activity);
                        break;
                    case DETAILS:
                    case RELATED:
                        setupTransparentToolbar();
                        break;
                    case TYPE_FULL:
                        title = pageTitle;
                        break;

                }

                query.id(com.dormelor.pay.R.id.titleToolbarTextView).text(title).visible();
            }
        }
    }

    /**
     * On Lollipop and later, content is drawn under a transparent status bar and the container is
     * padded by the status bar height so the toolbar is not covered. The toolbar then becomes
     * transparent over a shadow, and rl_layout fills its parent.
     */
    private void setupTransparentToolbar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorview = getWindow().getDecorView();
            decorview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));

            query.id(R.id.relativeLayout).getView().setPadding(0, getStatusBarHeight(), 0, 0);
        }

        getToolbar().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        query.id(R.id.relativeLayout).getView().setBackgroundResource(R.drawable.shadow_toolbar);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((RelativeLayout) query.id(R.id.rl_layout).getView()).setLayoutParams(params);
        // WEBVIEW_CODE equals DETAILS, so from here on the menu, share, finish and
        // appendAppVersion treat the screen as DETAILS, whatever type it had before.
        type = WEBVIEW_CODE;
    }

    /**
     * Looks up the platform "status_bar_height" dimension; returns 0 when the resource is not
     * found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (type == DETAILS || type == RELATED) {
            getMenuInflater().inflate(R.menu.menu_activity_details, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (type == DETAILS || type == RELATED) {
            menu.findItem(R.id.action_favorite).setIcon(isLoved ? R.drawable.ic_red_shadow_on_love : R.drawable.ic_white_love);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // The loved state flips locally before postLove is sent. A toast appears only when the
        // room is now loved, with a different message when its status is 2 and its status title is
        // "full". Users who are not logged in go to redirectToLogin.
        if (id == R.id.action_favorite) {
            if (app == null) {
                LogHelper.d("app == null");
                // Recovers app from the Application object when the inherited field is null, so
                // the session check below can run.
                this.app = ((GITApplication) getApplication());
            }
            if (app.getSessionManager().isLogin()) {
                isLoved = !isLoved;
                if (controller != null) {
                    app.sendEventToAnalytics("LikedRoom", "clickAction", "medium", false);
                    controller.postLove();
                    if (room != null && room.getStatus() == 2 && room.getStatusTitle().equals("full") && isLoved) {
                        Toast.makeText(this, "Anda akan mendapat notifikasi ketika kost ini kosong", Toast.LENGTH_LONG).show();
                    } else if (isLoved) {
                        Toast.makeText(this, "Kost berhasil di sukai", Toast.LENGTH_SHORT).show();
                    }
                }
                invalidateOptionsMenu();
            } else {
                redirectToLogin();
            }
            return true;
        } else if (id == R.id.action_share) {
            shareRoom();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void disableHardwareAcc() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    protected void enableHardwareAcc() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Subscribe
    public void onEvent(final AuthSocialDetailsResponse response) {
        if (response.getRequestCode() == 5) {
            if (response.isStatus()) {
                onSocialAuthSuccess();
            }
        }
    }

    @Subscribe
    public void onEvent(final JsonResponse response) {
        if (response.isStatus()) {
            Toast.makeText(app, "Data Terkirim", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onEvent(PropertyResponse response) {
        if (response.isStatus()) {
            if (response.getRequestCode() == 106) {
                room = response.getStory();
                isLoved = response.getStory().isLoveByMe();
                invalidateOptionsMenu();
                titleRoom = room.getRoomTitle();
                priceTitle = room.getPriceTitle();

                // Maps the gender code "0", "1" or "2" to a label; any other code leaves the
                // previous label unchanged.
                switch (room.getGender()) {
                    case "0":
                        gender = "Campur";
                        break;
                    case "1":
                        gender = "Putra";
                        break;
                    case "2":
                        gender = "Putri";
                        break;
                }

                setupToolbar();
                setupTransparentToolbar();
                webViewLoad();
            }
        }
    }

    private void redirectToLogin() {

    }

    private void onSocialAuthSuccess() {

    }

    private void shareRoom() {
        // Shares the room title and share URL separated by a newline; both are empty when room is
        // null, and other types do nothing.
        if (type == DETAILS || type == RELATED) {
            String title = "";
            String urlish = "";
            if (room != null) {
                title = room.getRoomTitle();
                urlish = room.getShareUrl();
            }
            final Intent intent = ShareProvider.createShareIntent(this, getString(R.string.app_name), getString(R.string.share_title), title + "\n" + urlish);
            app.sendEventToAnalytics("RoomShare", "clickAction", "share " + title, false);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void webViewLoad() {
        // Makes the WebView visible again after onError hid it, then reconfigures it; this runs on
        // every load or reload.
        if (webView.getVisibility() == View.GONE) {
            LogHelper.d("Visible WEbView");
            webView.setVisibility(View.VISIBLE);
        }

        webView.setWebChromeClient(new GITWebChromeClient(this) {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

        // On KitKat and later this turns on remote debugging for all WebViews in the process, not
        // just this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        query.id(R.id.reload).gone();

        // Outside TYPE_FULL the URL comes from params or from resolveUrl. appendAppVersion then
        // adds version query parameters for room screens; for example, room 42 gives the base
        // detail URL + "42?app_version=…&os=android&web_version=…".
        if (this.type != TYPE_FULL) {
            this.url = params != null ? params.getUrl() : resolveUrl();
        }
        this.url = appendAppVersion(this.url);

        Log.i(logTag, "Jockey URL " + this.url);

        if (!isUrlScheme && this.type != TYPE_FULL) {
            // Arguments are evaluated left to right, so the versioned this.url is loaded.
            // resolveUrl then sets this.url back to the unversioned address, and the headers are
            // signed for that address. Deep links to other hosts load with no headers.
            if (getIntent().getData() == null || isAppHost(this.url)) {
                this.webView.loadUrl(this.url, buildHeaders(this.resolveUrl()));
            } else {
                this.webView.loadUrl(this.url);
            }
            progressBar.setProgress(0);
        } else if (this.type == TYPE_FULL) {


            setupWebViewClient();
            progressBar.setProgress(0);
            this.webView.loadUrl(this.url);

        } else {
            setupWebViewClient();

            this.webView.loadUrl(this.schemeUrl);
        }
    }

    private void setupWebViewClient() {
        // Both overloads go through handleUrlLoading; the WebResourceRequest one is called on
        // Android N and later.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrlLoading(url);
            }

            @TargetApi(value = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return handleUrlLoading(url);
            }
        });
    }

    private boolean handleUrlLoading(String url) {
        // Any URL that contains the Play Store web address opens the store entry for this app's
        // own package, not the app in the link.
        if (url.contains("https://play.google.com/")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            return true;
        }

        // Returning false lets the WebView load the URL itself; true means it was handed to
        // another activity.
        if (this.openInBrowser) {
            final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            CoreActivity.Companion.openActivityWithUri(this, i);
            return true;
        }
        return false;
    }

    /**
     * False for a null url or a host-less url, because the constant's equals is given a null host.
     */
    private boolean isAppHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return ListURLs.Companion.getHOST_URL().equals(host) || ListURLs.Companion.getHOST_URL_MAMI().equals(host);
    }

    private String appendAppVersion(String url) {
        // Besides adding the version query, this also applies the transparent toolbar for room
        // screens. It always uses "?", so the url passed in is expected to have no query.
        if (type == DETAILS || type == RELATED) {
            setupTransparentToolbar();
            return url + "?app_version=" + app.getVersionCode() + "&os=android&web_version=" + app.getSessionManager().getWebVersion();
        }

        return url;
    }

    /**
     * Each case also stores its result in this.url. DETAILS or RELATED with no room gives an empty
     * string, and unknown types return an empty string too.
     */
    private String resolveUrl() {
        LogHelper.d("Jockey getUrl");
        String url = "";

        switch (type) {
            case POPUP:
                url = extrasBundle.getString(URL);
                this.url = url;
                return url;

            case DETAILS:
            case RELATED:
                if (room != null) {
                    url = ListURLs.Companion.getMAIN_BASE_MAMI_URL() + ListURLs.Companion.getDETAIL_VER2() + room.getId();
                }

                this.url = url;
                return url;

            case TYPE_FULL:
                url = getIntent().getExtras().getString("url");
                this.url = url;
                return url;
        }


        return "";
    }

    /**
     * Signs "GET <path> <seconds>", where path is the url without MAIN_BASE_URL + "/" and without
     * its query. For example, base/stories/12?x=1 at time t gives "GET stories/12 t". The header
     * is "GIT <signature>:<token>"; if signing fails, Authorization is sent empty.
     */
    private Map<String, String> buildHeaders(String url) {
        String path = url.replace(ListURLs.Companion.getMAIN_BASE_URL() + "/", "");
        // Uses > 0, so a path that starts with "?" is not trimmed.
        if (path.indexOf("?") > 0) {
            path = path.substring(0, path.indexOf("?"));
        }

        String authToken;
        // Unix time in seconds; the same value is signed and sent as X-GIT-Time, so the two stay
        // consistent.
        long xgitTime = System.currentTimeMillis() / 1000L;
        String stringToSign = "GET" + " " + path + " " + xgitTime;

        try {
            authToken = "GIT " + GITResponseHandler.encodeHeader(Constants.Companion.getCLIENT_API_KEY(), stringToSign) + ":" + app.getToken();
        } catch (Exception e) {
            authToken = "";
            e.printStackTrace();
        }

        Map<String, String> headers = new HashMap<>();

        headers.put("X-GIT-Time", xgitTime + "");
        headers.put("Authorization", authToken);
        return headers;
    }
}
