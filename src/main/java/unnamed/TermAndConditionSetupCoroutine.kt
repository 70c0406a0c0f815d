/*
 * Sets up the activity by registering observers first, then the toolbar, content and
 * checkbox-and-button views.
 */
package unnamed

import com.weldelin.dabang.ui.activities.TermAndConditionActivity

internal fun TermAndConditionActivity.setup() {
  registerObserver()
  setupToolbarView()
  setupContentView()
  setupCheckboxAndButtonView()
}
