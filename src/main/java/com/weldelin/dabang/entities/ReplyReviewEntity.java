/*
 * A write-only body: the three setters fill the review id, songId and the reply text, and no
 * getter exposes them.
 */
package com.weldelin.dabang.entities;


/**
 * Body of an owner's reply to a review.
 */
public class ReplyReviewEntity {
    private int reviewId;
    private int songId;
    private String content;

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
