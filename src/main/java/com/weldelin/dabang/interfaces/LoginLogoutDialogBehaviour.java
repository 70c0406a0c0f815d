/*
 * Contract for showing the logout and login dialogs and dismissing the login dialog.
 */
package com.weldelin.dabang.interfaces;

public interface LoginLogoutDialogBehaviour {

    void showLogOutDialog();

    void showLoginDialog();

    void dismissLoginDialog();

}
