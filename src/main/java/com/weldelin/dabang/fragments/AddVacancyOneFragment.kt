/*
 * A fragment that holds the first step of a vacancy form: company name, address, an optional logo
 * and a company location shown on a small map that cannot be dragged. Data comes in from three
 * sides: EventBus Bundles (device location, a JobAdd used to prefill the form, a request to
 * validate, a map tap), the map picker result in onActivityResult, and MediaResponse events after
 * a photo upload. These paths share currentLocation, city, subDistrict and photoId, and
 * validateAndSubmit reads all of them into a JobAdd that it posts back on EventBus. afterViews
 * must run before any event or map callback, because currentLocation and addressGeocoder are
 * lateinit and are set there.
 */
package com.weldelin.dabang.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.MapFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.entities.JobEntity.JobAdd
import com.weldelin.dabang.googleapi.DabangMap
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.ListenerTextChange
import com.weldelin.dabang.helper.extensions.preventEditTextStartWithSpace
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.template.fragments.GITFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.io.IOException
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_add_vacancy_one.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements OnMapReadyCallback so that it receives the GoogleMap from the DabangMap fragment it
 * looks up in afterViews.
 */
class AddVacancyOneFragment : GITFragment(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs, so every map call uses a safe call and does nothing before
     * then.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Holds the last marker added at currentLocation. The marker is always created with
     * visible(false), and this field is only written, never read.
     */
    private var markerLocation: Marker? = null

    /**
     * Filled from the map picker result or from reverse geocoding, whichever came last, and copied
     * into JobAdd.subdistrict on submit.
     */
    private var subDistrict = ""

    private var fullAddress = ""

    private var city = ""

    /**
     * The one coordinate source for the map, the picker and the submitted JobAdd, so every writer
     * of it must call updateMapCamera or move the camera itself.
     */
    private lateinit var currentLocation: Location

    private lateinit var addressGeocoder: Geocoder

    /**
     * Built by applyGeocodedAddress as a comma-joined locality and sub-admin area. Nothing here
     * shows it on screen.
     */
    private var addressLabel = ""

    /**
     * Zero means no uploaded logo. validateAndSubmit then shows the "add a logo" dialog and leaves
     * photoId off the JobAdd.
     */
    private var photoId = 0

    /**
     * Set by fillForm so that later device-location events cannot overwrite the prefilled
     * coordinates.
     */
    private var formFilled = false

    private lateinit var dabangMap: DabangMap

    companion object {
        /**
         * Request code of the map picker. The picker is started from this fragment, so its result
         * reaches this class's onActivityResult.
         */
        const val KEY_FORM_MAP_KOST = 100

        /**
         * Stored under "key_validation_ads_form" in the Bundle that validateAndSubmit posts when
         * the form passes.
         */
        const val KEY_SUCCEED_VALIDATION = 101

        /**
         * Request code of the image picker. That picker is started on the host activity, so its
         * result goes to the activity, not to this fragment.
         */
        const val KEY_COMPANY_ICON = 102

        const val KEY_CHECK_FORM_VACANCY_ONE = "key_check_form_vacancy_one"

        const val KEY_FORM_VALUE = "key_form_value_one"

        const val KEY_CRUD_ONE = "key_crud_one"
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_add_vacancy_one
    }

    override fun setDataMessage(data: Bundle?) {}

    /**
     * Sets up labels, listeners and the map. The map fragment is asked for its map only after
     * currentLocation has a value, which updateMapCamera needs.
     */
    override fun afterViews() {
        val companyNameLabel = resources.getString(
                R.string.vacancy_form_company_name)
        val companyAddressLabel = resources.getString(
                R.string.vacancy_form_company_address)

        setFieldLabel(companyNameLabel, companyNameTextView, true)
        setFieldLabel(companyAddressLabel, companyAddressTextView, true)

        // A Location built this way starts at latitude 0 and longitude 0, and keeps those values
        // until an event, fillForm or the picker sets real ones.
        currentLocation = Location("dummyProvider")
        // The map is looked up in the activity's framework fragment manager. The cast throws if no
        // DabangMap has the id mapAddVacancy.
        dabangMap = activity?.fragmentManager?.findFragmentById(R.id.mapAddVacancy) as DabangMap
        dabangMap.getMapAsync(this)
        dabangMap.retainInstance = true // prevent fragment auto destroyed by android
        addressGeocoder = Geocoder(activity as Context?, Locale.getDefault())
        companyNameTextInputLayout.editText?.addTextChangedListener(
                ListenerTextChange(companyNameTextInputLayout, "Nama Perusahaan"))

        companyAddressTextInputLayout.editText?.addTextChangedListener(
                ListenerTextChange(companyAddressTextInputLayout, "Alamat Perusahaan"))

        addPhotoView.setOnClickListener {
            checkStoragePermission()
        }

        deletePhotoImageView.setOnClickListener {
            clearPhoto()
        }

        companyLocationView.setOnClickListener {
            openMapPicker()
        }

        preventLeadingSpaces()
    }

    private fun preventLeadingSpaces() {
        companyNameTextInputLayout.preventEditTextStartWithSpace()
        companyAddressTextInputLayout.preventEditTextStartWithSpace()
    }

    /**
     * All gestures are turned off, so the map works only as a preview; a tap on
     * companyLocationView is what opens the picker.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        if (googleMap == null)
            Toast.makeText(context, "Terjadi kesalahan muat peta, mohon coba buka kembali", Toast.LENGTH_SHORT).show()

        with(googleMap) {
            this?.uiSettings?.setAllGesturesEnabled(false)
        }

        if (googleMap != null) {
            markerA1AddVacancy.visibility = View.VISIBLE
        }
        // Geocodes currentLocation and queues the camera move, so the preview shows whatever
        // location was set before the map was ready.
        updateMapCamera()
    }

    /**
     * Prefills the form from a JobAdd. formFilled is set first so that location events arriving
     * afterwards are ignored.
     */
    private fun fillForm(job: JobEntity.JobAdd) {
        formFilled = true

        companyNameEditText.setText(job.placeName)
        companyAddressEditText.setText(job.address)
        currentLocation.latitude = job.latitude
        currentLocation.longitude = job.longitude

        // A null or zero photoId leaves the current photoId as it is, so a prefill cannot clear a
        // logo already uploaded.
        with(job.photoId) {
            if (this != null && this != 0) photoId = this
        }

        with(job.photo) {
            if (this != null) {
                addPhotoView.visibility = View.GONE

                thumbnailView.visibility = View.VISIBLE
                thumbnailImageView.visibility = View.VISIBLE
                deletePhotoImageView.visibility = View.VISIBLE

                context?.let {
                    Glide.with(it)
                            .load(this.small)
                            .into(thumbnailImageView)
                }
            }
        }

        // Moves the camera to the prefilled coordinates and reverse-geocodes them, which may
        // replace city and subDistrict.
        updateMapCamera()

        // workplaceStatus 1 checks the box and any other value unchecks it, matching the 1/0
        // mapping in validateAndSubmit.
        setLocationChecked(job.workplaceStatus == 1)
    }

    /**
     * Setting photoId back to 0 is what makes the next submit show the logo dialog again.
     */
    private fun clearPhoto() {
        // show add view and hide delete view
        addPhotoView.visibility = View.VISIBLE

        thumbnailView.visibility = View.GONE
        deletePhotoImageView.visibility = View.GONE
        photoId = 0
    }

    private fun setLocationChecked(isChecked: Boolean) {
        companyLocationCheckBox.isChecked = isChecked
    }

    /**
     * With no activity, or below API 23, the picker opens at once.
     */
    private fun checkStoragePermission() {
        var isGranted: Int
        var readStorageGranted: Int

        with(activity) {
            if (this != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isGranted = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                readStorageGranted = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE)

                // Permission is requested only when both the write and the read permission are
                // missing. If either one is granted the picker opens; for example, write denied
                // with read granted still opens it.
                if (isGranted != PackageManager.PERMISSION_GRANTED
                        && readStorageGranted != PackageManager.PERMISSION_GRANTED) {
                    // The request goes through FormKostV2Activity, so with any other host activity
                    // a tap does nothing while both permissions are missing.
                    if (this is FormKostV2Activity && !isFinishing) {
                        requestStoragePermission()
                    }
                } else {
                    openImagePicker()
                }
            } else {
                openImagePicker()
            }
        }
    }

    private fun openImagePicker() {
        val selectImageIntent = Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        with(activity) {
            this?.startActivityForResult(selectImageIntent, KEY_COMPANY_ICON)
        }
    }

    /**
     * Handles only the map picker result, and only when the full-address extra is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == KEY_FORM_MAP_KOST &&
                resultCode == Activity.RESULT_OK &&
                data != null) {
            val fullAddressResponse = data.getStringExtra("key_kost_full_address")
            if (fullAddressResponse != null) {
                // Missing coordinate extras fall back to 0.0, which would move the location to
                // latitude 0, longitude 0.
                val markerLatitude = data.getDoubleExtra(
                        "key_marker_location_latitude", 0.0)
                val markerLongitude = data.getDoubleExtra(
                        "key_marker_location_longitude", 0.0)
                currentLocation.latitude = markerLatitude
                currentLocation.longitude = markerLongitude

                fullAddress = data.getStringExtra("key_kost_full_address") ?: "-"
                // Missing sub-district or city extras become "-", and that value is then submitted
                // as is.
                subDistrict = data.getStringExtra("key_kost_sub_district") ?: "-"
                city = data.getStringExtra("key_kost_city") ?: "-"

                companyLocationTextView.text = fullAddress
                // Moves the camera directly at zoom 15 with no geocoding, so the picker's city and
                // sub-district stay until the next updateMapCamera.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(currentLocation.latitude, currentLocation.longitude), 15f))
                markerLocation = googleMap?.addMarker(MarkerOptions()
                        .position(LatLng(currentLocation.latitude, currentLocation.longitude))
                        .visible(false))
            }
        }
        // Always called, so results with other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * `when` runs only the first branch that matches. A Bundle that carries a location after the
     * form was prefilled falls through to the other checks.
     */
    @Subscribe
    fun onEvent(eventBundle: Bundle) {
        when {
            eventBundle.get("key_current_location") != null && !formFilled -> {
                // The double-bang and the cast throw if the value under key_current_location is
                // not a Location.
                val newLocation = eventBundle.getParcelable<Parcelable>("key_current_location")!! as Location
                val isFromMapPicker = eventBundle.getBoolean("key_status_update_marker")

                // Updates that come from the map picker are skipped here, because onActivityResult
                // already applies the picked point.
                if (!isFromMapPicker) {
                    currentLocation = newLocation
                    updateMapCamera()
                }
            }
            eventBundle.getBoolean("one_touch_map", false) -> openMapPicker()
            eventBundle.getBoolean(KEY_CHECK_FORM_VACANCY_ONE, false) -> {
                validateAndSubmit()
            }
            eventBundle.getParcelable<Parcelable>(KEY_CRUD_ONE) != null -> {
                val formFillerData = eventBundle.getParcelable<JobAdd>(KEY_CRUD_ONE)
                // The parcel was checked as non-null just above, so the empty JobAdd fallback only
                // guards against the second read.
                fillForm(formFillerData ?: JobAdd())
            }
        }
    }

    /**
     * Only request code 104 is handled. On success photoId becomes the media id, or 0 when media
     * is null, and the thumbnail is loaded from its small URL.
     */
    @Subscribe
    fun onEvent(mediaResponse: MediaResponse) {
        when (mediaResponse.requestCode) {
            104 -> {
                if (mediaResponse.isStatus) {
                    val media = mediaResponse.media

                    photoId = media?.id ?: 0

                    thumbnailView.visibility = View.VISIBLE
                    addPhotoView.visibility = View.GONE
                    deletePhotoImageView.visibility = View.VISIBLE

                    context?.let {
                        GlideImageLoader(it).loadImageUrl(thumbnailImageView,
                                mediaResponse.media?.url?.small ?: "")
                    }
                } else {
                    Toast.makeText(activity, "Failed upload photo, please try again", Toast.LENGTH_SHORT).show()
                }

                // The upload loading indicator is dismissed on both success and failure, but only
                // when the host is FormKostV2Activity.
                with(activity) {
                    if (this is FormKostV2Activity && !isFinishing) {
                        dismissLoadingUpload()
                    }
                }
            }
        }
    }

    /**
     * For required fields a red " *" is added after the label. For example, a 4-character label
     * gives a red span from 4 to 6, which covers the space and the star.
     */
    private fun setFieldLabel(labelText: String, textView: TextView?, isRequiredField: Boolean) {
        if (textView == null) return

        if (isRequiredField) {
            val builder = SpannableStringBuilder()
            val buttonLength: Int
            val buttonLengthWithStar: Int
            builder.append(labelText)
            buttonLength = builder.length
            builder.append(" *")
            buttonLengthWithStar = builder.length
            builder.setSpan(ForegroundColorSpan(Color.RED),
                    buttonLength, buttonLengthWithStar,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = builder
        } else {
            textView.text = labelText
        }
    }

    /**
     * Checks the company name first and then the address; only the first blank field, including
     * one holding only whitespace, gets its error, focus and keyboard.
     */
    private fun validateAndSubmit() {
        if (companyNameEditText.text.isNullOrBlank()) {
            scrollToView(companyNameEditText)
            companyNameTextInputLayout.error = "Masukkan Nama Perusahaan"
            companyNameEditText.requestFocus()
            showSoftKeyboard(companyNameEditText)
        } else if (companyAddressEditText.text.isNullOrBlank()) {
            scrollToView(companyAddressEditText)
            companyAddressTextInputLayout.error = "Masukkan Alamat Perusahaan"
            companyAddressEditText.requestFocus()
            showSoftKeyboard(companyAddressEditText)
        } else {
            val alert = AlertDialog.Builder(context).create()
            // The checkbox is mapped to 1 or 0, the same values fillForm reads back.
            val isCompanyHomeStatus = if (companyLocationCheckBox.isChecked) 1 else 0
            val formFillerData = JobAdd()
            formFillerData.workplaceStatus = isCompanyHomeStatus
            formFillerData.latitude = currentLocation.latitude
            formFillerData.longitude = currentLocation.longitude
            formFillerData.placeName = companyNameEditText.text.toString()
            // city and subDistrict are sent exactly as they are now, which may be empty if
            // geocoding found nothing.
            formFillerData.city = city
            formFillerData.subdistrict = subDistrict
            formFillerData.address = companyAddressEditText.text.toString()

            if (photoId != 0) {
                formFillerData.photoId = photoId
            }

            val formValidation = Bundle()
            formValidation.putInt("key_validation_ads_form", KEY_SUCCEED_VALIDATION)
            formValidation.putParcelable(KEY_FORM_VALUE, formFillerData)

            // With no logo, posting waits for the dialog. "Add photo" only opens the picker and
            // posts nothing, so the user must submit again after uploading.
            if (photoId == 0) {
                alert.setTitle("Perhatian")
                alert.setMessage("Tambahkan logo perusahaan untuk menambah kredibilitas perusahaan")
                alert.setButton(AlertDialog.BUTTON_POSITIVE, "Tambahkan Foto") { _, _ ->
                    checkStoragePermission()
                }

                alert.setButton(AlertDialog.BUTTON_NEGATIVE, "Lanjut Tanpa Foto") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    EventBus.getDefault().post(formValidation)
                }

                alert.show()
            } else {
                // With a logo already uploaded, the validated form is posted at once.
                EventBus.getDefault().post(formValidation)
            }
        }
    }

    /**
     * Passes the current coordinates so that the picker opens at the point now shown. Starting it
     * from the fragment sends the result to this class's onActivityResult.
     */
    private fun openMapPicker() {
        val pickerIntent = Intent(activity, MapFormActivity::class.java)
        pickerIntent.putExtra(
                "key_marker_location_kost",
                LatLng(currentLocation.latitude, currentLocation.longitude))
        pickerIntent.putExtra("pick_type", "vacancy")

        startActivityForResult(pickerIntent, KEY_FORM_MAP_KOST)
        activity?.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
    }

    private fun updateMapCamera() {
        // The lambda runs whatever isPresent returns, so reverse geocoding is always attempted.
        Geocoder.isPresent().let {
            reverseGeocode(currentLocation)
        }
        // The camera move waits for the map-loaded callback; a later call replaces this callback
        // with one that reads currentLocation at the time it fires.
        googleMap?.setOnMapLoadedCallback {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(currentLocation.latitude, currentLocation.longitude), 15f))

            markerLocation = googleMap?.addMarker(MarkerOptions()
                    .position(LatLng(currentLocation.latitude, currentLocation.longitude))
                    .visible(false))
        }
    }

    /**
     * Resets subDistrict, city and addressLabel, then refills them. Locality becomes subDistrict
     * and subAdminArea becomes city, and each part is added to the label, giving "A, B" when both
     * exist.
     */
    private fun applyGeocodedAddress(address: Address?) {
        if (address == null) {
            Log.i(this.javaClass.simpleName, "Stop Right There please ...")
            return
        }

        // clear all route element before update
        if (subDistrict.isNotBlank()) {
            clearSubDistrict()
        }

        if (city.isNotBlank()) {
            clearCity()
        }

        if (addressLabel.isNotBlank()) {
            setAddressLabel("")
        }

        val subLocality = address.locality
        if (subLocality != null && subLocality.isNotBlank()) {
            subDistrict = subLocality
            appendAddressLabel(subLocality)
        } else {
            clearSubDistrict()
        }

        val subAdministrative = address.subAdminArea
        if (subAdministrative != null && subAdministrative.isNotBlank()) {
            city = subAdministrative
            appendAddressLabel(subAdministrative)
        } else {
            clearCity()
        }
    }

    private fun setAddressLabel(labelText: String) {
        addressLabel = labelText
    }

    /**
     * Joins parts with ", ". For example, a label "A" with part "B" becomes "A, B", and an empty
     * label becomes just "B".
     */
    private fun appendAddressLabel(labelPart: String?) {
        if (addressLabel.isNotBlank()) {
            addressLabel += ", $labelPart"
        } else {
            setAddressLabel(labelPart ?: "")
        }
    }

    private fun clearSubDistrict() {
        subDistrict = ""
    }

    private fun clearCity() {
        city = ""
    }

    /**
     * Geocoder lookups block on the network, so they run off the main thread; applyGeocodedAddress
     * then writes subDistrict, city and addressLabel on the main thread.
     */
    private fun reverseGeocode(location: Location) {
        // Asks for at most one address. An IOException leaves addresses null, which leads to the
        // failure toast on the UI thread.
        doAsync {
            var addresses: List<Address>? = null

            try {
                addresses = addressGeocoder.getFromLocation(
                        location.latitude, location.longitude, 1)
            } catch (e: IOException) {
                Log.i("AddVacancyOne", "Crash Exception")
            }
            val firstAddress = addresses?.firstOrNull()

            uiThread {
                if (firstAddress != null) {
                    applyGeocodedAddress(firstAddress)
                }
                // An empty result list shows no toast and changes no field, because firstAddress
                // is then null while addresses is not.
                if (addresses == null) {
                    context?.let {
                        Toast.makeText(it, "Gagal ambil data lokasi", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Posting to the scroll view delays the scroll until after its pending layout, so view.bottom
     * has its laid-out value.
     */
    private fun scrollToView(view: EditText) {
        addVacancyScroll.post {
            addVacancyScroll.scrollTo(0, view.bottom)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns an empty array, so this fragment gives no resource ids to the base class to release.
     */
    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }
}
