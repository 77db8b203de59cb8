package app.ui.adapter;

/** The text style of a blog body block: TitleBinding applies its letter spacing (and a 1.3 line spacing whenever one is set). */
public enum TextStyle {
    DEFAULT(0f);

    public final float letterSpacing;

    TextStyle(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
}
