/*
 * Pages through room photos for a ViewPager. For the market album type the URLs come from media
 * entities; for every other type they come from card entities. Each page is inflated fresh.
 * isFullPhoto decides whether the page shows the full-size image view or the default one. The
 * page's root view is added to the container and returned as the page key, and isViewFromObject
 * and destroyItem then match pages by that view.
 */
package com.weldelin.dabang.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.databinding.FragmentPhotoRoomBinding

class AlbumApartmentAdapter(
    private val cardEntities: List<CardEntity> = listOf(),
    private val mediaEntity: List<MediaEntity> = listOf(),
    private val albumType: String = "",
    private val isFullPhoto: Boolean = false,
) : PagerAdapter() {
    private var imageLoader: GlideImageLoader? = null

    /**
     * Must be assigned before a default-mode image is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: () -> Unit

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = when (albumType) {
        KEY_APARTMENT_PHOTO -> cardEntities.size
        KEY_MARKET_PHOTO -> mediaEntity.size
        else -> cardEntities.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding = FragmentPhotoRoomBinding.inflate(inflater, container, false)
        // The loader field is replaced with a new instance for every page that is instantiated.
        container.context?.let { context ->
            imageLoader = GlideImageLoader(context)
        }

        val url = when (albumType) {
            KEY_APARTMENT_PHOTO -> cardEntities[position].photoUrl.medium
            // Media photo URLs may be null; orEmpty below turns a null URL into an empty string
            // before loading.
            KEY_MARKET_PHOTO -> mediaEntity[position].photoUrl?.medium
            else -> cardEntities[position].photoUrl.medium
        }

        binding.photoRoomFullImageView.visibility = if (isFullPhoto) View.VISIBLE else View.GONE
        binding.photoRoomDefaultImageView.visibility = if (isFullPhoto) View.GONE else View.VISIBLE
        if (isFullPhoto) {
            imageLoader?.loadImageUrl(binding.photoRoomFullImageView, url.orEmpty())
        } else {
            imageLoader?.loadImageUrl(binding.photoRoomDefaultImageView, url.orEmpty())
        }

        // Full mode fills the container. Default mode keeps full width but takes a fixed height
        // from the dabang_305dp dimension. Both are centred in the parent.
        val lp = if (isFullPhoto) {
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            val height = container.context.resources.getDimensionPixelSize(R.dimen.dabang_305dp)
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)

        // The same params object is shared by both image views, and one of them is GONE.
        binding.photoRoomFullImageView.layoutParams = lp
        binding.photoRoomDefaultImageView.layoutParams = lp
        binding.photoRoomFullImageView.requestLayout()
        binding.photoRoomDefaultImageView.requestLayout()

        // Only the default image view gets a click listener, so full-size pages never call
        // onItemClick.
        binding.photoRoomDefaultImageView.setOnClickListener{
            onItemClick()
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return if (obj is View) {
            view == obj
        } else {
            false
        }
    }

    companion object {
        const val KEY_APARTMENT_PHOTO = "key_apartment_photo"
        const val KEY_MARKET_PHOTO="key_market_photo"
    }
}
