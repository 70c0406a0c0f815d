/*
 * Builds a swipeable set of onboarding pages from three resource arrays (pictures, titles,
 * messages), with three indicator dots that follow the page shown, and closes with RESULT_OK.
 * Setup runs as a coroutine on the main thread. getTitlesAndMessages has to run before
 * setViewPager, because the number of pages comes from the titles array, and with the arrays still
 * empty no pages are built. The intents put the redirection source and the booking flag as extras,
 * and trackingOnBoardingBookingViewed reads them back.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityOnBoardingBinding
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import com.dormelor.pay.ui.fragments.OnBoardingFragment
import com.dormelor.pay.viewModels.EmptyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityOnBoardingInflater
import unnamed.OnBoardingClickListener2
import unnamed.OnBoardingSetupCoroutine

/**
 * Onboarding shown to an owner who is not yet a pay user: a page per picture; skip, or next on the last page, closes it.
 */
class OnBoardingActivity : BaseActivity<EmptyViewModel, ActivityOnBoardingBinding>(
    EmptyViewModel::class,
    ActivityOnBoardingInflater
) {
    companion object {
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val EXTRA_IS_FROM_BOOKING = "extra_is_from_booking"
        const val EXTRA_ROOM_ID = "extra_room_id"
        const val EXTRA_IS_FROM_NOTIFICATION = "extra_is_from_notification"

        /**
         * A null redirectionSource is still put as an extra, so getStringExtra later returns null
         * for it.
         */
        fun newIntent(context: Context, redirectionSource: RedirectionSourceEnum? = null): Intent =
            Intent(context, OnBoardingActivity::class.java).apply {
                putExtra(EXTRA_REDIRECTION_SOURCE, redirectionSource?.source)
            }

        // The booking pop-up's way in (SearchClaimActivity); it waits for RESULT_OK.
        @JvmStatic
        fun newIntent(
            context: Context,
            isFromBooking: Boolean?,
            roomId: Int?,
            isFromNotification: Boolean,
            redirectionSource: RedirectionSourceEnum?
        ): Intent = newIntent(context, redirectionSource).apply {
            // A null isFromBooking is stored as false, so this builder always puts a Boolean
            // extra.
            putExtra(EXTRA_IS_FROM_BOOKING, isFromBooking == true)
            // The room id is put only when it is given, so whoever reads it must supply a default.
            roomId?.let { putExtra(EXTRA_ROOM_ID, it) }
            putExtra(EXTRA_IS_FROM_NOTIFICATION, isFromNotification)
        }
    }

    /**
     * This is set only in setViewPager; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: BaseFragmentPagerAdapter
    /**
     * This stays empty until getTitlesAndMessages runs, and setViewPager takes its page count from
     * it.
     */
    private var titles = emptyArray<String>()
    private var messages = emptyArray<String>()

    @Suppress("UNCHECKED_CAST")
    override fun render(): Job =
        launch(Dispatchers.Main, block = OnBoardingSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    fun setupActionClick() {
        binding.skipButton.setOnClickListener(OnBoardingClickListener2(this, 0))
        binding.nextButton.setOnClickListener(OnBoardingClickListener2(this, 1))
    }

    // The current page's indicator is marked.
    fun setIndicatorView() {
        // Only the three dots are set. For example, currentItem 1 colours indicator2View
        // mountain_meadow and the other two alto. ViewPager does not call onPageSelected for the
        // first page, so that page needs its own call here.
        listOf(binding.indicator1View, binding.indicator2View, binding.indicator3View).forEachIndexed { index, view ->
            view.setImageResource(if (index == binding.onBoardingViewPager.currentItem) R.color.mountain_meadow else com.weldelin.dabang.lib.core.ui.R.color.alto)
        }
    }

    fun getTitlesAndMessages() {
        titles = resources.getStringArray(R.array.array_titles_owner_onboarding_add_tenant)
        messages = resources.getStringArray(R.array.array_subtitles_owner_onboarding_add_tenant)
    }

    // One page per onboarding picture, with its title and message.
    fun setViewPager() {
        val images = resources.obtainTypedArray(R.array.images_on_boarding)
        // One fragment is made per title. For example, 3 titles give pages 0 to 2. messages must
        // be at least as long as titles, and a missing picture id comes back as 0.
        val fragments = ArrayList<Fragment>(titles.indices.map { OnBoardingFragment.newInstance(images.getResourceId(it, 0), titles[it], messages[it]) })
        // Every id is read inside map before this call, because a TypedArray cannot be used after
        // recycle.
        images.recycle()
        pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.onBoardingViewPager.adapter = pagerAdapter
        // Each call to setViewPager adds another listener, so every dot refresh would then run
        // once per call.
        binding.onBoardingViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = setIndicatorView()
        })
    }

    fun trackingOnBoardingBookingViewed() {
        // The booking flag is false when the extra is absent, which is the case for intents from
        // the shorter newIntent.
        BookingOwnerTracker.trackOnBoardingBookingScreenViewed(this, intent.getStringExtra(EXTRA_REDIRECTION_SOURCE), intent.getBooleanExtra(EXTRA_IS_FROM_BOOKING, false))
    }

    // Skip and the last page's next both end here; the booking pop-up (SearchClaimActivity) goes on with RESULT_OK.
    fun finishOnBoarding() {
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK)
        finish()
    }
}
