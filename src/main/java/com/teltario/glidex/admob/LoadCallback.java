/*
 * Receives the outcome of one load started by a RewardedAdLoader and writes it into the manager's
 * adStates entry for the loader's key. Success stores the ad handle and the LoadSuccess state.
 * Failure clears the handle and picks FrequencyCapReached, NetworkError or OtherError by substring
 * matches on the error message, then always sends an analytics event. Both paths clear the entry's
 * loading flag and put the entry back; when no entry exists for the key, only an error is logged.
 */
package com.teltario.glidex.admob;

import unnamed.AdLoadError;
import unnamed.AppConfig;
import unnamed.StringDecoder;
import unnamed.DebugTrace;
import unnamed.Logger;
import unnamed.RewardedAdHandle;
import unnamed.RewardedAdLoadListener;

/**
 * Receives the result of a rewarded ad load request and records it in the AdMobManager entry
 *    of the requested ad key.
 */
public class LoadCallback extends RewardedAdLoadListener {
    /**
     * Supplies both the ad key and the manager whose adStates map this callback updates.
     */
    public final RewardedAdLoader loader;

    public LoadCallback(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadFailed(AdLoadError adError) { // Handle the error.
        Logger.error(StringDecoder.decode(-17786350588688L), StringDecoder.decode(-17842185163536L) + adError.message);

        // Update the AdMobManager entry of this ad key
        AdMobManager.AdEntry entry = loader.adManager.adStates.get(loader.adKey);

        if (entry != null) {
            entry.ad = null;
            entry.loading = false;

            // The checks are ordered, so a message containing both the first and the second marker
            // is classed as FrequencyCapReached.
            if (adError.message.contains(StringDecoder.decode(-18086998299408L))) {    // Frequency Cap
                entry.state = AdMobManager.RewardedAdState.FrequencyCapReached.type;
            } else if (adError.message.contains(StringDecoder.decode(-18181487579920L))) {
                entry.state = AdMobManager.RewardedAdState.NetworkError.type;
            } else {
                entry.state = AdMobManager.RewardedAdState.OtherError.type;
            }

            loader.adManager.adStates.put(loader.adKey, entry);

            if(AdMobManager.mirrorAdKey.equals(loader.adKey)) {
                Logger.warn(StringDecoder.decode(-18215847318288L), StringDecoder.decode(-18271681893136L));
            } else if(AdMobManager.defaultAdKey.equals(loader.adKey)) {
                Logger.warn(StringDecoder.decode(-18426300715792L), StringDecoder.decode(-18482135290640L));
            }
        } else {
            Logger.error(StringDecoder.decode(-18619574244112L), StringDecoder.decode(-18675408818960L) + loader.adKey);
        }

        // Report the load error to analytics
        String errorCode = String.valueOf(adError.code);
        String errorMessage = adError.message;
        String event;

        // Messages containing this marker produce a fixed event with no code or message text; all
        // others include the code and the message.
        if(errorMessage.contains(StringDecoder.decode(-18898747118352L))) {
            event = DebugTrace.appendDecoded(-18993236398864L, DebugTrace.newBuilder(
                    "ad"));
        } else {
            // Example: a 650-character message is cut to its first 400 characters, while a message
            // of exactly 400 takes the other branch and is sent whole.
            if(errorMessage.length() > 400) {
                // Only the first 400 characters of the message are reported
                event = DebugTrace.newBuilder(
                        "ad").append(
                        StringDecoder.decode(-19040481039120L)).append(
                        errorCode).append(
                        StringDecoder.decode(-19049070973712L)).append(
                        errorMessage.substring(0, 400)).toString();
            } else {
                event = DebugTrace.newBuilder(
                        "ad").append(
                        StringDecoder.decode(-19057660908304L)).append(
                        errorCode).append(
                        StringDecoder.decode(-19066250842896L)).append(
                        errorMessage).toString();
            }
        }

        // Sent even when no entry existed for the key, so every failed load is reported.
        AppConfig.getInstance(loader.adManager.context).sendEvent(7010,
                event, 20, 70103, 1);
    }
    @Override
    public void onLoaded(Object ignoredCodeWarning) { // The ad was successfully loaded
        // Assumes the loaded object is a RewardedAdHandle; any other type throws
        // ClassCastException, and the entry then keeps its loading state.
        RewardedAdHandle rewardedAd = (RewardedAdHandle)ignoredCodeWarning;
        AdMobManager.AdEntry entry = loader.adManager.adStates.get(loader.adKey);

        if(entry != null) {
            // Update the AdMobManager entry of this ad key
            entry.ad = rewardedAd;
            entry.state = AdMobManager.RewardedAdState.LoadSuccess.type;
            entry.loading = false;

            loader.adManager.adStates.put(loader.adKey, entry);

            if (AdMobManager.mirrorAdKey.equals(loader.adKey)) {
                Logger.info(StringDecoder.decode(-17180760199952L), StringDecoder.decode(-17236594774800L));
            } else if(AdMobManager.defaultAdKey.equals(loader.adKey)) {
                Logger.info(StringDecoder.decode(-17365443793680L), StringDecoder.decode(-17421278368528L));
            }
        } else {
            Logger.error(StringDecoder.decode(-17532947518224L), StringDecoder.decode(-17588782093072L) + loader.adKey);
        }
    }
}
