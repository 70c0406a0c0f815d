/*
 * Shows one provision item for each rent count in the stay settings model that the view model
 * gives. render runs setupCoroutine on the main thread. setupRecyclerView creates the adapter from
 * a callback, and updateRecyclerView then fills that adapter with components. Each component binds
 * its KosProvisionCV to its rent count when attached and unbinds when detached.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssRentProvisionSubmissionBinding
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.RentProvisionSubmissionViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.Mirror
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityBssRentProvisionSubmissionBindingInflater
import unnamed.AppBarOffsetListener
import unnamed.BindingAction
import unnamed.RentProvisionSubmissionCallback
import unnamed.setupCoroutine

/**
 * Lists the rent provisions of the stay settings passed in the intent, one KosProvisionCV per
 * rent count.
 */
class RentProvisionSubmissionActivity :
    BaseActivity<RentProvisionSubmissionViewModel, ActivityBssRentProvisionSubmissionBinding>(
        RentProvisionSubmissionViewModel::class,
        ActivityBssRentProvisionSubmissionBindingInflater.instance
    ) {

    companion object {
        @JvmStatic
        fun link() {
            // Maps the reflection args class to this activity, so a launch made through those args
            // opens this class.
            Mirror.link(FeatureBookingStaySettingReflection.RentProvisionSubmissionActivityArgs::class) {
                RentProvisionSubmissionActivity::class.java
            }
        }
    }

    /**
     * Stays null until setupRecyclerView runs, and updateRecyclerView does nothing while it is
     * null.
     */
    private var provisionAdapter: FastItemAdapter<Component<*>>? = null

    /**
     * The launch returns a Job that BaseActivity receives, and setupCoroutine runs inside it on
     * the main dispatcher.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupCoroutine()
    }

    fun setupHeader() {
        binding.activityToolbarView.setOnBackPressed { RentProvisionSubmissionCallback(this, 0)() }
        binding.activityAppBar.addOnOffsetChangedListener(AppBarOffsetListener(27, binding, this))
    }

    fun setupRecyclerView() {
        // The callback's result is cast to the adapter type without a check, and provisionAdapter
        // keeps it for updateRecyclerView.
        @Suppress("UNCHECKED_CAST")
        provisionAdapter = RentProvisionSubmissionCallback(this, 1)() as FastItemAdapter<Component<*>>
    }

    fun updateRecyclerView() {
        // A null model or a null rentCount gives an empty list, which empties the adapter. Three
        // rent counts give three components. They share one type id, the hash of the
        // KosProvisionCV class, so any item's view can be reused for another.
        val components = viewModel.getStaySettingsModel()?.rentCount.orEmpty().map { rentCount ->
            Component(KosProvisionCV::class.java.hashCode()) { context ->
                KosProvisionCV(context)
            }.onAttached {
                // Binding happens on attach and unbinding on detach, so a recycled view only ever
                // holds the rent count of the item it currently shows.
                it.bind(BindingAction(rentCount, 6))
            }.onDetached {
                it.unbind()
            }
        }
        // set replaces every item in the adapter with the new list.
        provisionAdapter?.set(components)
    }
}
