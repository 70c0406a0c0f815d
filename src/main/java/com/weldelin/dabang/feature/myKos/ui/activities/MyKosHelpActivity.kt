/*
 * Runs the help screen. render launches a coroutine that runs MyKosHelpInitCoroutine on this
 * activity. renderView sets up the toolbar, the app bar offset listener and the list, and
 * registerObserver connects two view model streams to MyKosHelpObserver. The list adapter comes
 * lazily from MyKosHelpAction.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosHelpBinding
import com.weldelin.dabang.feature.myKos.viewModels.MyKosHelpViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.Mirror
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppBarOffsetListener
import unnamed.MyKosHelpAction
import unnamed.MyKosHelpBindingInflater
import unnamed.MyKosHelpInitCoroutine
import unnamed.MyKosHelpObserver

/**
 * Help topics for the tenant's kos, grouped by category, each opening its link in the web view,
 * and a customer care link at the end.
 */
class MyKosHelpActivity : BaseActivity<MyKosHelpViewModel, ActivityMyKosHelpBinding>(
    viewModelClass = MyKosHelpViewModel::class,
    bindingInflater = MyKosHelpBindingInflater
) {

    companion object {
        @JvmStatic
        fun link() {
            // Maps the args class to this activity's class through Mirror.link.
            Mirror.link(FeatureMyKosReflection.MyKosHelpActivityArgs::class) {
                MyKosHelpActivity::class.java
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val adapter: FastItemAdapter<Component<*>> by lazy {
        // Built on first read from MyKosHelpAction mode 1, whose result is cast unchecked to the
        // adapter type.
        MyKosHelpAction(this, 1)() as FastItemAdapter<Component<*>>
    }

    val components: MutableList<Component<*>> = ArrayList()

    override fun render(): Job = launch {
        MyKosHelpInitCoroutine(this@MyKosHelpActivity)()
    }

    internal fun renderView() {
        with(binding) {
            // Back in the toolbar runs MyKosHelpAction mode 0.
            toolbarView.setOnBackPressed { MyKosHelpAction(this@MyKosHelpActivity, 0)() }
            toolbarView.showToolbarLineView(false)
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(20, this, this@MyKosHelpActivity))
            contentRv.itemAnimator = null
        }
        // Reading adapter here forces its lazy creation during view setup rather than at some
        // later first use.
        adapter
    }

    internal fun registerObserver() {
        // Both streams go to MyKosHelpObserver, told apart by mode 0 for the help response and
        // mode 1 for the UI state. Observing with this activity ties them to its lifecycle.
        viewModel.helpApiResponse.observe(this, MyKosHelpObserver(this, 0))
        viewModel.uiState.observe(this, MyKosHelpObserver(this, 1))
    }
}
