/*
 * Edit command value holding the start and end of a selection, with equality and hash over both
 * offsets.
 */
package app.input;

import app.text.StringBuilders;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    /**
     * No validation: any pair of ints is stored, including reversed or negative ones.
     */
    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        // A SetComposingRegionCommand with the same start and end is never equal, though its hash
        // matches.
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // 31*start+end, e.g. (0, 5) gives 5.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringBuilders.appendCharToBuilder(sb, this.end, ')');
    }
}
