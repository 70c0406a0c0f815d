/*
 * Shows a click report for a property: an overview card, then a list of visitor rows driven by
 * view model LiveData. The registerObserver method wires a chain of calls. Raw API responses go
 * back into the view model's handle methods, and their parsed results start the next load. A
 * statistic result loads the visitors, and a property selection, a room highlight or a returning
 * launcher reloads the statistics. Visitor results fill a lazily attached FastItemAdapter, and the
 * toolbar style and loading overlay follow app bar scroll and isLoading.
 */
package com.weldelin.dabang.feature.mamiads.ui.activities

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.feature.mamiads.databinding.ActivityDetailReportClickBinding
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.ui.components.HeaderVisitorCV
import com.weldelin.dabang.feature.mamiads.ui.components.ReportClickEmptyCV
import com.weldelin.dabang.feature.mamiads.ui.components.VisitorCV
import com.weldelin.dabang.feature.mamiads.ui.components.VisitorLoadingCV
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.lib.core.ui.extension.getColorId
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.extension.newComponent
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.DetailReportClickSetup
import unnamed.StateBinderLambda
import com.weldelin.dabang.lib.core.ui.R as commonR
import com.weldelin.dabang.core.extensions.openIntent

class DetailReportClickActivity : BaseActivity<DetailReportClickViewModel, ActivityDetailReportClickBinding>(
    DetailReportClickViewModel::class,
    ActivityDetailReportClickBinding::inflate
) {

    /**
     * A launched screen that returns RESULT_OK triggers a full statistics reload, which in turn
     * reloads the visitors. Any other result code changes nothing.
     */
    private val firstActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.loadPremiumStatistic()
            }
        }

    // Attached to the tenant list on first use (as DetailReportClickLambda's else case does), so its rows show.
    private val tenantListAdapter: FastItemAdapter<Component<*>> by lazy {
        binding.listTenantRecyclerView.linearLayoutAdapter(this)
    }

    /**
     * Internal so other code in the module can launch it. On RESULT_OK it reloads only the visitor
     * list, starting again from argument 1, and leaves the statistics untouched.
     */
    internal val secondActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.loadPremiumStatisticVisitor(1)
            }
        }

    // DetailReportClickSetup: for a signed-in owner, observers, the intent's property, back, toolbar and overview.
    override fun render(): Job = launch {
        DetailReportClickSetup(this@DetailReportClickActivity)()
    }

    /**
     * The offset listener treats the bar as collapsed once the absolute offset reaches
     * totalScrollRange. For example, with a range of 300, an offset of -300 gives true and -120
     * gives false.
     */
    internal fun setupToolbar() {
        binding.toolbarDivider.bind {}
        val titleText = getString(R.string.title_click_report)
        binding.toolbarView.bind {
            titleToolbar = titleText
            onBackListener = { onBackPressedDispatcher.onBackPressed() }
        }
        binding.detailReportClickAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                updateToolbarState(abs(verticalOffset) >= appBarLayout.totalScrollRange)
            }
        )
    }

    internal fun setupOnBackPressed() {
        // The callback is added without a lifecycle owner. It disables itself on the first back
        // press and then either opens a deeplink target or re-dispatches the press.
        onBackPressedDispatcher.addCallback(DetailReportClickBackCallback(this))
    }

    internal fun setupTotalClickOverview() {
        // The card gets large rounded corners and a MERCURY stroke whose width comes from the
        // spacing_x1 dimen.
        binding.clickOverviewLayout.background = CornerBackgroundLarge().apply {
            setStroke(commonR.dimen.spacing_x1.asDimen(), ColorPalette.MERCURY)
        }
    }

    internal fun registerObserver() {
        // A null loading value counts as false, so the overlay shrinks back to its small form.
        viewModel.isLoading.observe(this) { isLoading ->
            setLoadingFullSize(isLoading == true)
        }
        // The handle method parses this raw response, and its parsed LiveData below starts the
        // next step of the chain.
        viewModel.premiumStatisticApiResponse.observe(this) {
            viewModel.handlePremiumStatisticResponse(it)
        }
        // Every new statistic value reloads visitors from argument 1, so any statistics reload
        // also refreshes the list.
        viewModel.premiumStatisticResponse.observe(this) {
            viewModel.loadPremiumStatisticVisitor(1)
        }
        // The placeholder is appended before the response is handled. Its identifier uses the
        // current item count, so repeated LOADING states stay distinct: with 2 items the id ends
        // in 2. Placeholders stay until set replaces the whole list.
        viewModel.premiumStatisticVisitorApiResponse.observe(this) { response ->
            if (response.status == StatusApiResponse.LOADING) {
                tenantListAdapter.add(getLoadingVisitorComponent(tenantListAdapter.adapterItemCount))
            }
            viewModel.handlePremiumStatisticVisitorResponse(response)
        }
        // The set call replaces every item, placeholders included. A null response or null visitor
        // list shows the empty state instead of the header and rows.
        viewModel.premiumStatisticVisitorResponse.observe(this) { response ->
            val visitors = response?.visitors.orEmpty()
            if (visitors.isEmpty()) {
                tenantListAdapter.set(listOf(getEmptyStateComponent()))
            } else {
                tenantListAdapter.set(listOf(getHeaderVisitorComponent()) + getVisitorComponents(visitors))
            }
        }
        viewModel.chatChannelApiResponse.observe(this) {
            viewModel.handleChatChannelResponse(it)
        }
        // A null URL is ignored, so nothing opens.
        viewModel.chatChannelUrl.observe(this) { url ->
            url?.let { openIntent(it) }
        }
        viewModel.propertySelectedModel.observe(this) {
            viewModel.loadPremiumStatistic()
        }
        viewModel.highlightRoomApiResponse.observe(this) {
            viewModel.handleHighlightRoomResponse(it)
        }
        viewModel.highlightRoomResponse.observe(this) {
            viewModel.loadPremiumStatistic()
        }
        // Only an explicit true closes the screen; null or false keeps it open.
        viewModel.isRoomNotValid.observe(this) { isRoomNotValid ->
            if (isRoomNotValid == true) {
                finish()
            }
        }
    }

    private fun getEmptyStateComponent(): Component<*> {
        val emptyStateImageUrl = viewModel.imageUrlEmptyState()
        // Without an image the empty state needs extra top spacing
        val spacing = if (emptyStateImageUrl != null) Spacing.x0 else Spacing.x12
        // The empty-state button dispatches a back press, so it runs through the registered back
        // callback exactly as the system back does.
        return FrameContainer.newComponent({ ReportClickEmptyCV(this) }) {
            imageUrl = emptyStateImageUrl
            componentMargin = Rectangle(top = spacing, bottom = Spacing.x16)
            imageIllustration = Illustration.OWNER_WAITING_DEAL
            titleText = viewModel.titleEmptyState()
            subtitleText = viewModel.subtitleEmptyState()
            buttonClickListener = { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun getHeaderVisitorComponent(): Component<*> {
        // The identifier is fixed, so the list carries one stable header id across refreshes.
        return LinearContainer.newComponent({ HeaderVisitorCV(this) }) {}
            .setIdentifier("header_visitor_identifier")
    }

    private fun getLoadingVisitorComponent(index: Int): Component<*> {
        return ConstraintContainer.newComponent({ VisitorLoadingCV(this) }) {
            componentPadding = Rectangle(Spacing.x16)
        }.setIdentifier("loading_visitor_identifier$index")
    }

    private fun getVisitorComponents(visitors: List<VisitorEntity>): List<Component<*>> {
        // Each row's identifier is its entity id, so row ids follow the visitor entities rather
        // than list positions.
        return visitors.map { entity ->
            ConstraintContainer.newComponent({ VisitorCV(this) }, state = StateBinderLambda(22, entity, this)).setIdentifier(entity.id.toString())
        }
    }

    /**
     * A true param means the app bar is fully collapsed: the divider hides while the toolbar
     * background and shadow appear. A false param reverses all three.
     */
    fun updateToolbarState(param: Boolean) {
        binding.toolbarDivider.isVisible = !param
        binding.toolbarView.bind {
            showBackgroundNbc = param
            showShadow = param
        }
    }

    /**
     * When true, the overlay stretches to both parent edges and gets the white_transparent_80
     * color. When false, it returns to width Spacing.x0, wrap-content height and a background
     * color of 0.
     */
    fun setLoadingFullSize(param: Boolean) {
        if (param) {
            binding.loadingView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            binding.loadingView.setLoadingBackgroundColor(getColorId(commonR.color.white_transparent_80))
        } else {
            binding.loadingView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = Spacing.x0.value
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            binding.loadingView.setLoadingBackgroundColor(0)
        }
    }

    companion object {
        @JvmStatic
        fun link() {
            // Registers with Mirror a block that returns this activity's class for the
            // DetailReportClickActivityArgs key, so lookups by that key resolve here once link has
            // run.
            Mirror.link(FeatureMamiAdsReflection.DetailReportClickActivityArgs::class) {
                DetailReportClickActivity::class.java
            }
        }
    }

}
