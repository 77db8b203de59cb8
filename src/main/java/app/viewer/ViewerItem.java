package app.viewer;

import com.normeto.sakamichihouse.domain.model.News;

/** One row of the news viewer: its id, what it shows (the body's HTML for a text block), the news it belongs to, and its kind. */
public class ViewerItem {
    public final int id;
    public final Object content;
    public final News news;
    public final ViewerElementType type;

    public ViewerItem(int id, Object content, News news, ViewerElementType type) {
        this.id = id;
        this.content = content;
        this.news = news;
        this.type = type;
    }
}
