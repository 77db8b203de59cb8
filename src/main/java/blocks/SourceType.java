package blocks;

import parsing.HtmlParser;

/** Which site's article layout a page has: the group's ordinal (0, 1, else). */
public final class SourceType extends HtmlParser {
    public final int kind;

    public SourceType(int kind) {
        this.kind = kind;
    }
}
