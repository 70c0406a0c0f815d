// Stand-in for the Sendbird Chat SDK (not served by any registry): a user in the SDK's older (v3)
// interface, a view of the v4 stand-in's user kept by the in-process chat store.
package com.sendbird.android;

import java.util.Map;

public class User {
    final com.sendbird.android.user.User user;

    User(com.sendbird.android.user.User user) {
        this.user = user;
    }

    static User from(com.sendbird.android.user.User user) {
        return user == null ? null : new User(user);
    }

    public String getUserId() {
        return user.getUserId();
    }

    public String getNickname() {
        return user.getNickname();
    }

    public Map<String, String> getMetaData() {
        return user.getMetaData();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof User && ((User) other).user.equals(user);
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }
}
