/*
 * Binds a news viewer item's HTML into a text view. It resets the text state and strips or
 * rewrites inline CSS colour declarations according to a configuration mode and night mode. It
 * then renders the HTML with images scaled to the view width and overlays each image with a
 * tappable link span that sends the loaded picture to the view model.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import app.blog.NewsDetailViewModel;

import config.AdsConstantsB;

import app.databinding.TextItemDetailBinding;
import app.databinding.TitleOnlyBinding;

import app.viewer.ViewerItem;

import android.app.Application;
import androidx.core.text.HtmlCompat;
import core.AppContextProvider;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public final class HtmlBodyHolder extends BindableHolder {
    public final TitleOnlyBinding binding;

    public HtmlBodyHolder(TitleOnlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ViewerItem item, NewsDetailViewModel viewModel) {
        TitleOnlyBinding titleOnlyBinding = this.binding;
        TitleState titleState = TitleState.DEFAULT;
        // Writes the state straight into the generated binding and marks it dirty, and
        // executePendingBindings at the end applies it before bind returns.
        TextItemDetailBinding textItemDetailBinding = (TextItemDetailBinding) titleOnlyBinding;
        textItemDetailBinding.textState = titleState;
        synchronized (textItemDetailBinding) {
            textItemDetailBinding.mDirtyFlags |= 0x1L;
        }
        textItemDetailBinding.notifyPropertyChanged(4);
        textItemDetailBinding.requestRebind();
        TextView textView = titleOnlyBinding.titleView;
        // Only String content is rendered; any other type leaves the text view as it was.
        Object object = item.content;
        String str;
        if (object instanceof String) {
            // Inline colours are rewritten differently depending on the mode
            switch (AdsConstantsB.configKey.ordinal()) {
                case 0: {
                    CharSequence sequence = (CharSequence) object;
                    // These patterns contain no regex metacharacters, so each matches its text
                    // literally and replaceAll removes every occurrence.
                    Pattern compile = Pattern.compile("background-color: #ffffff;");
                    String str1 = compile.matcher(sequence).replaceAll("");
                    // In night mode each "background-color: #ffff00;" becomes "background-color:
                    // #0000ff;" before the color declarations are stripped.
                    if (NightMode.isNightMode((Application) AppContextProvider.get())) {
                        Pattern pattern = Pattern.compile("background-color: #ffff00;");
                        str1 = pattern.matcher(str1).replaceAll("background-color: #0000ff;");
                    }
                    Pattern pattern = Pattern.compile("color: #000000;");
                    str = pattern.matcher(str1).replaceAll("");
                    break;
                }
                case 2: {
                    str = (String) object;
                    if (NightMode.isNightMode((Application) AppContextProvider.get())) {
                        Pattern pattern = Pattern.compile("background-color: #ffff00;");
                        str = pattern.matcher(str).replaceAll("background-color: #0000ff;");
                    }
                    break;
                }
                default: {
                    String str1 = (String) object;
                    if (NightMode.isNightMode((Application) AppContextProvider.get())) {
                        Pattern pattern = Pattern.compile("background-color: #ffff00;");
                        str1 = pattern.matcher(str1).replaceAll("background-color: #0000ff;");
                    }
                    Pattern compile = Pattern.compile("color: #000000;");
                    str = compile.matcher(str1).replaceAll("");
                    break;
                }
            }
        } else {
            str = null;
        }
        if (str != null) {
            Context context = textView.getContext();
            WeakReference weakReference = new WeakReference<>(textView);
            // Kind 1 makes every image a ScaledTextImageDrawable, the only drawable the link
            // span's tap reacts to.
            Spanned spanned = HtmlCompat.fromHtml(str, 63, new HtmlImageGetter(context, weakReference, 1), null);
            // The cast relies on the rendered result being mutable so that spans can be added to
            // it.
            Spannable spannable = (Spannable) spanned;
            Object[] arrayOfObject = spannable.getSpans(0, spannable.length(), ImageSpan.class);
            ImageSpan[] arrayOfImageSpan = (ImageSpan[]) arrayOfObject;
            // Make every image tappable
            for (ImageSpan imageSpan : arrayOfImageSpan) {
                // The link span copies the image span's start, end and flags, so it covers exactly
                // the image's characters while the image span stays to draw it; an image at
                // characters 10 to 11 gets a link over 10 to 11.
                int j = spannable.getSpanFlags(imageSpan);
                int k = spannable.getSpanStart(imageSpan);
                int m = spannable.getSpanEnd(imageSpan);
                String source = imageSpan.getSource();
                spannable.setSpan(new ImageLinkSpan(imageSpan, viewModel, source), k, m, j);
            }
            textView.setText(spanned);
            textView.setTextIsSelectable(true);
            // The link movement method routes taps on the text to the link spans' onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        titleOnlyBinding.executePendingBindings();
    }
}
