// Stand-in for the Sendbird Chat SDK (not served by any registry): the parameters of a text message in
// the SDK's older (v3) interface; turned into the v4 stand-in's UserMessageCreateParams.
package com.sendbird.android;

import com.sendbird.android.params.UserMessageCreateParams;

public class UserMessageParams extends BaseMessageParams {
    private String message = "";

    public UserMessageParams setMessage(String message) {
        this.message = message;
        return this;
    }

    public UserMessageParams setData(String data) {
        this.data = data;
        return this;
    }

    public UserMessageParams setPushNotificationDeliveryOption(PushNotificationDeliveryOption option) {
        this.pushNotificationDeliveryOption = option;
        return this;
    }

    UserMessageCreateParams toCreateParams() {
        UserMessageCreateParams params = new UserMessageCreateParams(message == null ? "" : message);
        params.setData(data);
        params.setPushNotificationDeliveryOption(
                pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS
                        ? com.sendbird.android.message.PushNotificationDeliveryOption.SUPPRESS
                        : com.sendbird.android.message.PushNotificationDeliveryOption.DEFAULT);
        return params;
    }
}
