/*
 * Draws a bottom bar of five tabs (explore, wish list, my kos, chat and profile) and keeps one tab
 * highlighted by recolouring its label and swapping its icon. Construction inflates the layout,
 * finds the app object, highlights explore and wires the clicks. Chat and profile clicks go
 * through selectTab, which may call setSelected and always passes the tab key on to
 * eventClickListener. setSelected uses selectedId as its only record of the highlighted tab, so it
 * can undo just the previous highlight. renderProfileMenu, bindChatTextView and
 * setVisibleUserChatBadge are separate entry points that repaint the profile tab, the chat label
 * and the chat badge from outside state.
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
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.databinding.ViewBottomNavigationBinding
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.lib.core.ui.extension.setGroupClickListener
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.TwoToneIcon
import unnamed.BottomNavClickHandler

class BottomNavigationView : FrameLayout {

    /**
     * Inflated and attached as a child of this layout in the property initializer, which runs
     * before either constructor body, so the binding already exists when the constructors call
     * setSelected and bindClickListeners.
     */
    private val binding = ViewBottomNavigationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Gets a tab key from selectTab on every chat or profile click; while it is null, nobody is
     * told about those clicks.
     */
    internal var eventClickListener: EventListener<Int>? = null
    /**
     * Set by resolveApp only when the application context is a DabangApp. While it is null,
     * renderProfileMenu takes the logged-out branch and selectTab never highlights.
     */
    internal var app: DabangApp? = null
    /**
     * Key of the highlighted tab. It is null only before the first setSelected, and that null is
     * what makes the first call reset all five tabs.
     */
    private var selectedId: Int? = null

    constructor(
        context: Context
    ) : super(context) {
        resolveApp()
        // Explore starts highlighted, and because selectedId is still null here, this call paints
        // every tab.
        setSelected(ARG_EXPLORE)
        bindClickListeners()
    }

    constructor(
        context: Context,
        attributes: AttributeSet
    ) : super(context, attributes) {
        resolveApp()
        setSelected(ARG_EXPLORE)
        bindClickListeners()
    }

    /**
     * Looks up a drawable by resource id from this view's context; a null result leaves the icon
     * blank once it is passed to setImageDrawable.
     */
    private fun loadDrawable(
        drawableId: Int
    ): Drawable? = context?.let { ContextCompat.getDrawable(it, drawableId) }

    private fun resolveApp() {
        (context?.applicationContext as? DabangApp)?.let {
            app = it
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            // Explore, wish list and my kos clicks go to BottomNavClickHandler with this view and
            // an index of 0, 1 or 2; only chat and profile are routed through selectTab here.
            exploreGroup.setGroupClickListener(BottomNavClickHandler(this@BottomNavigationView, 0))
            wishListGroup.setGroupClickListener(BottomNavClickHandler(this@BottomNavigationView, 1))
            myKosGroup.setGroupClickListener(BottomNavClickHandler(this@BottomNavigationView, 2))
            chatTenantView.setOnClickListener { selectTab(ARG_CHAT) }
            profileTenantView.setOnClickListener { selectTab(ARG_PROFILE) }
        }
    }

    /**
     * text is the unread chat count, shown as a number.
     */
    fun bindChatTextView(text: Int) {
        // Replaces the chat tab's label with the number, so 3 shows "3". setSelected only changes
        // this label's colour and never restores its text.
        binding.chatTenantTextView.text = text.toString()
    }

    fun renderProfileMenu(isProfileTabActive: Boolean) {
        binding.apply {
            // A new rounded rose-madder background with a 1dp white ring is built on every call.
            profileRedDotView.background = CornerBackgroundFullRounded(Spacing.x8.value).apply {
                setColor(ColorPalette.ROSE_MADDER)
                setStroke(1.dp(), ColorPalette.WHITE)
            }
            if (app?.isLoggedInUser() == true) {
                // For a logged-in user the dot is hidden only when the profile is both complete
                // and verified; if either check fails, it shows.
                profileRedDotView.setVisibility(
                    if(ProfileHelper().isAllProfileFieldCompleted() && ProfileHelper().isVerifiedAccount()) View.GONE else View.VISIBLE
                )
                profileTenantTextView.text = context?.getString(R.string.title_profile)
                // The icon follows the argument, not selectedId, so this call can show the profile
                // as active or inactive without changing what setSelected will undo next.
                if(isProfileTabActive) {
                    profileTenantTextView.activateTab(profileTenantImageView, loadDrawable(R.drawable.ic_profile_active))
                } else {
                    profileTenantTextView.deactivateTab(profileTenantImageView, loadDrawable(R.drawable.ic_profile_inactive))
                }
            } else {
                // Logged out, the tab becomes a login entry: the login icon in the inactive
                // colour, the dot always shown, and the login label.
                profileTenantTextView.deactivateTab(profileTenantImageView, loadDrawable(TwoToneIcon.LOGIN_INACTIVE))
                profileRedDotView.visible()
                profileTenantTextView.text = context?.getString(R.string.title_login_bahasa)
            }
        }
    }

    fun setVisibleUserChatBadge(badgeCount: Int = 0) {
        binding.apply {
            // A count of zero or below hides the badge. The count is still passed on either way,
            // so 0 leaves the hidden badge set to 0.
            unreadChatTenantImageView.setVisibility(if (badgeCount > 0) View.VISIBLE else View.GONE)
            unreadChatTenantImageView.setCountTextView(badgeCount)
        }
    }

    /**
     * Moves the highlight to id. With a previous tab on record and a different id, only that
     * previous tab is deactivated before id is activated. A repeated id does nothing, because the
     * inner if yields Unit, which is non-null, so the ?: branch is skipped. Any id that is not one
     * of the four other keys activates explore.
     */
    fun setSelected(
        id: Int
    ) = selectedId?.let {
        if (id != selectedId) {
            when (selectedId) {
                ARG_EXPLORE -> {
                    binding.exploreTextView.deactivateTab(binding.exploreImageView, loadDrawable(R.drawable.ic_explore_inactive))
                }

                ARG_WISHLIST -> {
                    binding.wishListTextView.deactivateTab(binding.wishListImageView, loadDrawable(R.drawable.ic_wishlist_inactive))
                }

                ARG_CHAT -> {
                    binding.chatTenantTextView.deactivateTab(binding.chatImageView, loadDrawable(R.drawable.ic_chat_inactive))
                }

                ARG_BOOKING -> {
                    binding.myKosTextView.deactivateTab(binding.myKosImageView, loadDrawable(R.drawable.ic_home_inactive))
                }

                ARG_PROFILE -> {
                    binding.profileTenantTextView.deactivateTab(binding.profileTenantImageView, loadDrawable(R.drawable.ic_profile_inactive))
                }
            }
            when (id) {
                ARG_PROFILE -> {
                    binding.profileTenantTextView.activateTab(binding.profileTenantImageView, loadDrawable(R.drawable.ic_profile_active))
                }

                ARG_WISHLIST -> {
                    binding.wishListTextView.activateTab(binding.wishListImageView, loadDrawable(R.drawable.ic_wishlist_active))
                }

                ARG_BOOKING -> {
                    binding.myKosTextView.activateTab(binding.myKosImageView, loadDrawable(R.drawable.ic_home_active))
                }

                ARG_CHAT -> {
                    binding.chatTenantTextView.activateTab(binding.chatImageView, loadDrawable(R.drawable.ic_chat_active))
                }

                else -> {
                    binding.exploreTextView.activateTab(binding.exploreImageView, loadDrawable(R.drawable.ic_explore_active))
                }
            }
            selectedId = id
        }
    } ?: run {
        binding.apply {
            exploreTextView.deactivateTab(exploreImageView, loadDrawable(R.drawable.ic_explore_inactive))
            wishListTextView.deactivateTab(wishListImageView, loadDrawable(R.drawable.ic_wishlist_inactive))
            chatTenantTextView.deactivateTab(chatImageView, loadDrawable(R.drawable.ic_chat_inactive))
            myKosTextView.deactivateTab(myKosImageView, loadDrawable(R.drawable.ic_home_inactive))
            profileTenantTextView.deactivateTab(profileTenantImageView, loadDrawable(R.drawable.ic_profile_inactive))
        }
        when (id) {
            ARG_PROFILE -> {
                binding.apply {
                    profileTenantTextView.activateTab(profileTenantImageView, loadDrawable(R.drawable.ic_profile_active))
                }
            }

            ARG_WISHLIST -> {
                binding.wishListTextView.activateTab(binding.wishListImageView, loadDrawable(R.drawable.ic_wishlist_active))
            }

            ARG_BOOKING -> {
                binding.myKosTextView.activateTab(binding.myKosImageView, loadDrawable(R.drawable.ic_home_active))
            }

            ARG_CHAT -> {
                binding.chatTenantTextView.activateTab(binding.chatImageView, loadDrawable(R.drawable.ic_chat_active))
            }

            else -> {
                binding.exploreTextView.activateTab(binding.exploreImageView, loadDrawable(R.drawable.ic_explore_active))
            }
        }
        // Stored even when id matched no key and explore was shown instead.
        selectedId = id
    }

    // Called by MainActivity once the bar is laid out; nothing in the tree gives it work to do.
    fun addEntity() {}

    /** The chat and profile tabs: like the wish list, marked selected only for a logged-in user; the event goes out either way. */
    private fun selectTab(id: Int) {
        // A null app counts as logged out here.
        if (app?.isLoggedInUser == true) setSelected(id)
        eventClickListener?.onEvent(id)
    }

    fun setEventClickListener(eventClickListener: EventListener<Int>?) {
        this.eventClickListener = eventClickListener
    }

    companion object {

        /**
         * Tab keys are view resource ids, only compared by value here. ARG_CHAT comes from the
         * com.dormelor.pay R class rather than this module's.
         */
        val ARG_EXPLORE = R.id.exploreTextView
        val ARG_WISHLIST = R.id.wishListTextView
        val ARG_CHAT = com.dormelor.pay.R.id.chatTextView
        val ARG_BOOKING = R.id.myKosTextView
        val ARG_PROFILE = R.id.profileTenantTextView

        /**
         * Shared by every tab: an active tab gets a brand-coloured label and the given icon, and
         * deactivateTab differs only in using dusty gray.
         */
        private fun TextView.activateTab(
            imageView: ImageView,
            drawable: Drawable?
        ) {
            setTextColor(ColorPalette.BRAND)
            imageView.setImageDrawable(drawable)
        }

        private fun TextView.deactivateTab(
            imageView: ImageView,
            drawable: Drawable?
        ) {
            setTextColor(ColorPalette.DUSTY_GRAY)
            imageView.setImageDrawable(drawable)
        }
    }
}
