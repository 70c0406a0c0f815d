/*
 * Pager adapter that shows one rounded banner card per poster. instantiateItem inflates the banner
 * layout, loads the poster's large photo with Glide when one exists, adds the page to the
 * container and returns the view itself as the page key. isViewFromObject and destroyItem rely on
 * that key being the page view.
 */
package com.weldelin.template.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weldelin.template.R
import com.weldelin.template.entities.PhotoUrlEntity
import com.weldelin.template.entities.PosterEntity
import unnamed.BannerClickListener

class BannerAdapter(internal val context: Context, internal val posters: List<PosterEntity>) : PagerAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The page key is the inflated root view, so that root must be a CardView or this cast throws.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as CardView
    }

    override fun getCount(): Int {
        return posters.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = inflater.inflate(R.layout.photo_item_banner, container, false)
        val bannerImageView: ImageView = layout.findViewById(R.id.bannerImageView)
        var options: RequestOptions =  RequestOptions()
        // Glide's RoundedCorners takes its radius in pixels, so 10 here is 10 px on every screen
        // density.
        options = options.transform(RoundedCorners(10))
        val defaultPhoto: PhotoUrlEntity? = posters[position].photoUrl
        // A poster without a photo still gets a page and a click listener, just with no image
        // loaded.
        if (defaultPhoto != null) {
            Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(defaultPhoto.large)
                .into(bannerImageView)
        }
        container.addView(layout)
        layout.setOnClickListener(BannerClickListener(position, 5, this))
        return layout
    }

    companion object {
        const val KEY_BANNER_INFO = "banner_info"
    }
}
