package blocks;

import app.viewer.ViewerElementType;
import app.viewer.ViewerItem;
import com.normeto.sakamichihouse.domain.model.News;

/** An article row built by the parser: a viewer row whose news is the content when it is a News. */
public final class ContentBlock extends ViewerItem {
    public ContentBlock(int id, ViewerElementType type, Object content) {
        super(id, content, content instanceof News ? (News) content : null, type);
    }
}
