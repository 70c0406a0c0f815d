/*
 * Routes LiveData values from the photo room screen into an InputPhotoRoomActivity, where the
 * caseId fixed at construction decides how each value is cast and handled. Each instance therefore
 * handles one kind of value, and a value of the wrong type throws ClassCastException at the cast.
 * Cases cover loading visibility, per-step photo updates, handing API responses to the view model,
 * restoring stepper progress from a saved entity, one-time screen setup and final tracking before
 * finishing. The setup case reads the current room entity and runs the restore case itself, so
 * saved progress is applied even if the entity arrived first.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.createkos.PhotoRoomEntity
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.QueueUploadPhoto
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity

/**
 * Shared observer for the photo room screen; [caseId] selects which LiveData it handles.
 */
class PhotoRoomObserver(val activity: InputPhotoRoomActivity, val caseId: Int) : Observer<Any> {

    /**
     * Casts to nullable types let null through, but cases that then use !! throw
     * NullPointerException on a null value.
     */
    override fun onChanged(t: Any?) {
        when(caseId) {
            0 -> {
                // A null here passes the cast and then fails at t!! below.
                t as Boolean?
                activity.binding.loadingView?.visibility = if (t!!) View.VISIBLE else View.GONE
            }

            // Cases 11, 12, 13 and 4 send a queued upload result to step views 1 to 4 at its
            // position; a null item is ignored.
            11 -> {
                t as QueueUploadPhoto?
                if (t != null) {
                    activity.binding.step1View.updatePhoto(t.position, t.photoKosModel)
                }
            }

            12 -> {
                t as QueueUploadPhoto?
                if (t != null) {
                    activity.binding.step2View.updatePhoto(t.position, t.photoKosModel)
                }
            }

            13 -> {
                t as QueueUploadPhoto?
                if (t != null) {
                    activity.binding.step3View.updatePhoto(t.position, t.photoKosModel)
                }
            }

            // The fetch response goes to the view model as is, null included.
            3 -> {
                t as ApiResponse?
                activity.viewModel.handleGetPhotoRoom(t)
            }

            4 -> {
                t as QueueUploadPhoto?
                if (t != null) {
                    activity.binding.step4View.updatePhoto(t.position, t.photoKosModel)
                }
            }

            // Restores progress from the highest filled category: other gives step 4, bathroom 3,
            // insideRoom 2 and roomFront 1, and every earlier step view is switched on too. For
            // example, empty other and bathroom with a filled insideRoom sets step 2 and turns on
            // views 1 and 2. If all are empty, step keeps its current value.
            5 -> {
                t as PhotoRoomEntity?
                if (t != null) {
                    if (!t.other.isNullOrEmpty()) {
                        activity.viewModel.step = 4
                        activity.binding.step1View.setOn()
                        activity.binding.step2View.setOn()
                        activity.binding.step3View.setOn()
                        activity.binding.step4View.setOn()
                    } else if (!t.bathroom.isNullOrEmpty()) {
                        activity.viewModel.step = 3
                        activity.binding.step1View.setOn()
                        activity.binding.step2View.setOn()
                        activity.binding.step3View.setOn()
                    } else if (!t.insideRoom.isNullOrEmpty()) {
                        activity.viewModel.step = 2
                        activity.binding.step1View.setOn()
                        activity.binding.step2View.setOn()
                    } else if (!t.roomFront.isNullOrEmpty()) {
                        activity.viewModel.step = 1
                        activity.binding.step1View.setOn()
                    }

                    // Runs even when no category matched, so the stepper always reflects the
                    // current step after a non-null entity.
                    activity.refreshStepper()
                }
            }

            2 -> {
                t as String?
                if (t != null) {
                    // A null message shows no toast.
                    ToastCV(activity).bind(PhotoRoomTipsBinder(activity, t, 0))
                }
            }

            // One-time setup of the screen; the Boolean value is not read.
            1 -> {
                t as Boolean?

                OwnerCreateKostTracker.trackPhotoRoomScreenViewed(
                    activity, activity.viewModel.roomId, activity.viewModel.propertyId, activity.viewModel.isFromEdit
                )

                activity.binding.mainLayout.visibility = View.VISIBLE
                activity.binding.nextButtonView.root.visibility = View.VISIBLE

                // One listener instance is shared by all four step views.
                val listener = InputPhotoRoomActivityEventListener(activity)

                activity.binding.step1View.apply {
                    setStepNumber(1)
                    setTitle(context.getString(R.string.msg_create_photo_room_step_1_title))
                    setDescription(context.getString(R.string.msg_create_photo_room_step_1_desc))
                    eventListener = listener
                    // Only step 1 starts switched on; case 5 may switch on more.
                    setOn()
                }

                activity.binding.step2View.apply {
                    setStepNumber(2)
                    setTitle(context.getString(R.string.msg_create_photo_room_step_2_title))
                    setDescription(context.getString(R.string.msg_create_photo_room_step_2_desc))
                    eventListener = listener
                }

                activity.binding.step3View.apply {
                    setStepNumber(3)
                    setTitle(context.getString(R.string.msg_create_photo_room_step_3_title))
                    setDescription(context.getString(R.string.msg_create_photo_room_step_3_desc))
                    eventListener = listener
                }

                activity.binding.step4View.apply {
                    setStepNumber(4)
                    setTitle(context.getString(R.string.msg_create_photo_room_step_4_title))
                    setDescription(context.getString(R.string.msg_create_photo_room_step_4_desc))
                    eventListener = listener
                }

                // The stepper starts at step 1; saved photos raise it. A loaded response sets the
                // room entity before this case fires, so case 5 runs again here.
                activity.viewModel.step = 1

                activity.refreshStepper()
                // A null entity skips the restore, leaving the stepper at step 1.
                activity.viewModel.photoRoomEntity.value?.let { PhotoRoomObserver(activity, 5).onChanged(it) }

                activity.binding.nextButtonView.nextButton
                    .bind(InputPhotoRoomBinder(activity, 0))
            }

            14 -> {
                t as ApiResponse?
                activity.viewModel.handleInputPhotoRoom(t)
            }

            // Cases 7 to 9 fill step views 1 to 3 and, when the stepper is on that step and
            // isReadyToRenderView is true, move to the next view; case 10 fills step 4 without
            // moving. For example, step 1 with rendering ready moves to step2View. A null list
            // throws at t!!.
            7 -> {
                t as List<PhotoKosModel>?
                activity.binding.step1View.setPhotos(t!!.toMutableList())
                if (activity.viewModel.step == 1) {
                    if (activity.viewModel.isReadyToRenderView.value == true) {
                        activity.moveToStep(activity.binding.step2View)
                    }
                }
            }

            8 -> {
                t as List<PhotoKosModel>?
                activity.binding.step2View.showBadgePhotoCover(InputPhotoRoomHandler(activity, 0))
                // When photos arrive but no cover exists yet, the view model sets a cover and the
                // list is not put on the view in this branch. A null list falls to the else branch
                // and throws at t!!.
                if (!t.isNullOrEmpty() && !activity.viewModel.isHaveImageCover()) {
                    activity.viewModel.setPhotoCover(true)
                } else {
                    activity.binding.step2View.setPhotos(t!!.toMutableList())
                }

                if (activity.viewModel.step == 2) {
                    if (activity.viewModel.isReadyToRenderView.value == true) {
                        activity.moveToStep(activity.binding.step3View)
                    }
                }
            }

            9 -> {
                t as List<PhotoKosModel>?
                activity.binding.step3View.setPhotos(t!!.toMutableList())

                if (activity.viewModel.step == 3) {
                    if (activity.viewModel.isReadyToRenderView.value == true) {
                        activity.moveToStep(activity.binding.step4View)
                    }
                }
            }

            10 -> {
                t as List<PhotoKosModel>?
                activity.binding.step4View.setPhotos(t!!.toMutableList())
            }

            // Null responses are skipped here, unlike cases 3 and 14, which pass null on.
            6 -> {
                t as ApiResponse?
                t?.let { activity.viewModel.handleUploadPhotoKosApiResponse(it) }
            }

            else -> {
                // Any caseId not listed above: tracks the finished photo room stage, then closes
                // the screen. step is the stage index plus one, so an index of 3 gives 4.
                t as Boolean?
                val step = PreviewStageNameEnum.STAGE_PHOTO_ROOM.index + 1
                // isFromEdit only selects the edit or create tracker; both receive the same
                // arguments.
                if (activity.viewModel.isFromEdit) {
                    OwnerCreateKostTracker.trackAfterSuccessEditDataKost(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        step,
                        activity.viewModel.isFromEdit
                    )
                } else {
                    OwnerCreateKostTracker.trackAfterSuccessCreateDataKost(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        step,
                        activity.viewModel.isFromEdit
                    )
                }
                val firebaseTracker = activity.firebaseTracker
                val analyticEventString = AnalyticEventName.APP_TAMBAH_KOS_NEXT.eventName
                // The step number is sent as text under the key "step".
                val bundle = Bundle().apply {
                    putString("step", step.toString())
                }
                firebaseTracker.sendNewEventToFirebase(analyticEventString, bundle)
                // Finishing comes last so all tracking calls are issued before the activity
                // closes.
                activity.finishWithResult(Activity.RESULT_OK)
            }
        }
    }
}
