/*
 * Shows one photo taken from the fragment arguments: a CardEntity or a MediaEntity, using the
 * large size of its photo URL. afterViews reads the arguments, picks one of two image views to
 * show and load, and sizes both views. Tapping the default view posts a Bundle with ARG_KEY_EXPAND
 * set to true on the default EventBus. onEvent takes such Bundles and resizes both views, either
 * to fill the parent or to the header height; when it shrinks them it first resets the zoom of the
 * full view.
 */
package com.weldelin.dabang.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.entities.MediaEntity
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentPhotoRoomBinding
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.template.fragments.GITFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PhotoRoomFragment : GITFragment() {

    val binding: FragmentPhotoRoomBinding by viewBinding(FragmentPhotoRoomBinding::bind)
    /**
     * Built in afterViews only when an activity is attached, and cleared in onDestroyView; while
     * it is null, the load calls are skipped.
     */
    private var imageLoader: GlideImageLoader? = null
    /**
     * True only when the tag argument equals ARG_KEY_PHOTO_ROOM; it then selects the default view
     * instead of the full view.
     */
    private var roomMode: Boolean = false
    /**
     * Always true, so afterViews sets match-parent, centered layout params on both views.
     */
    private val fillParent = true

    companion object {

        const val ARG_KEY_PHOTO = "PHOTO"

        // tag key
        const val EXTRA_TAG = "tag"
        /**
         * The Boolean under this key picks the size in onEvent: true fills the parent and false
         * uses the header height.
         */
        const val ARG_KEY_EXPAND = "expand_photo"

        /**
         * These integers are stored under ARG_KEY_PHOTO_TYPE and tell afterViews which entity type
         * is stored under ARG_KEY_PHOTO.
         */
        const val ARG_KEY_PHOTO_PROPERTY = 10
        const val ARG_KEY_PHOTO_MARKET = 11


        const val ARG_KEY_PHOTO_TYPE = "key_photo_type"

        const val ARG_KEY_PHOTO_ROOM = "key_photo_room"
        const val ARG_KEY_PHOTO_DETAIL = "key_photo_detail"


        /**
         * A tag equal to ARG_KEY_PHOTO_ROOM turns on room mode; any other tag, or null, shows the
         * full view.
         */
        fun newInstance(entity: CardEntity, tag: String? = null): PhotoRoomFragment {
            val fragment = PhotoRoomFragment()
            val bundle = Bundle()
            bundle.apply {
                putParcelable(ARG_KEY_PHOTO, entity)
                putInt(ARG_KEY_PHOTO_TYPE, ARG_KEY_PHOTO_PROPERTY)
                putString(EXTRA_TAG, tag)
            }
            fragment.arguments = bundle

            return fragment
        }

        /**
         * No tag is stored, so the fragment built here always shows the full view.
         */
        fun newInstance(entity: MediaEntity): PhotoRoomFragment {
            val fragment = PhotoRoomFragment()
            val bundle = Bundle()
            bundle.apply {
                putParcelable(ARG_KEY_PHOTO, entity)
                putInt(ARG_KEY_PHOTO_TYPE, ARG_KEY_PHOTO_MARKET)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getLayoutResource(): Int = com.weldelin.dabang.R.layout.fragment_photo_room

    override fun getReleasedResource() = intArrayOf()

    override fun afterViews() {
        var cardEntity: CardEntity? = null
        var mediaEntity: MediaEntity? = null

        activity?.let {
            imageLoader = GlideImageLoader(it)
            imageLoader?.setPlaceholder(R.drawable.ic_image_loading)
        }

        if (arguments != null) {
            when {
                // getInt returns 0 when the type is missing, which matches neither code, so both
                // entities stay null and the photo link becomes "".
                requireArguments().getInt(ARG_KEY_PHOTO_TYPE) == ARG_KEY_PHOTO_PROPERTY -> {
                    cardEntity = requireArguments().getParcelable(ARG_KEY_PHOTO)
                }
                requireArguments().getInt(ARG_KEY_PHOTO_TYPE) == ARG_KEY_PHOTO_MARKET -> {
                    mediaEntity = requireArguments().getParcelable(ARG_KEY_PHOTO)
                }
            }
            roomMode = requireArguments().getString(EXTRA_TAG) == ARG_KEY_PHOTO_ROOM
        }

        // A card is used only when its photoUrl is non-null; otherwise a media entity is tried.
        // For example, a card with a null photoUrl and no media gives an empty link.
        val roomLink = when {
            cardEntity?.photoUrl != null -> {
                cardEntity.photoUrl?.large ?: ""
            }
            mediaEntity != null -> {
                mediaEntity.photoUrl?.large ?: ""
            }
            else -> {
                ""
            }
        }
        binding.apply {
            // Exactly one of the two views is visible, and only that view is loaded.
            photoRoomDefaultImageView.visibility = if (roomMode) View.VISIBLE else View.GONE
            photoRoomFullImageView.visibility = if (!roomMode) View.VISIBLE else View.GONE

            if (roomMode) {
                imageLoader?.loadImageUrl(photoRoomDefaultImageView, roomLink)
            } else {
                imageLoader?.loadImageUrl(photoRoomFullImageView, roomLink)
            }

            val layoutParams: RelativeLayout.LayoutParams

            if (fillParent) {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            } else {
                layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.header_height)
                    )
            }

            photoRoomFullImageView.setLayoutParams(layoutParams)
            photoRoomDefaultImageView.setLayoutParams(layoutParams)
            photoRoomFullImageView.requestLayout()
            photoRoomDefaultImageView.requestLayout()

            // The click does not resize anything directly; the resize happens only in whichever
            // subscriber receives the posted Bundle.
            photoRoomDefaultImageView.setOnClickListener {

                val bundle = Bundle()
                bundle.putBoolean(ARG_KEY_EXPAND, true)
                EventBus.getDefault().post(bundle)
            }
        }

    }

    override fun setDataMessage(data: Bundle) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the loader together with the view, so it does not outlive the view it loaded into.
        imageLoader = null
    }


    /**
     * Bundles without ARG_KEY_EXPAND are ignored, so other Bundle events on the same bus pass
     * through untouched.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        if (bundle.containsKey(ARG_KEY_EXPAND)) {

            val layoutParams: RelativeLayout.LayoutParams
            if (bundle.getBoolean(ARG_KEY_EXPAND)) {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            } else {
                layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.header_height)
                    )
                // Zoom is reset only on collapse, so the full view shrinks back unzoomed.
                binding.photoRoomFullImageView.resetZoom()
            }

            binding.apply {
                photoRoomDefaultImageView.setLayoutParams(layoutParams)
                photoRoomDefaultImageView.requestLayout()
                photoRoomFullImageView.setLayoutParams(layoutParams)
                photoRoomFullImageView.requestLayout()
            }

        }
    }
}
