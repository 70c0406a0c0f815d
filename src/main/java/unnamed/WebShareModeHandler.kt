/*
 * Supplies the web mode for the share dialog, deciding whether content can be shared on the web
 * and building the app call for it. Link content becomes web dialog parameters as it is. For photo
 * content, photos that carry bitmaps are saved as attachments and swapped for copies pointing at
 * them.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import com.facebook.internal.AppCall
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.share.Sharer
import com.facebook.share.internal.ShareContentValidation
import com.facebook.share.internal.WebDialogParameters
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog

internal class WebShareModeHandler(
    private val dialog: ShareDialog
) : FacebookDialogBase<ShareContent<*, *>, Sharer.Result>.ModeHandler() {
    /**
     * isBestEffort is ignored; the web check on the content alone decides.
     */
    override fun canShow(
        content: ShareContent<*, *>,
        isBestEffort: Boolean
    ): Boolean {
        return ShareDialog.canShowWebCheck(content)
    }

    override var mode: Any = ShareDialog.Mode.WEB

    override fun createAppCall(content: ShareContent<*, *>): AppCall? {
        // Logging and creating the base app call happen before the content type is known, so they
        // occur even when null is returned.
        dialog.logDialogShare(dialog.activityContext, content, ShareDialog.Mode.WEB)
        val appCall = dialog.createBaseAppCall()
        ShareContentValidation.validateForWebShare(content)
        val analyticsOutcome: String?
        val parameters: Bundle?
        if (content is ShareLinkContent) {
            analyticsOutcome = "share"
            parameters = WebDialogParameters.create(content)
        } else if (content is SharePhotoContent) {
            val photoContent = content
            val appCallId = appCall.callId
            // The builder copies the original content, and only its photo list is replaced below.
            val builderCopy = SharePhotoContent.Builder().readFrom(photoContent)
            val photos: MutableList<SharePhoto> = ArrayList()
            val attachments: MutableList<NativeAppCallAttachmentStore.Attachment> =
                ArrayList()
            // Photos keep their order; only those with a bitmap change. With three photos, two of
            // them holding bitmaps, two attachments are created and all three photos are passed
            // on.
            for (i in 0 until photoContent.photos.size) {
                var photo = photoContent.photos[i]
                val photoBitmap = photo.bitmap
                if (photoBitmap != null) {
                    val attachment = NativeAppCallAttachmentStore.createAttachment(
                        appCallId, photoBitmap
                    )
                    // The copy points at the attachment URL and drops the bitmap, so the web
                    // parameters hold a reference rather than image data.
                    photo = SharePhoto.Builder().readFrom(photo)
                        .setImageUrl(Uri.parse(attachment.attachmentUrl))
                        .setBitmap(null)
                        .build()
                    attachments.add(attachment)
                }
                photos.add(photo)
            }
            builderCopy.setPhotos(photos)
            // The attachments are added together after the loop, once every photo has been
            // converted.
            NativeAppCallAttachmentStore.addAttachments(attachments)
            analyticsOutcome = "share"
            parameters = WebDialogParameters.create(builderCopy.build())
        } else {
            // Content that is neither a link nor photos gets no web dialog setup and no app call.
            return null
        }

        // Both supported branches pass the same "share" string with their parameters.
        DialogPresenter.setupAppCallForWebDialog(
            appCall,
            analyticsOutcome,
            parameters
        )
        return appCall
    }
}
