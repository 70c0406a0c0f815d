/*
 * A Glide target that turns the loaded drawable into a bitmap, hands it to the 360 texture
 * callback, and then resumes the activity's VR library.
 */
package com.weldelin.dabang

import android.graphics.drawable.Drawable
import android.util.Log
import com.asha.vrlib.texture.MD360BitmapTexture
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class RoomDetailImageTarget(
    private val imageUrl: String,
    private val textureCallback: MD360BitmapTexture.Callback,
    private val activity: RoomDetailActivity
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val vrLibrary = activity.vrLibrary
        // Logs the URL, the callback and the VR library, which may be null.
        Log.i("RoomDetailAct", "Alhamdulillah load image 360 $imageUrl, $textureCallback, $vrLibrary")
        textureCallback.texture(activity.drawableToBitmap(resource))
        // The activity's VR library is read again here, and the resume is skipped when it is null.
        activity.vrLibrary?.onResume(activity)
    }
}
