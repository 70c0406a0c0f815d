/*
 * Reacts to changes in the package detail screen's observed data, with the branch chosen by the
 * kind fixed at construction. Kind 0 passes an API response to the view model, 1 turns the benefit
 * list into adapter components, 2 swaps the body and loading views, and any other kind sets the
 * package and toolbar titles. Each branch casts the value to the type it expects, so an instance
 * must only observe data of that type. Null values are ignored except in the title branch.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView
import com.weldelin.dabang.feature.goldplus.models.GPDetailBenefitsEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity
import com.weldelin.dabang.views.components.GPDetailBenefitCV

/**
 * Observes the package detail LiveData of [GoldPlusPackageDetailActivity]; [kind] selects which one.
 */
class GoldPlusDetailObserver(
    private val activity: GoldPlusPackageDetailActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(Resp: Any?) {
        when (kind) {
            0 -> {
                val response = Resp as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleGPDetailBenefitsResponse(response)
                }
            }
            1 -> {
                val responses = Resp as GPDetailBenefitsEntity?
                if (responses != null) {
                    val list = responses.benefits ?: emptyList()
                    val components = ArrayList<Component<*>>()
                    // Builds one component per benefit, identified by its list position. A missing
                    // benefit list or sub-benefit list is treated as empty, so a null list yields
                    // no components.
                    components.addAll(list.mapIndexed { i, model ->
                        val subBenefits = model.subBenefits ?: emptyList()
                        val params = BenefitDetailParams(23, model, subBenefits)
                        Component(GPDetailBenefitCV::class.java.hashCode()) { context -> GPDetailBenefitCV(context) }
                            .onAttached { it.bind(params) }
                            .onDetached { }
                            .setIdentifier(i.toString())
                    })
                    activity.benefitAdapter.diffCalculateAdapter(components)
                }
            }
            2 -> {
                val loading = Resp as Boolean?
                if (loading != null) {
                    // True hides the body and shows the loading view; false does the reverse.
                    if (loading) {
                        activity.binding.bodyDetailBenefits.gone()
                        activity.binding.loadingView.visible()
                    } else {
                        activity.binding.bodyDetailBenefits.visible()
                        activity.binding.loadingView.gone()
                    }
                }
            }
            else -> {
                // A null title is shown as empty text on the screen, but the toolbar receives the
                // null as it is.
                val str = Resp as String?
                activity.binding.packageTitle.text = str ?: ""
                // The toolbar shows the title only while the package title itself is hidden
                val z = activity.binding.packageTitle.alpha == 0.0f
                val mamiToolbarView: MamiToolbarView = activity.binding.goldPlusDetailToolbarView
                if (z) {
                    mamiToolbarView.setTitle(str)
                } else {
                    mamiToolbarView.setTitle(null)
                }
            }
        }
    }
}
