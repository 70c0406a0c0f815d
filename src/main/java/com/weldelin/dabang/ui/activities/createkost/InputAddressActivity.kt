package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityInputAddressBinding
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.viewModels.createkost.InputAddressViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppBarOffsetListener
import unnamed.InputAddressObserver
import unnamed.InputAddressSetupCoroutine
import unnamed.ToolbarBackListener

/**
 * Address step of the kos form: the address comes from the maps screen, province, city and
 * subdistrict from the search list pickers (request codes 77, 78, 79), and the notes are typed.
 * The view setup itself runs in InputAddressObserver once the view model is ready to render.
 */
class InputAddressActivity : BaseActivity<InputAddressViewModel, ActivityInputAddressBinding>(
    InputAddressViewModel::class, ActivityInputAddressBinding::inflate
) {

    companion object {
        const val REQUEST_CODE_PROVINCE = 77
        const val REQUEST_CODE_CITY = 78
        const val REQUEST_CODE_SUBDISTRICT = 79
        const val REQUEST_CODE_MAPS = 80

        /**
         * Also the code InputAddressLambda uses when it asks for the location permission.
         */
        const val REQUEST_CODE_LOCATION_PERMISSION = 11

        /**
         * The result key of SearchListActivity.
         */
        const val EXTRA_SELECTED_ITEM = "extra_selected_item"

        @JvmStatic
        fun newIntent(context: Context?, roomId: Int?, isFromEdit: Boolean = false, isAlreadyShowMaps: Boolean = false): Intent {
            return Intent(context, InputAddressActivity::class.java).apply {
                putExtra("key_extra_is_edit", isFromEdit)
                putExtra("key_extra_is_already_show_maps", isAlreadyShowMaps)
                // Same rule as the other form steps: only a positive room id is passed on.
                if (roomId != null && roomId > 0) {
                    putExtra("key_extra_room_id", roomId)
                }
            }
        }
    }

    override fun render(): Job = launch(Dispatchers.Main, block = InputAddressSetupCoroutine(this))

    /**
     * The number passed to each observer selects the branch that reads that stream.
     */
    fun registerObserver() {
        viewModel.addressModel.observe(this, InputAddressObserver(this, 0))
        viewModel.getOwnerGetProvinceApiResponse().observe(this, InputAddressObserver(this, 1))
        viewModel.getOwnerGetCityeApiResponse().observe(this, InputAddressObserver(this, 2))
        viewModel.getOwnerGetSubdistrictApiResponse().observe(this, InputAddressObserver(this, 3))
        viewModel.isReadyToSearchProvince.observe(this, InputAddressObserver(this, 4))
        viewModel.isReadyToSearchCity.observe(this, InputAddressObserver(this, 5))
        viewModel.isReadyToSearchSubdistrict.observe(this, InputAddressObserver(this, 6))
        viewModel.isLoading.observe(this, InputAddressObserver(this, 7))
        viewModel.geocodeApiEntity.observe(this, InputAddressObserver(this, 8))
        viewModel.isSuccessSendAddress.observe(this, InputAddressObserver(this, 9))
        viewModel.isReadyToRenderView.observe(this, InputAddressObserver(this, 10))
        viewModel.errorMessage.observe(this, InputAddressObserver(this, 11))
        viewModel.getOwnerGetAddressApiResponse().observe(this, InputAddressObserver(this, 12))
        viewModel.getOwnerInputAddressApiResponse().observe(this, InputAddressObserver(this, 13))
    }

    fun setupAppBarListener() = with(binding) {
        // Edit mode hides the app bar, so no offset listener is attached there.
        if (viewModel.isFromEdit) {
            appBar.visibility = View.GONE
            toolbarView.apply {
                setTitle(getString(R.string.msg_edit_kos))
                showToolbarLineView(true)
                setTitleCenter()
                setOnBackPressed { ToolbarBackListener(this@InputAddressActivity, 3).invoke() }
            }
        } else {
            toolbarView.setStepTitle(
                getString(com.dormelor.pay.R.string.title_step_form_format, PreviewStageNameEnum.STAGE_ADDRESS.index + 1, 7)
            )
            toolbarView.setOnBackPressed { ToolbarBackListener(this@InputAddressActivity, 3).invoke() }
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(11, this, this@InputAddressActivity))
        }
    }

    /**
     * A null message hides the error line under the address.
     */
    fun showAddressError(message: String?) {
        binding.errorAddressTextView.text = message
        binding.errorAddressTextView.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    fun clearInputFocus() {
        binding.inputAddressEditText.clearFocus()
        binding.inputNotesCV.clearFocusCV()
    }

    /** The data-binding layout's tap outside the fields: hides the keyboard and clears their focus. */
    fun dismissKeyboard() {
        hideKeyboard()
        clearInputFocus()
    }

    fun openMapsOrRequestPermission() {
        if (LocationHelper.isGrantedLocationPermission(this)) {
            startActivityForResult(
                MapsActivity.newIntent(this, viewModel.getGeocodeData(), viewModel.isAlreadyShowMaps),
                REQUEST_CODE_MAPS
            )
        } else {
            PermissionUtils.requestPermissionFlow(this, PermissionUtils.fineLocationPermission, REQUEST_CODE_LOCATION_PERMISSION)
        }
    }

    fun finishWithResult(resultCode: Int) {
        val returnIntent = Intent()
        viewModel.propertyId?.let {
            returnIntent.putExtra("key_extra_property_id", it)
        }
        setResult(resultCode, returnIntent)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION &&
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            openMapsOrRequestPermission()
        }
    }

    /**
     * A picked level fills its input and clears the levels below it, which then need a new pick;
     * a picked map point goes to the view model, whose geocode observer fills the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CODE_MAPS -> {
                data.getParcelableExtra<GeocodeApiEntity>(MapsActivity.EXTRA_GEOCODE_ENTITY)?.let {
                    viewModel.isAlreadyShowMaps = true
                    viewModel.isDataChanged = true
                    viewModel.setAddressLocation(it)
                }
            }
            REQUEST_CODE_PROVINCE -> data.getStringExtra(EXTRA_SELECTED_ITEM)?.let { province ->
                viewModel.isDataChanged = true
                binding.inputProvinceCV.showError(null)
                binding.inputProvinceCV.setTextInput(province)
                binding.inputCityCV.setTextInput("")
                binding.inputCityCV.setEnableView()
                binding.inputSubdistrictCV.setTextInput("")
                viewModel.getCityByProvinceName(province)
            }
            REQUEST_CODE_CITY -> data.getStringExtra(EXTRA_SELECTED_ITEM)?.let { city ->
                viewModel.isDataChanged = true
                binding.inputCityCV.showError(null)
                binding.inputCityCV.setTextInput(city)
                binding.inputSubdistrictCV.setTextInput("")
                binding.inputSubdistrictCV.setEnableView()
                viewModel.getSubdistrictByCityName(city)
            }
            REQUEST_CODE_SUBDISTRICT -> data.getStringExtra(EXTRA_SELECTED_ITEM)?.let { subdistrict ->
                viewModel.isDataChanged = true
                binding.inputSubdistrictCV.showError(null)
                binding.inputSubdistrictCV.setTextInput(subdistrict)
            }
        }
    }

    override fun onBackPressed() {
        // Same rule as the other form steps: unsaved changes need a confirmation, and either path
        // finishes with RESULT_CANCELED.
        if (viewModel.isDataChanged) {
            BottomConfirmationWithImageView().apply {
                visible(
                    supportFragmentManager,
                    title = this@InputAddressActivity.getString(com.dormelor.pay.R.string.title_warning_back_screen),
                    message = this@InputAddressActivity.getString(R.string.msg_warning_back_without_save),
                    negativeButtonText = this@InputAddressActivity.getString(R.string.cancel),
                    positifTextButton = this@InputAddressActivity.getString(R.string.action_move_page),
                    eventListener = object : EventListener<Int> {
                        override fun onEvent(action: Int?) {
                            if (action == BottomConfirmationWithImageView.VALUE_YES) {
                                finishWithResult(Activity.RESULT_CANCELED)
                            }
                        }
                    }
                )
                setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
            }
        } else {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }
}
