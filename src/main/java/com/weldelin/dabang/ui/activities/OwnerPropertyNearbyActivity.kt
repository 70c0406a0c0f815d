/*
 * Shows two nearby-property tabs for one owner property, built from the same fragment class and
 * told apart only by a category string ("kos" or "apartment") in their arguments. render runs
 * three steps on the main thread: it wires the collapsing app bar, builds the pager and tabs, then
 * binds the toolbar title to the view model's property name. The launch intent carries the
 * property id and name as extras.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityOwnerPropertyNearbyBinding
import com.weldelin.dabang.pagerAdapter.MainPagerAdapter
import com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment
import com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel
import com.weldelin.template.interfaces.LoadingBehaviour
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

class OwnerPropertyNearbyActivity : BaseActivity<OwnerPropertyNearbyViewModel, ActivityOwnerPropertyNearbyBinding>(
    OwnerPropertyNearbyViewModel::class,
    ActivityOwnerPropertyNearbyBinding::inflate
), ViewPager.OnPageChangeListener, LoadingBehaviour {

    companion object {
        /**
         * Argument key shared by both fragments; only its value differs between them.
         */
        const val EXTRA_PROPERTY_NEARBY = "extra_property_nearby"

        /**
         * Both values may be null, and a null is still written as an extra under its key.
         */
        fun onNewIntent(context: Context, propertyId: Long?, propertyName: String?): Intent = Intent(context, OwnerPropertyNearbyActivity::class.java).apply {
            putExtra("extra_property_id", propertyId)
            putExtra("extra_property_name", propertyName)
        }
    }

    /**
     * Assigned only in setupViewPager, so any read before render reaches that step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragments: ArrayList<OwnerPropertyNearbyFragment>

    override fun render(): Job = launch(Dispatchers.Main) {
        setupAppBarLayout()
        setupViewPager()
        registerObserver()
    }

    fun registerObserver() {
        // Tied to the activity lifecycle; each emitted name replaces the toolbar title.
        viewModel.propertyName.observe(this) {
            binding.ownerPropertyNearbyToolbar.title = it
        }
    }

    fun setupAppBarLayout() {
        // The listener is on the whole toolbar, so a tap anywhere on it goes back.
        binding.ownerPropertyNearbyToolbar.setOnClickListener { onBackPressed() }
        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed. With
        // a range of 200, an offset of -200 selects the toolbar and -150 deselects it.
        binding.ownerPropertyNearbyAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Marks the toolbar once the app bar is fully collapsed
            binding.ownerPropertyNearbyToolbar.isSelected = abs(verticalOffset) >= appBarLayout.totalScrollRange
        })
    }

    fun setupViewPager() {
        val kosFragment = OwnerPropertyNearbyFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_PROPERTY_NEARBY, "kos") }
        }
        val apartmentFragment = OwnerPropertyNearbyFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_PROPERTY_NEARBY, "apartment") }
        }
        // The position decides the tab: index 0 is the kos page and index 1 is the apartment page.
        fragments = ArrayList(arrayListOf(kosFragment, apartmentFragment))
        // The limit is 2, so the pages beside the current one stay alive and switching tabs does
        // not rebuild a fragment.
        binding.ownerPropertyViewPager.offscreenPageLimit = fragments.size
        // The titles are passed in the same order as the fragments, so the string array's order
        // must match kosFragment then apartmentFragment.
        val tabTitles = resources.getStringArray(R.array.array_owner_property_tab_layout)
        binding.ownerPropertyViewPager.adapter = MainPagerAdapter(supportFragmentManager, fragments, tabTitles.toList())
        // Called after the adapter is assigned, because TabLayout builds its tabs from the pager's
        // current adapter.
        binding.ownerPropertyTabLayout.setupWithViewPager(binding.ownerPropertyViewPager)
        binding.ownerPropertyViewPager.addOnPageChangeListener(this)
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
