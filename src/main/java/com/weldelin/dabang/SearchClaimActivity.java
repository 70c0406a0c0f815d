/*
 * Lets a user search kost listings by name, or browse suggestions, and start the add-kost form
 * from that search. afterViews wires the views, styles labels from remote config and picks a start
 * mode from the intent extras: check-in, a preset search, or the suggestion list. The isSearching
 * flag is shared by loadData, reloadList and onBottom, and sends each of them to either the search
 * adapter or the suggestion adapter. Results arrive as EventBus events filtered by request code,
 * and these update the note and count labels or show a retry panel. Launched screens report back
 * through onActivityResult, which can chain into a second form, onboarding or finishing.
 */
package com.weldelin.dabang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.adapters.OwnerSuggestAdapter;
import com.weldelin.dabang.adapters.SearchClaimAdapter;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.SettingController;
import com.weldelin.dabang.entities.FormDataInputEntity;
import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.dabang.entities.SearchEntity;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.dabang.lib.core.network.responses.ApiResponse;
import com.weldelin.dabang.network.responses.LoveResponse;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.dabang.views.BookingActivationListener;
import com.weldelin.dabang.views.BottomBookingActivationView;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.network.responses.ErrorResponse;
import com.dormelor.pay.apps.MamiApp;
import com.dormelor.pay.enums.RedirectionSourceEnum;
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper;
import com.dormelor.pay.ui.activities.OnBoardingActivity;
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is itself the search field's text watcher and editor-action listener, so typing and
 * the keyboard search key both come back here.
 */
public class SearchClaimActivity extends GITActivity implements TextWatcher,
        TextView.OnEditorActionListener {
    public static final String TAG =
            SearchClaimActivity.class.getSimpleName();
    /**
     * Intent extra with an initial search term; when present and KEY_CHECK_IN is absent,
     * afterViews fills the field and searches with it at once.
     */
    public static final String KEY_SEARCH = "key_search";
    /**
     * Boolean read from the result of the room detail screen opened with code 203; true makes this
     * screen post a refresh bundle and finish.
     */
    public static final String KEY_SUCCEED_CLAIM = "succeed_claim";
    /**
     * Only the presence of this extra is checked to enter check-in mode; the resulting isCheckIn
     * boolean is forwarded to room detail under the same key.
     */
    public static final String KEY_CHECK_IN = "key_check_in";
    public static final int KEY_REQUEST_CLAIM = 123;

    /**
     * Request codes that onActivityResult routes: 53 forwards the first form's result to a second
     * form, 54 finishes this screen, and 55 reopens the form with auto booking.
     */
    public static final int REQUEST_ADD_NEW_KOS = 53;
    public static final int REQUEST_ON_INPUT_KOS = 54;
    public static final int REQUEST_OPEN_ONBOARDING_BOOKING = 55;

    private DabangApp app;
    private RemoteConfig remoteConfig;

    private RecyclerView rvSearch;

    private EditText etSearch;

    private ProgressBar progressLoading;

    private OwnerSuggestAdapter ownerSuggestAdapter;
    private SearchClaimAdapter searchClaimAdapter;
    private SettingController settingController;

    private String searchFoundText;
    private String suggestFoundText;
    private String searchNotFoundText;
    private String suggestNotFoundText;

    /**
     * True after loadSearchResults and false after loadSuggestList; decides which adapter reloads,
     * paging and retries act on.
     */
    private boolean isSearching;
    /**
     * Set only when launched with KEY_CHECK_IN; openFormKos then presets the form type, and room
     * detail receives it as an extra.
     */
    private boolean isCheckIn;

    private BottomBookingActivationView bookingActivationView;
    private PropertyAutoBbkListViewModel autoBbkViewModel;

    /**
     * app and remoteConfig are assigned before super.onCreate so they are already set when the
     * base class's creation work runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        app = (DabangApp) getApplication();
        remoteConfig = app.getRemoteConfig();
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: the view model and booking sheet are ready before the button listeners that
     * use them, and both adapters exist before the start mode loads one of them.
     */
    @Override
    public void afterViews() {
        // observe view model
        observeViewModel();
        setupBookingActivation();

        ownerSuggestAdapter = new OwnerSuggestAdapter(this, TAG);
        searchClaimAdapter = new SearchClaimAdapter(this, TAG);
        settingController = new SettingController(app);

        rvSearch = (RecyclerView) query.id(com.weldelin.mami.kos.R.id.rv_search).getView();

        etSearch = (EditText) query.id(com.weldelin.mami.kos.R.id.et_search).getView();
        Button btnSearch = (Button) query.id(R.id.btn_search_name).getView();
        Button btnAddKostOwner = (Button) query.id(R.id.btn_addKost_owner).getView();
        progressLoading = (ProgressBar) query.id(com.weldelin.mami.kos.R.id.progress_loading).getView();

        // fromHtml runs twice. The first pass turns escaped markup such as "&lt;b&gt;" into real
        // tags, and the second pass strips those tags, so the field holds plain text. Formatting
        // with "" fills the first %s with nothing.
        searchFoundText = Html.fromHtml(Html.fromHtml(
                String.format(remoteConfig.getString("search_found_text"), "")).toString()
        ).toString();

        suggestFoundText = Html.fromHtml(Html.fromHtml(
                String.format(remoteConfig.getString("suggest_found_text"), "")).toString()
        ).toString();

        searchNotFoundText = Html.fromHtml(Html.fromHtml(
                String.format(remoteConfig.getString("search_not_found_text"), "")).toString()
        ).toString();

        suggestNotFoundText = Html.fromHtml(Html.fromHtml(
                String.format(remoteConfig.getString("suggest_not_found_text"), "")).toString()
        ).toString();

        // Note text shown only in check-in mode, written into the owner note label below.
        String suggestNotFoundCheckIn = String.format(remoteConfig.getString("suggest_not_found_check_in"), "");
        String.format(remoteConfig.getString("suggest_found_check_in"), "");

        // Hint colour and size are remote-config strings parsed here, so a malformed value throws
        // from Color.parseColor or Float.parseFloat.
        etSearch.setHint(remoteConfig.getString("search_claim_et_hint_text"));
        etSearch.setHintTextColor(Color.parseColor(remoteConfig.getString("search_claim_et_hint_tcolor")));
        query.id(etSearch).textSize(Float.parseFloat(remoteConfig.getString("search_claim_et_tsize")));

        // The add label starts with an empty name in its template; afterTextChanged renders it
        // again with the typed text.
        query.id(R.id.tv_add_owner)
                .text(String.format(remoteConfig.getString("search_claim_add_text"), ""))
                .textColor(Color.parseColor(remoteConfig.getString("search_claim_add_tcolor")))
                .textSize(Float.parseFloat(remoteConfig.getString("search_claim_add_tsize")))
                .backgroundColor(Color.parseColor(remoteConfig.getString("search_claim_add_bgcolor")))
                .clicked(this, "toAddKost");

        // The count label starts at "0"; onEvent(SearchResponse) rewrites it with each response
        // total.
        query.id(R.id.tv_result)
                .text(String.format(remoteConfig.getString("search_claim_result_text"), "0"))
                .textColor(Color.parseColor(remoteConfig.getString("search_claim_result_tcolor")))
                .textSize(Float.parseFloat(remoteConfig.getString("search_claim_result_tsize")))
                .backgroundColor(Color.parseColor(remoteConfig.getString("search_claim_result_bgcolor")));

        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field only shows a short toast and no search runs.
                if (etSearch.getText().length() != 0) {
                    searchKost();
                } else {
                    Toast.makeText(SearchClaimActivity.this, "Nama Kost tidak boleh Kosong...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnAddKostOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approved accounts go through the view model; the visible-spinner check stops a
                // second request while one is pending, and the outcome arrives in
                // handleInterceptBbk. Other accounts open the form without auto booking.
                if (MamiPayAccountStatusHelper.isStatusApproved()) {
                    if (!isLoadingVisible()) {
                        showLoading();
                        autoBbkViewModel.getInformationRooms();
                    }
                } else {
                    openFormKos(false);
                }
            }
        });

        rvSearch.setHasFixedSize(true);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));

        // Start mode: the check-in extra wins over a preset search, and with neither the
        // suggestion list loads. In check-in mode no list is loaded at start. E.g. extras
        // {key_search: "abc"} set the field to "abc" and search for "abc".
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(KEY_CHECK_IN)) {
            query.id(R.id.tv_claim_owner_note_detail).text(suggestNotFoundCheckIn);
            isCheckIn = true;
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getString(KEY_SEARCH) != null) {
            etSearch.setText(getIntent().getExtras().getString(KEY_SEARCH));

            String criteria = getIntent().getExtras().getString(KEY_SEARCH);
            SearchEntity searchEntity = new SearchEntity();
            // SearchFilter is an inner class, so it has to be created from a SearchEntity
            // instance.
            SearchEntity.SearchFilter searchFilter = new SearchEntity().new SearchFilter();
            searchFilter.setCriteria(criteria);
            searchEntity.setFilter(searchFilter);

            loadSearchResults(searchEntity);
        } else
            loadSuggestList();

        // Scrolling to the bottom calls onBottom.
        rvSearch.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false once the list cannot move further down, so every
                // scroll-state change at the end asks the active adapter for more.
                if (!recyclerView.canScrollVertically(1)) onBottom();
            }
        });
    }

    /**
     * Subscribes the activity and both adapters to the default EventBus while the screen is in
     * front; the isRegistered check keeps the activity from registering twice.
     */
    @Override
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        EventBus.getDefault().register(searchClaimAdapter);
        EventBus.getDefault().register(ownerSuggestAdapter);

        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops any adapter load in progress, then removes the subscriptions made in onResume.
        if (ownerSuggestAdapter.isLoading) ownerSuggestAdapter.cancelLoading();

        if (searchClaimAdapter.isLoading) searchClaimAdapter.cancelLoading();

        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(ownerSuggestAdapter);
        EventBus.getDefault().unregister(searchClaimAdapter);
        super.onPause();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed; returning false leaves every other action
        // to its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKost();
            return true;
        }

        return false;
    }

    @Override
    public void showLoading() {
        // Skipped while finishing so the progress bar is not touched during teardown.
        if (isFinishing()) return;
        query.id(progressLoading).visible();
    }

    @Override
    public void dismissLoading() {
        if (isFinishing()) return;
        query.id(progressLoading).gone();
    }

    /**
     * The spinner's visibility serves as the loading flag; false while finishing or before
     * afterViews has set the bar.
     */
    private boolean isLoadingVisible() {
        if (isFinishing()) return false;
        return progressLoading != null && progressLoading.getVisibility() == View.VISIBLE;
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // only react to changes of the search field
        if (s.hashCode() == etSearch.getText().hashCode()) {
            // Non-empty text shows the add label with the typed name formatted into
            // search_claim_add_text, e.g. "abc"; clearing the field formats it with "" and hides
            // it.
            if (etSearch.getText().toString().length() > 0) {
                query.id(R.id.tv_add_owner)
                        .text(String.format(remoteConfig.getString("search_claim_add_text"), etSearch.getText().toString()))
                        .textColor(Color.parseColor(remoteConfig.getString("search_claim_add_tcolor")))
                        .textSize(Float.parseFloat(remoteConfig.getString("search_claim_add_tsize")))
                        .backgroundColor(Color.parseColor(remoteConfig.getString("search_claim_add_bgcolor")))
                        .clicked(this, "toAddKost").visible();
            } else {
                query.id(R.id.tv_add_owner)
                        .text(String.format(remoteConfig.getString("search_claim_add_text"), ""))
                        .textColor(Color.parseColor(remoteConfig.getString("search_claim_add_tcolor")))
                        .textSize(Float.parseFloat(remoteConfig.getString("search_claim_add_tsize")))
                        .backgroundColor(Color.parseColor(remoteConfig.getString("search_claim_add_bgcolor")))
                        .clicked(this, "toAddKost").gone();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 203 is the code used to open RoomDetailActivity in onEvent(Bundle). A returned "change"
        // property replaces that row in the search adapter, and a true KEY_SUCCEED_CLAIM closes
        // this screen through finishWithRefresh.
        if (requestCode == 203 && resultCode == RESULT_OK && data != null) {
            if (data.getExtras().containsKey("change") && data.getExtras().get("change") != null) {
                PropertyEntity propertyEntity = data.getParcelableExtra("change");
                searchClaimAdapter.changeRoom(propertyEntity);
            }

            if (data.getExtras().getBoolean(KEY_SUCCEED_CLAIM)) {
                Toast.makeText(app, "Refresh", Toast.LENGTH_SHORT).show();
                finishWithRefresh();
            }
        } else if (requestCode == REQUEST_ADD_NEW_KOS && resultCode == RESULT_OK) {
            // The form opened by openFormKos returned OK; its result intent seeds a second form
            // launch.
            startFormKos(data);
        } else if (requestCode == REQUEST_ON_INPUT_KOS
                && resultCode == RESULT_OK) {
            // A completed form input closes this screen.
            finish();
        } else if (requestCode == REQUEST_OPEN_ONBOARDING_BOOKING && resultCode == RESULT_OK) {
            // Returning OK from onboarding reopens the form with auto booking on.
            openFormKos(true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Copies the auto-booking flag (default false), the pick type and the optional resource extra
     * into a new form intent and marks it as coming from search; a null result starts nothing.
     */
    private void startFormKos(Intent data) {
        if (data != null) {
            Intent intent = new Intent(this, FormKostV2Activity.class);
            intent.putExtra("extra_is_auto_booking_kos", data.getBooleanExtra("extra_is_auto_booking_kos", false));
            intent.putExtra("pick_type", (FormDataInputEntity) data.getParcelableExtra("pick_type"));
            if (data.hasExtra("key_resource_form")) {
                intent.putExtra("key_resource_form", data.getStringExtra("key_resource_form"));
            }
            intent.putExtra("key_add_from_search_kos", true);

            startActivityForResult(intent, REQUEST_ON_INPUT_KOS);
        }
    }

    /**
     * Posts a Bundle with key_result_property = -1 before finishing. This activity's own
     * onEvent(Bundle) also receives it but does nothing, since the bundle has neither the
     * class-name key nor key_room_by_love.
     */
    private void finishWithRefresh() {
        Bundle result = new Bundle();
        result.putInt("key_result_property", -1);
        EventBus.getDefault().post(result);

        finish();
    }

    /**
     * Handles only request codes 121 and 65. On success it hides the info and retry panels, shows
     * the add button and picks the note text: 65 uses the suggest texts and 121 the search texts,
     * with a total of zero or less counting as not found. Remote texts that came out empty fall
     * back to string resources. On failure the retry panel is shown and wired to loadData.
     */
    @Subscribe
    public void onEvent(SearchResponse searchResponse) {

        if (searchResponse.getRequestCode() != 121
                && searchResponse.getRequestCode() != 65) return;

        dismissLoading();

        if (searchResponse.isStatus()) {
            int requestCode = searchResponse.getRequestCode();
            query.id(com.weldelin.mami.kos.R.id.rl_info).gone();
            query.id(com.weldelin.mami.kos.R.id.rl_retry).gone();
            query.id(R.id.btn_addKost_owner).visible();

            if (requestCode == 65) {
                if (searchResponse.getTotal() <= 0) {
                    if (suggestNotFoundText.isEmpty()) {
                        suggestNotFoundText = getResources().getString(R.string.search_claim_note_phone_empty);
                    }

                    Log.i(TAG, "onEvent: Suggest Text " + suggestNotFoundText);

                    query.id(R.id.tv_claim_owner_note_detail).text(suggestNotFoundText);
                } else {
                    // Here the found text always comes from resources and replaces the
                    // remote-config value.
                    suggestFoundText = getResources().getString(R.string.search_claim_note_phone_found);
                    query.id(R.id.tv_claim_owner_note_detail).text(suggestFoundText);
                }

            } else {
                if (searchResponse.getTotal() <= 0) {
                    if (searchNotFoundText.isEmpty()) {
                        searchNotFoundText = getResources().getString(R.string.search_claim_note_name_search_empty);
                    }

                    query.id(R.id.tv_claim_owner_note_detail).text(searchNotFoundText);
                } else {
                    if (searchFoundText.isEmpty()) {
                        searchFoundText = getResources().getString(R.string.search_claim_note_name_search_found);
                    }
                    query.id(R.id.tv_claim_owner_note_detail).text(searchFoundText);
                }
            }

            // The total is formatted as a string, e.g. 7 fills search_claim_result_text with "7".
            query.id(R.id.tv_result)
                    .text(String.format(remoteConfig.getString("search_claim_result_text"), searchResponse.getTotal() + ""))
                    .textColor(Color.parseColor(remoteConfig.getString("search_claim_result_tcolor")))
                    .textSize(Float.parseFloat(remoteConfig.getString("search_claim_result_tsize")))
                    .backgroundColor(Color.parseColor(remoteConfig.getString("search_claim_result_bgcolor")));
        } else {
            query.id(com.weldelin.mami.kos.R.id.rl_retry).visible().clicked(this, "loadData");
        }
    }

    /**
     * Both accepted codes get the same handling: hide the spinner and show retry. Any other code
     * is ignored.
     */
    @Override
    @Subscribe
    public void onEvent(ErrorResponse errorResponse) {
        switch (errorResponse.getRequestCode()) {
            case 121:
                dismissLoading();
                query.id(com.weldelin.mami.kos.R.id.rl_retry).visible().clicked(this, "loadData");
                break;
            case 65:
                dismissLoading();
                query.id(com.weldelin.mami.kos.R.id.rl_retry).visible().clicked(this, "loadData");
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(Bundle args) {

        // Bundles keyed by this class's simple name carry an action number and the tapped
        // property; a bundle with key_room_by_love instead sends a love request, and its
        // LoveResponse triggers a reload.
        if (args.containsKey(getClass().getSimpleName())) {

            int resultOnEvent = args.getInt(getClass().getSimpleName());

            PropertyEntity propertyEntity = args.getParcelable("key_id_ads_detail");

            // Without a property, a short error toast is shown and nothing opens.
            if (propertyEntity == null) {
                Toast.makeText(this, "Ops, terjadi kesalahan rekam data", Toast.LENGTH_SHORT).show();
                return;
            }

            switch (resultOnEvent) {
                // Action 9 opens the room, either in the native detail screen or in a web view,
                // depending on the session setting.
                case 9:
                    if (app.getSessionManager().isDetailRoomNative()) {
                        Intent intent = new Intent(this, RoomDetailActivity.class);
                        // Integer.parseInt throws NumberFormatException when the property id is
                        // not numeric.
                        intent.putExtra("room_id", Integer.parseInt(propertyEntity.getId()));
                        intent.putExtra(MainSearchActivity.Companion.getFROM(), SearchClaimActivity.class.getSimpleName());
                        intent.putExtra(KEY_CHECK_IN, isCheckIn);
                        startActivityForResult(intent, 203);
                    } else {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("rooms", propertyEntity);
                        startActivity(intent);
                    }
                    break;
            }

        } else if (args.containsKey("key_room_by_love")) {
            if (args.getParcelable("key_room_by_love") != null) {
                settingController.loveProperty((PropertyEntity) args.getParcelable("key_room_by_love"));
            }
        }
    }

    @Subscribe
    public void onEvent(LoveResponse loveResponse) {
        // Only a successful response with request code 7 reloads, and the reload targets whichever
        // list isSearching selects.
        if (loveResponse.isStatus() && loveResponse.getRequestCode() == 7) {
            Toast.makeText(this, "Refresh Data ...", Toast.LENGTH_SHORT).show();
            reloadList();
        }
    }

    /**
     * Reloads the current list in place without swapping adapters or touching the panels.
     */
    private void reloadList() {
        if (isSearching)
            searchClaimAdapter.clearAndLoad();
        else
            ownerSuggestAdapter.clearAndLoad();
    }

    /**
     * Reruns the current mode; passing null to loadSearchResults keeps the search entity already
     * set on the search adapter.
     */
    public void loadData() {
        if (isSearching)
            loadSearchResults(null);
        else
            loadSuggestList();
    }

    /**
     * Clears and reloads before swapping the adapter in; swapAdapter with true removes and
     * recycles the views the other adapter left behind.
     */
    private void loadSuggestList() {
        isSearching = false;
        query.id(com.weldelin.mami.kos.R.id.rl_info).gone();
        query.id(com.weldelin.mami.kos.R.id.rl_retry).gone();

        ownerSuggestAdapter.clearAndLoad();
        rvSearch.swapAdapter(ownerSuggestAdapter, true);
    }

    /**
     * A non-null entity replaces the adapter's query; null repeats the previous one.
     */
    private void loadSearchResults(SearchEntity searchEntity) {
        isSearching = true;
        query.id(com.weldelin.mami.kos.R.id.rl_info).gone();
        query.id(com.weldelin.mami.kos.R.id.rl_retry).gone();

        if (searchEntity != null) {
            searchClaimAdapter.setSearchEntity(searchEntity);
        }

        searchClaimAdapter.clearAndLoad();
        rvSearch.swapAdapter(searchClaimAdapter, true);
    }

    /**
     * Pages the active list: search results while searching, otherwise suggestions.
     */
    public void onBottom() {
        if (isSearching)
            searchClaimAdapter.loadMore();
        else ownerSuggestAdapter.loadMore();
    }

    /**
     * Builds a fresh filter from the current field text, switches to search mode, shows a toast
     * with the term and hides the keyboard.
     */
    public void searchKost() {

        SearchEntity searchEntity = new SearchEntity();
        SearchEntity.SearchFilter searchFilter = new SearchEntity().new SearchFilter();

        searchFilter.setCriteria(etSearch.getText().toString());
        searchEntity.setFilter(searchFilter);

        loadSearchResults(searchEntity);

        showToast("Cari kost " + etSearch.getText().toString());

        hideKeyboard();
    }

    /**
     * Logs an analytics event, then opens the form with the typed name. In check-in mode it also
     * presets a FormDataInputEntity with input position 3 and type "kost". The result returns as
     * REQUEST_ADD_NEW_KOS.
     */
    public void openFormKos(Boolean isAutoBbk) {
        hideKeyboard();
        app.sendNewEventToFirebase("Owner_Add_Kost", "Search Claim","Tambah Kost");

        Intent intent = new Intent(SearchClaimActivity.this, FormKostV2Activity.class);

        if (isCheckIn) {
            FormDataInputEntity data = new FormDataInputEntity();
            data.setInputAsPos(3);
            data.setTypeProperty("kost");
            intent.putExtra("pick_type", data);
        }

        intent.putExtra("extra_is_auto_booking_kos", isAutoBbk);
        intent.putExtra("room_name_search", etSearch.getText().toString());

        startActivityForResult(intent, REQUEST_ADD_NEW_KOS);
    }

    private void hideKeyboard() {
        // The field loses focus first; HIDE_NOT_ALWAYS keeps the keyboard open if the user opened
        // it explicitly.
        etSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Builds the sheet once. The left button opens onboarding, and an OK return from it reopens
     * the form with auto booking; the right button opens that form directly. Each button skips
     * tracking when no tracking helper is present.
     */
    private void setupBookingActivation() {
        bookingActivationView = new BottomBookingActivationView()
                .setTitleText(getString(R.string.title_add_auto_booking_kos))
                .setMessageText(getString(R.string.msg_add_auto_booking_kos), false)
                .setLeftButtonText(getString(R.string.title_learn))
                .setRightButtonText(getString(R.string.action_add_kos))
                .setBookingActivationListener(new BookingActivationListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        if (app.getTrackingHelper() != null) {
                            app.getTrackingHelper().trackOwnerAutoBookingLearnClick(
                                    MamiApp.sessionManager.isBookingActive(),
                                    app.getSessionManager().isOwnerPremium()
                            );
                        }

                        openOnBoarding();
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        if (app.getTrackingHelper() != null) {
                            app.getTrackingHelper().trackOwnerAutoBookingAddKosClick(
                                    MamiApp.sessionManager.isBookingActive(),
                                    app.getSessionManager().isOwnerPremium()
                            );
                        }

                        openFormKos(true);
                    }
                });
    }

    /**
     * Does nothing until setupBookingActivation has built the sheet.
     */
    private void showBookingActivation() {
        if (bookingActivationView != null) {
            bookingActivationView.show(getSupportFragmentManager());
        }
    }

    /**
     * Counts as showing only when the sheet's dialog exists and is visible; used to avoid showing
     * a second sheet.
     */
    private boolean isBookingActivationShowing() {
        return bookingActivationView != null && bookingActivationView.getDialog() != null && bookingActivationView.getDialog().isShowing();
    }

    /**
     * Three LiveData streams bound to this activity's lifecycle: room-information responses go
     * back into the view model for status handling, loading toggles the spinner, and the intercept
     * flag picks between the sheet and the plain form.
     */
    private void observeViewModel() {
        autoBbkViewModel = new PropertyAutoBbkListViewModel();
        autoBbkViewModel.getRoomsInformationApiResponse().observe(this, apiResponse -> {
            handleDetailRoomResponse(apiResponse);
        });

        autoBbkViewModel.isLoading().observe(this, loading -> {
            updateLoading(loading);
        });

        autoBbkViewModel.getShowPopupInterceptBbk().observe(this, isShow -> {
            handleInterceptBbk(isShow);
        });
    }

    private void handleDetailRoomResponse(ApiResponse apiResponse) {
        // Null responses are skipped and never reach the view model.
        if (apiResponse != null) {
            autoBbkViewModel.handleRoomsInformationStatusResponse(apiResponse);
        }
    }

    private void updateLoading(Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * true shows the booking sheet unless it is already visible; false opens the form without auto
     * booking.
     */
    private void handleInterceptBbk(Boolean isShow) {
        if (isShow) {
            if (!isBookingActivationShowing()) {
                showBookingActivation();
            }
        } else {
            openFormKos(false);
        }
    }

    /**
     * Requested with REQUEST_OPEN_ONBOARDING_BOOKING so an OK return reopens the form in
     * auto-booking mode.
     */
    private void openOnBoarding() {
        startActivityForResult(
                OnBoardingActivity.newIntent(
                        this,
                        Boolean.TRUE,
                        null,
                        false,
                        RedirectionSourceEnum.POPUP_AUTO_BBK
                ),
                REQUEST_OPEN_ONBOARDING_BOOKING
        );
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_search_claim;
    }

    /**
     * An empty array: no resources are listed for the base class to release.
     */
    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

}
