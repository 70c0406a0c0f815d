package com.weldelin.dabang.sendbird.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.feature.chat.utils.DateUtils;
import com.weldelin.dabang.helper.GlideImageLoader;
import com.weldelin.dabang.sendbird.SendBirdUtils;
import com.weldelin.dabang.sendbird.TypingIndicator;
import com.weldelin.dabang.sendbird.utils.StringHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.Member;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shows group channels in list order. A channel's index in channels is its row position.
 */
public class GroupChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private DabangApp app;
    private OnItemClickListener onItemClickListener;
    private ItemLongClickListener onItemLongClickListener;
    private ConcurrentHashMap<SimpleTarget<Bitmap>, Integer> targetCounts;
    private ConcurrentHashMap<SimpleTarget<Bitmap>, GroupChannel> targetChannels;
    private ConcurrentHashMap<String, Integer> memberCounts;
    private ConcurrentHashMap<String, ImageView> coverViews;
    private ConcurrentHashMap<String, SparseArray<Bitmap>> sparseBitmaps;

    private List<GroupChannel> channels;

    private String defaultCoverUrl;


    public GroupChannelListAdapter(Context context) {
        this.context = context;
        this.app = (DabangApp) context.getApplicationContext();

        this.targetCounts = new ConcurrentHashMap<>();
        this.targetChannels = new ConcurrentHashMap<>();
        this.memberCounts = new ConcurrentHashMap<>();
        this.coverViews = new ConcurrentHashMap<>();
        this.sparseBitmaps = new ConcurrentHashMap<>();
        this.channels = new ArrayList<>();
        // Read once here. Later changes in the session manager are not picked up by this adapter.
        this.defaultCoverUrl = this.app.getSessionManager().getChatCoverUrl();
    }

    public void clearMap() {
        this.targetCounts.clear();
        this.targetChannels.clear();
        this.memberCounts.clear();
        this.coverViews.clear();
        this.sparseBitmaps.clear();
    }

    public void clearChannelList() {
        this.channels.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each list row.

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_group_channel, parent, false);

        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChannelViewHolder) holder).bind(
                this.context,
                position,
                this.channels.get(position),
                this.onItemClickListener,
                this.onItemLongClickListener);
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    /**
     * Channels are inserted one at a time, so each index from findIndexOfChannel already accounts
     * for the ones placed before it. A channel already in the list is added again, not matched.
     */
    public void insertChannels(List<GroupChannel> channels, GroupChannelListQuery.Order order) {
        for(GroupChannel groupChannel : channels) {
            int idx = SendBirdUtils.findIndexOfChannel(this.channels, groupChannel, order);
            this.channels.add(idx, groupChannel);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Appends in the given order with no sorting or duplicate check. Existing entries stay.
     */
    public void setOpenChannelList(List<GroupChannel> channels) {
        for(GroupChannel groupChannel : channels) {
            this.channels.add(groupChannel);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Matches by channel URL and moves the match to the top with the new object. Non-group
     * channels are ignored.
     */
    public void updateOrInsert(BaseChannel channel) {
        if(!(channel instanceof GroupChannel)) {
            return;
        }

        GroupChannel groupChannel = (GroupChannel) channel;
        for(int n=0; n<this.channels.size(); n++) {
            if(this.channels.get(n).getUrl().equals(groupChannel.getUrl())) {
                this.channels.remove(this.channels.get(n));
                this.channels.add(0, groupChannel);
                this.notifyDataSetChanged();
                Log.v(GroupChannelListAdapter.class.getSimpleName(), "Channel replaced.");
                return;
            }
        }

        this.channels.add(0, groupChannel);
        this.notifyDataSetChanged();
    }


    private class ChannelViewHolder extends RecyclerView.ViewHolder {
        TextView topicTextView;
        TextView lastMessageTextView;
        TextView unreadCountTextView;
        TextView dateTextView;
        TextView memberCountTextView;
        RoundedImageView coverImageView;
        LinearLayout typingIndicatorContainer;

        ChannelViewHolder(View itemView) {
            super(itemView);

            topicTextView = itemView.findViewById(R.id.topicChannelTextView);
            lastMessageTextView = itemView.findViewById(R.id.lastMessageTextView);
            unreadCountTextView = itemView.findViewById(R.id.unreadCountTextView);
            dateTextView = itemView.findViewById(com.weldelin.mami.kos.R.id.dateTextView);
            memberCountTextView = itemView.findViewById(R.id.memberCountTextView);
            coverImageView = itemView.findViewById(R.id.coverChannelImageView);
            typingIndicatorContainer = itemView.findViewById(R.id.container_group_channel_list_typing_indicator);
        }

        void bind(final Context context, final int position, final GroupChannel channel, final OnItemClickListener clickListener, final ItemLongClickListener longClickListener) {

            bindChannelName(channel);
            memberCountTextView.setText(String.valueOf(channel.getMemberCount()));

            // resolveCoverUrl trims the URL, so a null cover URL throws here.
            new GlideImageLoader(context).loadImageUrl(coverImageView, resolveCoverUrl(channel.getCoverUrl()));

            int unreadCount = channel.getUnreadMessageCount();
            if (unreadCount == 0) {
                // INVISIBLE, not GONE, so the row layout keeps its space when there are no unread
                // messages.
                unreadCountTextView.setVisibility(View.INVISIBLE);
            } else {
                unreadCountTextView.setVisibility(View.VISIBLE);
                unreadCountTextView.setText(formatUnreadCount(unreadCount));
            }

            // Show the last message and its date, if there is one
            BaseMessage lastMessage = channel.getLastMessage();
            if (lastMessage != null) {
                dateTextView.setVisibility(View.VISIBLE);
                lastMessageTextView.setVisibility(View.VISIBLE);
                dateTextView.setText(DateUtils.dateChatList(context, lastMessage.getCreatedAt()));

                if (lastMessage instanceof UserMessage) {
                    lastMessageTextView.setText(((UserMessage) lastMessage).getMessage());
                } else if (lastMessage instanceof AdminMessage) {
                    lastMessageTextView.setText(((AdminMessage) lastMessage).getMessage());
                } else { // FileMessage
                    String message = String.format(context.getString(R.string.group_channel_list_file_message_text), ((FileMessage) lastMessage).getSender().getNickname());
                    lastMessageTextView.setText(message);
                }
            } else {
                dateTextView.setVisibility(View.INVISIBLE);
                lastMessageTextView.setVisibility(View.INVISIBLE);
            }

            List<ImageView> dots = new ArrayList<>();
            dots.add((ImageView) typingIndicatorContainer.findViewById(R.id.typing_indicator_dot_1));
            dots.add((ImageView) typingIndicatorContainer.findViewById(R.id.typing_indicator_dot_2));
            dots.add((ImageView) typingIndicatorContainer.findViewById(R.id.typing_indicator_dot_3));

            // Three dots over a 600 ms cycle start at 0, 300 and 600 ms. The animation starts on
            // every bind, even when the container ends up hidden.
            TypingIndicator typingIndicator = new TypingIndicator(dots, 600);
            typingIndicator.animate();

            // Must run after the last-message block, because typing text overwrites the last
            // message in the same view.
            if (channel.isTyping()) {
                typingIndicatorContainer.setVisibility(View.VISIBLE);
                final List<Member> typingMembers = channel.getTypingMembers();
                showTypingMembers(typingMembers);
            } else {
                typingIndicatorContainer.setVisibility(View.GONE);
            }

            // Listeners are only set, never cleared. A recycled row bound with a null listener
            // keeps the listener from its earlier bind.
            if (clickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(channel);
                    }
                });
            }

            if (longClickListener != null) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClickListener.onItemLongClick(channel);
                        return true;
                    }
                });
            }
        }

        private String formatUnreadCount(int unreadCount) {
            // 100 or more shows the capped badge string, while 99 still shows "99".
            if (unreadCount > 99) {
                return context.getString(R.string.count_badge_above_ninetynine);
            } else {
                return String.valueOf(unreadCount);
            }
        }

        private String resolveCoverUrl(String coverUrl) {
            String temp = coverUrl.trim();
            // Only this exact trimmed value (case ignored) is swapped for the session's default
            // cover. Any other URL is used as given.
            if (temp.equalsIgnoreCase("sendbird.com/main/img/cover")) {
                return defaultCoverUrl;
            }
            return temp;
        }

        private void bindChannelName(GroupChannel channel) {
            // With a null channel name the text is left unchanged, so a recycled row keeps its old
            // title.
            if (channel!=null && channel.getName()!=null) {
                // Owners see the tenant's name and everyone else sees the kos name.
                if (app!=null && app.getSessionManager().isLoginOwner()) {
                    topicTextView.setText(StringHelper.getTenantName(channel, app.getSessionManager().getOwnerId()));
                } else {
                    topicTextView.setText(StringHelper.getKosName(channel));
                }
            }
        }


        private void showTypingMembers(final List<Member> typingMembers) {
            String typingIndicatorString;
            // One or two typists are named. Any other count, including zero, falls through to the
            // generic message.
            if (typingMembers.size() == 1) {
                typingIndicatorString = context.getString(R.string.msg_format_is_typing, typingMembers.get(0).getNickname());
                lastMessageTextView.setText(typingIndicatorString);
            } else if (typingMembers.size() == 2) {
                typingIndicatorString = context.getString(R.string.msg_format_are_typing, typingMembers.get(0).getNickname(), typingMembers.get(1).getNickname());
                lastMessageTextView.setText(typingIndicatorString);
            } else {
                typingIndicatorString = context.getString(R.string.msg_format_multiple_are_typing);
                lastMessageTextView.setText(typingIndicatorString);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GroupChannel channel);
    }

    interface ItemLongClickListener {
        void onItemLongClick(GroupChannel channel);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
