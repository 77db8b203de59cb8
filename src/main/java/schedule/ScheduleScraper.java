/*
 * Coroutine body that scrapes one schedule page as HTML and turns each listed item into a
 * ScheduleResponse. invokeSuspend builds the query from date, members and category, and selects
 * the schedule container from the page for that URL. It reads year and month from the container's
 * header, then walks each day group and each item in it. Items are collected into one list per
 * day, and these lists are flattened in page order. A required element or number that is absent or
 * unparsable throws IllegalStateException, so one malformed item fails the whole page. Members
 * only shape the query and are not filtered afterwards.
 */
package schedule;

import app.coroutines.context.Continuation2;

import app.data.CoroutineUtil;

import app.model.FilteringCategory;
import app.model.ScheduleResponse;

import collections.ArrayUtils;
import collections.CollectionsKt;
import collections.IterableUtils;

import concurrent.CoroutineScope;

import coroutines.SuspendLambda;

import core.Unit;

import kotlin.jvm.functions.Function2;

import html.Element;

import remote.ScheduleScrapingClient;

import text.StringNumbers;
import text.StringsKt;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ScheduleScraper extends SuspendLambda implements Function2 {

    public final ScheduleScrapingClient host;

    public final Date date;

    public final List members;

    public final FilteringCategory category;

    public ScheduleScraper(ScheduleScrapingClient host, Date date, List members, FilteringCategory category, Continuation2 completion) {
        // Arity 2 matches invoke's scope-and-continuation pair.
        super(2, completion);
        this.host = host;
        this.date = date;
        this.members = members;
        this.category = category;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Carries the captured fields into a fresh instance bound to the new continuation; the
        // scope value is ignored.
        return new ScheduleScraper(this.host, this.date, this.members, this.category, completion);
    }

    @Override
    public final Object invoke(Object t2, Object t3) {
        return ((ScheduleScraper) this.create((CoroutineScope) t2, (Continuation2) t3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before any work is done.
        CoroutineUtil.throwOnFailure(result);
        String[] arr = new String[3];
        arr[0] = "dy=".concat(com.bumptech.glide.d_2.v(this.date));
        List members = this.members;
        // Each member is rendered by MemberScheduleEncoder and joined with "&". Members with
        // schedule ids 1 and 2 give list%5B%5D=1&list%5B%5D=2.
        arr[1] = members.isEmpty() ? null : IterableUtils.joinToString((Iterable) members, "&", null, null, MemberScheduleEncoder.ZERO_INSTANCE, 30);
        FilteringCategory category = this.category;
        arr[2] = category != null ? "cd=" + category.getId() : null;
        // Null slots are dropped before joining, and the joined string fills the single %s of the
        // URL template.
        String url = String.format("https://www.hinatazaka46.com/s/official/media/list?%s",
                Arrays.copyOf(new Object[]{IterableUtils.joinToString(ArrayUtils.filterNotNull(arr), "&", null, null, null, 62)}, 1));
        // first() yields null when nothing matches, and the check below turns that into an
        // exception.
        Element main = com.bumptech.glide.d_2.l(url).get().select("div.l-maincontents--schedule").first();
        if (main == null) {
            throw new IllegalStateException("main cannot get.");
        }
        Element headerDate = main.select("div.p-schedule__page_date").first();
        if (headerDate == null) {
            throw new IllegalStateException("headerDate cannot get.");
        }
        Element yearArea = headerDate.select("div.c-schedule__page_year").first();
        if (yearArea == null) {
            throw new IllegalStateException("yearArea cannot get.");
        }
        Element monthArea = headerDate.select("div.c-schedule__page_month").first();
        if (monthArea == null) {
            throw new IllegalStateException("monthArea cannot get.");
        }
        String yearText = yearArea.text();
        // The header text is trimmed and its suffix character removed before parsing. Any other
        // leftover text makes toIntOrNull return null, which throws below.
        Integer year = StringNumbers.toIntOrNull(StringsKt.replace(StringsKt.trim(yearText).toString(), "\u5e74", ""));
        if (year == null) {
            throw new IllegalStateException("year cannot get.");
        }
        int yearValue = year;
        String monthText = monthArea.text();
        Integer month = StringNumbers.toIntOrNull(StringsKt.replace(StringsKt.trim(monthText).toString(), "\u6708", ""));
        if (month == null) {
            throw new IllegalStateException("month cannot get.");
        }
        int monthValue = month;
        ArrayList groups = main.select("ul > div.p-schedule__list-group");
        ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Element group : (ArrayList<Element>) groups) {
            Element dateElem = group.select("div.c-schedule__date--list > span").first();
            if (dateElem == null) {
                throw new IllegalStateException("dateElem cannot get");
            }
            String dayText = dateElem.text();
            // The day text must be a bare integer; anything else throws "day cannot get".
            Integer day = StringNumbers.toIntOrNull(dayText);
            if (day == null) {
                throw new IllegalStateException("day cannot get");
            }
            int dayValue = day;
            ArrayList items = group.select("ul.p-schedule__list > li.p-schedule__item");
            ArrayList schedules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Element item : (ArrayList<Element>) items) {
                Element link = item.select("a").first();
                if (link == null) {
                    throw new IllegalStateException("link cannot get");
                }
                // The href is taken as a path and prefixed with the site origin when the response
                // is built.
                String href = link.attr("href");
                Element scheduleHead = link.select("div.p-schedule__head").first();
                if (scheduleHead == null) {
                    throw new IllegalStateException("cannot get scheduleHead");
                }
                Element categoryArea = scheduleHead.select("div.c-schedule__category").first();
                if (categoryArea == null) {
                    throw new IllegalStateException("cannot get categoryArea");
                }
                // The category key is the suffix of the last class name after "_"
                String classNames = categoryArea.attr("class").trim();
                // Class "c-schedule__category category_event" splits into two names. The last is
                // category_event, and its text after the final "_" gives the key "event".
                List classList = Arrays.asList(Element.CLASS_SPLIT.split(classNames));
                Set classSet = new LinkedHashSet<>(classList);
                // Dropping empty tokens keeps the last element a real class name.
                classSet.remove("");
                Object lastClass = IterableUtils.last(classSet);
                String categoryKey = (String) IterableUtils.lastItem(StringsKt.split((CharSequence) lastClass, new String[]{"_"}));
                Element timeArea = scheduleHead.select("div.c-schedule__time--list").first();
                // A missing time area falls through to the "cannot get displayTimes" throw. A
                // missing title reaches the "cannot get title" throw.
                if (timeArea != null) {
                    String timeText = timeArea.text();
                    if (timeText != null) {
                        String displayTimes = StringsKt.trim(timeText).toString();
                        if (displayTimes != null) {
                            Element titleElem = link.select("p.c-schedule__text").first();
                            if (titleElem != null) {
                                String titleText = titleElem.text();
                                if (titleText != null) {
                                    String title = StringsKt.trim(titleText).toString();
                                    if (title != null) {
                                        String categoryName = categoryArea.text();
                                        // Schedule dates are given in Japan Standard Time
                                        String dateText = String.format("%04d-%02d-%02dT%02d:%02d:00+09:00",
                                                Arrays.copyOf(new Object[]{Integer.valueOf(yearValue),
                                                Integer.valueOf(monthValue), Integer.valueOf(dayValue),
                                                Integer.valueOf(0), Integer.valueOf(0)}, 5));
                                        // Fields are zero-padded, so month 3 and day 5 give -03-05
                                        // with time 00:00:00+09:00, which is midnight at UTC+9
                                        // converted to an instant.
                                        Date startDate = Date.from(ZonedDateTime.parse(dateText).toInstant());
                                        String detailUrl = "https://www.hinatazaka46.com" + href;
                                        schedules.add(new ScheduleResponse(title, startDate, detailUrl, displayTimes, categoryKey, categoryName, null, null, null));
                                        // Skips both throws that follow, which only run when some
                                        // element in the chain was absent.
                                        continue;
                                    }
                                }
                            }
                            throw new IllegalStateException("cannot get title");
                        }
                    }
                }
                throw new IllegalStateException("cannot get displayTimes");
            }
            days.add(schedules);
        }
        // Flattening keeps the page's order of days and of items within each day.
        return CollectionsKt.flatten(days);
    }
}
