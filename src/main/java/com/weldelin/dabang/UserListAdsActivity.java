/*
 * Shows the signed-in user's own market listings and a slide-in support panel with WhatsApp, phone
 * and in-app chat options. The adapter loads listings and is registered on EventBus only while the
 * screen is resumed; the response event toggles between the list and the empty view, and the
 * Bundle events open statistics, set a result or trigger a reload. Forms and statistics screens
 * are started for a result, and their return refreshes the list. Contact and call actions first
 * run a permission check that sets a flag, and the branch taken depends on that flag. Support chat
 * searches for an existing SendBird channel by title, else creates one, and then opens it.
 */
package com.weldelin.dabang;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.weldelin.dabang.adapters.OwnerMarketAdapter;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.entities.MarketEntity;
import com.weldelin.dabang.helper.ChannelManager;
import com.weldelin.dabang.helper.LogHelper;
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.dabang.network.responses.OwnerListMarketResponse;
import com.weldelin.dabang.ui.activities.DetailChannelActivity;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.interfaces.LoadingBehaviour;
import com.mancj.slideup.SlideUp;
import com.mancj.slideup.SlideUpBuilder;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserListAdsActivity extends GITActivity implements LoadingBehaviour {

    /**
     * Extra passed to the form screen as true so it opens in new-market mode.
     */
    public static final String KEY_MARKET_NEW = "key_user_new_market";

    private static final String logTag = UserListAdsActivity.class.getSimpleName();
    private View dimView;
    private RemoteConfig remoteConfig;
    private RecyclerView marketRecyclerView;
    private SlideUp slideUp;
    private DabangApp app;
    private OwnerMarketAdapter marketAdapter;
    /**
     * Mirrors the panel's visibility as reported by the SlideUp listener; onBackPressed uses it to
     * close the panel instead of leaving the screen.
     */
    private boolean askCsOpen;
    /**
     * Becomes true only when READ_CONTACTS is already granted at the moment
     * requestContactsPermission runs, and false when the rationale dialog is declined; otherwise
     * it keeps its previous value.
     */
    private boolean contactsPermitted;
    /**
     * Same rule as contactsPermitted, for CALL_PHONE in requestCallPermission.
     */
    private boolean callPermitted;
    /**
     * Filled from remote config by loadCsUserIds just before it is used as the pool for a random
     * support agent.
     */
    private int[] csUserIds;
    /**
     * Kept for the life of the activity: once a search finds a channel, later chatCs calls open it
     * even if their own search returns nothing or fails.
     */
    private GroupChannel csChannel;
    /**
     * Stays as the empty string until a contact lookup finds a row; later lookups that find
     * nothing leave the old id in place.
     */
    private String contactId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the fields are already assigned when the base class's
        // creation code runs.
        app = (DabangApp) getApplication();
        remoteConfig = app.getRemoteConfig();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        setupToolbar();
        marketAdapter = new OwnerMarketAdapter(this);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_grey_one_height_20));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The fixed-size flag tells RecyclerView that adapter changes don't alter the view's own
        // size, which avoids re-measuring it.
        marketRecyclerView = (RecyclerView) query.id(R.id.userMarketRecyclerView).getView();
        marketRecyclerView.setHasFixedSize(true);
        marketRecyclerView.addItemDecoration(divider);
        marketRecyclerView.setLayoutManager(layoutManager);
        marketRecyclerView.setAdapter(marketAdapter);

        View slideUpView = query.id(R.id.slideAskCsView).getView();
        dimView = query.id(R.id.dim_ask_cs).getView();
        slideUp = new SlideUpBuilder(slideUpView)
                .withListeners(new SlideUp.Listener.Events() {
                    @Override
                    public void onSlide(float v) {
                        // Fades the dim layer against the slide value: 0 gives alpha 1, 25 gives
                        // 0.75, and 100 gives 0.
                        dimView.setAlpha(1 - (v / 100));
                    }

                    @Override
                    public void onVisibilityChanged(int i) {
                        askCsOpen = i == View.VISIBLE;
                    }
                })
                .withStartGravity(GravityCompat.END)
                .withGesturesEnabled(true)
                .withTouchableAreaDp(300)
                .withStartState(SlideUp.State.HIDDEN)
                .build();

        // Click handlers are bound by method name, so showAskCS, contactWACS, contactPhoneCS,
        // chatCs, addNewMarket and hideAskCs must stay public and keep these exact names and
        // no-argument signatures.
        query.id(R.id.titleAskCsTextView).<AQuery>text(remoteConfig.getString("ask_cs_title_text"));
        query.id(R.id.tv_ask_cs).clicked(this, "showAskCS");
        query.id(R.id.whatsappCsTextView).clicked(this, "contactWACS");
        query.id(R.id.phoneCallCsTextView).clicked(this, "contactPhoneCS");
        query.id(R.id.chatCsTextView).clicked(this, "chatCs");
        query.id(R.id.btn_user_add_market).clicked(this, "addNewMarket");
        query.id(R.id.slideSpaceView).clicked(this, "hideAskCs");

        refreshMarkets();
    }

    /**
     * Asks the adapter to clear and reload, then shows the loading overlay; dismissLoading is the
     * matching call that hides it again.
     */
    private void refreshMarkets() {
        marketAdapter.clearAndLoad();
        showLoading();
    }

    @Override
    public void showLoading() {
        query.id(R.id.rl_loading_user_ads).visible();
    }

    @Override
    public void dismissLoading() {
        query.id(R.id.rl_loading_user_ads).gone();
    }

    @Override
    public void onBackPressed() {
        // When the panel is open, back only hides it, and the flag is reset at once rather than
        // waiting for the visibility callback.
        if (askCsOpen) {
            slideUp.hide();
            askCsOpen = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // Only the adapter is registered, so it receives bus events only between onResume and
        // onPause; the paired calls prevent a double registration, which EventBus rejects.
        EventBus.getDefault().register(marketAdapter);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(marketAdapter);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 21: new market form, 20: market statistics
        if (requestCode == 21
                || requestCode == 20
                && resultCode == Activity.RESULT_OK) {
            refreshMarkets();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Subscribe
    public void onEvent(Bundle extras) {
        // Branches are tried in order and the first match wins. getInt returns 0 for a missing
        // key, so only an explicit -1 in key_result_property causes a reload.
        if (extras != null) {
            if (extras.containsKey("open_market_stat") && extras.getParcelable("open_market_stat") != null) {
                MarketEntity marketEntity = extras.getParcelable("open_market_stat");
                Intent intent = new Intent(UserListAdsActivity.this, StatisticMarketActivity.class);
                intent.putExtra("key_market_stat", marketEntity);
                // Started with request code 20, so a RESULT_OK return from the statistics screen
                // reloads the list in onActivityResult.
                startActivityForResult(intent, 20);
            } else if (extras.containsKey(UserProfileActivity.KEY_REFRESH_PROFILE_MARKET) && extras.getBoolean(UserProfileActivity.KEY_REFRESH_PROFILE_MARKET, false)) {
                // Marks this screen's own result as OK so whoever started it can refresh its
                // market data.
                setResult(Activity.RESULT_OK);
            } else if (extras.getInt("key_result_property") == -1) {
                LogHelper.e("reload....");
                refreshMarkets();
            }
        }
    }

    @Subscribe
    public void onEvent(OwnerListMarketResponse marketResponse) {
        // Only the successful response for request 301 is handled here. A total of 0 swaps the
        // list for the empty view, and a non-empty result switches it back.
        if (marketResponse.getRequestCode() == 301
                && marketResponse.isStatus()) {
            if (marketResponse.getTotal() == 0) {
                marketRecyclerView.setVisibility(View.GONE);
                query.id(R.id.rl_empty_market).visible();
            } else {
                marketRecyclerView.setVisibility(View.VISIBLE);
                query.id(R.id.rl_empty_market).gone();
            }
        }
    }

    public void showAskCS() {
        // Shows or hides the slide-in support panel; the listener then updates askCsOpen and the
        // dim layer.
        slideUp.show();
    }

    public void hideAskCs() {
        slideUp.hide();
    }

    public void contactWACS() {
        // The permission request is asynchronous, so on a first grant this call still sees the old
        // flag, and the user has to tap again after granting.
        requestContactsPermission();
        if (contactsPermitted) {
            // Looks the configured support number up in the phone's contacts; contactId stays
            // empty only if no lookup has ever matched.
            loadContactId(remoteConfig.getString("dormelor_phone_number_premium_id"), "RoomNest");
            // With no saved contact, a contact-insert screen is opened, prefilled with the support
            // name, number and a note, instead of opening the chat app.
            if (contactId.equals("")) {
                Toast.makeText(this, "Silahkan Simpan Kontak RoomNest Untuk Chat dengan Kami", Toast.LENGTH_LONG).show();
                Intent i = new Intent(Intent.ACTION_INSERT);
                i.setType(ContactsContract.Contacts.CONTENT_TYPE);
                i.putExtra(ContactsContract.Intents.Insert.NAME, "RoomNest");
                i.putExtra(ContactsContract.Intents.Insert.PHONE, remoteConfig.getString("dormelor_phone_number_premium"));
                i.putExtra(ContactsContract.Intents.Insert.NOTES, "Imported from RoomNest App");
                startActivity(i);
            } else {
                if (com.dormelor.pay.helpers.ActivityExtensionKt.isAppInstalled(UserListAdsActivity.this, "com.whatsapp")) {
                    // An smsto: URI with ACTION_SENDTO, limited to the com.whatsapp package, opens
                    // a chat with the support number in that app.
                    Uri uri = Uri.parse("smsto:" + remoteConfig.getString("dormelor_phone_number_premium"));
                    Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                    i.setPackage("com.whatsapp");
                    startActivity(i);
                } else {
                    // Without that package installed, the user is sent to its Play Store page
                    // instead.
                    openPlayStore("com.whatsapp");
                }
            }
        } else {
            Toast.makeText(UserListAdsActivity.this, "Permission digunakan untuk simpan kontak roomnest", Toast.LENGTH_SHORT).show();
        }
    }

    public void contactPhoneCS() {
        // Like the contacts case, a first-time grant only takes effect on the next tap, because
        // the flag is read right after the asynchronous request is fired.
        requestCallPermission();
        if (callPermitted) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + remoteConfig.getString("dormelor_phone_number_premium")));
            // Checked again because ACTION_CALL needs CALL_PHONE at launch time, and callPermitted
            // can be left true from an earlier call after the permission is revoked.
            if (ActivityCompat.checkSelfPermission(UserListAdsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(UserListAdsActivity.this, "Akses Telepon Ditolak", Toast.LENGTH_SHORT).show();
                return;
            } else {
                startActivity(intent);
            }

        } else {
            LogHelper.d("Permission Denied");
        }
    }

    public void addNewMarket() {
        Intent intent = new Intent(this, FormKostV2Activity.class);
        intent.putExtra(KEY_MARKET_NEW, true);
        // Request code 21 refreshes the list on any return, as handled in onActivityResult.
        startActivityForResult(intent, 21);
    }

    public void chatCs() {
        String csTitle;
        // The channel title identifies the user's support chat, using the user's name or, when
        // that is empty, their user id; the search looks for exactly this title.
        if (!TextUtils.isEmpty(app.getSessionManager().getNameUser())) {
            csTitle = app.getSessionManager().getNameUser() + " : CS RoomNest";
        } else {
            csTitle = "User " + app.getSessionManager().getUserId() + " : CS RoomNest";
        }

        // Whatever the search reports is stored in csChannel, and csChannel is read once the
        // reply arrives, so an existing matching channel is opened instead of starting a new chat.
        ChannelManager.searchChannel(csTitle, null, new Function2<List<GroupChannel>, SendBirdException, Unit>() {
            @Override
            public kotlin.Unit invoke(List<GroupChannel> groupChannels, SendBirdException e) {
                if (e == null && groupChannels != null && !groupChannels.isEmpty()) {
                    csChannel = groupChannels.get(0);
                }

                if (csChannel == null) {
                    startNewChat(csTitle);
                } else {
                    openChatChannel(csChannel);
                }
                return null;
            }
        });

    }

    private void startNewChat(String channelTitle) {
        // Members are the session's assigned support id if it has one, otherwise a random id from
        // remote config, plus the owner id when the user is logged in as an owner.
        Toast.makeText(this, "Memulai chat...", Toast.LENGTH_SHORT).show();
        List<String> userIds = new ArrayList<>();

        // Runs on every new chat, even when the session's support id is used, so a malformed
        // config value throws here in either case.
        loadCsUserIds();
        if (!app.getSessionManager().getCsId().toLowerCase().isEmpty()) {
            userIds.add("" + app.getSessionManager().getCsId());
        } else {
            userIds.add("" + getRandom(csUserIds));
        }

        if (app.getSessionManager().isLoginOwner()) {
            userIds.add("" + app.getSessionManager().getOwnerId());
        }

        // The channel is created with the built title and the member list; the other arguments to
        // getGroupChannelParams are passed through as shown.
        ChannelManager.createChannel(
                ChannelManager.getGroupChannelParams(channelTitle, "", false, userIds, null),
                new Function2<GroupChannel, SendBirdException, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(GroupChannel groupChannel, SendBirdException e) {
                        // The channel is opened only when creation succeeded.
                        if (e == null && groupChannel != null) {
                            openChatChannel(groupChannel);
                        }
                        return null;
                    }
                }
        );

    }

    private void loadCsUserIds() {
        // The config value must be comma-separated integers with no spaces, since Integer.parseInt
        // throws NumberFormatException on anything else; for example "12,40,7" yields {12, 40, 7}.
        String[] idData = remoteConfig.getString("cs_user_android_ids").split(",");

        csUserIds = new int[idData.length];
        for (int i = 0; i < csUserIds.length; i++) {
            csUserIds[i] = Integer.parseInt(idData[i]);
        }
    }

    /**
     * Picks one element uniformly with a fresh Random. The array must be non-empty, because
     * nextInt(0) throws IllegalArgumentException.
     */
    public static int getRandom(int[] array) {
        int rnd = new Random().nextInt(array.length);
        return array[rnd];
    }

    private void openChatChannel(GroupChannel channel) {
        // Support metadata is applied to the channel before the detail screen opens; the detail
        // screen gets only the channel URL.
        ChannelManager.processMetaData(channel, ChannelManager.getChatSupportMetaData(false));
        Intent intent = new Intent(this, DetailChannelActivity.class);
        intent.putExtra("param_url_detail_channel", channel.getUrl());
        // NEW_TASK with CLEAR_TOP makes an existing detail activity in the task come to the front,
        // and the activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
    }

    private void requestCallPermission() {
        // Only an already granted permission sets callPermitted to true here. The dialog path and
        // the direct path just fire a request with code 112 and leave the flag as it was.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                new AlertDialog.Builder(this)
                        .setMessage("Permission Untuk Menghubungi Kontak RoomNest")
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(UserListAdsActivity.this,
                                        new String[]{Manifest.permission.CALL_PHONE},
                                        112);
                            }
                        })
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(UserListAdsActivity.this, "Permission Digunakan Untuk Menghubungi Kontak RoomNest", Toast.LENGTH_SHORT).show();
                                callPermitted = false;
                            }
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        112);
            }
        } else {
            callPermitted = true;
        }
    }

    private void openPlayStore(String app) {
        // Opens the store listing through an http URL, so a browser or the store app can handle
        // it.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + app)));
    }

    private void loadContactId(String contact, String name) {
        try {
            // PhoneLookup matches contacts by phone number, not by name, and the number is
            // URI-encoded before it is appended to the filter URI.
            Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contact));
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.Data.DISPLAY_NAME
            };

            ContentResolver resolver = getContentResolver();
            // The query runs only when the name argument equals the support contact name; any
            // other name leaves contactId untouched.
            if (name.equals("RoomNest") && resolver != null) {
                Cursor c = resolver.query(contactUri, projection, null, null, ContactsContract.Data.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
                if (c != null) {
                    // Results are sorted by display name, and only the first row's id is kept.
                    if (c.moveToNext()) {
                        contactId = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    }
                    c.close();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing permission when querying, is logged and swallowed,
            // and contactId keeps its previous value.
            Log.e("Error", "Error in loadContactRecord : " + e.toString());

        }
    }

    private void requestContactsPermission() {
        // Same flow as requestCallPermission, for READ_CONTACTS with request code 111; only an
        // already granted permission sets the flag to true.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                new AlertDialog.Builder(this)
                        .setMessage("Permission Untuk Simpan Kontak RoomNest")
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(UserListAdsActivity.this,
                                        new String[]{Manifest.permission.READ_CONTACTS},
                                        111);
                            }
                        })
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(UserListAdsActivity.this, "Permission Digunakan Untuk Simpan Kontak RoomNest", Toast.LENGTH_SHORT).show();
                                contactsPermitted = false;
                            }
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        111);
            }
        } else {
            contactsPermitted = true;
        }
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            String title = getResources().getString(R.string.toolbar_title_user_ads_market);
            // The whole title is wrapped in a bold font span from UtilsHelper, from index 0 to its
            // length, before it is set on the action bar.
            SpannableString  s = new SpannableString(title);
            s.setSpan(
                    UtilsHelper.INSTANCE.getFontBold(this),
                    0,
                    s.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back is triggered only when the clicked view has no id, since -1 is
                    // View.NO_ID.
                    if (view.getId() == -1) {
                        onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_user_list_ads;
    }

    @Override
    public int[] getReleasedResource() {
        // Returns an empty array, so the base class is given no resource ids to release.
        return new int[0];
    }
}
