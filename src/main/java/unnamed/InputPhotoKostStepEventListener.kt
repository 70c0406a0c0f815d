package unnamed

import com.weldelin.dabang.dialogs.ActionPhotoBottomView
import com.weldelin.dabang.dialogs.ChoosePhotoBottomView
import com.weldelin.dabang.interfaces.StepInputPhotoListener
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel

/**
 * Step events of the kost photo screen. The chosen step and position are stored in the view
 * model's onAction before a source is picked, so the returned photo lands in that slot.
 */
class InputPhotoKostStepEventListener(private val activity: InputPhotoKostActivity) : StepInputPhotoListener {

    override fun onChoosePhoto(stepNumber: Int) {
        val viewModel = activity.viewModel
        viewModel.onAction["key_step"] = stepNumber
        viewModel.onAction["key_position"] = viewModel.getSizeImagesStep(stepNumber)
        viewModel.onAction[InputPhotoKostViewModel.KEY_EDIT] = false
        ChoosePhotoBottomView(activity, InputPhotoKostAction(activity, 1), InputPhotoKostAction(activity, 0)).show()
    }

    /**
     * Editing replaces the photo at its position; deleting marks the data changed.
     */
    override fun onMenuClicked(stepNumber: Int, position: Int, data: PhotoKosModel) {
        val viewModel = activity.viewModel
        viewModel.onAction["key_step"] = stepNumber
        viewModel.onAction["key_position"] = position
        ActionPhotoBottomView(
            activity,
            { MultiActionLambda(activity, data, position, 0).invoke() },
            {
                viewModel.onAction[InputPhotoKostViewModel.KEY_EDIT] = true
                ChoosePhotoBottomView(activity, InputPhotoKostAction(activity, 1), InputPhotoKostAction(activity, 0)).show()
            },
            {
                viewModel.isDataChanged = true
                viewModel.deleteImage(stepNumber, position)
            },
            InputPhotoKostAction(activity, 3)
        ).show()
    }
}
