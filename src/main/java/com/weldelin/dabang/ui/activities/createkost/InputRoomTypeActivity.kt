/*
 * Asks for a room type name, checks it with the server, and once the name is available duplicates
 * the kost and returns the resulting preview stages to the caller. render processes the launch
 * intent first, then sets up the toolbar and input, and registers the observers last. The input's
 * validator controls the next button, and API responses pass through the view model until a
 * non-null previewStages finishes the screen with RESULT_OK.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityInputRoomTypeBinding
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.viewModels.createkost.InputRoomTypeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.InputRoomTypeBinder
import unnamed.RoomTypeObserver

class InputRoomTypeActivity : BaseActivity<InputRoomTypeViewModel, ActivityInputRoomTypeBinding>(
    InputRoomTypeViewModel::class,
    ActivityInputRoomTypeBinding::inflate
) {

    companion object {
        const val EXTRA_PROPERTY_ID = "extra_property_id"
        const val EXTRA_ROOM_TYPE = "extra_room_type"

        /**
         * The property id is always put; the room type only when one is given.
         */
        @JvmStatic
        fun newIntent(
            context: Context?, propertyId: Int, roomType: RoomTypeModel? = null
        ): Intent = Intent(context, InputRoomTypeActivity::class.java).apply {
            putExtra(EXTRA_PROPERTY_ID, propertyId)
            if (roomType != null) {
                putExtra(EXTRA_ROOM_TYPE, roomType)
            }
        }
    }

    fun setupToolbarView() {
        binding.toolbarView.apply {
            setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setVisibleToolbarTitle(true)
            setToolbarTitle(getString(R.string.title_add_room_data))
            setToolbarLineVisible(true)
            setOnBackPressed { this@InputRoomTypeActivity.onBackPressed() }
        }
    }

    /**
     * Shows the name input with no step number and with empty text and hint, then makes the next
     * button visible.
     */
    fun bindView() {
        with(binding) {
            inputRoomTypeCV.bindView(
                numberStep = null,
                titleText = getString(R.string.msg_desc_input_room_type),
                descriptionText = getString(R.string.msg_sub_desc_input_room_type),
                textValue = "",
                // The validator runs on every edit; a name only enables the next button.
                validator = { text, _ ->
                    nextButtonView.nextButton.isEnabled = !text.isNullOrBlank()
                },
                hintText = ""
            )
            nextButtonView.nextButton.bind(InputRoomTypeBinder(this@InputRoomTypeActivity, 0))
            nextButtonView.root.isVisible = true
        }
    }

    fun registerObserver() {
        // A null loading value is treated as not loading.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.isVisible = isLoading == true
        }
        // The raw API responses are passed unread to the view model's handlers.
        viewModel.validateRoomTypeNameApiResponse.observe(this) {
            viewModel.handleValidateRoomTypeNameResponse(it)
        }
        // Duplication starts only after the name is confirmed available; a taken name is marked.
        viewModel.isAvailableName.observe(this, RoomTypeObserver(this, 2))
        viewModel.ownerDuplicateKostApiResponse.observe(this) {
            viewModel.handleDuplicateKostResponse(it)
        }
        // A non-null stages value marks a finished duplication; the list opens the hub with it.
        viewModel.previewStages.observe(this) { stages ->
            if (stages != null) {
                setResult(RESULT_OK, Intent().putExtra("key_extra_preview_stages", stages))
                finish()
            }
        }
    }

    /**
     * The intent is processed before any view is bound or any observer is registered.
     */
    override fun render(): Job = launch(context = Dispatchers.Main) {
        viewModel.processIntent(intent)
        setupToolbarView()
        bindView()
        registerObserver()
    }

}
