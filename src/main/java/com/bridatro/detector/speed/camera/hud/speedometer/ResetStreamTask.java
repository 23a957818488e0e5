/*
 * Task that writes a reset for one stream id with the given error code through the connection's
 * writer. If the write fails with an IOException, the whole connection is failed with
 * PROTOCOL_ERROR as both error codes and the exception. Both paths return -1.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public final class ResetStreamTask extends wq3 {
    public final ae1 connection;
    public final long errorCode;
    public final int streamId;

    public ResetStreamTask(
            String string,
            ae1 connection,
            int streamId,
            long errorCode) {
        // The true flag is passed to the base task constructor together with the task name.
        super(string, true);
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;

    }

    @Override
    public final long execute() {
        ae1 connection = this.connection;
        try {
            connection.w.l(this.streamId, this.errorCode);
            return -1L;
        } catch (IOException iOException) {
            ws0 errorCode = ws0.PROTOCOL_ERROR;
            connection.a(errorCode, errorCode, iOException);
            return -1L;
        }
    }
}
