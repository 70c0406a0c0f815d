// Stand-in for the Sendbird Chat SDK (not served by any registry): the older (v3) form of the paged
// list of the current user's group channels; it runs the v4 stand-in's query.
package com.sendbird.android;

import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.params.GroupChannelListQueryParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects filters into one params object and builds the v4 query from it on the first next();
 * setters called after that no longer change the results, and hasNext() is true until that query
 * exists.
 */
public class GroupChannelListQuery {
    public enum Order {
        CHRONOLOGICAL,
        LATEST_LAST_MESSAGE,
        CHANNEL_NAME_ALPHABETICAL,
    }

    public enum QueryType {
        AND,
        OR,
    }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    private final GroupChannelListQueryParams params = new GroupChannelListQueryParams();
    private Order order = Order.LATEST_LAST_MESSAGE;
    private com.sendbird.android.channel.query.GroupChannelListQuery query;

    GroupChannelListQuery() {
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        params.setIncludeEmpty(includeEmpty);
    }

    public void setChannelNameContainsFilter(String channelName) {
        params.setChannelNameContainsFilter(channelName);
    }

    public void setUserIdsIncludeFilter(List<String> userIds, QueryType queryType) {
        params.setUserIdsIncludeFilter(userIds, queryType == QueryType.OR
                ? com.sendbird.android.channel.query.QueryType.OR
                : com.sendbird.android.channel.query.QueryType.AND);
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
        params.setOrder(GroupChannelListQueryOrder.valueOf(order.name()));
    }

    public int getLimit() {
        return params.getLimit();
    }

    public void setLimit(int limit) {
        params.setLimit(limit);
    }

    public boolean hasNext() {
        return query == null || query.getHasNext();
    }

    public void next(final GroupChannelListQueryResultHandler handler) {
        if (query == null) {
            query = com.sendbird.android.channel.GroupChannel.createMyGroupChannelListQuery(params);
        }
        query.next((channels, e) -> {
            if (handler == null) return;
            List<GroupChannel> result = null;
            if (channels != null) {
                result = new ArrayList<>();
                for (com.sendbird.android.channel.GroupChannel channel : channels) {
                    result.add(new GroupChannel(channel));
                }
            }
            handler.onResult(result, SendBirdException.from(e));
        });
    }
}
