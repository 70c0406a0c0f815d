/*
 * Wraps the view-binding inflate call as a function object, with one shared instance that code
 * expecting a LayoutInflater-to-binding function can take.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding

class BudgetAllocationBindingInflater :
    Function1<LayoutInflater, ActivityBudgetAllocationBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityBudgetAllocationBinding {
        val binding = ActivityBudgetAllocationBinding.inflate(layoutInflater)
        return binding
    }

    companion object {
        @JvmField
        val inflater = BudgetAllocationBindingInflater()
    }
}
