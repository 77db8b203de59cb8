package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.normeto.sakamichihouse.domain.model.Member;

import java.util.List;

import app.model.ValueHolder;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * The member list: members appended page by page (RefreshMemberListJob) and the tapped member
 * with its position (FindMemberIndexContinuation). Callers also name it FindMemberViewModel and
 * viewmodel.MemberViewModel.
 */
public final class MemberListViewModel extends ViewModel {

    /** Kind 0 of the shared holder: its fetchMembers gives (members, error). */
    public final app.holder.ValueHolder memberRepository = new app.holder.ValueHolder();

    public final MutableLiveData<List<Member>> members = new MutableLiveData<>(CollectionsKt.emptyList());

    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Throwable> error = new MutableLiveData<>();

    public final MutableLiveData<ValueHolder> result = new MutableLiveData<>(new ValueHolder(null));

    /** Logs a row's tap (MemberItemBinding) before the member's detail opens. */
    public final app.data.AnalyticsLogger analyticsLogger = new app.data.AnalyticsLogger();

    /** A tap on a row's photo or placeholder: the member, as a one-time ValueHolder. */
    public final MutableLiveData<ValueHolder> navigationEvent = new MutableLiveData<>();

    /** The list MemberListFragment reads (the members). */
    public final MutableLiveData<List<Member>> data = members;

    /** The rows (MemberListCallback 2). */
    public final MutableLiveData<List<Member>> items = members;

    /** The pull-to-refresh spinner (MemberListCallback 1). */
    public final MutableLiveData<Boolean> loading = refreshing;

    /** True while the first members load (the main screen's progress, MemberListCallback 7). */
    public final androidx.lifecycle.LiveData<Boolean> empty = androidx.lifecycle.Transformations.map(refreshing, r -> r && members.getValue().isEmpty());

    /** The tapped member and its row (FindMemberIndexContinuation), opening its detail (MemberListCallback 4). */
    public final MutableLiveData<ValueHolder> selected = result;

    /** A tap on a row's photo: loads that member's profile (MemberListCallback 5). */
    public final MutableLiveData<ValueHolder> message = navigationEvent;

    /** Rows to rebind in place (MemberListCallback 0); nothing posts it here. */
    public final MutableLiveData<Boolean> kind = new MutableLiveData<>();

    public final void fetchMembers() {
        // The repository gives every member at once: a fetch replaces the list, as a pull to refresh asks.
        members.setValue(CollectionsKt.emptyList());
        refreshing.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new RefreshMemberListJob(this).invoke(cont));
    }
}
