/*
 * Supplies the feed share mode for a share dialog. canShow accepts only link and feed content, and
 * createAppCall logs the share, builds a base app call from the dialog, turns the content into
 * feed web dialog parameters and sets the call up for the "feed" web dialog.
 */
package unnamed

import android.os.Bundle
import com.facebook.internal.AppCall
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase
import com.facebook.share.internal.ShareContentValidation
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.internal.WebDialogParameters
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

/**
 * Handler for the [ShareDialog.Mode.FEED] mode.
 */
class FeedShareModeHandler(
    private val shareDialog: ShareDialog
) : FacebookDialogBase<ShareContent<*, *>, ShareDialog.Result?>.ModeHandler() {

    override var mode: Any = ShareDialog.Mode.FEED

    override fun canShow(content: ShareContent<*, *>, isBestEffort: Boolean): Boolean {
        return content is ShareLinkContent || content is ShareFeedContent
    }

    override fun createAppCall(content: ShareContent<*, *>): AppCall? {
        shareDialog.logDialogShare(
            shareDialog.activityContext,
            content,
            ShareDialog.Mode.FEED,
        )
        val appCall: AppCall = shareDialog.createBaseAppCall()
        var params: Bundle?
        if (content is ShareLinkContent) {
            // Only link content is validated for web sharing before its parameters are built; feed
            // content goes straight to parameter creation.
            ShareContentValidation.validateForWebShare(content)
            params = WebDialogParameters.createForFeed(content)
        } else if (content is ShareFeedContent) {
            params = WebDialogParameters.createForFeed(content)
        } else {
            // Other content types get no app call, even though the share was already logged above.
            return null
        }
        DialogPresenter.setupAppCallForWebDialog(appCall, "feed", params)
        return appCall
    }
}
