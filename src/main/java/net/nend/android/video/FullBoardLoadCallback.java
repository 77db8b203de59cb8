/*
 * Adapts the full board loader's callbacks to a Deferred. On success it attaches the stored
 * listener to the ad and resolves with the ad wrapped as an InterstitialVideoAd; on failure it
 * rejects with a fixed fallback error.
 */
package net.nend.android.video;

import net.nend.android.NendAdFullBoard;
import net.nend.android.NendAdFullBoardLoader;
import net.nend.android.error.VideoAdException;
import net.nend.android.interstitial.InterstitialVideoAd;
import net.nend.android.internal.utilities.video.NendVideoAdClientError;
import net.nend.android.promise.Deferred;

public final class FullBoardLoadCallback implements NendAdFullBoardLoader.Callback {

    final NendAdFullBoard.FullBoardAdListener listener;
    final Deferred deferred;

    @Override
    public void onFailure(final NendAdFullBoardLoader.FullBoardAdError error) {
        // The loader's error detail is not passed on; every failure maps to the same code.
        deferred.reject(new VideoAdException(NendVideoAdClientError.FAILED_AD_FALLBACK));
    }

    public FullBoardLoadCallback(NendAdFullBoard.FullBoardAdListener listener, Deferred deferred) {

        this.listener = listener;
        this.deferred = deferred;
    }

    @Override public void onSuccess(NendAdFullBoard ad) {
        ad.setAdListener(listener);
        deferred.resolve(InterstitialVideoAd.fromFullBoard(ad));
    }
}
