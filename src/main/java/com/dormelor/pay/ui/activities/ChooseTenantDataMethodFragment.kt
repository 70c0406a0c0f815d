package com.dormelor.pay.ui.activities

import androidx.fragment.app.Fragment

/**
 * A step page of AddTenantSequencesActivity's wizard, made by newInstance for that activity.
 */
class ChooseTenantDataMethodFragment : Fragment() {
    companion object {
        fun newInstance(activity: AddTenantSequencesActivity): ChooseTenantDataMethodFragment = ChooseTenantDataMethodFragment()
    }
}
