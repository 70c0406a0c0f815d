/*
 * Pages through event banners, one image per page, loading each banner's large photo URL and
 * calling onItemClick with that banner when its page is tapped. Each page's view itself is the key
 * returned by instantiateItem. That is why isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.dormelor.pay.R
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.models.EventBannerModel

class EventBannerAdapter(
    private val context: Context, private val banners: List<EventBannerModel>,
    val onItemClick: (EventBannerModel) -> Unit
) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getCount(): Int = banners.size

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val imageView = inflater.inflate(R.layout.item_event_banner, parent, false)

        val banner = imageView.findViewById<View>(R.id.bannerImageView) as ImageView

        banner.loadUrl(banners[position].photoUrl?.large)

        // PagerAdapter expects instantiateItem to add the page to the container itself, and
        // destroyItem undoes this.
        parent.addView(imageView)
        imageView.setOnClickListener {
            onItemClick(banners[position])
        }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View?)
    }
}
