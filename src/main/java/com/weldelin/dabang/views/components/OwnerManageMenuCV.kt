/*
 * Renders one owner-dashboard menu card whose title and rows are chosen by State.keyMenu, with a
 * null keyMenu treated as KEY_MENU_MY_PROPERTY. render maps the key to parallel lists: icons,
 * title and description string arrays, and click event codes. It then rebuilds the linear adapter
 * with one OwnerManageMenuItemCV per title, matched by index. A tapped row reports its event code
 * through State.onMenuClickListener. The broadcast-chat row's new badge depends on a remote config
 * date that is read when the row is bound.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentOwnerManageMenuBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.ActionIcon
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

class OwnerManageMenuCV @JvmOverloads constructor(
	context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<OwnerManageMenuCV.State>(context, attributeSet, defStyle) {

	/**
	 * Input to render: keyMenu picks the menu set, and onMenuClickListener receives the
	 * MENU_CLICK_EVENT_* code of a tapped row; with no listener, taps do nothing.
	 */
	class State : ComponentState() {
		var onMenuClickListener: ((Int) -> Unit)? = null
		var keyMenu: Int? = null
	}

	internal val binding = ComponentOwnerManageMenuBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Built on the first render and reused afterwards, so each later render replaces the list in
	 * the same adapter.
	 */
	private val adapter by lazy { binding.ownerManageMenuCVMenus.linearLayoutAdapter(context) }

	// Null when the remote config value is blank; otherwise true until the configured date plus a day has passed
	private val shownBroadcastChatNewLabel: Boolean?
		get() = RemoteConfig.getString("show_badge_new_broadcast_chat").takeIf { it.isNotBlank() }?.let {
			// Evaluated again on every access, so the remote config is read each time a row is
			// bound.
			try {
				!DateHelper.isAfterPlusDay(it)
			} catch (ex: Exception) {
				// A date that DateHelper cannot handle hides the badge instead of failing the
				// bind.
				false
			}
		}

	companion object {
		/**
		 * Values of State.keyMenu; any other value falls through to the kos management lists.
		 */
		const val KEY_MENU_MY_PROPERTY = 0
		const val KEY_MENU_PROMOTE_FEATURE = 1
		const val KEY_MENU_KOS_MANAGEMENT = 2
		const val KEY_MENU_KOS_MANAGEMENT_WAITING_LIST = 3

		/**
		 * Codes passed to onMenuClickListener; each menu set lists them in the same order as its
		 * icons and titles.
		 */
		const val MENU_CLICK_EVENT_MY_ADS = 10
		const val MENU_CLICK_EVENT_MAMIADS = 11
		const val MENU_CLICK_EVENT_BROADCAST_CHAT = 12
		const val MENU_CLICK_EVENT_GIFT_PROMO = 13
		const val MENU_CLICK_EVENT_CHECK_PROPERTY_AROUND = 14
		const val MENU_CLICK_EVENT_PRO_PHOTO = 15
		const val MENU_CLICK_EVENT_MAMI_TOUR = 16
		const val MENU_CLICK_EVENT_BOOKING = 20
		const val MENU_CLICK_EVENT_FINANCIAL_REPORT = 21
		const val MENU_CLICK_EVENT_MANAGE_BILLING = 22
		const val MENU_CLICK_EVENT_TENANT_LIST = 23
		const val MENU_CLICK_EVENT_WAITING_LIST = 24
	}

	init {
		setContainerParams(MATCH_PARENT, WRAP_CONTENT)
		setContainerMargin(Spacing.x16, Spacing.x8)
	}

	override fun initState(): State {
		return State()
	}

	override fun render(state: State) {
		// Elvis binds tighter than ==, so a null keyMenu compares as KEY_MENU_MY_PROPERTY; both
		// kos management keys share the last title.
		binding.ownerManageMenuCVTitle.text =
			if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_MY_PROPERTY) {
				context.getString(com.dormelor.pay.R.string.title_my_property)
			} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_PROMOTE_FEATURE) {
				context.getString(R.string.title_promote_feature)
			} else {
				context.getString(com.dormelor.pay.R.string.title_kos_management)
			}

		// Unlike the title, KEY_MENU_KOS_MANAGEMENT_WAITING_LIST gets its own one-item set, while
		// KEY_MENU_KOS_MANAGEMENT and unknown keys get the five-item set.
		val menuIcons = if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_MY_PROPERTY) {
			arrayListOf(
				ActionIcon.PROMOTE
			)
		} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_PROMOTE_FEATURE) {
			arrayListOf(
				BasicIcon.PROMOTE,
				BasicIcon.BROADCAST_MESSAGE,
				BasicIcon.PROMO_GIFT,
				BasicIcon.HOME_LEFT_SIDE_VIEW,
				BasicIcon.CAMERA,
				BasicIcon.VIRTUAL_TOUR_360,
			)
		} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_KOS_MANAGEMENT_WAITING_LIST) {
			arrayListOf(
				BusinessIcon.WAITING_LIST,
			)
		} else {
			arrayListOf(
				BusinessIcon.BOOKING_MANAGEMENT,
				BusinessIcon.WAITING_LIST,
				BusinessIcon.FINANCIAL_REPORT,
				BusinessIcon.BILL_MANAGEMENT,
				BasicIcon.ACCOUNT,
			)
		}

		// Titles come from string array resources, and their length alone sets how many rows are
		// shown.
		val menuTitles = if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_MY_PROPERTY) {
			resources.getStringArray(R.array.owner_manage_menu_my_property_titles)
		} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_PROMOTE_FEATURE) {
			resources.getStringArray(R.array.owner_manage_menu_promote_feature_titles)
		} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_KOS_MANAGEMENT_WAITING_LIST) {
			resources.getStringArray(R.array.owner_manage_menu_kos_management_waiting_list_titles)
		} else {
			resources.getStringArray(R.array.owner_manage_menu_kos_management_titles)
		}

		val menuDescriptions =
			if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_MY_PROPERTY) {
				resources.getStringArray(R.array.owner_manage_menu_my_property_descs)
			} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_PROMOTE_FEATURE) {
				resources.getStringArray(R.array.owner_manage_menu_promote_feature_descs)
			} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_KOS_MANAGEMENT_WAITING_LIST) {
				resources.getStringArray(R.array.owner_manage_menu_kos_management_waiting_list_descs)
			} else {
				resources.getStringArray(R.array.owner_manage_menu_kos_management_descs)
			}

		// Position i is the event sent when row i is tapped; e.g. with KEY_MENU_PROMOTE_FEATURE,
		// row 1 has the BROADCAST_MESSAGE icon and sends 12 (MENU_CLICK_EVENT_BROADCAST_CHAT).
		val menuKeyEvents = if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_MY_PROPERTY) {
			arrayListOf(
				MENU_CLICK_EVENT_MY_ADS,
			)
		} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_PROMOTE_FEATURE) {
			arrayListOf(
				MENU_CLICK_EVENT_MAMIADS,
				MENU_CLICK_EVENT_BROADCAST_CHAT,
				MENU_CLICK_EVENT_GIFT_PROMO,
				MENU_CLICK_EVENT_CHECK_PROPERTY_AROUND,
				MENU_CLICK_EVENT_PRO_PHOTO,
				MENU_CLICK_EVENT_MAMI_TOUR,
			)
		} else if (state.keyMenu ?: KEY_MENU_MY_PROPERTY == KEY_MENU_KOS_MANAGEMENT_WAITING_LIST) {
			arrayListOf(
				MENU_CLICK_EVENT_WAITING_LIST,
			)
		} else {
			arrayListOf(
				MENU_CLICK_EVENT_BOOKING,
				MENU_CLICK_EVENT_WAITING_LIST,
				MENU_CLICK_EVENT_FINANCIAL_REPORT,
				MENU_CLICK_EVENT_MANAGE_BILLING,
				MENU_CLICK_EVENT_TENANT_LIST,
			)
		}

		// setNewList replaces all previous rows; each row's view is bound when attached and
		// unbound when detached.
		adapter.setNewList(menuTitles.indices.map { index ->
			Component(OwnerManageMenuItemCV::class.java.hashCode()) { _: Context ->
				OwnerManageMenuItemCV(context)
			}.onAttached {
				it.bind {
					val itemState = this
					// getOrNull leaves the icon or description null when its list is shorter than
					// the titles array.
					itemState.menuIcon = menuIcons.getOrNull(index)
					itemState.menuTitle = menuTitles.getOrNull(index)
					itemState.menuDescription = menuDescriptions.getOrNull(index)
					// WAITING_LIST rows always show the badge; the broadcast chat row shows it
					// only when shownBroadcastChatNewLabel is true, and a null (blank config)
					// counts as false.
					itemState.menuIsNew =
						when (menuIcons.getOrNull(index)) {
							BasicIcon.BROADCAST_MESSAGE -> shownBroadcastChatNewLabel ?: false
							BusinessIcon.WAITING_LIST -> true
							else -> false
						}
					// The lambda reads state.onMenuClickListener at tap time, so it uses whatever
					// listener that State holds then.
					itemState.onClickListener = {
						state.onMenuClickListener?.invoke(menuKeyEvents[index])
					}
				}
			}.onDetached {
				it.unbind()
			}
		})
	}
}
