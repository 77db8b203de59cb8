/*
 * Handles taps on rows of a list popup menu: it closes the popup and runs the handler of the
 * ListPopupMenu entry at the tapped position. Both classId branches do the same thing, so the id
 * does not change behaviour.
 */
package app.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import app.model.ListPopupMenu;
import androidx.appcompat.widget.ListPopupWindow;

public final class BlogViewerMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final int classId;
    public final ListPopupWindow menuPopup;
    public final List menus;

    public BlogViewerMenuItemClickListener(ListPopupWindow menuPopup, ArrayList list, int i) {
        this.classId = i;
        this.menuPopup = menuPopup;
        this.menus = list;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, long j) {
        switch (this.classId) {
            case 0:
                // Dismissing comes before the handler, so the popup is already closed even if the
                // handler throws. position must index the same list that backs the popup's
                // adapter, or get throws IndexOutOfBoundsException.
                this.menuPopup.dismiss();
                ((ListPopupMenu) this.menus.get(position)).handler.invoke();
                break;
            default:
                this.menuPopup.dismiss();
                ((ListPopupMenu) this.menus.get(position)).handler.invoke();
                break;
        }
    }
}
