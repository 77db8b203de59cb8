package schedule;

import app.coroutines.context.Continuation2;

import app.data.CoroutineUtil;

import app.model.FilteringCategory;

import bodies.ResponseBody;

import calls.HttpCall;

import collections.ArrayUtils;
import collections.CollectionsKt;
import collections.EmptyList;
import collections.IterableUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.normeto.sakamichihouse.domain.model.Member;

import concurrent.CoroutineScope;

import core.Unit;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import http.ApiClient;
import http.RequestBuilder;
import http.Response;

import json.JsonConfig;

import jsonparse.JsonParser;

import org.json.JSONObject;

import parsing.ParseResults;

import requests.HttpRequest;

import text.MatchGroup;
import text.MatcherResult;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches schedules from the JSON API. It needs client.client to be an ApiClient, which holds only
 * for ScheduleClient kind 0.
 */
public final class ScheduleApiFetcher extends SuspendLambda implements Function2 {

    public final ScheduleClient client;

    public final Date date;

    public final List members;

    public final FilteringCategory category;

    public ScheduleApiFetcher(
            ScheduleClient client,
            Date date, List members, FilteringCategory category, Continuation2 completion) {
        super(2, completion);
        this.client = client;
        this.date = date;
        this.members = members;
        this.category = category;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored. The copy carries the same inputs with a new completion.
        return new ScheduleApiFetcher(this.client, date, this.members, category, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a fresh instance bound to the given continuation and runs it at once.
        return ((ScheduleApiFetcher) this.create((CoroutineScope) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtil.throwOnFailure(result);
            String[] params = new String[3];
            ScheduleClient client = this.client;
            params[0] = "dy=".concat(com.bumptech.glide.d_2.v(date));
            List members = this.members;
            MatcherResult match = null;
            String memberParam;
            // Members are sent as one URL-encoded JSON object, {"member":[ids...]}, rather than as
            // repeated parameters.
            if (members.isEmpty()) {
                memberParam = null;
            } else {
                JSONObject object = new JSONObject();
                Iterable iterable = (Iterable) members;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Member member : (Iterable<Member>) iterable) {
                    list.add(member.getIdStr());
                }
                object.put("member", list);
                memberParam = "members=" + URLEncoder.encode(object.toString(), "UTF-8");
            }
            params[1] = memberParam;
            FilteringCategory category = this.category;
            // This endpoint takes the category as "ct=", unlike "cd=" in the HTML scraper.
            params[2] = category == null ? null : "ct=" + category.getId();
            String query = IterableUtils.joinToString(ArrayUtils.filterNotNull(params), "&", null, null, null, 62);
            RequestBuilder builder = new RequestBuilder();
            builder.url(client.baseUrl + "?" + query);
            HttpRequest request = builder.build();
            ApiClient httpClient = (ApiClient) client.client;
            Response ok = FirebasePerfOkHttpClient.execute(new HttpCall(httpClient, request, false));
            ResponseBody body = ok.body;
            int code = ok.code;
            // A non-2xx code or a missing body yields an empty list instead of an exception.
            boolean successful = 200 <= code && code < 300;
            Object schedules = EmptyList.INSTANCE;
            if (successful && body != null) {
                // The API answers in JSONP form: res(<json>);
                Pattern pattern = Pattern.compile("^res\\((.*)\\);$");
                String responseBody = body.string();
                Matcher matcher = pattern.matcher(responseBody);
                // The whole body must match. Because "." does not match line breaks, a body
                // spanning several lines yields no match and so an empty list.
                if (matcher.matches()) {
                    match = new MatcherResult(matcher, responseBody);
                }
                if (match == null) {
                    return schedules;
                }
                MatchGroup group = match.groups.get(1);
                if (group != null) {
                    String scheduleRawModelJson = group.value;
                    if (scheduleRawModelJson != null) {
                        JsonConfig moshi = new JsonConfig();
                        ParseResults.handle(new JsonParser(moshi).adapter(ScheduleApiResponse.class).fromJson(scheduleRawModelJson));
                        if (members.isEmpty()) {
                            return schedules;
                        }
                        schedules = new ArrayList<>();
                    }
                }
            }
            return schedules;
        } catch (Throwable undeclared) {
            // I/O and parse errors propagate unchanged as unchecked throws.
            throw rethrowUnchecked(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
