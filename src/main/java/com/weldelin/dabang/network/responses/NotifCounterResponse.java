/*
 * Extends StatusResponse with counts: a nested Counter holding owner and recommendation ints, plus
 * top-level notificationCount and bookingTotal. Every int starts at 0 and counter starts as null
 * until a setter assigns them.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class NotifCounterResponse extends StatusResponse {

    private Counter counter;
    private int notificationCount;
    private int bookingTotal;

    public Counter getCounter() {
        return counter;
    }

    public void setCounter(Counter counter) {
        this.counter = counter;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public int getBookingTotal() {
        return bookingTotal;
    }

    public void setBookingTotal(int bookingTotal) {
        this.bookingTotal = bookingTotal;
    }

    /**
     * Inner, non-static class, so constructing it directly in code needs an enclosing
     * NotifCounterResponse, as in outer.new Counter(); its two fields are package-private.
     */
    public class Counter {

        int owner;
        int recommendation;

        public int getRecommendation() {
            return recommendation;
        }

        public void setRecommendation(int recommendation) {
            this.recommendation = recommendation;
        }

        public int getOwner() {
            return owner;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }
    }
}
