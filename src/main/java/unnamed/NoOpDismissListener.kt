/*
 * Acts as a single zero-argument provider whose result depends on mode. Some modes return fixed
 * log strings. Some build fresh objects such as a Job, a Mutex, adapters or a DialogQueueManager.
 * Some read string arrays from application resources, and two parse remote-config JSON with a
 * fallback. Each invoke builds its result anew, so a caller that wants one shared value must keep
 * the first result itself.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.base.helpers.DialogQueueManager
import com.weldelin.dabang.feature.bookingstaysetting.models.CheckinDateOptionModel
import com.weldelin.dabang.feature.bookingstaysetting.models.OwnerConfigModel
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.OwnerBookingSettingViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.UrlLegalComplianceModel
import com.weldelin.dabang.ui.activities.register.ValidatePasswordHelper
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * Shared provider whose result depends on [mode].
 */
class NoOpDismissListener(
    val mode: Int,
) : () -> Any? {

    /**
     * The view model is only used to choose this constructor: every instance made this way has
     * mode 16, the owner-config path.
     */
    constructor(model: OwnerBookingSettingViewModel) : this(16)

    override fun invoke(): Any? {
        return when (mode) {
            0 -> "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 15"
            1 -> "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 16"
            2 -> "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 17"
            3 -> "Core_MoEUtils getNetworkType()"
            4 -> "Core_MoEUtils jsonToMap()"
            5 -> "Core_MoEUtils hasGifSupport() Glide library not found"
            6 -> "Core_MoEUtilsgetSha1ForString()"
            7 -> {
                // Mode 7 writes a global session flag instead of producing a value, and returns
                // Unit.
                DormeLorSession.isClosedMamiAdsAlertView = true
                Unit
            }
            // Modes 8 to 11, 14 and 15 return a new instance on every call, so two calls never get
            // the same object.
            8 -> Job()
            9 -> FastItemAdapter<GenericItem>()
            10 -> FastItemAdapter<GenericItem>()
            11 -> FastItemAdapter<GenericItem>()
            // Modes 12, 19, 21, 22, 24 and 28 do nothing and return Unit.
            12 -> Unit
            13 -> "PushBase_6.8.0_NavigationAction writeToParcel()"
            14 -> Mutex()
            15 -> DialogQueueManager(2)
            16 -> {
                // Any exception thrown while parsing the remote-config JSON falls back to a model
                // built from three default strings in the bookingstaysetting resources.
                val config = RemoteConfig.getString("booking_stay_settings_owner_config")
                try {
                    GSONManager.fromJson(config, OwnerConfigModel::class.java)
                } catch (e: Exception) {
                    OwnerConfigModel(
                        ApplicationProvider.context.getString(
                            com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_default_owner_page_header
                        ),
                        ApplicationProvider.context.getString(
                            com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_default_owner_info_alert
                        ),
                        ApplicationProvider.context.getString(
                            com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_default_checkindate_preview
                        ),
                    )
                }
            }
            // Builds three options for day, week and month. Each label comes from index 0, 1 or 2
            // of the display-text array, and the allowed counts are 1 to 29, 1 to 3 and 1 to 6. If
            // the array is shorter, getOrNull gives null and toString turns it into the text
            // "null" rather than failing.
            17 -> arrayListOf(
                CheckinDateOptionModel(
                    "day",
                    ApplicationProvider.context.resources
                        .getStringArray(com.weldelin.dabang.feature.bookingstaysetting.R.array.feature_bss_owner_checkin_date_display_texts)
                        .getOrNull(0).toString(),
                    ArrayList((1..29).toList()),
                    1,
                ),
                CheckinDateOptionModel(
                    "week",
                    ApplicationProvider.context.resources
                        .getStringArray(com.weldelin.dabang.feature.bookingstaysetting.R.array.feature_bss_owner_checkin_date_display_texts)
                        .getOrNull(1).toString(),
                    ArrayList((1..3).toList()),
                    7,
                ),
                CheckinDateOptionModel(
                    "month",
                    ApplicationProvider.context.resources
                        .getStringArray(com.weldelin.dabang.feature.bookingstaysetting.R.array.feature_bss_owner_checkin_date_display_texts)
                        .getOrNull(2).toString(),
                    ArrayList((1..6).toList()),
                    30,
                ),
            )
            // Modes 18, 26 and 27 read the string array from resources again on each call.
            18 -> ApplicationProvider.context.resources.getStringArray(com.weldelin.dabang.core.R.array.rent_count_list)
            19 -> Unit
            // A parse exception returns a UrlLegalComplianceModel made with its no-argument
            // constructor, so callers get an object instead of an exception.
            20 -> try {
                GSONManager.fromJson(
                    RemoteConfig.getString("url_user_legal_compliance"),
                    UrlLegalComplianceModel::class.java,
                )
            } catch (e: Exception) {
                UrlLegalComplianceModel()
            }
            21 -> Unit
            22 -> Unit
            23 -> ValidatePasswordHelper()
            24 -> Unit
            25 -> SharedPreferenceBuilder("permission_tag", Context.MODE_PRIVATE)
            26 -> ApplicationProvider.context.resources.getStringArray(com.weldelin.dabang.R.array.preview_stages_name)
            27 -> ApplicationProvider.context.resources.getStringArray(com.weldelin.dabang.R.array.preview_stages_description)
            // Any mode outside 0 to 28, including a negative one, falls through to a new
            // FastItemAdapter, the same result as modes 9 to 11.
            28 -> Unit
            else -> FastItemAdapter<GenericItem>()
        }
    }
}
