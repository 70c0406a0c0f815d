package com.weldelin.dabang.entities;

/**
 * Body of a recommendation subscription.
 */
public class SubscribeEntity {
}
