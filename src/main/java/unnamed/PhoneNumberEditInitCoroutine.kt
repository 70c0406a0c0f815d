/*
 * Runs the setup steps of the phone number edit activity in a fixed order, registering observers
 * first and passing 180 to setCountDown after setData.
 */
package unnamed

import com.weldelin.dabang.PhoneNumberEditActivity

fun initPhoneNumberEdit(activity: PhoneNumberEditActivity) {
    with(activity) {
        registerObserver()
        setToolbar()
        setActionClick()
        actionEntryOtp()
        initAutoReadSms()
        setData()
        setCountDown(180)
        setupDrawableSvg()
    }
}
