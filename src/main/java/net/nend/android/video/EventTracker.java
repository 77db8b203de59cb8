/*
 * Tracks a video ad's lifecycle as a forward-only state machine and sends a tracking GET for each
 * accepted transition. When the shared ConnectivityMonitor reports a connection, track first
 * replays requests stored in VideoStore and then sends. Otherwise it stores the request and
 * registers a listener that replays the store on reconnection. Replaying clears the store and
 * unregisters the listener.
 */
package net.nend.android.video;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import net.nend.android.ad.VideoAd;
import net.nend.android.helper.Stopwatch;
import net.nend.android.helper.VideoStore;
import net.nend.android.network.ConnectivityMonitor;
import net.nend.android.tracking.TrackingUrlBuilder;
import net.nend.android.util.HttpClient;
import net.nend.android.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    public static final ArrayList<EventState> orderedStates = new ArrayList<EventState>() {
        {
            add(EventState.STANDBY);
            add(EventState.IMPRESSION);
            add(EventState.VIEWED);
            add(EventState.COMPLETED);
            add(EventState.CLICKED);
            add(EventState.FINISH);
            add(EventState.ERROR);
        }
    };

    /**
     * Current position in the lifecycle; after construction only track changes it, and track never
     * sets it to ERROR.
     */
    private EventState state;

    ConnectivityMonitor client = ConnectivityMonitor.getInstance();

    public EventState getState() {
        return state;
    }

    public enum EventState {
        STANDBY, IMPRESSION, VIEWED, COMPLETED, CLICKED, FINISH, ERROR
    }

    public static class TrackingRequest implements HttpClient.Request<String> {

        private final String requestUrl;

        public TrackingRequest(String requestUrl) {
            this.requestUrl = requestUrl;
        }

        @Override
        public String makeResponse(byte[] bytes) {
            return bytesToString(bytes);
        }

        @Override public String getRequestUrl() {
            return requestUrl;
        }
    }

    public EventTracker() {
        this(EventState.STANDBY);
    }

    public EventTracker(EventState state) {
        this.state = state;
    }

    private static String bytesToString(final byte[] bytes) {
        // An empty body is rejected like a null one, by throwing; decoding uses the platform
        // default charset.
        if (bytes == null || bytes.length == 0) {
            throw new NullPointerException("response body is empty.");
        }
        return new String(bytes);
    }

    public void queueRequest(final Context context, HttpClient.Request<String> request) {
        try {
            JSONObject obj = new JSONObject();
            // Only the URL is stored, without a "postJsonObj" entry, so a request queued here is
            // always replayed as a GET.
            obj.put("requestUrl", request.getRequestUrl());
            VideoStore.addPendingRequest(context, obj);
        } catch (JSONException e) {
            // ignore
        }
        // Registration happens once; later calls only add to the store, and the single listener
        // flushes everything stored. If building the JSON failed above, the request is lost but
        // registration still happens.
        if (!client.isRegistered()) {
            client.register(context, new ConnectivityMonitor.Listener() {
                @Override
                public void onConnected() {
                    flushPendingEvents(EventTracker.this, context);
                }
            });
        }
    }

    private void sendPendingEvents(final Context context) {
        ArrayList<JSONObject> pendingEvents = VideoStore.getPendingRequests(context);
        if (!pendingEvents.isEmpty()) {
            for (JSONObject event : pendingEvents) {
                try {
                    String requestUrl = event.getString("requestUrl");
                    TrackingRequest request = new TrackingRequest(requestUrl);
                    String postJsonString = event.optString("postJsonObj");
                    // optString yields an empty string when the key is missing, which selects GET;
                    // a stored POST body is re-parsed here.
                    if (TextUtils.isEmpty(postJsonString)) {
                        sendGetRequest(request);
                    } else {
                        JSONObject videoEvent = new JSONObject(postJsonString);
                        sendPostRequest(request, videoEvent);
                    }
                } catch (JSONException e) {
                    // An entry with no URL or an unparsable body is skipped, yet it is still
                    // removed by the clear below.
                    continue;
                }
            }
            VideoStore.clearPendingRequests(context);
        }
        // Runs even when nothing was pending, so any flush, including one from track while
        // connected, drops the connectivity listener.
        if (client.isRegistered()) {
            client.unregister(context);
        }
    }

    public void sendPostRequest(HttpClient.Request<String> request, JSONObject json) {
        HttpClient.Task requestTask = HttpClient.Task.post(request, json);
        HttpClient.getInstance().execute(requestTask, new HttpClient.Callback<String>() {
            @Override
            public void onComplete(String result, Exception ex) {
                if (result != null) {
                    Logger.debug(result);
                } else if (ex != null) {
                    Logger.debugWithError("Failed to send video event. ", ex);
                }
            }
        });
    }

    public void sendGetRequest(HttpClient.Request<String> request) {
        HttpClient.Task requestTask = HttpClient.Task.get(request);
        HttpClient.getInstance().execute(requestTask, new HttpClient.Callback<String>() {
            @Override
            public void onComplete(String result, Exception ex) {
                if (result != null) {
                    Logger.debug(result);
                } else if (ex != null) {
                    Logger.debugWithError("Failed to track video event. ", ex);
                }
            }
        });
    }

    public static void flushPendingEvents(EventTracker tracker, Context context) {
        tracker.sendPendingEvents(context);
    }

    public static String responseToString(byte[] bytes) {
        return bytesToString(bytes);
    }

    public void trackUrl(
            final Context context, String trackUrl, final EventState nextState) {
        String url = TrackingUrlBuilder.createUrl(trackUrl);
        track(context, nextState, new TrackingRequest(url));
    }

    public void track(final Context context, final EventState nextState, TrackingRequest request) {
        // Accepted when the tracker is already FINISH, when the event is a click (repeatable), or
        // when the next state lies later in enum order. For example, from VIEWED (2), IMPRESSION
        // (1) is ignored while COMPLETED (3) is accepted.
        if (state == EventState.FINISH || nextState == EventState.CLICKED
                || nextState.ordinal() > state.ordinal()) {
            // ERROR is reported but does not replace the state, so normal events can still follow
            // an error report.
            if (nextState == EventState.ERROR) {
                Logger.debug("Report error: " + request.getRequestUrl());
            } else {
                state = nextState;
                Logger.debug("tracking state: " + state);
            }
            // Stored requests go out before this one so older events are sent first.
            if (client.isConnected()) {
                sendPendingEvents(context);
                sendGetRequest(request);
            } else {
                queueRequest(context, request);
            }
        } else {
            // ignore tracking.
            Logger.warn("This event have may been tracked already. Current:" + state + " next:" + nextState
                    );
        }
    }

    public void trackTimeSpentViewing(
            Context context, String videoId, EventState sourceState, Stopwatch timer) {
        // Stopping the timer makes a repeated call a no-op until the timer is restarted.
        if (timer.isRunning()) {
            timer.stop();
            long playElapsedRealtime = timer.getElapsedTime();
            Logger.debug("End card display time = " + playElapsedRealtime);

            // The elapsed time goes out as a decimal string and is still subject to the state gate
            // in track via sourceState.
            String requestUrl = TrackingUrlBuilder.createEventUrl(TrackingUrlBuilder.EventType.TIMESPENTVIEWING, videoId,
                    Long.toString(playElapsedRealtime));
            trackUrl(context, requestUrl, sourceState);
        }
    }

    public static <AD extends VideoAd> boolean isFrequencyCapped(
            AD ad, boolean isTesting, int adId, boolean isDebug) {
        // Testing never caps. In debug mode a cap of -1 counts as capped; otherwise the ad is
        // capped only when the cap is 0 or more and the stored count for adId exceeds it, e.g.
        // with cap 3 a count of 4 is capped and a count of 3 is not.
        return !isTesting && ((isDebug && ad.frequencyCap == -1) || (ad.frequencyCap > -1
                && VideoStore.getCount(adId) > ad.frequencyCap));
    }

    public boolean isViewedOrLater() {
        return getState().ordinal() >= EventState.VIEWED.ordinal();
    }
}
