package com.rentevik.reachview3;

/**
 * The bottom sheets a project's map screen has shown, newest last, so a sheet that closes can go
 * back to the one before (the point info sheet returns to the point list when the list is on
 * top, else to the project sheet). It follows the "BottomSheetType" bus: the project sheet
 * (Start) empties it, any other sheet is pushed unless it is already on top.
 */
public class NavigationStack {
    public final String projectId;
    public Object[] items = new Object[8];
    public int count;

    public NavigationStack(String projectId, ActionBus sheetTypes) {
        this.projectId = projectId;
        sheetTypes.G(new ThrowingConsumer<Object>() {
            @Override
            public void accept(Object sheet) {
                if (sheet instanceof UiEvent.Start) {
                    count = 0;
                } else if (!sameAsTop((UiEvent) sheet)) {
                    push((UiEvent) sheet);
                }
            }
        }, a13.e, a13.c, a13.d);
    }

    public final synchronized int size() {
        return count;
    }

    public final synchronized void push(UiEvent sheet) {
        if (count == items.length) {
            items = java.util.Arrays.copyOf(items, count * 2);
        }
        items[count++] = sheet;
    }

    /** Drops the sheet on top; an empty stack stays empty. */
    public final synchronized UiEvent pop() {
        if (count == 0) {
            return null;
        }
        UiEvent top = (UiEvent) items[--count];
        items[count] = null;
        return top;
    }

    private synchronized boolean sameAsTop(UiEvent sheet) {
        if (count == 0 || items[count - 1].getClass() != sheet.getClass()) {
            return false;
        }
        return !(sheet instanceof UiEvent.Select) || ((UiEvent.Select) sheet).name.equals(((UiEvent.Select) items[count - 1]).name);
    }
}
