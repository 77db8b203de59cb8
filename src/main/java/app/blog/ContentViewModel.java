package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import app.content.MemberImageCache;
import app.model.ValueHolder;
import app.util.Counter;
import com.normeto.sakamichihouse.domain.model.Member;
import java.util.List;

/**
 * Each state has a Mutable field for writers and a second field that points to the same object for
 * observers.
 */
public final class ContentViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<List<Member>> membersMutable = new MutableLiveData(kotlin.collections.CollectionsKt.emptyList());

    @NotNull
    public final MutableLiveData<List<Member>> members;

    @NotNull
    public final MutableLiveData<ValueHolder> selectedMutable;

    @NotNull
    public final MutableLiveData selected;

    @NotNull
    public final MutableLiveData errorMutable;

    @NotNull
    public final MutableLiveData error;

    @NotNull
    public final MutableLiveData<Boolean> loadingMutable;

    @NotNull
    public final MutableLiveData loading;

    @NotNull
    public final Counter helper;

    @NotNull
    public final MemberImageCache tracker;

    public ContentViewModel() {
        // selected and error start with an empty ValueHolder. loading has no initial value, so its
        // observers get nothing until the first post.
        MutableLiveData liveData = new MutableLiveData(new ValueHolder(null));
        this.selectedMutable = liveData;
        this.selected = liveData;
        MutableLiveData liveData2 = new MutableLiveData(new ValueHolder(null));
        this.errorMutable = liveData2;
        this.error = liveData2;
        MutableLiveData liveData3 = new MutableLiveData();
        this.loadingMutable = liveData3;
        this.loading = liveData3;
        this.members = this.membersMutable;
        this.helper = new Counter(9);
        this.tracker = new MemberImageCache();
    }

    // Members the blog push setting screen calls (added with it).

    /** The loading flag, as the screen writes it. */
    @NotNull
    public final MutableLiveData<Boolean> getMutableLoading() {
        return this.loadingMutable;
    }

    /** A tap on a member's image in a row (MemberItemCheckableBinding posts a MemberEvent). */
    @NotNull
    public final MutableLiveData memberClickEvent = new MutableLiveData();

    /** Asks the list to redraw its rows (selected is read as a Boolean event). */
    public final void updatePushSet() {
        this.selectedMutable.setValue(new ValueHolder(Boolean.TRUE));
    }
}
