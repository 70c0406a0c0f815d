/*
 * Holds a function reference that inflates the add-tenant sequences binding from a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityAddTenantSequencesBinding

object ViewModelFactory {
    val inflater: (LayoutInflater) -> ActivityAddTenantSequencesBinding = ActivityAddTenantSequencesBinding::inflate
}
