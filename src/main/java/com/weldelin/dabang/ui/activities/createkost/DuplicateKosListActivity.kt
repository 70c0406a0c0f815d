/*
 * Lets a logged-in owner pick one of their kos and a room type to copy before moving on to the
 * preview step. The view model's property list fills the rows. Tapping a kos row requests its room
 * types, and a non-empty room type list opens a bottom picker with an extra create-new option. An
 * existing room type goes through InputRoomTypeActivity (request 21), and its result then opens
 * the preview. The create-new option asks the room type view model to duplicate the kos, and its
 * preview stages open the preview directly (request 22). A confirmed preview ends this screen with
 * RESULT_OK.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.databinding.ActivityDuplicateKosListBinding
import com.weldelin.dabang.entities.createkos.DuplicateKostRequestEntity
import com.weldelin.dabang.lib.core.tracker.data.AnalyticScreenName
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.models.createkos.PreviewStagesModel
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.dabang.views.createkos.SelectRoomTypeBottomView
import unnamed.DuplicateKosListHandler
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.viewModels.createkost.DuplicateKosListViewModel
import com.weldelin.dabang.views.components.AddKostItemCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityDuplicateKosListBindingInflater

class DuplicateKosListActivity:BaseActivity<DuplicateKosListViewModel, ActivityDuplicateKosListBinding>(
    DuplicateKosListViewModel::class, ActivityDuplicateKosListBindingInflater.INFLATER){

    private val lazyAddKostView by lazy { AddKostItemCV(this) }

    /**
     * Setup goes ahead only for a logged-in owner. Otherwise doCheckOwnerLogin has already started
     * the owner login and finished this activity and those below it, and the early return keeps
     * observers and requests from being set up on a finishing screen.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        doCheckOwnerLogin()
        if (!DormeLorSession.isLoggedInOwner) return@launch
        setupToolbarView()
        registerObserver()
        sendTrackerViewed()
        // processIntent runs before the property request, so anything it reads from the launch
        // intent is in place when the response is handled.
        viewModel.processIntent(intent)
        viewModel.getProperties()
    }

    override val screenName: String get() = AnalyticScreenName.APP_TAMBAH_KOS_PAGE_2.screenName

    private fun doCheckOwnerLogin() {
        if (!DormeLorSession.isLoggedInOwner) {
            startActivity(LoginOwnerActivity.newIntent(this))
            finishAffinity()
        }
    }

    private fun registerObserver() {
        // Both loading flags drive the same overlay, so the one that emitted last decides. A room
        // type request ending with false hides the overlay even if the property load is still
        // true.
        viewModel.isLoading.observe(this) { binding.loadingView.isVisible = it == true }
        viewModel.roomTypeViewModel.isLoading.observe(this) { binding.loadingView.isVisible = it == true }
        // The add-new card is bound only once the view model reports that it is ready; false or
        // null leaves it unbound.
        viewModel.isReadyToRender.observe(this) { if (it == true) renderAddKostView() }
        viewModel.errorMessage.observe(this) {
            it?.let { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
        // API responses are handed straight back to the view model to handle.
        viewModel.getPropertiesApiResponse.observe(this) { viewModel.handleGetPropertiesResponse(it) }
        // An empty or null list hides the recycler view, but the rows are still reset, so stale
        // kos do not remain.
        viewModel.duplicateKostList.observe(this) { binding.duplicateKosRecyclerView.isVisible = !it.isNullOrEmpty(); renderDuplicateKostList(it) }
        viewModel.getRoomTypesApiResponse.observe(this) { viewModel.handleGetRoomTypesResponse(it) }
        // An empty or null room type list opens no picker.
        viewModel.roomTypeList.observe(this) { if (!it.isNullOrEmpty()) showRoomTypePicker(it) }
        viewModel.roomTypeViewModel.ownerDuplicateKostApiResponse.observe(this) {
            viewModel.roomTypeViewModel.handleDuplicateKostResponse(it)
        }
        // A non-null preview opens the preview as a new type (isDuplicateNewType true) under
        // request 22, the same code that onActivityResult handles.
        viewModel.roomTypeViewModel.previewStages.observe(this) { previewStagesModel ->
            previewStagesModel?.let {
                startActivityForResult(PreviewCreateKostActivity.newIntent(
                        this,
                        null,
                        it,
                        isDuplicate = true,
                        isDuplicateNewType = true
                    ), 22)
            }
        }
    }

    /**
     * Each of the owner's kos is a row; choosing one loads its room types to duplicate from.
     */
    private fun renderDuplicateKostList(properties: List<PropertyModel>?) {
        // With a null list the description is hidden and the adapter receives an empty list rather
        // than null.
        binding.descriptionDuplicateKosListTextView.isVisible = !properties.isNullOrEmpty()
        binding.duplicateKosRecyclerView.linearLayoutAdapter(this).setNewList(properties.orEmpty().map { property ->
            ConstraintContainer.newComponent({ AddKostItemCV(this) }) {
                item = property
                // Tapping a row requests that kos's room types by its id; the picker opens only
                // when a non-empty room type list is observed.
                onClickListener = { viewModel.getRoomTypes(it.id) }
            }
        })
    }

    // The last option (id 0) creates a new room type instead of copying one.
    private fun showRoomTypePicker(roomTypes: ArrayList<RoomTypeModel>) {
        // The list is copied before the option is added, so the view model's room type list is not
        // changed and a second showing does not gain a second create-new entry.
        val options = ArrayList(roomTypes).apply { add(RoomTypeModel(0, "", getString(com.weldelin.dabang.R.string.msg_create_new), false)) }
        // The chosen option, including the create-new entry, goes to openInputRoomType.
        SelectRoomTypeBottomView().visible(supportFragmentManager, options) { openInputRoomType(it) }
    }

    private fun renderAddKostView() {
        binding.addKostCV.bind(DuplicateKosListHandler(this, 0))
        // The card passes taps on only with a kos (item), which the add-new row has none of: a tap runs the create step.
        binding.addKostCV.setOnClickListener { DuplicateKosListHandler(this, 2)(null) }
    }

    private fun sendTrackerViewed() {
        // A null origin is reported as the ELSE value.
        OwnerCreateKostTracker.trackAddKostScreenViewed(this, viewModel.from ?: CreateKostFromEnum.ELSE.value)
    }

    private fun setupToolbarView() {
        with(binding.toolbarView) {
            setToolbarBackImage(R.drawable.ic_basic_back)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setVisibleToolbarTitle(true)
            setToolbarTitle(getString(com.weldelin.dabang.R.string.title_add_data_kost))
            setToolbarLineVisible(true)
            setOnBackPressed { onBackPressed() }
        }
    }

    /**
     * The base handler is called at the end for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // Returning from the preview screen
            22->{
                // A confirmed preview passes RESULT_OK with an empty intent to the caller and
                // closes this screen; any other result leaves the list open.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
            // Returning from the room type input screen
            21-> {
                if (resultCode == Activity.RESULT_OK) {
                    // Without the preview stages extra nothing opens. With it, the preview starts
                    // as a copy of an existing type (isDuplicateNewType false).
                    val previewStagesModel =
                        data?.getParcelableExtra<PreviewStagesModel>("key_extra_preview_stages")
                    previewStagesModel?.let {
                        startActivityForResult(PreviewCreateKostActivity.newIntent(
                                this,
                                null,
                                it,
                                isDuplicate = true,
                                isDuplicateNewType = false
                            ), 22)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An id above 0 means an existing room type to copy, and it opens InputRoomTypeActivity for
     * request 21, tracked as false. A null type or an id of 0, as the added create-new option has,
     * asks the room type view model to duplicate the selected kos at once, tracked as true.
     */
    @VisibleForTesting
    fun openInputRoomType(selectedRoomType: RoomTypeModel?) {
        if ((selectedRoomType?.id?:0) > 0) {
            OwnerCreateKostTracker.trackNextAddRoomType(
                this,
                false
            )
            val kost = InputRoomTypeActivity.newIntent(
                this,
                viewModel.selectedPropertyId,
                selectedRoomType
            )
            startActivityForResult(kost, 21)
        } else {
            OwnerCreateKostTracker.trackNextAddRoomType(
                this,
                true
            )
            // Sends an empty first field and a null third field, together with the selected kos
            // id.
            viewModel.roomTypeViewModel.ownerDuplicateKost(DuplicateKostRequestEntity("", viewModel.selectedPropertyId, null))
        }
    }

    companion object {
        /**
         * Extra key that records which entry point opened this screen.
         */
        const val KEY_EXTRA_ADD_FROM = "key_extra_add_from"


        /**
         * With a null origin no extra is added, so the intent carries no origin.
         */
        @JvmStatic
        fun newIntent(context: Context?, from:String?=null): Intent {
            val intent = Intent(context, DuplicateKosListActivity::class.java)
            from?.let { intent.putExtra(KEY_EXTRA_ADD_FROM, from) }
            return intent
        }
    }
}
