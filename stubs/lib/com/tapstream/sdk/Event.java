/*
 * Stand-in for the Tapstream SDK (com.tapstream.sdk): a named event, optionally sent once only.
 */
package com.tapstream.sdk;

public class Event {
    final String name;
    final boolean oneTimeOnly;

    public Event(String name, boolean oneTimeOnly) {
        this.name = name;
        this.oneTimeOnly = oneTimeOnly;
    }
}
