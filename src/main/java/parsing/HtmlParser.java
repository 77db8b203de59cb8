package parsing;

import android.view.View;

import blocks.ContentBlock;
import blocks.BlockType;
import org.jsoup.nodes.Element;

/** Turns an article's body element into a viewer row holding its HTML. */
public class HtmlParser {
    /** The article page at url, on the site the nogihouse.site setting names. */
    public static PageRequest connect(String url) {
        return new PageRequest(url);
    }

    public static ContentBlock toBlock(Element element) {
        return new ContentBlock(View.generateViewId(), BlockType.BODY_TEXT_BOX, element.html());
    }
}
