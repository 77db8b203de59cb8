package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DataBinding;

/**
 * Root and web view only. There are no variables, so 0 observed fields are passed up.
 */
public abstract class WebBinding extends DataBinding {
    public static final int sViewsWithIds = 0;
    public final ConstraintLayout rootLayout;
    public final WebView webView;

    public WebBinding(View view, ConstraintLayout rootLayout, WebView webView) {
        super(0, view, null);
        this.rootLayout = rootLayout;
        this.webView = webView;
    }
}
