package com.dormelor.pay.ui.activities

import androidx.fragment.app.Fragment

/**
 * Named only by AddTenantSequencesActivity.fragmentsLazy, which is private and read nowhere:
 * the wizard's pager shows the view model's fragments, and its owner-fills card opens the add-tenant web form. The
 * sources hold no layout, binding or extracted piece for this page, so it is shown nowhere and holds nothing.
 */
class InputAdditionalTenantDataFragment : Fragment() {
    companion object {
        fun newInstance(activity: AddTenantSequencesActivity): InputAdditionalTenantDataFragment = InputAdditionalTenantDataFragment()
    }
}
