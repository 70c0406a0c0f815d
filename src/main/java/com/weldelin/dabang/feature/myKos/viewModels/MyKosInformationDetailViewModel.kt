/*
 * Fills a detail screen's state from the launching Intent: two title texts, a rules-and-photos
 * list and a story, both decoded from JSON strings, and an info type that is published through
 * LiveData. Call processIntent before reading these fields, because until then the lists are empty
 * and the other fields are null.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myKos.models.MyKosRuleModel
import com.weldelin.dabang.feature.myKos.models.MyKosStoryModel
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosRuleResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.template.entities.PhotoUrlEntity

class MyKosInformationDetailViewModel : MamiViewModel() {

    var title: String? = null
    var titleRule: String? = null
    var kosRules = arrayListOf<MyKosRuleModel>()
    var kosPhotoRules = arrayListOf<PhotoUrlEntity>()
    var kosStories: MyKosStoryModel? = null
    var type: MutableLiveData<String> = mutableLiveDataOf()

    fun processIntent(intent: Intent) {
        title = intent.getStringExtra("extra_title")
        titleRule = intent.getStringExtra("extra_title_rules")

        val rulesJson = intent.extras?.getString("extra_rules")
        if (rulesJson != null) {
            // A malformed rules string is caught and becomes empty rule and photo lists rather
            // than an exception, while an absent extra leaves both lists as they were.
            val rulesResponse: MyKosRuleResponse? = try {
                GSONManager.fromJson<MyKosRuleResponse>(rulesJson, MyKosRuleResponse::class.java)
            } catch (e: Exception) {
                null
            }

            kosRules = rulesResponse?.rules ?: arrayListOf()
            kosPhotoRules = rulesResponse?.photos ?: arrayListOf()
        }

        val storyJson = intent.extras?.getString("extra_facility")
        if (storyJson != null) {
            // A parse failure sets kosStories to null, replacing any earlier story.
            val storiesResponse: MyKosStoryModel? = try {
                GSONManager.fromJson<MyKosStoryModel>(storyJson, MyKosStoryModel::class.java)
            } catch (e: Exception) {
                null
            }

            kosStories = storiesResponse
        }

        // A missing extra or extras bundle falls back to "facility".
        type.value = intent.extras?.getString("extra_type_info_kos") ?: "facility"
    }
}
