/*
 * Renders one rounded, elevated white menu card in a vertical layout. Construction inflates the
 * view binding into the container and sets size, shadow, shape and padding once. Each render call
 * then pushes a State's text, icon and click behaviour into the views. Both the text binding and
 * the click handling go through MyKosMenuBinder, picked by index 0 or 1, so State is the only data
 * the card and that binder share.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.myKos.databinding.CvMyKosMenuBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.MyKosMenuBinder

class MyKosMenuCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
): LinearContainer<MyKosMenuCV.State>(context, attributeSet, defStyle) {

    companion object {
        /**
         * Zero is passed as defStyle when the caller gives none, meaning no default style
         * attribute under the Android view constructor convention.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * This is inflated with this card as parent and declared before init, so the layout's views
     * already exist when init styles the container.
     */
    internal var binding: CvMyKosMenuBinding = CvMyKosMenuBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ViewCompat.setElevation(this, Spacing.x4.value.toFloat())
        // All eight entries of the radii array, an x and a y radius for each of four corners, get
        // the same MEDIUM value, so every corner is rounded equally.
        setBackgroundShapeDrawable(
            radii = FloatArray(8) { CornerRadius.MEDIUM.value.toFloat() },
            color = ColorPalette.WHITE
        )
        setComponentPadding(Rectangle(Spacing.x8, Spacing.x12))
        setOrientation(LinearLayout.VERTICAL)
    }

    override fun initState(): State = State()
    override fun render(state: State) {
        // Only the right margin is set, to Spacing.x4, and it is applied again on every render.
        setComponentMargin(Rectangle(right = Spacing.x4))
        binding.textTv.bind {
            MyKosMenuBinder(state, 0).invoke(this)
        }
        // A null icon becomes an empty string, and the placeholder-loading helper handles it.
        binding.iconIv.loadImageUrlWithPlaceHolder(state.icon.orEmpty())
        // The listener is replaced on each render, so a tap always acts on the most recently
        // rendered state.
        setOnClickListener {
            // The listener receives the slug (its handler opens the owner chat by it); a null
            // listener makes the click do nothing.
            MyKosMenuBinder(state, 1).invoke(it)
        }
    }

    /**
     * Every field starts as null until the caller fills it before render.
     */
    class State: ComponentState() {
        var slug: String? = null
        var title: String? = null
        var icon: String? = null
        var url: String? = null
        var scheme: String? = null
        var onClickListener: ((String?) -> Unit)? = null
    }
}
