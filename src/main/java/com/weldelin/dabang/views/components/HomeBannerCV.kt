/*
 * Shows a paged poster banner with a row of indicator items. While the state is INIT or LOADING it
 * shows a skeleton with seven placeholder indicators. Otherwise it fills a BannerAdapter from
 * bannerInfo, restores the saved page and starts auto swipe. A ticker job on a scope the view owns
 * raises state.currentPage and calls bindBanner, which wraps back to the first page. Page-scroll
 * callbacks, onPause, onResume and unbind stop or restart that same job, and each restart cancels
 * the old one first.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.BannerAdapter
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.PartialHomeBannerBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentUIState
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.template.entities.IndicatorItem
import com.weldelin.template.entities.PosterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.HomeBannerViewFactory
import kotlin.jvm.JvmOverloads

class HomeBannerCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<HomeBannerCV.State>(
    context,
    attributeSet,
    defStyle
), ViewPager.OnPageChangeListener, LifecycleStateListener {

    companion object {
        const val defaultPage = 0

        /**
         * Returns null when no banner is given; otherwise it returns that banner's lazily built
         * scope.
         */
        fun createViewScope(banner: HomeBannerCV?): CoroutineScope? = banner?.viewLifecycleScope
    }

    private var indicators: ArrayList<IndicatorItem>? = null
    /**
     * The parent job is a SupervisorJob, so one failing ticker collection does not cancel the
     * scope, and later startAutoSwipe calls can still launch on it.
     */
    private val viewJob by lazy {
        SupervisorJob()
    }
    private val viewLifecycleScope by lazy {
        CoroutineScope(viewJob + CoroutineHelper.mainDispatcher)
    }
    /**
     * Built on first use from HomeBannerViewFactory. The safe cast gives null if the result is not
     * a ViewPager, so every use of it is null-safe.
     */
    internal val bannerViewPager by lazy {
        (HomeBannerViewFactory(this, 1)() as? ViewPager)
    }
    private val bannerSkeletonCV by lazy {
        (HomeBannerViewFactory(this, 2)() as? RectangleSkeletonCV)
    }
    @VisibleForTesting
    var swipeBannerJob: Job? = null

    internal var binding: PartialHomeBannerBinding

    init {
        binding = PartialHomeBannerBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // Loading shows seven placeholder indicators with the first one active, before any posters
        // exist.
        if (state.uiViewState == UIViewState.INIT || state.uiViewState == UIViewState.LOADING) {
            bannerSkeletonCV?.visible()
            (findViewById<View>(R.id.bannerViewPager) as? ViewPager)?.gone()

            setUpIndicator(7)
            setActiveIndicator(0)
        } else {
            (findViewById<View>(R.id.bannerSkeletonCV) as? RectangleSkeletonCV)?.gone()
            bannerViewPager?. visible()

            // bannerInfo is read from the stored state. An empty list is treated like null, so
            // nothing is bound and no auto swipe starts.
            val bannerInfo = this.state.bannerInfo

            if (bannerInfo != null) {
                val list = if (bannerInfo.isEmpty()) null else bannerInfo

                list?.let {
                    val size = it.size
                    val onClickEvent = this.state.onClickEvent

                    val adapter = BannerAdapter(context ?: return@let, it)
                    adapter.setEventInterface { item, position ->
                        onClickEvent?. invoke(position, item)
                    }
                    bannerViewPager?.adapter = adapter

                    context?. let {
                        bannerViewPager?. visibility = View.VISIBLE
                        setUpIndicator(size)

                        // A saved page outside the new list falls back to the first page. For
                        // example, with currentPage 5 and three posters, currentPage becomes 0.
                        if (this.state.currentPage < size) {
                            setActiveIndicator(this.state.currentPage)
                            bannerViewPager?.currentItem = this.state.currentPage
                        } else {
                            this.state.currentPage = defaultPage
                            setActiveIndicator(defaultPage)
                            bannerViewPager?.currentItem = defaultPage
                        }

                        startAutoSwipe()
                    }
                }
            }
        }
    }

    override fun onPause() {
        swipeBannerJob?.cancel()
    }

    override fun onResume() {
        startAutoSwipe()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Dragging cancels the ticker. SETTLING copies the page the pager is moving to into the
     * indicators, state.currentPage and onChangeBannerPage. IDLE starts a new ticker job.
     */
    override fun onPageScrollStateChanged(scrollState: Int) {
        when (scrollState) {
            ViewPager.SCROLL_STATE_IDLE -> startAutoSwipe()
            ViewPager.SCROLL_STATE_SETTLING -> bannerViewPager?.currentItem?.also {
                setActiveIndicator(it)
                state.currentPage = it
                state.onChangeBannerPage?.invoke(it)
            }
            else -> swipeBannerJob?.cancel()
        }
    }

    /**
     * Replaces both the list and the child views, so repeated calls never stack indicators; a
     * count of 0 leaves the row empty.
     */
    private fun setUpIndicator(count: Int) {
        indicators = arrayListOf()

        binding.bannerIndicatorView.removeAllViews()
        for (index in 0 until count) {
            val indicator = IndicatorItem(context)

            indicator.setDefault()
            indicators?.add(indicator)

            binding.bannerIndicatorView.addView(indicator)
        }
    }

    /**
     * Resets every indicator first, then activates one only when the position is in range. With
     * three indicators, position 3 leaves all three in the default look.
     */
    private fun setActiveIndicator(indicatorPosition: Int) {
        indicators?.forEach {
            it.setDefault()
        }

        if ((indicators?.size ?: 0) > indicatorPosition) {
            indicators?.getOrNull(indicatorPosition)?.setActive()
        }
    }

    // Shows the current page, wrapping back to the first one after the last banner
    internal fun bindBanner() {
        // Needs a pager and a non-empty list. With three posters, the ticker raises currentPage
        // from 2 to 3; that equals the size, so it becomes 0 and the pager animates back to the
        // first page.
        context?.takeIf { bannerViewPager != null && !state.bannerInfo.isNullOrEmpty() }?.let {
            if (state.currentPage == state.bannerInfo?.size) {
                state.currentPage = 0
            }
            setActiveIndicator(state.currentPage)
            bannerViewPager?.setCurrentItem(state.currentPage, true)
        }
    }

    fun startAutoSwipe() {
        swipeBannerJob?.cancel()
        // Cancelling first keeps one ticker alive. Each tick raises currentPage by one before
        // bindBanner applies it.
        swipeBannerJob = CoroutineHelper.getTicker(6000L)
            .onEach {
                state.currentPage += 1
                bindBanner()
            }
            .launchIn(viewLifecycleScope)
    }

    override fun unbind() {
        // Stops the ticker before the base unbind runs.
        swipeBannerJob?.cancel()

        super.unbind()
    }

    class State: ComponentUIState() {
        /**
         * Index of the page being shown; the ticker, settled scrolls and render keep it updated.
         */
        var currentPage: Int = defaultPage
        var bannerInfo: List<PosterEntity>? = null
        /**
         * The adapter's click callback calls this with the position first and the poster second.
         */
        var onClickEvent: ((
            currentPage: Int,
            item: PosterEntity
        ) -> Unit) ? = null
        /**
         * Called with the new page index when a scroll settles.
         */
        var onChangeBannerPage: ((Int) -> Unit)? = null
    }
}
