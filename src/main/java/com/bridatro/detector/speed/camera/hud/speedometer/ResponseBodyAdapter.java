/*
 * Exposes a cached response snapshot as an HTTP response body. Content type and length come from
 * stored header strings, and the body is read from the snapshot's entry at index 1.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.regex.Pattern;

public final class ResponseBodyAdapter extends HttpResponseBody {
    public final CacheSnapshot response;
    public final String contentTypeValue;
    public final String contentLengthValue;
    public final BufferedByteSource bufferedSource;

    public ResponseBodyAdapter(CacheSnapshot response, String str, String str2) {
        this.response = response;
        this.contentTypeValue = str;
        this.contentLengthValue = str2;
        // The buffered source is built once here, so source always returns this same instance.
        this.bufferedSource = new BufferedByteSource(new SnapshotSource((DataSource) response.sources.get(1), this));
    }

    @Override
    public final long contentLength() {
        String str = this.contentLengthValue;
        // A missing or unparseable length gives -1. For example, "12a" returns -1 while "512"
        // returns 512.
        if (str == null) {
            return -1L;
        }
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return -1L;
        }
    }

    @Override
    public final ContentMediaType contentType() {
        String str = this.contentTypeValue;
        // A missing or malformed content type gives null instead of an exception.
        if (str == null) {
            return null;
        }
        Pattern pattern = ContentMediaType.PATTERN;
        try {
            return HttpParsers.parseMediaType(str);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    @Override
    public final ByteSource source() {
        return this.bufferedSource;
    }
}
