/*
 * Feeds a ViewPager. Each page is an inflated layout whose zoomable TouchImageView loads one
 * photo's URL. The page view itself is the key object, so isViewFromObject checks identity and
 * destroyItem removes that same view.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.models.PhotoFacilityModel
import com.weldelin.dabang.core.dabang.views.TouchImageView

class PhotoPropertyAdapter(private val photos: List<PhotoFacilityModel>) : PagerAdapter() {

    private var glideImageLoader: GlideImageLoader? = null

    override fun getCount(): Int {
        return photos.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A key counts only if it is the very View that instantiateItem returned for this page.
        return `object` is View && view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.fragment_photo_facility, container, false)

        // A new loader is made on each page and replaces the field. It must come before loadPhoto,
        // or the field could be null and the ?. call would skip the load.
        initGlideImageLoader(container.context)
        loadPhoto(view, position)

        container.addView(view)
        return view
    }

    private fun initGlideImageLoader(context: Context) {
        glideImageLoader = GlideImageLoader(context)
    }

    private fun loadPhoto(view: View, position: Int) {
        // A photo whose url is null leaves its page without an image.
        photos[position].url?.let { glideImageLoader?.loadImageUrl(view.findViewById<TouchImageView>(R.id.photoPropertyImageView), it) }
    }
}
