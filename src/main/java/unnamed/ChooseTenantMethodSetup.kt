package unnamed

import com.dormelor.pay.ui.fragments.ChooseAddTenantMethodFragment

// Sets up the add-tenant option clicks and resets the current page
fun chooseTenantMethodSetup(fragment: ChooseAddTenantMethodFragment) {
    // The second argument tells the two cards apart, and afterwards the page index is reset to 0.
    fragment.binding.cardOptionFillByTenant.setOnClickListener(TenantMethodClickListener(fragment, 0))
    fragment.binding.cardOptionFillByOwner.setOnClickListener(TenantMethodClickListener(fragment, 1))
    fragment.viewModel.currentPage.value = 0
}
