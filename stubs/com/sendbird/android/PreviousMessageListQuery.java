// Stand-in for the Sendbird Chat SDK (not served by any registry): the older (v3) form of the query
// that pages backwards through a channel's messages; it runs the v4 stand-in's query.
package com.sendbird.android;

import com.sendbird.android.params.PreviousMessageListQueryParams;

import java.util.ArrayList;
import java.util.List;

public class PreviousMessageListQuery {
    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final com.sendbird.android.channel.BaseChannel channel;
    private com.sendbird.android.message.query.PreviousMessageListQuery query;

    PreviousMessageListQuery(com.sendbird.android.channel.BaseChannel channel) {
        this.channel = channel;
    }

    public boolean isLoading() {
        return query != null && query.isLoading();
    }

    public boolean hasMore() {
        return query == null || query.getHasMore();
    }

    /** The next [limit] older messages; the page size and order are those of the first call. */
    public void load(int limit, boolean reverse, final MessageListQueryResult handler) {
        if (query == null) {
            PreviousMessageListQueryParams params = new PreviousMessageListQueryParams();
            params.setLimit(limit);
            params.setReverse(reverse);
            query = channel.createPreviousMessageListQuery(params);
        }
        query.load((messages, e) -> {
            if (handler == null) return;
            List<BaseMessage> result = new ArrayList<>();
            if (messages != null) {
                for (com.sendbird.android.message.BaseMessage message : messages) {
                    BaseMessage converted = BaseMessage.from(message);
                    if (converted != null) result.add(converted);
                }
            }
            handler.onResult(result, SendBirdException.from(e));
        });
    }
}
