package blog.content;

import com.normeto.sakamichihouse.domain.model.Blog;

/**
 * The blog viewer's bottom navigation element (BOTTOM_NAVIGATION): the button to the member's
 * blog list and two rows, each shown when it has a title and a key (PagerControlsBinding), for
 * the neighbouring blogs of the same member.
 */
public class BlogLink extends BlogBody {
    public final String firstTitle;
    public final String firstSubtitle;
    public final String firstKey;
    public final String secondTitle;
    public final String secondSubtitle;
    public final String secondKey;

    public BlogLink(int position, Blog blog, String firstTitle, String firstSubtitle, String firstKey,
                    String secondTitle, String secondSubtitle, String secondKey) {
        super(position, BlogItemType.BOTTOM_NAVIGATION, blog, false);
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.firstKey = firstKey;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.secondKey = secondKey;
    }
}
