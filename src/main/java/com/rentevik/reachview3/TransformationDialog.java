/*
 * Shows a one-button alert that describes a coordinate transformation. The companion packs the
 * three systems' authority and code strings, plus the plan's grid file names, into the fragment
 * arguments. onCreateDialog turns each pair of strings back into a NamePair with pair and each
 * NamePair into a title. It asks TransformCache for the datum operation of (target, vertical). The
 * message is built from a source line, a target line, an operation line and a grid line, each only
 * where its data is present.
 */
package com.rentevik.reachview3;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Tells the user, before a project is made, how its points will be transformed: from the source
 * system to the target (and vertical) system, with the datum transformation and the grid files it
 * uses.
 */
public final class TransformationDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The plan's grid files and the systems' codes go into the arguments; the names are read
         * from the PROJ database when the dialog is shown.
         */
        public DialogFragment newInstance(CoordinateTransformPlan transformation, String targetAuthority, String targetCode,
                String verticalAuthority, String verticalCode, String sourceAuthority, String sourceCode, boolean showGrids) {
            Bundle arguments = new Bundle();
            arguments.putString("target authority", targetAuthority);
            arguments.putString("target code", targetCode);
            arguments.putString("vertical authority", verticalAuthority);
            arguments.putString("vertical code", verticalCode);
            arguments.putString("source authority", sourceAuthority);
            arguments.putString("source code", sourceCode);
            // The list is always stored, left empty when showGrids is false or there is no plan,
            // so onCreateDialog then adds no grid line.
            ArrayList<String> grids = new ArrayList<>();
            if (showGrids && transformation != null) {
                for (HorizontalGridData grid : GeodataCoreKt.getGridFiles(transformation)) {
                    grids.add(grid.fileName);
                }
            }
            arguments.putStringArrayList("grids", grids);
            TransformationDialog dialog = new TransformationDialog();
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    /**
     * A system is present only when both "<name> authority" and "<name> code" are set; for
     * example, a null vertical code gives null, which drops the " + vertical" part and passes a
     * null second key to TransformCache.
     */
    private static NamePair pair(Bundle arguments, String name) {
        String authority = arguments.getString(name + " authority");
        String code = arguments.getString(name + " code");
        return authority != null && code != null ? new NamePair(authority, code) : null;
    }

    /**
     * When the factory lookup or getDisplayName throws any RuntimeException, the bare code text is
     * shown instead, so the dialog is still built.
     */
    private static String title(NamePair code) {
        try {
            return CoordinateSystem.FACTORY.fromIdentifier(code).getDisplayName() + " (" + code + ")";
        } catch (RuntimeException e) {
            return code.toString();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        NamePair target = pair(arguments, "target");
        NamePair vertical = pair(arguments, "vertical");
        NamePair source = pair(arguments, "source");
        StringBuilder message = new StringBuilder();
        if (source != null) {
            message.append(getString(R.string.transformation_dialog_source, title(source))).append('\n');
        }
        if (target != null) {
            String to = title(target) + (vertical != null ? " + " + title(vertical) : "");
            message.append(getString(R.string.transformation_dialog_target, to)).append('\n');
            // A null result, meaning no operation is known or there is no target, prints the
            // no-operation text. TransformCache stores its answer per (target, vertical) pair, so
            // reopening the dialog does not repeat the database search.
            String operation = TransformCache.INSTANCE.apply(new Pair2<>(target, vertical));
            message.append(operation != null ? getString(R.string.transformation_dialog_operation, operation)
                    : getString(R.string.transformation_dialog_no_operation));
        }
        ArrayList<String> grids = arguments.getStringArrayList("grids");
        if (grids != null && !grids.isEmpty()) {
            // The operation line ends without a newline, so the grid line adds its own; grids
            // [a.tif, b.gsb] give "a.tif, b.gsb".
            message.append('\n').append(getString(R.string.transformation_dialog_grids, android.text.TextUtils.join(", ", grids)));
        }
        // With a null listener, the OK button only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.transformation_dialog_title)
                .setMessage(message.toString())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
