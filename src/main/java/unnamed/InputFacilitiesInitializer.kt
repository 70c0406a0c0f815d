/*
 * Runs the input-facilities screen's setup steps in a fixed order on the activity it is given.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity

class InputFacilitiesInitializer internal constructor(activity: InputFacilitiesActivity) {

    private val activity: InputFacilitiesActivity

    init {
        this.activity = activity
    }

    /**
     * The intent is checked first, and observers are registered before getAllFacilities starts the
     * fetch.
     */
    fun initialize() {
        activity.viewModel.checkIntent(activity.intent)
        activity.setupAppBarListener()
        activity.binding.doneButton.setOnClickListener { activity.dismissKeyboard() }
        this.activity.registerObserver()
        this.activity.viewModel.getAllFacilities()
    }
}
