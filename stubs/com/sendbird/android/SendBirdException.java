// Stand-in for the Sendbird Chat SDK (not served by any registry): the error type of the SDK's older
// (v3) interface, which the app's legacy chat code still uses. Here the v3 classes are a thin layer
// over the v4 stand-in (SendbirdChat and its in-process chat store); this one carries its errors.
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The v3 form of a v4 error (null stays null). */
    static SendBirdException from(com.sendbird.android.exception.SendbirdException e) {
        if (e == null) return null;
        SendBirdException converted = new SendBirdException(e.getMessage(), e.getCode());
        converted.initCause(e);
        return converted;
    }
}
