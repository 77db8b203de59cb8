package observers;

import android.net.Uri;

import java.util.List;

import core.UnitValue;
import customtabs.TabIntentBuilder;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import recycler.ListAdapterBase;
import weblink.WebLink;

/*
 * WebLinkFragmentの監視処理
 */
public final class WebLinkObserver extends LambdaBase implements Function1 {
    /**
     * 0 submits the link list to the adapter; any other value opens a selected link.
     */
    public final int which;
    public final WebLinkFragment fragment;

    public WebLinkObserver(WebLinkFragment fragment, int which) {
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        int which = this.which;
        WebLinkFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    List list = (List) o;
                    ListAdapterBase webLinkAdapter = fragment.webLinkAdapter;
                    webLinkAdapter.submitList(list);
                    return unit;
                }
            default:
                {
                    // Custom Tabsでリンクを開く
                    WebLink link = (WebLink) o;
                    // A null link means no selection, so nothing is launched.
                    if (link != null) {
                        TabIntentBuilder builder = new TabIntentBuilder();
                        // Title visibility 1 asks Custom Tabs to show the page title in the
                        // toolbar.
                        builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        // urlRes is a string resource id, resolved to the URL text through the
                        // fragment before parsing.
                        builder.build().launchUrl(fragment.requireContext(), Uri.parse(fragment.getString(link.urlRes)));
                    }
                    return unit;
                }
        }
    }
}
