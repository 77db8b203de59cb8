package blocks;

import app.viewer.ViewerElementType;

/** The kinds of article row, as the viewer's element types. */
public final class BlockType {
    public static final ViewerElementType HEADER = ViewerElementType.HEADER;
    public static final ViewerElementType BODY_TEXT_BOX = ViewerElementType.BODY_TEXT_BOX;
    public static final ViewerElementType BTN_PAGE = ViewerElementType.BTN_PAGE;

    private BlockType() {
    }
}
