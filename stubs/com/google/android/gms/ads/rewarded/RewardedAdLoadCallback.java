package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ad service's load callback: told when a rewarded ad is ready.
 */
public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }
}
