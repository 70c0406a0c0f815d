/*
 * Shows one room's photos as a grouped list and lets the user love or share the room from the
 * toolbar. processIntent copies the room id and property from the intent into
 * PhotoGalleryViewModel and sets the heart icon from the love flag. The gallery and love results
 * each take two steps: the raw API response goes back to the view model (handleGallery,
 * handleLoveKos), and its processed output then drives the list, or the icon, toast and tracking.
 * Tapping a photo marks it selected in the full photo list and opens PhotoGalleryCarouselActivity.
 * Logged-out users go to login first, and a successful "fav" login result retries the love.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityPhotoGalleryBinding
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.enums.GalleryVisitedEntryPointEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.newComponent
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.viewModels.PhotoGalleryViewModel
import com.weldelin.dabang.views.components.PhotoGalleryCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.initializePhotoGallery

class PhotoGalleryActivity : BaseActivity<PhotoGalleryViewModel, ActivityPhotoGalleryBinding>(
    viewModelClass = PhotoGalleryViewModel::class,
    bindingInflater = ActivityPhotoGalleryBinding::inflate
) {

    companion object {
        @VisibleForTesting
        const val EXTRA_ROOM_ID = "extra_room_id"
        @VisibleForTesting
        const val EXTRA_LOVE = "extra_love"
        @VisibleForTesting
        const val EXTRA_PROPERTY_ENTITY = "extra_property_entity"
        /**
         * processIntent reads these three extras back, and a missing love flag falls back to false
         * there.
         */
        fun newIntent(context: Context, roomId: String, isLove: Boolean?, propertyEntity: PropertyEntity? = null) = Intent(context, PhotoGalleryActivity::class.java).apply {
            putExtra(EXTRA_ROOM_ID, roomId)
            putExtra(EXTRA_LOVE, isLove)
            putExtra(EXTRA_PROPERTY_ENTITY, propertyEntity)
        }
    }

    /**
     * Lazily cast so that it is only read after the activity is attached; the love toast counter
     * and the tracked user id come from its sessionManager.
     */
    @VisibleForTesting
    val dabangApp: DabangApp by lazy { applicationContext as DabangApp }

    override fun render() = launch(Dispatchers.Main) {
        initializePhotoGallery(this@PhotoGalleryActivity)
    }

    internal fun processIntent() {
        // The id is kept as a String, and loveKosOrLogin converts it with toIntOrNull, so a
        // non-numeric id makes the love button do nothing.
        viewModel.roomId = intent?.getStringExtra(EXTRA_ROOM_ID)
        viewModel.propertyEntity = intent?.getParcelableExtra<PropertyEntity>(EXTRA_PROPERTY_ENTITY)
        updateLoveIcon(intent?.getBooleanExtra(EXTRA_LOVE, false))
    }

    internal fun registerObserver() {
        // A null loading value hides the loader the same way false does.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.galleryLoadingView.isVisible = isLoading == true
        }
        // The raw response is only handed back to the view model; the list is rebuilt from
        // galleryResponse, which the view model publishes afterwards.
        viewModel.galleryApiResponse.observe(this) {
            viewModel.handleGallery(it)
        }
        viewModel.galleryResponse.observe(this) {
            observeGallery(it)
        }
        viewModel.loveApiResponse.observe(this) {
            viewModel.handleLoveKos(it)
        }
        // Only a success value of "love" counts as loved, and any other value is taken as unloved;
        // tracking is always called with isSuccess true from here.
        viewModel.loveResponse.observe(this) { response ->
            response?.let {
                updateLoveIcon(it.success == "love")
                loveMessage(it)
                trackUserSubmitFavorit(true, it.success)
            }
        }
        // Only true triggers the share event; null and false are ignored.
        viewModel.isTrackShareToFirebase.observe(this) { isTrack ->
            if (isTrack == true) {
                PropertyTracker.trackShareProperty(this, viewModel.propertyEntity)
            }
        }
    }

    /**
     * The love icon gets no drawable here, because updateLoveIcon sets its image and padding.
     */
    internal fun setupToolbar() = with(binding) {
        backIconCV.apply {
            bind { it.imageDrawable = R.drawable.ic_back }
            val padding = Spacing.x16.value
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onBackPressed() }
        }
        loveIconCV.setOnClickListener { loveKosOrLogin() }
        shareIconCV.apply {
            bind { it.imageDrawable = R.drawable.ic_share }
            val padding = Spacing.x16.value
            setPadding(padding, padding, padding, padding)
            setOnClickListener { shareProperty() }
        }
    }

    private fun observeGallery(response: PhotoGalleryResponse?) {
        // A null response keeps whatever list is already shown.
        response ?: return
        // One row per gallery part: a category's cover photo, then its other photos two by two.
        binding.galleryRecyclerView.linearLayoutAdapter(this).setNewList(response.getComponentData().map { gallery ->
            FrameContainer.newComponent({ PhotoGalleryCV(it) }) {
                index = gallery.index
                isCover = gallery.isCover
                title = gallery.categoryTitle
                photos = gallery.items
                // The click captures this response, so the carousel is built from the same data as
                // the rows on screen.
                onItemClickListener = { index -> goToGalleryCarousel(response, index) }
            }
        })
    }

    // Shares the room's link through the system chooser and records the share.
    private fun shareProperty() {
        // Without a share URL nothing is shared and the share event is not tracked.
        val shareUrl = viewModel.propertyEntity?.shareUrl ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // For a title "Kos A" the text is "Kos A", a newline, then the URL; a missing title
            // leaves just a leading newline.
            putExtra(Intent.EXTRA_TEXT, "${viewModel.propertyEntity?.roomTitle.orEmpty()}\n$shareUrl")
        }
        startActivity(Intent.createChooser(intent, getString(R.string.action_share)))
        viewModel.trackShareFirebaseEvent()
    }

    private fun loveKosOrLogin() {
        if (DormeLorSession.isLoggedInUser) {
            val roomId = viewModel.roomId?.toIntOrNull()
            roomId?.let {
                viewModel.loveKos(it)
            }
        } else {
            // Request code 10 is checked again in onActivityResult after login
            LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.FAVORITE, 10)
        }
    }

    private fun updateLoveIcon(isLove: Boolean?) {
        binding.run {
            // A null flag counts as not loved, both for the room detail screen and for the icon.
            RoomDetailActivity.setUpdatedLove(isLove == true)
            loveIconCV?.run {
                bind { it.imageDrawable = if (isLove == true) R.drawable.ic_love_filled else R.drawable.ic_love }
                val padding = Spacing.x16.value
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    @VisibleForTesting
    fun goToGalleryCarousel(response: PhotoGalleryResponse, selectedIndex: Int?) {
        // A null index opens nothing.
        selectedIndex?.let {
            val photoList = arrayListOf<CardEntity>()
            // Every photo is unselected first, so only one carries the flag; for index 2 among
            // five photos only the third is selected, while an out-of-range index leaves none
            // selected.
            response.getAllPhotos().map { it.isSelected = false }
            response.getAllPhotos().getOrNull(it)?.isSelected = true
            photoList.run {
                addAll(response.getAllPhotos())
            }
            startActivity(PhotoGalleryCarouselActivity.newIntent(context = this@PhotoGalleryActivity, photos = photoList, entryPoint = GalleryVisitedEntryPointEnum.GALLERY))
        }
    }

    @VisibleForTesting
    fun loveMessage(response: LoveResponse) {
        when (response.success) {
            "love" -> {
                // The wishlist hint shows for the first three loves only: counts 0, 1 and 2 show
                // it and step up, and from 3 on it stays silent. Unloving always shows its toast.
                if (dabangApp.sessionManager.loveCount < 3) {
                    showToast(getString(R.string.msg_see_in_wishlist))
                    dabangApp.sessionManager.apply { loveCount += 1 }
                }
            }

            else -> showToast(getString(R.string.msg_succeed_unlove_room))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 10 with RESULT_OK is handled, and only an "fav" value of
        // extra_after_success_login repeats the love, which now takes the logged-in branch if the
        // session has been updated.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val afterLogin = data?.getStringExtra("extra_after_success_login")
            if (afterLogin == "fav") {
                loveKosOrLogin()
            }
        }
        // Called for every result so that other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @VisibleForTesting
    fun trackUserSubmitFavorit(isSuccess: Boolean, loveResult: String?) {
        // favored equals this flag on success; on failure it is the opposite of the property's
        // current isLoveByMe, which is what the user tried to set.
        val isLove = loveResult == "love"
        val entity = LoveEntity(
            userId = dabangApp.sessionManager.userId,
            isSuccess = isSuccess,
            propertyType = PropertyTypeEnum.KOST.capitalized,
            propertyEntity = viewModel.propertyEntity,
            favored = if (isSuccess) isLove else viewModel.propertyEntity?.isLoveByMe != true
        )

        // The submit event is sent only when a love succeeds, while the status event is sent on
        // every call.
        if (isSuccess && isLove) {
            PropertyTracker.trackUserSubmitFavorit(this, entity)
        }
        PropertyTracker.trackUserFavoritStatus(this, entity)
    }

}
