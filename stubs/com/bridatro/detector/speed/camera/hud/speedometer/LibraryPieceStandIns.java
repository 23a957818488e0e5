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

interface InterceptorSource {
}

interface GeneratedMessageBase extends InterceptorSource {
}

/** Base of the small wrappers built over a source (a message's default instance). */
class BaseInterceptor {
    final InterceptorSource source;

    BaseInterceptor(InterceptorSource source) {
        this.source = source;
    }
}

/** Base of the binder proxies: the remote binder, its interface descriptor and a mode. */
class BinderBase {
    final android.os.IBinder binder;
    final String descriptor;
    final int mode;

    BinderBase(android.os.IBinder binder, String descriptor, int mode) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.mode = mode;
    }
}

interface BinderInterface {
}

interface RemoteInterface2 {
}

final class DefaultValues {
    static final DefaultValues INSTANCE = new DefaultValues();
}

interface ProtoEnum {
    int getNumber();
}

final class Metric {
    final String name;

    Metric(String name) {
        this.name = name;
    }
}

interface Named {
}

interface ActivityHost {
    android.app.Activity getHostActivity();
}

class BaseAction {
    final ActivityHost host;
    final String name;

    BaseAction(ActivityHost host, String name) {
        this.host = host;
        this.name = name;
    }
}

interface ReportSource {
}

interface ReportingListener {
}

interface FactoryContext {
}

class BaseFactory {
    final FactoryContext context;

    BaseFactory(FactoryContext context) {
        this.context = context;
    }
}

interface DisposableTask {
}

interface WorkRunnable extends Runnable {
}

interface StatusInfo {
}

class StatusFailure extends Exception {
    final StatusInfo info;

    StatusFailure(StatusInfo info) {
        this.info = info;
    }
}

interface Headers {
    java.util.Map getHeaders();
}

final class HeaderValue {
    String value;
}

interface TickCallback {
    void abort();

    void onTick();
}

class Outcome {
    final int kind;

    Outcome(int kind) {
        this.kind = kind;
    }
}

interface TupleElement {
}

interface ObjectWrapper {
}

interface SelectionParams {
}

/** Where a group sits in a slot table; a negative location counts back from the end. */
final class Anchor {
    int location;
}

final class HashMix {
    /** Adds the flag's hash to a running hash, then multiplies by the factor. */
    static int combine(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}

/** Builds messages out of pieces appended to a StringBuilder. */
final class TextBuilder {
    static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    static String appendAndBuild(int value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }
}

final class TextJoiner {
    static StringBuilder join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}

/** Hands out an instance each time it is asked. */
interface Factory2 {
    Object get();
}

/** A Factory2 whose instance is fixed already, so it needs no double check. */
interface Factory extends Factory2 {
}

final class UtcCalendars {
    /** A calendar in UTC at the given calendar's time, or now when none is given. */
    static java.util.Calendar getCalendar(java.util.Calendar from) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        if (from != null) {
            calendar.setTimeInMillis(from.getTimeInMillis());
        }
        return calendar;
    }
}
