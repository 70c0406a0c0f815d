// Stand-in for the Sendbird Chat SDK (not served by any registry): a channel in the SDK's older (v3)
// interface, a view of the v4 stand-in's channel in the in-process chat store; its calls run the v4
// calls and hand the answers on in v3 form.
package com.sendbird.android;

import java.util.List;
import java.util.Map;

/**
 * Wraps a v4 channel and forwards each call to it, turning the v4 results into v3 messages and
 * SendBirdException before calling the caller's handler, which may be null. sendUserMessage and
 * resendUserMessage return the pending message at once and report the sent one later. Equality and
 * hashing follow the wrapped channel, so two views of one channel are equal.
 */
public abstract class BaseChannel {
    public interface MetaDataHandler {
        void onResult(Map<String, String> metaData, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface ResendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    final com.sendbird.android.channel.BaseChannel channel;

    BaseChannel(com.sendbird.android.channel.BaseChannel channel) {
        this.channel = channel;
    }

    /** The v3 view of a v4 channel (only group channels exist here; null stays null). */
    static BaseChannel from(com.sendbird.android.channel.BaseChannel channel) {
        return channel instanceof com.sendbird.android.channel.GroupChannel
                ? new GroupChannel((com.sendbird.android.channel.GroupChannel) channel)
                : null;
    }

    public String getUrl() {
        return channel.getUrl();
    }

    public String getName() {
        return channel.getName();
    }

    public String getCoverUrl() {
        return channel.getCoverUrl();
    }

    public long getCreatedAt() {
        return channel.getCreatedAt();
    }

    private static com.sendbird.android.handler.MetaDataHandler metaDataHandler(final MetaDataHandler handler) {
        return (metaData, e) -> {
            if (handler != null) handler.onResult(metaData, SendBirdException.from(e));
        };
    }

    public void createMetaData(Map<String, String> metaData, MetaDataHandler handler) {
        channel.createMetaData(metaData, metaDataHandler(handler));
    }

    public void updateMetaData(Map<String, String> metaData, MetaDataHandler handler) {
        channel.updateMetaData(metaData, metaDataHandler(handler));
    }

    public void getMetaData(List<String> keys, MetaDataHandler handler) {
        channel.getMetaData(keys, metaDataHandler(handler));
    }

    public UserMessage sendUserMessage(UserMessageParams params, final SendUserMessageHandler handler) {
        com.sendbird.android.message.UserMessage pending = channel.sendUserMessage(params.toCreateParams(), (message, e) -> {
            if (handler != null) handler.onSent(message == null ? null : new UserMessage(message), SendBirdException.from(e));
        });
        return new UserMessage(pending);
    }

    public UserMessage resendUserMessage(UserMessage failedMessage, final ResendUserMessageHandler handler) {
        com.sendbird.android.message.UserMessage pending = channel.resendMessage(
                (com.sendbird.android.message.UserMessage) failedMessage.message, (message, e) -> {
            if (handler != null) handler.onSent(message == null ? null : new UserMessage(message), SendBirdException.from(e));
        });
        return new UserMessage(pending);
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(channel);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseChannel && ((BaseChannel) other).channel.equals(channel);
    }

    @Override
    public int hashCode() {
        return channel.hashCode();
    }
}
