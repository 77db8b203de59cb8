/*
 * Binds one blog body block into a title binding. It resets the text style, renders the block's
 * HTML with images loaded at their own size, drops one trailing newline, and makes the text
 * selectable with clickable links.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.blog.BlogDetailViewModel;

import app.databinding.TitleBinding;
import app.databinding.TitleBindingImpl;

import blog.content.BlogBody;

import androidx.core.text.HtmlCompat;
import androidx.core.view.GestureDetectorCompat;

import java.lang.ref.WeakReference;

import kotlin.text.StringsKt;

public final class GestureHolder extends GestureBindableHolder {
    public final TitleBinding binding;

    public GestureHolder(TitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(BlogBody item, BlogDetailViewModel viewModel, GestureDetectorCompat gestureDetector) {
        TitleBinding titleBinding = this.binding;
        TextView textView = titleBinding.titleView;
        TextStyle textStyle = TextStyle.DEFAULT;
        // Setting the field on the generated implementation, marking it dirty and requesting a
        // rebind queues the style update, and executePendingBindings at the end applies it at
        // once.
        TitleBindingImpl titleBindingImpl = (TitleBindingImpl) titleBinding;
        titleBindingImpl.textStyle = textStyle;
        synchronized (titleBindingImpl) {
            titleBindingImpl.dirtyFlags |= 0x1L;
        }
        titleBindingImpl.notifyPropertyChanged(4);
        titleBindingImpl.requestRebind();
        String str = item.html;
        // With no HTML, the text view keeps whatever text it already had.
        if (str != null) {
            Context context = textView.getContext();
            // The image targets hold the view only weakly, so a pending load does not keep it
            // alive.
            WeakReference weakReference = new WeakReference<>(textView);
            Spanned spanned = HtmlCompat.fromHtml(str, 63, new HtmlImageGetter(context, weakReference, 0), null);
            // Drop one trailing line break
            CharSequence charSequence;
            // Only one newline is removed: a rendered "ab" followed by two newlines has length 4
            // and is cut to length 3, keeping one newline.
            if (StringsKt.endsWith(spanned, "\n", false)) {
                charSequence = spanned.subSequence(0, spanned.length() - "\n".length());
            } else {
                charSequence = spanned.subSequence(0, spanned.length());
            }
            textView.setText(charSequence);
            textView.setTextIsSelectable(true);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        titleBinding.executePendingBindings();
    }
}
