/*
 * Mutable holder of progress and total counts plus a change flag, all set through setters and
 * defaulting to zero and false.
 */
package com.jallalin.user.beans;

/** Download progress of an update. */
public class ProgressEvent {
    private boolean change;
    private int progress;
    private int total;

    public void setChange(boolean change) {
        this.change = change;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
