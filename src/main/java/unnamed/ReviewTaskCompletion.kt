/*
 * Handles a Play services task in two roles. As a completion listener it stores a successful
 * result as the review info; as a continuation it returns the result as remote-config info.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.PlayStoreReviewManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo

class ReviewTaskCompletion(val task: Task<*>): Continuation<Any?, Any?>, OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // This checks the task given to the constructor, not the one passed in.
        if (this.task.isSuccessful) {
            PlayStoreReviewManager.reviewInfo = this.task.result as ReviewInfo
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return this.task.result as FirebaseRemoteConfigInfo
    }
}
