/*
 * Runs billing-search callbacks on SearchBillingActivity, chosen by the id fixed at construction.
 * Id 0 configures the search bar state and installs an id-1 instance as its search listener, so
 * each search string ends up in the view model's searchKey. Ids 2 and 3, and every other id, open
 * billing detail for a non-null Int and ignore null.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV
import com.weldelin.dabang.ui.activities.billing.SearchBillingActivity
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity

// id selects which of the activity's callbacks this instance runs
class SearchBillingLambda(private val receiver: SearchBillingActivity, private val id: Int) :
        Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // This cast targets a non-null type, so a null state throws here instead of being
                // skipped.
                p1 as SearchBarCV.State
                val data = p1
                data.strokeType = SearchBarCV.StrokeType.SHADOW
                data.hint = receiver.getString(R.string.title_search_billing_tenant_name)
                data.onSearchListener = SearchBillingLambda(receiver, 1)
            }
            1 -> {
                p1 as String?
                val data = p1
                // A null search string is written through to searchKey as null rather than being
                // ignored.
                receiver.viewModel.searchKey.value = data
            }
            2 -> {
                p1 as Int?
                p1?.let {
                    DetailBillingActivity.startActivity(receiver, it)
                }
            }
            3 -> {
                p1 as Int?
                p1?.let {
                    DetailBillingActivity.startActivity(receiver, it)
                }
            }
            else -> {
                p1 as Int?
                p1?.let {
                    DetailBillingActivity.startActivity(receiver, it)
                }
            }
        }
    }
}
