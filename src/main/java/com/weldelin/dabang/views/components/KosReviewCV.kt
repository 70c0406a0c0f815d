/*
 * Shows a single kos review. The layout is inflated once in init, then render fills the avatar,
 * name, rating, date and text from State, lists review photos in a horizontal recycler, and may
 * show a logo for the review's external source. Each photo becomes a Component that is bound when
 * attached and unbound when detached, and its clicks are forwarded to onClickPhotoItemListener.
 * The logo list is read as JSON from remote config and matched case-insensitively against the
 * review's ota name. The date, photo list and logo views have their visibility set on every
 * render, so a reused view does not keep an earlier state.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.databinding.CvKosReviewBinding
import com.weldelin.dabang.feature.base.entities.ExternalReviewEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper
import com.weldelin.dabang.models.OtaLogoModel
import com.dormelor.pay.helpers.loadImageUrlWithError

class KosReviewCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<KosReviewCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    internal var binding: CvKosReviewBinding

    init {
        // Passing this container as the parent attaches the inflated layout directly to it.
        binding = CvKosReviewBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(
            Spacing.x16, Spacing.x0
        )
    }

    class State {
        var containerMarginBottom: Spacing? = null
        var profileImageUrl: String? = null
        var userName: String? = null
        var reviewAt: String? = null
        var review: String? = null
        var rating: String? = null
        var photos: List<Photo>? = null
        var reviewOTA: ExternalReviewEntity? = null
        var onClickPhotoItemListener: ((Photo) -> Unit)? = null
    }

    class Photo {
        var photoId: Int? = null
        var photoUrl: String? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            // Only applied when set; a null value leaves any earlier margin in place.
            state.containerMarginBottom?.let {
                setContainerMargin(Spacing.x0, Spacing.x0, Spacing.x0, it)
            }
            // A null URL becomes an empty string, and ic_avatar_placeholder is the image used when
            // loading fails.
            userProfileImageView.loadImageUrlWithError(
                state.profileImageUrl.orEmpty(),
                com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder
            )
            userNameTextView.text = state.userName
            ratingTextView.text = state.rating

            reviewAtTextView.apply {
                // Null or blank dates hide the view, so "  " gives GONE.
                visibility = if (state.reviewAt.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = state.reviewAt
            }

            reviewTextView.text = state.review

            reviewPhotosRecyclerView.apply {
                // Hidden for null or empty photos; the adapter still receives the resulting empty
                // list below.
                visibility = if (state.photos.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // The adapter is obtained again on every render, and its list is replaced at the end.
            val adapter = reviewPhotosRecyclerView.linearLayoutAdapter(
                this@KosReviewCV.context,
                LinearLayoutManager.HORIZONTAL
            )

            // A null photos list maps to an empty list, so setNewList clears photos from a
            // previous render.
            val photoComponents = state.photos?.map { photo ->
                Component(KosReviewPhotoCV::class.java.hashCode()) {
                    KosReviewPhotoCV(this@KosReviewCV.context)
                }.onAttached {
                    it.bind {
                        photoUrl = photo.photoUrl
                        // The click passes the whole Photo, not just its id.
                        onItemClickListener = { state.onClickPhotoItemListener?.invoke(photo) }
                    }
                }.onDetached {
                    it.unbind()
                }
            }.orEmpty()

            // OTA logos are configured remotely as JSON; a bad value just hides them
            val otaLogo = try {
                // A missing key or bad JSON that throws is caught below and yields no logo.
                val raw = RemoteConfig.getString("logo_ota")
                GSONManager.fromJson(raw, OtaLogoModel::class.java)
            } catch (e: Exception) {
                null
            }

            // The logo view is hidden first and only made visible here when a title matches, so a
            // reused view does not keep its earlier state.
            reviewOTAView.visibility = View.GONE
            // Each configured entry is checked; if several titles match, each loads into the same
            // image view and the last one is what stays shown.
            otaLogo?.otaLogo?.forEach {
                state.reviewOTA?.ota?.let { ota ->
                    if (ota.equals(it.title, true)) {
                        GlideSvgHelper().setContext(context).loadSvgImageUrl(
                            otaImageView,
                            it.url.orEmpty()
                        )
                        reviewOTAView.visible()
                    }
                }
            }

            adapter.setNewList(photoComponents)
        }
    }
}
