/*
 * Renders a gallery section from a list of CardEntity photos in one of three layouts: a titled
 * cover photo, a pair of photos, or a single photo. render picks the layout in a fixed order. A
 * null or empty list does nothing, isCover wins over any photo count, then exactly two photos,
 * then exactly one, and any other count hides every group. Each branch sets all three visibility
 * helpers so only its group shows, loads the image URLs with a loading placeholder, and attaches a
 * PhotoClickListener to each image. The binding is inflated in init, which must run before the
 * helpers or render touch it.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderOriginalSize
import com.weldelin.dabang.databinding.CvPhotoGalleryBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.PhotoClickListener

@Suppress("unused")
class PhotoGalleryCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<PhotoGalleryCV.State>(context, attributeSet, defStyle) {
    /**
     * Assigned once in init; the three visibility helpers and render all read it.
     */
    internal lateinit var binding: CvPhotoGalleryBinding

    /**
     * The title and the cover image form one group and are always shown or hidden together.
     */
    fun setCoverGroupVisible(shouldVisible: Boolean) {
        binding.categoryTitleTextView.isVisible = shouldVisible
        binding.coverPhotoImageView.isVisible = shouldVisible
    }

    fun setMultiPhotosVisible(shouldVisible: Boolean) {
        binding.multiPhotosContainerView.isVisible = shouldVisible
    }

    fun setSinglePhotoVisible(shouldVisible: Boolean) {
        binding.singlePhotosImageView.isVisible = shouldVisible
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        when {
            // With no photos, no view is touched, so whatever group an earlier render made visible
            // stays as it was.
            state.photos.isNullOrEmpty() -> Unit
            state.isCover == true -> {
                binding.apply {
                    // Only index 0 gets the uniform x16 margin. Any other index, including null,
                    // gets a 40dp top margin, x16 sides and no bottom margin, which sets later
                    // cover sections further from the one above.
                    if (state.index == DEFAULT_INDEX) {
                        categoryTitleTextView.setViewMargin(Spacing.x16)
                    } else {
                        categoryTitleTextView.setViewMargin(
                            asDimen(R.dimen.spacing_x16),
                            asDimen(com.weldelin.dabang.core.R.dimen.dabang_40dp),
                            asDimen(R.dimen.spacing_x16),
                            asDimen(R.dimen.spacing_x0)
                        )
                    }

                    // All three toggles are set on every branch so a view that last showed another
                    // layout switches over fully.
                    setCoverGroupVisible(true)
                    setMultiPhotosVisible(false)
                    setSinglePhotoVisible(false)
                    categoryTitleTextView.text = state.title

                    coverPhotoImageView.apply {
                        // A cover shows only the first photo, at large size, even when the list
                        // holds more.
                        val defaultPreview = state.photos?.getOrNull(0)

                        defaultPreview?.let { card ->
                            val coverPhotoImageView = card.photoUrl.large

                            loadImageUrlWithPlaceHolderOriginalSize(
                                photoUrl = coverPhotoImageView,
                                idPlaceHolder = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
                            )

                            // Every click listener gets the whole state, the tapped card and a
                            // code that differs per slot: 3 here, 1 and 2 for the pair, 0 for the
                            // single photo.
                            setOnClickListener(PhotoClickListener(state, card, 3))
                        }
                    }
                }
            }

            // Exactly two photos and no cover flag: both images load at medium size inside the
            // multi-photo container.
            state.photos?.size == 2 -> {
                binding.apply {
                    setCoverGroupVisible(false)
                    setMultiPhotosVisible(true)
                    setSinglePhotoVisible(false)

                    oneOfTwoPhotosImageView.apply {
                        val defaultPreview = state.photos?.getOrNull(0)

                        defaultPreview?.let { card ->
                            val oneOfTwoPhotosImageView = card.photoUrl.medium

                            loadImageUrlWithPlaceHolderOriginalSize(
                                photoUrl = oneOfTwoPhotosImageView,
                                idPlaceHolder = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
                            )

                            setOnClickListener(PhotoClickListener(state, card, 1))
                        }
                    }

                    twoOfTwoPhotosImageView.apply {
                        // The second slot reads index 1; getOrNull returns null rather than
                        // throwing if the list is shorter.
                        val defaultPreview = state.photos?.getOrNull(1)

                        defaultPreview?.let { card ->
                            val twoOfTwoPhotosImageView = card.photoUrl.medium

                            loadImageUrlWithPlaceHolderOriginalSize(
                                photoUrl = twoOfTwoPhotosImageView,
                                idPlaceHolder = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
                            )

                            setOnClickListener(PhotoClickListener(state, card, 2))
                        }
                    }
                }
            }

            // Exactly one photo and no cover flag: the image loads at large size, the same as the
            // cover.
            state.photos?.size == 1 -> {
                binding.apply {
                    setCoverGroupVisible(false)
                    setMultiPhotosVisible(false)
                    setSinglePhotoVisible(true)

                    singlePhotosImageView.apply {
                        val defaultPreview = state.photos?.getOrNull(0)

                        defaultPreview?.let { card ->
                            val singlePhotosImageView = card.photoUrl.large

                            loadImageUrlWithPlaceHolderOriginalSize(
                                photoUrl = singlePhotosImageView,
                                idPlaceHolder = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
                            )
                            setOnClickListener(PhotoClickListener(state, card, 0))
                        }
                    }
                }
            }

            else -> {
                // Reached with three or more photos and no cover flag, so such a list shows
                // nothing.
                binding.apply {
                    setCoverGroupVisible(false)
                    setMultiPhotosVisible(false)
                    setSinglePhotoVisible(false)
                }
            }
        }
    }

    /**
     * Every field is nullable, and render reads index, isCover, title and photos.
     */
    class State : ComponentState() {
        var index: Int? = null
        var isCover: Boolean? = null
        var title: String? = null
        var photos: List<CardEntity>? = null
        var onItemClickListener: ((Int) -> Unit?)? = null
    }

    init {
        // The binding is inflated with this container as its parent.
        binding = CvPhotoGalleryBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * The index that marks the first section and selects the uniform margin.
         */
        const val DEFAULT_INDEX = 0
    }
}
