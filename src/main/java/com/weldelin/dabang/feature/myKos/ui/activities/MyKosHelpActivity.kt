package com.weldelin.dabang.feature.myKos.ui.activities

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosHelpBinding
import com.weldelin.dabang.feature.myKos.models.HelpItemModel
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpLoadingCV
import com.weldelin.dabang.feature.myKos.viewModels.MyKosHelpViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.MyKosHelpBinder
import unnamed.MyKosHelpBindingInflater

/**
 * Help topics for the tenant's kos, grouped by category, each opening its link in the web view,
 * and a customer care link at the end.
 */
class MyKosHelpActivity : BaseActivity<MyKosHelpViewModel, ActivityMyKosHelpBinding>(
    viewModelClass = MyKosHelpViewModel::class,
    bindingInflater = MyKosHelpBindingInflater
) {

    companion object {
        private const val LOADING_ITEM_COUNT = 3

        @JvmStatic
        fun link() {
            Mirror.link(FeatureMyKosReflection.MyKosHelpActivityArgs::class) {
                MyKosHelpActivity::class.java
            }
        }
    }

    val adapter: FastItemAdapter<Component<*>> by lazy {
        binding.contentRv.linearLayoutAdapter(this)
    }

    private val components: MutableList<Component<*>> = ArrayList()

    override fun render(): Job = launch {
        renderView()
        registerObserver()
        viewModel.processIntent(intent)
        viewModel.callHelpApi()
    }

    internal fun renderView() {
        with(binding) {
            toolbarView.setOnBackPressed { onBackPressed() }
            toolbarView.showToolbarLineView(false)
            // Collapsed: the page title moves into the toolbar and the toolbar line shows.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                titleCollapsingToolbarTextView.alpha = if (isCollapsed) 0f else 1f
                toolbarView.setTitle(if (isCollapsed) getString(R.string.feature_my_kos_title_page_help) else null)
                toolbarView.showToolbarLineView(isCollapsed)
            })
            contentRv.itemAnimator = null
        }
        adapter
    }

    internal fun registerObserver() {
        viewModel.helpApiResponse.observe(this, Observer {
            viewModel.handleHelpApiResponse(this, it)
        })
        viewModel.uiState.observe(this, Observer { state ->
            when (state) {
                UIViewState.LOADING -> setLoadingView()
                UIViewState.SUCCESS -> setSuccessView()
                else -> setErrorView()
            }
        })
    }

    private fun setLoadingView() {
        components.clear()
        repeat(LOADING_ITEM_COUNT) {
            components.add(
                Component(MyKosHelpLoadingCV::class.java.hashCode()) { MyKosHelpLoadingCV(this) }
                    .onAttached { it.bind { componentMargin = Rectangle(Spacing.x16) } }
                    .onDetached { it.unbind() }
            )
        }
        adapter.diffCalculateAdapter(components)
    }

    private fun setSuccessView() {
        components.clear()
        viewModel.helpData.forEach { help ->
            help.title?.let { components.add(getTitleComponent(it)) }
            help.listMenu.forEach { components.add(getHelpItemComponent(it)) }
        }
        components.add(
            Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
                .onAttached { it.bind(MyKosHelpBinder(this, 5)) }
                .onDetached { it.unbind() }
        )
        components.add(
            Component(LinkCV::class.java.hashCode()) { LinkCV(this) }
                .onAttached { it.bind(MyKosHelpBinder(this, 4)) }
                .onDetached { it.unbind() }
        )
        adapter.diffCalculateAdapter(components)
    }

    private fun setErrorView() {
        components.clear()
        components.add(
            Component(EmptyStateCV::class.java.hashCode()) { EmptyStateCV(this) }
                .onAttached { it.bind(MyKosHelpBinder(this, 3)) }
                .onDetached { it.unbind() }
        )
        adapter.diffCalculateAdapter(components)
    }

    private fun getTitleComponent(title: String): Component<TextViewCV> =
        Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
            .onAttached {
                it.bind {
                    text = title
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title3
                    componentMargin = Rectangle(Spacing.x16, Spacing.x24, Spacing.x16)
                }
            }
            .onDetached { it.unbind() }

    private fun getHelpItemComponent(item: HelpItemModel): Component<MyKosHelpItemCV> =
        Component(MyKosHelpItemCV::class.java.hashCode()) { MyKosHelpItemCV(this) }
            .onAttached {
                it.bind {
                    title = item.name
                    link = item.link
                    componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
                    onLinkClick = { url -> MyKosHelpBinder(this@MyKosHelpActivity, 0).invoke(url) }
                }
            }
            .onDetached { it.unbind() }
}
