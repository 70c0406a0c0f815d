/*
 * Writes one observed value into the verification screen's bindings, and the kind fixed at
 * construction picks which view and which property it writes.
 */
package unnamed

import android.view.View
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.ChoiceVerifyActivity

// kind 0: loading, 1/2: SMS option state and text, 3/else: e-mail option state and text
class ChoiceVerifyBinder(private val activity: ChoiceVerifyActivity, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		val GONE = View.GONE
		when (kind) {
				0 -> {
					activity.binding.loadingView.run {
						// A null value throws here, because it is cast straight to Boolean, while
						// the other kinds skip null through the safe call.
						visibility = if (it as Boolean) android.view.View.VISIBLE else GONE
					}
		}1 -> {
		(it as Boolean?)?.run {
						activity.binding.smsRadioButton.run {
							isChecked = (it as Boolean)
						}
						Unit
					}
		}2 -> {
		(it as String?)?.let { str ->
						activity.binding.smsRadioButton.run {
							// The label is the resource text, a space, then the value, so "0812"
							// gives the msg_sms_to text followed by " 0812".
							text = activity.getString(R.string.msg_sms_to) + " " + str
						}
					}
		}3 -> {
		(it as Boolean?)?.run {
						activity.binding.emailRadioButton.run {
							isChecked = (it as Boolean)
						}
						Unit
					}
		}else -> {
		(it as String?)?.let { str ->
						activity.binding.emailRadioButton.run {
							text = activity.getString(R.string.msg_email_to) + " " + str
							// An empty address hides the e-mail option, while the SMS option's
							// visibility is never changed here.
							visibility = if (str.isNotEmpty()) android.view.View.VISIBLE else GONE
						}
					}
		}}
	}

}
