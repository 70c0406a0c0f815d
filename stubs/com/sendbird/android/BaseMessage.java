// Stand-in for the Sendbird Chat SDK (not served by any registry): a message in the SDK's older (v3)
// interface, a view of the v4 stand-in's message kept by the in-process chat store.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessage {
    final com.sendbird.android.message.BaseMessage message;

    BaseMessage(com.sendbird.android.message.BaseMessage message) {
        this.message = message;
    }

    /** The v3 view of a v4 message, of the matching kind (null stays null). */
    static BaseMessage from(com.sendbird.android.message.BaseMessage message) {
        if (message instanceof com.sendbird.android.message.UserMessage) {
            return new UserMessage((com.sendbird.android.message.UserMessage) message);
        } else if (message instanceof com.sendbird.android.message.FileMessage) {
            return new FileMessage((com.sendbird.android.message.FileMessage) message);
        } else if (message instanceof com.sendbird.android.message.AdminMessage) {
            return new AdminMessage((com.sendbird.android.message.AdminMessage) message);
        }
        return null;
    }

    public long getMessageId() {
        return message.getMessageId();
    }

    public long getCreatedAt() {
        return message.getCreatedAt();
    }

    public String getChannelUrl() {
        return message.getChannelUrl();
    }

    public User getSender() {
        return User.from(message.getSender());
    }

    /** The message's meta arrays under [keys], in the message's order. */
    public List<com.sendbird.android.message.MessageMetaArray> getMetaArrays(List<String> keys) {
        List<com.sendbird.android.message.MessageMetaArray> found = new ArrayList<>();
        for (com.sendbird.android.message.MessageMetaArray metaArray : message.getAllMetaArrays()) {
            if (keys.contains(metaArray.getKey())) found.add(metaArray);
        }
        return found;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseMessage && ((BaseMessage) other).message.equals(message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }
}
