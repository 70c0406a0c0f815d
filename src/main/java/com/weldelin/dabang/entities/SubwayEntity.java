package com.weldelin.dabang.entities;

/**
 * A subway station near a room.
 */
public class SubwayEntity {
}
