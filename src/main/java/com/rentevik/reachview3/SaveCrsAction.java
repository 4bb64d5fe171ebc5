/*
 * Opens a coordinate-system info dialog for a source CRS and an optional target CRS, shown through
 * the owning bottom sheet's fragment manager.
 */
package com.rentevik.reachview3;

public final class SaveCrsAction extends LambdaBase implements NoArgFunction {

    public final ProjectInfoBottomSheetFragment owner;
    public final NamePair source;
    public final NamePair target;

    @Override
    public Object invoke() {
        CoordinateSystemInfoFragment.Companion companion = CoordinateSystemInfoFragment.Companion;
        // The source pair is dereferenced directly, so it must be non-null; the target may be
        // null.
        NamePair source = this.source;
        String sourceAuthName = source.first;
        String sourceCode = source.second;
        NamePair target = this.target;
        String targetAuthName = target != null ? target.first : null;
        NamePair targetPair = this.target;
        // A null target sends null for both of its parts. The dialog is tagged with the
        // CoordinateSystemInfoFragment simple class name.
        companion.newInstance(sourceAuthName, sourceCode, targetAuthName, targetPair != null ? targetPair.second : null).show(this.owner.getFragmentManager(), CoordinateSystemInfoFragment.class.getSimpleName());
        // The function type requires a value, so the singleton unit value is returned.
        return UnitValue.INSTANCE;
    }

    public SaveCrsAction(ProjectInfoBottomSheetFragment owner, NamePair source, NamePair target) {
        super(0);
        this.owner = owner;
        this.source = source;
        this.target = target;
    }
}
