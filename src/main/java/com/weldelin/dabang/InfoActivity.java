/*
 * Runs an info screen inside the shared navigation drawer. The screen holds a RecyclerView fed by
 * HomeAdapter, a poster banner, and drawer rows that route to other screens and switch between
 * login and logout. Results arrive as EventBus events: HomeResponse and ErrorResponse with request
 * code 112 drive the loading and retry views, while LogoutResponse with code 102 and
 * AuthSocialDetailsResponse with code 5 update the session and the account row. Poster JSON is
 * stored in the session and read back, so the banner can show the cached copy before a fresh
 * response arrives. Login screens are started with request code 321, and onActivityResult then
 * rewrites the account row and the drawer header.
 */
package com.weldelin.dabang;

import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.facebook.login.LoginManager;
import com.weldelin.dabang.adapters.HomeAdapter;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.LogoutController;
import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.dabang.entities.UserProfileEntity;
import com.weldelin.dabang.enums.LoginParamEnum;
import com.weldelin.dabang.helper.LogHelper;
import com.weldelin.dabang.helper.LoginManagerDabang;
import com.weldelin.dabang.interfaces.LoginLogoutDialogBehaviour;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession;
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse;
import com.weldelin.dabang.network.responses.HomeResponse;
import com.weldelin.dabang.network.responses.LogoutResponse;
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
 * Extends the drawer template by supplying the layout, menu rows, click routing and header data.
 * Implements the login/logout callbacks, where login opens a separate screen through openLogin
 * rather than showing a dialog.
 */
public class InfoActivity extends GITDrawerActivity implements LoginLogoutDialogBehaviour {

    private static final String logTag = InfoActivity.class.getSimpleName();
    /**
     * Created in afterViews and registered as an EventBus subscriber only while the activity is
     * resumed.
     */
    private HomeAdapter homeAdapter;
    private DabangApp dabangApp;
    /**
     * Badge value copied onto drawer row 4 for logged-in users when the menu is built and after a
     * social login; logout sets that row's badge to 0 instead.
     */
    private int badgeCount;
    private RemoteConfig remoteConfig;
    private LogoutController logoutController;
    /**
     * One-shot profile for the drawer header: refreshDrawerHeader prefers it over session data
     * when it is non-null, then clears it.
     */
    private UserProfileEntity userProfile;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_info;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[]{};
    }


    @Override
    protected View getFooter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate, so any callback the superclass triggers
        // during creation, such as getMenu reading the session, finds them set.
        dabangApp = (DabangApp) getApplication();
        remoteConfig = dabangApp.getRemoteConfig();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        setupToolbar();
        loadBannerFromSession();
        logoutController = new LogoutController(dabangApp);

        // Mode 2 marks a launch that carried intent data and mode 1 a plain launch. openSearch and
        // onBackPressed check it later to decide whether to start search anew.
        if (getIntent().getData() != null)
            mode = 2;
        else mode = 1;

        // The header is filled from the session only for a logged-in seeker or owner; otherwise it
        // is left as is here.
        if (dabangApp.getSessionManager().isLogin() || dabangApp.getSessionManager().isLoginOwner()) {
            refreshDrawerHeader();
        }

        // The adapter must exist before loadData, because loadData calls clearAndLoad on it.
        homeAdapter = new HomeAdapter(this);
        loadData();
        RecyclerView recyclerView = (RecyclerView) query.id(com.weldelin.mami.kos.R.id.recyclerView).getView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(homeAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) turns false once the list cannot move further down. Any
                // scroll state change at that point calls onBottom, which asks the adapter to
                // load.
                if (!recyclerView.canScrollVertically(1)) onBottom();
            }
        });

    }

    /**
     * Drawer wiring happens only when an action bar exists. Without one, neither the lock listener
     * nor the toolbar toggle is installed.
     */
    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);

            getDrawerLayout().addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    // Locking the drawer open stops a swipe from closing it. It then closes
                    // through the toolbar button, a back press or an item click, and
                    // onDrawerClosed unlocks it again.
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

            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation icon toggles the start drawer, and it is the one tap target
                    // for both opening and closing it.
                    if (getDrawerLayout().isDrawerOpen(Gravity.START))
                        getDrawerLayout().closeDrawer(Gravity.START);
                    else getDrawerLayout().openDrawer(Gravity.START);
                }
            });
        }
    }

    /**
     * Builds one row per entry of menu_drawer, with the icon at the same index in menu_icons, and
     * then adjusts three kinds of rows: the badge row, the highlighted row and the account row.
     */
    @Override
    protected List<DrawerEntity> getMenu() {
        String[] menuText = getResources().getStringArray(R.array.menu_drawer);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.menu_icons);
        List<DrawerEntity> listDrawer = new ArrayList<>();

        for (int i = 0; i < menuText.length; i++) {
            DrawerEntity listMenu = new DrawerEntity();
            listMenu.setText(menuText[i]);
            // If the icon array has no resource at this index, getResourceId returns the -1
            // fallback.
            listMenu.setIconRes(typedArray.getResourceId(i, -1));

            // The badge is only set for a logged-in seeker or owner, so signed-out users see row 4
            // without a count.
            if (dabangApp.getSessionManager().isLoginOwner() || dabangApp.getSessionManager().isLogin()) {
                if (i == 4) {
                    listMenu.setBadgeCount(badgeCount);
                }
            }

            // Row 8 is drawn selected and gets a white info icon, replacing the one from
            // menu_icons.
            if (i == 8) {
                listMenu.setSelected(true);
                listMenu.setIconRes(R.drawable.info_white);
            }

            // The account row is found by its text matching the login string, not by index. It is
            // relabelled as owner logout or seeker logout with a logout icon, or kept as login
            // when nobody is signed in.
            if (menuText[i].equals(getString(R.string.login))) {
                if (dabangApp.getSessionManager().isLogin() || dabangApp.getSessionManager().isLoginOwner()) {
                    if (dabangApp.getSessionManager().isLoginOwner()) {
                        listMenu.setText(getString(R.string.logout_owner));
                    } else
                        listMenu.setText(getString(R.string.logout));
                    listMenu.setIconRes(R.drawable.logout_white);
                } else {

                    listMenu.setText(getString(R.string.login));
                    listMenu.setIconRes(R.drawable.login_white);


                }
            }
            listDrawer.add(listMenu);
        }
        // A TypedArray must be recycled after use, so this runs once the loop has read every icon.
        typedArray.recycle();
        return listDrawer;
    }

    /**
     * Only clicks from the drawer list are dispatched by row position. Rows 0 and 9, and any
     * position past 11, do nothing, but an open drawer is closed after any click.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == getDrawerList().getId()) {
            switch (position) {
                case 1:
                    openSearch();
                    break;
                case 2:
                    openBooking();
                    break;
                case 3:
                    openHistory();
                    break;
                case 4:
                    openRecommendation();
                    break;
                case 5:
                    showOwnerPremiumToast();
                    break;
                case 6:
                    openChatOrLogin();
                    break;
                case 7:
                    openFormKost();
                    break;
                case 8:
                    openOwnerDashboard();
                    break;
                case 10:
                    openSettings();
                    break;
                case 11:
                    handleAccountClick();
                    break;
            }
        }
        if (getDrawerLayout().isDrawerOpen(getDrawerList()))
            getDrawerLayout().closeDrawer(getDrawerList());
    }

    private void openSearch() {
        // With the main activity already on the stack and a plain launch (mode 1), finishing is
        // enough to reveal it. Otherwise, for example mode 2 after a launch with data, a new
        // search screen is started with CLEAR_TOP before finishing.
        if (dabangApp.isMainActivityOnStack() && mode != 2) {
            overridePendingTransition(R.anim.stay, R.anim.fly_out_down);
            finish();
        } else {
            Intent intent = new Intent(InfoActivity.this, MainSearchActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.stay, R.anim.fly_out_down);
            finish();
        }
    }

    /**
     * Each navigation helper below starts its target with NEW_TASK and CLEAR_TOP and then finishes
     * this activity, so the info screen is not left underneath. The override picks the slide
     * animation.
     */
    private void openBooking() {
        Intent intent = new Intent(this, BookingTenantActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
        finish();
    }

    private void openHistory() {
        // The History click is recorded through dabangApp before navigating, and
        // openRecommendation and openOwnerDashboard follow the same pattern.
        dabangApp.sendNewEventToFirebase("History", "Nav. Drawer", "Click History");

        Intent intent = new Intent(this, HistoryActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
        finish();
    }

    private void openRecommendation() {
        dabangApp.sendNewEventToFirebase("Recommendation", "Nav. Drawer", "Click Recommend");

        Intent intent = new Intent(this, RecommendActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
        finish();
    }

    /**
     * Reacts only for an owner without premium by showing a toast. Seekers, guests and premium
     * owners get no response from this row.
     */
    private void showOwnerPremiumToast() {
        if (dabangApp.getSessionManager().isLoginOwner() && !dabangApp.getSessionManager().isOwnerPremium()) {
            Toast.makeText(InfoActivity.this, "Hanya Akun premium yang bisa akses menu ini...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logged-in users sync the chat session. Anyone else is sent to login with CHAT_CS, and that
     * result comes back through onActivityResult under code 321.
     */
    private void openChatOrLogin() {
        if (dabangApp.getSessionManager().isLogin() || dabangApp.getSessionManager().isLoginOwner()) {
            syncChatSession();
            } else {
                openLogin(LoginParamEnum.CHAT_CS);
            }
    }

    private void openFormKost() {
        Intent intent;

        // The remote flag form_kost_is_native picks the native form, marked for an owner or else
        // an agent, or the web form URL in WebViewDrawerActivity. Both paths share the same flags,
        // transition and finish.
        if (remoteConfig.getBoolean("form_kost_is_native")) {
            intent = new Intent(InfoActivity.this, FormKostV2Activity.class);
            if (dabangApp.getSessionManager().isLoginOwner()) {
                intent.putExtra("key_form_owner", true);
            } else {
                intent.putExtra("key_form_agen", true);
            }
        } else {
            intent = new Intent(InfoActivity.this, WebViewDrawerActivity.class)
                    .putExtra("url_web", ListURLs.Companion.getWEB_FORM_KOST());
        }
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
        finish();
    }

    private void openOwnerDashboard() {
        dabangApp.sendNewEventToFirebase("Sidebar_Akun_Pemilik", "Akun Pemilik Kost - Sidebar", "Akun Pemilik Kost - Sidebar");

        Intent intent = new Intent(this, DashboardOwnerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
        finish();
    }

    private void openSettings() {
        Intent intent = new Intent(this, SettingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
        finish();
    }

    /**
     * The account row logs out after confirmation when signed in, and otherwise opens login with
     * the DEFAULT reason.
     */
    private void handleAccountClick() {
        if (dabangApp.getSessionManager().isLogin() || dabangApp.getSessionManager().isLoginOwner()) {
            showLogOutDialog();
        } else {
            openLogin(LoginParamEnum.DEFAULT);
        }
    }

    /**
     * Request code 321 is the code openLogin uses, so only a successful login-screen result is
     * handled here. Other codes, or a non-OK result, go to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 321 && resultCode == RESULT_OK) {
            if (dabangApp != null) {
                if (dabangApp.getSessionManager() != null && getDrawerAdapter() != null) {
                    // The account entry is rewritten only when the drawer holds its 11 rows, so
                    // index 10 is the login/logout row; any other count leaves the drawer
                    // untouched.
                    if (getDrawerAdapter().getCount() == 11) {
                        if (dabangApp.getSessionManager().isLogin() || dabangApp.getSessionManager().isLoginOwner()) {
                            if (dabangApp.getSessionManager().isLoginOwner()) {
                                getDrawerAdapter().getItem(10).setText(getString(R.string.logout_owner));
                            } else {
                                getDrawerAdapter().getItem(10).setText(getString(R.string.logout));
                            }
                            getDrawerAdapter().getItem(10).setIconRes(R.drawable.logout_white);
                            getDrawerAdapter().notifyDataSetChanged();
                        } else {
                            getDrawerAdapter().getItem(10).setText(getString(R.string.login));
                            getDrawerAdapter().getItem(10).setIconRes(R.drawable.login_white);
                            getDrawerAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
            // The header is rebuilt from userProfile when it is set, otherwise from the session.
            refreshDrawerHeader();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if a subscriber is registered twice, so registration is checked first.
        // onPause mirrors this check before unregistering.
        if (!EventBus.getDefault().isRegistered(homeAdapter))
            EventBus.getDefault().register(homeAdapter);
    }

    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(homeAdapter))
            EventBus.getDefault().unregister(homeAdapter);
        super.onPause();
    }

    @Override
    public void showLoading() {
        // The spinner view is skipped while the activity is finishing; dismissLoading follows the
        // same rule.
        if (!isFinishing())
            query.id(com.weldelin.mami.kos.R.id.progress_loading).visible();
    }

    @Override
    public void dismissLoading() {
        if (!isFinishing())
            query.id(com.weldelin.mami.kos.R.id.progress_loading).gone();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. After a launch with intent data (mode 2) it starts the
        // search screen and finishes instead of using the default back handling.
        if (getDrawerLayout().isDrawerOpen(Gravity.START)) {
            getDrawerLayout().closeDrawer(Gravity.START);
        } else if (mode == 2) {
            Intent intent = new Intent(this, MainSearchActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Login opens a separate screen rather than a dialog, with CHAT as the reason passed to
     * openLogin.
     */
    @Override
    public void showLoginDialog() {
        openLogin(LoginParamEnum.CHAT);
    }

    /**
     * Builds a non-cancelable dialog whose positive button calls postLogout. This activity handles
     * the outcome in onEvent(LogoutResponse) under code 102. The message differs for owners and
     * seekers, and show is skipped while finishing, because a dialog needs a live window.
     */
    @Override
    public void showLogOutDialog() {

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
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        if (dabangApp.getSessionManager().isLoginOwner())
            builder.setMessage(getString(R.string.logout_message_owner));
        else
            builder.setMessage(getString(R.string.logout_message_user));


        if (!isFinishing())
            builder.show();
    }

    /**
     * Left empty because no login dialog is held, though onEvent(AuthSocialDetailsResponse) still
     * calls it.
     */
    @Override
    public void dismissLoginDialog() {

    }

    /**
     * Handles click bundles posted on EventBus. The poster key and the room key are checked
     * independently, while key_profile is only examined when room_of_home is absent.
     */
    @Subscribe
    @Override
    public void onEvent(Bundle bundle) {


        if (bundle.containsKey("home_poster_info")) {
            PosterEntity posterInfo = bundle.getParcelable("home_poster_info");
            if (posterInfo != null && posterInfo.getScheme() != null) {
                Uri uri = Uri.parse(posterInfo.getScheme());

                // A URI whose scheme starts with the app's URL scheme is fired as an implicit
                // intent with only its data set, so the system resolves which activity handles it.
                if (uri != null && uri.getScheme() != null
                        && uri.getScheme().startsWith(ListURLs.Companion.getURL_SCHEME())) {
                    try {
                        Intent intent1 = new Intent();
                        intent1.setData(uri);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);

                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(this, MainSearchActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    // Any other scheme is opened as a URL in WebViewActivity, with the poster
                    // title and type 9.
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", posterInfo.getScheme());
                    intent.putExtra("title", posterInfo.getTitle());
                    intent.putExtra("type", 9);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        }
        if (bundle.containsKey("room_of_home")) {
            PropertyEntity keySentItems = bundle.getParcelable("room_of_home");
            if (keySentItems != null) {
                // isDetailRoomNative chooses the native detail screen or a web view. The native
                // screen takes the id as an int, so getId must hold a decimal number or parseInt
                // throws NumberFormatException; the web view receives the whole entity with type
                // 2.
                if (dabangApp.getSessionManager().isDetailRoomNative()) {
                    Intent intent = new Intent(this, RoomDetailActivity.class);
                    intent.putExtra("room_id", Integer
                            .parseInt(keySentItems.getId()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("rooms", keySentItems);
                    startActivity(intent);
                }
            }

        } else if (bundle.containsKey("key_profile")) {
            // A seeker opens their profile and is marked as no longer first-open. An owner gets
            // the dashboard with the same event as the sidebar entry, and a guest is sent to
            // login.
            if (dabangApp.getSessionManager().isLogin()) {
                dabangApp.getSessionManager().setFirstOpenUser(false);
                Intent intent = new Intent(this, UserProfileActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                finish();
            } else if (dabangApp.getSessionManager().isLoginOwner()) {
                dabangApp.sendNewEventToFirebase("Sidebar_Akun_Pemilik", "Akun Pemilik Kost - Sidebar", "Akun Pemilik Kost - Sidebar");
                Intent intent = new Intent(this, DashboardOwnerActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                finish();
            } else {
                openLogin(LoginParamEnum.DEFAULT);
            }

        }
    }

    @Subscribe
    public void onEvent(HomeResponse event) {


        // Only request code 112 belongs to this screen's home load; other HomeResponse events are
        // ignored.
        if (event.getRequestCode() == 112) {
            dismissLoading();

            if (event.isStatus()) {
                query.id(R.id.rl_info_home).gone();
                query.id(R.id.rl_retry_home).gone();
                // Posters are stored as JSON in the session and then rendered through
                // loadBannerFromSession, the same path afterViews uses. The banner therefore keeps
                // the last stored copy until the next successful response.
                String tmp = new Gson().toJson(event.getHomes().getPosters());

                dabangApp.getSessionManager().setBannerInfo(tmp);
                loadBannerFromSession();
                // The not-found message appears only when both counts are zero or less. For
                // example, topCount 0 with posterCount 3 shows no message.
                if (event.getHomes().getTopCount() <= 0 && event.getHomes().getPosterCount() <= 0) {
                    showHomeError(getResources().getString(R.string.not_found));
                }
            } else {

                // AQuery's clicked(handler, name) calls the named method by reflection, so
                // loadData must stay public and keep its name for retry to work.
                query.id(R.id.rl_retry_home).visible().clicked(this, "loadData");
            }
        }
    }

    @Subscribe
    @Override
    public void onEvent(ErrorResponse event) {

        // A failed home request with code 112 hides the spinner and shows the same retry view as
        // an unsuccessful HomeResponse.
        if (event.getRequestCode() == 112) {
            dismissLoading();
            query.id(R.id.rl_retry_home).visible().clicked(this, "loadData");
        }
    }

    @Subscribe
    public void onEvent(AuthSocialDetailsResponse event) {

        // Code 5 with success marks a seeker login and stores the seeker identifier. It then puts
        // the badge back on row 4 and switches the account row to logout when the drawer holds its
        // 11 rows.
        if (event.getRequestCode() == 5 && event.isStatus()) {
            dabangApp.getSessionManager().setLogin(true);
            DormeLorSession.INSTANCE.setLoginIdentifier("key_login_as_seeker");
            dismissLoginDialog();
            getDrawerAdapter().getItem(4).setBadgeCount(badgeCount);

            if (getDrawerAdapter() != null) {
                if (getDrawerAdapter().getCount() == 11) {
                    getDrawerAdapter().getItem(10).setText(getString(R.string.logout));
                    getDrawerAdapter().getItem(10).setIconRes(R.drawable.logout_white);
                    getDrawerAdapter().notifyDataSetChanged();
                }
            }


            Toast.makeText(InfoActivity.this, "Berhasil Login", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onEvent(LogoutResponse event) {
        // Only code 102 is handled. On success, the Facebook login session is ended along with the
        // local login, chat connection and safe-booking flags, and the header is then rebuilt from
        // the logged-out session.
        if (event.getRequestCode() == 102) {
            if (event.isStatus()) {
                LoginManager.getInstance().logOut();
                dabangApp.getSessionManager().setLogin(false);
                dabangApp.getSessionManager().setIsConnectedChat(false);
                dabangApp.getSessionManager().setSafeBooking(false);
                if (getDrawerAdapter() != null) {
                    // The login row is updated when the drawer has its 11 rows, at index 10.
                    if (getDrawerAdapter().getCount() == 11) {
                        getDrawerAdapter().getItem(10).setText(getString(R.string.login));
                        getDrawerAdapter().getItem(10).setIconRes(R.drawable.login_white);
                        // The badge is cleared on logout so row 4 no longer shows a count.
                        getDrawerAdapter().getItem(4).setBadgeCount(0);
                        getDrawerAdapter().notifyDataSetChanged();
                    }
                }
                Toast.makeText(InfoActivity.this, "Berhasil Logout", Toast.LENGTH_SHORT).show();
                refreshDrawerHeader();

            } else {
                // On failure, the exact sign-in-required server message is treated as an expired
                // session: Facebook and local login are cleared, but the drawer row is not
                // rewritten. Any other message only shows an error toast.
                if (event.getMeta().getMessage().equals("Authorization: Sign-in is required.")) {
                    Toast.makeText(InfoActivity.this, "Silahkan Login Ulang", Toast.LENGTH_SHORT).show();
                    LoginManager.getInstance().logOut();
                    dabangApp.getSessionManager().setLogin(false);
                } else {
                    Toast.makeText(InfoActivity.this, "Login Error 2131821438", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows the info panel with the given text. clicked(null) removes any earlier click handler,
     * so the panel does nothing when tapped.
     */
    private void showHomeError(String response) {
        query.id(R.id.rl_info_home).visible().clicked(null);
        query.id(R.id.tv_info_home).text(response);
    }

    /**
     * Parses the cached poster JSON with a TypeToken for List<PosterEntity>, since the generic
     * type is needed to get PosterEntity elements. A null or empty cache leaves the banner
     * unchanged.
     */
    private void loadBannerFromSession() {
        if (!TextUtils.isEmpty(dabangApp.getSessionManager().getBannerInfo())) {
            Type type = new TypeToken<List<PosterEntity>>() {
            }.getType();
            initiateBannerHeader(new Gson().<List<PosterEntity>>fromJson(dabangApp.getSessionManager().getBannerInfo(), type));
        }
    }

    private void syncChatSession() {
        //sync user connection
        if (dabangApp.getSessionManager().isLoginOwner() && !TextUtils.isEmpty(dabangApp.getSessionManager().getOwnerName())) {
            if (dabangApp.getSessionManager().isLogin() && !dabangApp.getSessionManager().isReadyApplozicOwner()) {
                onChatReady();
                dabangApp.getSessionManager().setReadyApplozicOwner(true);
            }
            String session = dabangApp.getSessionManager().getOwnerName() + ": CS Kamarku";
            LogHelper.d("Load Session " + session);
        } else if (dabangApp.getSessionManager().isLogin()) {
            if (!TextUtils.isEmpty(dabangApp.getSessionManager().getNameUser())) {
                String userName = dabangApp.getSessionManager().getNameUser();
            } else {
                String userName = String.valueOf(dabangApp.getSessionManager().getUserId());
            }
        }
    }

    /**
     * Builds the header entity from the one-shot userProfile when present, otherwise from session
     * data, and hands it to the template's updateDrawerHeader.
     */
    private void refreshDrawerHeader() {
        UserEntity userEntity = new UserEntity();
        PhotoUrlEntity photoUrlEntity = new PhotoUrlEntity();
        if (userProfile != null) {
            String nameUser;
            if (userProfile.getName() != null) {
                nameUser = userProfile.getName();
            } else {
                // A missing profile name falls back to a fixed display name. A missing photo
                // leaves the entity without a photo object.
                nameUser = "Pengguna Kamarku";
            }
            userEntity.setName(nameUser);
            if (userProfile.getPhoto() != null) {
                photoUrlEntity.setLarge(userProfile.getPhoto().getLarge());
                photoUrlEntity.setMedium(userProfile.getPhoto().getMedium());
                photoUrlEntity.setReal(userProfile.getPhoto().getReal());
                photoUrlEntity.setSmall(userProfile.getPhoto().getSmall());
                userEntity.setPhoto(photoUrlEntity);
            }
            // Cleared after use, so the profile applies to one refresh only and later calls read
            // the session.
            userProfile = null;
        } else {
            // The session path fills only the small photo size. When signed out, the name and
            // photo are set to null so the header shows no user.
            if (dabangApp.getSessionManager().isLogin() || dabangApp.getSessionManager().isLoginOwner()) {
                photoUrlEntity.setSmall(dabangApp.getSessionManager().getPhotoUser());
                userEntity.setName(dabangApp.getSessionManager().getNameUser());
            } else {
                photoUrlEntity.setSmall(null);
                userEntity.setName(null);
            }
            userEntity.setPhoto(photoUrlEntity);
        }

        super.updateDrawerHeader(userEntity);
    }

    /**
     * Returns a uniformly chosen element, so {5, 9, 12} yields each value with a one-in-three
     * chance. An empty array makes nextInt(0) throw IllegalArgumentException.
     */
    public static int getRandom(int[] intRandom) {
        Random rand = new Random();
        int rn = rand.nextInt(intRandom.length);
        return intRandom[rn];
    }

    /**
     * Public because the retry view invokes it by name. It shows the spinner and hides the info
     * and retry panels before asking the adapter to clear and reload, and a code-112 response or
     * error later dismisses the spinner.
     */
    public void loadData() {
        showLoading();
        query.id(R.id.rl_info_home).gone();
        query.id(R.id.rl_retry_home).gone();

        homeAdapter.clearAndLoad();
    }

    /**
     * Called from the scroll listener whenever the list cannot scroll further down.
     */
    public void onBottom() {
        homeAdapter.load();
    }

    /**
     * Every login screen uses request code 321, the code onActivityResult checks. The enum is
     * passed through as the reason for opening it.
     */
    public void openLogin(LoginParamEnum requestCode) {
        LoginManagerDabang.openLoginPage(this, requestCode, 321);
    }

    private void onChatReady() {

    }
}
