/*
 * Adapts the fragment's render method into a one-argument function. Each state's name and
 * description are copied into the fragment and then into its input fields.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class PointEditorRenderer extends FunctionReference implements Transform {
    public PointEditorRenderer(PointEditorFragment pointEditorFragment) {
        super(1, pointEditorFragment, PointEditorFragment.class, "render", "render(Lcom/rentevik/reachview3/ui/survey/point/editor/mvi/PointEditorState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        PointEditorState pointEditorState = (PointEditorState) obj;
        PointEditorFragment pointEditorFragment = (PointEditorFragment) this.receiver;
        if (pointEditorFragment != null) {
            String name = pointEditorState.name;
            // A null name or description is stored as an empty string, so these fragment fields
            // never become null.
            pointEditorFragment.pointName = name == null ? "" : name;
            String str = pointEditorState.description;
            if (str == null) {
                str = "";
            }
            pointEditorFragment.pointDescription = str;
            String str2 = pointEditorState.name;
            // The input views are rewritten only when the state has a name; a state without one
            // leaves their text as it is.
            if (str2 != null) {
                pointEditorFragment.getViewBinding().pointNameInput.setText(pointEditorFragment.pointName);
                pointEditorFragment.getViewBinding().pointDescriptionInput.setText(pointEditorFragment.pointDescription);
            }
            return Unit.INSTANCE;
        }
        // throw null raises a NullPointerException when no fragment is bound.
        throw null;
    }
}
