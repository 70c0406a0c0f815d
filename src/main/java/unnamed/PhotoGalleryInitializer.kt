/*
 * Prepares the gallery activity in order: it reads the intent, registers observers, sets up the
 * toolbar and only then requests the gallery.
 */
package unnamed

import com.weldelin.dabang.ui.activities.PhotoGalleryActivity

fun initializePhotoGallery(activity: PhotoGalleryActivity) {
  activity.processIntent()
  activity.registerObserver()
  activity.setupToolbar()
  activity.viewModel.getGallery()
}
