/*
 * Shows a kos rule detail screen from two parcelable lists passed in its launching intent:
 * facilities and facility photos. On the main dispatcher, render reads both lists into the view
 * model, binds one facility component per facility into a FastItemAdapter, and lays out the
 * photos. The first photo fills a main image, and the remaining photos go into a horizontal
 * thumbnail list. Every photo tap goes through openGallery with one shared list of CardEntity
 * objects, so the gallery always receives the full photo set with the tapped photo marked as
 * selected.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.adapters.KosRuleImageAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ActivityKosRuleDetailBinding
import com.weldelin.dabang.entities.FacilityDetailEntity
import com.weldelin.dabang.enums.GalleryVisitedEntryPointEnum
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.viewModels.KosRuleDetailViewModel
import com.weldelin.dabang.views.components.KosFacilityCV
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KosRuleDetailActivity : BaseActivity<KosRuleDetailViewModel, ActivityKosRuleDetailBinding>(
    KosRuleDetailViewModel::class, ActivityKosRuleDetailBinding::inflate
) {
    val adapter by lazy { FastItemAdapter<Component<*>>() }

    private fun processIntent() {
        with(viewModel) {
            // A missing extra leaves facilites null. The safe-call map below then yields null
            // rather than an empty list.
            facilites = intent?.getParcelableArrayListExtra(EXTRA_FACILITIES)

            // Each facility becomes a component that binds its icon URL and name when attached and
            // unbinds when detached. Every component shares the same type id, taken from the
            // KosFacilityCV class hash.
            viewModel.facilites?.map { data ->
                Component<KosFacilityCV>(KosFacilityCV::class.java.hashCode()) { context -> KosFacilityCV(context) }
                    .onAttached { binder ->
                        binder.bind { facilityIconUrl = data.iconUrl; facilityName = data.name }
                    }
                    .onDetached { binder -> binder.unbind() }
            }.let(adapter::setNewList)

            facilityImages = intent?.getParcelableArrayListExtra(EXTRA_FACILITY_IMAGES)

            // A null or empty photo list falls through to the run block below, which hides both
            // image views. Because newIntent turns a null list into an empty one, both cases end
            // up there.
            facilityImages?.takeIf { it.isNotEmpty() }?.let { images ->
                val cards = images.mapIndexedTo(ArrayList()) { idx, item ->
                    CardEntity(
                        "", photoUrl = item, index = idx
                    )
                }

                with(binding.kosFacilityMainImageView) {
                    loadImageUrlWithPlaceHolder(images.getOrNull(0)?.large.orEmpty())
                    setOnClickListener {
                        openGallery(0, cards)
                    }
                }

                // With a single photo there is nothing to show as a thumbnail. Because let is
                // inline, the return exits processIntent entirely.
                if (images.size <= 1) {
                    binding.kosFacilityImageRecyclerView.gone()
                    return
                } else {
                    images.drop(1).toMutableList().also {
                        binding.kosFacilityImageRecyclerView.apply {
                            layoutManager = LinearLayoutManager(this@KosRuleDetailActivity, RecyclerView.HORIZONTAL, false)
                            // Inside apply, adapter resolves to the RecyclerView's own adapter,
                            // not the activity's FastItemAdapter. The click offset compensates for
                            // the dropped first photo: with 3 photos, thumbnail index 1 shows
                            // photo 2, so the gallery opens at card 2.
                            adapter = KosRuleImageAdapter(
                                this@KosRuleDetailActivity, it
                            ) { index ->
                                openGallery(index + 1, cards)
                            }
                        }
                    }
                }
            } ?: run {
                binding.kosFacilityMainImageView.gone()
                binding.kosFacilityImageRecyclerView.gone()
            }
        }
    }

    private fun setupAction() {
        binding.backIcon.apply {
            bind {
                it.imageDrawable = BasicIcon.BACK
            }
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    internal fun openGallery(index: Int, cards: ArrayList<CardEntity>) {
        // The same cards list is reused across taps, so the previous selection has to be cleared
        // first. An out-of-range index leaves no card selected.
        cards.forEachIndexed { _, item -> item.isSelected = false }
        cards.getOrNull(index)?.let { item -> item.isSelected = true }

        val intent = PhotoGalleryCarouselActivity.newIntent(
            this, photos = cards, entryPoint = GalleryVisitedEntryPointEnum.DETAIL_KOS_RULE
        )
        startActivity(intent)
    }

    companion object {
        @VisibleForTesting
        const val EXTRA_FACILITIES = "extra_facilities"
        @VisibleForTesting
        const val EXTRA_FACILITY_IMAGES = "extra_facility_images"
        fun newIntent(
            context: Context,
            facilities: List<FacilityDetailEntity>,
            facilityImages: List<PhotoUrlEntity>?,
        ): Intent =
            Intent(context, KosRuleDetailActivity::class.java).apply {
                // Both lists are copied into ArrayLists because putParcelableArrayListExtra takes
                // an ArrayList. A null facilityImages is stored as an empty list.
                putParcelableArrayListExtra(EXTRA_FACILITIES, arrayListOf<FacilityDetailEntity>().apply {
                    addAll(facilities)
                })
                putParcelableArrayListExtra(EXTRA_FACILITY_IMAGES, arrayListOf<PhotoUrlEntity>().apply {
                    facilityImages?.let { addAll(it) }
                })
            }
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // processIntent can return early in the single-photo case, but setupAction is a separate
        // call, so the back icon is wired up regardless.
        processIntent()
        setupAction()
    }
}
