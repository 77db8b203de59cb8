/*
 * A two-argument suspend block over a coroutine scope for the schedule client. create copies the
 * captured client, date, members and category into a fresh instance bound to the caller's
 * continuation, and invoke makes that instance and runs its body. The body throws before it ever
 * suspends, so a caller awaiting it gets the exception instead of a schedule list.
 */
package schedule;

import app.model.FilteringCategory;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ScheduleClient kind 1: the other group's schedule (its HTML media list). This build's group
 * (AdsConstantsB: NOGI) takes kind 0, so the branch is kept but not built out here: it fails.
 */
public final class ScheduleHtmlFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScheduleClient client;
    public final Date date;
    public final List members;
    public final FilteringCategory category;

    public ScheduleHtmlFetcher(ScheduleClient client, Date date, List members, FilteringCategory category, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.date = date;
        this.members = members;
        this.category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScheduleHtmlFetcher(client, date, members, category, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduleHtmlFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every run ends here, whatever result is passed in, and the message names client.baseUrl.
        throw new UnsupportedOperationException("schedule list of " + client.baseUrl + " is not built for this group");
    }
}
