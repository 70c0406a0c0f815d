/*
 * Lists kos level benefits in a recycler view whose adapter starts empty and is filled from the
 * shared view model. On load the fragment binds itself into the layout, builds the adapter and
 * then registers observers. Observers reach the adapter through a nullable reference, so a value
 * delivered before the adapter existed would be silently dropped. Expand, terms and
 * downgrade-reminder taps in the adapter go to the view model. Reset, response and notify signals
 * from the view model clear, append to or refresh the list.
 */
package com.weldelin.dabang.ui.fragments.koslevel

import android.app.Activity
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentBenefitBinding
import com.weldelin.dabang.helper.KosLevelConfigHelper
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.models.koslevel.LevelDataArrayModel
import com.weldelin.dabang.ui.adapters.koslevel.KosLevelAdapter
import com.weldelin.dabang.ui.fragments.DabangFragment
import com.weldelin.dabang.viewModels.HomeKosLevelViewModel
import kotlinx.android.synthetic.main.fragment_benefit.*

class BenefitFragment : DabangFragment<FragmentBenefitBinding, HomeKosLevelViewModel>(HomeKosLevelViewModel::class) {
    // Stays null until setupAdapter runs with a non-null context; every later use goes through ?.
    var kosLevelAdapter: KosLevelAdapter? = null

    // data binding variable id of the layout
    override val bindingVariable: Int = 16

    override val layoutResource: Int = R.layout.fragment_benefit

    override fun viewDidLoad() {
        binding.apply {
            fragment = this@BenefitFragment
        }
        setupAdapter()
        registerObserver()
    }

    fun registerObserver() {
        observeBenefitModelResponse()
        observeIsReset()
        observeNeedNotifyDataChanged()
    }

    private fun observeNeedNotifyDataChanged() {
        // Only a true value forces a full refresh; false or null leaves the list unchanged. The
        // fragment itself, not its view, is the lifecycle owner here.
        viewModel.isNeedNotifyDataChanged.observe(this, Observer {
            if (it == true) {
                kosLevelAdapter?.notifyDataSetChanged()
            }
        })
    }
    private fun observeIsReset() {
        // Any emission clears the adapter, whatever its value.
        viewModel.isReset.observe(this, Observer {
            kosLevelAdapter?.clear()
        })
    }

    private fun observeBenefitModelResponse() {
        viewModel.benefitModelResponse.observe(this, Observer {
            it?.let {
                // A null benefits list is replaced by an empty one, so addItems never receives
                // null.
                kosLevelAdapter?.addItems(it.benefits ?: arrayListOf())
            }
        })
    }

    fun setupAdapter() {
        val kosLevelArray = arrayListOf<LevelDataArrayModel>()
        // With no context, no adapter is created and the recycler view is left without one.
        context?.let {
            kosLevelAdapter = KosLevelAdapter(it, kosLevelArray)
            kosLevelAdapter?.setKosLevelConfig(KosLevelConfigHelper(activity = context as Activity).getKosLevelConfig())
            kosLevelAdapter?.expandEventListener = object : EventListener<LevelDataArrayModel> {
                override fun onEvent(value: LevelDataArrayModel) {
                    viewModel.showExpandAtSameTime(value)
                }
            }

            kosLevelAdapter?.termConditionEventListener = object : EventListener<LevelDataArrayModel> {
                override fun onEvent(value: LevelDataArrayModel) {
                    viewModel.openRequirementTab(value)
                }
            }

            // The tapped item is not used; the tap only raises the view model's downgrade reminder
            // flag.
            kosLevelAdapter?.reminderDowngradeEventListener = object : EventListener<LevelDataArrayModel> {
                override fun onEvent(value: LevelDataArrayModel) {
                    viewModel.isReminderDowngrade.value = true
                }
            }

            // The adapter is attached only after its config and all three listeners are set.
            benefitRecyclerView.apply {
                adapter = kosLevelAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
