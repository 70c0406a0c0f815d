/*
 * Lets the user pay for a package either through a Midtrans Snap payment (the automatic
 * verification checkbox) or by picking a bank account for manual transfer. Most view model calls
 * come back in two steps: the raw API response is observed and handed back to a view model
 * handler, and a second processed value is observed to drive the screen. On the automatic path a
 * Snap token starts the Midtrans payment, and a reported successful finish closes the screen with
 * result 250. On the manual path a successful package request reloads the owner profile, and that
 * reload opens the transaction detail screen. Observers are attached in viewDidLoad before the
 * intent is processed and the bank list is requested.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityPaymentMethodBinding
import com.weldelin.dabang.entities.MidtransSnapFinishEntity
import com.weldelin.dabang.helper.MidtransHelper
import com.weldelin.dabang.helper.ViewAnimator
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.models.PremiumTransactionDetailModel
import com.weldelin.dabang.ui.adapters.ListBankAdapter
import com.weldelin.dabang.viewModels.PaymentMethodViewModel
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
import kotlinx.android.synthetic.main.activity_payment_method.*

class PaymentMethodActivity : DabangActivity<ActivityPaymentMethodBinding, PaymentMethodViewModel>(PaymentMethodViewModel::class) {
    override val layoutResource = R.layout.activity_payment_method

    override val bindingVariable = 16

    private var listBankAdapter: ListBankAdapter? = null

    // Set only when a package request succeeds. Bank list loads and failed or canceled Midtrans
    // payments also reload the profile, and this flag stops those reloads from navigating away.
    private var isPackageRequested = false

    companion object {

        /**
         * The context is cast to Activity, so a non-Activity context throws ClassCastException.
         * The screen is started for result with request code 249. The success paths below set
         * result 250 before finishing.
         */
        fun startActivity(context: Context, packageId: String? = null, isNeedManualTransfer: Boolean = false, isFrom: String? = null) {
            val intent = Intent(context, PaymentMethodActivity::class.java)
            intent.putExtra("extra_package_id", packageId)
            intent.putExtra("extra_is_need_manual_transfer", isNeedManualTransfer)
            intent.putExtra("extra_is_from", isFrom)
            (context as Activity).startActivityForResult(intent, 249)
        }
    }

    // The expand call here runs after setupViews has already made the same call, so the bank
    // account list starts expanded with a drop-down arrow.
    override fun viewDidLoad() {
        binding.activity = this

        observeViewModel()

        viewModel.processIntent(intent)

        setupViews()

        viewModel.getListBank()

        toggleExpandImage(false, bankAccountView, manualExpandImageView)
    }

    private fun setupAutomaticVerification() {
        automaticVerificationCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checking the box clears any bank choice, which keeps the two methods exclusive.
                // A bankId of 0 is what onChooseMethod treats as no bank chosen.
                viewModel.bankId = 0
                listBankAdapter?.resetBankSelected()
                listBankAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupBankAdapter() {
        listBankAdapter = ListBankAdapter(this, ArrayList(), {})

        listBankAdapter?.setItemBankClickListener {
            // All rows are cleared first, so at most one bank shows as selected. bankId is set to
            // the clicked bank whatever its flag ends up as, and the checkbox is unchecked so the
            // automatic path is not taken.
            listBankAdapter?.resetBankSelected()
            viewModel.bankId = it.id
            it.isSelected= !(it.isSelected ?: false)
            automaticVerificationCheckBox.isChecked = false
            listBankAdapter?.notifyDataSetChanged()
        }

        bankAccountRecyclerView.adapter = listBankAdapter
    }

    private fun observeViewModel() {
        observeListBank()
        observePackageId()
        observeMidtransSnapToken()
        observeMidtransSnapFinish()
        observeOwnerProfile()
        observeRequestPackage()
        observeManualTransfer()
    }

    private fun observeManualTransfer() {
        viewModel.isNeedManualTransfer.observe(this, Observer {
            // Only an explicit false reacts here; null and true leave the sections as setupViews
            // left them. The call collapses the bank list and toggles the automatic checkbox
            // section.
            if (it == false) onExpandAutomaticVerification()
        })
    }

    private fun observeRequestPackage() {
        viewModel.requestPackageApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleRequestPackageApiResponse(it)
            }
        })

        viewModel.requestPackageResponse.observe(this, Observer {
            it?.let {
                // On success, navigation is not done here. The flag is raised and the profile is
                // reloaded, and observeOwnerProfile navigates once that profile arrives. On
                // failure the server message and proses field are shown together.
                if (it.isAction) {
                    isPackageRequested= true
                    viewModel.loadOwnerProfile()
                } else {
                    this.showToast("${it.message} ${it.proses}")
                }
            }
        })
    }

    private fun observeOwnerProfile() {
        viewModel.profileApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleOwnerProfileApiResponse(it)
            }
        })

        viewModel.profileResponse.observe(this, Observer {
            if (it != null && isPackageRequested) {
                navigateToPremiumTransactionDetail()
            }
        })
    }

    private fun navigateToPremiumTransactionDetail() {
        // An empty detail model is passed together with the membership of the latest loaded
        // profile. Result 250 is set so the caller sees the same success code as the Midtrans
        // path.
        startActivity(PremiumTransactionDetailActivity.onNewIntent(this, PremiumTransactionDetailModel(), viewModel.profileResponse.value?.membership))
        setResult(250)
        finish()
    }

    private fun observeMidtransSnapFinish() {
        viewModel.midtransSnapFinishApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleMidtransSnapFinishApiResponse(it)
            }
        })

        viewModel.midtransSnapFinishResponse.observe(this, Observer {
            // Only a status of exactly true closes the screen; false or null leaves the user on
            // this screen with no message.
            if (it?.isStatus == true) {
                this.showToast("Transaksi Berhasil")
                setResult(250)
                finish()
            }
        })
    }

    private fun observeMidtransSnapToken() {
        viewModel.midtransSnapTokenApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleMidtransSnapTokenApiResponse(it)
            }
        })

        viewModel.midtransSnapTokenResponse.observe(this, Observer {
            // A null response and a null or blank token both end up here, so the payment UI is
            // never opened without a usable token.
            if (it?.token.isNullOrBlank()) {
                this.showToast("Pembayaran tidak ditemukan")
            } else {
                it?.token?.let { token ->
                    startMidtransPayment(token)
                }
            }
        })
    }

    private fun startMidtransPayment(token: String) {
        MidtransHelper(this)
                .setup(TransactionFinishedCallback {
                    // A missing result, a cancellation or a missing response only reloads the
                    // profile. Because isPackageRequested stays false on this path, that reload
                    // does not navigate.
                    if (it == null || it.isTransactionCanceled) {
                        viewModel.loadOwnerProfile()
                    } else {
                        val response = it.response
                        if (response == null) {
                            viewModel.loadOwnerProfile()
                        } else {
                            // The field names do not line up one to one: paymentCode takes
                            // paymentCodeResponse, billKey takes paymentCode, and billerCode takes
                            // companyCode.
                            val entity = MidtransSnapFinishEntity(
                                orderId = response.orderId,
                                transactionId = response.transactionId,
                                paymentType = response.paymentType,
                                transactionStatus = response.transactionStatus,
                                paymentCode = response.paymentCodeResponse,
                                pdfUrl = response.pdfUrl,
                                billerCode = response.companyCode,
                                billKey = response.paymentCode,
                                grossAmount = response.grossAmount
                            )

                            viewModel.postMidtransSnapFinish(entity)
                        }
                    }
                })
                .startPayment(token)
    }

    private fun observePackageId() {
        viewModel.packageId.observe(this, Observer {
            // A null or empty package id shows a toast and leaves the screen through
            // onBackPressed.
            if (it.isNullOrEmpty()) {
                this.showToast("Package id not found")
                onBackPressed()
            }
        })
    }

    private fun observeListBank() {
        viewModel.listBankApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleListBankApiResponse(it)
            }
        })

        viewModel.listBankResponse.observe(this, Observer {
            if (it != null) {
                // Each non-null bank list also triggers a profile load. The adapter is cleared
                // before the new accounts are added, so a repeated response replaces the rows
                // instead of appending to them.
                viewModel.loadOwnerProfile()
                listBankAdapter?.clear()
                listBankAdapter?.addItems(it.bankAccounts)
            }
        })
    }

    private fun setupViews() {
        policyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_algae_green_right_arrow), null)
        policyNumber4TextView.text = String.format(getString(R.string.msg_4_premium_policy), remoteConfig.getString("dormelor_phone_number_premium_id"))
        toggleExpandImage(false, bankAccountView, manualExpandImageView)

        setupAutomaticVerification()
        setupBankAdapter()
    }

    fun onExpandPolicy() {
        // The current visibility is passed as isExpanded, so a visible policy view collapses and a
        // hidden one expands.
        toggleExpandText(policyView.visibility == View.VISIBLE, policyView, policyTextView)
        // The scroll is posted 110 ms later so it runs after the expand has started and can reach
        // the newly shown content.
        paymentMethodView.postDelayed({
            paymentMethodView.fullScroll(View.FOCUS_DOWN)
        }, 110)
    }

    fun onExpandManualVerification() {
        // Opening one section always collapses the other. The manual section itself toggles based
        // on its current visibility.
        toggleExpandImage(true, automaticVerificationCheckBox, automaticExpandImageView)
        toggleExpandImage(bankAccountView.visibility == View.VISIBLE, bankAccountView, manualExpandImageView)
    }

    fun onExpandAutomaticVerification() {
        toggleExpandImage(true, bankAccountView, manualExpandImageView)
        toggleExpandImage(automaticVerificationCheckBox.visibility == View.VISIBLE, automaticVerificationCheckBox, automaticExpandImageView)
    }

    fun onChooseMethod() {
        // The checkbox wins over a bank choice. A null bankId counts as 0, so with neither chosen
        // only a toast is shown.
        if (automaticVerificationCheckBox.isChecked) {
            viewModel.postMidtransSnapToken()
        } else if ((viewModel.bankId ?: 0) > 0) {
            viewModel.postRequestPackage()
        } else {
            this.showToast(getString(R.string.msg_checklist_to_midtrans))
        }
    }

    private fun toggleExpandText(isExpanded: Boolean, nextView: View, textView: TextView) {
        // True means the view is open now, so it collapses and shows a right arrow. False expands
        // it and shows a drop-down arrow.
        val arrow = if (isExpanded) {
            ViewAnimator.collapseNextView(nextView)
            R.drawable.ic_algae_green_right_arrow
        } else {
            ViewAnimator.expandNextView(nextView)
            R.drawable.ic_algae_green_drop_down
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0)
    }

    private fun toggleExpandImage(isExpanded: Boolean, nextView: View, imageView: ImageView) {
        // Same rule as toggleExpandText, but the arrow goes into an ImageView and uses the black
        // icons.
        val arrow = if (isExpanded) {
            ViewAnimator.collapseNextView(nextView)
            R.drawable.ic_black_right_arrow
        } else {
            ViewAnimator.expandNextView(nextView)
            R.drawable.ic_black_drop_down
        }
        imageView.setImageResource(arrow)
    }
}
