/*
 * Handles a tap on a ListPopupWindow row by dismissing the popup and running the handler of the
 * ListPopupMenu at the tapped position. The position is used directly as an index into menus, so
 * menus must be ordered like the popup's rows. A position outside the list makes get throw
 * IndexOutOfBoundsException.
 */
package app.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;




import java.util.ArrayList;
import java.util.List;

import app.model.ListPopupMenu;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final ListPopupWindow popup;
    public final List menus;

    public MenuItemClickListener(ListPopupWindow popup, ArrayList menus, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.menus = menus;
    }

    /** For callers that hold a read-only List (MemberDetailFragment's listOfNotNull). */
    public MenuItemClickListener(ListPopupWindow popup, List menus, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.menus = menus;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        List menus = this.menus;
        ListPopupWindow popup = this.popup;
        // Both kinds behave identically. The popup is dismissed before the handler runs, so it is
        // already closed when the handler executes.
        switch (this.kind) {
            case 0: {

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menus, "$menus");
                popup.dismiss();
                ((ListPopupMenu) menus.get(position)).handler.invoke();
                return;
            }
            default: {

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menus, "$menus");
                popup.dismiss();
                ((ListPopupMenu) menus.get(position)).handler.invoke();
                return;
            }
        }
    }
}
