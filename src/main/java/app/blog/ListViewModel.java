/*
 * ViewModel that holds a state LiveData and an error LiveData. Each starts with a ValueHolder
 * wrapping null, and each is exposed under two names that refer to one object. Plain fields hold a
 * nullable selected index, the current entries and a growable list of pending entries.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.ValueHolder;

import java.util.ArrayList;
import java.util.List;

public final class ListViewModel extends ViewModel {

    @Nullable
    public Integer selectedIndex;

    @NotNull
    public final MutableLiveData stateMutable;

    @NotNull
    public final MutableLiveData state;

    @NotNull
    public final MutableLiveData errorMutable;

    @NotNull
    public final MutableLiveData error;
    public List entries;
    public ArrayList pendingEntries;

    public ListViewModel() {
        MutableLiveData liveData = new MutableLiveData(new ValueHolder(null));
        this.stateMutable = liveData;
        this.state = liveData;
        MutableLiveData liveData2 = new MutableLiveData(new ValueHolder(null));
        this.errorMutable = liveData2;
        this.error = liveData2;
        // entries starts as Kotlin's immutable empty list, so it must be replaced, not added to.
        // pendingEntries is a new ArrayList that can be appended to.
        this.entries = kotlin.collections.CollectionsKt.emptyList();
        this.pendingEntries = new ArrayList();
    }

}
