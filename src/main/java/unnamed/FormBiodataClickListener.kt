/*
 * Routes clicks to FormBiodataFragment: modes 0 and 1 call the ID-photo and tenant-photo click
 * handlers, mode 2 and any other mode select male or female gender. The clicked view is ignored;
 * each handler receives the view taken from the binding for its mode.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import com.dormelor.pay.databinding.FragmentFormBiodataBinding
import com.dormelor.pay.ui.fragments.FormBiodataFragment

class FormBiodataClickListener(
    private val fragment: FormBiodataFragment,
    private val binding: FragmentFormBiodataBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val rootPhotoIDTenantView: RelativeLayout =
                    binding.rootPhotoIDTenantView
                fragment.rootPhotoIDTenantViewClicked(rootPhotoIDTenantView)
            }
            1 -> {
                val rootPhotoTenantView: RelativeLayout = binding.rootPhotoTenantView
                fragment.rootPhotoTenantViewClicked(rootPhotoTenantView)
            }
            2 -> {
                val maleView: RelativeLayout = binding.maleView
                fragment.selectGenderClicked(maleView)
            }
            else -> {
                val femaleView: RelativeLayout = binding.femaleView
                fragment.selectGenderClicked(femaleView)
            }
        }
    }
}
