package app.viewer;

/** The kinds of row in the news viewer: its header, a block of the body's text, and the page buttons. */
public enum ViewerElementType {
    HEADER,
    BODY_TEXT_BOX,
    BTN_PAGE
}
