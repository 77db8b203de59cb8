package app.ui.adapter;

/** The text state of a news body block: while one is set, TextItemDetailBinding gives the text a 1.3 line spacing. */
public enum TitleState {
    DEFAULT
}
