/*
 * Routes every LiveData emission of the kost data input screen to the right action, using the id
 * fixed at construction. Some ids hand API responses to view model handlers. Others show or hide
 * the loading view, show snackbar messages, finish the activity with a result, or refresh the
 * rules photo list. All branches share state only through the activity's viewModel and binding. Id
 * 3 binds every form section in a set order, then validates the saved inputs, then posts a delayed
 * callback, so it has to run after the kost data has loaded.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.helper.extensions.addLinkText
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.QueueUploadPhoto
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.views.createkos.StageInputTextCV

// Shared observer for the activity's LiveData; id selects which one is handled.
class InputDataKostObserver(val activity: InputDataKostActivity, val id: Int): Observer<Any?> {

    /**
     * Each branch casts t to the type its id expects, so an emission of another type, or null
     * where the cast is non-nullable, throws at the cast.
     */
    override fun onChanged(t: Any?) {
        when(id) {
            0 -> activity.viewModel.handleGetRulesResponse(t as ApiResponse)
            // The emitted value is ignored here; any emission just calls ownerGetKostInformation.
            1 -> activity.viewModel.ownerGetKostInformation()
            2 -> {
                val isLoading = t as Boolean
                // The safe call skips the change when the binding has no loadingView.
                activity.binding.loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            3 -> {
                // Id 3 does the one-time screen setup: it tracks the screen view, reveals the form
                // and the next button, and binds each step.
                OwnerCreateKostTracker.trackDataKostScreenViewed(activity, activity.viewModel.roomId, activity.viewModel.getPropertyId(), activity.viewModel.isFromEdit)

                with(activity.binding) {
                    mainLayout.visibility = View.VISIBLE
                    nextButtonView.root.visibility = View.VISIBLE

                    // Keyboard visibility changes on the coordinator layout go to function id 1.
                    KeyboardUtils.keyboardListener(mainCoordinatorLayout, InputDataKostFunction(activity, 1))

                    // Steps are numbered 1, 3 and 4 here, then rules uses nextIndex 5, build year
                    // 6, manager nextIndex 7 and note 8; the room type input between them gets no
                    // number.
                    nameKosView.bindView(
                        numberStep = 1,
                        titleText = activity.getString(R.string.title_input_kos_name),
                        descriptionText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.suggestion_kost_name_with_example),
                        textValue = activity.viewModel.shownKostName,
                        validator = InputDataKostValidator(activity, 0),
                        isForceDisableView = activity.viewModel.isForceDisableInputProperty(),
                        onActiveEditingView = InputDataKostCallback(activity, 6),
                        onFocus = InputDataKostFunction(activity, 3)
                    )
                    // The name is the first step, so it is enabled whatever the saved data holds.
                    nameKosView.setEnableView()

                    if (activity.viewModel.isFromEdit) {
                        predictionView.visibility = View.VISIBLE
                        if (activity.viewModel.isKostPLM()) {
                            propertyNameTextView.text = activity.viewModel.getPropertyName()
                            // The room type becomes a link with an empty click handler between the
                            // property name and the location, giving text such as name, room type,
                            // a space, then location.
                            propertyNameTextView.addLinkText(activity.viewModel.getRoomType()) { }

                            propertyNameTextView.append(" " + activity.viewModel.shownLocation)
                        } else {
                            propertyNameTextView.text = activity.viewModel.shownKostName
                        }
                    }

                    inputRoomTypeCV.bind(InputDataKostFunction(activity, 4))

                    genderView.bindView(
                        numberStep = 3,
                        genderValue = activity.viewModel.getGender(),
                        onActiveStepView = InputDataKostFunction(activity, 5)
                    )

                    descriptionKosView.bindView(
                        numberStep = 4,
                        titleText = activity.getString(R.string.title_input_desc_kos),
                        descriptionText = activity.getString(R.string.msg_input_desc_kos),
                        textValue = activity.viewModel.getKosDescription(),
                        validator = InputDataKostValidator(activity, 2),
                        inputType = StageInputTextCV.InputTextType.DESCRIPTION,
                        isForceDisableView = activity.viewModel.isDuplicateKost(),
                        onActiveEditingView = InputDataKostCallback(activity, 7),
                        onFocus = InputDataKostFunction(activity, 6)
                    )

                    rulesView.setupChecklistView(
                        nextIndex = 5,
                        title = activity.getString(R.string.title_input_rules_kos),
                        description = activity.getString(R.string.msg_input_rules_kos),
                        rulesChecklist = activity.viewModel.getRulesChecklist(),
                        isFromUpdate = activity.viewModel.isDuplicateKost(),
                        updatePhotoRulesListener = InputDataKostFunction(activity, 7)
                    )

                    // Rules come right after the description, so the checklist is opened only when
                    // the description step is already enabled.
                    if (descriptionKosView.isEnable()) {
                        activity.setEnableRulesView()
                    }

                    timeBuildKosView.bindView(
                        numberStep = 6,
                        titleText = activity.getString(R.string.title_input_time_built_kos),
                        descriptionText = activity.getString(R.string.msg_input_time_built_kos),
                        textValue = activity.viewModel.getKosBuildYear()?.toString(),
                        hintText = activity.getString(R.string.title_year),
                        inputType = StageInputTextCV.InputTextType.PICKER,
                        isForceDisableView = activity.viewModel.isDuplicateKost(),
                        onActiveEditingView = InputDataKostCallback(activity, 8)
                    )

                    // The saved build year is copied into yearBuiltKos, so the picker state
                    // matches the value shown; a null year leaves the field unchanged.
                    activity.viewModel.getKosBuildYear()?.let {
                        activity.viewModel.yearBuiltKos = it
                    }

                    infoManagerView.bindView(
                        nextIndex = 7,
                        name = activity.viewModel.getKosManagerName(),
                        phone = activity.viewModel.getKosManagerPhone(),
                        isActive = (timeBuildKosView.isEnable() && !activity.viewModel.isDuplicateKost()),
                        uploadPhotoListener = InputDataKostCallback(activity, 3),
                        isFromEdit = activity.viewModel.isDuplicateKost()
                    )

                    inputOtherNoteView.bindView(
                        numberStep = 8,
                        titleText = activity.getString(R.string.title_other_note),
                        descriptionText = activity.getString(R.string.message_optional_input),
                        textValue = activity.viewModel.getRemark(),
                        validator = InputDataKostValidator(activity, 1),
                        inputType = StageInputTextCV.InputTextType.DESCRIPTION,
                        isForceDisableView = activity.viewModel.isDuplicateKost(),
                        onActiveEditingView = InputDataKostCallback(activity, 4),
                        onFocus = InputDataKostFunction(activity, 2)
                    )

                    // In edit mode every later step is enabled whether or not its data passes
                    // validation.
                    if (activity.viewModel.isFromEdit) {
                        genderView.setEnableView()
                        descriptionKosView.setEnableView()
                        activity.setEnableRulesView()
                        timeBuildKosView.setEnableView()
                        infoManagerView.setEnableView()
                        inputOtherNoteView.setEnableView()
                    }
                }

                // Opens every section whose saved data is already valid.
                activity.validateInputs(false)
                // Handler() binds to the calling thread's looper, which is the main thread for
                // LiveData observers, so callback 5 runs there after 1000 ms.
                Handler().postDelayed({ InputDataKostCallback(activity, 5).invoke() }, 1000)
            }
            4 -> {
                // Null messages are skipped, so only real text reaches the snackbar.
                val message = t as String?
                if (message != null) {
                    activity.showSnackbarMessage(message)
                }
            }
            5 -> activity.viewModel.handleOwnerGetKostInformation(t as ApiResponse)
            6 -> activity.viewModel.handleInputKostInformation(t as ApiResponse)
            7 -> {
                // A false emission does nothing; only true records the step and closes the screen.
                if (t as Boolean) {
                    // The zero-based stage index is turned into a one-based step number, used by
                    // both trackers and sent to Firebase as the "step" string.
                    val stepNumber = PreviewStageNameEnum.STAGE_DATA_KOST.index + 1

                    if (activity.viewModel.isFromEdit) {
                        OwnerCreateKostTracker.trackAfterSuccessEditDataKost(activity, activity.viewModel.roomId, activity.viewModel.getPropertyId(), stepNumber, activity.viewModel.isFromEdit)
                    } else {
                        OwnerCreateKostTracker.trackAfterSuccessCreateDataKost(activity, activity.viewModel.roomId, activity.viewModel.getPropertyId(), stepNumber, activity.viewModel.isFromEdit)
                    }

                    activity.firebaseTracker.sendNewEventToFirebase(AnalyticEventName.APP_TAMBAH_KOS_NEXT.eventName, Bundle().apply {
                        putString("step", stepNumber.toString())
                    })

                    val intent = Intent()
                    intent.putExtra("key_extra_room_id", activity.viewModel.roomId)
                    // The property id is sent as an Int and left out when absent; the room id is
                    // always put.
                    activity.viewModel.getPropertyId()?.let { intent.putExtra("key_extra_property_id", it.toInt()) }

                    // The caller gets RESULT_OK with the ids before the activity finishes.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            8 -> {
                val message = t as String?
                if (message != null) {
                    activity.showSnackbarMessage(message)
                }
            }
            9 -> activity.viewModel.handleValidatePropertyNameResponse(t as ApiResponse)
            10 -> activity.viewModel.handleValidateRoomTypeNameResponse(t as ApiResponse)
            11 -> {
                // Id 11 carries the property name check: true goes on to submit, false marks the
                // name field and shows the same message in a snackbar.
                if (t as Boolean) {
                    activity.submitKostInformation()
                } else {
                    with(activity.binding) {
                        nameKosView.showError(activity.getString(R.string.msg_error_duplicate_kost_name))
                        activity.showSnackbarMessage(activity.getString(R.string.msg_error_duplicate_kost_name))
                    }
                }
            }
            12 -> {
                // Same flow as id 11, but the room type check result puts the error on the room
                // type input.
                if (t as Boolean) {
                    activity.submitKostInformation()
                } else {
                    with(activity.binding) {
                        inputRoomTypeCV.showError(true, activity.getString(R.string.msg_error_duplicate_room_type))
                        activity.showSnackbarMessage(activity.getString(R.string.msg_error_duplicate_room_type))
                    }
                }
            }
            13 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.inputPhotoViewModel.handleUploadPhotoKosApiResponse(response)
                }
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val photos = t as List<PhotoKosModel>
                // The list is copied into a new mutable list before it is handed to the rules
                // view.
                activity.binding.rulesView.setPhotos(photos.toMutableList())
            }
            else -> {
                // Any id not matched above, not just 15, is treated as a queued photo update,
                // replaced at its position in the rules view.
                val photo = t as QueueUploadPhoto?
                if (photo != null) {
                    activity.binding.rulesView.updatePhoto(photo.position, photo.photoKosModel)
                }
            }
        }
    }
}
