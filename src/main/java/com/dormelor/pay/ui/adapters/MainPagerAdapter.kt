package com.dormelor.pay.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Passing titles is optional; they are used only when their count matches the fragment count.
 */
class MainPagerAdapter(fm: FragmentManager, var fragments: ArrayList<Fragment>, var titles: List<String>? = null) : FragmentPagerAdapter(fm) {

    companion object {
        const val KEY_ARG_PAGE           = "key_arg_page"
    }
    /**
     * @return Total page
     */
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * @param position Position from ViewPager
     * @return Return fragment depending on tap position from ViewPager
     */
    override fun getItem(position: Int): Fragment {
        val bundle      = Bundle()
        bundle.putInt(KEY_ARG_PAGE, position)
        // Each call replaces the fragment's arguments with a bundle whose only entry is its page
        // index under KEY_ARG_PAGE.
        fragments[position].arguments = bundle
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A mismatched title list falls back to the default title for every page, not just the
        // missing ones.
        return if (titles != null && titles!!.size == fragments.size)
            titles?.get(position) // Return title from variable
        else super.getPageTitle(position) // Return default title
    }

}
