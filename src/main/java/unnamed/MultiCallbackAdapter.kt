/*
 * One object serves three callback roles, chosen by which interface method is called. It
 * reschedules an upload inside a synchronization guard, feeds an activity result into a callback
 * manager and then unregisters a launcher, or handles a suggestion click. The three fields are
 * cast differently in each role, so the caller must build the object with the types the invoked
 * method expects.
 */
package unnamed

import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.views.ItemPrimeSuggestion
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.OnClickListener
import kotlin.jvm.internal.Ref

// Shared callback: reschedules an upload, forwards an activity result to a callback manager, or handles a suggestion click
class MultiCallbackAdapter : ActivityResultCallback<Any?>, OnClickListener<IItem<*>>, SynchronizationGuard.CriticalSection<Any?> {
    /**
     * Per role this is the Uploader, the CallbackManager or the ItemPrimeSuggestion.
     */
    val target: Any?
    val number: Int
    /**
     * Per role this is the TransportContext, a launcher reference or the clicked RoomEntity, while
     * number is the attempt, the request code or the value given to the click listener.
     */
    val payload: Any?

    constructor(number: Int, target: Any?, payload: Any?) {
        this.target = target
        this.number = number
        this.payload = payload
    }

    /**
     * Upload constructor, where attempt becomes number.
     */
    constructor(uploader: Uploader, transportContext: TransportContext, attempt: Int) {
        this.target = uploader
        this.payload = transportContext
        this.number = attempt
    }

    override fun execute(): Any? {
        val uploader = target as Uploader
        val transportContext = payload as TransportContext
        // Schedules through the uploader's d with attempt + 1, so attempt 2 schedules 3, and null
        // is the critical section's result.
        uploader.d.schedule(transportContext, number + 1)
        return null
    }

    override fun onActivityResult(result: Any?) {
        val callback = target as CallbackManager?
        @Suppress("UNCHECKED_CAST")
        val launcher = payload as Ref.ObjectRef<ActivityResultLauncher<*>?>
        // The result is expected as a Pair of a numeric result code and an optional Intent.
        val pair = result as Pair<*, *>
        // A null manager falls back to a new CallbackManagerImpl, so delivery still happens.
        val callbackManager: CallbackManager = callback ?: CallbackManagerImpl()
        callbackManager.onActivityResult(number, (pair.first as Number).toInt(), pair.second as Intent?)
        // After delivery, the launcher is unregistered under its own lock and the reference
        // cleared, so a later result finds null and returns early.
        val element = launcher.element ?: return
        synchronized(element) {
            element.unregister()
            launcher.element = null
        }
    }

    /**
     * Forwards number and the room to the item's click listener if one is set. Returning false
     * leaves the click unconsumed.
     */
    override fun onClick(v: View?, adapter: IAdapter<IItem<*>>, item: IItem<*>, position: Int): Boolean {
        val suggestionItem = target as ItemPrimeSuggestion
        val room = payload as SuggestionLocationEntity.RoomEntity
        (suggestionItem.state as ItemPrimeSuggestion.State).clickListener?.invoke(number, room)
        return false
    }
}
