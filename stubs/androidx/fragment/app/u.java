// Stand-in for a shrunk AndroidX fragment piece under its shrunk name (the served library has no such class): the type with the one member TaggedDelegate calls.
package androidx.fragment.app;

public interface u {
    void a();
}
