package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: what every ad and its listener share.
 */
public interface Ad {
}
