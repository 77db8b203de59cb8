/*
 * Menu callbacks for saving images from the blog viewer. invoke sends ids 0 to 3 to requestSave,
 * which posts a PermissionCheck to the shared view model. The PermissionReason names what to save:
 * the single image under the gesture menu, all images from the gesture menu, the image open in the
 * viewer, or all images from the viewer options. Nothing is written here; only the request
 * carrying the reason is posted.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;

import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;

import app.blog.PermissionCheck;
import app.blog.PermissionReason;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.widget.ListPopupWindow;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Ids 0 to 3 post a save request, each with its own SaveAction. Any other id returns the
 * unit value as well (the fragment's W() is not in this tree).
 */
public final class BlogViewerSaveLambda extends Lambda implements Function0 {
    public final int classId;
    public final BlogViewerFragment fragment;

    public BlogViewerSaveLambda(BlogViewerFragment blogViewerFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = blogViewerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                requestSave();
                break;
            case 1:
                requestSave();
                break;
            case 2:
                requestSave();
                break;
            case 3:
                requestSave();
                break;
            default:
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * requestSave switches on classId again. Because invoke only calls it for ids 0 to 3, its
     * default branch serves id 3.
     */
    public final void requestSave() {
        BlogViewerFragment blogViewerFragment = this.fragment;
        switch (this.classId) {
            case 0:
                ListPopupWindow gestureMenuPopup = blogViewerFragment.getGestureMenuPopup();
                // getAnchorView returns the view the gesture menu was attached to and can be null.
                // A null anchor or a non-image anchor posts nothing.
                View anchor = gestureMenuPopup.getAnchorView();
                // Only save when the menu was opened on an image
                if (anchor != null && anchor instanceof ImageView) {
                    blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(PermissionReason.GESTURE_MENU_SAVE_IMAGE_SINGLE));
                }
                break;
            case 1:
                blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(PermissionReason.GESTURE_MENU_SAVE_IMAGE_ALL));
                break;
            case 2:
                store.PreferenceStore imageViewer = blogViewerFragment.getViewerDialog();
                // With no viewer dialog open, no single-image request is posted.
                if (imageViewer != null) {
                    imageViewer.getDialog().getViewerView().getCurrentPosition();
                    blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(PermissionReason.IMAGE_VIEWER_OPTION_SAVE_IMAGE_SINGLE));
                }
                break;
            default:
                // Through invoke this branch is reached only by id 3, which asks to save all
                // images from the viewer's options.
                blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(PermissionReason.IMAGE_VIEWER_OPTION_SAVE_IMAGE_ALL));
                break;
        }
    }
}
