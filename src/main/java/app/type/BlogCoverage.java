package app.type;

/**
 * Which blogs a list covers (key "type:%s-coverage:%s"). count is how many blogs a limited
 * coverage holds; ALL is not limited, so its count is 0.
 */
public enum BlogCoverage {
    ALL(0);

    public final int count;

    BlogCoverage(int count) {
        this.count = count;
    }
}
