/*
 * Defers a call to the fragment's selectRentDurationSpinner with the stored position and false
 * until run() is invoked.
 */
package com.dormelor.pay.ui.fragments

internal class SelectRentDurationRunnable(
    private val _pos: Int,
    private val _frag: FormPaymentFragment
) : Runnable {
    override fun run() {
        _frag.selectRentDurationSpinner(_pos, false)
    }
}
