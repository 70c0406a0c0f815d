/*
 * Shows a horizontally paged banner carousel parsed from a JSON list of PosterEntity, with one
 * indicator dot per banner and an auto-swipe driven by a ticker. render parses bannerInfo,
 * installs a BannerAdapter, builds the indicators, restores currentPage and starts the ticker job,
 * whose ticks go to OwnerBannerSectionLoader. ViewPager scroll states control that job: dragging
 * cancels it, idle restarts it, and settling saves the page into state and reports it through
 * onChangeBannerPage. onPause and unbind cancel the job and onResume restarts it, while bindBanner
 * wraps the page index and moves the pager to it.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.adapters.BannerAdapter
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ComponentOwnerHomeBannerSectionBinding
import com.weldelin.dabang.helper.BannerViewPagerTransform
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.template.entities.IndicatorItem
import com.weldelin.template.entities.PosterEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.DispatchingCallback
import unnamed.OwnerBannerSectionLoader

@ExperimentalCoroutinesApi
class OwnerDashboardBannerSectionCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerDashboardBannerSectionCV.State>(
    context, attrs, defStyle
), ViewPager.OnPageChangeListener, LifecycleStateListener {

    /**
     * indicatorItems holds one dot per page index of bannerList, and setUpIndicator rebuilds it
     * whenever the banners change.
     */
    private var indicatorItems: ArrayList<IndicatorItem>? = null
    private var bannerList: ArrayList<PosterEntity>? = null
    @VisibleForTesting
    var swipeBannerJob: Job? = null
    /**
     * With a SupervisorJob, a failure in one launched ticker does not cancel the scope, so later
     * startAutoSwipe calls can still launch.
     */
    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(supervisorJob + CoroutineHelper.mainDispatcher)
    internal var binding: ComponentOwnerHomeBannerSectionBinding

    init {
        // Inflating with this as parent attaches the layout straight into this container.
        binding = ComponentOwnerHomeBannerSectionBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = LinearLayout.LayoutParams.MATCH_PARENT,
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        )

        binding.bannerViewPager.apply {
            addOnPageChangeListener(this@OwnerDashboardBannerSectionCV)
            // With clipToPadding off, the 48 px side padding lets the neighbouring banners show at
            // the edges. pageMargin works out to 0 + 15 = 15 px between pages.
            clipToPadding = false
            setPadding(
                48,
                resources.getDimensionPixelSize(
                    R.dimen.dabang_8dp
                ),
                48,
                resources.getDimensionPixelSize(R.dimen.dabang_8dp)
            )
            pageMargin = DEFAULT_PAGE_INDEX + 15
            setPageTransformer(false, BannerViewPagerTransform())
        }
    }

    //region function
    internal fun bindBanner() {
        if (context != null) {
            val banners = bannerList
            if (banners != null) {
                // Wrap back to the first banner after the last one
                if (state.currentPage == banners.size) {
                    state.currentPage = DEFAULT_PAGE_INDEX
                }
                setActiveIndicator(state.currentPage)
                binding.bannerViewPager.setCurrentItem(state.currentPage, true)
                return
            }
            indicatorItems?.forEach { it.setDefault() }
            binding.bannerIndicatorView.visibility = View.GONE
            visibility = View.GONE
            swipeBannerJob?.cancel()
        }
    }

    /**
     * All dots are reset first, and only an index below the dot count is activated. With 3 dots,
     * position 3 leaves none active.
     */
    private fun setActiveIndicator(indicatorPosition: Int) {
        indicatorItems?.run {
            forEach { it.setDefault() }
            if (indicatorItems?.size ?: 0 > indicatorPosition) {
                indicatorItems?.getOrNull(indicatorPosition)?.setActive()
            }
        }
    }

    /**
     * Old dot views are removed before new ones are added, so the dot count always equals
     * bannerCount.
     */
    private fun setUpIndicator(bannerCount: Int) {
        indicatorItems = arrayListOf()
        binding.bannerIndicatorView.removeAllViews()
        for (i in DEFAULT_PAGE_INDEX until bannerCount) {
            val indicator = IndicatorItem(context)
            indicator.setDefault()
            indicatorItems?.add(indicator)
            binding.bannerIndicatorView.addView(indicator)
        }
    }

    private fun startAutoSwipe() {
        swipeBannerJob?.cancel()
        // Each value the ticker created from 6000 emits goes to OwnerBannerSectionLoader, and
        // collection runs in coroutineScope until the job is cancelled.
        swipeBannerJob = CoroutineHelper.getTicker(6000).onEach(OwnerBannerSectionLoader(binding, this)).launchIn(coroutineScope)
    }

    //endregion

    //region callback
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    /**
     * Dragging stops the auto-swipe so it cannot fight the user, and idle restarts it with a fresh
     * ticker.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                startAutoSwipe()
            }
            ViewPager.SCROLL_STATE_DRAGGING -> {
                swipeBannerJob?.cancel()
            }
            ViewPager.SCROLL_STATE_SETTLING -> {
                setActiveIndicator(binding.bannerViewPager.currentItem)
                // Saving the settled page lets the next render or bindBanner continue from that
                // page.
                this.state.currentPage = binding.bannerViewPager.currentItem
                this.state.onChangeBannerPage?.invoke(binding.bannerViewPager.currentItem)
            }
        }
    }

    override fun onPause() {
        swipeBannerJob?.cancel()
    }

    override fun onResume() = startAutoSwipe()

    /**
     * The ticker is cancelled before the base unbind so no tick reaches an unbound view.
     */
    override fun unbind() {
        swipeBannerJob?.cancel()
        super.unbind()
    }

    //endregion

    class State : ComponentState() {
        /**
         * bannerInfo is a JSON array of PosterEntity. When it is null or blank, render leaves the
         * pager untouched.
         */
        var bannerInfo: String? = null
        var onTrackerEvent: (() -> Unit)? = null
        /**
         * render restores this page, but any value at or past the banner count is reset to 0.
         */
        var currentPage = 0
        var onChangeBannerPage : ((Int) -> Unit)? = null
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State): Unit = with(this) {
        setComponentMargin(state.componentMargin)

        state.run {
            (bannerInfo?.takeIf { it.isNotBlank() })?.run {
                // The TypeToken keeps the generic element type, which Gson needs because
                // List<PosterEntity> is erased at runtime.
                val listType = object : TypeToken<List<PosterEntity>?>() {}.type
                Gson().fromJson<List<PosterEntity>>(this, listType)?.run {
                    bannerList = this as ArrayList<PosterEntity>
                    (bannerList?.takeIf { list -> list.isNotEmpty() })?.run {
                        (context?.let { ctx ->
                            BannerAdapter(ctx, this)
                        })?.run {
                            // Adapter events are routed through a DispatchingCallback that carries
                            // the state's onTrackerEvent.
                            setEventInterface(DispatchingCallback(
                                20,
                                onTrackerEvent,
                                context
                            ))

                            binding.bannerViewPager.adapter = this
                        }

                        context?.let {
                            binding.bannerViewPager.visibility = View.VISIBLE
                            setUpIndicator(this@run.size)
                            // For example, currentPage 5 with 3 banners takes the else branch and
                            // the carousel starts at page 0.
                            if (currentPage < this@run.size) {
                                setActiveIndicator(currentPage)
                                binding.bannerViewPager.currentItem = currentPage
                            } else {
                                currentPage = DEFAULT_PAGE_INDEX
                                setActiveIndicator(DEFAULT_PAGE_INDEX)
                                binding.bannerViewPager.currentItem = DEFAULT_PAGE_INDEX
                            }
                            startAutoSwipe()
                        }
                    } ?: kotlin.run {
                        // An empty parsed list hides only the pager; the indicator view and any
                        // running auto-swipe are left as they are.
                        binding.bannerViewPager.visibility = View.GONE
                    }
                }
            }
        }
        return@with
    }

    companion object {
        private const val DEFAULT_PAGE_INDEX = 0
    }
}
