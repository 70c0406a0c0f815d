/*
 * Builds the help screen: it sets up the toolbar, app bar and footer, then waits on remote config
 * to fill the view model's WhatsApp numbers and bind the two complaint link views, and finally
 * submits three tappable list items to the recycler adapter. The tenant and owner numbers are
 * shared state on the view model: they are written inside the config callback, falling back to the
 * companion constants, and getMamiHelpWA is read only after both are set in that same callback.
 * processIntent is called after the callback is registered, and the list is built last.
 */
package com.weldelin.dabang.dynamic.feature.mamihelp

import android.view.View
import com.weldelin.dabang.core.BaseDynamicActivity
import com.weldelin.dabang.core.extensions.openIntent
import com.weldelin.dabang.dynamic.feature.mamihelp.databinding.ActivityHelpBinding
import com.weldelin.dabang.dynamic.feature.mamihelp.model.MamiHelpWaModel
import com.weldelin.dabang.dynamic.feature.mamihelp.viewModel.MamiHelpViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AppBarOffsetListener
import unnamed.BackPressListener
import unnamed.ChatWithCsBinder
import unnamed.ConsumerComplaintBinder
import unnamed.ContactByWaBinder
import unnamed.FooterDividerBinder
import unnamed.HelpCenterBinder
import unnamed.ItemClickListener2
import unnamed.DormelorComplaintBinder

/**
 * The base class is given the view model class to resolve and the binding inflater, and it takes
 * its dependencies from the Koin module returned by getCurrentModule.
 */
class HelpActivity : BaseDynamicActivity<MamiHelpViewModel, ActivityHelpBinding>(
    MamiHelpViewModel::class, ActivityHelpBinding::inflate
) {
    /**
     * The three identifiers tag the list components, and the two numbers are fallbacks used only
     * when the remote config JSON has no value for that role.
     */
    companion object {
        const val WEBVIEW_ACTIVITY_PATH = "com.dormelor.pay.ui.activities.WebViewActivity"
        const val HELP_CENTER_CV_IDENTIFIER = "help_center_cv_identifier"
        const val CHAT_WITH_CS_CV_IDENTIFIER = "chat_with_cs_cv_identifier"
        const val CONTACT_BY_WHATSAPP_CV_IDENTIFIER = "contact_by_whatsapp_cv_identifier"
        const val WHATSAPP_NUMBER_CUSTOMER_SERVICE_TENANT = "6280000000001"
        const val WHATSAPP_NUMBER_CUSTOMER_SERVICE_OWNER = "6280000000002"
        const val WHATSAPP_SCHEME = "https://wa.me"
    }
    override fun getCurrentModule(): Module = mamiHelpModule

    /**
     * The factory scope means each resolution creates a new MamiHelpViewModel rather than reusing
     * one.
     */
    private val mamiHelpModule = module {
        factory {
            MamiHelpViewModel()
        }
    }

    /**
     * Lazy, so the recycler view is read from the binding only on first use inside render, once
     * the binding has been inflated.
     */
    private val helpMenuAdapter by lazy { binding.helpMenuRecyclerView.linearLayoutAdapter(this) }

    /**
     * Runs on the main dispatcher because every step touches views.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        binding.toolbarView.apply {
            setLineVisibility(View.INVISIBLE)
            setOnBackPressed(BackPressListener(this@HelpActivity))
        }

        binding.mamiHelpAppBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, this@HelpActivity))
        binding.footerDividerCV.bind(FooterDividerBinder)

        RemoteConfig.loadRemoteConfig {
            val mamiHelpWA = RemoteConfig.getString("mamihelp_wa")
            // If the parsed model has no mamiHelpWaNumber, both fields take their constants; if
            // the JSON holds only a tenant, the owner alone falls back.
            val mamiHelpWAModel = GSONManager.fromJson(mamiHelpWA, MamiHelpWaModel::class.java)
            viewModel.mamiHelpWaTenant = mamiHelpWAModel.mamiHelpWaNumber?.tenant ?: WHATSAPP_NUMBER_CUSTOMER_SERVICE_TENANT
            viewModel.mamiHelpWaOwner= mamiHelpWAModel.mamiHelpWaNumber?.owner ?: WHATSAPP_NUMBER_CUSTOMER_SERVICE_OWNER

            val lpkWA = RemoteConfig.getString("mamihelp_lpk_whatsapp")
            // The LPK number is passed to the binder exactly as fetched, with no reformatting.
            binding.consumerComplaintNumberLinkCV.bind(ConsumerComplaintBinder(this@HelpActivity, lpkWA))
            // Shows the number in local form: the leading country code 62 becomes 0
            binding.dormelorComplaintNumberLinkCV.bind(DormelorComplaintBinder(this@HelpActivity, viewModel.getMamiHelpWA().replaceFirst(Regex("^62"), "0")))
        }
        // This runs right after the callback is registered, so it does not wait for the remote
        // config values.
        viewModel.processIntent(intent)

        // All three components share one view type key, the hash of ListItemTwoRowCV, so their
        // views are interchangeable. Each binds its binder on attach and unbinds on detach.
        helpMenuAdapter.diffCalculateAdapter(listOf(
            Component(ListItemTwoRowCV::class.java.hashCode()) { context ->
                ListItemTwoRowCV(context).apply {
                    // Each created view gets its own background instance with a white fill and a
                    // 1dp stroke.
                    background = CornerBackgroundLarge().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.ALTO)
                    }
                }
            }.apply {
                onAttached { it.bind(ContactByWaBinder(this@HelpActivity)) }
                onDetached { it.unbind() }
                setIdentifier(CONTACT_BY_WHATSAPP_CV_IDENTIFIER)
                // The numbers given to ItemClickListener2 here (2, 0, 1) do not follow the list
                // order.
                withOnItemClickListener(ItemClickListener2(this@HelpActivity, 2))
            },
            Component(ListItemTwoRowCV::class.java.hashCode()) { context ->
                ListItemTwoRowCV(context).apply {
                    background = CornerBackgroundLarge().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.ALTO)
                    }
                }
            }.apply {
                onAttached { it.bind(ChatWithCsBinder(this@HelpActivity)) }
                onDetached { it.unbind() }
                setIdentifier(CHAT_WITH_CS_CV_IDENTIFIER)
                withOnItemClickListener(ItemClickListener2(this@HelpActivity, 0))
            },
            Component(ListItemTwoRowCV::class.java.hashCode()) { context ->
                ListItemTwoRowCV(context).apply {
                    background = CornerBackgroundLarge().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.ALTO)
                    }
                }
            }.apply {
                onAttached { it.bind(HelpCenterBinder(this@HelpActivity)) }
                onDetached { it.unbind() }
                setIdentifier(HELP_CENTER_CV_IDENTIFIER)
                withOnItemClickListener(ItemClickListener2(this@HelpActivity, 1))
            }
        ))
    }

    private fun openWhatsApp(number: String) {
        openIntent("$WHATSAPP_SCHEME/$number")
    }
}
