/*
 * One Function1 class serves as several observers of the blog viewer fragment, and the which code
 * fixed at construction picks the behavior run by invoke. Codes 0, 1 and any code above 9 handle
 * menu actions, member navigation and blog navigation. Code 2 submits content and starts loading,
 * and code 8 rebinds the first and last rows. Codes 3 and 9 go to onIntegerChanged, and codes 4 to
 * 7 go to onBooleanChanged. Those helpers switch on the same which, so for example code 9 lands in
 * onIntegerChanged's default branch. Every branch of invoke returns Unit.
 */
package observers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Blog;
import com.normeto.sakamichihouse.domain.model.Member;
import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;

import java.util.List;

import adapters.BlogContentAdapter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import data.ActionEvent;
import data.Event;
import databinding.FragmentBlogViewerBinding;
import dialogs.ImageViewerDialog;
import directions.BlogDirections;
import directions.MemberDirections;
import features.CommentFeature;
import kotlin.jvm.functions.Function1;
import imageviewer.ImageViewerController;
import kotlin.jvm.internal.Lambda;
import logging.ErrorLogger;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import popup.MenuPopup;
import androidx.lifecycle.ViewModelKt;
import storage.ImageStore;
import text.UrlUtils;
import viewer.ImageViewerHolder;
import viewerviews.ImageViewerView;
import viewmodel.BlogViewerViewModel;
import viewmodel.LoadContentTask;
import viewmodel.MenuAction;
import viewmodel.SaveImagesTask;
import viewmodel.SharedViewModel;
import viewmodel.UiChange;

/*
 * BlogViewerFragmentの監視処理
 */
public final class BlogViewerObserver extends Lambda implements Function1 {
    /**
     * Chooses the branch run by invoke and by both helpers. It is set once and never changes.
     */
    public final int which;
    public final BlogViewerFragment fragment;

    /**
     * Arity 1 matches the single argument that Function1.invoke receives.
     */
    public BlogViewerObserver(BlogViewerFragment fragment, int which) {
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    /**
     * Reached from invoke with codes 4, 5, 6 and 7. Code 7 has no case of its own here and runs
     * the default branch.
     */
    public final void onBooleanChanged(Boolean flag) {
        int which = this.which;
        BlogViewerFragment fragment = this.fragment;
        switch (which) {
            case 4:
                // キャプチャ結果の通知
                if (flag != null) {
                    // True picks the capture-done message and false the capture-failed one. A null
                    // value shows nothing.
                    int message = flag.booleanValue() ? R.string.write_ext_storage_capture_done
                            : R.string.write_ext_storage_capture_failed;
                    fragment.getSharedViewModel().showMessage(message);
                }
                return;
            case 5:
                {
                    SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                    sharedViewModel.setLoading(flag);
                    return;
                }
            case 6:
                {
                    FragmentBlogViewerBinding binding = fragment.binding;
                    // Unboxing needs a non-null value here; a null emission would throw
                    // NullPointerException.
                    boolean booleanValue = flag;
                    binding.swipeRefresh.setRefreshing(booleanValue);
                    return;
                }
            default:
                // コメント画面へ遷移
                if (CommentFeature.isAvailable() && flag != null) {
                    String url = fragment.getViewModel().currentBlog().getUrl().toString();
                    NavController navigator = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putBoolean("gotoComment", true);
                    navigator.navigate(R.id.action_global_navigation_web_view_app_bar_incompatible_zoom, bundle, null);
                }
                return;
        }
    }

    /**
     * Code 3 shows the integer as a string resource message. Code 9, the other code invoke routes
     * here, runs the default branch.
     */
    public final void onIntegerChanged(Integer integer) {
        int which = this.which;
        BlogViewerFragment fragment = this.fragment;
        switch (which) {
            case 3:
                if (integer != null) {
                    fragment.getSharedViewModel().showMessage(integer);
                }
                return;
            default:
                // 画像ビューアの表示位置を合わせる
                if (integer != null) {
                    // A null viewer holder skips the position update entirely.
                    ImageViewerHolder imageViewer = fragment.imageViewer;
                    if (imageViewer != null) {
                        int position = integer;
                        // The integer becomes the viewer's current page. The getter's result on
                        // the next line is not kept.
                        ImageViewerDialog dialog = (ImageViewerDialog) imageViewer.dialog;
                        ((ImageViewerView) dialog.viewerView).setCurrentPosition$imageviewer_release(position);
                        ((ImageViewerView) dialog.viewerView).getCurrentPosition$imageviewer_release();
                    }
                }
                return;
        }
    }

    /**
     * Dispatches on which. Each branch casts o to the type its observer emits, so a value of any
     * other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int which = this.which;
        BlogViewerFragment fragment = this.fragment;
        String tagUrl = null;
        switch (which) {
            case 0:
                {
                    // メニュー操作
                    ValueHolder event = (ValueHolder) o;
                    Object content;
                    // Any content other than a MenuAction, including a null event, falls through
                    // to the final return without doing anything.
                    if (event != null) {
                        content = event.value;
                    } else {
                        content = null;
                    }
                    MenuAction menuAction;
                    if (content instanceof MenuAction) {
                        menuAction = (MenuAction) content;
                    } else {
                        menuAction = null;
                    }
                    if (menuAction != null) {
                        // The action is chosen by enum ordinal: 0 saves the popup's image, 1 saves
                        // all images, 2 saves the viewer's current image, 3 saves all images from
                        // the viewer, and 4 reloads. Other ordinals do nothing. Reordering
                        // MenuAction's type constants changes which action runs.
                        int ordinal = menuAction.type.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            // 再読み込み
                                            Blog blog = fragment.getViewModel().currentBlog();
                                            // The loading indicator is turned on before the web
                                            // view starts reloading the current blog's URL.
                                            fragment.getSharedViewModel().setLoading(true);
                                            FragmentBlogViewerBinding binding = fragment.binding;
                                            String url = blog.getUrl().toString();
                                            binding.webView.loadUrl(url);
                                        }
                                    } else {
                                        // ビューアから全画像を保存
                                        BlogViewerViewModel viewModel = fragment.getViewModel();
                                        // Same save-all launch as ordinal 1. Here the image viewer
                                        // is dismissed afterward whether or not imageUrls is
                                        // present, and no done message is shown.
                                        List list = viewModel.imageUrls;
                                        if (list != null) {
                                            // processing is set on the calling thread before the
                                            // task is launched. The task runs in the view model's
                                            // scope, so its lifetime follows the view model rather
                                            // than the fragment's view.
                                            viewModel.processing.setValue(Boolean.TRUE);
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImagesTask(viewModel, list, null));
                                        }
                                        ImageViewerController controller = fragment.imageViewerController;
                                        if (controller != null) {
                                            controller.dismiss();
                                        }
                                    }
                                } else {
                                    // ビューアで表示中の画像を保存
                                    ImageViewerHolder imageViewer = fragment.imageViewer;
                                    // With no viewer holder, nothing is saved and nothing is
                                    // dismissed.
                                    if (imageViewer != null) {
                                        // The viewer's page index selects the URL. For example,
                                        // page 2 picks the third entry of imageUrls. The index
                                        // must be below the list size or get throws
                                        // IndexOutOfBoundsException.
                                        int position = ((ImageViewerView) ((ImageViewerDialog) imageViewer.dialog).viewerView).getCurrentPosition$imageviewer_release();
                                        BlogViewerViewModel viewModel = fragment.getViewModel();
                                        List list = viewModel.imageUrls;
                                        if (list != null) {
                                            String url = (String) list.get(position);
                                            if (url != null) {
                                                List single = com.bumptech.glide.e_2.T(url);
                                                viewModel.processing.setValue(Boolean.TRUE);
                                                // Same launch as the save-all path, but the task
                                                // receives single in place of the whole imageUrls
                                                // list.
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImagesTask(viewModel, single, null));
                                            }
                                        }
                                        // Unlike ordinal 3, dismissal here happens only inside the
                                        // viewer-holder check.
                                        ImageViewerController controller = fragment.imageViewerController;
                                        if (controller != null) {
                                            controller.dismiss();
                                        }
                                    }
                                }
                            } else {
                                // 全画像を保存
                                BlogViewerViewModel viewModel = fragment.getViewModel();
                                // When imageUrls is null, no task starts.
                                List list = viewModel.imageUrls;
                                if (list != null) {
                                    viewModel.processing.setValue(Boolean.TRUE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImagesTask(viewModel, list, null));
                                }
                                // The done message appears right after the launch, before the save
                                // finishes, and also when imageUrls was null and nothing was
                                // launched.
                                fragment.getSharedViewModel().showMessage(R.string.write_ext_storage_done);
                            }
                        } else {
                            // ポップアップ対象の画像を保存
                            MenuPopup gestureMenuPopup = fragment.gestureMenuPopup;
                            // The anchor is the view set by BlogImageLongClickListener when the
                            // menu was opened. Only an ImageView anchor can yield a bitmap.
                            View anchor = gestureMenuPopup.anchor;
                            ImageView view;
                            if (anchor instanceof ImageView) {
                                view = (ImageView) anchor;
                            } else {
                                view = null;
                            }
                            if (view != null) {
                                Drawable drawable = view.getDrawable();
                                LayerDrawable layerDrawable;
                                if (drawable instanceof TransitionDrawable) {
                                    layerDrawable = (TransitionDrawable) drawable;
                                } else {
                                    layerDrawable = null;
                                }
                                if (layerDrawable != null) {
                                    // Layer 1 of a TransitionDrawable is the drawable it
                                    // transitions to. Only a BitmapDrawable there gives a bitmap
                                    // to save.
                                    Drawable layer = layerDrawable.getDrawable(1);
                                    BitmapDrawable bitmapDrawable;
                                    if (layer instanceof BitmapDrawable) {
                                        bitmapDrawable = (BitmapDrawable) layer;
                                    } else {
                                        bitmapDrawable = null;
                                    }
                                    Bitmap bitmap;
                                    if (bitmapDrawable != null) {
                                        bitmap = bitmapDrawable.getBitmap();
                                    } else {
                                        bitmap = null;
                                    }
                                    if (bitmap != null) {
                                        // The view's tag must be a String. It serves as the URL
                                        // from which the file name is derived, and a null name
                                        // skips saving.
                                        Object tag = view.getTag();
                                        if (tag instanceof String) {
                                            tagUrl = (String) tag;
                                        }
                                        if (tagUrl != null) {
                                            String fileName = UrlUtils.fileNameOf(tagUrl);
                                            if (fileName != null) {
                                                // The save runs on the calling thread. Any Throwable
                                                // is logged and not rethrown, so the done message
                                                // below still appears.
                                                try {
                                                    ImageStore.save(fileName, bitmap);
                                                } catch (Throwable e) {
                                                    ErrorLogger.log(e);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shown whenever the anchor is an ImageView, even when no bitmap
                                // was found or saving failed.
                                fragment.getSharedViewModel().showMessage(R.string.write_ext_storage_done);
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // メンバー画面へ遷移
                    Member member = (Member) o;
                    // A null member is ignored. Otherwise the UiChange(true) event is posted on
                    // the shared view model before navigating.
                    if (member != null) {
                        fragment.getSharedViewModel().uiEvent.setValue(new ValueHolder(new UiChange(true)));
                        MemberDirections directions = new MemberDirections(member);
                        NavHostFragment.findNavController(fragment).navigate(directions);
                    }
                    return unit;
                }
            case 2:
                {
                    List list = (List) o;
                    BlogContentAdapter adapter = fragment.adapter;
                    // Each emitted list is submitted to the adapter and then starts a new
                    // LoadContentTask in the view model's scope.
                    adapter.submitList(list);
                    BlogViewerViewModel viewModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContentTask(viewModel, null));
                    return unit;
                }
            case 3:
                onIntegerChanged((Integer) o);
                return unit;
            case 4:
                onBooleanChanged((Boolean) o);
                return unit;
            case 5:
                onBooleanChanged((Boolean) o);
                return unit;
            case 6:
                onBooleanChanged((Boolean) o);
                return unit;
            case 7:
                onBooleanChanged((Boolean) o);
                return unit;
            case 8:
                {
                    // 先頭と末尾の項目を更新
                    BlogContentAdapter adapter = fragment.adapter;
                    // Only the first and last positions are rebound. With one item, both calls
                    // target position 0.
                    adapter.notifyItemChanged(0);
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    return unit;
                }
            case 9:
                onIntegerChanged((Integer) o);
                return unit;
            default:
                {
                    // ブログ画面へ遷移
                    Blog blog = (Blog) o;
                    // Covers every which outside 0 to 9. A null blog is ignored.
                    if (blog != null) {
                        BlogDirections directions = new BlogDirections(blog);
                        NavHostFragment.findNavController(fragment).navigate(directions);
                    }
                    return unit;
                }
        }
    }
}
