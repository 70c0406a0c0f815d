/*
 * Wraps the SendBird SDK's static calls to connect the current user with the token stored in
 * DabangApp's session manager, to disconnect after push unregistration, and to report the
 * connection state. login and connectSendbird both check the user ID with isValidUserId first.
 * They differ in when they call the handler and whether they register push.
 */
package com.weldelin.dabang.sendbird;

import android.content.Context;

import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.notification.FCMService;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBirdPushHelper;
import com.sendbird.android.User;

public class ConnectionManager {
    private Context context;
    private DabangApp app;

    public ConnectionManager(Context context, DabangApp app) {
        this.context = context;
        this.app = app;
    }

    /**
     * Connects only when a non-empty token is stored and the state is CLOSED. In any other case,
     * and for a rejected ID, it returns without ever calling connectHandler.
     */
    public static void login(String userId, final SendBird.ConnectHandler connectHandler) {
        if (!isValidUserId(userId)) {
            return;
        }

        // connect
        String userID = userId;
        if (DabangApp.Companion.getSessionManager().getSendbirdToken().length() > 0 && SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED) {
            SendBird.connect(userID, DabangApp.Companion.getSessionManager().getSendbirdToken(), new SendBird.ConnectHandler() {
                @Override
                public void onConnected(User user, SendBirdException e) {
                    if(connectHandler!=null) {
                        connectHandler.onConnected(user, e);
                        // Registration runs on every connect callback, including one carrying an
                        // error, but only when a handler was passed in.
                        SendBirdPushHelper.registerPushHandler(new FCMService());
                    }
                }
            });
        }

    }

    public static void logout(final SendBird.DisconnectHandler disconnectHandler) {
        // Disconnecting waits for push unregistration to finish. If unregistration fails, onError
        // runs instead and disconnects the same way.
        SendBirdPushHelper.unregisterPushHandler(true, new SendBirdPushHelper.OnPushRequestCompleteListener() {
            @Override
            public void onComplete(final boolean b, final String s) {
                SendBird.disconnect(() -> notifyDisconnected(disconnectHandler));
            }

            // Used by both listener paths, so the caller's handler, if given, fires only after the
            // disconnect itself completes.
            private static void notifyDisconnected(SendBird.DisconnectHandler disconnectHandler) {
                if (disconnectHandler != null) {
                    disconnectHandler.onDisconnected();
                }
            }

            @Override
            public void onError(final SendBirdException e) {
                SendBird.disconnect(() -> notifyDisconnected(disconnectHandler));
            }
        });
    }

    public static boolean isSendbirdConnected() {
        return SendBird.getConnectionState() == SendBird.ConnectionState.OPEN;
    }

    private static boolean isValidUserId(final String userId) {
        // The ID must parse as a decimal integer: "42" passes, and "0" or "-3" fail. A non-numeric
        // string makes Integer.parseInt throw NumberFormatException out to the caller.
        return Integer.parseInt(userId) > 0;
    }

    /**
     * Unlike login, this always answers the handler: an error for a rejected ID, the current user
     * when already OPEN, and otherwise the SDK's connect result. It neither checks the token nor
     * registers push.
     */
    public static void connectSendbird(String userId, final SendBird.ConnectHandler connectHandler) {
        if (!isValidUserId(userId)) {
            connectHandler.onConnected(null, new SendBirdException("User tidak di temukan", 0));
        } else if (!isSendbirdConnected()) {
            SendBird.connect(userId, DabangApp.Companion.getSessionManager().getSendbirdToken(), (user, e) -> notifyConnectHandler(connectHandler, user, e));
        } else {
            connectHandler.onConnected(SendBird.getCurrentUser(), null);
        }
    }

    private static void notifyConnectHandler(SendBird.ConnectHandler connectHandler, User user, SendBirdException e) {
        if (connectHandler != null) {
            connectHandler.onConnected(user, e);
        }
    }

    public static void disconnectSendbird(final SendBird.DisconnectHandler handler) {
        // A disconnect requested while a connection attempt is in progress is skipped, and handler
        // is then never called.
        if (SendBird.getConnectionState() != SendBird.ConnectionState.CONNECTING) {
            SendBird.disconnect(handler);
        }
    }
}
