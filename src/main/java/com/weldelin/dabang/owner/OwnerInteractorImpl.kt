/*
 * Implements both owner interactors. One runs a countdown that reports hours, minutes and seconds
 * to a listener every second and signals when it finishes. The other maps an owner status string
 * to a single callback on OwnerStatusView. The timer is kept in a field so that stopCountdown()
 * can cancel it later.
 */
package com.weldelin.dabang.owner

import android.os.CountDownTimer

import com.weldelin.dabang.owner.interactor.OwnerInteractor
import com.weldelin.dabang.owner.interactor.OwnerStatusInteractor
import com.weldelin.dabang.owner.view.OwnerStatusView

import java.util.concurrent.TimeUnit

class OwnerInteractorImpl : OwnerInteractor, OwnerStatusInteractor {

    private var countdownTimer: CountDownTimer? = null

    override fun setupCountdown(timestamp: Long, listener: OwnerInteractor.CountdownListener) {
        // The timestamp is a duration in seconds, converted to milliseconds as a Long,
        // e.g. 3600 becomes 3,600,000 ms.
        val remainingTimeMillis: Long = timestamp * 1000L
        // The 1000 ms interval makes onTick fire about once per second. Each setup call overwrites
        // the stored reference with the new timer.
        countdownTimer = object : CountDownTimer(remainingTimeMillis, 1000) {
            override fun onFinish() {
                listener.finishCountdown()
            }

            override fun onTick(millisUntilFinished: Long) {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                // For example, 3,725,000 ms gives hours 1, minutes 62 − 60 = 2 and seconds 3725 −
                // 3720 = 5. Hours do not wrap at 24.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                listener.resultCountdown(hours.toInt(), minutes.toInt(), seconds.toInt())
            }
        }
        (countdownTimer as CountDownTimer).start()
    }

    override fun stopCountdown() {
        // When no timer exists this only clears the field.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun setupOwnerStatus(status: String, expired: Boolean, listener: OwnerStatusView) {
        // Comparisons ignore case, and a status that matches none of the five strings triggers no
        // callback. An expired premium owner is routed to the upgrade callback, which still
        // receives the original status text.
        when {
            status.equals("premium", true) -> {
                if (expired) {
                    listener.ownerUpgradeToPremium(status)
                } else {
                    listener.ownerPremium(status)
                }
            }
            status.equals("proses verifikasi", true) -> {
                listener.ownerVerificationProcess(status)
            }
            status.equals("upgrade ke premium", true) -> {
                listener.ownerUpgradeToPremium(status)
            }
            status.equals("coba trial", true) -> {
                listener.ownerTrial(status)
            }
            status.equals("konfirmasi pembayaran", true) -> {
                listener.ownerPaymentConfirmation(status)
            }
        }
    }
}
