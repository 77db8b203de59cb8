/*
 * Loads an interstitial video ad through requestAd and the shared parser, and can chain a full
 * board ad request as a fallback. The fallback runs only when a positive fallback spot id and a
 * non-empty key are given and the video stage yields no ad. In that case NendAdFullBoardLoader
 * loads the board, and FullBoardLoadCallback settles a Deferred whose promise joins the chain.
 */
package net.nend.android.video;

import android.content.Context;
import android.text.TextUtils;

import net.nend.android.NendAdFullBoard;
import net.nend.android.NendAdFullBoardLoader;
import net.nend.android.interstitial.InterstitialVideoAd;
import net.nend.android.promise.Deferred;
import net.nend.android.promise.Promise;
import net.nend.android.promise.Promises;
import net.nend.android.promise.ResultFunction;
import net.nend.android.util.HttpClient;
import net.nend.android.util.Logger;

public final class FullBoardAdLoader extends AdLoader {

  private final Context context;

  public final Context getContext() {
    return context;
  }

  public final HttpClient.ResponseConverter<InterstitialVideoAd> parser = new InterstitialVideoAdParser();

  public final Promise<InterstitialVideoAd> loadFullBoard(int spotId, String apiKey, String userId, String appId) {
    // Passes no fallback, so the info message is logged and the video promise is returned
    // unchanged.
    return loadFullBoardAd(spotId, apiKey, userId, appId, 0, null, null);
  }

  public final Promise<InterstitialVideoAd> loadFullBoardAd(
      final int spotId,
      String apiKey,
      String userID,
      String uid,
      final int fallbackSpotId,
      String fallbackApiKey,
      final NendAdFullBoard.FullBoardAdListener listener) {
    Promise<InterstitialVideoAd> promise = requestAd(spotId, apiKey, userID, uid, parser);
    if (fallbackSpotId <= 0 || TextUtils.isEmpty(fallbackApiKey)) {
      Logger.info("You can use fallback option at Interstitial Ad. Let's check the wiki.");
      return promise;
    }

    // Copied into a final local so the anonymous function below can capture it.
    final String fbApiKey = fallbackApiKey;

    // Falls back to a full board ad when the video ad could not be loaded.
    Promise<InterstitialVideoAd> promise2 = promise.then(ResultMapper.INSTANCE)
        .then(new ResultFunction<InterstitialVideoAd, Throwable, Promise<InterstitialVideoAd>>() {
      @Override public Promise<InterstitialVideoAd> apply(InterstitialVideoAd ad, Throwable throwable) {
        // A non-null ad is passed on as already resolved; a null ad starts the full board request,
        // and the listener is attached to the loaded board.
        return (ad != null) ? Promises.resolved(ad)
            : requestFullBoard(getContext(), fallbackSpotId, fbApiKey, listener);
      }
    });

    return promise2;
  }

  public final Promise<InterstitialVideoAd> requestFullBoard(
      final Context context, int spotId, String apiKey, final
  NendAdFullBoard.FullBoardAdListener listener) {
    final Deferred<InterstitialVideoAd> deferred = Promises.deferred();
    NendAdFullBoardLoader loader = new NendAdFullBoardLoader(context, spotId, apiKey);

    loader.loadAd(new FullBoardLoadCallback(listener, deferred));

    return deferred.promise();
  }

  public FullBoardAdLoader(Context context) {
    super(context);
    this.context = context;
  }

}
