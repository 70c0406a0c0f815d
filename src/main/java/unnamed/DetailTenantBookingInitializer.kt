/*
 * Runs the setup for the tenant booking detail screen as a suspend block. It titles the toolbar,
 * hands the launching intent to the view model, then runs the activity's own setup steps and
 * blocks screenshots. The scope argument is not used, and every step works on state the activity
 * already holds.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityDetailTenantBookingBinding
import com.dormelor.pay.ui.activities.DetailTenantBookingActivity
import com.dormelor.pay.viewModels.AcceptBookingViewModel
import kotlinx.coroutines.CoroutineScope

class DetailTenantBookingInitializer(private val activity: DetailTenantBookingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val binding: ActivityDetailTenantBookingBinding = this.activity.binding
        binding.toolbarView.setTitle(this.activity.getString(R.string.title_profil_pemesan))
        val viewModel: AcceptBookingViewModel = this.activity.viewModel
        // The intent is asserted non-null with !!, so a missing intent throws NullPointerException
        // before any setup runs.
        val mIntent: Intent = this.activity.getIntent()!!
        // The intent is processed before any of the setup calls below, so they run after the view
        // model has received it.
        viewModel.processIntent(mIntent)
        this.activity.setupAdapter()
        this.activity.setupOnClickListener()
        this.activity.setRecyclerView()
        this.activity.setBindingView()
        this.activity.disableScreenShoot()
    }
}
