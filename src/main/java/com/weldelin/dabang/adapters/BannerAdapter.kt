/*
 * Shows poster banners in a ViewPager, with one inflated page per poster. Each page loads the
 * poster's large photo as a bitmap through Glide. The shared request options add a loading
 * placeholder, 6 dp rounded corners and automatic disk caching, and disallow hardware bitmaps.
 * Taps are forwarded to the single optional listener set through setEventInterface; a later call
 * replaces any earlier listener.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.core.utils.dataTypes.dpToPx
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.template.entities.PosterEntity

class BannerAdapter(
    private val context: Context,
    internal val resources: List<PosterEntity>,
) : PagerAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val requestOptions = RequestOptions()
        .placeholder(R.drawable.ic_image_loading)
        .disallowHardwareConfig()
        .transform(RoundedCorners(6.dpToPx(context).toInt()))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    /**
     * Null until setEventInterface is called, so taps before then do nothing.
     */
    private var eventInterface: ((PosterEntity, Int) -> Unit)? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only a ViewPager container is handled here; the cast fails for any other ViewGroup.
        val v = obj as View
        (container as ViewPager).removeView(v)
    }

    override fun getCount(): Int = resources.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = inflater.inflate(com.weldelin.template.R.layout.photo_item_banner, container, false)
        val imageView: ImageView = layout.findViewById(com.weldelin.template.R.id.bannerImageView)
        // A poster with no photo URL, or no large size, loads an empty string.
        val url: String = resources[position].photoUrl?.large ?: ""

        // The click captures this page's position and poster but reads eventInterface at click
        // time, so a listener set after the page was built still applies.
        layout.setOnClickListener {
            eventInterface?.invoke(resources[position], position)
        }

        Glide.with(context)
            .applyDefaultRequestOptions(requestOptions.override(imageView.width, imageView.height))
            .asBitmap()
            .load(url.toGlideUrl())
            .into(imageView)

        container.addView(layout)
        return layout
    }

    /**
     * Pages are keyed by their own root view, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    fun setEventInterface(eventInterface: (PosterEntity, Int) -> Unit) {
        this.eventInterface = eventInterface
    }
}
