/*
 * Drives the screen that shares an add-tenant invite link through one class whose type picks its
 * role: 0 shows a sample message from the link model, 1 sets up the share button state, and any
 * other value handles the button click. The click handler is created by type 1, so the button must
 * be set up before a click can reach the share path. Every path fills the same link template with
 * the share domain and the link code. The click path also reports the share to the tracker and
 * then launches a plain-text share.
 */
package unnamed

import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.models.AddTenantLinkModel
import com.dormelor.pay.trackers.AddTenantTracker
import com.dormelor.pay.ui.fragments.AddTenantShareLinkFragment

class AddTenantShareLinkHandler(
    private val fragment: AddTenantShareLinkFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val ref = p1 as AddTenantLinkModel?
                val linkCode = ref?.code.toString()
                val templateString = fragment.getString(R.string.dormelor_add_tenant_link_template)
                val domainAndCode = CommonHelper.formatChecked(arrayOf(fragment.getShareDomain(), linkCode), 2, templateString, "format(...)")
                // Only the on-screen sample is wrapped in double quotes; the message shared on
                // click uses the unquoted text.
                val wrappedSample = CommonUtils.concatThreeStrings("\"", fragment.getString(R.string.msg_add_tenant_share_link_sample), "\"")
                val sampleText = CommonHelper.formatChecked(arrayOf(domainAndCode), 1, wrappedSample, "format(...)")
                val textSpanNative = SpannableString(sampleText)
                // The colored span covers only the link inside the message, e.g. a link found at
                // offset 10 with length 20 is colored from 10 to 30.
                val startSpan = textSpanNative.indexOf(domainAndCode)
                val spans = ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), com.weldelin.dabang.lib.core.ui.R.color.scienceBlue))
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the link is not colored.
                textSpanNative.setSpan(spans, startSpan, startSpan + domainAndCode.length, 33)
                fragment.binding.addTenantShareLinkTextSample.setText(textSpanNative)
            }
            1 -> {
                val ref = p1 as ButtonCV.State
                ref.buttonText = fragment.getString(R.string.action_share)
                ref.buttonSize = ButtonCV.ButtonSize.LARGE
                ref.buttonType = ButtonCV.ButtonType.PRIMARY
                // Stays unchanged when the fragment is detached from a context.
                fragment.getContext()?.let { ref.buttonWidth = it.dimen(R.dimen.dp_0) }
                ref.componentMargin = Rectangle(Spacing.x16)
                // The click goes to a handler of type 2, which lands in the else branch below.
                ref.onClickListener = AddTenantShareLinkHandler(fragment, 2)
            }
            else -> {
                val ref = p1 as View
                val domainAndCodeString = fragment.getString(R.string.dormelor_add_tenant_link_template)
                val shareDomain = fragment.getShareDomain()
                // The code is read from the view model at click time, not from the model that type
                // 0 rendered.
                val linkData = fragment.viewModel.addTenantLinkData.value
                val finalUrl = CommonHelper.formatChecked(arrayOf(shareDomain, linkData?.code), 2, domainAndCodeString, "format(...)")
                val mTrackerObj = AddTenantTracker
                val context = fragment.requireContext()
                val propertyName = fragment.viewModel.selectedKos.roomTitle
                val areaBudget = fragment.viewModel.selectedKos.areaSubdistrict
                val kosId = fragment.viewModel.selectedKos.id.toString()
                val areaCity = fragment.viewModel.selectedKos.areaCity
                mTrackerObj.trackShareLink(context, propertyName, areaBudget, kosId, areaCity, finalUrl)
                val finalFormat = fragment.getString(R.string.dormelor_add_tenant_link_template)
                val finalDomain = fragment.getShareDomain()
                val finalLinkData = fragment.viewModel.addTenantLinkData.value
                val finalLinkCheckedUrl = CommonHelper.formatChecked(arrayOf(finalDomain, finalLinkData?.code), 2, finalFormat, "format(...)")
                val sampleStr = fragment.getString(R.string.msg_add_tenant_share_link_sample)
                val message = CommonHelper.formatChecked(arrayOf(finalLinkCheckedUrl), 1, sampleStr, "format(...)")
                // The flag is set before the share activity starts, so it is already in place when
                // control leaves the fragment.
                fragment.viewModel.isAfterShareLink = true
                val intent = Intent()
                // This is an implicit send intent carrying plain text, with no chooser around it;
                // the system resolves the receiving app.
                intent.action = "android.intent.action.SEND"
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", message)
                fragment.startActivity(intent)
            }
        }
    }
}
