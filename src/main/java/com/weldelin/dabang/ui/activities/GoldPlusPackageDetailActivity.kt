/*
 * Detail screen for a single Gold Plus package, sharing GoldPlusPackageViewModel with the list
 * screen. render runs its steps in a fixed order on the main dispatcher. Toolbar setup and
 * observer registration come first. processIntent then places the package on
 * viewModel.goldPlusPackage, which every render step after it reads, so it must stay ahead of
 * them. The benefits request is fired last, after the observers for its results are registered.
 * The benefit list adapter is created lazily on first access.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.databinding.ActivityGoldPlusPackageDetailBinding
import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.feature.goldplus.enums.GoldPlusDirectPageEnum
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.viewModels.GoldPlusPackageViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BenefitDetailParams
import unnamed.ComponentStateBinder
import unnamed.GoldPlusPackageDetailLambda
import unnamed.GoldPlusPackageTextBinder
import unnamed.GoldPlusDetailObserver
import unnamed.GoldPlusDetailBindingInflater
import unnamed.AppBarOffsetListener2
import unnamed.StateBinder2

class GoldPlusPackageDetailActivity :
    BaseActivity<GoldPlusPackageViewModel, ActivityGoldPlusPackageDetailBinding>(
        GoldPlusPackageViewModel::class,
        GoldPlusDetailBindingInflater,
    ) {

    companion object {
        fun newIntent(
            context: Context,
            goldPlusPackage: GoldPlusPackageEntity? = null,
        ) = Intent(context, GoldPlusPackageDetailActivity::class.java).also {
            // A null package is still written under the key, so getParcelableExtra later returns
            // null for it.
            it.putExtra("extra_gold_plus_package", goldPlusPackage)
        }

    }

    /**
     * The lazy initializer is the GoldPlusPackageDetailLambda instance. It runs once, on first
     * access, under lazy's default synchronized mode.
     */
    private val benefitComponents by lazy(GoldPlusPackageDetailLambda(this, 1))

    /**
     * The benefit list adapter that benefitComponents sets up.
     */
    @Suppress("UNCHECKED_CAST")
    internal val benefitAdapter: FastItemAdapter<Component<*>>
        get() = benefitComponents as FastItemAdapter<Component<*>>

    override fun render() = launch(Dispatchers.Main) {
        setupToolbarView()
        registerObserver()
        processIntent()
        renderDiscount()
        renderTextView()
        renderButtonComponents()
        renderBonusMamiAdsView()
        viewModel.getGPDetailBenefits()
    }

    private fun processIntent() {
        // Defaults to the submission page. It switches to the broadcast chat source only when the
        // view model finds a package in JSON form in the intent.
        var source = GoldPlusDirectPageEnum.SUBMISSION_PAGE.getSource()

        val isFromJson = viewModel.getGPPackageFromJson(intent)

        if (isFromJson != null) {
            viewModel.goldPlusPackage = isFromJson
            source = GoldPlusDirectPageEnum.BROADCAST_CHAT.getSource()
        } else {
            // This fallback is used when no JSON package is found. If the extra is also missing,
            // the package stays null.
            viewModel.goldPlusPackage =
                intent?.getParcelableExtra<GoldPlusPackageEntity>("extra_gold_plus_package")
        }

        // A null package or code is tracked as a null type.
        val gpType = viewModel.goldPlusPackage?.code

        GoldPlusSubmissionTracker.trackGPSubmissionDetailPackageVisited(
            this,
            DabangApp.sessionManager.getOwnerName(),
            source,
            gpType
        )
    }

    private fun renderDiscount() {
        viewModel.goldPlusPackage?.also {
            // The value is converted with toInt both for the check and for the label. When the
            // result is 0 or below, or the value is null, nothing here changes the label or the
            // markup price views.
            it.discountPercentage?.takeIf { discountPercentage -> discountPercentage.toInt() > 0 }
                ?.also { discountPercentage ->
                    binding.discountLabelCV.bind {
                        StateBinder2(
                            discountPercentage.toInt(), this@GoldPlusPackageDetailActivity, 9
                        ).invoke(this)
                    }
                    binding.discountLabelCV.visible()
                    binding.markupPriceTextView.apply {
                        // OR adds strike-through while keeping the paint flags already set.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // If the markup price is null, the text is cleared to null even though the
                        // view is made visible.
                        text = viewModel.goldPlusPackage?.markupPrice?.toStringRupiahNoSpaces()
                        visible()
                    }
                }
        }
    }

    private fun renderTextView() {
        viewModel.goldPlusPackage?.also {
            // If priceIntroduction is null, the title keeps whatever text it already had.
            it.priceIntroduction?.also { priceIntroduction ->
                binding.titlePackagePrice.text = priceIntroduction
            }
        }
    }

    private fun renderButtonComponents() {
        // orEmpty turns a missing package or description into an empty price text.
        val priceText = viewModel.goldPlusPackage?.priceDescription.orEmpty()
        // The request-change label is used only when the boolean extra is present and true.
        // Otherwise the label is choose-package, taken from the core module's resources.
        val textButton = if (
            intent.hasExtra("extra_is_need_open_mamihelp") &&
            intent.getBooleanExtra("extra_is_need_open_mamihelp", false)
        ) {
            getString(R.string.title_request_change_package)
        } else {
            getString(com.weldelin.dabang.core.R.string.title_choose_package)
        }

        binding.divider.bind(ComponentStateBinder(21))
        binding.packagePrice.text = priceText
        binding.choosePackageButton.bind(
            BenefitDetailParams(24, textButton, this)
        )
    }

    private fun renderBonusMamiAdsView() {
        val gp1Package = viewModel.goldPlusPackage?.bundledPremiumPackage
        // The bonus text is shown only for a non-blank description of the bundled package. A null
        // package or bundle hides it.
        if (gp1Package?.description?.isNotBlank() == true) {
            binding.bonusMamiadsTextView.apply {
                visible()
                bind(GoldPlusPackageTextBinder(gp1Package, 0))
            }
        } else {
            binding.bonusMamiadsTextView.gone()
        }
    }

    private fun registerObserver() {
        viewModel.run {
            gpDetailBenefitsApiResponse.observe(
                this@GoldPlusPackageDetailActivity,
                GoldPlusDetailObserver(this@GoldPlusPackageDetailActivity, 0)
            )

            // Each observer gets this activity as its lifecycle owner, so it stops receiving
            // updates once the activity is destroyed.
            gpDetailBenefits.observe(this@GoldPlusPackageDetailActivity,
                GoldPlusDetailObserver(this@GoldPlusPackageDetailActivity, 1))

            isLoading.observe(
                this@GoldPlusPackageDetailActivity,
                GoldPlusDetailObserver(this@GoldPlusPackageDetailActivity, 2)
            )

            screenTitle.observe(this@GoldPlusPackageDetailActivity,
                GoldPlusDetailObserver(this@GoldPlusPackageDetailActivity, 3))
        }
    }

    private fun setupToolbarView() {
        binding.run {
            val rightIcon =
                ImageHolder.State().apply {
                    imageSize = IconSize.MEDIUM
                    imageDrawable = BasicIcon.CLOSE
                    imageTint = ColorPalette.TUNDORA
                }

            goldPlusDetailToolbarView.setupRightSideIcon(rightIcon) {
                // Each click builds a fresh GoldPlusPackageDetailLambda and invokes it right away.
                GoldPlusPackageDetailLambda(this@GoldPlusPackageDetailActivity, 0).invoke()
            }
            goldPlusDetailToolbarView.showToolbarLineView(false)
            // The listener receives this activity, and the app bar calls it whenever its vertical
            // offset changes.
            packageDetailAppBar.addOnOffsetChangedListener(AppBarOffsetListener2(this@GoldPlusPackageDetailActivity, 4))
        }
    }
}
