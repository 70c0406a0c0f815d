/*
 * Shows a list of loyalty-tier progress cards, optionally preceded by an info label with a
 * learn-more link and a paused alert, and pops up a level-up dialog when the view model asks for
 * one. render attaches the adapter and subscribes to four view model LiveData values. Relevant
 * changes rebuild the whole component list from the view model's current values. The fragment also
 * listens for fragments attached to the activity's manager, so it can fill in the level-up
 * dialog's content when that dialog attaches. Both links open a web view activity started by class
 * name.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.base.ui.modals.SinggahsiniModalCV
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentSinggahsiniPlusBinding
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelProgressCV
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.typography.TouchableSpan
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.CustomButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.weldelin.dabang.lib.core.ui.extension.newComponent

class SinggahsiniPlusFragment :
    BaseFragment<LandingPageMamipointTenantViewModel>(
        LandingPageMamipointTenantViewModel::class,
        R.layout.fragment_singgahsini_plus
    ),
    FragmentOnAttachListener {

    internal val binding by viewBinding(FragmentSinggahsiniPlusBinding::bind)

    /**
     * Created once per fragment instance and kept across view recreations; render reattaches it to
     * the recycler view each time.
     */
    private val fastItemAdapter by lazy { FastItemAdapter<Component<*>>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener goes on the activity's manager because showLevelUpModal shows the dialog
        // there; onDestroy removes it so a destroyed fragment gets no callbacks.
        activity?.supportFragmentManager?.addFragmentOnAttachListener(this)
    }

    override fun onDestroy() {
        activity?.supportFragmentManager?.removeFragmentOnAttachListener(this)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Initial loads start only while the view model holds no job reference, so later resumes
        // don't repeat them.
        if (viewModel.ssPlusInitialAPIsJob == null) viewModel.callInitialSSPlusAPIs(requireContext())

        // Picks up a level-up request that arrived while the fragment wasn't resumed, since
        // showLevelUpModal ignores requests outside that state.
        if (viewModel.showLevelUpModal.value == true) {
            showLevelUpModal()
        }
    }

    override fun registerMessageObserver() {}

    /**
     * Runs on the main dispatcher because it sets the adapter and registers LiveData observers,
     * both main-thread work.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        binding.mainRecyclerView.adapter = fastItemAdapter

        registerObserver()
    }

    /**
     * Observers are bound to viewLifecycleOwner and stop with the view; the loading flag triggers
     * a rebuild only when it is exactly false, so null and true are ignored.
     */
    internal fun registerObserver() {
        viewModel.tiersState.observe(viewLifecycleOwner) {
            renderComponents()
        }
        viewModel.isLoadingTabSinggahsini.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == false) renderComponents()
        }
        viewModel.pausedAlertText.observe(viewLifecycleOwner) {
            renderComponents()
        }
        viewModel.showLevelUpModal.observe(viewLifecycleOwner) { isShown ->
            if (isShown == true) showLevelUpModal()
        }
    }

    /**
     * The flag is cleared only after the dialog is shown, so a request made while paused stays
     * true and onResume shows it later; clearing it stops the observer from opening a second copy.
     */
    internal fun showLevelUpModal() {
        if (isResumed && activity != null) {
            val modalCV = SinggahsiniModalCV()
            modalCV.show(requireActivity().supportFragmentManager, "LevelUpModal")
            viewModel.showLevelUpModal.value = false
        }
    }

    /**
     * Rows come in a fixed order: info label and link, then paused alert, then one card per tier;
     * a null value drops its rows, so all-null input yields an empty list.
     */
    internal fun renderComponents() {
        val componentList = ArrayList<Component<*>>()

        // Identifiers are built from the shown content, so an item keeps its identity while its
        // text is unchanged and gets a new one when the text changes.
        viewModel.ssPlusInfoLabel.value?.let { infoLabel ->
            componentList.add(
                LinearContainer.newComponent({ TextViewCV(it) }) {
                    text = infoLabel
                }.setIdentifier(infoLabel.toString())
            )

            val learnMore = getString(com.weldelin.dabang.lib.core.ui.R.string.learn_more)
            componentList.add(
                FrameContainer.newComponent({ LinkCV(it) }) {
                    text = learnMore
                    onLinkClickListener = {
                        openWebView(getString(com.weldelin.dabang.feature.mamipoin.R.string.mamipay_gold_url))
                    }
                }.setIdentifier(learnMore)
            )
        }

        viewModel.pausedAlertText.value?.let { pausedTextAlert ->
            val checkHere = getString(com.weldelin.dabang.lib.core.ui.R.string.check_here)

            // The localized "check here" string is used as a regex to find that phrase in the
            // alert text, and each match becomes a tappable span opening the same URL as the
            // learn-more link.
            val txtFormatted = Span.replace(
                Span.create(pausedTextAlert),
                checkHere.toRegex(),
                checkHere,
                TouchableSpan(ColorPalette.TUNDORA, ColorPalette.TUNDORA, false, false) {
                    openWebView(getString(com.weldelin.dabang.feature.mamipoin.R.string.mamipay_gold_url))
                }
            )

            componentList.add(
                RelativeContainer.newComponent({
                    AlertCV(it).apply {
                        background = CornerBackgroundLarge().apply {
                            setColor(ColorPalette.COSMIC_LATTE)
                        }
                    }
                }) {
                    alertDescription = txtFormatted
                }.setIdentifier(txtFormatted.toString())
            )
        }

        // Each card binds its tier state once its view is attached; a null tiersState adds no
        // cards.
        val tierComponents = viewModel.tiersState.value?.map { tierState ->
            ConstraintContainer.newComponent({ LoyaltyLevelProgressCV(it) })
                .onAttached { it.bind(tierState) }
                .setIdentifier(tierState.toString())
        }
        componentList.addAll(tierComponents ?: emptyList())

        // The full rebuilt list is handed over on every call; nothing is appended item by item.
        fastItemAdapter.diffCalculateAdapter(componentList)
    }

    internal fun openWebView(url: String) {
        // The target activity is named by a string and started through reflection, with the URL
        // and a true loop-prevention flag as extras.
        launchReflectionActivity(
            "com.dormelor.pay.ui.activities.WebViewActivity",
            mapOf(
                WEBVIEW_URL_ARGUMENT to url,
                MUST_PREVENT_LOOP_AFTER_REDIRECTION_ARGUMENT to true
            )
        )
    }

    /**
     * Called for every fragment attached to the activity's manager; only a SinggahsiniModalCV
     * tagged "LevelUpModal" is handled, and it is dismissed instead of shown empty when no
     * level-up state exists.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is SinggahsiniModalCV) {
            with(fragment) {
                if (tag == "LevelUpModal") {
                    // Qualified so the view model is read from this fragment rather than resolved
                    // inside the dialog's with scope.
                    val state = this@SinggahsiniPlusFragment.viewModel.levelUpModalState.value
                    if (state != null) {
                        bind(SinggahsiniModalCV.State().apply {
                            illustrationState.illustration =
                                Illustration.VERIFICATION_SUCCEED_SSPLUS
                            title = state.title
                            subtitle = state.subtitle
                            rightButtonState.apply {
                                with(CustomButtonCV) { bindSecondary() }
                                buttonText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.ok_acknowledge)
                                // dismissAllowingStateLoss lets the dialog close even if the
                                // activity's state has already been saved.
                                onClickListener = {
                                    dismissAllowingStateLoss()
                                }
                            }
                        })
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    companion object {
        private const val WEBVIEW_URL_ARGUMENT = "url_web"
        private const val MUST_PREVENT_LOOP_AFTER_REDIRECTION_ARGUMENT =
            "extra_must_prevent_loop_after_redirection"
    }
}
