package com.teltario.glidex.admob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.Logger;
import unnamed.RewardedAdHandle;
import unnamed.StringDecoder;

/**
 * Keeps one rewarded ad per ad key (the default one and the one before mirroring): its load state
 * and, once loaded, the ad. When no ad is ready the app's placeholder ad, FakeRewardedAdActivity,
 * is shown instead; it counts down and reports the reward itself.
 */
public final class AdMobManager {
    public static final String defaultAdKey = "default";
    public static final String mirrorAdKey = "mirror";
    private static AdMobManager instance;

    public final Context context;
    public final ConcurrentHashMap<String, AdEntry> adStates = new ConcurrentHashMap<>();
    /** The kind of ad on screen now (an AdType type). */
    public int currentAdType = AdType.None.type;
    /** True while the placeholder ad is on screen. */
    public boolean fakeAdShowing = false;

    /** One ad key's ad and how its load went. */
    public static final class AdEntry {
        public RewardedAdHandle ad;
        public int state = RewardedAdState.None.type;
        public boolean loading;
    }

    public enum RewardedAdState {
        None(0),
        Loading(1),
        LoadSuccess(2),
        FrequencyCapReached(3),
        NetworkError(4),
        OtherError(5);

        public final int type;

        RewardedAdState(int type) {
            this.type = type;
        }
    }

    public enum AdType {
        None(0),
        RewardedAd(1),
        FakeAd(2);

        public final int type;

        AdType(int type) {
            this.type = type;
        }
    }

    private AdMobManager(Context context) {
        this.context = context;
        adStates.put(defaultAdKey, new AdEntry());
        adStates.put(mirrorAdKey, new AdEntry());
    }

    public static synchronized AdMobManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdMobManager(context.getApplicationContext());
        }
        return instance;
    }

    public RewardedAdHandle getAd(String adKey) {
        AdEntry entry = adStates.get(adKey);
        return entry == null ? null : entry.ad;
    }

    public int getState(String adKey) {
        AdEntry entry = adStates.get(adKey);
        return entry == null ? RewardedAdState.None.type : entry.state;
    }

    /** Starts loading an ad for the key, unless one is loading already. */
    public void loadAd(String adKey) {
        AdEntry entry = adStates.get(adKey);
        if (entry == null || entry.loading) {
            return;
        }
        entry.loading = true;
        entry.state = RewardedAdState.Loading.type;
        new RewardedAdLoader(this, adKey).run();
    }

    /**
     * No ad is ready for the key: the placeholder ad is shown for this position, and a real ad is
     * asked for the next time.
     */
    public void requestAd(int position, String adKey) {
        Logger.info("AdMobManager", "requestAd " + adKey + " for " + position);
        if (!fakeAdShowing) {
            fakeAdShowing = true;
            Intent intent = new Intent(context, FakeRewardedAdActivity.class);
            intent.putExtra(StringDecoder.decode(-35159493301008L), position);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        loadAd(adKey);
    }

    /** Shows the loaded ad of the key; an ad is shown once, so the key then loads a new one. */
    public void showAd(int position, Activity activity, RewardedAdHandle ad, String adKey) {
        Logger.info("AdMobManager", "showAd " + adKey + " for " + position);
        AdEntry entry = adStates.get(adKey);
        if (entry != null) {
            entry.ad = null;
            entry.state = RewardedAdState.None.type;
        }
        currentAdType = AdType.RewardedAd.type;
        ad.show(activity, () -> Logger.info("AdMobManager", "rewarded " + position));
        loadAd(adKey);
    }
}
