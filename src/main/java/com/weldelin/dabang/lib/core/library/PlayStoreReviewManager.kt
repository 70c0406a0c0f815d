/*
 * Prepares a Play in-app review in the background and shows it later from an activity once
 * allowed. init must run first: it creates the review manager and, when the review request
 * succeeds, stores the review info and sets isReviewNeeded. requestInAppReview checks that flag
 * before touching either lateinit field, so calling it early simply does nothing.
 */
package com.weldelin.dabang.lib.core.library

import android.app.Activity
import android.content.Context
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object PlayStoreReviewManager {

    var isReviewNeeded = false
    lateinit var reviewManager: ReviewManager
    lateinit var reviewInfo: ReviewInfo

    // True only when a positive limit is configured and at least that many hours passed since the last review
    internal fun hasReachLimitFromLastReview(): Boolean {
        // Hours are truncated: with a limit of 24, 23 h 59 min gives 23 and blocks the review,
        // while 30 h passes.
        val elapsedMillis = Calendar.getInstance().timeInMillis - DormeLorSession.lastShownReview
        return RemoteConfig.getLong("limiter_in_app_review_hours") > 0 &&
            TimeUnit.MILLISECONDS.toHours(elapsedMillis) >= RemoteConfig.getLong("limiter_in_app_review_hours")
    }

    @DelicateCoroutinesApi
    fun init(context: Context): Job = GlobalScope.launch {
        reviewManager = ReviewManagerFactory.create(context)

        reviewManager.requestReviewFlow().addOnSuccessListener {
            reviewInfo = it

            isReviewNeeded = true
        }
    }

    @DelicateCoroutinesApi
    fun requestInAppReview(activity: Activity, onCompleted: (() -> Unit)? = null): Job = GlobalScope.launch(Dispatchers.Main) {
        if (isReviewNeeded && hasReachLimitFromLastReview()) {
            // onCompleted is called only when the flow is launched, not when the checks fail.
            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                onCompleted?.invoke()
            }
        }
    }
}
