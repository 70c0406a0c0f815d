/*
 * Reads the selected room type and the keyword list from the launching intent. On API 33 and above
 * it uses the typed extension helpers, and below that the older untyped getters. Both fields stay
 * null until `processIntent` runs.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import unnamed.getKeywordsExtra
import unnamed.getRoomTypeModelExtra

class PrimeKeywordViewModel : MamiViewModel() {

    var selectedRoomType: RoomTypeModel? = null
    var keywords: List<KeywordModel>? = null

    fun processIntent(intent: Intent) {
        selectedRoomType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getRoomTypeModelExtra()
            else intent.getParcelableExtra("room_type_model_extra")
        keywords =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getKeywordsExtra()
            else intent.getParcelableArrayListExtra(EXTRA_KEYWORDS)
    }

    companion object {
        const val EXTRA_KEYWORDS = "extra_keywords"
    }
}
