/*
 * Lets the user pick one photo section from a radio list and returns the chosen section's name to
 * the calling screen. The caller supplies the section names through the intent built by newIntent.
 * render hands setup to SelectPhotoSectionSetup on the main dispatcher. The radio list is drawn
 * from viewModel.photoSectionList, and each tap is forwarded to the view model. The button reads
 * the view model's current selection, sets it as the activity result and closes the screen.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivitySelectPhotoSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.viewModels.createkost.SelectPhotoSectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SelectPhotoSectionSetup
import com.weldelin.dabang.lib.ui.asset.R as AssetR

class SelectPhotoSectionActivity :
    BaseActivity<SelectPhotoSectionViewModel, ActivitySelectPhotoSectionBinding>(
        SelectPhotoSectionViewModel::class,
        ActivitySelectPhotoSectionBinding::inflate
    ) {

    companion object {
        /**
         * Key under which newIntent stores the section names the caller passes in.
         */
        const val EXTRA_SECTION_LIST = "extra_section_list"
        /**
         * Key for the result extra that holds the chosen section's name.
         */
        const val EXTRA_SELECTED_SECTION = "extra_selected_section"

        @JvmStatic
        fun newIntent(context: Context?, sectionList: ArrayList<String>): Intent {
            return Intent(context, SelectPhotoSectionActivity::class.java).also { intent ->
                intent.putStringArrayListExtra(EXTRA_SECTION_LIST, sectionList)
            }
        }
    }

    override fun render(): Job {
        // Runs the setup on the main dispatcher because it touches views.
        return launch(Dispatchers.Main) { SelectPhotoSectionSetup(this@SelectPhotoSectionActivity).setup() }
    }

    internal fun setupToolbarView() {
        with(binding.toolbarView) {
            setToolbarBackImage(AssetR.drawable.ic_basic_back)
            setPaddingBackImageView(Spacing.x16.value)
            setToolbarLineVisible(true)
            setLeftTitleWithoutOptionTextView(getString(R.string.action_move_photo))
            setOnBackPressed { onBackPressed() }
        }
    }

    internal fun renderPhotoSectionList() {
        binding.radioGroupCv.bind {
            // Builds one radio state per section and copies its name and selection flag from the
            // view model.
            radioButtonList = viewModel.photoSectionList.mapIndexed { index, section ->
                RadioCVState().apply {
                    // Ids start at 1, not 0, so three sections get ids 1, 2 and 3.
                    id = index + 1
                    radioDescription = section.name
                    isRadioSelected = section.isSelected
                }
            }
            // The view model receives the listener's selectionIndex as given, with no change to
            // it.
            onRadioSelectedListener = { selectionIndex, _, _ -> viewModel.updateSelectedSection(selectionIndex) }
        }
    }

    internal fun setupNextButtonView() {
        binding.nextButtonView.nextButton.bind {
            buttonText = getString(R.string.action_move)
            onClickListener = {
                val resultIntent = Intent().putExtra(EXTRA_SELECTED_SECTION, viewModel.getSelectedSection()?.name)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
        // The button container is made visible only after the button has been bound.
        binding.nextButtonView.root.isVisible = true
    }
}
