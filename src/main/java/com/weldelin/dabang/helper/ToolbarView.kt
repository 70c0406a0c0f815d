/*
 * Custom toolbar that inflates a fixed layout into itself. It then exposes setters that find child
 * views by id and change their text, color, padding, visibility or click handler. Several setters
 * switch between alternate title slots (centered, left, two-line chat) by hiding the default
 * title, so the last call made decides which one shows. Click lambdas are wrapped in the small
 * listener classes. The overflow icon opens a popup menu whose choices are forwarded as integer
 * codes to whatever listener is stored when the item is clicked.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV

class ToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read when a popup item is clicked, not when the popup is built, so it can be set any time
     * after construction; while it is null, menu choices are dropped.
     */
    private var moreMenuListener: EventListener<Int>? = null

    /**
     * Integer codes sent to the more-menu listener, one per popup item.
     */
    companion object {
        const val MENU_SORTING = 1
        const val MENU_SAVE_EXIT = 2
    }

    init {
        // Inflation must come first, since every setter and the click wiring below look up
        // children of this layout.
        inflate(context, R.layout.view_toolbar_arrow, this)
        // A new themed popup is built on every tap, anchored to the tapped icon and aligned to its
        // end edge.
        findViewById<AppCompatImageView>(R.id.moreImageView).setOnClickListener { v ->
            val wrapper = ContextThemeWrapper(context, R.style.PopupMenuTextColorMainPrimary)
            PopupMenu(wrapper, v, Gravity.END).apply {
                inflate(R.menu.menu_form_kos_toolbar)
                setOnMenuItemClickListener { item ->
                    when (item?.itemId) {
                        R.id.menuSorting -> moreMenuListener?.onEvent(MENU_SORTING)
                        R.id.menuSaveAndExit -> moreMenuListener?.onEvent(MENU_SAVE_EXIT)
                    }
                    // Returning true marks the click as handled for any item, including ids not
                    // matched above.
                    true
                }
                show()
            }
        }
    }

    fun setToolbarTitle(message: String) {
        val title = findViewById<TextView>(R.id.titleToolbarTextView)
        title.text = message
    }

    fun setVisibleToolbarTitle(isVisible: Boolean) {
        val title = findViewById<TextView>(R.id.titleToolbarTextView)

        if (isVisible) {
            title.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
        }
    }

    fun setToolbarBackImage(idDrawable: Int) {
        val back = findViewById<AppCompatImageView>(R.id.backImageView)
        back.setImageResource(idDrawable)
    }

    fun setPaddingBackImageView(padding: Int) {
        val back = findViewById<AppCompatImageView>(R.id.backImageView)
        back!!.setPadding(padding, padding, padding, padding)
    }

    /**
     * Takes a color resource id, not a color value; SRC_IN replaces the icon's color while keeping
     * its alpha shape.
     */
    fun setTintBackImageView(colorId: Int) {
        val back = findViewById<AppCompatImageView>(R.id.backImageView)
        back!!.setColorFilter(
            ContextCompat.getColor(context, colorId),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Swaps the back arrow for the close icon; setAlternateOnBack gives the close icon its click
     * action.
     */
    fun alterToolbarIcon() {
        val back = findViewById<AppCompatImageView>(R.id.backImageView)
        back.visibility = View.GONE
        val close = findViewById<BasicIconCV>(R.id.closeImageView)
        close.visibility = View.VISIBLE
    }

    /**
     * A blank or whitespace-only title hides the action text instead of showing it empty; for
     * example " " sets it GONE, while "Save" makes it visible with that text.
     */
    fun setOptionTextView(title: String) {
        title.takeIf { it.isNotBlank() }?.let {
            findViewById<TextView>(R.id.actionToolbarTextView).run {
                visibility = View.VISIBLE
                this@ToolbarView.findViewById<TextView>(R.id.actionToolbarTextView).text = it
            }
        } ?: findViewById<TextView>(R.id.actionToolbarTextView).run {
            visibility = View.GONE
        }
    }

    /**
     * INVISIBLE keeps the icon's space in the layout, unlike the GONE used by the other hiding
     * setters in this class.
     */
    fun hideToolbarBackImage() {
        val back = findViewById<AppCompatImageView>(R.id.backImageView)
        back.visibility = View.INVISIBLE
    }

    fun setOptionTextViewColor(color: Int) {
        findViewById<TextView>(R.id.actionToolbarTextView).setTextColor(color)
    }

    /**
     * Passing a null typeface applies the style, such as bold, to the default typeface.
     */
    fun setOptionTextViewTypeFace(typeFace: Int) {
        findViewById<TextView>(R.id.actionToolbarTextView).setTypeface(null, typeFace)
    }

    /**
     * Each of these three setters replaces any earlier click handler on its view.
     */
    fun setOnBackPressed(event: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener(BackClickListener(event))
    }

    fun setAlternateOnBack(event: () -> Unit) {
        findViewById<BasicIconCV>(R.id.closeImageView).setOnClickListener(CloseClickListener(event))
    }

    fun setOptionEventListener(event: () -> Unit) {
        findViewById<TextView>(R.id.actionToolbarTextView).setOnClickListener(OptionClickListener(event))
    }

    /**
     * Expects a resolved color value, unlike setTintBackImageView, which takes a resource id.
     */
    fun setToolbarTitleColor(color: Int) {
        findViewById<TextView>(R.id.titleToolbarTextView).setTextColor(color)
    }

    fun setToolbarBackgroundColor(color: Int) {
        findViewById<RelativeLayout>(R.id.toolbarView).setBackgroundColor(color)
    }

    /**
     * Owners see the room name above the members text on two lines; others see only the members
     * text on the first line, which is marked selected. Null, empty or blank values show a dash.
     */
    fun setupChatToolbarView(roomName: String?, members: String?, isOwner: Boolean?){
        findViewById<TextView>(R.id.titleToolbarTextView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.toolbarTitleView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.firstTitleTextView).visibility = View.VISIBLE

        if (isOwner == true) {
            findViewById<TextView>(R.id.secondTitleTextView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.firstTitleTextView).isSelected = false
            findViewById<TextView>(R.id.firstTitleTextView).text = valueOrDash(roomName)
            findViewById<TextView>(R.id.secondTitleTextView).text = valueOrDash(members)
        } else {
            findViewById<TextView>(R.id.secondTitleTextView).visibility = View.GONE
            findViewById<TextView>(R.id.firstTitleTextView).isSelected = true
            findViewById<TextView>(R.id.firstTitleTextView).text = valueOrDash(members)
        }
    }

    /**
     * Example: null, "" or "  " gives "-", while "Room A" is returned unchanged.
     */
    private fun valueOrDash(s: String?): String = if (s.isNullOrBlank()) "-" else s

    fun setToolbarLineVisible(isVisible: Boolean) {
        findViewById<View>(R.id.toolbarLineView).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setToolbarLeftTitle(title: String) {
        findViewById<TextView>(R.id.leftTitleToolbarTextView).text = title
        findViewById<TextView>(R.id.leftTitleToolbarTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.titleToolbarTextView).visibility = View.GONE
        // Showing the left title also removes the back icon entirely.
        findViewById<AppCompatImageView>(R.id.backImageView).visibility = View.GONE
    }

    fun setToolbarCenterTitle(title: String) {
        findViewById<TextView>(R.id.centerTitleToolbarTextView).text = title
        findViewById<TextView>(R.id.centerTitleToolbarTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.titleToolbarTextView).visibility = View.GONE
    }

    fun setPaddingLeftBackImageView(padding: Int) {
        val back = findViewById<AppCompatImageView>(R.id.backImageView)
        // Only left padding is set; top, right and bottom are reset to zero.
        back!!.setPadding(padding, 0, 0, 0)
    }

    /**
     * Shows the left title and also sets the action text to the save-and-exit string; if that
     * string is blank, setOptionTextView hides the action text instead.
     */
    fun setLeftTitle(value: String) {
        findViewById<TextView>(R.id.titleToolbarTextView).visibility = View.GONE
        findViewById<TextView>(R.id.leftTitleTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.secondTitleTextView).visibility = View.GONE
        findViewById<TextView>(R.id.leftTitleTextView).text = value
        val title = context?.getString(R.string.title_save_exit).orEmpty()
        setOptionTextView(title)
    }

    /**
     * Same as setLeftTitle but leaves the action text view untouched.
     */
    fun setLeftTitleWithoutOptionTextView(value: String) {
        findViewById<TextView>(R.id.titleToolbarTextView).visibility = View.GONE
        findViewById<TextView>(R.id.leftTitleTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.secondTitleTextView).visibility = View.GONE
        findViewById<TextView>(R.id.leftTitleTextView).text = value
    }

    fun setMoreMenuEventListener(moreMenuEventListener: EventListener<Int>) {
        this.moreMenuListener = moreMenuEventListener
    }

    /**
     * The action text and the more icon are shown one at a time: true shows the icon and hides the
     * text, and false does the reverse.
     */
    fun setShowMoreMenu(isShow: Boolean = true) {
        findViewById<TextView>(R.id.actionToolbarTextView).visibility = if(isShow) View.GONE else View.VISIBLE
        findViewById<AppCompatImageView>(R.id.moreImageView).visibility = if(isShow) View.VISIBLE else View.GONE
    }

}
