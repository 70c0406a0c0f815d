/*
 * Routes one callback object to one of many unrelated actions. These actions fill UI component
 * states for list rows, text views and icons, forward clicks, start an activity, write a field or
 * report impressions. Each instance holds a fixed target and caseId. invoke hands its argument to
 * dispatchInvoke, whose when picks the branch by caseId and casts target and arg to the types that
 * branch needs. A cast that does not match throws, so whoever builds an instance must pair each
 * caseId with matching target and argument types.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

/**
 * One [Function1] that runs one of several binding, click or state-update callbacks,
 * chosen by [caseId]; [target] is the object the chosen callback works on.
 */
class ComponentBinderFunction(val target: Any?, val caseId: Int) : Function1<Any?, Unit> {
  /**
   * Entry point for Function1 callers; it returns Unit whatever value the chosen branch evaluates
   * to.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?) {
      dispatchInvoke(arg)
  }

  /**
   * Chooses the branch by caseId alone, and any caseId with no branch of its own, negative ones
   * included, falls through to else. Each branch casts target and arg with as, so a null or
   * mismatched value throws unless the branch names a nullable type.
   */
  private fun dispatchInvoke(arg: Any?): Any? = when (caseId) {
    27->
    {
        val text = arg as kotlin.String
        (target as java.lang.StringBuilder).append(text)
        // The explicit Unit makes the branch value Unit instead of the StringBuilder that append
        // returns.
        Unit
    }
    26->
    {
        // Stores the argument string as deviceUuid on the target entity.
        val uuid = arg as kotlin.String
        (target as com.weldelin.dabang.entities.AuthSocialEntity).deviceUuid = uuid
    }
    25->
    {
        val activity = target as com.weldelin.dabang.feature.mamipoin.ui.activities.ListRewardActivity
        val model = arg as com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
        run {
        // Opens the reward detail screen for the tapped model. A null model.id becomes 0L, and a
        // missing point value from the activity's viewModel also becomes 0L; for example, no
        // loaded response gives 0L points.
        activity.startActivity(com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity.onNewIntent(activity,(model.id ?: 0L),(activity.viewModel.getMamipointResponse.value?.point ?: 0L)
        ))
        }
    }
    23->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV.State
        // The toolbar title comes from a string resource resolved by the fragment.
        state.titleToolbar = (target as com.weldelin.dabang.feature.mamipoin.ui.fragments.LevelAndPoinFragment).getString(
        com.weldelin.dabang.lib.core.ui.R.string.reward_and_poin
        )
        state.isShowDivider = true
        // When the back listener runs, it finishes the fragment's host activity, and it does
        // nothing if the fragment has no activity at that moment.
        state.onBackListener = { (target as androidx.fragment.app.Fragment).activity?.finish() }
    }
    21->
    {
        // Cases 21 and 20 fill a ListItemTwoRowCV state with the same tint, margins and subtitle
        // style, and differ in icon, title style and where the texts come from.
        val state = arg as com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV.State
        state.leftIcon = ImageHolder.State().apply {
        imageDrawable = com.weldelin.dabang.lib.ui.asset.icon.BasicIcon.MAMICOIN
        imageTint = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        }
        state.titleCVState.apply {
        this.text = (target as com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV).context.getString(
        com.weldelin.dabang.lib.core.ui.R.string.mamipoin
        )
        this.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
        this.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        // Both texts get a null maxLines, unlike cases 10, 9 and 6, which set a number.
        this.maxLines = null
        }
        state.subtitleCVState.apply {
        this.text = (target as com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV).context.getString(
        com.weldelin.dabang.lib.core.ui.R.string.point_discount_lets_collect
        )
        this.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4Italic
        this.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        this.maxLines = null
        }
        state.marginTitleText = Rectangle(right = Spacing.x0)
        // Both margins set right to Spacing.x0, and the subtitle adds Spacing.x8 on top.
        state.marginSubTitleText = Rectangle(right  = Spacing.x0, top = Spacing.x8)
    }
    20->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV.State
        state.leftIcon = ImageHolder.State().apply {
        imageDrawable = com.weldelin.dabang.lib.ui.asset.icon.BasicIcon.PROMO_GIFT
        imageTint = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        }
        state.titleCVState.apply {
        // The title text comes from a LoyaltyLevelCV helper, using the target view's context.
        this.text = LoyaltyLevelCV.getSinggahsiniPlusText((target as com.weldelin.dabang.feature.mamipoin.ui.views.LevelAndPoinCV).context)
        this.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2_W700
        this.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        this.maxLines = null
        }
        state.subtitleCVState.apply {
        // The subtitle is null when the view's state has no loyaltyLevel.
        this.text = (target as com.weldelin.dabang.feature.mamipoin.ui.views.LevelAndPoinCV).state.loyaltyLevel?.description
        this.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4Italic
        this.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        this.maxLines = null
        }
        state.marginTitleText = Rectangle(right = Spacing.x0)
        state.marginSubTitleText = Rectangle(right  = Spacing.x0, top = Spacing.x8)
    }
    19->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.base.ImageHolder.State
        run {
        state.imageSize = com.weldelin.dabang.lib.ui.asset.attributes.IconSize.MEDIUM
        // A medium-sized image loaded from the landmark state's iconUrl.
        state.imageUrl = (target as com.weldelin.dabang.views.components.LandmarkItemCV.State).iconUrl
        }
    }
    18->
    {
        val state = target as com.weldelin.dabang.feature.broadcastChat.ui.components.KostBroadcastItemCV.State
        // Clicks on a disabled item are dropped, and a null onItemClickListener is skipped as
        // well.
        if (state.isDisabled.not()) state.onItemClickListener?.invoke()
        Unit
    }
    17->
    {
        val detail = target as com.weldelin.dabang.entities.FacilityDetailEntity
        run {
        (arg as com.weldelin.dabang.views.components.KosFacilityCV.State).facilityName = detail.name
        // arg is smart-cast by the cast on the line above, so the remaining assignments reach the
        // KosFacilityCV state without casting again.
        arg.facilityIconUrl = detail.iconUrl
        // The icon colour is read from the remote config key each time this branch runs.
        arg.facilityIconColor = com.weldelin.dabang.lib.core.library.RemoteConfig.getString(
        "kos_rule_icon_color"
        )
        arg.facilityIconRightMargin = com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing.x12.value
        // Of the four positional Rectangle values, only the last is non-zero, Spacing.x16.
        arg.componentMargin = Rectangle(
        com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing.x0, com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing.x0, com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing.x0, com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing.x16
        )
        }
    }
    16->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.text.TextViewCV.State
        run {
        state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
        // orEmpty turns a null rule name into an empty string before it reaches the text view.
        state.text = (target as com.weldelin.dabang.feature.myKos.ui.components.KosRuleCV.State).name.orEmpty()
        state.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        }
    }
    15->
    {
        // The clicked view is unused, and the click is forwarded to the photo item's onClick if
        // one is set.
        val v = arg as android.view.View
        (target as com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleItemCV.State).onClick?.invoke()
        Unit
    }
    14->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.text.TextViewCV.State
        run {
        // A null field value is shown as an empty string.
        state.text = (target as com.weldelin.dabang.feature.myKos.ui.components.KosFieldCopyCV.State).value.orEmpty()
        state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
        state.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        }
    }
    13->
    {
        val position = arg as kotlin.Int
        run {
        // The event listener fires only when the tapped city differs from citySelected; tapping
        // the already selected city just closes the view. position must be a valid index into
        // cities, or the lookup throws. target is smart-cast after its first cast.
        if ((target as com.weldelin.dabang.dialogs.KosCityBottomView).citySelected != target.cities[position]) target.eventListener.invoke(position)
        // Dismisses whether or not the listener fired.
        target.dismiss()
        }
    }
    12->
    {
        // The view is unused, and the state's previewKeywordClickListener runs instead.
        val view = arg as android.view.View
        (target as com.weldelin.dabang.feature.mamiprime.ui.components.KeywordPrimeCV.State)
        .previewKeywordClickListener()
    }
    11->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.text.TextViewCV.State
        run {
        // Text from a string resource resolved through the KeywordPrimeCV's context.
        state.text = (target as com.weldelin.dabang.feature.mamiprime.ui.components.KeywordPrimeCV).context.getString(
        com.weldelin.dabang.lib.core.ui.R.string.ads_kos_showed_up_with_keywords
        )
        state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
        state.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.MINE_SHAFT
        }
    }
    10->
    {
        val item = target as com.weldelin.dabang.entities.SuggestionLocationEntity.RoomEntity
        val state = arg as com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV.State
        run {
        // Rectangle gets two positional values here, as in cases 9 and 6.
        state.componentPadding = Rectangle(
        Spacing.x16, Spacing.x8
        )
        // The title uses the CUSTOM style with Body3 text, capped at 2 lines.
        state.titleStyle = com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV.TitleStyle.CUSTOM
        state.titleCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
        state.titleText = item.formattedTitle
        state.titleCVState.maxLines = 2
        state.leftIcon = ImageHolder.State().apply {
        imageDrawable = com.weldelin.dabang.lib.ui.asset.icon.BasicIcon.HOME
        imageTint = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        }
        }
    }
    9->
    {
        val item = target as com.weldelin.dabang.entities.SuggestionLocationEntity.LandingEntity
        val state = arg as com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV.State
        run {
        state.componentPadding = Rectangle(
        Spacing.x16, Spacing.x8
        )
        // Landing suggestions allow up to 3 title lines and 1 subtitle line.
        state.titleCVState.text = item.formattedTitle
        state.titleCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
        state.titleCVState.maxLines = 3
        state.subtitleCVState.text = item.formattedSubtitle
        state.subtitleCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
        state.subtitleCVState.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.DUSTY_GRAY
        state.subtitleCVState.maxLines = 1
        state.leftIcon = ImageHolder.State().apply {
        imageDrawable = com.weldelin.dabang.lib.ui.asset.icon.BasicIcon.MAP
        imageTint = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        }
        }
    }
    8->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.text.TextViewCV.State
        run {
        // Shows the item's labelActionName in Title5 style.
        state.text = (target as com.weldelin.dabang.feature.booking.ui.components.ItemLabelActionCV.State).labelActionName
        state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
        state.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.MINE_SHAFT
        }
    }
    7->
    {
        // Any click asks the item's state to expand by passing true to clickExpandListener.
        val v = arg as android.view.View
        (target as com.weldelin.dabang.views.ItemAreaSuggestion).state.clickExpandListener.invoke(true)
    }
    6->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV.State
        run {
        state.componentPadding = Rectangle(Spacing.x16, Spacing.x8)
        // target is smart-cast to LocationAreaEntity here, so the subtitle line reads
        // formattedSubtitle without another cast. Area rows allow up to 3 lines for both texts.
        state.titleCVState.text = (target as com.weldelin.dabang.entities.SuggestionLocationEntity.LocationAreaEntity).formattedTitle
        state.titleCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
        state.titleCVState.maxLines = 3
        state.subtitleCVState.text = target.formattedSubtitle
        state.subtitleCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
        state.subtitleCVState.textColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.DUSTY_GRAY
        state.subtitleCVState.maxLines = 3
        state.leftIcon = ImageHolder.State().apply {
        // Placeholder icon tinted BOULDER rather than the TUNDORA used by the other list rows.
        imageDrawable = com.weldelin.dabang.lib.ui.asset.icon.BasicIcon.PLACE_HOLDER
        imageTint = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.BOULDER
        }
        }
    }
    4->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.base.ImageHolder.State
        run {
        // The tint follows the password input's isEnabled: TUNDORA when enabled, ALTO otherwise.
        state.imageTint = when {
        (target as com.weldelin.dabang.lib.ui.component.form.InputPasswordCV.State).isEnabled -> com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        else -> com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.ALTO
        }
        }
    }
    // Cases 3 and 2 do the same thing: target must be a (Boolean) -> Unit and receives arg as its
    // Boolean. At runtime only the Function1 type is checked, since the parameter types of a
    // function type are erased.
    3->
    {
        (target as (kotlin.Boolean) -> Unit).invoke(arg as kotlin.Boolean
        )
    }
    2->
    {
        (target as (kotlin.Boolean) -> Unit).invoke(arg as kotlin.Boolean
        )
    }
    1->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.base.ImageHolder.State
        run {
        // The icon drawable comes from the InfoCV state, shown at medium size with a TUNDORA tint.
        state.imageDrawable = (target as com.weldelin.dabang.feature.tenant.background.checker.ui.components.InfoCV.State).icon
        state.imageTint = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
        state.imageSize = IconSize.MEDIUM
        }
    }
    0->
    {
        val helper = target as com.weldelin.dabang.helper.ImpressionTrackingHelper
        val action = arg as com.weldelin.dabang.models.CompletelyVisibleItemModel
        // The action reaches helper.observe only when isValidPositions returns true. The explicit
        // Unit keeps the branch value Unit whether or not the if runs.
        if (action.isValidPositions()) helper.observe.invoke(action)
        Unit
    }
    else -> {
        // Unlike the other branches, target may be null here, because it is cast to a nullable
        // ListKostAreaModel.
        val areaModel = target as com.weldelin.dabang.models.home.ListKostAreaModel?
        val section = arg as com.weldelin.dabang.models.home.HomePageSectionModel
        // A non-null area model gives LOADING_ITEM, and a null one gives LOADING.
        val uiState = if (areaModel != null) {
        UIViewState.LOADING_ITEM
        } else {
        UIViewState.LOADING
        }
        // The branch value is a copy of section with a new listKost and the chosen uiViewState.
        // The new listKost starts from section.listKost, or from a new ListKostTypeModel when that
        // is null, and is copied with areaModel as its first parameter.
        section.copy(listKost = (section.listKost ?: com.weldelin.dabang.models.home.ListKostTypeModel()).copy(areaModel), uiViewState = uiState)
    }
  }
}
