// Stand-in for the Sendbird Chat SDK (not served by any registry): the entry point of the SDK's older
// (v3) interface, which the app's legacy chat code still uses. It runs the v4 stand-in (SendbirdChat
// and its in-process chat store) and hands the answers on in v3 form. Push settings are a service
// that is not rebuilt: they are accepted for a connected user and not kept.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.params.UserUpdateParams;

/**
 * Maps each v3 call onto SendbirdChat and converts the answers back through the v3 wrappers'
 * from() factories and constructors; the push calls never reach SendbirdChat and answer on the
 * main looper instead.
 */
public final class SendBird {
    private SendBird() {
    }

    public enum ConnectionState {
        CONNECTING,
        OPEN,
        CLOSED,
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS,
        PENDING,
        ERROR,
    }

    public enum PushTriggerOption {
        ALL,
        OFF,
        MENTION_ONLY,
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface SetPushTriggerOptionHandler {
        void onResult(SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    /** Told about the channels of the current user, like the v4 GroupChannelHandler. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static ConnectionState getConnectionState() {
        return ConnectionState.valueOf(SendbirdChat.getConnectionState().name());
    }

    public static User getCurrentUser() {
        return User.from(SendbirdChat.getCurrentUser());
    }

    public static void connect(String userId, String accessToken, final ConnectHandler handler) {
        SendbirdChat.connect(userId, accessToken, (user, e) -> {
            if (handler != null) handler.onConnected(User.from(user), SendBirdException.from(e));
        });
    }

    public static void disconnect(final DisconnectHandler handler) {
        SendbirdChat.disconnect(() -> {
            if (handler != null) handler.onDisconnected();
        });
    }

    public static void addConnectionHandler(String identifier, final ConnectionHandler handler) {
        SendbirdChat.addConnectionHandler(identifier, new com.sendbird.android.handler.ConnectionHandler() {
            @Override
            public void onConnected(String userId) {
            }

            @Override
            public void onDisconnected(String userId) {
            }

            @Override
            public void onReconnectStarted() {
                handler.onReconnectStarted();
            }

            @Override
            public void onReconnectSucceeded() {
                handler.onReconnectSucceeded();
            }

            @Override
            public void onReconnectFailed() {
                handler.onReconnectFailed();
            }
        });
    }

    public static void removeConnectionHandler(String identifier) {
        SendbirdChat.removeConnectionHandler(identifier);
    }

    public static void removeAllConnectionHandlers() {
        SendbirdChat.removeAllConnectionHandlers();
    }

    public static void addChannelHandler(String identifier, final ChannelHandler handler) {
        SendbirdChat.addChannelHandler(identifier, new com.sendbird.android.handler.GroupChannelHandler() {
            @Override
            public void onMessageReceived(com.sendbird.android.channel.BaseChannel channel,
                                          com.sendbird.android.message.BaseMessage message) {
                handler.onMessageReceived(BaseChannel.from(channel), BaseMessage.from(message));
            }

            @Override
            public void onChannelChanged(com.sendbird.android.channel.BaseChannel channel) {
                handler.onChannelChanged(BaseChannel.from(channel));
            }

            @Override
            public void onReadStatusUpdated(com.sendbird.android.channel.GroupChannel channel) {
                handler.onReadReceiptUpdated(new GroupChannel(channel));
            }

            @Override
            public void onTypingStatusUpdated(com.sendbird.android.channel.GroupChannel channel) {
                handler.onTypingStatusUpdated(new GroupChannel(channel));
            }
        });
    }

    public static void removeChannelHandler(String identifier) {
        SendbirdChat.removeChannelHandler(identifier);
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, final UserInfoUpdateHandler handler) {
        UserUpdateParams params = new UserUpdateParams();
        params.setNickname(nickname);
        params.setProfileImageUrl(profileUrl);
        SendbirdChat.updateCurrentUserInfo(params, e -> {
            if (handler != null) handler.onUpdated(SendBirdException.from(e));
        });
    }

    private static SendBirdException connectionError() {
        return getConnectionState() == ConnectionState.OPEN
                ? null
                : new SendBirdException("Connection must be made before you call this.",
                        com.sendbird.android.SendbirdError.ERR_CONNECTION_REQUIRED);
    }

    /**
     * The token argument is ignored and no request is made: the status is SUCCESS while the
     * session is OPEN and PENDING otherwise, with a null error either way, whereas the v3 SDK
     * registers the token with the server.
     */
    public static void registerPushTokenForCurrentUser(String token, final RegisterPushTokenWithStatusHandler handler) {
        final PushTokenRegistrationStatus status =
                getConnectionState() == ConnectionState.OPEN ? PushTokenRegistrationStatus.SUCCESS : PushTokenRegistrationStatus.PENDING;
        if (handler != null) post(() -> handler.onRegistered(status, null));
    }

    /**
     * The option is ignored; the only possible error is ERR_CONNECTION_REQUIRED when the state is
     * not OPEN, computed at call time and delivered later on the main thread.
     */
    public static void setPushTriggerOption(PushTriggerOption option, final SetPushTriggerOptionHandler handler) {
        final SendBirdException error = connectionError();
        if (handler != null) post(() -> handler.onResult(error));
    }

    public static void unregisterPushTokenForCurrentUser(String token, final UnregisterPushTokenHandler handler) {
        final SendBirdException error = connectionError();
        if (handler != null) post(() -> handler.onUnregistered(error));
    }

    public static void getTotalUnreadChannelCount(final GroupChannel.GroupChannelTotalUnreadChannelCountHandler handler) {
        SendbirdChat.getTotalUnreadChannelCount((count, e) -> {
            if (handler != null) handler.onResult(count, SendBirdException.from(e));
        });
    }
}
