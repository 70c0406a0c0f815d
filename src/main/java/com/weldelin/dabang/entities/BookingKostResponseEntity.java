package com.weldelin.dabang.entities;

/**
 * The booking created by the kos booking request.
 */
public class BookingKostResponseEntity {
}
