/*
 * Hosts a screen where the user picks one broadcast message template and hands the choice back to
 * the caller. newIntent packs an optional preselected template and a template list as extras, and
 * render launches SelectBroadcastTemplatesInitializer on the main dispatcher. The view model's
 * loading flag, API response and template list are observed: a skeleton shows while loading, the
 * response goes back to the view model, and each list update rebuilds the rows. Both the back
 * press and the select button end through finishWithSelection, which returns the current selection
 * and list under the same extra keys newIntent uses.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import unnamed.BroadcastTemplatesLambda
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectBroadcastTemplatesBinding
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.components.TemplateMessageItemCV
import com.weldelin.dabang.feature.broadcastChat.viewModels.SelectBroadcastTemplatesViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.newComponent
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SelectBroadcastTemplatesInitializer
import kotlin.math.abs

class SelectBroadcastTemplatesActivity :
    BaseActivity<SelectBroadcastTemplatesViewModel, ActivitySelectBroadcastTemplatesBinding>(
        SelectBroadcastTemplatesViewModel::class,
        ActivitySelectBroadcastTemplatesBinding::inflate
    ) {

    // Skeleton component shown while the templates are being loaded
    private val loadingView by lazy {
        renderLoadingView()
    }

    /**
     * Back navigation skips super and instead ends with RESULT_CANCELED, still attaching the
     * current selection and list to the result.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finishWithSelection(Activity.RESULT_CANCELED)
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        SelectBroadcastTemplatesInitializer(this@SelectBroadcastTemplatesActivity)
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                // Replaces the whole adapter content with the single lazily built skeleton; a
                // false value does nothing here, so the skeleton stays until the template list
                // observer sets new rows.
                binding.selectMessagesRecyclerView.linearLayoutAdapter(this).set(listOf(loadingView))
            }
        }
        // The activity never reads the response itself; it passes it straight to
        // handleGetBroadcastTemplatesResponse on the view model.
        viewModel.getBroadcastTemplatesApiResponse.observe(this) { response ->
            viewModel.handleGetBroadcastTemplatesResponse(response)
        }
        viewModel.broadcastTemplateList.observe(this) { templates ->
            renderSelectMessageList(templates)
        }
    }

    internal fun setupAppBarListener() {
        with(binding) {
            toolbarView.setStepTitle(
                getString(R.string.action_help_and_tips),
                com.weldelin.dabang.lib.core.ui.R.style.Button2,
                ColorPalette.BRAND
            ) { BroadcastTemplatesLambda(this@SelectBroadcastTemplatesActivity, 1)() }
            toolbarView.setOnBackPressed { BroadcastTemplatesLambda(this@SelectBroadcastTemplatesActivity, 2)() }
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Show the page title in the toolbar once the header is fully collapsed
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                toolbarView.setTitle(if (isCollapsed) title.toString() else "")
            })
        }
    }

    internal fun trackBCSelectTemplateVisited() {
        // A non-null default selection means the screen opened with a template already chosen, so
        // CHANGE is tracked; otherwise ENTER is tracked and the type sent is null.
        val interfaceValue = if (viewModel.defaultSelectedBroadcast != null) {
            BroadcastChatTrackerValue.CHANGE.value
        } else {
            BroadcastChatTrackerValue.ENTER.value
        }
        BroadcastChatTracker.trackBCSelectTemplateVisited(
            this,
            interfaceValue,
            viewModel.defaultSelectedBroadcast?.type
        )
    }

    private fun renderLoadingView() = LinearContainer.newComponent({ RectangleSkeletonCV(this) })
        .setIdentifier(LOADING_CV_IDENTIFIER)

    private fun renderSelectMessageList(templates: List<BroadcastTemplateModel>?) {
        // A null list renders as no rows. Each row overwrites its model's isSelected flag by
        // equality with the view model's current selection.
        val components = templates.orEmpty().map { template ->
            ConstraintContainer.newComponent({ TemplateMessageItemCV(this) }) {
                broadcastTemplate = template
                template.isSelected = template == viewModel.getSelectedMessage()
                // The index comes from indexOf on the full list, so if two templates are equal,
                // the first one's index is passed.
                onSelectMessageListener = { viewModel.onSelectMessageItem(templates.orEmpty().indexOf(template)) }
            }
        }
        binding.selectMessagesRecyclerView.linearLayoutAdapter(this).set(components)
        // The select button is rebound on every list update and finishes with RESULT_OK.
        binding.selectMessageButtonCV.bind {
            buttonText = getString(R.string.title_select_message)
            onClickListener = { finishWithSelection(Activity.RESULT_OK) }
        }
    }

    fun finishWithSelection(resultCode: Int) {
        val resultIntent = Intent().apply {
            putExtra(EXTRA_SELECTED_TEMPLATE_MESSAGE, viewModel.getSelectedMessage())
            // The list is attached only when the LiveData holds a value, and it is copied into an
            // ArrayList because that is the type the extra requires.
            viewModel.broadcastTemplateList.value?.let { list ->
                putParcelableArrayListExtra(EXTRA_BROADCAST_TEMPLATE_LIST, ArrayList(list))
            }
        }
        // The result must be set before finish so that the caller receives it.
        setResult(resultCode, resultIntent)
        finish()
    }

    companion object {
        const val LOADING_CV_IDENTIFIER = "loading"
        const val EXTRA_SELECTED_TEMPLATE_MESSAGE = "extra_selected_template_message"
        const val EXTRA_BROADCAST_TEMPLATE_LIST = "extra_broadcast_template_list"

        @JvmStatic
        fun newIntent(
            activity: Context,
            selectedTemplate: BroadcastTemplateModel?,
            broadcastTemplateList: List<BroadcastTemplateModel>?
        ): Intent = Intent(activity, SelectBroadcastTemplatesActivity::class.java).apply {
            // A null selection and a null or empty list are left out, so the receiver sees those
            // extras as absent rather than empty.
            selectedTemplate?.let {
                putExtra(EXTRA_SELECTED_TEMPLATE_MESSAGE, it)
            }
            if (!broadcastTemplateList.isNullOrEmpty()) {
                putParcelableArrayListExtra(
                    EXTRA_BROADCAST_TEMPLATE_LIST,
                    ArrayList(broadcastTemplateList)
                )
            }
        }
    }
}
