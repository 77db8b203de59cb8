package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import okhttp3.OkHttpClient;
import app.data.AnalyticsLogger;
import app.model.PermissionCheckEvent;
import app.model.ValueHolder;

/**
 * Profile screen state. Each Mutable field shares its object with its public pair, except
 * membersMutable, which has no pair.
 */
public final class ProfileViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData loadingMutable;

    @NotNull
    public final MutableLiveData loading;

    @NotNull
    public final MutableLiveData errorMutable;

    @NotNull
    public final MutableLiveData error;

    @NotNull
    public final MutableLiveData itemsMutable;

    @NotNull
    public final MutableLiveData items;

    @NotNull
    public final MutableLiveData selectedMutable;

    @NotNull
    public final MutableLiveData selected;

    @NotNull
    public final MutableLiveData emptyMutable;

    @NotNull
    public final MutableLiveData empty;

    @NotNull
    public final MutableLiveData dataMutable;

    @NotNull
    public final MutableLiveData data;

    @NotNull
    public final MutableLiveData detailMutable;

    @NotNull
    public final MutableLiveData detail;

    @NotNull
    public final MutableLiveData profileMutable;

    @NotNull
    public final MutableLiveData profile;

    @NotNull
    public final MutableLiveData tabMutable;

    @NotNull
    public final MutableLiveData tab;

    @NotNull
    public final MutableLiveData photoMutable;

    @NotNull
    public final MutableLiveData photo;

    @NotNull
    public final MutableLiveData textMutable;

    @NotNull
    public final MutableLiveData text;

    @NotNull
    public final MutableLiveData membersMutable;

    @NotNull
    public final MutableLiveData memberMutable;

    @NotNull
    public final MutableLiveData memberState;

    @NotNull
    public final MutableLiveData followMutable;

    @NotNull
    public final MutableLiveData follow;

    @NotNull
    public final MutableLiveData visibleMutable;

    @NotNull
    public final MutableLiveData visible;

    @NotNull
    public final MutableLiveData countMutable;

    @NotNull
    public final MutableLiveData count;

    public ProfileViewModel() {
        // loading, error and follow start as ValueHolder(false). empty, tab, photo and text start
        // unset.
        MutableLiveData liveData = new MutableLiveData(new ValueHolder(Boolean.FALSE));
        this.loadingMutable = liveData;
        this.loading = liveData;
        MutableLiveData liveData2 = new MutableLiveData(new ValueHolder(Boolean.FALSE));
        this.errorMutable = liveData2;
        this.error = liveData2;
        MutableLiveData liveData3 = new MutableLiveData(new ValueHolder(null));
        this.itemsMutable = liveData3;
        this.items = liveData3;
        MutableLiveData liveData4 = new MutableLiveData(new ValueHolder(null));
        this.selectedMutable = liveData4;
        this.selected = liveData4;
        MutableLiveData liveData5 = new MutableLiveData();
        this.emptyMutable = liveData5;
        this.empty = liveData5;
        MutableLiveData liveData6 = new MutableLiveData(new ValueHolder(null));
        this.dataMutable = liveData6;
        this.data = liveData6;
        MutableLiveData liveData7 = new MutableLiveData(new ValueHolder(null));
        this.detailMutable = liveData7;
        this.detail = liveData7;
        MutableLiveData liveData8 = new MutableLiveData(new ValueHolder(null));
        this.profileMutable = liveData8;
        this.profile = liveData8;
        MutableLiveData liveData9 = new MutableLiveData();
        this.tabMutable = liveData9;
        this.tab = liveData9;
        MutableLiveData liveData10 = new MutableLiveData();
        this.photoMutable = liveData10;
        this.photo = liveData10;
        MutableLiveData liveData11 = new MutableLiveData();
        this.textMutable = liveData11;
        this.text = liveData11;
        this.membersMutable = new MutableLiveData(new ValueHolder(null));
        MutableLiveData liveData12 = new MutableLiveData(new ValueHolder(null));
        this.memberMutable = liveData12;
        this.memberState = liveData12;
        MutableLiveData liveData13 = new MutableLiveData(new ValueHolder(Boolean.FALSE));
        this.followMutable = liveData13;
        this.follow = liveData13;
        MutableLiveData liveData14 = new MutableLiveData(new ValueHolder(null));
        this.visibleMutable = liveData14;
        this.visible = liveData14;
        MutableLiveData liveData15 = new MutableLiveData(new ValueHolder(null));
        this.countMutable = liveData15;
        this.count = liveData15;
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("member");
        new OkHttpClient();
        new AnalyticsLogger();
    }

    /**
     * The value is wrapped first in a PermissionCheckEvent and then in a ValueHolder, so every
     * call posts a new object.
     */
    public final void postResult(Object value) {
        this.detailMutable.setValue(new ValueHolder(new PermissionCheckEvent(value)));
    }

    public final void showError() {
        this.errorMutable.setValue(new ValueHolder(Boolean.TRUE));
    }

    // 0 shows the view, 8 hides it.
    public final void setPhoto(String photo) {
        this.photoMutable.setValue(photo);
        // The text view is shown only when photo is null and is hidden whenever a photo is set.
        this.textMutable.setValue(photo == null ? 8 : 0);
    }

    public final void setEmptyVisible(boolean visible) {
        // emptyMutable receives a bare Integer, while countMutable receives the same 0 or 8
        // wrapped in a ValueHolder.
        this.emptyMutable.setValue(visible ? 0 : 8);
    }

    public final void postCountVisible(boolean visible) {
        // Unlike the other setters this goes through h rather than k.
        this.countMutable.postValue(new ValueHolder(visible ? 0 : 8));
    }

    public final void selectMember(String memberId) {
        this.memberMutable.setValue(new ValueHolder(memberId));
    }

    public final void setCount(int count) {
        // The count goes to selectedMutable, not countMutable, boxed in a ValueHolder.
        this.selectedMutable.setValue(new ValueHolder(Integer.valueOf(count)));
    }

    // The events MainActivity observes (MainEventHandler kinds 3 to 11) and the storage-permission
    // result it posts, under the names MainActivity and its handlers use.

    /** One-time Boolean: true hides the floating action button (showError). */
    public final MutableLiveData<Object> getIsOpenedBrowserTab() {
        return this.error;
    }

    /** One-time app.blog.Event (a MenuType): shows the floating action button. */
    public final MutableLiveData<Object> getUiState() {
        return this.items;
    }

    /** The same event as the screens post it: the fab menu they offer. */
    public final MutableLiveData<Object> getMenuEvent() {
        return this.items;
    }

    /** One-time Integer: a string resource shown as a snackbar. */
    public final MutableLiveData<Object> getToolbarTitle() {
        return this.selected;
    }

    /** Integer visibility of the progress bar (setEmptyVisible). */
    public final MutableLiveData<Object> getIsSignedIn() {
        return this.empty;
    }

    /** One-time PermissionCheckEvent: a permission to check before a save (postResult). */
    public final MutableLiveData<Object> getNavigateEvent() {
        return this.detail;
    }

    /** One-time callback: opens the image picker. */
    public final MutableLiveData<Object> getMessageEvent() {
        return this.membersMutable;
    }

    /** One-time member id: opens the member image dialog (selectMember). */
    public final MutableLiveData<Object> getDialogEvent() {
        return this.memberState;
    }

    /** One-time app.blog.AppBarState: expands or collapses the app bar. */
    public final MutableLiveData<Object> getBrowserEvent() {
        return this.visible;
    }

    /** One-time Integer visibility of the current screen's state view (postCountVisible). */
    public final MutableLiveData<Object> getSignOutEvent() {
        return this.count;
    }

    /** One-time PermissionCheckEvent: the permission is granted, the save can go on. */
    public final MutableLiveData<Object> getSaveRequest() {
        return this.profileMutable;
    }

    /** The toolbar's subtitle (a member's name on member screens). */
    public final MutableLiveData<Object> getSelection() {
        return this.tabMutable;
    }

    /** Sets the toolbar's member photo; null hides the member header. */
    public final void select(String photo) {
        setPhoto(photo);
    }


    // Members the web view and settings screens call (added with them).

    /** The toolbar's subtitle (null clears it). */
    @NotNull
    public final MutableLiveData subtitleMutable = new MutableLiveData();

    /** The toolbar's title: the same LiveData as tab. */
    @NotNull
    public final MutableLiveData getTabTitle() {
        return this.tabMutable;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitleMutable.setValue(subtitle);
    }

    /** Shows or hides the shared progress bar (loading itself is the fab-tap event). */
    public final void setLoadingVisible(boolean visible) {
        setEmptyVisible(visible);
    }

    /** A screen without a member of its own: the toolbar's member header is cleared. */
    public final void showLoading() {
        setPhoto(null);
    }

    public final void dismissLoading() {
        setLoadingVisible(false);
    }

    /** What a screen with nothing to load asks on creation: the shared indicator is cleared. */
    public final void fetch() {
        dismissLoading();
    }
    /** The same, under the name the SHOWROOM list calls as it opens. */
    public final void refresh() {
        setPhoto(null);
    }

    /** Shows (true) or hides the progress bar while the SHOWROOM list loads. */
    public final void setLoading(Boolean loading) {
        setEmptyVisible(loading);
    }


    // Members the news and web news screens call (added with them).

    /** The permission-checked save request (getSaveRequest), as the news viewer hears it while resumed. */
    @NotNull
    public final MutableLiveData getToolbarEvent() { return this.profileMutable; }

    /** The toolbar's title (the same LiveData as tab). */
    @NotNull
    public final MutableLiveData getTitle() {
        return this.tabMutable;
    }

    /** One-shot request to scroll the current list back to its top. */
    @NotNull
    public final MutableLiveData scrollEvent = new MutableLiveData(new ValueHolder(null));

    // Members the blog viewer screen calls (added with it).

    /** The id of the member whose blog is shown. */
    public final MutableLiveData currentMemberId = new MutableLiveData();

    public final void updateMemberId(Object memberId) {
        this.currentMemberId.setValue(memberId);
    }

    /** The toolbar's subtitle: the name of the member whose blog is shown. */
    public final MutableLiveData getMemberNameFlow() {
        return this.subtitleMutable;
    }

    /** The toolbar's title (the same LiveData as tab). */
    public final MutableLiveData getTabFlow() {
        return this.tab;
    }

    /** Asks the screens that follow profile to reload. */
    public final void tryRefresh(Object value) {
        this.profileMutable.setValue(new ValueHolder(value));
    }

    /** Shows or hides the shared progress indicator (hidden while the image viewer opens). */
    public final void setBadgeVisible(boolean visible) {
        setLoadingVisible(visible);
    }
    /** Asks for the member header of this member (its id): the same as selecting that member's photo. */
    public final void requestMemberLoad(String memberId) {
        select(memberId);
    }


    /** Asks the member list to rebind its visible rows (MemberListFragment, while resumed). */
    public final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();

    /** One-time text for the user (MemberDetailCallback 4). */
    public final MutableLiveData<Object> messageText = new MutableLiveData<>();

    public final void postMessage(String message) {
        this.messageText.setValue(new ValueHolder(message));
    }

    /** The blog a member screen marked as chosen (MemberDetailCallback 7). */
    public com.normeto.sakamichihouse.domain.model.Blog selectedBlog;

    public final void setSelectedBlog(com.normeto.sakamichihouse.domain.model.Blog blog) {
        this.selectedBlog = blog;
    }
}
