/*
 * Coroutine body that asks the JSON schedule API for one day's schedules and turns the answer into
 * Schedule objects. invokeSuspend builds a query from date, members and category, runs a blocking
 * OkHttp call against the client's baseUrl, strips the res(...) wrapper and decodes the JSON with
 * Moshi through toSchedules. When members were requested, it then keeps only schedules that share
 * a member with the request. A non-2xx response, a missing body or an unwrapped body all yield the
 * empty list. create and invoke follow the Kotlin suspend-lambda protocol, copying the captured
 * fields into a fresh instance for each run.
 */
package schedule;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import app.model.FilteringCategory;

import okhttp3.ResponseBody;

import okhttp3.OkHttpClient;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.model.Schedule;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.normeto.sakamichihouse.domain.model.Member;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.model.ScheduleCategoryById;
import app.model.ScheduleContents;
import okhttp3.Response;

import com.squareup.moshi.Moshi;

import java.net.URL;

import org.json.JSONObject;

import java.util.LinkedHashSet;

import okhttp3.Request;

import java.text.SimpleDateFormat;
import java.util.Locale;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScheduleApiFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScheduleClient client;

    public final Date date;

    public final List members;

    public final FilteringCategory category;

    public ScheduleApiFetcher(
            ScheduleClient client,
            Date date, List members, FilteringCategory category, Continuation completion) {
        // Arity 2 matches invoke's scope-and-continuation pair.
        super(2, completion);
        this.client = client;
        this.date = date;
        this.members = members;
        this.category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new ScheduleApiFetcher(this.client, date, this.members, category, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ScheduleApiFetcher) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any request is built.
            ResultKt.throwOnFailure(result);
            String[] params = new String[3];
            ScheduleClient client = this.client;
            params[0] = "dy=".concat(com.bumptech.glide.d_2.v(date));
            List members = this.members;
            Matcher match = null;
            String memberParam;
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
                // Member ids a and b give the JSON {"member":["a","b"]}, URL-encoded as UTF-8.
                memberParam = "members=" + URLEncoder.encode(object.toString(), "UTF-8");
            }
            params[1] = memberParam;
            FilteringCategory category = this.category;
            params[2] = category == null ? null : "ct=" + category.getId();
            // Null slots are dropped before joining. With no members and category id 3, the query
            // is the dy part followed by &ct=3.
            String query = CollectionsKt.joinToString(ArraysKt.filterNotNull(params), "&", "", "", -1, "...", null);
            Request.Builder builder = new Request.Builder();
            builder.url(client.baseUrl + "?" + query);
            Request request = builder.build();
            // The cast holds because ScheduleClient pairs this fetcher only with kind 0, whose
            // client is an OkHttpClient.
            OkHttpClient httpClient = (OkHttpClient) client.client;
            // Executes synchronously on the calling thread. fetchSchedules runs this body on the
            // IO dispatcher.
            Response ok = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
            ResponseBody body = ok.body();
            int code = ok.code();
            boolean successful = 200 <= code && code < 300;
            // A non-2xx body is never read, so it is closed here. A 2xx body is consumed and
            // closed by string() below.
            if (!successful && body != null) {
                body.close();
            }
            Object schedules = EmptyList.INSTANCE;
            if (successful && body != null) {
                // The API answers in JSONP form: res(<json>);
                Pattern pattern = Pattern.compile("^res\\((.*)\\);$");
                String responseBody = body.string();
                Matcher matcher = pattern.matcher(responseBody);
                // matches() must cover the whole text, and . does not cross line terminators
                // without DOTALL. Text outside res(...) or a multi-line payload therefore leads to
                // the empty list.
                if (matcher.matches()) {
                    match = matcher;
                }
                if (match == null) {
                    return schedules;
                }
                String group = match.group(1);
                if (group != null) {
                    String scheduleRawModelJson = group;
                    if (scheduleRawModelJson != null) {
                        Moshi moshi = new Moshi.Builder().build();
                        // fromJson may return null, and toSchedules turns null into an empty list.
                        ScheduleApiResponse response = moshi.adapter(ScheduleApiResponse.class).fromJson(scheduleRawModelJson);
                        List<Schedule> all = toSchedules(response);
                        schedules = all;
                        // With no members requested, every decoded schedule is returned
                        // unfiltered.
                        if (members.isEmpty()) {
                            return schedules;
                        }
                        schedules = new ArrayList<>();
                        // An entry is kept when one of its members is a requested member.
                        List<String> memberIds = new ArrayList<>();
                        for (Member member : (Iterable<Member>) members) {
                            memberIds.add(member.getIdStr());
                        }
                        for (Schedule schedule : all) {
                            // Requested ids [a] keep a schedule whose members are [b, a] and drop
                            // one whose members are [c].
                            if (!java.util.Collections.disjoint(schedule.members, memberIds)) {
                                ((ArrayList) schedules).add(schedule);
                            }
                        }
                    }
                }
            }
            return schedules;
        } catch (Throwable undeclared) {
            // Checked exceptions from the network, Moshi, URL and date parsing leave here
            // unwrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The API's entries as schedules: the day ("yyyy/MM/dd") at midnight in Japan, the times as
     * "start - end" (none when the start is blank), the category by its name, the members' ids.
     */
    private static List<Schedule> toSchedules(ScheduleApiResponse response) throws java.text.ParseException, java.net.MalformedURLException {
        List<Schedule> schedules = new ArrayList<>();
        if (response == null || response.data == null) {
            return schedules;
        }
        // SimpleDateFormat keeps mutable state, so a fresh one is built on each call.
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        day.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        for (ScheduleApiResponse.Entry entry : response.data) {
            // A start of 10:00 and an end of 11:00 give "10:00 - 11:00". A start that is null,
            // empty or only spaces gives null.
            String times = entry.startTime == null || entry.startTime.trim().isEmpty() ? null : entry.startTime + " - " + entry.endTime;
            // Flattens the nested id groups in first-seen order without duplicates, so [[a, b],
            // [b, c]] becomes [a, b, c].
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            if (entry.artiCode != null) {
                for (List<String> group : entry.artiCode) {
                    ids.addAll(group);
                }
            }
            // A malformed link throws MalformedURLException and a date not in yyyy/MM/dd form
            // throws ParseException. Either one aborts the whole conversion.
            URL link = new URL(entry.link);
            schedules.add(new Schedule(entry.title, day.parse(entry.date), link, times,
                    new ScheduleCategoryById(entry.cate), new ArrayList<>(ids), new ScheduleContents(link, entry.text)));
        }
        return schedules;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
