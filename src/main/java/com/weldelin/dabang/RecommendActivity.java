/*
 * Runs the recommendation screen: a drawer-based activity that shows a paged list of recommended
 * rooms through SubscribeAdapter, with a banner header and a user header in the drawer. afterViews
 * sets up the toolbar, banner, touch margin, list and first load; list, banner and logout outcomes
 * arrive as EventBus responses filtered by request code. Drawer clicks log analytics events and
 * usually start another screen and finish this one. The adapter is registered with EventBus only
 * between onResume and onPause, and any load in flight is cancelled on pause. Results from login
 * (321) and the room web view (207) come back through onActivityResult.
 */
package com.weldelin.dabang;

import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.weldelin.dabang.adapters.SubscribeAdapter;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.LogoutController;
import com.weldelin.dabang.controllers.SettingController;
import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.dabang.entities.UserProfileEntity;
import com.weldelin.dabang.enums.LoginParamEnum;
import com.weldelin.dabang.helper.LogHelper;
import com.weldelin.dabang.helper.LoginManagerDabang;
import com.weldelin.dabang.interfaces.LoginLogoutDialogBehaviour;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.dabang.network.responses.HomeResponse;
import com.weldelin.dabang.network.responses.LogoutResponse;
import com.weldelin.dabang.network.responses.SubscribeRecommendResponse;
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity;
import com.weldelin.template.activities.GITDrawerActivity;
import com.weldelin.template.entities.DrawerEntity;
import com.weldelin.template.entities.PhotoUrlEntity;
import com.weldelin.template.entities.PosterEntity;
import com.weldelin.template.entities.UserEntity;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.ErrorResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the login and logout dialog target for the drawer, so opening login, confirming logout
 * and rebuilding the header after either all happen here.
 */
public class RecommendActivity extends GITDrawerActivity implements LoginLogoutDialogBehaviour {

    public static final String TAG = RecommendActivity.class.getSimpleName();

    private RemoteConfig remoteConfig;
    private DabangApp app;
    private UserProfileEntity userProfile;
    private SettingController settingController;
    private ProgressBar loadingProgress;
    private int badgeCount;
    private SubscribeAdapter subscribeAdapter;
    private LogoutController logoutController;
    /**
     * Set by determineScreenDensity to 90 or 240 and used by dispatchTouchEvent to shrink the
     * drawer hit rectangle's width and extend its height.
     */
    private int drawerTouchMargin;
    /**
     * Becomes true when an ACTION_UP lands outside the drawer rectangle while the drawer is open;
     * it lets the next down and move events pass straight through and, while set, makes
     * dispatchTouchEvent close the drawer.
     */
    private boolean outsideDrawerTouch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // app and remoteConfig are assigned before super.onCreate, so they are already set if the
        // base class calls getMenu or afterViews, both of which read app, from within its own
        // onCreate.
        app = (DabangApp) getApplication();
        remoteConfig = app.getRemoteConfig();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_recommend;
    }

    @Override
    protected View getFooter() {
        return null;
    }

    @Override
    public void afterViews() {
        // Toolbar setup also installs the drawer listener that locks the drawer open, and
        // dispatchTouchEvent depends on drawerTouchMargin being set here before any touch arrives.
        setupToolbar();
        initBannerHeader();
        determineScreenDensity();

        // showLogOutDialog uses this controller, so it must exist before the drawer can offer
        // logout.
        logoutController = new LogoutController(app);

        // A launch carrying a data URI sets mode 2, which changes how back and the Search Map item
        // behave; the notification extra only adds an analytics event.
        if (getIntent().getData() != null) {
            if (getIntent().hasExtra(SplashActivity.FROM_NOTIF)) {
                app.sendNewEventToFirebase("Notif_Recommend", "Recommend",
                        "Click Notif Recommendasi");
            }
            mode = 2;
        } else {
            mode = 1;
        }

        // With nobody logged in the header is left as the base class builds it; bindUserProfile is
        // called again later after login, logout or a settings change.
        if (app.getSessionManager().isLogin() || app.getSessionManager().isLoginOwner()) {
            bindUserProfile();
        }

        // Init progress view when content is loading
        loadingProgress = (ProgressBar) query.id(R.id.progress_loading_subscribe).getView();
        subscribeAdapter = new SubscribeAdapter(this);
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(this);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_grey));
        final RecyclerView recyclerView =
                (RecyclerView) query.id(R.id.recycler_view_subscribe).getView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(rvLayoutManager);
        recyclerView.addItemDecoration(new com.weldelin.dabang.helper.DividerItemDecoration(this, 1));
        // Reaching the bottom of the list calls onBottom, which loads the next page.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false whenever the list cannot move further down,
                // including when it is shorter than the screen, so onBottom may run on several
                // state changes while the bottom is showing.
                if (!recyclerView.canScrollVertically(1)) onBottom();
            }
        });
        recyclerView.setAdapter(subscribeAdapter);

        // First page load; the same path is reused by the retry view, which calls loadData by
        // name.
        loadData();
    }

    @Override
    protected List<DrawerEntity> getMenu() {
        // Titles and icons are parallel arrays read by the same index, so both resources must have
        // their entries in the same order.
        String[] menuTitle = getResources().getStringArray(R.array.menu_drawer);
        TypedArray menuIcon = getResources().obtainTypedArray(R.array.menu_icons);

        DrawerEntity menu;
        List<DrawerEntity> menuItem = new ArrayList<>();

        for (int i = 0; i < menuTitle.length; i++) {
            menu = new DrawerEntity();
            menu.setText(menuTitle[i]);
            // getResourceId returns -1 when the icon array has no resource at index i.
            menu.setIconRes(menuIcon.getResourceId(i, -1));

            // The badge goes on index 4 only for a logged-in user or owner; logged-out users never
            // see it.
            if (app.getSessionManager().isLoginOwner() || app.getSessionManager().isLogin()) {
                if (i == 4) {
                    menu.setBadgeCount(badgeCount);
                }
            }

            // Index 3 is the entry marked as the current screen, with the white recommendation
            // icon replacing its normal one.
            if (i == 3) {
                menu.setSelected(true);
                menu.setIconRes(R.drawable.rekomendasi_white);
            }

            // The entry titled with the login string becomes a logout entry once a session exists;
            // owners get the owner logout text, users the plain one, and both get the logout icon.
            if (menuTitle[i].equals(getString(R.string.login))) {
                if (!app.getSessionManager().isLogin() && !app.getSessionManager().isLoginOwner()) {
                    menu.setText(getString(R.string.login));
                    menu.setIconRes(R.drawable.login_white);
                } else {
                    if (app.getSessionManager().isLoginOwner()) {
                        menu.setText(getString(R.string.logout_owner));
                    } else {
                        menu.setText(getString(R.string.logout));
                    }
                    menu.setIconRes(R.drawable.logout_white);
                }
            }

            menuItem.add(menu);
        }

        // The TypedArray is recycled only after the loop has read every icon; it must not be
        // touched after this call.
        menuIcon.recycle();
        return menuItem;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Only clicks from the drawer list are routed by position; clicks from any other
        // AdapterView skip straight to the drawer-close check.
        if (parent.getId() == getDrawerList().getId()) {
            switch (position) {
                case 1: {
                    app.sendNewEventToFirebase("SearchMap", "Nav. Drawer",
                            "Click Search Map");
                    app.sendEventToAnalytics("SearchMap", "Nav. Drawer",
                            "ClickSearchMap", true);
                    // If the main search screen is already on the stack and this screen was not
                    // opened from a URI, finishing is enough to reveal it; otherwise a new search
                    // screen is started and this one finishes.
                    if (app.isMainActivityOnStack() && mode != 2) {
                        overridePendingTransition(R.anim.stay, R.anim.fly_out_down);
                        finish();
                    } else {
                        startActivity(new Intent(this, MainSearchActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        overridePendingTransition(R.anim.stay, R.anim.fly_out_down);
                        finish();
                    }
                    break;
                }
                case 2: {
                    app.sendNewEventToFirebase("Booking", "Nav. Drawer",
                            "Click Booking");
                    app.sendEventToAnalytics("Booking",
                            "Nav. Drawer", "ClickBooking", true);
                    startActivity(new Intent(this, BookingTenantActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                }
                case 3: {
                    app.sendNewEventToFirebase("History", "Nav. Drawer",
                            "Click History");
                    app.sendEventToAnalytics("History", "Nav. Drawer",
                            "ClickHistory", true);
                    startActivity(new Intent(this, HistoryActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                }
                // Recommendation is the current screen, so this entry only logs events and leaves
                // the activity as it is.
                case 4: {
                    app.sendNewEventToFirebase("Recommendation", "Nav. Drawer",
                            "Click Recommend");
                    app.sendEventToAnalytics("Recommendation",
                            "Nav. Drawer", "Click Recommend", true);
                    break;
                }
                case 5: {
                    app.sendNewEventToFirebase("ChatDormelor",
                            "Nav. Drawer", "chatIntoListGroup");
                    app.sendEventToAnalytics("ChatDormelor", "Nav. Drawer",
                            "chatIntoListGroup", true);

                    // Logged-out users are sent to login with the CHAT parameter; an owner without
                    // premium gets a toast and the early return also skips closing the drawer;
                    // other logged-in users fall through to the break.
                    if (!app.getSessionManager().isLogin() && !app.getSessionManager().isLoginOwner()) {
                        startLogin(LoginParamEnum.CHAT);
                    } else if (app.getSessionManager().isLoginOwner()
                            && !app.getSessionManager().isOwnerPremium()) {
                        Toast.makeText(this, "Hanya Akun premium yang bisa akses menu ini...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    break;
                }
                case 6: {
                    app.sendNewEventToFirebase("ChatDormelor", "Nav. Drawer",
                            "chatIntoCS");
                    app.sendEventToAnalytics("ChatDormelor",
                            "Nav. Drawer", "chatIntoCS", true);

                    // The customer-service chat needs a session, so logged-out users go to login
                    // with CHAT_CS and everyone else goes to openChatCs.
                    if (!app.getSessionManager().isLogin() && !app.getSessionManager().isLoginOwner()) {
                        startLogin(LoginParamEnum.CHAT_CS);
                    } else {
                        openChatCs();
                    }

                    break;
                }
                case 7: {
                    // The remote config flag chooses between the native form and the web form; on
                    // the native path the intent extra tells the form whether it was opened by an
                    // owner or not.
                    if (remoteConfig.getBoolean("form_kost_is_native")) {
                        Intent intent = new Intent(this, FormKostV2Activity.class);
                        if (app.getSessionManager().isLoginOwner()) {
                            app.sendNewEventToFirebase("Pemilik_Add_Iklan", "Nav. Drawer",
                                    "TambahIklan");
                            app.sendEventToAnalytics("PemilikAddIklan",
                                    "Nav. Drawer", "TambahIklan", true);
                            intent.putExtra("key_form_owner", true);
                        } else {
                            app.sendNewEventToFirebase("Pengguna_Add_Iklan", "Nav. Drawer",
                                    "TambahIklan");
                            app.sendEventToAnalytics("PenggunaAddIklan",
                                    "Nav. Drawer", "TambahIklan", true);
                            intent.putExtra("key_form_agen", true);
                        }
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else {
                        startActivity(new Intent(this, WebViewDrawerActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("url_web", ListURLs.Companion.getWEB_FORM_KOST()));
                    }

                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                }
                case 8: {
                    app.sendNewEventToFirebase("Setting", "Nav. Drawer",
                            "intoSettingAction");
                    app.sendEventToAnalytics("Setting", "Nav. Drawer",
                            "intoSettingAction", true);
                    startActivity(new Intent(this, SettingActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                    finish();
                    break;
                }
            }
        }

        // The drawer is closed after every handled position except the non-premium owner case,
        // which returned above.
        if (getDrawerLayout().isDrawerOpen(getDrawerList()))
            getDrawerLayout().closeDrawer(getDrawerList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so the adapter receives EventBus
        // events only while this screen is in the foreground.
        EventBus.getDefault().register(subscribeAdapter);
    }

    @Override
    public void onPause() {
        // A page load still running when the screen pauses is cancelled before the adapter stops
        // receiving events, so its result is not left unhandled.
        if (subscribeAdapter.isLoading) {
            subscribeAdapter.cancelLoading();
        }
        EventBus.getDefault().unregister(subscribeAdapter);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 207 is the request code used when a room opens in WebViewActivity; the returned room
        // replaces the matching entry in the list only when the change extra is present and
        // non-null.
        if (requestCode == 207
                && resultCode == RESULT_OK) {
            if (data.getExtras().containsKey("change")) {
                if (data.getExtras().get("change") != null) {
                    PropertyEntity change = data.getParcelableExtra("change");
                    subscribeAdapter.changeRoom(change);
                }
            }
        } else if (requestCode == 321
                && resultCode == RESULT_OK) {
            // 321 is the request code used by startLogin, so this branch runs after a successful
            // login from any drawer entry or from showLoginDialog.
            settingController = new SettingController(app);
            // After login returns OK, the header is rebuilt from userProfile when set, otherwise
            // from the session values.
            bindUserProfile();
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        // Both loading toggles are skipped while the activity is finishing, so late callbacks do
        // not touch views that are going away.
        if (!isFinishing()) {
            query.id(loadingProgress).visible();
        }
    }

    @Override
    public void dismissLoading() {
        if (!isFinishing()) {
            query.id(loadingProgress).gone();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only a second back press leaves the screen.
        if (getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            getDrawerLayout().closeDrawer(GravityCompat.START);
        } else {
            // With mode 2 there may be nothing behind this screen, so back opens the search screen
            // instead, and this activity finishes, so back from the search screen does not return here.
            if (mode == 2) {
                startActivity(new Intent(this, MainSearchActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void showLoginDialog() {
        // Login is a separate page rather than a dialog; its result returns under request code 321
        // to onActivityResult.
        startLogin(LoginParamEnum.DEFAULT);
    }

    @Override
    public void dismissLoginDialog() {
    }

    private void startLogin(LoginParamEnum loginParam) {
        LoginManagerDabang.openLoginPage(this, loginParam, 321);
    }

    @Override
    public void showLogOutDialog() {
        // The dialog cannot be cancelled by tapping outside; only the two buttons close it, and
        // the positive one starts the logout request whose response is handled by
        // onEvent(LogoutResponse) for request code 102.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoutController.postLogout();
                    }
                })
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        if (app.getSessionManager().isLoginOwner()) {
            builder.setMessage(getString(R.string.logout_message_owner));
        } else {
            builder.setMessage(getString(R.string.logout_message_user));
        }
        // The dialog is shown only while the activity is not finishing, since showing it on a
        // finishing activity would fail.
        if (!isFinishing()) {
            builder.show();
        }
    }

    @SuppressLint("LogNotTimber")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drawer is locked open by the listener set in setupToolbar, so DrawerLayout itself
        // will not close it on an outside tap; this method closes it instead, and only while it is
        // open does an ACTION_UP get hit-tested.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (!getDrawerLayout().isDrawerOpen(getDrawerList())) {
                return super.dispatchTouchEvent(ev);
            }
            // The on-screen location is read first, so left, top, right and bottom all include the
            // layout's screen offset. Example: a 1080x1920 layout at offset 0 with a margin of 240
            // gives right 840 and bottom 2160.
            View contentDrawer = getDrawerLayout();
            int[] drawerPos = new int[2];
            contentDrawer.getLocationOnScreen(drawerPos);
            int left = drawerPos[0];
            int top = drawerPos[1];
            int right = left + (contentDrawer.getWidth() - drawerTouchMargin);
            int bottom = top + (contentDrawer.getHeight() + drawerTouchMargin);
            Rect rect = new Rect(drawerPos[0], drawerPos[1], right, bottom);
            Log.i(TAG, "dispatchTouchEvent: WidthxHeight " + contentDrawer.getWidth() + "x" + contentDrawer.getHeight());
            Log.i(TAG, "dispatchTouchEvent: ContentDrawer " + drawerPos[0] + ":" + drawerPos[1] + ":" + right + ":" + bottom);
            Log.i(TAG, "dispatchTouchEvent: Rect " + rect.width() + ":" + rect.height());
            Log.i(TAG, "dispatchTouchEvent: Event " + ev.getX() + ":" + ev.getY());
            // Example: with the rectangle 0,0 to 840,2160, an up at x 900 sets the flag and the
            // drawer closes below, while an up at x 500 clears it.
            outsideDrawerTouch = !rect.contains((int) ev.getX(), (int) ev.getY());
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN && outsideDrawerTouch) {
            outsideDrawerTouch = false;
            return super.dispatchTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && outsideDrawerTouch) {
            return super.dispatchTouchEvent(ev);
        }

        // Reached by the outside ACTION_UP itself and by any other event while the flag is still
        // set, which closes the open drawer.
        if (outsideDrawerTouch && getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            getDrawerLayout().closeDrawer(GravityCompat.START);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Subscribe
    public void onEvent(SubscribeRecommendResponse subscribeRecommendResponse) {
        // Only responses with request code 11 are handled; a successful one toggles the
        // empty-state view from its count, so a count of 0 or less shows it, and refreshes the
        // drawer list so its entries are redrawn.
        if (subscribeRecommendResponse.getRequestCode() == 11) {
            if (subscribeRecommendResponse.isStatus()) {
                if (subscribeRecommendResponse.getCount() <= 0) {
                    showZeroState();
                } else {
                    hideZeroState();
                }
                if (getDrawerAdapter() != null) {
                    getDrawerAdapter().notifyDataSetChanged();
                }
            } else {
                // The retry view's click is bound by the method name string "loadData", so that
                // public method must keep its name and signature.
                query.id(R.id.rl_retry_subscribe).visible()
                        .clicked(this, "loadData");
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(ErrorResponse errorResponse) {
        // An error for the same list request code shows the same retry view as a failed status.
        if (errorResponse.getRequestCode() == 11) {
            query.id(R.id.rl_retry_subscribe).visible()
                    .clicked(this, "loadData");
        }
    }

    @Subscribe
    public void onEvent(HomeResponse homeResponse) {
        // Posters from a successful response with request code 112 are serialized to JSON and
        // cached in the session, then initBannerHeader reads them back as a list of PosterEntity
        // to build the header.
        if (homeResponse.getRequestCode() == 112) {
            if (homeResponse.isStatus()) {
                Gson gson = new Gson();
                String jsonInString = gson.toJson(homeResponse.getHomes().getPosters());
                app.getSessionManager().setBannerInfo(jsonInString);
                initBannerHeader();
            } else {
                Toast.makeText(this, "Gagal Load Banner", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(Bundle bundle) {
        // A room click from the list opens either the native detail screen or the web view;
        // Integer.parseInt throws NumberFormatException if the room id is not numeric, and only
        // the web view path is started for result 207.
        if (bundle.containsKey("RECOMMEND_ROOM")) {
            PropertyEntity data = bundle.getParcelable("RECOMMEND_ROOM");

            if (data != null) {
                if (app.getSessionManager().isDetailRoomNative()) {
                    Intent intent = new Intent(this, RoomDetailActivity.class);
                    intent.putExtra("room_id", Integer.parseInt(data.getId()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("rooms", data);
                    startActivityForResult(intent, 207);
                }
            }
        } else if (bundle.containsKey("key_profile")) {
            // isLogin is checked before isLoginOwner, so a session that has both flags set opens
            // the user profile rather than the owner dashboard; with neither flag set the login
            // page opens.
            if (app.getSessionManager().isLogin()) {
                app.getSessionManager().setFirstOpenUser(false);
                app.sendNewEventToFirebase("Sidebar_Akun_Pengguna", "Akun Pengguna Iklan - Sidebar",
                        "Akun Pengguna Iklan - Sidebar");
                app.sendEventToAnalytics("SidebarAkunPengguna",
                        "AkunPenggunaIklan", "clickPenggunaIklan", true);
                startActivity(new Intent(this,
                        UserProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                finish();
            } else if (app.getSessionManager().isLoginOwner()) {
                app.sendNewEventToFirebase("Sidebar_Akun_Pemilik", "Akun Pemilik Iklan - Sidebar",
                        "Akun Pemilik Iklan - Sidebar");
                app.sendEventToAnalytics("SidebarAkunPemilik",
                        "AkunPemilikIklan", "clickPemilikIklan", true);
                startActivity(new Intent(this,
                        DashboardOwnerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                finish();
            } else {
                app.sendNewEventToFirebase("LoginAction",
                        "MainSearch", "ShowLoginDialog");
                app.sendEventToAnalytics("LoginAction", "MainSearch",
                        "ShowLoginDialog", true);
                showLoginDialog();
            }
        } else if (bundle.containsKey("key_setting_action")) {
            // A settings change rebuilds both the user header and the banner only when the flag in
            // the bundle is true.
            if (bundle.getBoolean("key_setting_action")) {
                bindUserProfile();
                initBannerHeader();
            }
        }
    }

    @Subscribe
    public void onEvent(LogoutResponse logoutResponse) {
        // Only request code 102 is handled; on success the Facebook session and the listed session
        // flags are cleared before the header is rebuilt, and that rebuild shows the logged-out
        // header only if the owner flag is also false.
        if (logoutResponse.getRequestCode() == 102) {
            if (logoutResponse.isStatus()) {
                LoginManager.getInstance().logOut();
                app.getSessionManager().setLogin(false);
                app.getSessionManager().setIsConnectedChat(false);
                app.getSessionManager().setSafeBooking(false);
                Toast.makeText(this, "Berhasil Logout", Toast.LENGTH_SHORT).show();
                bindUserProfile();
            } else {
                // The meta message is compared by exact string; only the sign-in-required text
                // clears the login, and any other failure just shows a toast.
                if (logoutResponse.getMeta().getMessage().equals("Authorization: Sign-in is required.")) {
                    Toast.makeText(this, "Silahkan Login Ulang", Toast.LENGTH_SHORT).show();
                    LoginManager.getInstance().logOut();
                    app.getSessionManager().setLogin(false);
                } else {
                    Toast.makeText(this, "Login Error 2131821438", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            // Opening the drawer locks it open and closing unlocks it, so while it is open only
            // the toolbar button, back, a drawer item or dispatchTouchEvent close it.
            getDrawerLayout().addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });

            // The navigation icon toggles the drawer on the START edge, opening it when closed and
            // closing it when open.
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
                        getDrawerLayout().closeDrawer(GravityCompat.START);
                    } else {
                        getDrawerLayout().openDrawer(GravityCompat.START);
                    }
                }
            });
        }
    }

    @SuppressLint("LongLogTag")
    private void determineScreenDensity() {
        // High, medium and low density all give a margin of 90; any other value, for example 320
        // for xhdpi, gives 240.
        int dpi = app.getSessionManager().getDensity();
        if (dpi == DisplayMetrics.DENSITY_HIGH) {
            drawerTouchMargin = 90;
            Log.i(TAG, "determineScreenDensity: High");
        } else if (dpi == DisplayMetrics.DENSITY_MEDIUM) {
            drawerTouchMargin = 90;
            Log.i(TAG, "determineScreenDensity: Medium");
        } else if (dpi == DisplayMetrics.DENSITY_LOW) {
            drawerTouchMargin = 90;
            Log.i(TAG, "determineScreenDensity: Low");
        } else {
            drawerTouchMargin = 240;
        }
    }

    private void initBannerHeader() {
        // When no banner JSON is cached only a SettingController is created and no header is built
        // here; the HomeResponse handler builds it after caching posters.
        if (TextUtils.isEmpty(app.getSessionManager().getBannerInfo())) {
            settingController = new SettingController(app);
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PosterEntity>>() {
            }.getType();
            List<PosterEntity> posterDataList = gson.fromJson(app.getSessionManager().getBannerInfo(),
                    type);
            initiateBannerHeader(posterDataList);
        }
    }

    private void prepareChatSession() {
    }

    private void openChatCs() {
        String nameToListUser;

        // An owner with a stored name takes precedence and marks the owner chat session ready;
        // otherwise a logged-in user is labelled by name, or by user id when the name is empty.
        if (app.getSessionManager().isLoginOwner()
                && !TextUtils.isEmpty(app.getSessionManager().getOwnerName())) {

            if (app.getSessionManager().isLogin() &&
                    !app.getSessionManager().isReadyApplozicOwner()) {
                //Session Not ready
                prepareChatSession();
                app.getSessionManager().setReadyApplozicOwner(true);
            }
            nameToListUser = app.getSessionManager().getOwnerName()
                    + ": " + "CS Kostify";
            LogHelper.d("Load Session " + nameToListUser);

        } else if (app.getSessionManager().isLogin()) {

            if (!TextUtils.isEmpty(app.getSessionManager().getNameUser())) {
                nameToListUser = app.getSessionManager().getNameUser()
                        + ": " + "CS Kostify";
            } else {
                nameToListUser = app.getSessionManager().getUserId()
                        + ": " + "CS Kostify";
            }

        }

    }

    /**
     * Picks one element uniformly with a new Random each call; an empty array makes nextInt(0)
     * throw IllegalArgumentException.
     */
    public static int getRandom(int[] array) {
        int rnd = new Random().nextInt(array.length);
        return array[rnd];
    }

    public void loadData() {
        // Hides the info and retry views before clearing the list and loading from the start, so a
        // retry always begins a fresh first page.
        query.id(R.id.rl_info_subscribe).gone();
        query.id(R.id.rl_retry_subscribe).gone();
        subscribeAdapter.clearAndLoad();
    }

    public void onBottom() {
        // Unlike loadData this appends the next page without clearing or hiding any view.
        subscribeAdapter.load();
    }

    private void showZeroState() {
        query.id(R.id.rl_zero).visible();
    }

    private void hideZeroState() {
        query.id(R.id.rl_zero).gone();
    }

    /**
     * The header source has a fixed precedence: a pending userProfile, then the session values
     * when logged in as user or owner, then an empty user with a null name and null small photo.
     */
    private void bindUserProfile() {
        UserEntity user = new UserEntity();
        PhotoUrlEntity photo = new PhotoUrlEntity();

        if (userProfile != null) {
            Log.i(TAG, "bindUserProfile: Setup after Login ... ");
            if (userProfile.getName() != null) {
                user.setName(userProfile.getName());
            } else {
                // A profile with no name falls back to the default display name, while a profile
                // without a photo leaves the header user with no photo at all.
                user.setName("Pengguna Kostify");
            }
            if (userProfile.getPhoto() != null) {
                photo.setLarge(userProfile.getPhoto().getLarge());
                photo.setMedium(userProfile.getPhoto().getMedium());
                photo.setReal(userProfile.getPhoto().getReal());
                photo.setSmall(userProfile.getPhoto().getSmall());
                user.setPhoto(photo);
            }
            // The profile is consumed once, so later rebuilds fall back to the session values.
            userProfile = null;
        } else if (app.getSessionManager().isLogin()
                || app.getSessionManager().isLoginOwner()) {
            photo.setSmall(app.getSessionManager().getPhotoUser());
            user.setName(app.getSessionManager().getNameUser());
            user.setPhoto(photo);
        } else {
            photo.setSmall(null);
            user.setName(null);
            user.setPhoto(photo);
        }
        updateDrawerHeader(user);
    }

    @NonNull
    @Override
    public int[] getReleasedResource() {
        // An empty array, so this screen lists no resources to release.
        return new int[0];
    }
}
