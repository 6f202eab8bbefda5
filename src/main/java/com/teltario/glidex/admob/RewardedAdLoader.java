/*
 * Runnable that starts one rewarded ad load for adKey with a default request, passing a
 * LoadCallback bound to itself so the result lands in the manager's entry for that key. If
 * starting the load throws, it clears the entry's loading flag and marks it OtherError.
 */
package com.teltario.glidex.admob;

import unnamed.AdLoadRequest;
import unnamed.StringDecoder;
import unnamed.Logger;
import unnamed.RewardedAdHandle;

public class RewardedAdLoader implements Runnable {
    public final String adKey;
    public final AdMobManager adManager;

    public RewardedAdLoader(AdMobManager adMgr, String key) {
        adManager = adMgr;
        adKey = key;
    }

    @Override
    public void run() {
        try {
            AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());

            RewardedAdHandle.load(adManager.context,
                    adKey, adRequest, new LoadCallback(this));
        } catch (Exception e) {
            Logger.exception(StringDecoder.decode(-19074840777488L), StringDecoder.decode(-19130675352336L), e);

            AdMobManager.AdEntry entry = adManager.adStates.get(adKey);
            if(entry != null) {
                entry.loading = false;
                entry.state = AdMobManager.RewardedAdState.OtherError.type;
                adManager.adStates.put(adKey, entry);
            }
        }
    }
}
