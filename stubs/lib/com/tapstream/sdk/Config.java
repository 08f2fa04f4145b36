/*
 * Stand-in for the Tapstream SDK (com.tapstream.sdk), an install-tracking service that is not
 * rebuilt here: the account the events would be sent for.
 */
package com.tapstream.sdk;

public class Config {
    final String accountName;

    public Config(String accountName, String developerSecret) {
        this.accountName = accountName;
    }
}
