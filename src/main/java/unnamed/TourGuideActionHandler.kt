/*
 * Handles several tour guide screen callbacks in one function object, with the branch chosen by
 * the action code fixed at construction. The argument's type depends on that code: an API
 * response, a photo guide model, a button state, a clicked view or a loading flag. Button setup
 * routes the contact button's clicks back to this class as action 4. Action 4's fallback also
 * routes the loader's loading callback back here, so the class serves as its own follow-up
 * handler.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.weldelin.dabang.core.models.WhatsAppModel
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityStatusPurchaseBinding
import com.weldelin.dabang.feature.mamiphoto.models.PhotoGuideModel
import com.weldelin.dabang.feature.mamitour.ui.activities.TourGuideActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.template.network.ListURLs

class TourGuideActionHandler(
  private val activity: TourGuideActivity,
  private val action: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when(action) {
      0 -> {
        p1.let {
          // A null response is ignored; only a non-null one reaches the view model.
          val response = p1 as ApiResponse?
          response?.let {
            activity.viewModel.handleMamiTourGuideResponse(it)
          }
        }
      }
      1 -> {
        p1.let {
          // A non-null model only shows the guide button; this class never hides it.
          val model = p1 as PhotoGuideModel?
          model?.let {
            (activity.binding as ActivityStatusPurchaseBinding).guideButtonCV.visibility = View.VISIBLE
          }
        }
      }
      2 -> {
        val state = p1 as ButtonCV.State
        ComponentStates.initState(state, "\$this\$bind", -2)
        state.buttonSize = ButtonCV.ButtonSize.LARGE
        state.buttonText = activity.getString(R.string.title_read_guide)
        state.buttonType = ButtonCV.ButtonType.PRIMARY
        // Sets up the read guide button as a large primary button.
        state.onClickListener = ButtonStateClickHandler(8, activity, state)
      }
      3 -> {
        val state = p1 as ButtonCV.State
        ComponentStates.initState(state, "\$this\$bind", -1)
        state.buttonSize = ButtonCV.ButtonSize.LARGE
        state.buttonText = activity.getString(R.string.title_contact_us)
        state.buttonType = ButtonCV.ButtonType.TERTIARY
        // Clicks on the contact button come back here as action 4, with the clicked view as the
        // argument.
        state.onClickListener = TourGuideActionHandler(activity, 4)
      }
      4 -> {
        p1.let {
          val view = p1 as View
          
          try {
            // If the config value, the model, its number or the owner field is null, nothing
            // opens. Only a thrown exception leads to the help screen fallback.
            RemoteConfig.getString("mamihelp_wa").let { config ->
              GSONManager.fromJson(config, WhatsAppModel::class.java).let { model ->
                model.mamiHelpWaNumber?.let { phoneModel ->
  
                  phoneModel.owner?.let { waNumber ->
                    val uri = ListURLs.API_WHATSAPP_CHAT.plus(waNumber)
                    activity.startActivity(
                      Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(uri)
                      }
                    )
                  }
                }
              }
            }
          } catch (e: Exception) {
            // Falls back to the in-app help screen
            DynamicDeliveryLoader().run {
              setContext(activity)
              setFeatureName("dynamic_feature_mamihelp")
              setClassName("com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity")
              // Code 5 falls to the else branch, so the loader's Boolean progress shows or hides
              // the loading view.
              setLoadingCallback(
                TourGuideActionHandler(activity, 5)
              )
              // Login state is read when the fallback runs, so the help screen gets the current
              // session flags.
              setExtras(
                mapOf(
                  "is_login_user" to DormeLorSession.isLoggedInUser,
                  "is_login_owner" to DormeLorSession.isLoggedInOwner
                )
              )
              openActivity()
            }
          }
          
        }
      }
      else -> {
        (activity.binding as ActivityStatusPurchaseBinding).loadingView.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
      }
    }
  }
}
