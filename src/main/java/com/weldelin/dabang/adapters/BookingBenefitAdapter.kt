/*
 * Builds one ViewPager page per booking benefit entry, inflating a view that shows the entry's
 * image and text. Each page's root view doubles as the page key, which is how isViewFromObject and
 * destroyItem find it. removeItem edits the backing list and then asks the pager to rebuild its
 * pages.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.ItemBookingBenefitBinding
import com.weldelin.dabang.entities.BookingBenefitEntity

class BookingBenefitAdapter(
    context: Context,
    private val resources: MutableList<BookingBenefitEntity>,
) : PagerAdapter() {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val imageLoader = GlideImageLoader(context)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View?)
    }

    override fun getCount(): Int = this.resources.size

    /**
     * Reporting every page as gone makes notifyDataSetChanged recreate all pages, so a removal
     * through removeItem shows up instead of leaving a stale view in place.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemBookingBenefitBinding.inflate(this.layoutInflater, container, false)
        val data = this.resources[position]
        // A missing image or missing large variant is passed on as an empty URL.
        imageLoader.loadImageUrl(binding.bookingBenefitImageView, data.image?.large ?: "")
        // The title is shown only when the entry is explicitly not a cover
        binding.bookingBenefitTitleTextView.visibility = if (data.isCover != false) View.GONE else View.VISIBLE
        binding.bookingBenefitTitleTextView.text = data.content
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    fun removeItem(index: Int) {
        this.resources.removeAt(index)
        this.notifyDataSetChanged()
    }
}
