/*
 * Shows a full-screen photo carousel with a horizontal thumbnail strip below it. processIntent
 * stores the photo list from the intent on PhotoGalleryCarouselViewModel, and both the pager
 * adapter and the thumbnail adapter are filled from that one list. The pager is wrapped in
 * CircularViewPagerHandler, whose page callback keeps the title and the view model's
 * currentPosition in step with the visible photo. It opens on the photo flagged isSelected. render
 * runs PhotoGalleryCarouselSetup on the main dispatcher.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.AlbumRoomAdapter
import com.weldelin.dabang.adapters.ThumbnailAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ActivityPhotoGalleryCarouselBinding
import com.weldelin.dabang.enums.GalleryVisitedEntryPointEnum
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.trackers.PhotoGalleryTracker
import com.weldelin.dabang.viewModels.PhotoGalleryCarouselViewModel
import com.weldelin.dabang.views.CircularViewPagerHandler
import kotlinx.coroutines.launch
import unnamed.PhotoGalleryCarouselSetup

class PhotoGalleryCarouselActivity : BaseActivity<PhotoGalleryCarouselViewModel, ActivityPhotoGalleryCarouselBinding>(
    viewModelClass = PhotoGalleryCarouselViewModel::class,
    bindingInflater = ActivityPhotoGalleryCarouselBinding::inflate
) {

    companion object {
        var onChangePhotoSelected: ((roomId: String, position: Int) -> Unit)? = null

        fun newIntent(
            context: Context,
            photos: ArrayList<CardEntity>?,
            entryPoint: GalleryVisitedEntryPointEnum? = null,
            fromClass: String? = null
        ) = Intent(context, PhotoGalleryCarouselActivity::class.java).apply {
            putParcelableArrayListExtra("extra_photos", photos)
            // The entry point is stored as its value string; with no entry point, processIntent
            // records no visit.
            putExtra("extra_entry_point", entryPoint?.value)
            putExtra("extra_from_class", fromClass)
        }
    }

    private val dabangApp by lazy { application as DabangApp }
    /**
     * Created with an empty list, and its items are set in setupViewPager.
     */
    private val albumRoomAdapter by lazy { AlbumRoomAdapter(supportFragmentManager, emptyList()) }
    private val thumbnailAdapter by lazy { ThumbnailAdapter(this) }

    override fun render() = launch(CoroutineHelper.mainDispatcher) {
        PhotoGalleryCarouselSetup(this@PhotoGalleryCarouselActivity).setup()
    }

    internal fun processIntent() {
        // Null when the extra is missing; the adapters then fall back to empty lists.
        viewModel.photos = intent?.getParcelableArrayListExtra<CardEntity>("extra_photos")
        viewModel.fromClass = intent?.getStringExtra("extra_from_class")
        // A visit is tracked only when an entry point was passed, together with the user id and
        // the two login states.
        intent?.getStringExtra("extra_entry_point")?.let { entryPoint ->
            PhotoGalleryTracker.trackPhotoGalleryVisited(
                this,
                dabangApp.sessionManager.userId,
                dabangApp.isLoggedIn(),
                dabangApp.isLoggedInOwner(),
                entryPoint
            )
        }
    }

    internal fun setupRecyclerView() {
        with(binding) {
            thumbnailAdapter.apply {
                // A null photo list leaves the strip empty.
                setPhotoItems(viewModel.photos?.toMutableList() ?: emptyList())
                // The circular pager keeps an extra page in front, so real pages start at 1
                onClickItem = { position -> photoGalleryViewPager.currentItem = position + 1 }
            }
            photoThumbnailRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@PhotoGalleryCarouselActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = thumbnailAdapter
            }
        }
    }

    internal fun setupView() {
        binding.closeIconCv.apply {
            setOnClickListener { finish() }
            bind { it.imageDrawable = R.drawable.ic_close }
            val padding = Spacing.x16.value
            setPadding(padding, padding, padding, padding)
        }
    }

    internal fun setupViewPager() {
        with(binding) {
            albumRoomAdapter.items = viewModel.photos ?: emptyList()
            photoGalleryViewPager.adapter = albumRoomAdapter
            // The callback position is used directly as an index into photos, and getOrNull makes
            // an out-of-range position clear the title and currentPosition instead of throwing.
            CircularViewPagerHandler(photoGalleryViewPager) { _, position ->
                val photo = viewModel.photos?.getOrNull(position)
                galleryTitleTextView.text = photo?.categoryTitle
                // currentPosition holds the photo's own index field, not the pager position.
                viewModel.currentPosition = photo?.index
            }
        }
        with(binding) {
            // A selected photo with index 4 opens pager item 5, and one with no index opens item
            // 1. If no photo is selected, the pager stays on its default item and the title is not
            // set here.
            viewModel.photos?.firstOrNull { it.isSelected == true }?.let { photo ->
                // The circular pager keeps an extra page in front, so real pages start at 1
                photoGalleryViewPager.currentItem = (photo.index ?: 0) + 1
                galleryTitleTextView.text = photo.categoryTitle
                viewModel.currentPosition = photo.index
            }
        }
    }

}
