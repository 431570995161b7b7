/*
 * Holds one sort option. Its id and text are fixed at construction, and only the selected flag can
 * change, so the dialog can move the mark between options without rebuilding them.
 */
package com.ixmero.spottour.view.dialog.sort.model;

/**
 * One option of the tour list's sort dialog: the sort id sent to the server ("sort"), its label, and
 * whether it is the current one (the dialog marks it, HomeListAdapter shows the check mark).
 */
public final class Sort {
    /**
     * The id is a boxed Integer, so it may be null.
     */
    private final Integer id;
    private final String text;
    private boolean selected;

    public Sort(Integer id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
