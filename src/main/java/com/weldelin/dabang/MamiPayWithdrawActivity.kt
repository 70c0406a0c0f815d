/*
 * Runs a two-step withdrawal screen whose mode comes from the "tag" extra. In form mode the user
 * types an amount and the primary bank account is picked from a list. Submitting relaunches this
 * same activity in confirmation mode, passing the amount and the bank. The confirmation screen
 * shows the amount plus the admin fee, then hands a WithdrawEntity to PinMamiPayActivity and
 * finishes. Bank data arrives as EventBus events after MamiPayController requests, and these
 * events update the bankAccounts list shared with the adapter and the primaryBank field that
 * submission reads.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.weldelin.dabang.adapters.MyBankAccountAdapter
import com.weldelin.dabang.controllers.MamiPayController
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.entities.WithdrawEntity
import com.weldelin.dabang.helper.LogHelper
import com.weldelin.dabang.helper.PriceTextWatcher
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.helper.extensions.formatPrice
import com.weldelin.dabang.helper.extensions.convertFromHtml
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.MamiPayBankResponse
import com.weldelin.template.activities.GITActivity

import kotlinx.android.synthetic.main.activity_mamipay_withdraw.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MamiPayWithdrawActivity : GITActivity() {
    private var controller: MamiPayController? = null
    private var bankAccountAdapter: MyBankAccountAdapter? = null
    private val bankAccounts: MutableList<BankAccountEntity> = ArrayList()
    /**
     * Id of the account last sent to setPrimaryBank; the 335 response marks only this account as
     * selected and primary.
     */
    private var primaryBankId: Int? = null
    /**
     * Filled only in confirmation mode, from the COUNT_WITHDRAW extra.
     */
    private var withdrawAmount: Long? = null
    /**
     * Flat fee added to the amount on the confirmation screen, e.g. 50000 + 2000 shows a total of
     * 52000.
     */
    private var adminFee: Int = 2000
    /**
     * Account the withdrawal goes to: the first primary account from the list in form mode, or the
     * BANK_SELECTED extra in confirmation mode.
     */
    private var primaryBank: BankAccountEntity? = null

    override fun getLayoutResource(): Int = R.layout.activity_mamipay_withdraw

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        setupClickListeners()
        setupViews()
    }

    private fun setupClickListeners() {
        addBankWithdrawTextView.setOnClickListener { CreateBankAccountActivity.startActivity(this) }

        backMamiPayImageView.setOnClickListener { onBackPressed() }

        withdrawTextView.setOnClickListener {
                submitWithdraw()
            }
    }

    private fun setupViews() {
        controller = MamiPayController(app)
        // The value read here is discarded; the list itself is filled later by
        // onEvent(MamiPayBankResponse), which also hides the loading view shown below.
        controller?.dataUserBank
        bankAccountAdapter = MyBankAccountAdapter(this, bankAccounts)
        myBankRecyclerView.adapter = bankAccountAdapter
        loadingView.visibility = View.VISIBLE
        // Each edit first clears the error flag, then validates again, so a fixed amount is no
        // longer blocked by an old error.
        withdrawCountEditText.addTextChangedListener(
            PriceTextWatcher(withdrawCountEditText, "#,###", object : EventListener<String> {
                override fun onEvent(value: String?) {
                    withdrawCountTextInputLayout.isErrorEnabled = false
                    if (null != value && value.isNotEmpty()) {
                        validateAmount()
                    } else {
                        withdrawCountTextInputLayout.error = getString(R.string.title_nominal_cant_empty)
                    }
                }
            }))
        // If the tag matches neither constant, both views stay gone.
        formWithdrawView.visibility = if (isFormWithdraw()) View.VISIBLE else View.GONE
        confirmationWithdrawView.visibility = if (isConfirmation()) View.VISIBLE else View.GONE
        dashLineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        updateTitle()
        //TITLE SALDO
        run {
            // Greets the user by the first space-separated word of the session name.
            titleSaldoTextView.text = getString(R.string.title_saldo_username, app.sessionManager.nameUser.split(" ")[0])
            valueSaldoTextView.text = "Rp " + formatPrice(app.sessionManager.saldoUserMamiPay)
        }
    }

    private fun updateTitle() {
        // Any tag other than FORM_WITHDRAW_TAG takes the confirmation branch, which also restyles
        // the button and binds the intent data.
        if (isFormWithdraw()) {
            titleMamiPayTextView.text = getString(R.string.title_withdraw)
        } else {
            titleMamiPayTextView.text = getString(R.string.title_confirmation_withdraw)
            withdrawTextView.setBackgroundColor(getColorFromAttr(R.attr.mainOneColor))
            withdrawTextView.text =  getString(R.string.title_withdraw)
            statusWithdrawTextView.text = convertFromHtml(getString(R.string.title_agree_term_services))
            bindConfirmationData()
        }
    }


    private fun validateAmount() {
        // Strips the "." grouping left by PriceTextWatcher, e.g. "50.000" becomes 50000.
        val amount = withdrawCountEditText.text.toString().replace(".", "").toLong()
        if (amount <10_000) {
            // Setting an error also turns on isErrorEnabled, and submitWithdraw reads that flag to
            // refuse submission.
            withdrawCountTextInputLayout.error = getString(R.string.title_min_saldo)
            setWithdrawEnabled(false)
        } else {
            val currentSld = app.sessionManager.saldoUserMamiPay
            if (currentSld < amount) {
                withdrawCountTextInputLayout.error = getString(R.string.title_max_saldo)
                setWithdrawEnabled(false)
            }
        }
        if (null != primaryBank) {
            setWithdrawEnabled(true)
        }
    }

    /**
     * Greys out and disables the button, or restores the theme colour and makes it clickable.
     */
    private fun setWithdrawEnabled(enable: Boolean) {
        if (enable) {
            withdrawTextView.setBackgroundColor(getColorFromAttr(R.attr.mainOneColor))
            withdrawTextView.isClickable = true
        } else {
            withdrawTextView.setBackgroundResource(R.drawable.bg_brown_grey_round_3)
            withdrawTextView.isClickable = false
        }
    }

    private fun isConfirmation(): Boolean {
        return intent.getIntExtra("tag", TAG_DEFAULT) ==
                CONFIRMATION_WITHDRAW_TAG
    }

    private fun isFormWithdraw(): Boolean {
        return intent.getIntExtra("tag", TAG_DEFAULT) ==
                FORM_WITHDRAW_TAG
    }


    private fun bindConfirmationData() {
        // A missing extra yields -1.
        this.withdrawAmount = intent.getLongExtra(COUNT_WITHDRAW, -1L)
        this.primaryBank = intent.getParcelableExtra(BANK_SELECTED)
        withdrawPriceTextView.text = "Rp " + formatPrice(this.withdrawAmount as Long)
        priceAdminTextView.text = "Rp " + formatPrice(adminFee.toLong())
        val total = this.withdrawAmount?.plus(adminFee)
        LogHelper.log("total $total")
        withdrawTotalTextView.text = "Rp " + formatPrice(total as Long)
        menuImageView.setImageResource(R.drawable.ic_white_round_cheklist)
        nameBankTextView.text = this.primaryBank?.name
        accountBankTextView.text = "${this.primaryBank?.bankNumber} / ${this.primaryBank?.bank}"
    }

    /**
     * In confirmation mode, builds the request for the PIN screen and closes this screen. In form
     * mode, it passes the cleaned amount and primaryBank to a confirmation instance, but only when
     * the text is non-empty, no error is shown and a bank is known.
     */
    private fun submitWithdraw() {
        if (isConfirmation()) {
            var request = WithdrawEntity((withdrawAmount ?: 0L).toString(), bankAccount = primaryBank?.id.toString())
            PinMamiPayActivity.startActivityWithdraw(this,
                PinMamiPayActivity.WITHDRAW_INPUT_PIN_TAG,
                request
            )
            finish()
        } else {
            val amount: String = withdrawCountEditText.text.toString()
            if (amount.isNotEmpty() && !withdrawCountTextInputLayout.isErrorEnabled && null != this.primaryBank)  {
                startActivityConfirmation(this, amount.replace(".", "").toLong(), this.primaryBank)
            } else {
                // Only the empty case gets a message here, because the other failures already show
                // their error from validateAmount.
                if (withdrawCountEditText.text.toString().isEmpty()) {
                    withdrawCountTextInputLayout.error = getString(R.string.title_nominal_cant_empty)
                }
            }
        }
    }


    /**
     * Handles bank responses by request code: 331 replaces the whole list, and 335 sets the
     * selected and primary flags from primaryBankId. A failed status shows a connection toast, and
     * every call ends by hiding the loading view.
     */
    @Subscribe
    fun onEvent(data: MamiPayBankResponse?) {
        if (null != data && data.requestCode == 331) {
            if (data.isStatus) {
                bankAccounts.clear()
                bankAccounts.addAll(data.data ?: ArrayList<BankAccountEntity>())
                bankAccountAdapter?.notifyDataSetChanged()
            } else {
                showToast(this, getString(R.string.connection_failed))
            }
        } else if (null != data && data.requestCode == 335) {
            if (data.isStatus) {
                showToast(this, data.meta?.message ?: getString(R.string.title_success_deleted_account_bank))
                // Marks exactly the account whose id equals primaryBankId and clears the flags on
                // all the others.
                for (i in 0 until bankAccounts.size) {
                    bankAccounts[i].isSelected = bankAccounts[i].id == primaryBankId
                    bankAccounts[i].primary = bankAccounts[i].id == primaryBankId
                }
                bankAccountAdapter?.notifyDataSetChanged()
            } else {
                showToast(this, getString(R.string.connection_failed))
            }
        }
        loadingView.visibility = View.GONE
        // The add-account link stays visible only while fewer than three accounts are listed, e.g.
        // 2 shows it and 3 hides it.
        addBankWithdrawTextView.visibility = if ((bankAccountAdapter?.itemCount ?: 0) < 3) View.VISIBLE else View.GONE

        //AUTO SELECT BANK PRIMARY FROM LIST
        setPrimaryBankFromList()
    }


    /**
     * Takes the first account flagged primary, if there is one, and enables the button; with no
     * primary account, primaryBank keeps its previous value.
     */
    private fun setPrimaryBankFromList() {
        for (i in 0 until bankAccounts.size) {
            if (bankAccounts[i].primary == true) {
                setWithdrawEnabled(true)
                this.primaryBank = bankAccounts[i]
                break
            }
        }
    }

    @Subscribe
    fun onEvent(data: BankAccountEntity) {
        loadingView.visibility = View.VISIBLE
        primaryBankId = data.id
        LogHelper.log("${data.id}")
        controller?.setPrimaryBank(data.id ?: 0)

    }

    @Subscribe
    override fun onEvent(isExit: Bundle?) {
        if (null != isExit && isExit.getBoolean("is_exit", false)) {
            finish()
        }
    }


    override fun onPause() {
        super.onPause()
        // The check stops a second registration on later pauses, and onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any RESULT_OK, whatever the request code, reloads the bank list with loading shown.
        when (resultCode) {
            Activity.RESULT_OK -> {
                loadingView.visibility = View.VISIBLE
                controller?.dataUserBank
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    companion object {

        /**
         * Values stored under "tag" to choose the mode; COUNT_WITHDRAW and BANK_SELECTED are the
         * extra keys read by bindConfirmationData.
         */
        var FORM_WITHDRAW_TAG = 0
        var CONFIRMATION_WITHDRAW_TAG = 1
        var COUNT_WITHDRAW = "count"
        var BANK_SELECTED = "bank"

        fun startActivity(activity: Activity, tag: Int) {
            val intent = Intent(activity, MamiPayWithdrawActivity::class.java)
            intent.putExtra("tag", tag)
            // Request code 0, so a RESULT_OK from the launched screen makes the caller reload its
            // banks in onActivityResult.
            activity.startActivityForResult(intent, 0)
        }

        /**
         * Opens the confirmation mode; the bank travels as a parcelable extra and is read back
         * with getParcelableExtra.
         */
        fun startActivityConfirmation(activity: Activity, countWithdraw: Long, bankAccountPrimaryEntity: BankAccountEntity?) {
            val intent = Intent(activity, MamiPayWithdrawActivity::class.java)
            intent.putExtra("tag", CONFIRMATION_WITHDRAW_TAG)
            intent.putExtra(COUNT_WITHDRAW, countWithdraw)
            intent.putExtra(BANK_SELECTED, bankAccountPrimaryEntity)
            activity.startActivityForResult(intent, 0)
        }


    }
}
