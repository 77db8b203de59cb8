/*
 * Wraps one blog content item with its position, item type and enabled flag, and derives either
 * cleaned HTML or a Blog from its value. A String value is rewritten with regular expressions, and
 * the extra passes run only when AdsConstantsB.isEnabled() returns true. A Blog value is exposed
 * as blog.
 */
package blog.content;

import kotlin.jvm.internal.Intrinsics;

import com.normeto.sakamichihouse.domain.model.Blog;

import java.io.Serializable;
import java.util.regex.Pattern;

import config.AdsConstantsB;

/**
 * 本文
 */
public class BlogBody {
    public final BlogItemType style;

    public final Object value;

    public final boolean enabled;

    public final String html;

    public final Blog blog;

    public final int position;

    public BlogBody(int i, BlogItemType blogItemType, Serializable serializable, boolean z) {
        // A null value fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(serializable, "value");
        this.position = i;
        this.style = blogItemType;
        this.value = serializable;
        this.enabled = z;
        boolean z2 = serializable instanceof String;
        String str = null;
        if (z2) {
            String str2 = (String) serializable;
            // Empty min-height paragraphs become line breaks.
            Pattern compile = Pattern.compile("<p[^>]*? min-height[^>]*?>(<[^>]*?></[^>]*?>)*?</p>");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // For example, <p style="margin: 0; min-height: 1em"><span></span></p> becomes <br/>.
            // The pattern needs a space before min-height and allows only empty tag pairs inside
            // the paragraph.
            str2 = compile.matcher(str2).replaceAll("<br/>");
            Intrinsics.checkNotNullExpressionValue(str2, "replaceAll(...)");
            if (AdsConstantsB.isEnabled()) {
                Pattern compile2 = Pattern.compile("color: #000000;");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                String replaceAll = compile2.matcher(str2).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                Pattern compile3 = Pattern.compile("<div class=\"bd--pnv[\\s\\S]*");
                Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
                // Because [\s\S]* also matches line breaks, everything from the first bd--pnv div
                // to the end of the HTML is dropped.
                String replaceAll2 = compile3.matcher(replaceAll).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
                Pattern compile4 = Pattern.compile("<div[^>]*?>");
                Intrinsics.checkNotNullExpressionValue(compile4, "compile(...)");
                // This runs after the cut, so each remaining div opening tag loses its attributes
                // and gains a break. For example, <div class="x"> becomes <div><br/>.
                str2 = compile4.matcher(replaceAll2).replaceAll("<div><br/>");
                Intrinsics.checkNotNullExpressionValue(str2, "replaceAll(...)");
            }
            str = str2;
        }
        // Values that are not strings leave html null.
        this.html = str;
        // A value cannot be both a String and a Blog, so at most one of html and blog is non-null.
        this.blog = serializable instanceof Blog ? (Blog) serializable : null;
    }
}
