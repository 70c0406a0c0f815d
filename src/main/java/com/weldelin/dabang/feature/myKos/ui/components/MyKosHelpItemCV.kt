/*
 * Shows one help link row. The state's margin is applied, and the whole state is handed to a
 * MyKosHelpItemBinder, which binds linkCV. The view is inflated once in init, and apart from the
 * margin this class reads no state field itself.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import unnamed.MyKosHelpItemBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.databinding.CvMyKosHelpItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class MyKosHelpItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<MyKosHelpItemCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    class State: ComponentState() {
        var title: String? = null
        var link: String? = null

        /**
         * Takes a String argument. This class never calls it; it is passed on only as part of the
         * state given to the binder.
         */
        var onLinkClick: ((String) -> Unit)? = null
    }

    internal var binding: CvMyKosHelpItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvMyKosHelpItemBinding.inflate(inflater, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.linkCV.bind(MyKosHelpItemBinder(state))
    }
}
