/*
 * Click listener for the add-tenant method choice. Id 0 moves the fragment to its next step, and
 * any other id opens the add-tenant web view.
 */
package unnamed;

import android.view.View;

import com.dormelor.pay.ui.fragments.ChooseAddTenantMethodFragment;

public final class TenantMethodClickListener implements View.OnClickListener {
    public final ChooseAddTenantMethodFragment fragment;
    public final int id;

    public TenantMethodClickListener(ChooseAddTenantMethodFragment chooseAddTenantMethodFragment, int i) {
        this.id = i;
        this.fragment = chooseAddTenantMethodFragment;
    }

    @Override
    public final void onClick(View view) {
        ChooseAddTenantMethodFragment target;
        switch (this.id) {
            case 0:
                target = this.fragment;
                target.toNextStep();
                return;
            // Every non-zero id lands here, so adding a third action needs its own case above this
            // branch.
            default:
                target = this.fragment;
                target.toAddTenantWebView();
                return;
        }
    }
}
