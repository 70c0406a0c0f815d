// Stand-in for the Sendbird Chat SDK (not served by any registry): the common part of the message
// parameters of the SDK's older (v3) interface.
package com.sendbird.android;

public abstract class BaseMessageParams {
    public enum PushNotificationDeliveryOption {
        DEFAULT,
        SUPPRESS,
    }

    String data;
    PushNotificationDeliveryOption pushNotificationDeliveryOption = PushNotificationDeliveryOption.DEFAULT;
}
