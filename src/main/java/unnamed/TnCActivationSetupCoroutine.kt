package unnamed

import com.dormelor.pay.ui.activities.TnCActivationBookingActivity

class TnCActivationSetupCoroutine(private val activity: TnCActivationBookingActivity) {

    /**
     * [invoke] is a suspending function used to setup all required configuration for [TnCActivationBookingActivity]
     *
     * @return Unit
     * */
    suspend operator fun invoke() {
        // Remote config is set first, then the scroll listener, the terms view and the action
        // listeners.
        with(activity) {
            setRemoteConfig()
            setScrollListener()
            setTermAndConditionView()
            setupActionListener()
        }
    }
}
