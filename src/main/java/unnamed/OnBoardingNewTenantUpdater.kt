/*
 * Fills one onboarding page of the fragment with the title, subtitle and image that fragmentIndex
 * selects from the view model's lists, and wires the promo link. The coroutine entry point only
 * runs the same update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.view.View

import com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment

class OnBoardingNewTenantUpdater(private val fragment: OnBoardingNewTenantFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this overload only passes the fragment on.
     */
    constructor(fragment: OnBoardingNewTenantFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        update()
    }

    fun update(): Unit = with(fragment) {
        // A missing list or an out-of-range fragmentIndex gives empty text and image resource id 0
        // instead of throwing an index error.
        binding.titleTextView.text = viewModel.titles.value.orEmpty().getOrNull(fragmentIndex)?.let { getString(it) }.orEmpty()
        binding.subtitleTextView.text = viewModel.subtitles.value.orEmpty().getOrNull(fragmentIndex)?.let { getString(it) }.orEmpty()
        binding.mainImageView.setImageResource(viewModel.images.value.orEmpty().getOrElse(fragmentIndex) { 0 })

        binding.findPromoTextView.setOnClickListener(ClickDispatcher3(fragment, 15))

        // Only the page at index 1 shows the promo link and every other page hides it, although
        // the click listener is set on every page.
        if (fragmentIndex == 1) {
            binding.findPromoTextView.visibility = View.VISIBLE
        } else {
            binding.findPromoTextView.visibility = View.GONE
        }
    }
}
