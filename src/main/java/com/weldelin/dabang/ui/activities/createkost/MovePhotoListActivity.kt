/*
 * Shows a list of photos passed in by intent and returns the selected ones together with a section
 * chosen afterwards. The view model holds the photo rows (selectPhotoItemList) and the current
 * selection (getSelectedPhotos), and both the list and the result read from it. renderPhotoList
 * turns each row model into an adapter component built by the three helper classes. A result that
 * arrives with request code 34, RESULT_OK and a selected section ends this screen. That result
 * carries the view model's selected photos and the section.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityMovePhotoListBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.viewModels.createkost.MovePhotoListViewModel
import com.weldelin.dabang.views.components.SelectPhotoItemCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityMovePhotoListInflater
import unnamed.ComponentStateBinder4
import unnamed.MovePhotoListCallback
import unnamed.MovePhotoListCallback2
import unnamed.MovePhotoListSetupLambda

class MovePhotoListActivity : BaseActivity<MovePhotoListViewModel, ActivityMovePhotoListBinding>(
    MovePhotoListViewModel::class,
    ActivityMovePhotoListInflater.INSTANCE
) {

    companion object {
        /**
         * Callers read the selected photos from the result under EXTRA_SELECTED_MOVE_PHOTO, and
         * EXTRA_PHOTO_LIST is the key for the input photos.
         */
        const val EXTRA_PHOTO_LIST = "extra_photo_list"
        const val EXTRA_SELECTED_MOVE_PHOTO = "extra_selected_move_photo"

        @JvmStatic
        fun newIntent(context: Context?, photoList: ArrayList<PhotoKosModel>, sectionList: ArrayList<String>): Intent {
            val intent = Intent(context, MovePhotoListActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_PHOTO_LIST, photoList)
            intent.putStringArrayListExtra("extra_section_list", sectionList)
            return intent
        }
    }

    /**
     * The adapter is nullable and created lazily on first access, and renderPhotoList skips the
     * update when it is null.
     */
    val adapter: FastItemAdapter<Component<*>>? by lazy(MovePhotoListCallback(this, 1))

    internal fun renderPhotoList() {
        // Every row gets the SelectPhotoItemCV class hash as its type id, so all rows share one
        // view type. Attach binds the row's model through ComponentStateBinder4, and detach
        // unbinds it.
        val list = viewModel.selectPhotoItemList.map { model ->
            Component(
                SelectPhotoItemCV::class.java.hashCode(),
                RenderPhotoListContainerFactory(this)
            ).onAttached(RenderPhotoListBindAction(ComponentStateBinder4(20, model, this)))
                .onDetached(RenderPhotoListUnbinder)
        }
        // setNewList replaces the whole list instead of merging changes into it.
        adapter?.setNewList(list)
    }

    internal fun setupNextButtonView() {
        binding.nextButtonView.nextButton.bind(MovePhotoListCallback2(this, 0))
        // The button is made visible only after its callback is bound.
        binding.nextButtonView.root.isVisible = true
    }

    internal fun setupToolbarView() {
        val toolbarView = binding.toolbarView
        toolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
        toolbarView.setPaddingBackImageView(Spacing.x16.value)
        toolbarView.setLeftTitleWithoutOptionTextView(getString(com.weldelin.dabang.R.string.action_move_photo))
        toolbarView.setToolbarLineVisible(true)
        toolbarView.setOnBackPressed(MovePhotoListCallback(this, 0))
    }

    // Returns the selected photos together with the section chosen for them.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancellations and null data are ignored. A missing or null section
        // also leaves the screen open.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("extra_selected_section")) {
                data.getStringExtra("extra_selected_section")?.let { section ->
                    val intent = Intent()
                    // The photos are read from the view model when the result arrives, not from
                    // the launch intent.
                    intent.putParcelableArrayListExtra(EXTRA_SELECTED_MOVE_PHOTO, viewModel.getSelectedPhotos())
                    intent.putExtra("extra_selected_section", section)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Runs on the main thread because every step touches views.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = MovePhotoListSetupLambda(this))
}
