/*
 * ViewModel for the schedule screen. It builds a PreferenceStore from a schedule source chosen by
 * configuration, a CompatHelper and a MemberRepository. Two sets of filters are kept. date,
 * members and category are what the dialogs write. selectedDate, selectedMembers and filter are
 * what a reload uses, and applyFilters copies the first set into the second. reload marks
 * refreshing, publishes the selected month as text, and launches GroupBlogsByDateJob in the view
 * model scope. Several LiveData fields are aliases of one another, so writing through one name
 * reaches observers of the others.
 */
package app.blog;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.DallenexHouseApplication;

import org.jetbrains.annotations.NotNull;

import config.AdsConstantsB;
import app.compat2.CompatHelper;
import core.AppContextProvider;
import app.data.MemberRepository;
import app.model.FilteringCategory;
import app.model.FilteringCategoryAll;
import app.model.ValueHolder;
import app.store.PreferenceStore;
import schedule.ScheduleClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ScheduleViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<List<ScheduleListItem>> itemsMutable;

    @NotNull
    public final MutableLiveData<List<ScheduleListItem>> items;

    @NotNull
    public final MutableLiveData selectedMutable;

    @NotNull
    public final MutableLiveData selectedItem;

    @NotNull
    public final MutableLiveData<Throwable> loadingMutable;

    @NotNull
    public final MutableLiveData<Throwable> loadingState;

    @NotNull
    public final MutableLiveData<Boolean> refreshingMutable;

    @NotNull
    public final MutableLiveData<Boolean> refreshing;

    @NotNull
    public final MutableLiveData errorMutable2;

    @NotNull
    public final MutableLiveData errorState;

    @NotNull
    public final MutableLiveData monthMutable;

    @NotNull
    public final MutableLiveData month;

    @NotNull
    public final MutableLiveData<ValueHolder> weekMutable;

    @NotNull
    public final MutableLiveData<ValueHolder> week;

    @NotNull
    public final MutableLiveData dayMutable;

    @NotNull
    public final MutableLiveData day;

    @NotNull
    public final MutableLiveData titleMutable;

    @NotNull
    public final MutableLiveData title;

    @NotNull
    public final MutableLiveData<ValueHolder> memberMutable;

    @NotNull
    public final MutableLiveData<ValueHolder> memberState;

    @NotNull
    public final MutableLiveData filterLabelMutable;

    @NotNull
    public final MutableLiveData filterLabel;

    @NotNull
    public final MutableLiveData memberFilterMutable;

    @NotNull
    public final MutableLiveData memberFilter;

    @NotNull
    public final PreferenceStore services;
    /**
     * Date, member list and category that the next reload asks for; applyFilters overwrites them.
     */
    public Date selectedDate;
    public FilteringCategory filter;
    public List selectedMembers;

    /** The rows' changes, as ScheduleFragment names them (items). */
    @NotNull
    public final MutableLiveData<List<ScheduleListItem>> itemsChanged;

    /** The members button's label (filterLabel), as the member filter sets it. */
    @NotNull
    public final MutableLiveData membersLabel;

    /** The category button's label (title), as the category filter sets it. */
    @NotNull
    public final MutableLiveData categoryLabel;

    /** The filters the dialogs chose (NewsPagerLambda); applyFilters makes them the schedule's. */
    public Date date;
    /**
     * Both pending filters start as the same objects as the applied ones, so until a dialog
     * assigns a new value, applyFilters changes nothing.
     */
    public List members;
    public FilteringCategory category;

    public ScheduleViewModel() {
        // The schedule source depends on the configured type.
        int ordinal = AdsConstantsB.configKey.ordinal();
        Object schedule;
        // Ordinal 0 uses a CompatHelper, 1 uses ScheduleClient(1) and 2 uses ScheduleClient(0).
        // Any other ordinal throws at construction, so adding a configuration constant needs a
        // branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                schedule = new ScheduleClient(0);
            } else {
                schedule = new ScheduleClient(1);
            }
        } else {
            schedule = new CompatHelper();
        }
        CompatHelper c = new CompatHelper();
        MemberRepository memberRepository = new MemberRepository();
        // The store's fields are set one by one after construction, so the store is only complete
        // once these three assignments have run.
        PreferenceStore store = new PreferenceStore();
        store.scheduleSource = schedule;
        store.compatHelper = c;
        store.memberRepository = memberRepository;
        this.services = store;
        this.selectedDate = new Date();
        this.filter = new FilteringCategoryAll();
        this.selectedMembers = kotlin.collections.CollectionsKt.emptyList();
        // items starts as the same empty list as selectedMembers, which gives an empty schedule
        // before the first load.
        MutableLiveData liveData = new MutableLiveData(this.selectedMembers);
        this.itemsMutable = liveData;
        this.items = liveData;
        MutableLiveData liveData2 = new MutableLiveData(new ValueHolder(null));
        this.selectedMutable = liveData2;
        this.selectedItem = liveData2;
        MutableLiveData liveData3 = new MutableLiveData();
        this.loadingMutable = liveData3;
        this.loadingState = liveData3;
        MutableLiveData liveData4 = new MutableLiveData(Boolean.FALSE);
        this.refreshingMutable = liveData4;
        this.refreshing = liveData4;
        MutableLiveData liveData5 = new MutableLiveData();
        this.errorMutable2 = liveData5;
        this.errorState = liveData5;
        MutableLiveData liveData6 = new MutableLiveData(new ValueHolder(null));
        this.monthMutable = liveData6;
        this.month = liveData6;
        MutableLiveData liveData7 = new MutableLiveData(new ValueHolder(null));
        this.weekMutable = liveData7;
        this.week = liveData7;
        MutableLiveData liveData8 = new MutableLiveData(new ValueHolder(null));
        this.dayMutable = liveData8;
        this.day = liveData8;
        // The category button's label starts as the name of the default FilteringCategoryAll.
        MutableLiveData liveData9 = new MutableLiveData(this.filter.getCategoryName());
        this.titleMutable = liveData9;
        this.title = liveData9;
        MutableLiveData liveData10 = new MutableLiveData(new ValueHolder(null));
        this.memberMutable = liveData10;
        this.memberState = liveData10;
        Application application = DallenexHouseApplication.instance;
        // The members label starts as a string resource read through AppContextProvider, which
        // therefore must already have a context when this model is built.
        MutableLiveData liveData11 = new MutableLiveData(AppContextProvider.get().getString(R.string.schedule_filter_button_members));
        this.filterLabelMutable = liveData11;
        this.filterLabel = liveData11;
        MutableLiveData liveData12 = new MutableLiveData(new ValueHolder(null));
        this.memberFilterMutable = liveData12;
        this.memberFilter = liveData12;
        // These three are aliases, not copies: itemsChanged is items, membersLabel is
        // filterLabelMutable, and categoryLabel is titleMutable.
        this.itemsChanged = this.items;
        this.membersLabel = this.filterLabelMutable;
        this.categoryLabel = this.titleMutable;
        this.date = this.selectedDate;
        this.members = this.selectedMembers;
        this.category = this.filter;
    }

    public final void clearItems() {
        // Sets an empty list on items, which also reaches itemsChanged because it is the same
        // object.
        this.itemsMutable.setValue(kotlin.collections.CollectionsKt.emptyList());
    }

    /** Makes the chosen date, members and category the ones the next reload asks for. */
    public final void applyFilters() {
        // Copies references, not contents, so after this call the pending and applied fields share
        // the same Date and list objects.
        this.selectedDate = this.date;
        this.selectedMembers = this.members;
        this.filter = this.category;
    }

    public final void reload() {
        // refreshing is set to true before the job is launched; the code shown here never sets it
        // back to false.
        this.refreshingMutable.setValue(Boolean.TRUE);
        MutableLiveData liveData = this.errorMutable2;
        Date date = this.selectedDate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "<this>");
        // The month key is a four-digit year, a hyphen and a two-digit month, formatted with the
        // device's default locale and time zone.
        String string = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        // The month text goes into errorMutable2, whose public name is errorState, as a plain
        // String with no ValueHolder around it.
        liveData.setValue(string);
        // The job reads this model's applied filters when it runs, so applyFilters has to be
        // called before reload for new choices to take effect.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new GroupBlogsByDateJob(this).invoke(cont));
    }
}
