/*
 * Observer callbacks for the news viewer fragment, with classId choosing the behaviour. They cover
 * saving an image after a permission result, showing fetched images, and mapping load state onto
 * the shared loading indicator and count. Id 3 opens a save sheet for an image. The default id
 * wraps a drawable in DrawableHolder and posts it to the shared view model. Id 0 saves the
 * drawable from a DrawableHolder found in a PermissionCheckEvent's callbackParam.
 */
package app.fragment;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.fragment.NewsViewerFragment;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import app.blog.DrawableHolder;
import app.blog.NewsDetailViewModel;
import app.blog.OpenNewsUrl;
import app.blog.PagerViewModel;
import app.blog.ProfileViewModel;
import app.dialog.ImageSaveBottomSheetFragment;
import app.model.PermissionCheckEvent;
import app.model.ValueHolder;
import app.state.Counted;
import app.state.LoadPhase;
import app.state.LoadState;
import app.state.Loaded;
import app.state.Loading;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NewsViewerLambda extends Lambda implements Function1 {
    public final int classId;
    public final NewsViewerFragment fragment;

    public NewsViewerLambda(NewsViewerFragment newsViewerFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = newsViewerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawableHolder holder = null;
        switch (this.classId) {
            case 0:
                PermissionCheckEvent request = (PermissionCheckEvent) obj;
                if (request != null) {
                    // A null event, or a callbackParam that is not a DrawableHolder, leaves holder
                    // null, so nothing is saved.
                    Object value = request.callbackParam;
                    if (value instanceof DrawableHolder) holder = (DrawableHolder) value;
                }
                if (holder != null) {
                    NewsViewerFragment newsViewerFragment = this.fragment;
                    Drawable drawable2 = holder.drawable;
                    NewsDetailViewModel viewModel = newsViewerFragment.getViewerViewModel();
                    MutableLiveData actions = viewModel.actions;
                    try {
                        viewModel.repository.save(drawable2);
                        // Actions carry a string resource id. A successful save posts the done
                        // message.
                        actions.postValue(new ValueHolder(R.string.write_ext_storage_done));
                    } catch (Throwable e) {
                        // Record the failure as a non-fatal Crashlytics event
                        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                        // The catch takes Throwable, so every failure of save becomes the failed
                        // message instead of propagating. Only a missing Crashlytics instance
                        // throws from here.
                        if (crashlytics != null) {
                            crashlytics.recordException(e);
                            Thread currentThread = Thread.currentThread();
                            long timestamp = System.currentTimeMillis();
                            actions.postValue(new ValueHolder(R.string.write_ext_storage_failed));
                        } else {
                            throw new NullPointerException("FirebaseCrashlytics component is not present.");
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List<? extends Object> imageList = (List) obj;
                ListAdapter listAdapter = this.fragment.adapter;
                // Id 1 shows the fetched images first, then starts OpenNewsUrl below.
                listAdapter.submitList(imageList);
                NewsDetailViewModel viewerViewModel = this.fragment.getViewerViewModel();
                // The coroutine runs in the view model's viewModelScope with default start, so it
                // is cancelled when that view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenNewsUrl(viewerViewModel, null));
                return Unit.INSTANCE;
            case 2:
                LoadState state = (LoadState) obj;
                if (state != null) {
                    ProfileViewModel viewModel2 = this.fragment.getSharedViewModel();
                    if (state instanceof Loading) {
                        // Only the INITIAL phase shows the loader; a Loading state in any other
                        // phase hides it.
                        if (state.phase == LoadPhase.INITIAL) {
                            viewModel2.setLoadingVisible(true);
                        } else {
                            viewModel2.setLoadingVisible(false);
                        }
                    } else if (state instanceof Loaded) {
                        viewModel2.setLoadingVisible(false);
                    } else if (state instanceof Counted) {
                        viewModel2.setLoadingVisible(false);
                        // Counted hides the loader and updates the count only when count is
                        // non-null.
                        Number count = state.count;
                        if (count != null) {
                            viewModel2.setCount(count.intValue());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.showImage((Drawable) obj);
                return Unit.INSTANCE;
            case 4:
                Integer num = (Integer) obj;
                if (num != null) {
                    // Id 4 sets the shared count directly, and a null value is ignored.
                    this.fragment.getSharedViewModel().setCount(num);
                }
                return Unit.INSTANCE;
            default:
                this.showImage((Drawable) obj);
                return Unit.INSTANCE;
        }
    }

    public final void showImage(Drawable drawable) {
        switch (this.classId) {
            case 3:
                if (drawable != null) {
                    NewsViewerFragment newsViewerFragment = this.fragment;
                    ((PagerViewModel) newsViewerFragment.getMenuViewModel()).page.postValue(drawable);
                    new ImageSaveBottomSheetFragment().show(newsViewerFragment.getChildFragmentManager(), "NewsViewerFragment");
                    break;
                }
                break;
            default:
                if (drawable != null) {
                    // Wrapping in DrawableHolder produces the type that id 0 looks for in a
                    // permission event's callbackParam.
                    this.fragment.getSharedViewModel().postResult(new DrawableHolder(drawable));
                    break;
                }
                break;
        }
    }
}
