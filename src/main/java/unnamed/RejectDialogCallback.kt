package unnamed

import com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity

/**
 * Written from its caller (ContractSubmissionDetailBinder 1): the reject dialog's confirm action;
 * type 0 rejects the submission that the detail screen shows.
 */
class RejectDialogCallback(
    private val activity: TenantContractSubmissionDetailActivity,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.viewModel.rejectRegistration()
        }
    }
}
