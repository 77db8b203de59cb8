/*
 * ViewModel that creates its own helpers (cache, update checker, compat, analytics logger, image
 * cache and two viewer-settings stores) and exposes LiveData pairs in which the public field and
 * its Mutable twin are the same instance. MainActivity reaches images, share and pushEnabled
 * through the three getters at the end. pushEnabledFlag is a separate plain Boolean. A
 * ViewModelHolder with a back-reference to this model is kept until onCleared drops it.
 * trackMemberImageTap sends one analytics event for each call.
 */
package app.blog;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsEvent;
import app.compat2.CompatHelper;
import app.content.MemberImageCache;
import app.content.SyncTask;
import app.content.UpdateChecker;
import app.data.AnalyticsLogger;
import app.data2.BlogViewerSettings;
import app.data2.NewsViewerSettings;
import app.model.ValueHolder;

public final class BlogImageViewModel extends ViewModel {

    @NotNull
    public final SyncTask cache;

    @NotNull
    public final UpdateChecker filters;

    @NotNull
    public final CompatHelper prefs;

    @NotNull
    public final AnalyticsLogger logger;

    @NotNull
    public final MemberImageCache resultMapper;

    @NotNull
    public final BlogViewerSettings settingsStore;

    @NotNull
    public final NewsViewerSettings newsSettings;
    public ViewModelHolder holder;
    public String selectedId;

    @NotNull
    public final MutableLiveData<Object> imagesMutable;

    @NotNull
    public final MutableLiveData images;

    @NotNull
    public final MutableLiveData shareMutable;

    @NotNull
    public final MutableLiveData share;

    @NotNull
    public final MutableLiveData<ValueHolder> pushEnabledMutable;

    @NotNull
    public final MutableLiveData pushEnabled;

    @NotNull
    public final MutableLiveData<Boolean> pushEnabledFlag;

    public BlogImageViewModel() {
        this.cache = new SyncTask();
        this.filters = new UpdateChecker();
        this.prefs = new CompatHelper();
        this.logger = new AnalyticsLogger();
        this.resultMapper = new MemberImageCache();
        this.settingsStore = new BlogViewerSettings();
        this.newsSettings = new NewsViewerSettings();
        // The holder points back at this model; onCleared sets this field to null and breaks the
        // cycle from this side.
        this.holder = new ViewModelHolder(this);
        MutableLiveData liveData = new MutableLiveData();
        this.imagesMutable = liveData;
        this.images = liveData;
        // share starts as a ValueHolder that wraps null rather than being unset, so an observer
        // that attaches at once first receives that empty wrapper.
        MutableLiveData liveData2 = new MutableLiveData(new ValueHolder(null));
        this.shareMutable = liveData2;
        this.share = liveData2;
        MutableLiveData liveData3 = new MutableLiveData(new ValueHolder(null));
        // pushEnabled starts as a ValueHolder of false. pushEnabledFlag below is a separate,
        // unwrapped Boolean, so setting one never changes the other.
        MutableLiveData liveData4 = new MutableLiveData(new ValueHolder(Boolean.FALSE));
        this.pushEnabledMutable = liveData4;
        this.pushEnabled = liveData4;
        this.pushEnabledFlag = new MutableLiveData(Boolean.FALSE);
        // selectedId starts as the string "-1", and no code in this class changes it.
        this.selectedId = "-1";
    }

    @Override
    public final void onCleared() {
        // Only the holder reference is dropped. The LiveData fields and helpers stay reachable for
        // as long as the model itself does.
        this.holder = null;
    }

    public final void trackMemberImageTap(String memberId) {
        // The bundle always carries the same action and place values, plus the member id exactly
        // as passed in, so a null id is stored as null.
        AnalyticsEvent eventMemberImage = AnalyticsEvent.MEMBER_IMAGE;
        Bundle bundle = new Bundle();
        bundle.putString("action", "each_image");
        bundle.putString("place", "blog_push_setting");
        bundle.putString("member_id_str", memberId);
        logger.logEvent(eventMemberImage, bundle);
    }

    // The values MainActivity observes, under the names it uses.

    /** The info notice (app.model.Info) shown as the toolbar title (FetchProfileJob). */
    public final MutableLiveData<Object> getBookmarkedNews() {
        // The same object as imagesMutable, so a value set there is what observers of this getter
        // receive.
        return this.images;
    }

    /** One-time Info: the notice whose URL is opened (the title was tapped). */
    public final MutableLiveData<Object> getBookmarkedBlog() {
        return this.share;
    }

    /** One-time Boolean: member images were saved (FollowToggleJob, OfficialProfileAction). */
    public final MutableLiveData<Object> getIsFirstLaunch() {
        // The same object as pushEnabledMutable. It holds ValueHolder wrappers, not the bare
        // Boolean that pushEnabledFlag holds.
        return this.pushEnabled;
    }

}
