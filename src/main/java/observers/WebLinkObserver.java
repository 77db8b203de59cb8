/*
 * Code 0 submits the list of links to the fragment's adapter. Any other code opens the emitted
 * link in a Custom Tab with the page title shown.
 */
package observers;

import android.net.Uri;

import app.fragment.WebLinkFragment;

import java.util.List;

import kotlin.Unit;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.ListAdapter;
import app.type.ItemTextHolder;

/*
 * WebLinkFragmentの監視処理
 */
public final class WebLinkObserver extends Lambda implements Function1 {
    public final int which;
    public final WebLinkFragment fragment;

    public WebLinkObserver(WebLinkFragment fragment, int which) {
        // Arity 1 matches the single argument that Function1.invoke receives.
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int which = this.which;
        WebLinkFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    List list = (List) o;
                    ListAdapter webLinkAdapter = fragment.webLinkAdapter;
                    webLinkAdapter.submitList(list);
                    return unit;
                }
            default:
                {
                    // Custom Tabsでリンクを開く
                    ItemTextHolder link = (ItemTextHolder) o;
                    // A null link is ignored.
                    if (link != null) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setShowTitle(true);
                        // urlRes is a string resource id: its text is looked up through the
                        // fragment and parsed into a Uri. requireContext throws
                        // IllegalStateException if the fragment is detached.
                        builder.build().launchUrl(fragment.requireContext(), Uri.parse(fragment.getString(link.urlRes)));
                    }
                    return unit;
                }
        }
    }
}
