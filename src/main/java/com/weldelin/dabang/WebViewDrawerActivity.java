/*
 * Shows a web page inside a navigation-drawer screen and routes drawer taps to other screens.
 * afterViews reads the page URL from the launching intent, appends app query parameters, finds the
 * views, creates the controller and then calls webViewLoad, which configures the WebView and loads
 * the page, adding auth headers when the controller asks for them. The web client callbacks drive
 * the progress bar and the reload button, and URLs on other hosts are handed off to a VIEW intent.
 * Drawer entry 7 switches between login and logout, and the EventBus responses update the session
 * flags and that entry's label and icon.
 */
package com.weldelin.dabang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.login.LoginManager;
import com.weldelin.dabang.controllers.WebViewController;
import com.weldelin.dabang.core.CoreActivity;
import com.weldelin.dabang.interfaces.LoginLogoutDialogBehaviour;
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse;
import com.weldelin.dabang.network.responses.LogoutResponse;
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity;
import com.weldelin.template.activities.GITDrawerActivity;
import com.weldelin.template.entities.DrawerEntity;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.webs.GITWebChromeClient;
import com.weldelin.template.webs.GITWebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WebViewDrawerActivity extends GITDrawerActivity implements LoginLogoutDialogBehaviour, GITWebChromeClient.WebChromeListener, GITWebViewClient.UrlListener {

    /**
     * Extras key for the page URL; afterViews reads it without a null check, so the launching
     * intent must carry extras with this key.
     */
    public static final String KEY_URL = "url_web";

    private static final String TAG = WebViewDrawerActivity.class.getSimpleName();

    //Web View
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Created in afterViews before webViewLoad runs, because webViewLoad asks it about auth
     * headers; showLogOutDialog also uses it to send the logout request.
     */
    private WebViewController webViewController;
    /**
     * Starting URL with the app parameters already appended; overrideUrl compares against it so
     * this page always stays in the WebView.
     */
    private String url;


    @Override
    public void afterViews() {

        Bundle extras = getIntent().getExtras();
        // The appended parameters are part of the stored URL, so the loaded URL, the auth check
        // and the overrideUrl comparison all use the suffixed form.
        url = appendAppParams(extras.getString(KEY_URL));

        query.id(R.id.tv_title).text(getResources().getString(R.string.add_kost));

        webView = query.id(R.id.webView).getWebView();
        progressBar = (ProgressBar) query.id(R.id.progressBar).getView();
        progressBar.setMax(100);

        // Must exist before webViewLoad on the next lines, which calls isNeedAuth on it.
        webViewController = new WebViewController(app);

        setupActionBar();
        webViewLoad();

    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }


    /**
     * Public because onError binds the reload button to it by method name, so it runs again on
     * every retry; it hides that button and shows the WebView again, undoing onError.
     */
    public void webViewLoad() {
        query.id(R.id.reload).gone();
        webView.setVisibility(View.VISIBLE);
        // Both clients get this activity as listener, so page events arrive in overrideUrl,
        // pageFinished, onError, progress and closedWindow below.
        webView.setWebViewClient(new GITWebViewClient(this));
        webView.setWebChromeClient(new GITWebChromeClient(this));
        WebSettings webSettings = webView.getSettings();

        // Software rendering is chosen on every API level, since both branches set the same layer
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, HTTP resources may load inside an HTTPS page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The application cache is kept under this activity's cache directory.
        webView.getSettings().setAppCachePath(getCacheDir().getPath());
        webView.getSettings().setAppCacheEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(false);
        }

        Log.i(TAG, "url = " + url);

        // The controller decides from the full URL whether the request needs auth; when it does,
        // the headers it builds for that URL go along with the first load.
        if (webViewController.isNeedAuth(url)) {
            webView.loadUrl(url, webViewController.generateAuthHeader(url));
        } else {
            webView.loadUrl(url);
        }
    }


    /**
     * Adds '?' without checking, so the incoming URL must not carry its own query; e.g. a base URL
     * with code 42 and web version 3 becomes base?app_version=42&os=android&web_version=3.
     */
    private String appendAppParams(String url) {
        url += "?app_version=" + app.getVersionCode();
        url += "&os=android";
        url += "&web_version=" + app.getSessionManager().getWebVersion();

        return url;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_web_view_drawer;
    }

    @Override
    protected List<DrawerEntity> getMenu() {
        // The name and icon arrays are matched by index; getResourceId returns -1 for a slot with
        // no icon.
        String[] dataMenu = getResources().getStringArray(R.array.menu_drawer);
        TypedArray iconMenu = getResources().obtainTypedArray(R.array.menu_icons);

        List<DrawerEntity> menu = new ArrayList<>();
        for (int i = 0; i < dataMenu.length; i++) {
            DrawerEntity data = new DrawerEntity();
            data.setText(dataMenu[i]);

            data.setIconRes(iconMenu.getResourceId(i, -1));

            // The last drawer entry toggles between login and logout
            if (i == 7) {
                // The label shows the session state when the menu is built; the two onEvent
                // handlers change it later without rebuilding the menu.
                if (app.getSessionManager().isLogin()) {
                    data.setText(getString(R.string.logout));
                    data.setIconRes(R.drawable.logout_white);
                } else {
                    data.setText(getString(R.string.login));
                    data.setIconRes(R.drawable.login_white);
                }
            }

            menu.add(data);
        }
        // The TypedArray is recycled only after the loop, once every icon id has been read.
        iconMenu.recycle();

        return menu;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores clicks from any AdapterView other than the drawer list.
        if (parent.getId() == getDrawerList().getId()) {
            Intent intent = null;
            switch (position) {
                case 0:
                    // Starts a fresh MainSearchActivity when none is on the stack or mode is 2;
                    // otherwise finishing this screen is enough to return to it.
                    if (!app.isMainActivityOnStack() || mode == 2) {
                        intent = new Intent(this, MainSearchActivity.class);
                        // NEW_TASK with CLEAR_TOP clears any activities above an existing instance
                        // of the target; each navigating case finishes this screen afterwards.
                        intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.stay, R.anim.fly_out_down);
                        finish();
                    } else {
                        overridePendingTransition(R.anim.stay, R.anim.fly_out_down);
                        finish();
                    }
                    break;
                case 1:
                    app.sendNewEventToFirebase("History", "Nav. Drawer", "Click History");
                    intent = new Intent(this, HistoryActivity.class);
                    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                case 2:
                    app.sendNewEventToFirebase("Recommendation", "Nav. Drawer", "Click Recommend");
                    intent = new Intent(this, RecommendActivity.class);
                    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                case 3:
                    intent = new Intent(this, InfoActivity.class);
                    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                // Position 4 starts nothing, but the drawer is still closed below.
                case 4:
                    break;
                case 5:
                    intent = new Intent(this, SettingActivity.class);
                    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                case 6:
                    intent = new Intent(this, DashboardOwnerActivity.class);
                    app.sendNewEventToFirebase("Sidebar_Akun_Pemilik", "Akun Pemilik Kost - Sidebar", "Akun Pemilik Kost - Sidebar");
                    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                case 7:
                    // Chooses the dialog from the login state at tap time; as the last case it
                    // needs no break.
                    if (app.getSessionManager().isLogin()) {
                        showLogOutDialog();
                    } else {
                        showLoginDialog();
                    }
            }

            // Closes the drawer after any handled position, including 4 and 7.
            if (getDrawerLayout().isDrawerOpen(getDrawerList())) {
                getDrawerLayout().closeDrawer(getDrawerList());
            }
        }
    }

    /**
     * Has no body, so choosing Login from this screen opens nothing.
     */
    @Override
    public void showLoginDialog() {

    }

    @Override
    public void showLogOutDialog() {
        // The dialog cannot be cancelled; the positive button only sends the request, and its
        // result arrives later as a LogoutResponse event.
        AlertDialog.Builder alert = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        webViewController.postLogout();
                    }
                })
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        // Owners see a different logout message from regular users.
        if (app.getSessionManager().isLoginOwner()) {
            alert.setMessage(getString(R.string.logout_message_owner));
        } else {
            alert.setMessage(getString(R.string.logout_message_user));
        }
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing()) {
            alert.show();
        }


    }

    @Override
    public void dismissLoginDialog() {

    }

    @Override
    protected View getFooter() {
        return null;
    }

    @Subscribe
    public void onEvent(AuthSocialDetailsResponse data) {

        // Only responses with request code 5 belong to this screen; a failed status is ignored
        // without any message.
        if (data.getRequestCode() != 5) return;
        if (data.isStatus()) {
            app.getSessionManager().setLogin(true);
            dismissLoginDialog();

            if (getDrawerAdapter() != null) {
                // The count of 8 guarantees that index 7 exists and is the login/logout entry
                // built by getMenu.
                if (getDrawerAdapter().getCount() == 8) {
                    getDrawerAdapter().getItem(7).setText(getString(R.string.logout));
                    getDrawerAdapter().getItem(7).setIconRes(R.drawable.logout_white);
                    getDrawerAdapter().notifyDataSetChanged();
                }
            }
            Toast.makeText(this, "Berhasil Login", Toast.LENGTH_SHORT).show();
        }
    }


    @Subscribe
    public void onEvent(LogoutResponse data) {
        // Handles only request code 102, the logout posted from the dialog.
        if (data.getRequestCode() != 102) return;

        if (data.isStatus()) {
            // On success every local session flag is cleared and the social login session is
            // closed, then entry 7 switches back to Login.
            LoginManager.getInstance().logOut();
            app.getSessionManager().setLogin(false);
            app.getSessionManager().setIsConnectedChat(false);
            app.getSessionManager().setLoginOwner(false);
            if (getDrawerAdapter() != null) {
                if (getDrawerAdapter().getCount() == 8) {
                    getDrawerAdapter().getItem(7).setText(getString(R.string.login));
                    getDrawerAdapter().getItem(7).setIconRes(R.drawable.login_white);
                    getDrawerAdapter().notifyDataSetChanged();
                }
            }
            Toast.makeText(this, "Berhasil Logout", Toast.LENGTH_SHORT).show();
        } else {
            // When the server says sign-in is required, only the login flag and the social session
            // are cleared; the owner and chat flags stay as they were.
            if (data.getMeta().getMessage().equals("Authorization: Sign-in is required.")) {
                Toast.makeText(this, "Silahkan Login Ulang",
                        Toast.LENGTH_SHORT).show();
                LoginManager.getInstance().logOut();
                app.getSessionManager().setLogin(false);
            } else
                Toast.makeText(this, "Login Error 2131821438",
                        Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean overrideUrl(String url) {
        if (url != null) {
            try {
                // A parse failure is caught below and falls through to false, so the page then
                // loads in the WebView.
                String host = Uri.parse(url).getHost();
                // Returning false means that you are going to load this url in the webView itself
                if (!url.equals(this.url) && !ListURLs.Companion.getHOST_URL().equals(host) && !ListURLs.Companion.getHOST_URL_MAMI().equals(host)) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    CoreActivity.Companion.openActivityWithUri(this, intent);
                    finish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Null URLs, links on the two hosts and the start URL all load inside the WebView.
        return false;
    }


    @Override
    public void pageFinished(String url) {
        // The query and finishing checks keep late callbacks from touching views of a closing
        // activity.
        if (query != null && !isFinishing()) {
            query.id(progressBar).gone();
        }
    }

    @Override
    public void onError() {
        // Hides the WebView and replaces its content with an empty text page, so the error page is
        // not kept.
        query.id(R.id.webView).gone().getWebView().loadData("", "text/plain", "utf8");
        // The reload button calls webViewLoad by name, so that method must stay public with that
        // name.
        query.id(R.id.reload).visible().clicked(WebViewDrawerActivity.this, "webViewLoad");
    }

    @Override
    public void webViewLoading() {
        if (query != null && !isFinishing()) {
            query.id(progressBar).visible();
        }
    }

    @Override
    public void dismissWebViewLoading() {
        if (query != null && !isFinishing()) {
            query.id(progressBar).gone();
        }
    }

    @Override
    public void progress(int progress) {
        // The value goes straight to the bar, whose maximum afterViews sets to 100.
        setValue(progress);
    }

    @Override
    public void closedWindow(WebView webview) {
        // When the page closes its window, this screen finishes too.
        finish();
    }

    public void setValue(int progress) {
        progressBar.setProgress(progress);
    }
}
