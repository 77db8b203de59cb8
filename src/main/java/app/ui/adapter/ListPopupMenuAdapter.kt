/*
 * Backs a list popup with a fixed list of menu entries, one row each, using the position as the
 * item id.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.model.ListPopupMenu
import com.normeto.nogihouse.R

/** The list adapter of the blog viewer's save menus: one row (icon and title) per ListPopupMenu entry. */
class ListPopupMenuAdapter(context: Context, private val items: ArrayList<ListPopupMenu>) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when there is one; attachToRoot is false because the list attaches
        // the row itself.
        val view = convertView ?: inflater.inflate(R.layout.list_popup_menu_item, parent, false)
        val item = items[position]
        // Both views are set on every call, so a reused row never keeps the previous entry's icon
        // or title.
        view.findViewById<ImageView>(R.id.icon)!!.setImageResource(item.imageRes)
        view.findViewById<TextView>(R.id.title)!!.text = view.context.getText(item.titleRes)
        return view
    }
}
