package app.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import app.model.PopupMenuItem;
import m.g2_2;

/**
 * Both classId branches behave the same way: dismiss the popup, then run the clicked item's
 * action.
 */
public final class BlogViewerMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final int classId;
    public final g2_2 menuPopup;
    public final List menus;

    public BlogViewerMenuItemClickListener(g2_2 menuPopup, ArrayList list, int i) {
        this.classId = i;
        this.menuPopup = menuPopup;
        this.menus = list;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, long j) {
        switch (this.classId) {
            case 0:
                // position indexes menus directly, so the list order must match the popup's item
                // order.
                this.menuPopup.dismiss();
                ((PopupMenuItem) this.menus.get(position)).action.a();
                break;
            default:
                this.menuPopup.dismiss();
                ((PopupMenuItem) this.menus.get(position)).action.a();
                break;
        }
    }
}
