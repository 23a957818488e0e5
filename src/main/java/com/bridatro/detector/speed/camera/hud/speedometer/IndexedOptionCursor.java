/*
 * Steps through the options of one OptionList by position. The decimal position string serves as
 * the key that getOptionByKey maps back to an option.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class IndexedOptionCursor extends CursorBase {
    public final OptionList options;
    public final int size;
    public int index;

    public IndexedOptionCursor(CursorContext context, OptionList options) {
        super(context, (CategoryCursor) null);
        this.options = options;
        this.size = options.items.size();
        this.index = -1;
    }

    @Override
    public int nextIndex(CursorState cursorState) {
        // Index starts at -1, so with size 3 successive calls return 0, 1, 2 and then -1 on every
        // later call; an empty list returns -1 at once.
        if (this.index < this.size - 1) {
            ++this.index;
            return index;
        } else {
            return -1;
        }
    }

    @Override
    public Option getOptionByKey(final String key) {
        // A key that is not a decimal integer throws NumberFormatException.
        final int position = Integer.parseInt(key);
        return (Option) this.options.items.get(position);
    }

    @Override
    public String formatIndex(CursorState cursorState, int index) {
        return String.valueOf(index);
    }

    @Override
    public Option getSelection() {
        return this.options;
    }
}
