/*
 * Wraps a KosGridItemCV as a GITViewGroup item so callers can patch its State through a lambda.
 * inflateLayout builds the KosGridItemCV in code and attaches it as child 0, filling this group.
 * It then copies that view's binding into this wrapper. bind edits the single State kept here and
 * hands it to the view behind that binding, so bind must run only after inflateLayout has set the
 * lateinit binding.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemKosGridBinding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.template.items.GITViewGroup

/**
 * Contract class for mapping view to the KosGridItemCV.
 *
 * @constructor
 *
 * @param context            the context is needed for accessing resources, theme etc.
 */
class KosGridItemView(context: Context) : GITViewGroup(context) {

    internal lateinit var binding: ItemKosGridBinding

    /**
     * One State instance is reused by every bind call, so a field set by an earlier patch keeps
     * its value until a later patch overwrites it.
     */
    private val state = KosGridItemCV.State()

    fun bind(
        patchState: (state: KosGridItemCV.State) -> Unit
    ) {
        patchState(state)

        state.let {
            (binding.root as KosGridItemCV).bind(state)
        }
    }

    override fun inflateLayout(ctx: Context?): View {
        return KosGridItemCV(context).apply {
            // The view is built in code, so it gets an id generated at runtime.
            id = View.generateViewId()
            setContainerPadding(Spacing.x8, Spacing.x8)
            setupContentMode(KosGridItemCV.ContentMode.WRAP)
            this@KosGridItemView.attachViewToParent(
                this,
                0,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            // Without this copy, the lateinit binding stays unset and bind throws.
            this@KosGridItemView.binding = this.binding
        }
    }

    override fun layoutResource(): Int {
        return R.layout.item_kos_grid
    }

    override fun getReleasedResource(): IntArray {
        return IntArray(0)
    }

    override fun afterViews() {}

    override fun restoreViewState(state: Bundle) {}

    override fun saveViewState(parcelable: Bundle) {}
}
