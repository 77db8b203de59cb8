/*
 * Pairs a downloaded InputStream with its file extension as an immutable value. Equality, hashing
 * and the text form are all taken from both fields.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringUtil;

import java.io.InputStream;

public final class DownloadResult {
    public final InputStream stream;
    public final String extension;

    public DownloadResult(InputStream inputStream, String str) {
        // A null stream fails here with an exception; extension is not checked.
        Intrinsics.checkNotNullParameter(inputStream, "stream");
        this.stream = inputStream;
        this.extension = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadResult)) {
            return false;
        }
        DownloadResult download = (DownloadResult) obj;

        // Streams are compared with equals, which InputStream inherits as identity. Unless the
        // stream class overrides it, two results match only when they wrap the same stream object.
        if (!Intrinsics.areEqual(this.stream, download.stream)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extension, download.extension)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // extension.hashCode() is called directly, so a result with a null extension can be
        // compared but not hashed.
        return this.extension.hashCode() + (this.stream.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadResult(stream=");
        sb.append(this.stream);
        sb.append(", extension=");
        return ToStringUtil.appendField(sb, this.extension, ')');
    }
}
