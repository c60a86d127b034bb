package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ad service's reward: the app reads nothing from it.
 */
public class RewardItem {
}
