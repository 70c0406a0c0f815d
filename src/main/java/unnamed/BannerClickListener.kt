package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.weldelin.template.adapters.BannerAdapter

/**
 * Click on a banner page of BannerAdapter: opens the poster's link. Both kinds of poster open
 * their scheme through ACTION_VIEW; a browser poster (TYPE_REDIRECT_BROWSER) is sent to the
 * browser category, the others are resolved by the app's own deep links. A poster without a link
 * does nothing.
 */
class BannerClickListener(
    private val position: Int,
    private val type: Int,
    private val adapter: BannerAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val poster = adapter.posters.getOrNull(position) ?: return
        val scheme = poster.scheme
        if (scheme.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        if (poster.redirectBrowser == com.weldelin.template.entities.PosterEntity.TYPE_REDIRECT_BROWSER) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            adapter.context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // No app handles the link: the tap does nothing.
        }
    }
}
