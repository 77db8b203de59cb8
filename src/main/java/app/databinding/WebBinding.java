/*
 * Holds the root ConstraintLayout and WebView that a subclass passes in for the web view screen,
 * and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final ConstraintLayout rootLayout;
    public final WebView webView;

    public WebBinding(View view, ConstraintLayout rootLayout, WebView webView) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    /** Inflates fragment_web_view and returns its binding (the form the binding compiler generates). */
    public static WebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the component uses the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_web_view, root, attachToRoot, null);
    }
}
