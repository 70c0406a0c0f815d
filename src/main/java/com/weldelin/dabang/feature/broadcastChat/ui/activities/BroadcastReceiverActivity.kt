/*
 * Shows the receivers of a broadcast chat as numbered rows, one per receiver group, plus the total
 * receiver count. render starts BroadcastReceiverInitCoroutine on the main dispatcher. The
 * internal observer, toolbar and info-icon hooks are not called inside this class. Each entity the
 * view model emits goes through the private render extension on receiverList, whose adapter holds
 * the rows.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastReceiverBinding
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.viewModels.BroadcastReceiverViewModel
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastReceiverItemCV
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BroadcastReceiverAction
import kotlin.math.abs
import unnamed.BroadcastReceiverInitCoroutine

class BroadcastReceiverActivity :
    BaseActivity<BroadcastReceiverViewModel, ActivityBroadcastReceiverBinding>(
        BroadcastReceiverViewModel::class, ActivityBroadcastReceiverBinding::inflate
    ) {
    /**
     * Created on first access, so one adapter setup action is built per activity and reused by
     * every later render call.
     */
    internal val receiverList: BroadcastReceiverAction by lazy {
        BroadcastReceiverAction(
            activity = this,
            // The action that sets up the receiver list adapter.
            actionId = 2
        )
    }

    /**
     * Stays null until assigned from outside this class, and until then a tap on the info icon
     * shows nothing.
     */
    @VisibleForTesting
    var broadcastTooltipCV: TooltipCV? = null

    /**
     * Launched on Dispatchers.Main so the init coroutine runs on the UI thread.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        BroadcastReceiverInitCoroutine(this@BroadcastReceiverActivity)
    }

    internal fun registerObserver() {
        // Tied to this activity's lifecycle; each entity the view model emits is rendered into
        // both the list and the total.
        viewModel.broadcastReceiverEntity.observe(this) {
            receiverList.render(it)
        }
    }

    // Lists the receiver groups, numbered from 1, and shows their total in a bordered box; a null
    // entity leaves both as they are.
    @Suppress("UNCHECKED_CAST")
    private fun BroadcastReceiverAction.render(entity: BroadcastReceiverEntity?) {
        entity ?: return
        // invoke() yields the list adapter, and casting it is why the function suppresses
        // UNCHECKED_CAST.
        val adapter = invoke() as FastItemAdapter<Component<*>>
        // A null receiver list gives no rows; three models give rows numbered 1, 2 and 3 with
        // identifiers "0", "1" and "2", so an identifier follows the row's position, not its
        // content.
        val items = entity.shownReceiverList.orEmpty().mapIndexed { index, model ->
            ConstraintContainer.newComponent({ BroadcastReceiverItemCV(it) }) {
                number = index + 1
                title = model.title
                description = model.description
            }.setIdentifier(index.toString())
        }
        adapter.diffCalculateAdapter(items)
        binding.totalBroadcastReceiverView.background = CornerBackgroundLarge().apply {
            setStroke(1.dp(), ColorPalette.MERCURY)
        }
        binding.totalBroadcastReceiverValueTextView.text = entity.totalReceiver.toString()
    }

    internal fun setupAppBarListener() {
        with(binding) {
            toolbarView.setStepTitle(
                getString(R.string.action_help_and_tips),
                com.weldelin.dabang.lib.core.ui.R.style.Button2,
                ColorPalette.BRAND
            ) { }
            toolbarView.setOnBackPressed { onBackPressed() }
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Show the title in the toolbar only while the app bar is fully collapsed
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                // verticalOffset runs from 0 when fully expanded to minus the scroll range when
                // collapsed; with a range of 300, an offset of -300 shows the title and -120
                // clears it.
                toolbarView.setTitle(if (isCollapsed) title.toString() else "")
            })
        }
    }

    internal fun setupInfoIconClickListener() {
        binding.informationIconCV.setOnClickListener {
            broadcastTooltipCV?.showTooltip()
        }
    }

    companion object {
        /**
         * The key is the same string as CreateBroadcastChatActivity.EXTRA_BROADCAST_RECEIVER, and
         * a null entity leaves the intent with no extra.
         */
        @JvmStatic
        fun newIntent(activity: Context, broadcastReceiver: BroadcastReceiverEntity?): Intent =
            Intent(activity, BroadcastReceiverActivity::class.java).apply {
                broadcastReceiver?.let {
                    putExtra("extra_broadcast_receiver", broadcastReceiver)
                }
            }
    }
}
