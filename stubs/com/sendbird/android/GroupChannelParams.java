// Stand-in for the Sendbird Chat SDK (not served by any registry): the parameters of a new group
// channel in the SDK's older (v3) interface; turned into the v4 stand-in's GroupChannelCreateParams.
package com.sendbird.android;

import com.sendbird.android.params.GroupChannelCreateParams;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelParams {
    private final GroupChannelCreateParams params = new GroupChannelCreateParams();
    private final List<String> userIds = new ArrayList<>();

    public GroupChannelParams setPublic(boolean isPublic) {
        params.setPublic(isPublic);
        return this;
    }

    public GroupChannelParams setDistinct(boolean isDistinct) {
        params.setDistinct(isDistinct);
        return this;
    }

    public GroupChannelParams addUserIds(List<String> userIds) {
        this.userIds.addAll(userIds);
        return this;
    }

    public GroupChannelParams setCoverUrl(String coverUrl) {
        params.setCoverUrl(coverUrl);
        return this;
    }

    public GroupChannelParams setName(String name) {
        params.setName(name);
        return this;
    }

    public GroupChannelParams setData(String data) {
        params.setData(data);
        return this;
    }

    GroupChannelCreateParams toCreateParams() {
        params.setUserIds(new ArrayList<>(userIds));
        return params;
    }
}
