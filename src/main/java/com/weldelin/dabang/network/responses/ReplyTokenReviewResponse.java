/*
 * Response that holds one review, a list of replies to it, a reply count and a flag saying whether
 * a reply is allowed, added to StatusResponse's fields.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class ReplyTokenReviewResponse extends StatusResponse {

    private boolean canReply;
    /**
     * count is stored apart from reply; nothing here keeps it equal to reply.size(), and reply may
     * be null while count is non-zero.
     */
    private int count;
    private RoomReviewEntity review;
    private List<RoomReviewEntity> reply;

    public int getCount() {
        return count;
    }

    public List<RoomReviewEntity> getReply() {
        return reply;
    }

    public RoomReviewEntity getReview() {
        return review;
    }

    public boolean isCanReply() {
        return canReply;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReply(List<RoomReviewEntity> reply) {
        this.reply = reply;
    }

    public void setReview(RoomReviewEntity review) {
        this.review = review;
    }
}
