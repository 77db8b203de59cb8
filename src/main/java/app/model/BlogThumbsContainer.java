/*
 * Immutable pair of a Blog and an optional thumbnail index, compared and hashed by both fields
 * together.
 */
package app.model;

import com.normeto.sakamichihouse.domain.model.Blog;

import kotlin.jvm.internal.Intrinsics;

public final class BlogThumbsContainer {

    public final Blog blog;
    /**
     * Nullable: equals and hashCode both accept null as an ordinary value for this field.
     */
    public final Integer thumbsIndex;

    public BlogThumbsContainer(Blog blog, Integer thumbsIndex) {
        this.blog = blog;
        this.thumbsIndex = thumbsIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlogThumbsContainer)) return false;

        BlogThumbsContainer that = (BlogThumbsContainer) other;
        if (!Intrinsics.areEqual(blog, that.blog)) return false;
        if (!Intrinsics.areEqual(thumbsIndex, that.thumbsIndex)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = blog.hashCode();
        // A null index adds 0, and so does index 0 itself, so those two containers share a hash
        // while areEqual in equals still tells them apart.
        result = 31 * result + (thumbsIndex == null ? 0 : thumbsIndex.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlogThumbsContainer(");
        sb.append("blog=");
        sb.append(blog);
        sb.append(", thumbsIndex=");
        sb.append(thumbsIndex);
        sb.append(')');
        return sb.toString();
    }
}
