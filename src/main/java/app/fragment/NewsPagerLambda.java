/*
 * One Function1 class serves as many observer callbacks of ScheduleFragment, with classId picking
 * the behaviour. invoke handles each id inline or hands it to a helper: onDateChanged,
 * onMembersChanged, onFilterChanged or onFilterReset. Each helper switches on classId again to
 * tell its paired ids apart. Some ids store the current value in a view model and then open a
 * picker dialog. Others write the chosen value into ScheduleViewModel and call applyFilters and
 * then reload. Every call returns the Kotlin unit value.
 */
package app.fragment;

import androidx.lifecycle.MutableLiveData;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Member;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import app.blog.DateViewModel;
import app.blog.ListViewModel;
import app.blog.ProfileViewModel;
import app.blog.ScheduleViewModel;
import app.blog.SearchViewModel;
import config.AdsConstantsB;
import app.databinding.ButtonsCoordinatorBinding;
import app.dialog.CategoryChoiceDialogFragment;
import app.dialog.DatePickerFragment;
import app.dialog.MemberContainer;
import app.dialog.MemberFilterDialogFragment;
import app.model.FilteringCategory;
import app.model.FilteringCategoryAll;
import app.model.Schedule;
import app.databinding.FragmentScheduleBinding;
import app.navigation.args.WebNavigation;
import core.AppContextProvider;
import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavDirections;
import kotlin.Unit;

public final class NewsPagerLambda extends Lambda implements Function1 {
    /**
     * classId is fixed at construction. Ids 0 to 12 have their own cases, and any other value
     * takes the default date branch.
     */
    public final int classId;
    public final ScheduleFragment fragment;

    public NewsPagerLambda(ScheduleFragment scheduleFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = scheduleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Ids 0 and 9 both go to onMembersChanged, which separates them: id 0 submits the
                // list to the adapter, and id 9 applies it as the member filter.
                this.onMembersChanged((List) obj);
                break;
            case 1:
                FragmentScheduleBinding buttonsCoordinatorBinding = this.fragment.binding;
                // Id 1 ignores its argument and shows a long snackbar on the coordinator with the
                // network fetch error text.
                com.google.android.material.snackbar.Snackbar.make(buttonsCoordinatorBinding.coordinator, R.string.error_network_fetch, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
                break;
            case 2:
                Schedule schedule = (Schedule) obj;
                if (schedule != null) {
                    String webUrl = schedule.url.toString();
                    NavDirections navDirections;
                    // The web destination depends on the configured key. HINATA builds
                    // WebNavigation with the URL and false, and every other key uses the
                    // directions from d_2.q0.
                    switch (AdsConstantsB.configKey) {
                        case HINATA:
                            navDirections = new WebNavigation(webUrl, false);
                            break;
                        default:
                            navDirections = d_2.q0(webUrl);
                            break;
                    }
                    // A null schedule navigates nowhere.
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(navDirections);
                }
                break;
            case 3:
                Boolean loading = (Boolean) obj;
                ScheduleFragment scheduleFragment = this.fragment;
                // pushViewModel is a lazy holder. getValue yields the ProfileViewModel whose
                // loading indicator follows the boolean.
                ProfileViewModel profileViewModel = (ProfileViewModel) scheduleFragment.pushViewModel.getValue();
                profileViewModel.setLoadingVisible(loading.booleanValue());
                break;
            case 4:
                this.onDateChanged((Date) obj);
                break;
            case 5:
                Integer num = (Integer) obj;
                // A null count leaves the badge as it was.
                if (num != null) {
                    FragmentScheduleBinding buttonsCoordinatorBinding2 = this.fragment.binding;
                    buttonsCoordinatorBinding2.badge.setBadgeCount(num);
                }
                break;
            case 6:
                this.onFilterChanged((FilteringCategory) obj);
                break;
            case 7:
                MemberContainer container = (MemberContainer) obj;
                if (container != null) {
                    ScheduleFragment scheduleFragment2 = this.fragment;
                    ListViewModel viewModel = scheduleFragment2.getMemberViewModel();
                    // The member filter limit is read from an integer resource and is stored in
                    // selectedIndex below.
                    Integer filterLimit = scheduleFragment2.getResources().getInteger(R.integer.member_filter_limit);
                    List<Member> allMembers = container.all;
                    List<Member> filteringMembers = container.currentFiltering;
                    viewModel.entries = allMembers;
                    // pendingEntries gets its own ArrayList copy, so changing it leaves
                    // container.currentFiltering untouched.
                    viewModel.pendingEntries = new ArrayList(filteringMembers);
                    viewModel.selectedIndex = filterLimit;
                    // The view model fields are filled before the dialog is shown. Every dialog
                    // opened in this class follows this order.
                    new MemberFilterDialogFragment().show(scheduleFragment2.getParentFragmentManager(), ScheduleFragment.class.getSimpleName());
                }
                break;
            case 8:
                URL url = (URL) obj;
                if (url != null) {
                    String webUrl2 = url.toString();
                    // Id 8 always uses d_2.q0 and has no HINATA branch, unlike the schedule URL
                    // case.
                    NavDirections navUrl = d_2.q0(webUrl2);
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(navUrl);
                }
                break;
            case 9:
                this.onMembersChanged((List) obj);
                break;
            case 10:
                this.onFilterReset((Unit) obj);
                break;
            case 11:
                this.onFilterChanged((FilteringCategory) obj);
                break;
            case 12:
                this.onFilterReset((Unit) obj);
                break;
            default:
                // Any id not listed above goes to onDateChanged, where it takes the branch that
                // applies the date as a filter.
                this.onDateChanged((Date) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * For id 4, the date is stored as the header view model's lastUpdated and the date picker
     * opens. For every other id, it becomes the schedule's filter date, followed by applyFilters
     * and reload. A null date does nothing in either branch.
     */
    public final void onDateChanged(Date date) {
        switch (this.classId) {
            case 4:
                if (date != null) {
                    ScheduleFragment scheduleFragment = this.fragment;
                    scheduleFragment.getHeaderViewModel().lastUpdated = date;
                    new DatePickerFragment().show(scheduleFragment.getParentFragmentManager(), ScheduleFragment.class.getSimpleName());
                }
                break;
            default:
                if (date != null) {
                    ScheduleViewModel viewModel = this.fragment.getViewModel();
                    viewModel.date = date;
                    viewModel.applyFilters();
                    viewModel.reload();
                }
                break;
        }
    }

    public final void onMembersChanged(List list) {
        switch (this.classId) {
            case 0:
                // Id 0 submits the list as it arrives, null included; ListAdapter.submitList(null)
                // empties the shown list.
                ListAdapter listAdapter = this.fragment.adapter;
                listAdapter.submitList(list);
                break;
            default:
                // A null list is ignored here, so the current member filter stays in place.
                if (list != null) {
                    ScheduleViewModel viewModel = this.fragment.getViewModel();
                    viewModel.members = list;
                    MutableLiveData membersLabel = viewModel.membersLabel;
                    // collectionSizeOrDefault gives the list's size as the initial capacity, with
                    // 10 as the fallback for non-collections.
                    ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Member member : (Iterable<Member>) list) {
                        names.add(member.getName());
                    }
                    // Names are joined with commas and no prefix or suffix, and limit -1 means
                    // nothing is cut off. For example, members A, B and C become "A,B,C".
                    membersLabel.setValue(kotlin.collections.CollectionsKt.joinToString(names, ",", "", "", -1, "...", null));
                    // Each filter change in this class calls applyFilters and then reload, in that
                    // order.
                    viewModel.applyFilters();
                    viewModel.reload();
                }
                break;
        }
    }

    public final void onFilterChanged(FilteringCategory filter) {
        switch (this.classId) {
            // Id 6 stores the current category as the SearchViewModel's query and opens the
            // category dialog. Other ids apply the category to the schedule.
            case 6:
                if (filter != null) {
                    ScheduleFragment scheduleFragment = this.fragment;
                    ((SearchViewModel) scheduleFragment.categoryViewModel.getValue()).query = filter;
                    new CategoryChoiceDialogFragment().show(scheduleFragment.getParentFragmentManager(), ScheduleFragment.class.getSimpleName());
                }
                break;
            default:
                if (filter != null) {
                    ScheduleViewModel viewModel = this.fragment.getViewModel();
                    viewModel.category = filter;
                    // The button label takes the chosen category's name so it matches the active
                    // filter.
                    viewModel.categoryLabel.setValue(filter.getCategoryName());
                    viewModel.applyFilters();
                    viewModel.reload();
                }
                break;
        }
    }

    /**
     * The Unit argument only signals a reset, and a null value is ignored. Id 10 clears the member
     * filter to an empty list and restores the default members label from resources. Any other id
     * sets the category back to a new FilteringCategoryAll and shows its name.
     */
    public final void onFilterReset(Unit unit) {
        switch (this.classId) {
            case 10:
                if (unit != null) {
                    ScheduleViewModel viewModel = this.fragment.getViewModel();
                    viewModel.members = kotlin.collections.CollectionsKt.emptyList();
                    // AppContextProvider supplies a context here, so the label text comes from the
                    // app's string resources.
                    viewModel.membersLabel.setValue(AppContextProvider.get().getString(R.string.schedule_filter_button_members));
                    viewModel.applyFilters();
                    viewModel.reload();
                }
                break;
            default:
                if (unit != null) {
                    ScheduleViewModel viewModel2 = this.fragment.getViewModel();
                    FilteringCategoryAll allCategory = new FilteringCategoryAll();
                    viewModel2.category = allCategory;
                    viewModel2.categoryLabel.setValue(allCategory.categoryName);
                    viewModel2.applyFilters();
                    viewModel2.reload();
                }
                break;
        }
    }
}
