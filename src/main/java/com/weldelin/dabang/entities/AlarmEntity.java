package com.weldelin.dabang.entities;

/**
 * The subscription created by the subscribe request.
 */
public class AlarmEntity {
}
