/*
 * Adapts a fixed list of ListPopupMenu entries into rows for a ListView-style popup, each showing
 * an icon and a title looked up from the entry's resource ids. New rows are inflated once and keep
 * a holder in their tag, so recycled rows skip the view lookups.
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

class ListPopupMenuListAdapter(
    context: Context,
    private val items: ArrayList<ListPopupMenu>
) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)
    private val layoutResId = R.layout.list_popup_menu_item
    override fun getCount(): Int = items.size
    override fun getItem(position: Int): Any = items[position]
    /**
     * The id is just the position, so it does not follow an entry if the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        if (convertView != null) {
            view = convertView
            // A recycled view always carries a ViewHolder tag because the inflate branch below
            // sets one.
            holder = (view.tag as ViewHolder)
        } else {
            // With a null root, the layout's root `layout_` attributes are not turned into
            // LayoutParams.
            view = inflater.inflate(layoutResId, null)
            holder = ViewHolder(
                view.findViewById<ImageView>(R.id.icon)!!,
                view.findViewById<TextView>(R.id.title)!!
            )
            view.tag = holder
        }
        // Both fields are set on every call, because a recycled row still shows the previous
        // entry's icon and title.
        items[position].let {
            holder.imageView.setImageResource(it.imageRes)
            holder.titleView.text = view.context.getText(it.titleRes)
        }
        return view
    }

    class ViewHolder(val imageView: ImageView, val titleView: TextView)
}
