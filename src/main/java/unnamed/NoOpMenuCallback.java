/*
 * Menu presenter callback that ignores menu events: it declines submenu requests by returning
 * false and does nothing when a menu closes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class NoOpMenuCallback implements MenuPresenter.Callback {
  @Override
  public boolean onOpenSubMenu(@NonNull MenuBuilder subMenu) {
    return false;
  }

  @Override
  public void onCloseMenu(@NonNull MenuBuilder menu, boolean allMenusAreClosing) {}
}
