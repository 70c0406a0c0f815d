// Stand-in for the Sendbird Chat SDK (not served by any registry): a text message in the SDK's older
// (v3) interface, a view of the v4 stand-in's UserMessage.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    UserMessage(com.sendbird.android.message.UserMessage message) {
        super(message);
    }

    public String getMessage() {
        return message.getMessage();
    }
}
