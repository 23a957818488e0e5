/*
 * Adapts one target object to several callback roles, chosen by kind or by which method is called:
 * it supplies a default value and reads and writes messages for file storage, dispatches task
 * callbacks, and routes log calls. Each method casts target to a different type, so an instance
 * works only for the roles matching the object it was built with. The three-argument constructor
 * does not store its owner argument.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class DelegatingCallback implements FileSerializer, TaskCallback {
    public final int kind;
    public final Object target;

    public DelegatingCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object getDefaultValue() {
        return (SerializableMessage) this.target;
    }

    @Override
    public void dispatch(Object callback) {
        // Kind 4 treats target as a ServiceRecord and refreshes the given state; every other kind
        // hands target as a RequestController to the callback's onResult.
        switch (this.kind) {
            case 4: {
                ServiceState state = (ServiceState) callback;
                int defaultValue = ServiceConstants.defaultValue;
                boolean active = ((ServiceRecord) this.target).active;
                state.refresh();
                return;
            }
            default:
                ((ServiceCallback) callback).onResult((RequestController) this.target);
                return;
        }
    }

    public void logEvent(int priority, String tag, List messages, boolean isLogUpload, boolean isOrganicLog) {
        ServiceHost host = (ServiceHost) ((ServiceHolder) this.target).service;
        LogManager logger = host.logger;
        ServiceHost.requireInitialized(logger);
        LogWriter dataPriorityLogger;
        // Picks the writer for the priority and the upload/organic flags
        switch (priority - 1) {
            case 0:
                dataPriorityLogger = logger.priorityOneWriter;
                break;
            case 1:
                dataPriorityLogger = isLogUpload ? logger.priorityTwoUploadWriter : isOrganicLog ? logger.priorityTwoOrganicWriter : logger.priorityTwoWriter;
                break;
            case 3:
                dataPriorityLogger = logger.priorityFourWriter;
                break;
            case 4:
                dataPriorityLogger = isLogUpload ? logger.priorityFiveUploadWriter : isOrganicLog ? logger.priorityFiveOrganicWriter : logger.priorityFiveWriter;
                break;
            default:
                dataPriorityLogger = logger.defaultWriter;
                break;
        }
        // One to three messages are passed as arguments, with the single-message form taking the
        // message before the tag; zero or more than three messages write only the tag.
        int size = messages.size();
        if (size == 1) {
            dataPriorityLogger.writeWithArg(messages.get(0), tag);
        } else if (size == 2) {
            dataPriorityLogger.writeWithTwoArgs(tag, messages.get(0), messages.get(1));
        } else if (size != 3) {
            dataPriorityLogger.write(tag);
        } else {
            dataPriorityLogger.writeWithThreeArgs(tag, messages.get(0), messages.get(1), messages.get(2));
        }
    }

    public boolean isDebugEnabled() {
        LogManager logger = ((ServiceHost) this.target).logger;
        ServiceHost.requireInitialized(logger);
        // Level 3 is Log.DEBUG, so this asks whether the logger's tag is loggable at debug level.
        return Log.isLoggable(logger.getTag(), 3);
    }

    @Override
    public Object readFrom(FileInputStream stream) {
        try {
            // The parser comes from the target's class, so the parsed message has the same type as
            // getDefaultValue's result.
            MessageParser parser = LiteMessage.parserFor(((LiteMessage) (SerializableMessage) this.target).getClass());
            ParseRegistry defaultRegistry = ParseRegistry.defaultRegistry;
            int limit = ParseLimits.defaultLimit;
            ParseRegistry emptyRegistry = ParseRegistry.emptyRegistry;
            parser.getClass();
            MessageInputReader reader = new MessageInputReader(stream);
            LiteMessage message = LiteMessage.parsePartial(parser.defaultInstance, reader, emptyRegistry);
            reader.checkLastTag(0);
            // A message missing required fields is rejected as invalid instead of being returned
            // partly filled.
            if (!LiteMessage.isInitialized(message, true)) {
                Throwable e = new UninitializedException();
                throw new InvalidMessageException(e.getMessage());
            }
            return message;
        } catch (InvalidMessageException e) {
            throw new ProtoReadException("Cannot read proto.", e);
        }
    }

    @Override
    public void writeTo(Object value, FileOutputStream stream) throws IOException {
        ((SerializableMessage) value).writeTo(stream);
    }

    /**
     * Same fields as the other constructor, with the arguments in the opposite order and no owner.
     */
    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
