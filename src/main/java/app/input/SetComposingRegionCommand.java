/*
 * Edit command value holding a start and end offset for the composing region, with equality and
 * hash over both.
 */
package app.input;

import app.text.StringBuilders;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    /**
     * Unlike the delete commands, no range check is done: negative values, or a start after the
     * end, are stored as given.
     */
    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public final int hashCode() {
        // Hash is 31*start+end, e.g. (4, 9) gives 133.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringBuilders.appendCharToBuilder(sb, this.end, ')');
    }
}
