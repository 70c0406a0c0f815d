/*
 * A tab strip that wraps a Material TabLayout and fills it from its State. render applies the tab
 * mode, the indicator colour and the selection callbacks, and build() rebuilds the tabs from
 * tabConfiguration, so build() must run after tabConfiguration is set. The per-position helpers
 * look tabs up with getTabAt, and they do nothing when the position has no tab. The ViewPager
 * hooks let the pager drive the tabs instead of build().
 */
package com.weldelin.dabang.lib.ui.component.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.databinding.CvTabsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabsCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameContainer<TabsCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Inflated with this view as the parent, so the layout's views become children of this
     * container.
     */
    internal val binding =
        CvTabsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the listener added by the latest render, so the next render can remove it before
     * adding a new one.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState() = State()

    override fun render(state: State) {
        // With the default isScrollable of true the tabs scroll, and with false they use fixed
        // mode.
        binding.tabLayout.tabMode = when (state.isScrollable) {
            true -> TabLayout.MODE_SCROLLABLE
            false -> TabLayout.MODE_FIXED
        }

        // Each render replaces the listener added by the previous render, so a single tap fires
        // the callbacks once.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        // The listener passes each tab's position as the second argument. Unselect events are
        // ignored.
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                state.onTabReselectedListener?.invoke(tab, tab.position)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                state.onTabSelectedListener?.invoke(tab, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        }
        tabSelectedListener = listener
        binding.tabLayout.addOnTabSelectedListener(listener)

        // The State default of 0 is a transparent colour int, so the indicator is not visible
        // until a colour is set.
        binding.tabLayout.setSelectedTabIndicatorColor(state.selectedTabIndicatorColor)
    }

    /**
     * Clears all tabs, then adds one tab per tabConfiguration pair in list order. It returns null
     * when tabConfiguration is null; otherwise it returns one Unit per tab, so two pairs give two
     * tabs and a list of size 2.
     */
    fun build(): List<Unit>? {
        binding.tabLayout.removeAllTabs()

        return state.tabConfiguration?.mapIndexed { _, tab ->
            val textView = LayoutInflater.from(context).inflate(R.layout.cv_tabs_item, null)
            val iconImage = textView.findViewById<ImageView>(R.id.ivIcon)
            val titleTab = textView.findViewById<TextView>(R.id.tvTabText)

            // A null drawable id leaves the icon image as the layout defines it.
            if (tab.first != null) {
                iconImage.setImageDrawable(ContextCompat.getDrawable(context, tab.first!!))
            }
            titleTab.text = tab.second

            val tabText = binding.tabLayout.newTab()
            tabText.customView = textView

            // TabLayout selects the first tab added to an empty layout, so after build() the tab
            // at index 0 is selected.
            binding.tabLayout.addTab(tabText)
        }
    }

    /**
     * Looks up ivIndicator inside the tab's view. This only finds it when the tab was built from
     * cv_tabs_item by build().
     */
    fun hideIndicator(position: Int) {
        binding.tabLayout.getTabAt(position)?.view?.findViewById<ImageView>(R.id.ivIndicator)
            ?.invisible()
    }

    fun showIndicator(position: Int) {
        binding.tabLayout.getTabAt(position)?.view?.findViewById<ImageView>(R.id.ivIndicator)
            ?.visible()
    }

    /**
     * Only the tab's view is disabled. selectTab selects through the Tab and not the view.
     */
    fun setDisable(position: Int) {
        binding.tabLayout.getTabAt(position)?.view?.isEnabled = false
    }

    fun setEnable(position: Int) {
        binding.tabLayout.getTabAt(position)?.view?.isEnabled = true
    }

    fun selectTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }

    /**
     * TabLayout fills its tabs from the pager adapter, which replaces any tabs added by build().
     */
    fun setupWithViewPager(vp: ViewPager) {
        binding.tabLayout.setupWithViewPager(vp)
    }

    fun setupWithViewPager(vp: ViewPager2) {
        // On attach the mediator recreates one tab per adapter item. The empty strategy leaves
        // those tabs with no text or icon and drops the custom views from build().
        TabLayoutMediator(
            binding.tabLayout,
            vp
        ) { _, _ -> }
            .attach()
    }

    /**
     * The mediator calls configure once for each recreated tab, with its position, so the caller
     * sets each tab's content.
     */
    fun customSetupWithViewPager(
        vp: ViewPager2,
        configure: TabLayoutMediator.TabConfigurationStrategy
    ) {
        TabLayoutMediator( binding.tabLayout, vp, configure).attach()
    }

    /**
     * Returns -1 when no tab is selected.
     */
    fun getSelectedTabPosition() = binding.tabLayout.selectedTabPosition

    /**
     * Read by render and build(). Each tabConfiguration pair holds an optional drawable resource
     * id and a title.
     */
    class State {
        var tabConfiguration: MutableList<Pair<Int?, String>>? = null
        var selectedTabIndicatorColor: Int = 0
        var onTabSelectedListener: ((TabLayout.Tab, Int) -> Unit)? = null
        var onTabReselectedListener: ((TabLayout.Tab, Int) -> Unit)? = null
        var isScrollable: Boolean = true
    }
}
