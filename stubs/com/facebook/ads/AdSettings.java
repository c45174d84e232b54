package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdSettings: with no server, a test device changes nothing.
 */
public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
