/*
 * Routes values from the form's observed streams to activity or view-model actions, with one
 * observer instance per stream chosen by caseIndex. Each index casts the value to its own type, so
 * an instance must only observe a stream of that type or the cast throws. Response cases hand off
 * to view-model handlers, while the review, termination and bank-list cases change the form's
 * views directly. The bank flow is chained: a bank-list response builds the deposit section, and a
 * deposit post response leads to posting the tenant's contract finish.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.PostTerminateContractEntity
import com.weldelin.dabang.core.utils.addRedStarText
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.networks.responses.BankListDepositResponse
import com.weldelin.dabang.networks.responses.PostBankDepositResponse
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.views.GeneralPopupWithButtonDialogCV

/**
 * caseIndex picks the branch in onChanged; indices 0 to 8 have their own branches and any other
 * value falls to the deposit response branch.
 */
class FormFinishedContractObserver(private val activity: FormFinishedContractActivity, private val caseIndex: Int) :
  Observer<Any?> {
  override fun onChanged(value: Any?) {
    when(caseIndex) {
      // The cast is to a non-null Boolean, so a null value throws here.
      0 -> activity.binding.loadingView.isVisible = value as Boolean
      // A null date is ignored, leaving the field's current text.
      1 -> (value as String?)?.let {
        activity.binding.dateCheckoutEditText.setText(it)
      }
      2 -> (value as ApiResponse?)?.let {
        activity.viewModel.handlePostResponse(activity, it)
      }
      3 -> (value as ApiResponse?)?.let {
        activity.viewModel.also { viewModel ->
          viewModel.handleKosReviewResponse(it)

          activity.binding.apply {
            titleGiveReview.visible()
            titleGiveReview.apply { text = activity.getString(R.string.msg_give_reason_checkout_mandatory) }.addRedStarText()

            // A null rating also passes this check, since null is not equal to 0f, but the bind
            // block below then skips the lambda.
            if(viewModel.userReview != 0f && viewModel.isReviewHasContent){
              showReviewCardView.visible()
              showReviewCardView.bind {
                viewModel.userReview?.let { it1 ->
                  FormFinishedContractUiLambda(activity, 6).invoke(this)
                }
              }

              // Only one of the two review cards stays visible and bound at a time.
              giveReviewCardView.gone()
              giveReviewCardView.unbind()
            } else {
              giveReviewCardView.visible()
              giveReviewCardView.bind { }
              giveReviewCardView.setOnClickListener {
                FormFinishedContractUiLambda(activity, 7).invoke(it)
              }

              showReviewCardView.gone()
              showReviewCardView.unbind()
            }

            // Set after either branch, so validation is triggered each time a review response
            // arrives.
            viewModel.triggerValidation.value = true
          }
        }
      }
      // The entity is only read for tenants; other users get the result even without it
      4 -> (value as PostTerminateContractEntity?).let {
        // isTenantUser is nullable; only an explicit true takes the popup path, and false or null
        // return a result instead.
        if (activity.viewModel.isTenantUser.value == true) {
          // The in-progress flag is cleared before the popup is shown.
          activity.isFormInProgress = false
          GeneralPopupWithButtonDialogCV().apply {
            visible(this@FormFinishedContractObserver.activity.supportFragmentManager)
            setPopupIllustration(Illustration.NEED_HELP)
            setTexts(
              it!!.title.toString(),
              it.description.toString(),
              if (this@FormFinishedContractObserver.activity.viewModel.groupChannelUrl.isNullOrEmpty()) this@FormFinishedContractObserver.activity.getString(R.string.message_tenant_finish_contract_no_chat) else this@FormFinishedContractObserver.activity.getString(R.string.message_tenant_finish_contract_to_chat)
            )
            setCTA {
              this@FormFinishedContractObserver.activity.handleAction1ClickListener()
            }
            // Turns off cancelling, leaving the CTA as the popup's action.
            setCancelable(false)
          }
        } else Intent().let { intent ->
          intent.putExtra(
            "extra_succesful_contract_termination_msg",
            activity.viewModel.successfulValidationMessage
          )
          // Non-tenant users get RESULT_OK with the success message, then the screen closes.
          activity.setResult(Activity.RESULT_OK, intent)
          activity.finish()
        }
      }
      5 -> (value as ApiResponse?)?.let {
        activity.viewModel.handleResponse(it)
      }
      6 -> (value as com.weldelin.dabang.lib.core.network.v3.ApiResponse?)?.let {
        activity.viewModel.handleResponseGetBankListDeposit(it)
      }
      7 -> (value as BankListDepositResponse?)?.let {
        val dataList = arrayListOf<DropdownItem>()
        it.banks?.forEach { bankModel ->
          val dropdownItem = DropdownItem()
          // A null id falls back through or0; for example an id of 5 becomes 5L.
          dropdownItem.id = bankModel.id?.toLong().or0()
          dropdownItem.text = bankModel.bankName.toString()
          dataList.add(dropdownItem)
        }
        activity.binding.apply {
          dividerDepositView.bind { }
          dividerDepositView.visible()
          titleDepositView.apply { text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.deposit_refund_account) }.addRedStarText()
          titleDepositView.visible()
          depositAlertCV.bind {
            FormFinishedContractUiLambda(activity, 10).invoke(this)
          }
          depositAlertCV.visible()
          // The dropdown gets an empty list when banks is null or empty.
          activity.setBankDropdown(dataList)
          bankAccountNumberInputView.bind {
            FormFinishedContractUiLambda(activity, 11).invoke(this)
          }
          bankAccountNumberInputView.visible()
          bankAccountNameInputView.bind {
            FormFinishedContractUiLambda(activity, 12).invoke(this)
          }
          bankAccountNameInputView.visible()
        }
      }
      8 -> (value as com.weldelin.dabang.lib.core.network.v3.ApiResponse?)?.let {
        activity.viewModel.handleResponseSuccessPostBankDeposit(it)
      }
      else -> (value as PostBankDepositResponse?)?.let {
        // The deposit response's content is not read; its arrival alone triggers the tenant's
        // contract finish post.
        activity.viewModel.postFinishContractByTenant(activity)
      }
    }
  }
}
