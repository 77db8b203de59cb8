package app.type;

/** The kind of blog list a display setting is stored for (key "type:%s-coverage:%s"). */
public enum BlogType {
    NORMAL
}
