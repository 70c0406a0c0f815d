/*
 * Function object that returns the view model's currently selected property id, which may be null.
 */
package unnamed

import com.weldelin.dabang.viewModels.PropertyStatisticViewModel

class PropertySelectedIdReference(private val viewModel: PropertyStatisticViewModel) : () -> Long? {

    override fun invoke(): Long? {
        return viewModel.getPropertySelectedId()
    }
}
