/*
 * Runs the first step of a kost form: it collects the owner's phone number, the kost location and
 * the kost address, and it talks to the host activity through EventBus bundles. When a bundle with
 * key_form_user_one arrives, it validates the form in order. While the phone is unchecked, it
 * posts KEY_CHECK_PHONE_OWNER and waits for a key_is_registered_owner_phone reply before it shows
 * the rest of the form. The location comes from a key_current_location event or from the
 * MapFormActivity result, and geocoding fills the address fields. A valid form is posted as a
 * SaveKostEntity under key_save_kost_user.
 */
package com.weldelin.dabang.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.weldelin.dabang.FormKostV2Activity;
import com.weldelin.dabang.MainSearchActivity;
import com.weldelin.dabang.MapFormActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.LockableScrollView;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.googleapi.DabangMap;
import com.weldelin.dabang.helper.ListenerTextChange;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.fragments.GITFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CommonHelper;
import unnamed.EditorActionListener;
import unnamed.GeocodeTask;
import unnamed.MapLoadedCallback;

public class AddKostUserOneFragment extends GITFragment implements
        OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    /**
     * Bundle key under which the typed owner phone is posted so that another component can check
     * whether it is already registered.
     */
    public static final String KEY_CHECK_PHONE_OWNER = "key_check_phone_owner";
    /**
     * Becomes true when the phone check reports existing data. It is kept across recreation
     * through onSaveInstanceState and onActivityCreated.
     */
    public boolean isRegisteredPhone;
    /**
     * Set by a key_current_location event or by the map picker result, and read for latitude and
     * longitude on save.
     */
    public Location currentLocation;
    /**
     * Derived from currentLocation in moveToCurrentLocation, or taken from the picker result. It
     * is handed to the picker and to GeocodeTask.
     */
    public LatLng kostLatLng;
    /**
     * Replaced by the picker result or rebuilt by fillAddressFromGeocoder.
     */
    public String fullAddress = "";
    public String subDistrict, city;
    public GoogleMap googleMap;
    public DabangMap mapFragment;
    public LockableScrollView scrollView;
    public TextInputLayout ownerPhoneLayout;
    public TextInputLayout addressLayout;
    public Geocoder geocoder;
    /**
     * LatLngBounds takes the southwest corner first and the northeast corner second.
     */
    private static final LatLngBounds INDONESIA_BOUNDS = new LatLngBounds(
            new LatLng(-9.725011,94.146418),
            new LatLng(7.105190,140.281759)
    );

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_add_kost_one_user;
    }

    @Override
    public void setDataMessage(Bundle data) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        // Geocoder results use the device's default locale.
        geocoder = new Geocoder(getActivity(), Locale.getDefault());

        scrollView = (LockableScrollView) query.id(R.id.scroll_user).getView();
        ownerPhoneLayout = (TextInputLayout) query.id(R.id.til_agent_owner_phone).getView();
        addressLayout = (TextInputLayout) query.id(R.id.til_agent_kost_address).getView();
        final EditText ownerPhone = (EditText) query.id(R.id.et_agent_owner_phone).getView();

        TextView txtOwnerPhone = (TextView)query.id(R.id.tv_title_owner_phone).getView();
        TextView txtKostLocation = (TextView) query.id(R.id.tv_title_lokasi).getView();
        TextView txtKostAddress = (TextView) query.id(R.id.tv_title_address_kost_owner).getView();

        String stringOwnerPhoneView = getResources().getString(R.string.form_no_milik);
        String stringKostLocationView = getResources().getString(R.string.form_lokasi_kost);
        String stringKostAddressView = getResources().getString(R.string.form_address_kost);

        // Each of the three field titles gets the red required star.
        appendRequiredMark(txtOwnerPhone, stringOwnerPhoneView);
        appendRequiredMark(txtKostLocation, stringKostLocationView);
        appendRequiredMark(txtKostAddress, stringKostAddressView);

        // getEditText can return null for a TextInputLayout, so the listeners are attached only
        // when a child field exists.
        if(ownerPhoneLayout.getEditText() != null){
            ownerPhoneLayout.getEditText().addTextChangedListener(new ListenerTextChange(ownerPhoneLayout, "Nomor handphone"));
        }

        if(addressLayout.getEditText() != null){
            addressLayout.getEditText().addTextChangedListener(new ListenerTextChange(addressLayout, "Alamat"));
        }

        ownerPhone.setOnEditorActionListener(new EditorActionListener(getActivity()));

        // The map fragment is looked up in the activity's fragment manager, not in a child
        // manager. getMapAsync later calls onMapReady on this fragment.
        mapFragment = (DabangMap) this.getActivity().getFragmentManager().findFragmentById(R.id.map_form_kost_user);
        mapFragment.getMapAsync(this);
        mapFragment.getRetainInstance();

        // Handlers are bound by method name as a string, so these strings must keep matching
        // showMapLocation.
        query.id(R.id.rl_autocomplete_address).clicked(this, "showMapLocation");
        query.id(R.id.btn_change_location).clicked(this, "showMapLocation");
        query.id(R.id.map_form_kost_user).clicked(this, "showMapLocation");

    }

    /**
     * Handles several bundle kinds. Every branch that matches returns, so one bundle triggers at
     * most one action, tested in the order below.
     */
    @Subscribe
    public void onEvent(Bundle data) {
        if (data != null) {

            Log.i("AddKostUserOneFragment", "onEvent: Bundle " + data.toString());

            // Validation order: phone, then phone check, then pending pin confirmation, then
            // address, then location. The first failure stops the save.
            if (data.containsKey("key_form_user_one") && data.getBoolean("key_form_user_one")) {
                String ownerPhone = ownerPhoneLayout.getEditText().getText().toString();
                String kostAddress = addressLayout.getEditText().getText().toString();

                if(ownerPhone.equals("") || TextUtils.isEmpty(ownerPhone)){
                    ownerPhoneLayout.getEditText().requestFocus();
                    ownerPhoneLayout.setError("Masukkan nomor handphone");
                    showSoftKeyboard();
                    return;
                }

                // A gone ll_safe_phone section means the phone has not passed the check yet. The
                // phone is posted for checking and saving waits for the reply.
                if(query.id(R.id.ll_safe_phone).getView().getVisibility() == View.GONE) {
                    Bundle bundle = CommonHelper.bundleOf(KEY_CHECK_PHONE_OWNER, ownerPhone);
                    EventBus.getDefault().post(bundle);
                    return;
                }else{
                    // A visible confirm pin means the map moved but the new centre was not
                    // confirmed with updateLatLng.
                    if(query.id(R.id.center_marker_pin_a2).getView().getVisibility() == View.VISIBLE){
                        Toast.makeText(getActivity(), "Silahkan tekan 'Set Lokasi Kost' terlebih dahulu", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(kostAddress.equals("") || TextUtils.isEmpty(kostAddress)){
                        addressLayout.getEditText().requestFocus();
                        addressLayout.setError("Masukkan alamat");
                        showSoftKeyboard();
                        return;
                    }else{
                        Bundle bundleSave = new Bundle();
                        SaveKostEntity saveKostEntity = new SaveKostEntity();
                        saveKostEntity.setOwnerPhone(ownerPhone);
                        // currentLocation is set by a location event or by the map picker result.
                        // Saving stops with a message until one of them has happened.
                        if (currentLocation == null) {
                            Toast.makeText(getActivity(), "Silahkan tentukan lokasi kost terlebih dahulu", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        saveKostEntity.setLatitude(currentLocation.getLatitude());
                        saveKostEntity.setLongitude(currentLocation.getLongitude());
                        // subDistrict and city may still be null if neither geocoding nor the
                        // picker has supplied them.
                        saveKostEntity.setSubdistrict(subDistrict);
                        saveKostEntity.setCity(city);
                        saveKostEntity.setAddress(kostAddress);
                        bundleSave.putBoolean("key_safe_form_user_one", true);
                        bundleSave.putParcelable("key_save_kost_user", saveKostEntity);
                        EventBus.getDefault().post(bundleSave);
                        return;
                    }
                }

            }

            // After moveToCurrentLocation, kostLatLng holds the new coordinates, so the reverse
            // geocode runs on the fresh position.
            if(data.containsKey("key_current_location") && data.getParcelable("key_current_location") != null){
                currentLocation = (Location) data.getParcelable("key_current_location");
                moveToCurrentLocation();
                new GeocodeTask(this).execute(kostLatLng);
                return;
            }

            // Reply to the phone check posted from the save branch.
            if(data.containsKey("key_is_registered_owner_phone")){
                if(data.getBoolean("key_is_registered_owner_phone")){
                    isRegisteredPhone = true;
                    ownerPhoneLayout.setError("Data kost sudah ada di dormelor, maaf tidak dapat diinputkan 2x");
                    if(ownerPhoneLayout.getEditText() != null) {
                        ownerPhoneLayout.getEditText().requestFocus();
                        showSoftKeyboard();
                    }
                }else{
                    // An unused phone reveals the rest of the form and asks the host to start GPS.
                    // The cast requires the host to be a FormKostV2Activity.
                    isRegisteredPhone = false;
                    query.id(R.id.ll_safe_phone).visible();
                    ((FormKostV2Activity) getActivity()).initiateGPS();
                    moveToCurrentLocation();
                }
                return;
            }

            // getBoolean returns false when the key is absent, so other bundles fall through here
            // harmlessly.
            if (data.getBoolean("one_touch_map")){
                showMapLocation();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // All gestures are switched off, so the map acts as a preview and taps reach the views
        // bound to showMapLocation.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.setOnCameraMoveStartedListener(this);
        googleMap.setOnCameraIdleListener(this);
        query.id(R.id.center_marker_pin_a1).visible();
        // The location can arrive before the map is ready. In that case the load callback is set
        // here instead of in moveToCurrentLocation.
        if (kostLatLng != null) {
            googleMap.setOnMapLoadedCallback(new MapLoadedCallback(this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a recreated fragment restores the state. The visibility of ll_safe_phone mirrors
        // the stored phone-check result.
        if (savedInstanceState != null) {
            isRegisteredPhone = savedInstanceState.getBoolean("key_is_registered_phone");
            if (isRegisteredPhone) {
                query.id(R.id.ll_safe_phone).gone();
            } else {
                query.id(R.id.ll_safe_phone).visible();
                ((FormKostV2Activity) getActivity()).initiateGPS();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_is_registered_phone", isRegisteredPhone);
    }

    /**
     * Turns currentLocation into kostLatLng. The camera update goes through MapLoadedCallback only
     * once the map exists; before that, onMapReady schedules it.
     */
    public final void moveToCurrentLocation() {
        if (currentLocation == null) {
            Toast.makeText(getActivity(), "Failed get current location...", Toast.LENGTH_SHORT).show();
            return;
        }

        kostLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        if (googleMap!=null){
            googleMap.setOnMapLoadedCallback(new MapLoadedCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 matches the request code used in showMapLocation, and a result only counts when it
        // carries a full address.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data!=null) {
            if (data.getStringExtra("key_kost_full_address")!=null){
                // Missing coordinate extras default to 0.
                double locationLatitude = data.getDoubleExtra("key_marker_location_latitude",0), locationLongitude = data.getDoubleExtra("key_marker_location_longitude", 0);
                kostLatLng = new LatLng(locationLatitude, locationLongitude);
                fullAddress = data.getStringExtra("key_kost_full_address");
                subDistrict = data.getStringExtra("key_kost_sub_district");
                city = data.getStringExtra("key_kost_city");
                // A Location is created with a placeholder provider when none exists yet. This
                // lets a picked point pass the null check on save.
                if ( currentLocation==null ){
                    currentLocation = new Location("dummyProvider");
                }
                currentLocation.setLatitude(locationLatitude);
                currentLocation.setLongitude(locationLongitude);
                query.id(R.id.tv_address_autocomplete_value).text(fullAddress);
                moveToCurrentLocation();
            }
        }else {
            // Other results go to the superclass only when the intent is non-null.
            if (data!=null)
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showMapLocation() {
        Intent intent = new Intent(getActivity(), MapFormActivity.class);
        // kostLatLng may still be null here if no location is known yet.
        intent.putExtra("key_marker_location_kost", kostLatLng);
        startActivityForResult(intent, 101);
        getActivity().overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only user gestures lock the page scroll, so dragging the map does not scroll the form.
        // onCameraIdle unlocks it again.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            scrollView.setScrollingEnabled(false);
            changeLocation();
        }
    }

    @Override
    public void onCameraIdle() {
        scrollView.setScrollingEnabled(true);
    }

    /**
     * Swaps the idle pin for the confirm pin, and tapping the confirm pin calls updateLatLng.
     */
    public void changeLocation() {
        query.id(R.id.center_marker_pin_a1).gone();
        query.id(R.id.center_marker_pin_a2).visible();
        query.id(R.id.center_marker_pin_a2).clicked(this, "updateLatLng");
    }

    /**
     * Reads the camera centre, adds an invisible marker there, restores the idle pin, and
     * reverse-geocodes the centre through GeocodeTask.
     */
    public void updateLatLng() {
        LatLng latLng = googleMap.getCameraPosition().target;
        latLng = new LatLng(latLng.latitude, latLng.longitude);
        googleMap.addMarker(new MarkerOptions().position(latLng).visible(false));

        query.id(R.id.center_marker_pin_a1).visible();
        query.id(R.id.center_marker_pin_a2).gone();

        new GeocodeTask(this).execute(latLng);
    }

    public void showSoftKeyboard(){
        // Nothing is shown when no view has focus. SHOW_FORCED keeps the keyboard open until it is
        // explicitly hidden.
        InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getActivity().getCurrentFocus();
        if (focused != null) {
            keyboard.showSoftInput(focused, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Joins locality, sub-admin area and admin area with ", ", skipping null or empty parts. For
     * example, locality "A", no sub-admin area and admin area "C" give "A, C". subDistrict takes
     * the locality and city takes the sub-admin area, and neither is cleared when its part is
     * missing, so older values survive.
     */
    public static void fillAddressFromGeocoder(AddKostUserOneFragment fragment, Address address) {
        fragment.fullAddress = "";
        if ( address.getLocality()!=null && !address.getLocality().equals("") && !TextUtils.isEmpty(address.getLocality()) ){
            if (!fragment.fullAddress.equals("") && !TextUtils.isEmpty(fragment.fullAddress)){
                fragment.fullAddress += ", "+address.getLocality();
            }
            else{
                fragment.fullAddress = address.getLocality();
            }

            fragment.subDistrict = address.getLocality();
        }
        if ( address.getSubAdminArea()!=null && !address.getSubAdminArea().equals("") && !TextUtils.isEmpty(address.getSubAdminArea()) ){
            if (!fragment.fullAddress.equals("") && !TextUtils.isEmpty(fragment.fullAddress)){
                fragment.fullAddress += ", "+address.getSubAdminArea();
            }
            else{
                fragment.fullAddress = address.getSubAdminArea();
            }

            fragment.city = address.getSubAdminArea();
        }
        if ( address.getAdminArea()!=null && !address.getAdminArea().equals("") && !TextUtils.isEmpty(address.getAdminArea()) ){
            if (!fragment.fullAddress.equals("") && !TextUtils.isEmpty(fragment.fullAddress)){
                fragment.fullAddress += ", "+address.getAdminArea();
            }
            else{
                fragment.fullAddress = address.getAdminArea();
            }
        }
        // When all three parts are empty, the first address line is used instead, shortened to at
        // most 60 characters by ellipsize.
        if ((fragment.fullAddress.length()==0||fragment.fullAddress.equals("")) && address.getAddressLine(0)!=null) {
            fragment.fullAddress = MainSearchActivity.Companion.ellipsize(address.getAddressLine(0),60);
        }

    }

    /**
     * Static accessor that exposes the fragment's app field to code outside the instance.
     */
    public static GITApplication getApp(AddKostUserOneFragment addKostUserOneFragment) {
        return addKostUserOneFragment.app;
    }

    // Appends a red " *" to mark the field title as required
    public static void appendRequiredMark(TextView holder, String text) {
        if (holder == null)
            return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // The span starts at the original text's length, so only " *" is coloured. For example,
        // "Alamat" has length 6, so the span covers 6 to 8.
        int start = builder.length();
        builder.append(" *");
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(0xFFFF0000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(builder);
    }

}
