/*
 * Declares the writes for HTTP/2 frames on a connection. These cover the connection preface,
 * settings and their acknowledgement, data, reply headers, pings, stream resets, GOAWAY and window
 * updates, plus flush and a maximum data length. Every write may throw IOException, and the writer
 * is released with close.
 */
package app.http2;

import buffers.BufferSource;
import framing.FrameSettings;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface Http2Writer extends Closeable {
    void ackSettings(FrameSettings settings) throws IOException;

    void connectionPreface() throws IOException;

    void data(int streamId, int byteCount, BufferSource source, boolean outFinished) throws IOException;

    void flush() throws IOException;

    void goAway(StreamErrorCode errorCode, byte[] debugData) throws IOException;

    int maxDataLength();

    void ping(int payload1, int payload2, boolean ack) throws IOException;

    void rstStream(int streamId, StreamErrorCode errorCode) throws IOException;

    void settings(FrameSettings settings) throws IOException;

    void synReply(boolean outFinished, int streamId, List headers) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
