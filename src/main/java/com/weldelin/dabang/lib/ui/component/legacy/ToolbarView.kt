/*
 * Hosts an inflated toolbar layout and exposes setters that choose which of its title, icon and
 * action views are visible and fill them with text, colors, images and click handlers. Most
 * methods write straight to the binding. Several hide one title view while showing another, so for
 * overlapping views the last call wins. Tapping the more icon opens a popup whose item ids go to
 * the listener from setMoreMenuEventListener. The back, close and option views forward clicks to
 * the lambdas passed in.
 */
package com.weldelin.dabang.lib.ui.component.legacy

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.component.databinding.ViewToolbarArrowBinding
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child while the
     * property initializes, before the init block runs.
     */
    val binding = ViewToolbarArrowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This stays null until setMoreMenuEventListener is called; until then popup item clicks are
     * consumed but go nowhere.
     */
    internal var moreMenuEventListener: EventListener<Int>? = null

    init {
        // The popup is built fresh on every tap, so no menu instance is kept between clicks.
        binding.moreImageView.setOnClickListener { showMoreMenu(context, it) }
    }

    companion object {
        /**
         * These values double as popup item ids and are exactly what the listener receives, for
         * example 2 for the title_save_exit item.
         */
        const val MENU_SORTING = 1
        const val MENU_SAVE_EXIT = 2
    }

    // Shows the overflow menu and forwards the chosen item id to the more menu listener
    private fun showMoreMenu(context: Context, anchor: View) {
        PopupMenu(context, anchor).apply {
            menu.add(Menu.NONE, MENU_SORTING, Menu.NONE, R.string.title_sorting)
            menu.add(Menu.NONE, MENU_SAVE_EXIT, Menu.NONE, R.string.title_save_exit)
            setOnMenuItemClickListener { item ->
                moreMenuEventListener?.onEvent(item.itemId)
                // Returning true marks the click as handled even when no listener is set.
                true
            }
            show()
        }
    }

    /**
     * Swaps the back icon for the close icon, whose click handler comes from setAlternateOnBack
     * rather than setOnBackPressed.
     */
    fun alterToolbarIcon() {
        binding.backImageView.isVisible = false
        binding.closeImageView.isVisible = true
    }

    @VisibleForTesting
    fun getBackImageView(): BasicIconCV = binding.backImageView

    @VisibleForTesting
    fun getStringOrStrip(text: String?): String {
        // Null, empty and whitespace-only text all become a single dash, for example "  " becomes
        // "-", so the chat title lines never show blank.
        return if (text.isNullOrBlank()) {
            "-"
        } else {
            text
        }
    }

    fun hideToolbarBackImage() {
        // isInvisible keeps the back icon's space in the layout, unlike the isVisible false used
        // elsewhere, so neighbouring views do not shift.
        binding.backImageView.isInvisible = true
    }

    /**
     * The return value is whatever setOptionTextView returns. This call also shows the option text
     * filled with the title_save_exit string.
     */
    fun setLeftTitle(value: String): Any = binding.run {
        titleToolbarTextView.isVisible = false
        leftTitleTextView.isVisible = true
        secondTitleTextView.isVisible = false
        leftTitleTextView.text = value
        setOptionTextView(this@ToolbarView.context?.getString(R.string.title_save_exit) ?: "")
    }

    fun setLeftTitleWithoutOptionTextView(value: String) {
        binding.apply {
            titleToolbarTextView.isVisible = false
            leftTitleTextView.isVisible = true
            secondTitleTextView.isVisible = false
            leftTitleTextView.text = value
        }
    }

    fun setMoreMenuEventListener(moreMenuEventListener: EventListener<Int>) {
        this.moreMenuEventListener = moreMenuEventListener
    }

    fun setOnBackPressed(event: () -> Unit) {
        binding.backImageView.setOnClickListener {
            event.invoke()
        }
    }

    fun setAlternateOnBack(event: () -> Unit) {
        binding.closeImageView.setOnClickListener {
            event.invoke()
        }
    }

    fun setOptionEventListener(event: () -> Unit) {
        binding.actionToolbarTextView.setOnClickListener {
            event.invoke()
        }
    }

    /**
     * A non-blank title shows the option view and yields the title; a blank one hides it and
     * yields Unit, which is why the type is Any.
     */
    fun setOptionTextView(title: String): Any =
        title.takeIf { it.isNotBlank() }?.also {
            binding.actionToolbarTextView.isVisible = true
            binding.actionToolbarTextView.text = title
        } ?: run {
            binding.actionToolbarTextView.isVisible = false
        }

    /**
     * Takes an already resolved color int, unlike setTintBackImageView, which takes a resource id.
     */
    fun setOptionTextViewColor(color: Int) {
        binding.actionToolbarTextView.setTextColor(color)
    }

    fun setOptionTextViewTypeFace(typeFace: Int) {
        // With a null typeface, the given style constant is applied to the default family.
        binding.actionToolbarTextView.setTypeface(null, typeFace)
    }

    fun setPaddingBackImageView(padding: Int) {
        binding.backImageView.setPadding(padding, padding, padding, padding)
    }

    fun setPaddingLeftBackImageView(padding: Int) {
        // Sets the left padding and clears the top, right and bottom padding.
        binding.backImageView.setPadding(padding, 0, 0, 0)
    }

    fun setPhotoInToolbar(photo: String) {
        binding.apply {
            photoToolbarImageView.visible()
            photoToolbarImageView.bind {
                avatarUrl = photo
                avatarSize = AvatarSize.SMALL
            }
        }
    }

    fun setShowMoreMenu(isShow: Boolean = true) {
        // The option text and the more icon are mutually exclusive: true shows the icon and hides
        // the text, and false does the reverse.
        binding.actionToolbarTextView.isVisible = !isShow
        binding.moreImageView.isVisible = isShow
    }

    fun setTintBackImageView(colorId: Int) {
        // colorId is resolved from the context as a color resource; SRC_IN repaints the icon's
        // opaque pixels in that color.
        binding.backImageView.setColorFilter(
            ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN
        )
    }

    fun setToolbarBackImage(idDrawable: Int) {
        binding.backImageView.setImageResource(idDrawable)
    }

    fun setToolbarBackgroundColor(color: Int) {
        binding.toolbarView.setBackgroundColor(color)
    }

    fun setToolbarCenterTitle(title: String) {
        binding.apply {
            centerTitleToolbarTextView.text = title
            centerTitleToolbarTextView.isVisible = true
            titleToolbarTextView.isVisible = false
        }
    }

    fun setToolbarLeftTitle(title: String) {
        binding.apply {
            leftTitleToolbarTextView.text = title
            leftTitleToolbarTextView.isVisible = true
            titleToolbarTextView.isVisible = false
            // Unlike hideToolbarBackImage, this removes the back icon from the layout entirely.
            backImageView.isVisible = false
        }
    }

    fun setToolbarLineVisible(isVisible: Boolean) {
        binding.toolbarLineView.isVisible = isVisible
    }

    fun setToolbarTitle(message: String) {
        // Sets only the text; if an earlier call hid this view, use setVisibleToolbarTitle to show
        // it again.
        binding.titleToolbarTextView.text = message
    }

    fun setToolbarTitleColor(color: Int) {
        binding.titleToolbarTextView.setTextColor(color)
    }

    fun setVisibleToolbarTitle(isVisible: Boolean) {
        binding.titleToolbarTextView.isVisible = isVisible
    }

    fun setupChatToolbarView(
        roomName: String?,
        members: String?,
        isOwner: Boolean?,
        lastSeenAt: String? = ""
    ) {
        binding.apply {
            titleToolbarTextView.isVisible = false
            toolbarTitleView.isVisible = true
            firstTitleTextView.isVisible = true

            // A null isOwner takes the non-owner branch, the same as false.
            if (isOwner == true) {
                secondTitleTextView.isVisible = true
                firstTitleTextView.isSelected = false
                firstTitleTextView.text = getStringOrStrip(roomName)
                secondTitleTextView.text =  getStringOrStrip(members)
            } else {
                // Non-owners get the raw lastSeenAt text with no dash fallback; null or blank
                // text, including the default "", hides the second line.
                secondTitleTextView.isVisible = !lastSeenAt.isNullOrBlank()
                secondTitleTextView.text = lastSeenAt

                firstTitleTextView.isSelected = true
                firstTitleTextView.text = getStringOrStrip(roomName)
            }
        }
    }


}
