// Stand-in for the Sendbird Chat SDK (not served by any registry): a file message in the SDK's older
// (v3) interface, a view of the v4 stand-in's FileMessage.
package com.sendbird.android;

public class FileMessage extends BaseMessage {
    FileMessage(com.sendbird.android.message.FileMessage message) {
        super(message);
    }
}
