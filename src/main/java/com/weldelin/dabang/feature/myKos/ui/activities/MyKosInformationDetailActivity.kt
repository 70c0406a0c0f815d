/*
 * Shows kos facilities or rules. render launches MyKosInformationDetailInitializer, renderView
 * wires the toolbar back action and the list, and registerObserver watches the view model's type.
 * updateTabView picks the toolbar title from that type. The builders make rule rows, text rows and
 * one lazy photo row as components, and informationItems can hold them.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import androidx.annotation.StyleRes
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosInformationDetailBinding
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleCV
import com.weldelin.dabang.feature.myKos.ui.components.KosRuleCV
import com.weldelin.dabang.feature.myKos.viewModels.MyKosInformationDetailViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LiveDataDispatcher
import unnamed.MyKosDetailCallback
import unnamed.MyKosInformationDetailCallback
import unnamed.MyKosInformationDetailInitializer
import unnamed.MyKosInformationComponentConfigurer

/**
 * Full list of the kos facilities or rules, opened from MyKosInformationActivity. The content
 * comes as extras (see MyKosInformationDetailViewModel.processIntent); the type picks the list.
 */
class MyKosInformationDetailActivity : BaseActivity<MyKosInformationDetailViewModel, ActivityMyKosInformationDetailBinding>(
    viewModelClass = MyKosInformationDetailViewModel::class,
    bindingInflater = ActivityMyKosInformationDetailBinding::inflate
) {

    companion object {
        /**
         * Compared with the view model's type ignoring case; any other value, null included,
         * counts as facilities.
         */
        const val TYPE_RULES = "rules"

        @JvmStatic
        fun link() {
            // The link (ComponentBindingLambda4 8) answers an instance, whose class the opener launches.
            Mirror.link(FeatureMyKosReflection.MyKosInformationDetailActivityArgs::class) { unnamed.ComponentBindingLambda4(8)(it)!! }
        }
    }

    val adapter: FastItemAdapter<Component<*>> by lazy {
        // Built on first read from MyKosDetailCallback mode 0, whose result is cast unchecked to
        // the adapter type.
        @Suppress("UNCHECKED_CAST")
        MyKosDetailCallback(this, 0).invoke() as FastItemAdapter<Component<*>>
    }

    /**
     * Mutable list of row components kept on the activity; it starts empty.
     */
    val informationItems: MutableList<Component<*>> = ArrayList()

    /**
     * Lazy, so every read returns the same photo row component. It binds through
     * MyKosInformationDetailCallback mode 0 on attach and unbinds on detach.
     */
    val photoRuleComponent: Component<KosPhotoRuleCV> by lazy {
        Component(KosPhotoRuleCV::class.java.hashCode()) { KosPhotoRuleCV(this) }
            .onAttached { it.bind(MyKosInformationDetailCallback(this, 0)) }
            .onDetached { it.unbind() }
    }

    override fun render(): Job = launch {
        // The initializer runs inside the coroutine whose Job render returns.
        MyKosInformationDetailInitializer(this@MyKosInformationDetailActivity).initialize()
    }

    fun renderView() {
        // Back in the toolbar runs MyKosDetailCallback mode 1.
        binding.toolbarCv.setOnBackPressed { MyKosDetailCallback(this, 1).invoke() }
        binding.contentRv.itemAnimator = null
        // Creates the adapter and attaches it with a vertical layout manager.
        adapter
    }

    fun registerObserver() {
        // LiveDataDispatcher mode 17 handles each change of type, with this activity as the
        // lifecycle owner.
        viewModel.type.observe(this, LiveDataDispatcher(this, 17))
    }

    fun updateTabView() {
        // For example, "RULES" and "rules" both pick the rules title, while "facilities" or null
        // pick the facilities title.
        val isRules = TYPE_RULES.equals(viewModel.type.value, ignoreCase = true)
        // A title from the view model wins, and the string resource is used only when it is null.
        // For example, a null titleRule gives feature_my_kos_title_rules_info.
        val title = if (isRules) viewModel.titleRule ?: getString(R.string.feature_my_kos_title_rules_info)
        else viewModel.title ?: getString(R.string.feature_my_kos_title_facilities)
        binding.toolbarCv.setTitle(title)
    }

    /**
     * Each call builds a new rule row. The value and icon are captured and applied again on every
     * attach.
     */
    fun getKosRuleComponent(value: String?, icon: String?): Component<KosRuleCV> =
        Component(KosRuleCV::class.java.hashCode()) { KosRuleCV(this) }
            .onAttached {
                it.bind {
                    name = value
                    iconUrl = icon
                    // Every rule row gets the same Spacing.x16 gap below it, so the rows stay
                    // evenly spaced.
                    componentMargin = Rectangle(bottom = Spacing.x16)
                }
            }
            .onDetached { it.unbind() }

    /**
     * Builds a text row whose text, style and margin go to MyKosInformationComponentConfigurer
     * mode 1 each time it attaches.
     */
    fun getTextViewComponent(value: String, @StyleRes styleRes: Int, margin: Rectangle): Component<TextViewCV> =
        Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
            .onAttached {
                it.bind(MyKosInformationComponentConfigurer(margin, value, styleRes, 1))
            }
            .onDetached { it.unbind() }
}
