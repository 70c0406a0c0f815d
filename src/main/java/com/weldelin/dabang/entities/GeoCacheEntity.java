package com.weldelin.dabang.entities;

/**
 * A cached geocoding result.
 */
public class GeoCacheEntity {
}
