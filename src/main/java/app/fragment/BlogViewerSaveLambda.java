package app.fragment;

import android.view.View;
import android.widget.ImageView;

import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;

import app.blog.PermissionCheck;
import app.blog.SaveAction;
import kotlin.jvm.functions.Function0;
import m.g2_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Ids 0 to 3 post a save request, each with its own SaveAction. Any other id returns the
 * fragment's W() result instead of the unit value.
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
    public final Object a() {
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
                return this.fragment.W();
        }
        return Unit.INSTANCE;
    }

    public final void requestSave() {
        BlogViewerFragment blogViewerFragment = this.fragment;
        switch (this.classId) {
            case 0:
                g2_2 gestureMenuPopup = blogViewerFragment.gestureMenuPopup;
                View anchor = gestureMenuPopup.q;
                // Only save when the menu was opened on an image
                if (anchor != null && anchor instanceof ImageView) {
                    blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(SaveAction.GESTURE_MENU_SAVE_IMAGE_SINGLE));
                }
                break;
            case 1:
                // Saving all images needs no anchor or viewer check.
                blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(SaveAction.GESTURE_MENU_SAVE_IMAGE_ALL));
                break;
            case 2:
                a9.l_2 imageViewer = blogViewerFragment.imageViewer;
                // Nothing is posted when no image viewer is open.
                if (imageViewer != null) {
                    ((dd.d_2) ((h3.c_2) imageViewer.c).d).getCurrentPosition$imageviewer_release();
                    blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(SaveAction.IMAGE_VIEWER_OPTION_SAVE_IMAGE_SINGLE));
                }
                break;
            default:
                blogViewerFragment.getSharedViewModel().postResult(new PermissionCheck(SaveAction.IMAGE_VIEWER_OPTION_SAVE_IMAGE_ALL));
                break;
        }
    }
}
