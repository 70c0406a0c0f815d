// Stand-in for the Sendbird Chat SDK (not served by any registry): a service message in the SDK's
// older (v3) interface, a view of the v4 stand-in's AdminMessage.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    AdminMessage(com.sendbird.android.message.AdminMessage message) {
        super(message);
    }

    public String getMessage() {
        return message.getMessage();
    }
}
