/*
 * Pairs an EditorState with a TaggedComponent in two public final fields set only by the
 * constructor.
 */
package app.input;

import app.filter.TaggedComponent;

public final class EditorPair {
    public final EditorState state;
    public final TaggedComponent config;

    public EditorPair(EditorState state, TaggedComponent config) {
        this.state = state;
        this.config = config;
    }
}
