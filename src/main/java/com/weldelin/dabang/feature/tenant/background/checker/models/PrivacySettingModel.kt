/*
 * Holds four mutable on/off flags that can be changed in place after construction.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

data class PrivacySettingModel (
    var generalInformationStatus: Boolean,
    var personalInformationStatus: Boolean,
    var activityHistoryStatus: Boolean,
    var searchHistoryStatus: Boolean,
){
    companion object{
        /**
         * These are string keys for the personal, activity and search flags, kept as compile-time
         * constants.
         */
        const val PERSONAL_INFORMATION_STATUS= "personal_information_status"
        const val ACTIVITY_HISTORY_STATUS = "activity_history_status"
        const val SEARCH_HISTORY_STATUS = "search_history_status"
    }
}
