// Stand-in for the Sendbird Chat SDK (not served by any registry): a group channel in the SDK's older
// (v3) interface, a view of the v4 stand-in's group channel; its calls run the v4 calls.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Treats the wrapped channel as a v4 group channel and forwards each call to it, turning members,
 * the last message, channels and errors into their v3 forms; a null handler is skipped.
 * getTypingMembers keeps only the members whose ids appear among the v4 typing users.
 */
public class GroupChannel extends BaseChannel {
    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelInviteHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelTotalUnreadChannelCountHandler {
        void onResult(int count, SendBirdException e);
    }

    GroupChannel(com.sendbird.android.channel.GroupChannel channel) {
        super(channel);
    }

    private com.sendbird.android.channel.GroupChannel group() {
        return (com.sendbird.android.channel.GroupChannel) channel;
    }

    private static GroupChannel from(com.sendbird.android.channel.GroupChannel channel) {
        return channel == null ? null : new GroupChannel(channel);
    }

    public List<Member> getMembers() {
        List<Member> members = new ArrayList<>();
        for (com.sendbird.android.user.Member member : group().getMembers()) {
            members.add(new Member(member));
        }
        return members;
    }

    public int getMemberCount() {
        return group().getMemberCount();
    }

    public BaseMessage getLastMessage() {
        return BaseMessage.from(group().getLastMessage());
    }

    public int getUnreadMessageCount() {
        return group().getUnreadMessageCount();
    }

    public boolean isTyping() {
        return group().isTyping();
    }

    /** The members who are typing now (other than the current user). */
    public List<Member> getTypingMembers() {
        List<String> typingIds = new ArrayList<>();
        for (com.sendbird.android.user.User user : group().getTypingUsers()) {
            typingIds.add(user.getUserId());
        }
        if (typingIds.isEmpty()) return Collections.emptyList();
        List<Member> typing = new ArrayList<>();
        for (Member member : getMembers()) {
            if (typingIds.contains(member.getUserId())) typing.add(member);
        }
        return typing;
    }

    public void markAsRead() {
        group().markAsRead(null);
    }

    public void startTyping() {
        group().startTyping();
    }

    public void endTyping() {
        group().endTyping();
    }

    public void leave(final GroupChannelLeaveHandler handler) {
        group().leave(e -> {
            if (handler != null) handler.onResult(SendBirdException.from(e));
        });
    }

    public void inviteWithUserId(String userId, final GroupChannelInviteHandler handler) {
        // No user (a null id) invites no one.
        group().invite(userId == null ? Collections.emptyList() : Collections.singletonList(userId), e -> {
            if (handler != null) handler.onResult(SendBirdException.from(e));
        });
    }

    public static void getChannel(String channelUrl, final GroupChannelGetHandler handler) {
        com.sendbird.android.channel.GroupChannel.getChannel(channelUrl == null ? "" : channelUrl, (channel, e) -> {
            if (handler != null) handler.onResult(from(channel), SendBirdException.from(e));
        });
    }

    public static void createChannel(GroupChannelParams params, final GroupChannelCreateHandler handler) {
        com.sendbird.android.channel.GroupChannel.createChannel(params.toCreateParams(), (channel, e) -> {
            if (handler != null) handler.onResult(from(channel), SendBirdException.from(e));
        });
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }
}
