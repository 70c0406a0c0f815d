/*
 * Runs the booking-contract fragment's setup steps one after another. It starts with observer
 * registration and view binding and ends with the billing-contract tracker call.
 */
package unnamed

import com.dormelor.pay.ui.fragments.ContractTenantBookingFragment

suspend fun ContractTenantBookingFragment.contractTenantBookingInitializer() {
    registerObserver()
    setBindingView()
    setupPenaltyDurationSpinner(null)
    setRupiahTextWatcher()
    setPriceRecyclerView()
    setupPriceAdapter()
    setSwitchListener()
    setupClickListener()
    setCalendarFromBooking()
    setAdditionPrices()
    observeCalculateProrata()
    // The expired-penalty section starts hidden.
    setExpiredPenaltyVisible(false)
    bindDownPaymentSection()
    bindConfigurableInfoAlert()
    bindSaveButton()
    sendSetBillingContractTracker()
}
