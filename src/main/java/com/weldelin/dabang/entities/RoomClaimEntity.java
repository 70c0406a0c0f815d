package com.weldelin.dabang.entities;

/**
 * The room of a claim reply.
 */
public class RoomClaimEntity {
}
