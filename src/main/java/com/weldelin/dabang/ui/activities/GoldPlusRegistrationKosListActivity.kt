/*
 * Shows the kos (properties) for a GoldPlus package, lets the owner choose which ones to include,
 * and submits the package order once the terms checkbox is ticked. The screen is driven by view
 * model LiveData. Raw kos-list and submission API responses are passed to the view model's
 * handlers. The activity reacts to the separate list-updated and submission-result streams by
 * rebuilding the list rows or by jumping to the owner dashboard. While loading, the bottom order
 * area is hidden, and the buy button goes through a terms check before posting the submission.
 */
package com.weldelin.dabang.ui.activities

import unnamed.GoldPlusKosListActions
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationKosListBinding
import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.viewModels.GoldPlusSubmissionViewModel
import com.weldelin.dabang.views.components.KosGoldPlusCV
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GoldPlusKosListSetupCoroutine

class GoldPlusRegistrationKosListActivity :
    BaseActivity<GoldPlusSubmissionViewModel, ActivityGoldPlusRegistrationKosListBinding>(
        GoldPlusSubmissionViewModel::class,
        ActivityGoldPlusRegistrationKosListBinding::inflate
    ) {

    /**
     * The cast is unchecked because the invoked action's result is not typed as this adapter. Lazy
     * creation means the adapter is built the first time a rendering step reads its value.
     */
    @Suppress("UNCHECKED_CAST")
    private val kosListAdapter: Lazy<FastItemAdapter<Component<*>>> = lazy {
        GoldPlusKosListActions(this, 4)() as FastItemAdapter<Component<*>>
    }

    /**
     * The returned Job runs on the main dispatcher and hands its own coroutine scope to the setup
     * coroutine.
     */
    override fun render(): Job =
        launch(Dispatchers.Main) {
            GoldPlusKosListSetupCoroutine(this@GoldPlusRegistrationKosListActivity)(this)
        }

    internal fun registerObserver() {
        viewModel.kosListApiResponse.observe(this) {
            viewModel.handleKosListResponse(it)
        }
        viewModel.isKosListUpdated.observe(this) {
            renderKosGoldPlusComponents()
        }
        viewModel.isLoading.observe(this) {
            // A null loading value counts as not loading. So true hides the bottom order views,
            // and false or null shows them.
            setBottomViewsVisible(it != true)
        }
        viewModel.goldPlusSubmissionsApiResponse.observe(this) {
            viewModel.handleGoldPlusSubmissionsResponse(it)
        }
        viewModel.goldPlusSubmissionsResponse.observe(this) {
            // Any emitted value opens the dashboard, whatever its content.
            openOwnerDashboard()
        }
    }

    internal fun renderButtonComponents() {
        binding.buyGoldPlusPackageButton.bind {
            buttonText = getString(R.string.action_buy_package)
            onClickListener = { checkPackageOrder() }
        }
    }

    internal fun setupScrollListener() {
        // Every scroll change, in either direction, calls handleScrollY, and nothing here reverses
        // its effect.
        binding.kosListScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            handleScrollY()
        }
    }

    internal fun setupTermAndCondition() {
        val termCondition = getString(R.string.title_term_condition)
        val termConditionGoldPlus = getString(R.string.title_term_condition_gold_plus)
        val builder = SpannableStringBuilder(termConditionGoldPlus)
        // The full GoldPlus terms string must contain the shorter terms phrase. indexOf gives the
        // phrase's start offset in that longer string.
        val start = builder.indexOf(termCondition)
        // The end offset is exclusive. For example, a phrase starting at 12 with length 20 gives
        // the span 12 to 32.
        val end = termCondition.length + start

        // Makes the terms-and-conditions phrase open the terms page when tapped
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                openGoldPlusTermCondition()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // The link is drawn in the palette colour instead of the default link colour, and
                // the text view is invalidated to repaint.
                textPaint.color = ColorPalette.TUNDORA
                binding.agreementTermConditionTextView.invalidate()
            }
        }
        // With exclusive-exclusive flags, text inserted at either edge of the phrase is not pulled
        // into the clickable span.
        builder.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.agreementTermConditionTextView.text = builder
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.agreementTermConditionTextView.movementMethod = LinkMovementMethod.getInstance()
        // The box starts ticked, so checkPackageOrder submits unless the owner unticks it.
        binding.termConditionCheckBox.isChecked = true
    }

    internal fun setupToolbarView() {
        val kosListToolbarView = binding.kosListToolbarView
        kosListToolbarView.showToolbarLineView(false)
        kosListToolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun setupView() {
        // When no package is set, the name and price views keep their layout defaults.
        viewModel.goldPlusPackage?.let { goldPlusPackage ->
            binding.goldPlusTextView.text = goldPlusPackage.name
            // Multiple-select mode uses the per-month-and-property price wording, and single mode
            // uses plain per-month wording. Both are filled with the same rupiah price text.
            binding.goldPlusPriceTextView.text = if (viewModel.isMultipleSelectKos()) {
                getString(
                    R.string.msg_gold_plus_price_per_month_and_property_format,
                    goldPlusPackage.rupiahPriceText
                )
            } else {
                getString(R.string.msg_gold_plus_price_per_month_format, goldPlusPackage.rupiahPriceText)
            }
        }
        binding.bottom1LineView.bind { }
        binding.bottom2LineView.bind { }
    }

    internal fun setupViewClickListener() {
        binding.selectAllKosSwitch.setClickViewListener { GoldPlusKosListActions(this, 3)() }
    }

    internal fun trackPaymentDetailGoldPlusVisited() {
        // Tracking is skipped when the view model has no package.
        viewModel.goldPlusPackage?.let { goldPlusPackage ->
            OwnerGoldPlusTracker.trackPaymentDetailGoldPlusVisited(
                this,
                goldPlusPackage,
                viewModel.redirectionSource
            )
        }
    }

    @VisibleForTesting
    fun handleScrollY() {
        // Setting alpha to zero hides the title but keeps its layout space. The title text then
        // moves into the toolbar, which also shows its divider line.
        binding.titleKosListTextView.alpha = 0f

        binding.kosListToolbarView.apply {
            setTitle(getString(R.string.title_buy_gold_plus_package))
            showToolbarLineView(true)
        }
    }

    fun openGoldPlusTermCondition() {
        // The visit is tracked before the page opens. The package code may be null when no package
        // is set.
        GoldPlusSubmissionTracker.trackTnCPageVisited(
            this,
            DormeLorSession.ownerName,
            viewModel.goldPlusPackage?.code
        )

        startActivity(
            WebViewActivity.newIntent(
                this, WebViewModel(
                    RemoteConfig.getString("url_terms_and_condition_gold_plus")
                )
            )
        )
    }

    fun openOwnerDashboard() {
        // NEW_TASK with CLEAR_TASK starts the dashboard as the root of a fresh task.
        // finishAffinity closes this activity and those below it in the task.
        startActivity(DashboardOwnerActivity.newIntent(this).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })

        finishAffinity()
    }

    fun renderKosGoldPlusComponents() {
        // setNewList replaces every row. Each kos gets a Component whose type id is
        // KosGoldPlusCV's class hash, so all rows share one view type and can recycle each other's
        // views.
        kosListAdapter.value.setNewList(
            viewModel.kosList.mapIndexed { index, kos ->
                Component(KosGoldPlusCV::class.java.hashCode()) { context ->
                    KosGoldPlusCV(context)
                }.onAttached {
                    it.bind {
                        kosEntity = kos
                        // Each kos is picked by its switch in multiple-select mode (GoldPlus 3), as
                        // ShortcutTagClickListener's case 6 for this screen shows it.
                        isShowSwitchView = viewModel.isMultipleSelectKos()
                        // The index is captured when the list is built, so a toggle refers to the
                        // kos at that position in viewModel.kosList. The count label is refreshed
                        // after each toggle.
                        onSelectedKos = { isSelected ->
                            viewModel.toggleSelectKosByIndex(index, isSelected)
                            updateTotalSelectedKos()
                        }
                    }
                }.onDetached {
                    // Unbinding on detach keeps a recycled view from holding the previous row's
                    // kos and callback.
                    it.unbind()
                }
            }
        )

        // Refreshing the count after the rebuild keeps the label in step with the new list.
        updateTotalSelectedKos()
    }

    fun updateTotalSelectedKos() {
        // The text is the label plus the count, for example "<label>: 3".
        binding.totalSelectedKosTextView.text =
            getString(R.string.title_preferred_property) + ": " + viewModel.getTotalSelectedKos()
    }

    fun setBottomViewsVisible(isVisible: Boolean) {
        binding.bottom1LineView.isVisible = isVisible
        binding.totalSelectedKosTextView.isVisible = isVisible
        binding.bottom2LineView.isVisible = isVisible
        binding.termConditionView.isVisible = isVisible
        binding.buyGoldPlusPackageButton.isVisible = isVisible
    }

    fun checkPackageOrder() {
        // An unticked box shows a snackbar on the root view and sends no request.
        if (binding.termConditionCheckBox.isChecked) {
            viewModel.postGoldPlusSubmissions()
        } else {
            MamiSnackbarView(this, binding.gpRootView)
                .setTitle(getString(R.string.msg_agree_term_condition))
                .show()
        }
    }

    companion object {

        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"

        fun newIntent(
            context: Context, goldPlusPackage: GoldPlusPackageEntity? = null,
            redirectionSource: String? = null
        ): Intent {
            return Intent(context, GoldPlusRegistrationKosListActivity::class.java).apply {
                // The package extra is always written, even when null. The redirection source is
                // added only when it is non-null.
                putExtra("extra_gold_plus_entity", goldPlusPackage)
                redirectionSource?.let {
                    putExtra(
                        EXTRA_REDIRECTION_SOURCE,
                        it
                    )
                }
            }
        }
    }
}
