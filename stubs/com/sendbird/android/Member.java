// Stand-in for the Sendbird Chat SDK (not served by any registry): a channel member in the SDK's older
// (v3) interface, a view of the v4 stand-in's member.
package com.sendbird.android;

public class Member extends User {
    Member(com.sendbird.android.user.Member member) {
        super(member);
    }
}
