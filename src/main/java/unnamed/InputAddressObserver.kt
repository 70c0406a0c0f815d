/*
 * Reacts to LiveData changes for the address-input screen, and each instance is tied to one kind
 * of change by the changeType fixed at construction. onChanged branches on that code and casts the
 * delivered value to the type that branch expects, so an observer registered on the wrong source
 * fails with a ClassCastException. All branches act through the activity's binding and viewModel.
 * Setup (10) binds the views and may request provinces, API responses (1–3, 12, else) go to
 * viewModel handlers, ready flags (4–6) open the search lists, geocode data (8) fills the form,
 * and success (9) tracks the step and closes the screen.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.helper.extensions.afterTextChanged
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.models.createkos.InputAddressModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.SearchListActivity
import com.weldelin.dabang.views.createkos.StageInputTextCV
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class InputAddressObserver(val activity: InputAddressActivity, val changeType: Int): Observer<Any?> {

    /**
     * A null value does nothing in the branches that unwrap it with ?.let. Branches 1–3, 12 and
     * else pass null straight to the handler.
     */
    override fun onChanged(any: Any?) {
        when(changeType){
            // Restores saved input. Notes and geocode data are applied only when they carry
            // something usable.
            0 -> { (any as InputAddressModel?)?.let {
                    it.note?.let { notes ->
                        val validNotes = notes.takeUnless { note -> note.isBlank() }
                        validNotes?.let { note ->
                            activity.binding.inputNotesCV.setEnableView()
                            activity.binding.inputNotesCV.setTextInput(note)
                        }
                    }

                    // The entity is dropped only when all three are empty. A blank address with
                    // latitude 0.0 and longitude 0.0 is skipped. A null address with latitude -6.2
                    // is still passed to setAddressLocation.
                    it.geocodeApiEntity?.let { geocodeApiEntity ->
                        val validGeocodeEntity = if(geocodeApiEntity.formattedAddress.isNullOrBlank()
                                && geocodeApiEntity.latitude == 0.0 && geocodeApiEntity.longitude == 0.0) {
                            null
                        } else {
                            geocodeApiEntity
                        }

                        validGeocodeEntity?.let { entity ->
                            activity.viewModel.setAddressLocation(entity)
                        }
                    }
                }
            }
            // 1–3 forward province, city and subdistrict responses unchanged. Parsing and list
            // storage happen in the viewModel.
            1 -> activity.viewModel.handleGetAllProvince(any as ApiResponse?)
            2 -> activity.viewModel.handleGetCityByProvinceName(any as ApiResponse?)
            3 -> activity.viewModel.handleGetSubdistrictByCityName(any as ApiResponse?)
            // Opens the province picker when the flag turns true. Its result returns to the
            // activity with request code 77.
            4 -> {
                (any as Boolean?)?.let {
                    if (it){
                        activity.startActivityForResult(SearchListActivity.newIntent(
                            context = activity,
                            title = activity.getString(R.string.msg_province),
                            listTitle = activity.viewModel.provinceList,
                            listDesc = null),
                            77)
                        // Resetting the flag means the stored value no longer reads true, so an
                        // observer attached later does not reopen the picker. The resulting false
                        // emission is ignored by the if.
                        activity.viewModel.isReadyToSearchProvince.value = false
                    }
                }

            }
            // Same pattern as 4, using the city list and request code 78.
            5 -> {
                (any as Boolean?)?.let {
                    if (it){
                        activity.startActivityForResult(SearchListActivity.newIntent(
                            context = activity,
                            title = activity.getString(R.string.msg_city),
                            listTitle = activity.viewModel.cityList,
                            listDesc = null),
                            78)
                        activity.viewModel.isReadyToSearchCity.value = false
                    }
                }
            }
            // Same pattern as 4, using the subdistrict list and request code 79.
            6 -> {
                (any as Boolean?)?.let {
                    if (it){
                        activity.startActivityForResult(SearchListActivity.newIntent(
                            context = activity,
                            title = activity.getString(R.string.msg_subdistrict),
                            listTitle = activity.viewModel.subdistrictList,
                            listDesc = null),
                            79)
                        activity.viewModel.isReadyToSearchSubdistrict.value = false
                    }
                }
            }
            7 -> {
                (any as Boolean?)?.let {
                    // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
                    activity.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            // Fills the form from a geocode result, with each filled field enabling the next
            // picker. An address enables province, a province enables city, a kabupaten enables
            // city and subdistrict, and a kecamatan enables subdistrict. Blank province, kabupaten
            // or kecamatan values leave their field untouched.
            8 -> {
                (any as GeocodeApiEntity?)?.let { geocodeApiEntity ->
                    geocodeApiEntity.formattedAddress?.let {
                        activity.binding.inputAddressEditText.visibility = View.VISIBLE
                        activity.binding.inputAddressEditText.setText(it)
                        activity.binding.inputProvinceCV.setEnableView()
                    }

                    geocodeApiEntity.province?.takeUnless { it.isBlank() }?.let {
                        // Passing null to showError is used before setting a value, so a value
                        // that arrives later replaces any earlier error display.
                        activity.binding.inputProvinceCV.showError(null)
                        activity.binding.inputProvinceCV.setTextInput(it)
                        activity.binding.inputCityCV.setEnableView()
                    }

                    geocodeApiEntity.kabupaten?.takeUnless { it.isBlank() }?.let {
                        activity.binding.inputCityCV.showError(null)
                        activity.binding.inputCityCV.setTextInput(it)
                        activity.binding.inputCityCV.setEnableView()
                        activity.binding.inputSubdistrictCV.setEnableView()
                    }

                    geocodeApiEntity.kecamatan?.takeUnless { it.isBlank() }?.let {
                        activity.binding.inputSubdistrictCV.showError(null)
                        activity.binding.inputSubdistrictCV.setTextInput(it)
                        activity.binding.inputSubdistrictCV.setEnableView()
                    }

                    // Notes become editable whenever a geocode result arrives, even if every field
                    // in it was empty.
                    if (!activity.binding.inputNotesCV.isEnable()) {
                        activity.binding.inputNotesCV.setEnableView()
                    }
                }
            }
            9 -> {
                // The step reported is one past the address stage index. For example, an index of
                // 1 sends "2" to both trackers and Firebase.
                val stepPosition = PreviewStageNameEnum.STAGE_ADDRESS.index + 1
                if (activity.viewModel.isFromEdit) {
                    OwnerCreateKostTracker.trackAfterSuccessEditDataKost(activity, activity.viewModel.roomId,
                            activity.viewModel.propertyId, stepPosition, activity.viewModel.isFromEdit)
                } else {
                    OwnerCreateKostTracker.trackAfterSuccessCreateDataKost(activity, activity.viewModel.roomId,
                            activity.viewModel.propertyId, stepPosition, activity.viewModel.isFromEdit)
                }
                activity.firebaseTracker
                    .sendNewEventToFirebase(AnalyticEventName.APP_TAMBAH_KOS_NEXT.eventName, Bundle().apply {
                        putString("step", stepPosition.toString())
                    })
                // Finishing comes last, after both tracking calls, so the events are sent using
                // this activity as context.
                activity.finishWithResult(Activity.RESULT_OK)

            }
            // Screen setup. It reveals the main layout and next button, then wires each view to an
            // InputAddressLambda or ToolbarBackListener chosen by its integer code.
            10 -> {
                OwnerCreateKostTracker.trackAddressScreenViewed(
                    context = activity,
                    kostId = activity.viewModel.roomId,
                    propertyId = activity.viewModel.propertyId,
                    isEdit = activity.viewModel.isFromEdit
                )

                activity.binding.mainLayout.visibility = View.VISIBLE
                activity.binding.nextButtonView.root.visibility = View.VISIBLE
                KeyboardUtils.keyboardListener(activity.binding.mainCoordinatorLayout, InputAddressLambda(activity, 4))

                activity.binding.titleSearchAddressOnMapsTextView.setTextColor(ColorPalette.MINE_SHAFT)
                activity.binding.descSearchAddressOnMapsTextView.setTextColor(ColorPalette.TUNDORA)

                activity.binding.openMapsButtonCV.bind(InputAddressLambda(activity, 3))
                activity.binding.inputAddressEditText.afterTextChanged(InputAddressLambda(activity,0))

                activity.binding.nextButtonView.nextButton.bind(InputAddressLambda(activity, 2))

                // The province, city and subdistrict views are bound as PICKER inputs with no
                // initial text. Their editing callbacks use ToolbarBackListener codes 0, 1 and 2.
                activity.binding.inputProvinceCV.bindView(
                    numberStep = null,
                    descriptionText = null,
                    textValue = null,
                    titleText = activity.getString(R.string.msg_province),
                    hintText = activity.getString(R.string.msg_hint_province),
                    inputType = StageInputTextCV.InputTextType.PICKER,
                    onActiveEditingView = { ToolbarBackListener(activity, 0).invoke() }
                )

                activity.binding.inputCityCV.bindView(
                    numberStep = null,
                    descriptionText = null,
                    textValue = null,
                    titleText = activity.getString(R.string.msg_city),
                    hintText = activity.getString(R.string.msg_hint_city),
                    inputType = StageInputTextCV.InputTextType.PICKER,
                    onActiveEditingView = { ToolbarBackListener(activity, 1).invoke() }
                )

                activity.binding.inputSubdistrictCV.bindView(
                    numberStep = null,
                    descriptionText = null,
                    textValue = null,
                    titleText = activity.getString(R.string.msg_subdistrict),
                    hintText = activity.getString(R.string.msg_hint_subdistrict),
                    inputType = StageInputTextCV.InputTextType.PICKER,
                    onActiveEditingView = { ToolbarBackListener(activity, 2).invoke() }
                )

                // Editing notes only marks the data as changed. Focus behaviour comes from
                // InputAddressLambda code 1.
                activity.binding.inputNotesCV.bindView(
                    numberStep = null,
                    titleText = activity.getString(R.string.title_notes_address),
                    descriptionText = activity.getString(R.string.description_notes_address),
                    textValue = null,
                    onActiveEditingView = { activity.viewModel.isDataChanged = true },
                    inputType = StageInputTextCV.InputTextType.DESCRIPTION,
                    onFocus = InputAddressLambda(activity, 1)
                )

                // Provinces are requested only when the viewModel holds no geocode data.
                if(activity.viewModel.getGeocodeData() == null){
                    activity.viewModel.getAllProvince()
                }
            }
            // Shows a short snackbar titled with the delivered text. A null message shows nothing.
            11 -> {
                (any as String?)?.let {
                    MamiSnackbarView(activity, activity.binding.mainCoordinatorLayout).apply {
                        setTitle(it)

                        GeneralUtils.showSnackbar(this, SnackbarDurationEnum.SHORT, false)
                    }
                }


            }
            // Any code not matched above, including negative values or values over 12, is treated
            // as the response to sending the address.
            12 -> activity.viewModel.handleOwnerGetAddress(any as ApiResponse?)
            else -> activity.viewModel.handleSendAddressKostOwner(any as ApiResponse?)
        }
    }

}
