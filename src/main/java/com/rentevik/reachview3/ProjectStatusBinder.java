/*
 * Fills a point-info bottom sheet from a survey state: a solution badge, per-axis accuracies
 * scaled to the unit from settings, the point's coordinates in its project's system, and stake-out
 * availability. render drives it all. It calls showStatusMessage once, then showStatusValue three
 * times with the Idle, Loading and Failed states used only to select the east, north and up rows,
 * then showCoordinates. Every view comes from the one binding, and missing values show a single
 * placeholder loaded at construction.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rentevik.reachview3.entities.survey.RMSE;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class ProjectStatusBinder {
    public final PointInfoBottomSheetBinding binding;
    public final String missingValuePlaceholder;
    /**
     * Settings source. render reads its units value to pick the unit the accuracies are scaled to.
     */
    public final SettingsStore formatter;
    /**
     * Passed to ProjectCoordinates when a point is transformed into its project's system.
     */
    public final CrsSelector theme;

    public ProjectStatusBinder(PointInfoBottomSheetBinding binding2,
                               SettingsStore formatter2, CrsSelector theme2) {
        super();
        this.binding = binding2;
        this.formatter = formatter2;
        this.theme = theme2;
        // Loaded once here, so the binding's context must be usable when the binder is created.
        this.missingValuePlaceholder = this.binding.root.getContext().getString(R.string.text_view_missing_value_placeholder);
    }

    /**
     * Sets the status text and white colour every time. It then shows the badge with the given
     * drawable, or hides it when background is null; the text is set even when hidden.
     */
    public final void showStatusMessage(final int textId, final Integer background) {
        final PointInfoBottomSheetBinding binding = this.binding;
        final TextView textView = binding.statusText;
        final Context context = binding.root.getContext();
        textView.setText((CharSequence) context.getString(textId));
        final PointInfoBottomSheetBinding binding2 = this.binding;
        final TextView textView2 = binding2.statusText;
        final Context context2 = binding2.root.getContext();
        textView2.setTextColor(ContextCompat.getColor(context2, R.color.colorWhite));
        if (background != null) {
            final PointInfoBottomSheetBinding binding3 = this.binding;
            ViewUtils.show(binding3.statusText);
            final TextView textView3 = binding3.statusText;
            final Context context3 = binding3.root.getContext();
            textView3.setBackground(DrawableLoader.load(context3, background));
            return;
        }
        final PointInfoBottomSheetBinding binding4 = this.binding;
        ViewUtils.hide(binding4.statusText);
    }

    /**
     * Picks the row from state: Idle maps to idleValueText, Loading to loadingValueText, Failed to
     * failedValueText. Any other state throws NoWhenBranchMatchedException before any text
     * changes.
     */
    public final void showStatusValue(final WeightedItem<StatusUiModel> newDetails, final ProjectState state) {
        TextView currentStatusTextView = null;
        final PointInfoBottomSheetBinding binding = this.binding;
        if (Equality2.areEqual(state, ProjectState.Idle.INSTANCE)) {
            currentStatusTextView = binding.idleValueText;
        } else if (Equality2.areEqual(state, ProjectState.Loading.INSTANCE)) {
            currentStatusTextView = binding.loadingValueText;
        } else if (Equality2.areEqual(state, ProjectState.Failed.INSTANCE)) {
            currentStatusTextView = binding.failedValueText;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        final SigmaStatusFormatter statusFormatter = new SigmaStatusFormatter(state);
        String statusValue;
        // Falls back to the formatter's range label when there is no value or the formatter
        // returns null. setText runs in every case, so the row never keeps an earlier value.
        if (newDetails == null || (statusValue = (String) statusFormatter.invoke(newDetails)) == null) {
            statusValue = statusFormatter.getRangeLabel();
        }
        currentStatusTextView.setText((CharSequence) statusValue);
    }

    /**
     * Shows the point info sheet's state: the point's name, its solution, its accuracy on the three
     * axes in the length unit of the settings, and whether stake-out is possible. Nothing is shown
     * before the point is loaded.
     */
    public final void render(final SurveyState state) {
        // The cast requires the binding to be a FragmentPointInfoBottomSheetBinding at runtime.
        FragmentPointInfoBottomSheetBinding sheet = (FragmentPointInfoBottomSheetBinding) this.binding;
        // Applied before the null-point check, so stake-out availability updates even when nothing
        // else can be shown.
        sheet.enterStakeout.setEnabled(state.flag);
        if (state.point == null) {
            return;
        }
        sheet.pointName.setText(state.name != null ? state.name : missingValuePlaceholder);
        SurveyPointMetadata metadata = state.point.getMetadata();
        // Metadata may be null. parse then receives null, and whatever it returns selects a branch
        // below.
        SolutionStatus2 solution = SolutionStatus2.Companion.parse(metadata != null ? metadata.getSolutionStatus() : null);
        if (solution == SolutionStatus2.FIX) {
            showStatusMessage(R.string.point_info_solution_fix, R.drawable.background_point_solution_fix);
        } else if (solution == SolutionStatus2.FLOAT) {
            showStatusMessage(R.string.point_info_solution_float, R.drawable.background_point_solution_float);
        } else if (solution == SolutionStatus2.SINGLE) {
            showStatusMessage(R.string.point_info_solution_single, R.drawable.background_point_solution_single);
        } else if (solution != SolutionStatus2.NONE) {
            showStatusMessage(R.string.point_info_solution_other, R.drawable.background_point_solution_single);
        } else {
            showStatusMessage(R.string.point_info_solution_none, null);
        }
        // East and north are shown whenever RMSE exists. Up is checked on its own, so a missing up
        // value leaves only that row on the range label.
        RMSE rmse = metadata != null ? metadata.getRmse() : null;
        // Each RMSE component is wrapped with StatusUiModel.DEFAULT and then scaled to this unit,
        // so the number shown follows the units setting.
        StatusUiModel unit = StatusUiModel.valueOf(formatter.units.get());
        showStatusValue(rmse != null ? new WeightedItem<>(rmse.getEast(), StatusUiModel.DEFAULT).scale(unit) : null, ProjectState.Idle.INSTANCE);
        showStatusValue(rmse != null ? new WeightedItem<>(rmse.getNorth(), StatusUiModel.DEFAULT).scale(unit) : null, ProjectState.Loading.INSTANCE);
        showStatusValue(rmse != null && rmse.getUp() != null ? new WeightedItem<>(rmse.getUp(), StatusUiModel.DEFAULT).scale(unit) : null, ProjectState.Failed.INSTANCE);
        showCoordinates(state.point);
    }

    /**
     * The point's position in the project's coordinate system: easting, northing and elevation
     * for a projected system, latitude, longitude and elevation for a geographic one.
     */
    private void showCoordinates(SurveyPoint point) {
        // The coordinate rows are found on the root by id rather than through typed binding
        // fields.
        View root = binding.root;
        TextView x = root.findViewById(R.id.pointCoordinateX);
        TextView y = root.findViewById(R.id.pointCoordinateY);
        TextView z = root.findViewById(R.id.pointCoordinateZ);
        GdalPoint position = null;
        ProjectCoordinates coordinates = null;
        // Position stays null, and the fallback below runs, if there is no project or if building
        // or running the transform throws a RuntimeException, which is logged.
        if (point.getSurveyProject() != null) {
            try {
                coordinates = new ProjectCoordinates(theme, point.getSurveyProject());
                position = coordinates.transform(point.latitude, point.longitude, point.height);
            } catch (RuntimeException e) {
                Logger2.root.log(e, "The point can't be shown in the project's coordinate system");
            }
        }
        Context context = root.getContext();
        // In the fallback, the placeholder appears once, in the X row, and the Y and Z rows are
        // cleared.
        if (position == null) {
            x.setText(missingValuePlaceholder);
            y.setText(null);
            z.setText(null);
            return;
        }
        // coordinates is non-null here because position is only set after it is built. Geographic
        // systems still show elevation in metres.
        String suffix = coordinates.projected ? " " + coordinates.unit() : " m";
        if (coordinates.projected) {
            // Locale.US keeps the decimal separator a point on every device. Projected values are
            // rounded to three decimals, so 512345.6789 becomes 512345.679.
            x.setText(context.getString(R.string.point_info_easting, String.format(Locale.US, "%.3f", position.coordX) + suffix));
            y.setText(context.getString(R.string.point_info_northing, String.format(Locale.US, "%.3f", position.coordY) + suffix));
        } else {
            // The axes swap for geographic systems: the X row shows latitude from coordY and the Y
            // row shows longitude from coordX. Both use eight decimals, so 0.123456789 becomes
            // 0.12345679°.
            x.setText(context.getString(R.string.point_info_latitude, String.format(Locale.US, "%.8f°", position.coordY)));
            y.setText(context.getString(R.string.point_info_longitude, String.format(Locale.US, "%.8f°", position.coordX)));
        }
        // With no point height, elevation shows the placeholder even though the transform produced
        // a coordZ.
        z.setText(context.getString(R.string.point_info_elevation,
                point.height != null ? String.format(Locale.US, "%.3f", position.coordZ) + suffix : missingValuePlaceholder));
    }
}
