/*
 * Declares a class with no fields or methods, carrying no data.
 */
package com.weldelin.dabang.core.dabang.entities;

public class EmptyEntity {
}
