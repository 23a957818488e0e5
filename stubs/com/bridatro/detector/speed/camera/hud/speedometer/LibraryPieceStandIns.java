// Stand-ins for classes of the libraries merged into the app that the small root-package pieces name only as types (outside code, not served under these names): the types alone, no members.
package com.bridatro.detector.speed.camera.hud.speedometer;

interface EvaluationInput {
}

interface ResultCompleter {
    void complete(Object value);
}

interface EntryConfig {
}

interface ArrayEntry {
}

interface CacheConfig {
}

class CacheEntry {
    String key;
    long createdAt;
    long lifetime;
}

interface ListItem {
}

interface SessionInfo {
}

interface ListenerKey {
}

interface MediaContent {
}

interface KeyMaterial {
}

interface Primitive {
}

interface ResolveOptions {
}

interface ResolvedData {
}

interface SniffResult {
}

interface Task3 {
}

interface Schedule {
}

interface LoadInfo {
}

interface UriRequest {
}

interface Store {
}

interface ViewSource {
}

interface ValueSource {
}

interface MessageReplyProxy {
}

interface PostedMessage {
}

interface MenuItemMapper {
    android.view.MenuItem map(android.view.MenuItem item);
}

interface TimeSource {
}

interface ExtractorInputBase {
}

class BehaviorLayoutParams {
}

class BaseDelegate {
}

class AdapterBase {
}

class SharedObject {
}

final class HolderState {
    final int state;

    HolderState(int state) {
        this.state = state;
    }
}

class ChainedException extends RuntimeException {
    ChainedException(Throwable cause) {
        super(cause);
    }
}

/** Errors the library pieces report: written to the log, or thrown where an iterator has run out. */
final class ErrorReporter {
    static void report(Throwable error) {
        android.util.Log.w("ErrorReporter", error);
    }

    static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}

/** A read-only iterator base; the kind tells its subclasses apart. */
abstract class IteratorBase implements java.util.Iterator {
    final int kind;

    IteratorBase(int kind) {
        this.kind = kind;
    }
}
