/*
 * Turns a JSON ad response into an InterstitialVideoAd after logging it, and passes any
 * VideoAdException or JSONException from creation to the caller.
 */
package net.nend.android.video;

import net.nend.android.error.VideoAdException;
import net.nend.android.interstitial.InterstitialVideoAd;
import net.nend.android.network.JsonResponse;
import net.nend.android.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialVideoAdParser extends JsonResponse.Parser<InterstitialVideoAd> {

  @Override public InterstitialVideoAd parse(JSONObject response) throws VideoAdException, JSONException {
    DebugLog.log("JsonResponseEvent", response);
    InterstitialVideoAd ad = InterstitialVideoAd.create(response);
    return ad;
  }
}
