/*
 * Drives the resend countdown on the verification screen. The timer ticks every 1000 ms and shows
 * the remaining time as mm:ss in verifyMessageTextView, with the request button disabled. When it
 * finishes, it re-enables the button and shows 00:00.
 */
package com.dormelor.pay.ui.activities

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityVerificationCodeBinding
import com.dormelor.pay.helpers.setHtmlText
import java.util.concurrent.TimeUnit

class VerificationCodeCountDownTimer(
    private val binding: ActivityVerificationCodeBinding,
    private val activity: VerificationCodeActivity,

    onMillisInFuture: Long) : CountDownTimer(onMillisInFuture, 1000) {
    override fun onFinish() {
        // The check on isFinishing keeps the timer from updating views while the activity is
        // closing.
        if (!activity.isFinishing) {
            binding.requestCodeButton.isEnabled = true
            binding.requestCodeButton.setTextColor(Color.parseColor("#2ed573"))
            binding.verifyMessageTextView.setHtmlText(activity.getString(R.string.wait_verify_text, "00:00"))
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // The minutes value drops whole hours and the seconds value drops whole minutes. For
        // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". A value of
        // 3725000 ms also gives "02:05", because the hour is dropped.
        val hms = java.lang.String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        )
        binding.verifyMessageTextView.visibility = View.VISIBLE
        binding.verifyMessageTextView.setHtmlText(activity.getString(R.string.wait_verify_text, hms))
        binding.requestCodeButton.isEnabled = false
        binding.requestCodeButton.setTextColor(Color.parseColor("#969696"))
    }
}
