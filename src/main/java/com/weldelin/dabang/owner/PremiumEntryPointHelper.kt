/*
 * Decides where an owner's tap on the premium entry point leads, using flags read from the owner
 * profile LiveData, and shows a payment-confirmation modal that counts down to the invoice expiry.
 * Callers set the context, the view model and the profile first. setContext builds the modal title
 * and subtitle from whatever profile and invoice are present at that moment, and
 * refreshSubtitleText rebuilds the subtitle later. The countdown path parses the invoice expiry
 * into expirationDate inside formatExpiryDate, and startCountDown and calculateRemainingMillis
 * read that shared field. Every navigation method starts its screen with FLAG_ACTIVITY_NEW_TASK.
 */
package com.weldelin.dabang.owner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.PackageListActivity
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.convertFromHtml
import com.weldelin.dabang.helper.extensions.formatRupiahPrice
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.ui.activities.PremiumDashboardActivity
import com.weldelin.dabang.viewModels.PremiumViewModel
import com.weldelin.dabang.views.premium.PremiumModalCV
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.dialogs.BottomConfirmationV3Dialog
import org.jetbrains.anko.dimen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Holds mutable state: the context, the profile, the two sheets and the running timer, which stays
 * set until the modal is dismissed.
 */
class PremiumEntryPointHelper {

    companion object {
        const val MILLION_TEXT = "Juta"
        const val BILLION_TEXT = "Milyar"
        const val DEFAULT_COUNT_DOWN = "00 : 00 : 00"

        /**
         * abbreviateNumber keeps two leading digits for values in [FORMAT_TWO_DIGIT,
         * FORMAT_THREE_DIGIT) and three for any other value.
         */
        const val FORMAT_TWO_DIGIT = 10000000
        const val FORMAT_THREE_DIGIT = 100000000
        /**
         * formatBalancePrice uses the "Juta" suffix above FORMAT_MILLION and the "Milyar" suffix
         * above FORMAT_BILLION.
         */
        const val FORMAT_MILLION = 99000000
        const val FORMAT_BILLION = 990000000
        const val FORMAT_TIME = 0

        /**
         * Countdown parts at or below this value get a leading zero, so 7 shows as "07".
         */
        const val VALUE_TIME = 9
        /**
         * Milliseconds per second, used both as the timer tick interval and to cut times to whole
         * seconds.
         */
        const val VALUE_SECONDS = 1000L

        const val DEFAULT_TEXT_SIZE = 22

        const val OWNER_DASHBOARD = "Owner Dashboard"
    }

    /**
     * showPaymentConfirmationBottomSheet casts this to FragmentActivity and openInvoice casts it
     * to Activity, so those paths need an activity context.
     */
    internal var context: Context? = null
    internal var premiumViewModel: PremiumViewModel? = null

    private var countDownTimer: CountDownTimer? = null
    private var expirationDate: Date? = null

    var propertyActiveBottomSheet: BottomConfirmationV3Dialog? = null
    var paymentConfirmationBottomSheet: PremiumModalCV? = null
    /**
     * Every routing decision reads the current value here, and setProfileResponse swaps the whole
     * LiveData.
     */
    internal var profileResponse = MutableLiveData<OwnerProfileResponse>()

    private val calendarFormat = SimpleDateFormat("EEEE, dd MMM yyyy, HH:mm", DateHelper.defaultLocale)
    /**
     * Parses the invoice expiry string, and calendarFormat renders the parsed date for display.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateHelper.defaultLocale)

    private var subtitleText = MutableLiveData<String>()
    private var titleText = MutableLiveData<String>()

    /**
     * The subtitle is built from the profile and invoice present at this moment, so it stays stale
     * until refreshSubtitleText is called.
     */
    fun setContext(context: Context?) {
        this.context = context

        setSubtitleText(buildSubtitleText())
        setTitleText(this.context?.getString(R.string.msg_please_payment_confirmation))
    }

    fun setProfileResponse(ownerProfileResponse: MutableLiveData<OwnerProfileResponse>) {
        this.profileResponse = ownerProfileResponse
    }

    fun setPremiumViewModel(premiumViewModel: PremiumViewModel) {
        this.premiumViewModel = premiumViewModel
    }

    fun setSubtitleText(text: String) {
        this.subtitleText.value = text
    }

    fun setTitleText(text: String?) {
        this.titleText.value = text
    }

    /**
     * Checks run in order and the first match wins. With no active property, the add-property
     * dialog is shown even when premium has expired. An expired owner with a pending confirmation
     * triggers an invoice load. An expired owner without one goes to the package list, and
     * everyone else goes to the dashboard.
     */
    fun openPremiumEntryPoint(){
        when {
            !hasActiveProperty() -> {
                showPropertyActiveDialog()
            }

            isPremiumInvoiceConfirmation() -> {
                premiumViewModel?.loadPremiumInvoice()
            }

            isPremiumExpired() -> {
                openPackageList()
            }

            else -> openPremiumDashboard()
        }
    }

    /**
     * A hanging purchase takes priority. Otherwise owners with no pending package confirmation go
     * to the package list, and the rest go to the dashboard.
     */
    fun checkPaymentConfirmationBottomSheet(){
        when {
            premiumViewModel?.isHangingPurchase == true -> {
                showPaymentConfirmationBottomSheet()
            }
            !isPackagePaymentConfirmation() -> {
                openPackageList()
            }

            else -> openPremiumDashboard()
        }
    }

    fun showPaymentConfirmationBottomSheet()  {
        // The cast throws if the context is null or is not a FragmentActivity.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        this.paymentConfirmationBottomSheet = PremiumModalCV.create {
            titleTime = "${context?.getString(R.string.title_finish_payment)}:"
            subtitleTime = buildCountdownText()
        }

        // startCountDown reads expirationDate, which only formatExpiryDate sets, reached here
        // through buildCountdownText in the create block.
        startCountDown()
        setupPaymentConfirmationBottomSheet()
        this.paymentConfirmationBottomSheet?.showNow(fragmentManager, "")
    }

    /**
     * Joins the expiry text, two spaces and the timer, then resizes only the timer part. The span
     * runs from the first occurrence of the timer text to the end.
     */
    private fun buildCountdownText(timer: String = DEFAULT_COUNT_DOWN): SpannableStringBuilder {
        val time = formatExpiryDate() + "  " + timer
        val builder = SpannableStringBuilder(time)
        // Uses the 15sp dimension in pixels, and falls back to 22dp when there is no context.
        val textSizeInPixels = context?.dimen(R.dimen.dabang_15sp)
            ?: dp(DEFAULT_TEXT_SIZE)

        val sizeSpan =
            AbsoluteSizeSpan(textSizeInPixels)
        builder.setSpan(
            sizeSpan,
            builder.indexOf(timer),
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    fun isPremiumBalanceUnderLine() = isPremiumExpired()

    /**
     * Confirmation outranks the buy-package label, and the formatted balance shows only when
     * premium has not expired.
     */
    fun getTitlePremiumBalance(): String {
        var titleBalance = ""
        when {
            isPremiumInvoiceConfirmation() -> {
                titleBalance = context?.getString(R.string.title_confirmation) ?: ""
            }

            isPremiumExpired() -> {
                titleBalance = context?.getString(R.string.title_buy_package) ?: ""
            }

            else -> {
                titleBalance = formatBalancePrice()
            }
        }

        return titleBalance
    }
    private fun formatExpiryDate(): String {
        return try {
            // A missing expiry becomes "", which parse rejects. The catch then returns "-", and
            // expirationDate keeps its previous value because the assignment never happened.
            val expiredDate = premiumViewModel?.premiumInvoiceResponse?.value?.invoice?.expiredDate ?: ""
            expirationDate = apiDateFormat.parse(expiredDate)
            calendarFormat.format(expirationDate ?: Date())
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * The left button sends the owner to change the package or the balance. The right button opens
     * the invoice. Dismissing cancels the timer through resetPaymentConfirmation.
     */
    private fun setupPaymentConfirmationBottomSheet() {
        paymentConfirmationBottomSheet?.bind(
            DefaultModalCV.State().apply {
                title = titleText.value
                // The subtitle resource may contain HTML markup, so it is converted before
                // display.
                subtitle = convertFromHtml(subtitleText.value ?: "")
                leftButtonText = resolveChangeButtonText()
                rightButtonText = context?.getString(R.string.owner_title_payment_verification)
                leftButtonOnClickListener = {
                    checkPaymentConfirmation()
                    paymentConfirmationBottomSheet?.dismiss()
                }
                rightButtonOnClickListener = {
                    openInvoice()
                    paymentConfirmationBottomSheet?.dismiss()
                }
                isButtonAlignmentVertical = true
                buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                onDismissListener = {
                    resetPaymentConfirmation()
                }
            }
        )
    }

    fun checkPaymentConfirmation() {
        if (isPackagePaymentConfirmation()) {
            openPackageList()
        } else {
            openBalanceForm()
        }
    }

    /**
     * The trailing elvis covers both branches, giving "" when there is no context.
     */
    private fun resolveChangeButtonText(): String {
        return if (isPackagePaymentConfirmation()) {
            context?.getString(R.string.title_change_package)
        } else {
            context?.getString(R.string.title_change_balance)
        } ?: ""
    }

    /**
     * Nothing starts when the expiry has passed or was never parsed, because a null expiry counts
     * as 0 and yields a negative value. Each tick rebuilds the whole subtitle span.
     */
    private fun startCountDown() {
        if (calculateRemainingMillis() > 0L) {
            countDownTimer = object : CountDownTimer(calculateRemainingMillis(), VALUE_SECONDS) {
                override fun onTick(millisUntilFinished: Long) {
                    // Split the remaining time into hours, minutes and seconds.
                    val hours =  TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    // For 3,723,000 ms this gives 1 hour, 62 − 60 = 2 minutes, and 3723 − 3720 = 3
                    // seconds, which displays as "01 : 02 : 03".
                    val minutes =  TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished))

                    val seconds =  TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

                    val formatHour = if (hours <= VALUE_TIME) "0$hours" else hours.toString()
                    val formatMinute = if (minutes <= VALUE_TIME) "0$minutes" else minutes.toString()
                    val formatSecond = if (seconds <= VALUE_TIME) "0$seconds" else seconds.toString()

                    paymentConfirmationBottomSheet?.subtitleTime = buildCountdownText("$formatHour : $formatMinute : $formatSecond")
                }

                // When the timer reaches zero the modal closes by itself.
                override fun onFinish() {
                    paymentConfirmationBottomSheet?.dismiss()
                }
            }
            countDownTimer?.start()
        }
    }
    /**
     * Both instants are cut to whole seconds before subtracting. For example, now 1,000,900 ms and
     * expiry 1,005,100 ms become 1000 and 1005, giving 5000 ms, so the result is always a multiple
     * of 1000.
     */
    private fun calculateRemainingMillis(): Long {
        val secondsInMilli: Long = VALUE_SECONDS
        val longDateNow = System.currentTimeMillis() / VALUE_SECONDS
        val longExpired = (expirationDate?.time ?: 0L) / VALUE_SECONDS

        return (longExpired - longDateNow) * secondsInMilli
    }

    /**
     * Drops the sheet reference so the next show builds a fresh modal and timer.
     */
    private fun resetPaymentConfirmation() {
        countDownTimer?.cancel()
        countDownTimer = null
        paymentConfirmationBottomSheet = null
    }
    private fun openInvoice() {
        InvoiceActivity.startActivity(context as Activity, premiumViewModel?.invoiceUrl)
    }

    private fun buildSubtitleText(): String {
        // Prefers the membership package name from the profile and falls back to the package named
        // on the loaded invoice.
        val subtitleTitle = profileResponse.value?.membership?.packageName
            ?: premiumViewModel?.premiumInvoiceResponse?.value?.invoice?.detailPackage?.name

        return context?.getString(R.string.title_premium_payment_confirmation, subtitleTitle) ?: ""
    }

    private fun openPremiumDashboard() {
        context?.let {
            // The flag is assigned, not combined. It lets the start work when the context is not
            // an Activity.
            context?.startActivity(PremiumDashboardActivity.onNewIntent(it).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private fun openPackageList() {
        context?.let {
            // Passes the current membership and marks the owner dashboard as the source page.
            context?.startActivity(PackageListActivity.onNewIntent(it, profileResponse.value?.membership, pageSource = OWNER_DASHBOARD).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private fun openBalanceForm() {
        context?.let {
            // The calling context's class name is passed as the source screen.
            context?.startActivity(PremiumBalanceFormActivity.onNewIntent(it, it.javaClass.simpleName).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    /**
     * Confirm opens the add-property form. Cancel does nothing beyond whatever the dialog does on
     * its own.
     */
    private fun showPropertyActiveDialog() {
        context?.let {
            propertyActiveBottomSheet = BottomConfirmationV3Dialog(
                it,
                context?.getString(R.string.title_property_active),
                context?.getString(R.string.msg_property_active),
                context?.getString(R.string.action_add_property),
                context?.getString(R.string.action_later),
                object : ConfirmationListener {
                    override fun onConfirm() {
                        openAddProperty()
                    }

                    override fun onCancel() {}
                }
            )
            propertyActiveBottomSheet?.showContentImageView(Illustration.KOS_NOT_FOUND.asset)
            propertyActiveBottomSheet?.setColorCancelButton(ColorPalette.TUNDORA)
            propertyActiveBottomSheet?.setBackgroundCancelButton(R.drawable.bg_white_with_border_gray)
            propertyActiveBottomSheet?.show()
        }
    }

    private fun openAddProperty() {
        context?.let {
            context?.startActivity(Intent(context, FormKostV2Activity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private fun isPremiumInvoiceConfirmation(): Boolean {
        // Both conditions must hold: an active membership awaiting payment does not count.
        return isPremiumExpired() && isPackagePaymentConfirmation()
    }

    fun isPackagePaymentConfirmation(): Boolean {
        // True when the membership awaits payment confirmation or is waiting for verification. A
        // missing profile or membership gives false.
        return profileResponse.value?.membership?.isMembershipConfirmationPayment ==  true ||  profileResponse.value?.membership?.isMembershipWaitingVerification == true
    }

    /**
     * Reads the balance from membership.views. For example, 250,000,000 exceeds FORMAT_MILLION but
     * not FORMAT_BILLION, keeps the three digits "250", and shows "Rp250 Juta".
     */
    private fun formatBalancePrice(): String {
        val balanceValue = profileResponse.value?.membership?.views ?: 0
        val isMillionFormat = balanceValue > FORMAT_MILLION
        val isBillionFormat = balanceValue > FORMAT_BILLION

        return if (isMillionFormat && !isBillionFormat) {
            "Rp${abbreviateNumber(balanceValue)} $MILLION_TEXT"
        } else if (isBillionFormat) {
            "Rp${abbreviateNumber(balanceValue)} $BILLION_TEXT"
        } else {
            // At or below FORMAT_MILLION the display comes from viewsRp, not from balanceValue.
            formatRupiahPrice(profileResponse.value?.membership?.viewsRp)
        }
    }

    /**
     * Values from 10,000,000 up to but not including 100,000,000 keep two leading digits. For example,
     * 99,500,000 becomes "99". Any other value keeps three.
     */
    private fun abbreviateNumber(number: Int): String {
        return if (number >= FORMAT_TWO_DIGIT && number < FORMAT_THREE_DIGIT) {
            number.toString().substring(0, 2)
        } else {
            number.toString().substring(0, 3)
        }
    }


    /**
     * A missing profile counts as not expired.
     */
    private fun isPremiumExpired() = profileResponse.value?.isPremiumExpired ?: false

    /**
     * A missing profile counts as having no active property, so openPremiumEntryPoint shows the
     * add-property dialog.
     */
    private fun hasActiveProperty() = (profileResponse.value?.isPropertyActive ?: false)

    /**
     * Meant for after the profile or invoice arrives. The title is not rebuilt here.
     */
    fun refreshSubtitleText() {
        setSubtitleText(buildSubtitleText())
    }
}
