/*
 * Lists kos level requirements from the criterias of the same view model response that feeds the
 * benefit list. The adapter is built first and switched into requirement mode, then the observers
 * are registered. Observers reach the adapter through a nullable reference, so nothing happens
 * until it exists. Only expand taps go back to the view model. Reset clears the list, a new
 * response appends criterias, and either the notify flag or the requirement tab flag refreshes the
 * whole list when true.
 */
package com.weldelin.dabang.ui.fragments.koslevel

import android.app.Activity
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentRequirementBinding
import com.weldelin.dabang.helper.KosLevelConfigHelper
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.models.koslevel.LevelDataArrayModel
import com.weldelin.dabang.ui.adapters.koslevel.KosLevelAdapter
import com.weldelin.dabang.ui.fragments.DabangFragment
import com.weldelin.dabang.viewModels.HomeKosLevelViewModel
import kotlinx.android.synthetic.main.fragment_requirement.*

class RequirementFragment : DabangFragment<FragmentRequirementBinding, HomeKosLevelViewModel>(HomeKosLevelViewModel::class) {
    // Null until setupAdapter runs with a non-null context; observers skip their work while it is
    // null.
    private var kosLevelAdapter: KosLevelAdapter? = null

    // data binding variable id of the layout
    override val bindingVariable: Int = 16

    override val layoutResource: Int = R.layout.fragment_requirement

    override fun viewDidLoad() {
        binding.apply {
            fragment = this@RequirementFragment
        }

        setupAdapter()
        registerObservers()
    }

    private fun registerObservers() {
        observeBenefitModelResponse()
        observeRequirementTab()
        observeIsReset()
        observeNeedNotifyDataChanged()
    }

    private fun observeNeedNotifyDataChanged() {
        viewModel.isNeedNotifyDataChanged.observe(this, Observer {
            if (it == true) {
                kosLevelAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun observeIsReset() {
        viewModel.isReset.observe(this, Observer {
            kosLevelAdapter?.clear()
        })
    }

    private fun observeRequirementTab() {
        // Like the notify flag, only true triggers a full refresh, so the rows redraw when this
        // tab is selected.
        viewModel.isRequirementTab.observe(this, Observer {
            if (it == true) {
                kosLevelAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun observeBenefitModelResponse() {
        viewModel.benefitModelResponse.observe(this, Observer {
            it?.let {
                // A null criterias list becomes empty, so addItems never receives null.
                kosLevelAdapter?.addItems(it.criterias ?: arrayListOf())
            }
        })
    }

    private fun setupAdapter() {
        val kosLevelArray = arrayListOf<LevelDataArrayModel>()
        context?.let {
            kosLevelAdapter = KosLevelAdapter(it, kosLevelArray)
            kosLevelAdapter?.setKosLevelConfig(KosLevelConfigHelper(activity = context as Activity).getKosLevelConfig())
            // Requirement mode is set before the adapter is attached to the recycler view.
            kosLevelAdapter?.setIsRequirement()
            // Only the expand listener is wired here; the terms and downgrade-reminder listeners
            // stay unset for this list.
            kosLevelAdapter?.expandEventListener = object : EventListener<LevelDataArrayModel> {
                override fun onEvent(value: LevelDataArrayModel) {
                    viewModel.showExpandAtSameTime(value)
                }
            }


            requirementRecyclerView.apply {
                adapter = kosLevelAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
