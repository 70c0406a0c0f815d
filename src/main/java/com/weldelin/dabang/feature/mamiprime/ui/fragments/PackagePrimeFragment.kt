/*
 * Shows prime package placements as a paged carousel and keeps the chosen package in sync with the
 * view models. render runs on the main dispatcher in a fixed order: it fetches the activity-scoped
 * AdsViewModel, registers the response observer, sets up the pager, binds the static views, and
 * only then asks for the data. Each response rebuilds the pager adapter from its placements. Each
 * page selection writes the matching placement into primeSelectedModel and tells the AdsViewModel
 * whether the first page is chosen.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import android.content.res.Resources
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.FragmentPackagePrimeBinding
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.ui.adapter.AdsPagerAdapter
import com.weldelin.dabang.feature.mamiprime.viewModels.AdsViewModel
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PackagePrimeFragmentBinder

class PackagePrimeFragment : BaseFragment<MamiPrimeRegisterV2ViewModel>(
    MamiPrimeRegisterV2ViewModel::class,
    R.layout.fragment_package_prime
) {

    /**
     * Assigned only inside render. The observer's adapter and the page callback both read it, so
     * it must be set before either runs; reading it earlier throws.
     */
    private lateinit var adsViewModel : AdsViewModel

    @VisibleForTesting
    val binding by viewBinding(FragmentPackagePrimeBinding::bind)
    /**
     * Turns 10 dp into pixels with the system density (at density 3.0 that is a 30 px gap between
     * pages). It is built once per fragment instance.
     */
    private val pageTransformer : CompositePageTransformer =
        CompositePageTransformer().apply {

            addTransformer(
                MarginPageTransformer(
                    (10 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )

        }

    override fun render(): Job = launch(Dispatchers.Main) {
        // Comes from the activity, so every fragment of that activity shares this one instance.
        adsViewModel = requireActivity().viewModels<AdsViewModel>().value

        registerObserver()
        setupViewPager(adsViewModel)
        bindComponentView()
        viewModel.getPackagePrime()
    }

    private fun registerObserver() {
        viewModel.packagePrimeResponse.observe(this) { data ->
            data?.placements?.let { bindPlacementsViewPager(it) }
        }
    }

    private fun setupViewPager(model: AdsViewModel) {
        binding.packageViewPager.run {

            background = null
            // Turning off clipping and keeping two offscreen pages lets the neighbouring pages
            // draw beside the current one.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 2
            // ViewPager2 wraps its pages in an inner RecyclerView
            (getChildAt(0) as? RecyclerView)?.overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER

            setPageTransformer(pageTransformer)

            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The callback receives the model passed to setupViewPager, which is the
                        // same instance stored in adsViewModel.
                        bindPrimePackage(model,position)
                    }
                }
            )

        }
    }

    private fun bindComponentView() {
        with(binding){
            titlePackagePrimeTextViewCV.bind(PackagePrimeFragmentBinder(this@PackagePrimeFragment, 1))
            alertIcon.bind { }
            alertTextView.bind(PackagePrimeFragmentBinder(this@PackagePrimeFragment, 2))
        }
        bindGPAlertView()
    }

    @VisibleForTesting
    fun bindGPAlertView() {
        // Only users who do not own Gold Plus get the styled alert; for owners the view keeps its
        // layout visibility.
        if (!GoldPlusStatusHelper.isGoldPlusOwner()){
            with(binding.gpAlertCV){
                setComponentPadding(Rectangle(Spacing.x16))
                setComponentMargin(Rectangle(Spacing.x16))
                background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(1.dp, ColorPalette.ALTO)
                }
                visible()
            }
        }
    }

    @VisibleForTesting
    fun bindPlacementsViewPager(placements: List<PackagePrimeModel>) {
        binding.packageViewPager.apply {
            // Each response replaces the previous adapter with a new one built from that
            // response's list.
            adapter = AdsPagerAdapter(requireContext(), this@PackagePrimeFragment, adsViewModel, placements)
        }
    }

    @VisibleForTesting
    fun bindPrimePackage(adsModel: AdsViewModel, position: Int){
        with(adsModel){

            // True only for the first page; position 1 or later passes false.
            selectPackageType(position == 0)
            // Indexes the latest response's placements by pager position, so the adapter's list
            // and this list must match. If there is no response or no placements, the selection
            // becomes null.
            viewModel.primeSelectedModel.value = viewModel.packagePrimeResponse.value?.placements?.get(position)

        }
    }

    companion object {
        const val PROGRESS_VALUE = 33
        const val ID = 0
    }

}
