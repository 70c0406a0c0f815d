/*
 * Shows the Gold Plus subscription periods in a list and shows the chosen period's price on a
 * choose button. render starts a setup coroutine on the main thread, and the internal setup
 * helpers and registerObserver wire the views and the view model's LiveData. addPeriodComponents
 * turns each period option into a list component: a special segment for options with a bundled
 * premium package and a regular segment otherwise. selectedPeriod and selectedPosition hold the
 * current choice, which updatePriceLabel turns into the button text.
 */
package com.weldelin.dabang.feature.goldplus.ui.activities

import unnamed.GoldPlusPeriodActions
import unnamed.PeriodSegmentBinder
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureGoldPlusReflection
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.goldplus.databinding.ActivityGoldPlusPeriodBinding
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPackageOptionEntity
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPeriodEntity
import com.weldelin.dabang.feature.goldplus.viewModels.GoldPlusPeriodViewModel
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.Mirror
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GoldPlusPeriodAction
import unnamed.GoldPlusPeriodSetupCoroutine
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusPeriodResponse

class GoldPlusPeriodActivity: BaseActivity<GoldPlusPeriodViewModel, ActivityGoldPlusPeriodBinding>(GoldPlusPeriodViewModel::class, ActivityGoldPlusPeriodBinding::inflate) {

    companion object {
        const val MESSAGE_GP_SUBSCRIBE_IDENTIFIER = "Paket baru akan otomatis aktif"

        @JvmStatic
        fun link() {
            // Passes Mirror.link the args class and a lambda that builds a new instance of this
            // activity.
            Mirror.link(FeatureGoldPlusReflection.GoldPlusPeriodActivityArgs::class) { GoldPlusPeriodActivity() }
        }

        /**
         * gpPackage may be null; the Intent then carries a null value under the same extra key.
         */
        fun newIntent(context: Context, gpPackage: GoldPlusPackageEntity? = null): Intent {
            return Intent(context, GoldPlusPeriodActivity::class.java).apply {
                putExtra("gp_package_extra", gpPackage)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val goldPlusPeriodAdapter: FastItemAdapter<Component<*>> by lazy { GoldPlusPeriodActions(this, 1)() as FastItemAdapter<Component<*>> }
    var selectedPeriod: GoldPlusPeriodEntity? = null
    var selectedPosition: Int? = null

    fun addPeriodComponents(
        entity: GoldPlusPackageOptionEntity
    ) {
        val componentList = mutableListOf<Component<*>>()
        // Positions continue after the items already in the adapter. For example, with 3 items
        // present and 2 new options, the new items get positions 3 and 4.
        var count = goldPlusPeriodAdapter.adapterItems.size
        // If options is null, nothing is built and an empty list is added.
        val periodEntityList = entity.options?.map { periodEntity ->
            val component = if (periodEntity.bundledPremiumPackage != null) {
                // The position is captured per item, so onAttached binds that item's own index and
                // not the counter's final value.
                val position = count++
                componentList.add(
                    Component(SpecialGoldplusPeriodSegmentCV::class.java.hashCode()) { context: Context ->
                        SpecialGoldplusPeriodSegmentCV(context)
                    }
                        .onAttached { view ->
                            view.bind(PeriodSegmentBinder(periodEntity, this, position, 1))
                        }
                        .onDetached { it.unbind() }
                        .setIdentifier(periodEntity.hashCode().toString())
                )
            } else {
                val position = count++
                // The first recommended period is preselected
                if (selectedPosition == null &&
                    periodEntity.isRecommended == true
                ) {
                    periodEntity.isSelected = true
                    selectedPosition = position
                    selectedPeriod = periodEntity
                    // Calling this while the list is built enables the choose button and shows the
                    // price before the user taps anything.
                    updatePriceLabel()
                }
                componentList.add(
                    Component(GoldPlusPeriodSegmentCV::class.java.hashCode()) { context: Context ->
                        GoldPlusPeriodSegmentCV(context)
                    }
                        .onAttached { view ->
                            view.bind(PeriodSegmentBinder(periodEntity, this, position, 0))
                        }
                        .onDetached { it.unbind() }
                        .setIdentifier(periodEntity.hashCode().toString())
                )
            }
        }
        // All new components are added to the adapter in one batch after the loop.
        goldPlusPeriodAdapter.add(componentList)
    }

    fun updatePriceLabel() {
        // With no selection, the button is still enabled, but its text is set to null.
        val priceLabel = selectedPeriod ?: return updateChooseButton(null)
        val priceText = priceLabel.price?.toStringRupiahWithoutSpace()
        // A null period counts as not equal to 1 and takes this branch. A null price gives null
        // text in both branches.
        val packagePeriod = if (priceLabel.period != 1) {
            priceText?.let { "$it / ${priceLabel.periodLabel?.lowercase()}" }
        } else {
            // For a single period, digits are removed from the label but the spaces around them
            // stay. For example, "1 Month" becomes " month".
            priceText?.let {
                "$it / ${selectedPeriod?.periodLabel?.replace(Regex("\\d"), "")?.lowercase()}"
            }
        }

        updateChooseButton(packagePeriod)
    }

    fun updateChooseButton(str: String?) {
        // Every call leaves the button enabled. The extra bind runs only when the button is
        // currently disabled.
        if(!binding.chooseButton.isEnabled) {
            binding.chooseButton.bind {
                isEnabled = true
            }
        }
        binding.chooseButton.bind {
            buttonText = str
        }
    }

    /**
     * Runs GoldPlusPeriodSetupCoroutine on the main dispatcher and returns its Job.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = GoldPlusPeriodSetupCoroutine(this))

    /**
     * These helpers are internal, so code elsewhere in this module can call them.
     */
    internal fun setupDivider() {
        binding.dividerCV.bind { }
    }

    internal fun setupLoading() {
        binding.loading1CV.bind { }
        binding.loading2CV.bind { }
        binding.loading3CV.bind { }
    }

    /**
     * The button starts disabled and becomes enabled only through updateChooseButton.
     */
    internal fun setupPaymentButton() {
        binding.chooseButton.bind(GoldPlusPeriodAction(this, 1))
        binding.chooseButton.bind {
            isEnabled = false
        }
    }

    internal fun setupRecyclerView() {
        binding.gpPeriodRecyclerView.apply {
            adapter = goldPlusPeriodAdapter
            val dividerItemDecoration = DividerItemDecoration(this@GoldPlusPeriodActivity, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@GoldPlusPeriodActivity,
                R.drawable.line_divider)!!)
            addItemDecoration(dividerItemDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is true once the list has scrolled away from the
                    // top. The title then appears, and it is blanked again at the top.
                    updateToolbar(recyclerView.canScrollVertically(-1))
                }
            })
        }
    }

    internal fun setupToolbarView() {
        var toolbarTitle = viewModel.gpPackage.value?.name
        // Falls back to nameByCodeToText when the package has no name or an empty name.
        if (toolbarTitle.isNullOrEmpty()) {
            toolbarTitle = viewModel.gpPackage.value?.nameByCodeToText
        }
        binding.toolbarView.bind {
            title = toolbarTitle
            onBackListener = { GoldPlusPeriodActions(this@GoldPlusPeriodActivity, 0)() }
        }
    }

    /**
     * The loading placeholders and the content are always shown in opposite states.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        binding.loading1CV.isVisible = isVisible
        binding.loading2CV.isVisible = isVisible
        binding.loading3CV.isVisible = isVisible
        binding.gpPeriodRecyclerView.isVisible = !isVisible
        binding.dividerCV.isVisible = !isVisible
        binding.chooseButton.isVisible = !isVisible
    }

    fun registerObserver() {
        viewModel.run {
            // A null loading value is treated as not loading.
            isLoading.observe(this@GoldPlusPeriodActivity) { setLoadingVisible(it == true) }
            gpPeriodApiResponse.observe(this@GoldPlusPeriodActivity) { handleGoldPlusPeriod(it) }
            gpPeriodResponse.observe(this@GoldPlusPeriodActivity) { GoldPlusPeriodAction(this@GoldPlusPeriodActivity, 6)(it) }
            longTermGPPeriod.observe(this@GoldPlusPeriodActivity) { GoldPlusPeriodAction(this@GoldPlusPeriodActivity, 7)(it) }
            basicTermGPPeriod.observe(this@GoldPlusPeriodActivity) { GoldPlusPeriodAction(this@GoldPlusPeriodActivity, 8)(it) }
        }
    }

    private fun updateToolbar(showTitle: Boolean){
        binding.toolbarView.apply {
            title = if (showTitle) getString(com.weldelin.dabang.feature.goldplus.R.string.title_subscribe_period) else ""
        }
    }
}
