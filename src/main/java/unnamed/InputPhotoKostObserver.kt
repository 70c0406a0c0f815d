/*
 * One observer class handles every live-data emission for the photo kost input screen, and the
 * integer eventType fixed at construction picks which branch of onChanged runs. Each branch casts
 * the payload to the type it expects, then either hands API responses to the activity's view model
 * or updates the activity's binding: the three step views, loading and layout visibility, and
 * buttons. Both the activity's view model (step, isFromEdit, isReadyToRenderView) and its binding
 * are shared with the activity. Branch 11 sets up the step views and buttons, and branches 4 and 5
 * only advance to the next step once isReadyToRenderView is true.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.createkos.PhotoKostEntity
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.PhotoTipsAlertModel
import com.weldelin.dabang.models.createkos.QueueUploadPhoto
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity

/**
 * Observer shared by the input photo kost screen; [eventType] selects which live data it handles.
 */
class InputPhotoKostObserver(private val activity: InputPhotoKostActivity, private val eventType: Int) : Observer<Any> {
    /**
     * Casts are unchecked per branch, so a payload of the wrong type throws ClassCastException,
     * and a null payload throws in the non-nullable casts of branches 4, 5, 6 and 10.
     */
    override fun onChanged(t: Any?) {
        when(eventType){
            // photo kost saved successfully
            0 -> {
                // The reported step is one-based, so a stage index of 0 is sent as step 1.
                val step = PreviewStageNameEnum.STAGE_PHOTO_KOST.index + 1
                // Both tracker calls get the same arguments, including isFromEdit; only which call
                // is made depends on that flag.
                if(activity.viewModel.isFromEdit) OwnerCreateKostTracker.trackAfterSuccessEditDataKost(activity, activity.viewModel.roomId, activity.viewModel.propertyId, step, activity.viewModel.isFromEdit)
                else OwnerCreateKostTracker.trackAfterSuccessCreateDataKost(activity, activity.viewModel.roomId, activity.viewModel.propertyId, step, activity.viewModel.isFromEdit)
                // The step goes to Firebase as a string under the key "step".
                activity.firebaseTracker.sendNewEventToFirebase(AnalyticEventName.APP_TAMBAH_KOS_NEXT.eventName, Bundle().apply {
                    putString("step", step.toString())
                })
                // Finishing comes last so that both tracking calls run before the activity closes.
                activity.finishWithResult(Activity.RESULT_OK)
            }
            // get photo kost response
            1 -> {
                // A null response is passed through to the view model unchanged.
                activity.viewModel.handleGetPhotoKost(t as ApiResponse?)
            }
            // photo kost data loaded
            2 -> {
                val data = t as PhotoKostEntity?

                var isUserFromLastStep = true
                // The furthest stage that has photos wins, because the checks run from road view
                // back to front. For example, if front and inside photos exist but road view is
                // empty, step becomes 2, all three views are switched on, and isUserFromLastStep
                // stays true. If data is null or all three lists are empty, step is left as it
                // was.
                when {
                    (data?.roadviewBuilding.isNullOrEmpty().not()) -> {
                        activity.viewModel.step = 3
                        activity.binding.step1View.setOn()
                        activity.binding.step2View.setOn()
                        activity.binding.step3View.setOn()
                        isUserFromLastStep = false
                    }
                    (data?.insideBuilding.isNullOrEmpty().not()) -> {
                        activity.viewModel.step = 2
                        activity.binding.step1View.setOn()
                        activity.binding.step2View.setOn()
                        activity.binding.step3View.setOn()
                    }
                    (data?.buildingFront.isNullOrEmpty().not()) -> {
                        activity.viewModel.step = 1
                        activity.binding.step1View.setOn()
                        activity.binding.step2View.setOn()
                    }
                }

                // Step circles are refreshed only when an entity arrived, even if none of its
                // photo lists matched above.
                if(data != null) activity.resetStepCircles()
                // The first-time hint listener is attached to step 1 only when editing and the
                // road view stage had no photos, which includes a null entity.
                if(isUserFromLastStep && activity.viewModel.isFromEdit) {
                    activity.stepperHelper = InputPhotoKostActionHandler(activity, 0)
                    activity.binding.step1View.setShowFTUEListener(activity.stepperHelper)
                }
            }
            // upload photo response
            3 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    // A null upload response is dropped here, unlike branches 1 and the default
                    // branch, which pass null on.
                    activity.viewModel.handleUploadPhotoKosApiResponse(response)
                }
            }
            // photo lists per step
            4 -> {
                // The step 1 view gets a mutable copy of the emitted list.
                activity.binding.step1View.setPhotos((t as List<PhotoKosModel>).toMutableList())
                // Reaching the last step-1 list while step is 1 and the view is ready moves the
                // user on to the step 2 view.
                if(activity.viewModel.step == 1 && activity.viewModel.isReadyToRenderView.value == true)
                    activity.goToNextStep(activity.binding.step2View)
            }
            5 -> {
                activity.binding.step2View.setPhotos((t as List<PhotoKosModel>).toMutableList())
                // Same rule as step 1, moving on to step 3. Step 3's branch does not advance
                // because it is the last view.
                if(activity.viewModel.step == 2 && activity.viewModel.isReadyToRenderView.value == true)
                    activity.goToNextStep(activity.binding.step3View)
            }
            6 -> {
                activity.binding.step3View.setPhotos((t as List<PhotoKosModel>).toMutableList())
            }
            // single photo updates per step
            7 -> {
                // Each queue item carries the photo's position in the step's list and its model. A
                // null item is skipped.
                val data = t as QueueUploadPhoto?
                if(data != null)
                activity.binding.step1View.updatePhoto(data.position, data.photoKosModel)
            }
            8 -> {
                val data = t as QueueUploadPhoto?
                if(data != null)
                    activity.binding.step2View.updatePhoto(data.position, data.photoKosModel)
            }
            9 -> {
                val data = t as QueueUploadPhoto?
                if(data != null)
                    activity.binding.step3View.updatePhoto(data.position, data.photoKosModel)
            }
            // loading state
            10 -> {
                // A null payload throws here rather than hiding the loader.
                val isLoading = t as Boolean
                activity.binding.loadingView.visibility = if(isLoading) View.VISIBLE else View.GONE
            }
            // view ready to render
            11 -> {
                // The screen-viewed event fires every time this branch runs.
                OwnerCreateKostTracker.trackPhotoKostScreenViewed(activity, activity.viewModel.roomId, activity.viewModel.propertyId, activity.viewModel.isFromEdit)
                activity.binding.mainLayout.visibility = View.VISIBLE
                activity.binding.nextButtonView.root.visibility = View.VISIBLE
                // A single listener instance is shared by all three step views.
                val eventListener = InputPhotoKostStepEventListener(activity)
                activity.binding.step1View.apply {
                    setStepNumber(1)
                    setTitle(context.getString(R.string.msg_create_photo_kos_step_1_title))
                    setDescription(context.getString(R.string.msg_create_photo_kos_step_1_desc))
                    setEventListener(eventListener)
                    setOn()
                }

                activity.binding.step2View.apply {
                    setStepNumber(2)
                    setTitle(context.getString(R.string.msg_create_photo_kos_step_2_title))
                    setDescription(context.getString(R.string.msg_create_photo_kos_step_2_desc))
                    setEventListener(eventListener)
                    setOn()
                }

                activity.binding.step3View.apply {
                    setStepNumber(3)
                    setTitle(context.getString(R.string.msg_create_photo_kos_step_3_title))
                    setDescription(context.getString(R.string.msg_create_photo_kos_step_3_desc))
                    setEventListener(eventListener)
                    setOn()
                }
                // Step is set to 3 after all views are switched on. A later branch 2 emission can
                // lower it again.
                activity.viewModel.step = 3
                activity.resetStepCircles()
                // The next button, the first-time hint and the two photo controls below each get
                // an InputPhotoKostActionHandler with a different integer id.
                activity.binding.nextButtonView.nextButton.bind(InputPhotoKostActionHandler(activity, 1))

                // The tips controls are bound only when the remote config value is non-blank. The
                // parsed model is shared by the alert and the show-tips button.
                val tipsAlertString = RemoteConfig.getString("create_kos_photo_tips_alert")
                if(tipsAlertString.isNotBlank()) {
                    val tipsAlertModel =
                        GSONManager.fromJson(tipsAlertString, PhotoTipsAlertModel::class.java)
                    activity.binding.photoKostAlertCV.bind(PhotoTipsAlertClickListener(tipsAlertModel, 0))
                    activity.binding.showTipsButtonCV.bind(PhotoTipsBindingHandler(tipsAlertModel, activity))
                    // Tips open automatically only when the config asks for it and the view model
                    // also says they are needed.
                    if (tipsAlertModel.autoShow && activity.viewModel.isNeedShowPhotoSubmissionTips())
                        activity.showPhotoTips()
                }

                activity.binding.mamiPhotoContainer.apply {
                    // Padding is 16/12/16/12 in Spacing units, with a white rounded background and
                    // a 1 dp stroke.
                    setViewPadding(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x12)
                    background = CornerBackgroundLarge().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.MERCURY)
                    }
                }

                activity.binding.toMamiPhotoItemView.bind(InputPhotoKostActionHandler(activity, 2))
                activity.binding.mamiPhotoButtonCV.bind(InputPhotoKostActionHandler(activity, 3))
            }
            // toast message
            12 -> {
                val phoneNumber = t as String?
                if (phoneNumber != null) {
                    // A null payload shows no toast.
                    ToastCV(activity).bind(PhotoTipsSetupAction(activity, phoneNumber, 0))
                }
            }
            // input photo kost response
            else -> {
                // Any eventType outside 0 to 12, including negative values, ends up here.
                activity.viewModel.handleInputPhotoKost(t as ApiResponse?)
            }
        }
    }
}
