/*
 * Runs one of three lazy read-only iterators, chosen by the constructor used: mode 0 walks a file
 * tree, mode 1 yields source elements that pass a predicate, and mode 2 flattens each source
 * element into an inner iterator. hasNext and next dispatch on mode, and the fields pending,
 * current and state change meaning with it. In the tree walk, pending is a stack of walk states
 * and current is the file found. In the other modes, current is the source iterator and pending
 * holds either the matched element or the active inner iterator.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

public final class FileTreeIterator implements Iterator, MappedMarker {
    public final int mode;
    public Object pending;
    public int state;
    public final SequenceSource traversalConfig;
    public Object current;

    public FileTreeIterator(FileWalk walk) {
        this.mode = 0;
        this.traversalConfig = walk;
        this.pending = new ArrayDeque();
        // A directory start pushes a walker and a plain file pushes a single-file state. A start
        // that is neither, such as a missing path, sets state 2, so the iterator is empty from the
        // beginning.
        if (((File) walk.start).isDirectory()) {
            ((ArrayDeque) this.pending).push(newWalker((File) walk.start));
        } else if (((File) walk.start).isFile()) {
            ((ArrayDeque) this.pending).push(new SingleFileState((File) Objects.requireNonNull((File) ((FileWalk) this.traversalConfig).start)));
        } else {
            this.state = 2;
        }
    }

    /**
     * Filter mode pulls from the source until an element passes the predicate and stores it in
     * pending with state 1. Exhausting the source sets state 0, meaning done.
     */
    public void computeNextEntry() {
        FilteredSequence filter = (FilteredSequence) this.traversalConfig;
        Iterator it = (Iterator) this.current;
        while (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) filter.predicate.invoke(next)).booleanValue()) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    // Picks the directory state matching the walk's direction.
    public DirectoryState newWalker(File file) {
        int ordinal = ((WalkDirection) ((FileWalk) this.traversalConfig).direction).ordinal();
        if (ordinal == 0) {
            return new TopDownDirectoryState(Objects.requireNonNull(file));
        } else if (ordinal == 1) {
            return new BottomUpDirectoryState(Objects.requireNonNull(file));
        } else {
            Failures.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * Flatten mode keeps using the current inner iterator while it has items. Otherwise it
     * advances the source, maps each element through transformer and then iteratorFactory, and
     * skips empty inner iterators. Ending with state 2 and a null pending marks the iterator as
     * finished.
     */
    public boolean moveToNextIterable() {
        Iterator it = (Iterator) this.current;
        Iterator inner = (Iterator) this.pending;
        if (inner != null && inner.hasNext()) {
            this.state = 1;
            return true;
        }
        while (it.hasNext()) {
            Object next = it.next();
            FlattenedSequence flatten = (FlattenedSequence) this.traversalConfig;
            Iterator iterator = (Iterator) flatten.iteratorFactory.invoke(flatten.transformer.invoke(next));
            if (iterator.hasNext()) {
                this.pending = iterator;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.pending = null;
        return false;
    }

    public boolean moveToNextFile() {
        File file;
        // State 3 is set before walking, so if the walk throws, the iterator stays in the state
        // that hasNext reports as failed.
        this.state = 3;
        ArrayDeque arrayDeque = (ArrayDeque) this.pending;
        while (true) {
            WalkState walkState = (WalkState) arrayDeque.peek();
            if (walkState == null) {
                file = null;
                break;
            }
            file = walkState.nextFile();
            if (file != null) {
                // A found file is returned if it is the top state's own root, is not a directory,
                // or the stack is at its size cap. Any other directory gets its own walker pushed
                // and is reached through that walker instead.
                if (file.equals(walkState.root) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                    break;
                }
                arrayDeque.push(newWalker(file));
            } else {
                // A state with no more files is popped, which resumes its parent. An empty stack
                // ends the walk with state 2.
                arrayDeque.pop();
            }
        }
        if (file != null) {
            this.current = file;
            this.state = 1;
            return true;
        }
        this.state = 2;
        return false;
    }

    @Override
    public final boolean hasNext() {
        boolean result = true;
        switch (this.mode) {
            case 0:
                int fileState = this.state;
                if (fileState != 0) {
                    if (fileState != 1) {
                        if (fileState != 2) {
                            Check.illegalState("hasNext called when the iterator is in the FAILED state.");
                        }
                        result = false;
                        return result;
                    }
                    return true;
                }
                return moveToNextFile();
            case 1:
                if (this.state == -1) {
                    computeNextEntry();
                }
                if (this.state != 1) {
                    return false;
                }
                return true;
            default:
                int iterState = this.state;
                if (iterState == 1) {
                    return true;
                }
                if (iterState != 2) {
                    return moveToNextIterable();
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Object result = null;
        switch (mode) {
            case 0:
                int fileState = this.state;
                if (fileState != 1) {
                    if (fileState != 2 && moveToNextFile()) {
                        this.state = 0;
                        result = (File) this.current;
                        break;
                    } else {
                        Logger2.noSuchElement();
                        break;
                    }
                } else {
                    this.state = 0;
                    result = (File) this.current;
                    break;
                }
            case 1:
                if (this.state == -1) {
                    computeNextEntry();
                }
                // State goes back to -1 so the next call fetches a fresh match, and pending is
                // cleared so the returned element is no longer held.
                if (this.state != 0) {
                    result = this.pending;
                    this.pending = null;
                    this.state = -1;
                    break;
                } else {
                    Logger2.noSuchElement();
                    break;
                }
            default:
                int iterState = this.state;
                if (iterState != 2) {
                    // State 1 means the inner iterator already has an item, while state 0 must
                    // first find a non-empty inner iterator.
                    if (iterState == 0 && !moveToNextIterable()) {
                        Logger2.noSuchElement();
                        break;
                    } else {
                        this.state = 0;
                        Object inner = this.pending;
                        inner.getClass();
                        result = ((Iterator) inner).next();
                        break;
                    }
                } else {
                    Logger2.noSuchElement();
                    break;
                }
        }
        return result;
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Filter mode starts at state -1, so the first element is only looked for on the first hasNext
     * or next.
     */
    public FileTreeIterator(FilteredSequence filter) {
        this.mode = 1;
        this.traversalConfig = filter;
        this.current = filter.source.iterator();
        this.state = -1;
    }

    /**
     * Flatten mode starts at state 0 with no inner iterator, so moveToNextIterable runs on first
     * access.
     */
    public FileTreeIterator(FlattenedSequence flatten) {
        this.mode = 2;
        this.traversalConfig = flatten;
        this.current = flatten.source.iterator();
    }
}
