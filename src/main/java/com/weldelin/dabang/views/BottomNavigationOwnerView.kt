/*
 * Draws a five-entry bottom navigation bar: home, chat, manage, statistic and profile. Each
 * constructor inflates the layout into this FrameLayout and gives every entry group its own click
 * handler. setOwnerSelection restyles entries by resource id: it greys out the previously selected
 * entry, or all five on the first call, then gives the new one brand text and an active icon.
 * selectedOwnerId is the only state shared between calls and records which entry to dim next time.
 * showOwnerChatBadge shows or hides the unread counter on the chat entry independently of the
 * selection.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomNavigationOwnerBinding
import com.weldelin.dabang.lib.core.ui.extension.setGroupClickListener
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.R as AssetR
import unnamed.BottomNavigationClickHandler
import unnamed.IntValueBinder

class BottomNavigationOwnerView : FrameLayout {
    /**
     * Assigned in both constructors before initGroupClickListeners runs, which needs the inflated
     * groups.
     */
    private val binding: ViewBottomNavigationOwnerBinding

    var eventClickListener : EventListener<Int>? = null

    /**
     * Null until the first accepted setOwnerSelection call; afterwards it always holds the last id
     * that was passed in.
     */
    private var selectedOwnerId: Int? = null

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewBottomNavigationOwnerBinding.inflate(layoutInflater, this, true)
        initGroupClickListeners()
    }

    /**
     * This is the constructor LayoutInflater calls when the view is declared in XML.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewBottomNavigationOwnerBinding.inflate(layoutInflater, this, true)
        initGroupClickListeners()
    }

    /**
     * A null drawable clears the icon instead of leaving the old one showing.
     */
    private fun applyInactiveStyle(textView: TextView, imageView: ImageView, drawable: Drawable?) {
        textView.setTextColor(ColorPalette.DUSTY_GRAY)
        imageView.setImageDrawable(drawable)
    }

    /**
     * Returns null when no context is available; an unknown id makes ContextCompat.getDrawable
     * throw.
     */
    private fun loadDrawable(drawableResId: Int): Drawable? {
        return context?.let { ContextCompat.getDrawable(it, drawableResId) }
    }

    /**
     * Each group gets its own handler instance holding this view and a distinct index from 0 to 4,
     * in the order home, chat, manage, statistic, profile.
     */
    private fun initGroupClickListeners() {
        binding.apply {
            homeOwnerGroup.setGroupClickListener(BottomNavigationClickHandler(this@BottomNavigationOwnerView, 0))
            chatOwnerGroup.setGroupClickListener(BottomNavigationClickHandler(this@BottomNavigationOwnerView, 1))
            ownerManageGroup.setGroupClickListener(BottomNavigationClickHandler(this@BottomNavigationOwnerView, 2))
            ownerStatisticGroup.setGroupClickListener(BottomNavigationClickHandler(this@BottomNavigationOwnerView, 3))
            profileOwnerGroup.setGroupClickListener(BottomNavigationClickHandler(this@BottomNavigationOwnerView, 4))
        }
    }

    /**
     * textId is a string resource id, not literal text; setText throws if the resource does not
     * exist.
     */
    fun bindOwnerChatTextView(textId: Int) {
        binding.chatOwnerTextView.setText(textId)
    }

    /**
     * Example: the first call with ARG_CHAT_MENU_OWNER greys all five entries and then brands
     * chat. A later call with ARG_OWNER_STATISTIC greys only chat and brands statistic. Repeating
     * ARG_OWNER_STATISTIC changes nothing.
     */
    fun setOwnerSelection(selectedItemId: Int?) {
        // A null id, or the id already selected, returns without reloading any drawable or storing
        // anything.
        if ((selectedItemId != null) && selectedItemId != selectedOwnerId) {
            // The mutable field is copied into a local val so every comparison below reads the
            // same value.
            val selectedId = selectedOwnerId
            // With nothing selected before, there is no single entry to dim, so all five are reset
            // to the inactive look.
            if (selectedId == null) {
                binding.homeOwnerTextView.also {
                    val imageView = binding.homeOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_grey_two_home)
                    applyInactiveStyle(it, imageView, drawable)
                }

                binding.chatOwnerTextView.also {
                    val imageView = binding.chatOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_grey_two_chat)
                    applyInactiveStyle(it, imageView, drawable)
                }

                binding.ownerManageTextView.also {
                    val imageView = binding.ownerManageImageView
                    val drawable = loadDrawable(AssetR.drawable.ic_bottombar_kos_management)
                    applyInactiveStyle(it, imageView, drawable)
                }

                binding.ownerStatisticTextView.also {
                    val imageView = binding.ownerStatisticImageView
                    val drawable = loadDrawable(AssetR.drawable.ic_bottombar_statistic)
                    applyInactiveStyle(it, imageView, drawable)
                }

                binding.profileOwnerTextView.also {
                    val imageView = binding.profileOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_grey_two_profile)
                    applyInactiveStyle(it, imageView, drawable)
                }
            } else if (selectedId == ARG_HOME_MENU_OWNER) {
                binding.homeOwnerTextView.also {
                    val imageView = binding.homeOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_grey_two_home)
                    applyInactiveStyle(it, imageView, drawable)
                }
            } else if (selectedId == ARG_CHAT_MENU_OWNER) {
                binding.chatOwnerTextView.also {
                    val imageView = binding.chatOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_grey_two_chat)
                    applyInactiveStyle(it, imageView, drawable)
                }

            } else if (selectedId == ARG_OWNER_MANAGE) {
                binding.ownerManageTextView.also {
                    val imageView = binding.ownerManageImageView
                    val drawable = loadDrawable(AssetR.drawable.ic_bottombar_kos_management)
                    applyInactiveStyle(it, imageView, drawable)
                }
            } else if (selectedId == ARG_OWNER_STATISTIC) {
                binding.ownerStatisticTextView.also {
                    val imageView = binding.ownerStatisticImageView
                    val drawable = loadDrawable(AssetR.drawable.ic_bottombar_statistic)
                    applyInactiveStyle(it, imageView, drawable)
                }
            } else if (selectedId == ARG_PROFILE_MENU_OWNER) {
                binding.profileOwnerTextView.also {
                    val imageView = binding.profileOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_grey_two_profile)
                    applyInactiveStyle(it, imageView, drawable)
                }
            }

            // The new selection gets brand text and the active variant of its icon, unlike the
            // grey set used above.
            if (selectedItemId == ARG_HOME_MENU_OWNER) {
                binding.homeOwnerTextView.also {
                    val imageView = binding.homeOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_main_one_home)
                    it.setTextColor(ColorPalette.BRAND)
                    imageView.setImageDrawable(drawable)
                }
            } else if (selectedItemId == ARG_CHAT_MENU_OWNER) {
                binding.chatOwnerTextView.also {
                    val imageView = binding.chatOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_main_one_chat)
                    it.setTextColor(ColorPalette.BRAND)
                    imageView.setImageDrawable(drawable)
                }
            } else if (selectedItemId == ARG_OWNER_MANAGE) {
                binding.ownerManageTextView.also {
                    val imageView = binding.ownerManageImageView
                    val drawable = loadDrawable(AssetR.drawable.ic_two_tone_kos_management_active)
                    it.setTextColor(ColorPalette.BRAND)
                    imageView.setImageDrawable(drawable)
                }
            } else if (selectedItemId == ARG_OWNER_STATISTIC) {
                binding.ownerStatisticTextView.also {
                    val imageView = binding.ownerStatisticImageView
                    val drawable = loadDrawable(AssetR.drawable.ic_two_tone_statistic_active)
                    it.setTextColor(ColorPalette.BRAND)
                    imageView.setImageDrawable(drawable)
                }
            } else {
                binding.profileOwnerTextView.also {
                    val imageView = binding.profileOwnerImageView
                    val drawable = loadDrawable(R.drawable.ic_main_one_profile)
                    it.setTextColor(ColorPalette.BRAND)
                    imageView.setImageDrawable(drawable)
                }
            }

            // Stored only after the restyling, so the next call dims exactly the entry highlighted
            // here.
            selectedOwnerId = selectedItemId
        }
    }

    /**
     * With the default of 0, calling this with no argument hides the badge.
     */
    fun showOwnerChatBadge(unreadCount: Int = 0) {
        // The badge field is nullable, so in layouts without it the whole block is skipped.
        binding.unreadChatBadgeCounterCV?.run {
            // Zero and negative counts both hide the badge.
            val newVisibility = if (unreadCount > 0) View.VISIBLE else View.GONE
            setVisibility(newVisibility)

            // The count is bound even when the badge is hidden, so the badge already holds the
            // current number when it becomes visible again.
            bind { IntValueBinder(unreadCount, 12).invoke(this) }
        }
    }

    /**
     * The selection keys reuse the text views' resource ids, so they are distinct from one another
     * and can be compared directly with the id held in selectedOwnerId.
     */
    companion object {
        val ARG_HOME_MENU_OWNER = R.id.homeOwnerTextView
        val ARG_CHAT_MENU_OWNER = R.id.chatOwnerTextView
        val ARG_OWNER_MANAGE = R.id.ownerManageTextView
        val ARG_OWNER_STATISTIC = R.id.ownerStatisticTextView
        val ARG_PROFILE_MENU_OWNER = R.id.profileOwnerTextView
    }
}
