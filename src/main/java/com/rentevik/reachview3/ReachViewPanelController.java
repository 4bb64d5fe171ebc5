/*
 * Drives a data-collection bottom sheet by toggling between an idle and a collecting set of views,
 * placing a status line under the action button, and filling coordinate, RMSE, time and count
 * widgets. All visible state lives in the bindings, plus a few mutable fields: label flags, the
 * last range and the current and maximum count. The constructor ends with resetState, so the panel
 * is already idle and showing a no-receiver status before any other call. setControlsEnabled
 * routes through applyViewStateDefaults into applyViewState, and updateCollectStatus relies on
 * applyStatusConstraints to re-lay out the button and status text.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet.Constraint;

import com.rentevik.reachview3.entities.survey.RMSE;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class ReachViewPanelController {

    /**
     * Pixel margins converted from dp, used only by applyStatusConstraints when the status text is
     * shown.
     */
    public static final int TOP_MARGIN = ViewUtils.dpToPx(7);
    public static final int BOTTOM_MARGIN = ViewUtils.dpToPx(10);

    public final FragmentCollectorBottomSheetBinding bindings;
    public final Transform<Boolean, UnitValue> onEnabledChanged;
    public final SettingsStore project;

    /**
     * Last value passed to setRange, null included; nothing in this class reads it back.
     */
    public CollectionTime lastRange;
    /**
     * Computed once in the constructor from the project's unit state at that moment; later unit
     * changes do not update it here.
     */
    public final StatusUiModel coordinateSystem;
    /**
     * When true and not in accept mode, updateCollectStatus labels the button as save instead of
     * collect.
     */
    public boolean useSaveLabel;
    /**
     * Selects in setRange between a signed range length and the plain start value.
     */
    public boolean showRangeDelta;
    /**
     * Created on each setCount change; stays null until then, so resetState only cancels it if one
     * exists.
     */
    public CountAnimation countAnimation;
    public int maxCount;
    /**
     * Starts equal to maxCount (5), so a first setCount(5) sets only the button state and skips
     * the animation.
     */
    public int currentCount;

    public ReachViewPanelController(
            FragmentCollectorBottomSheetBinding bindings,
            Transform<? super Boolean, UnitValue> onEnabledChanged,
            SettingsStore project
    ) {
        this.bindings = bindings;
        // Unchecked narrowing of the wildcard type so the field can hold any callback accepting
        // Boolean.
        this.onEnabledChanged = (Transform<Boolean, UnitValue>) onEnabledChanged;
        this.project = project;
        this.coordinateSystem = StringBuilders.toRouteStatus(project.unitState.current());
        this.currentCount = 5;
        this.maxCount = 5;

        // Must run after the fields above, because resetState reads bindings and the count fields.
        resetState(SolutionStatus.NO_RECEIVER_CONNECTED);
    }

    /**
     * Applies optional defaults chosen by bit flags before delegating to applyViewState: bit 1
     * forces visibility on, bit 2 passes null so enabled and clickable stay untouched. For
     * example, with mask 1 and enable false, the view is shown but disabled; with mask 2 only the
     * visibility argument is applied.
     */
    public static void applyViewStateDefaults(
            ReachViewPanelController controller, View v, boolean endVisible, Boolean enable, int i
    ) {
        if ((i & 1) != 0) endVisible = true;
        if ((i & 2) != 0) enable = null;
        controller.applyViewState(v, endVisible, enable);
    }

    /**
     * Shows the collecting button in accept mode with no status line; the status and flag
     * arguments are not read.
     */
    public static void refreshDefaultButton(ReachViewPanelController controller, SolutionStatus waitingForSatellites, int i) {
        FragmentCollectorBottomSheetBinding bindings = controller.bindings;
        controller.updateCollectStatus(bindings.collectingActionText, true, bindings.collectingLayout, bindings.collectingStatusText, null);
    }

    /**
     * Clears all three RMSE labels, east, north and up, which are keyed by the Idle, Loading and
     * Failed instances used throughout the class.
     */
    public final void resetRmseLabels() {
        setRmseLabel(null, ProjectState.Idle.INSTANCE);
        setRmseLabel(null, ProjectState.Loading.INSTANCE);
        setRmseLabel(null, ProjectState.Failed.INSTANCE);
    }

    /**
     * The button label takes precedence in this order: accept mode first, then useSaveLabel,
     * otherwise collect. A non-null status shows the status text under the button, while null
     * hides it and re-centres the button.
     */
    public final void updateCollectStatus(
            TextView collectButton, boolean acceptMode,
            ConstraintLayout rootLayout, TextView routeStatusText, SolutionStatus solutionStatus
    ) {
        Context context = collectButton.getContext();
        int labelRes = acceptMode ? R.string.common_action_accept
                : useSaveLabel ? R.string.common_action_save
                : R.string.collect_button;
        collectButton.setText(context.getString(labelRes));

        if (solutionStatus != null) {
            applyStatusConstraints(routeStatusText, rootLayout, collectButton, true);
            String status;
            // Maps by ordinal, so reordering SolutionStatus changes which message appears; any
            // ordinal above 3 throws.
            switch (solutionStatus.ordinal()) {
                case 0:
                    status = context.getString(R.string.collect_waiting_for_fix);
                    break;
                case 1:
                    status = context.getString(R.string.no_receiver_connected);
                    break;
                case 2:
                    status = TextCase.capitalize(context.getString(R.string.rtk_solution_none), Locale.getDefault());
                    break;
                case 3:
                    status = context.getString(R.string.collector_locked_reason_out_of_coordinate_system);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            routeStatusText.setText(status);
        } else {
            applyStatusConstraints(routeStatusText, rootLayout, collectButton, false);
        }
    }

    /**
     * Null range shows the dash placeholder. With showRangeDelta set, the text is end minus start
     * prefixed by a minus sign, e.g. start 10 and end 25 give "-" plus formatDuration(15); a
     * negative difference falls back to the placeholder. Without the flag, only range.start is
     * formatted.
     */
    public final void setRange(CollectionTime range) {
        TextView timeView = bindings.timeText;
        String text = "\u2013:\u2013";
        if (range != null) {
            int duration = range.end - range.start;
            String sign = null;
            // sign is set only when duration is zero or positive; a null sign later selects the
            // placeholder.
            if ((duration >= 0 ? range : null) != null) {
                sign = "-";
            }
            String formatted;
            // Either the remaining time with a leading minus sign or the elapsed time
            if (showRangeDelta) {
                if (sign != null) {
                    formatted = AppExtensions.stringBuilderOf(sign).append(DateFormats.INSTANCE.formatDuration(duration)).toString();
                    if (formatted == null) {
                        formatted = "\u2013:\u2013";
                    }
                } else {
                    formatted = "\u2013:\u2013";
                }
            } else {
                formatted = DateFormats.INSTANCE.formatDuration(range.start);
            }
            if (formatted != null) {
                text = formatted;
            }
        }
        timeView.setText(text);
        this.lastRange = range;
    }

    /**
     * With collecting false, the idle controls and options are shown and enabled, and the
     * collecting views are hidden; with collecting true, the reverse. Indicators change only
     * visibility. initial is passed as the enabled/clickable value for the layouts and texts
     * below.
     */
    public final void setControlsEnabled(boolean collecting, boolean initial, boolean accepting) {
        boolean enabled = !collecting;

        // Mask 1 keeps these option views visible in both modes and only toggles whether they are
        // enabled.
        applyViewStateDefaults(this, bindings.idleControlPrimary, false, enabled, 1);
        applyViewStateDefaults(this, bindings.idleControlSecondary, false, enabled, 1);

        applyViewStateDefaults(this, bindings.firstOptionTitle, false, enabled, 1);
        applyViewStateDefaults(this, bindings.firstOptionValue, false, enabled, 1);
        bindings.firstOptionControl.setEnabled(enabled);

        applyViewStateDefaults(this, bindings.secondOptionTitle, false, enabled, 1);
        applyViewStateDefaults(this, bindings.secondOptionValue, false, enabled, 1);
        bindings.secondOptionControl.setEnabled(enabled);

        applyViewStateDefaults(this, bindings.thirdOptionTitle, false, enabled, 1);
        applyViewStateDefaults(this, bindings.thirdOptionValue, false, enabled, 1);
        bindings.thirdOptionControl.setEnabled(enabled);

        // Mask 2 leaves each indicator's enabled state alone and swaps which one is visible.
        applyViewStateDefaults(this, bindings.idleIndicator, !collecting, null, 2);
        applyViewStateDefaults(this, bindings.collectingIndicator, collecting, null, 2);

        applyViewState(bindings.idleLayout, enabled, initial);

        TextView durationView = bindings.idleActionText;
        applyViewState(durationView, enabled, initial);
        // Cleared after applyViewState, which may have set it clickable, so the text itself never
        // takes clicks.
        durationView.setClickable(false);

        applyViewState(bindings.idleStatusText, enabled, initial);
        applyViewState(bindings.collectingLayout, collecting, initial);

        TextView collectButton = bindings.collectingActionText;
        applyViewState(collectButton, collecting, initial);
        collectButton.setClickable(false);

        applyViewState(bindings.timeText, collecting, initial);
        applyViewState(bindings.countButton, collecting, initial);
        applyViewState(bindings.collectingStatusText, collecting, initial);

        // While accepting, the action button becomes invisible but keeps its space, and a progress
        // view is shown in its place.
        if (accepting) {
            bindings.actionButton.setVisibility(View.INVISIBLE);
            bindings.acceptProgress.setVisibility(View.VISIBLE);
        } else {
            bindings.acceptProgress.setVisibility(View.GONE);
            // Outside accept mode, the action button's visibility, enabled and clickable states
            // all follow collecting.
            applyViewState(bindings.actionButton, collecting, collecting);
        }
    }

    /**
     * Angular units format x and y through PlanarFormatter with a degree unit and format height
     * with the default model; linear units format all three axes through HeightFormatter with the
     * linear model. Each formatter returns a pair of text and an error flag, which are passed to
     * the coordinate view. A null solution, a null point or any other unit type shows placeholders
     * on all three axes.
     */
    public final void updateFromSolution(SolutionResult solution) {
        if (solution != null) {
            GdalPoint point = solution.point;
            if (point != null) {
                CoordinateSystemUnit unit = solution.unit;
                if (unit instanceof CoordinateSystemUnit.AngularUnit) {
                    PlanarFormatter eastFormatter = new PlanarFormatter(ProjectState.Idle.INSTANCE);
                    PlanarFormatter northFormatter = new PlanarFormatter(ProjectState.Loading.INSTANCE);
                    HeightFormatter upFormatter = new HeightFormatter(ProjectState.Failed.INSTANCE);

                    double lat = point.coordX;
                    DegreeUnit latUnit = StringBuilders.toDegreeUnit((CoordinateSystemUnit.AngularUnit) solution.unit);
                    Pair2 pair = eastFormatter.formatValue(new WeightedItem<DegreeUnit>(lat, latUnit));
                    String east = (String) pair.first;
                    boolean eastError = (Boolean) pair.second;

                    double lon = point.coordY;
                    DegreeUnit lonUnit = StringBuilders.toDegreeUnit((CoordinateSystemUnit.AngularUnit) solution.unit);
                    pair = northFormatter.formatValue(new WeightedItem<DegreeUnit>(lon, lonUnit));
                    String north = (String) pair.first;
                    boolean northError = (Boolean) pair.second;

                    double height = point.coordZ;
                    pair = upFormatter.formatValue(new WeightedItem<StatusUiModel>(height, StatusUiModel.DEFAULT));
                    String up = (String) pair.first;
                    boolean upError = (Boolean) pair.second;

                    bindings.eastCoordinate.setValue(east, eastError);
                    bindings.northCoordinate.setValue(north, northError);
                    bindings.upCoordinate.setValue(up, upError);
                    return;
                }
                if (unit instanceof CoordinateSystemUnit.LinearUnit) {
                    HeightFormatter eastFormatter = new HeightFormatter(ProjectState.Idle.INSTANCE);
                    HeightFormatter northFormatter = new HeightFormatter(ProjectState.Loading.INSTANCE);
                    HeightFormatter upFormatter = new HeightFormatter(ProjectState.Failed.INSTANCE);

                    double easting = point.coordX;
                    StatusUiModel eastUnit = StringBuilders.toLinearModel((CoordinateSystemUnit.LinearUnit) solution.unit);
                    Pair2 pair = eastFormatter.formatValue(new WeightedItem<StatusUiModel>(easting, eastUnit));
                    String east = (String) pair.first;
                    boolean eastError = (Boolean) pair.second;

                    double northing = point.coordY;
                    StatusUiModel northUnit = StringBuilders.toLinearModel((CoordinateSystemUnit.LinearUnit) solution.unit);
                    pair = northFormatter.formatValue(new WeightedItem<StatusUiModel>(northing, northUnit));
                    String north = (String) pair.first;
                    boolean northError = (Boolean) pair.second;

                    double height = point.coordZ;
                    StatusUiModel upUnit = StringBuilders.toLinearModel((CoordinateSystemUnit.LinearUnit) solution.unit);
                    pair = upFormatter.formatValue(new WeightedItem<StatusUiModel>(height, upUnit));
                    String up = (String) pair.first;
                    boolean upError = (Boolean) pair.second;

                    bindings.eastCoordinate.setValue(east, eastError);
                    bindings.northCoordinate.setValue(north, northError);
                    bindings.upCoordinate.setValue(up, upError);
                    return;
                }
                bindings.eastCoordinate.showPlaceholder();
                bindings.northCoordinate.showPlaceholder();
                bindings.upCoordinate.showPlaceholder();
                return;
            }
        }

        bindings.eastCoordinate.showPlaceholder();
        bindings.northCoordinate.showPlaceholder();
        bindings.upCoordinate.showPlaceholder();
    }

    /**
     * Hides or shows the status text, then rebuilds constraints from the layout's current state.
     * When visible, vertical bias 0 pins the button to its start side, with TOP_MARGIN on the
     * button and BOTTOM_MARGIN on the status text. When hidden, the margin is 0 and bias 0.5
     * centres the button vertically.
     */
    public final ConstraintSetBuilder applyStatusConstraints(
            TextView routeStatusText, ConstraintLayout rootLayout, TextView collectButton, boolean visible
    ) {
        routeStatusText.setVisibility(visible ? View.VISIBLE : View.GONE);
        ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
        constraintSet.clone(rootLayout);

        if (visible) {
            Constraint statusConstraint = constraintSet.getConstraint(collectButton.getId());
            statusConstraint.layout.verticalBias = 0.0f;
            constraintSet.connect(collectButton.getId(), 3, ReachViewPanelController.TOP_MARGIN);
            constraintSet.connect(routeStatusText.getId(), 4, ReachViewPanelController.BOTTOM_MARGIN);
        } else {
            constraintSet.connect(collectButton.getId(), 3, ViewUtils.dpToPx(0));
            Constraint baseConstraint = constraintSet.getConstraint(collectButton.getId());
            baseConstraint.layout.verticalBias = 0.5f;
        }

        // The set is applied to the layout, then the layout's own stored set is cleared and a new
        // layout pass is requested so the new constraints take effect.
        constraintSet.applyTo(rootLayout, true);
        rootLayout.setConstraintSet(null);
        rootLayout.requestLayout();
        return constraintSet;
    }

    /**
     * Each component is converted from the default model and divided by the current unit's factor;
     * for example, a converted 0.02 with factor 2 displays 0.01. Angular projects use the default
     * model, and any other unit type throws. A null up value leaves that label disabled, and a
     * null rmse clears all three labels.
     */
    public final void showRmse(RMSE rmse) {
        if (rmse != null) {
            CoordinateSystemUnit unit = project.unitState.current();
            StatusUiModel formatter;
            if (unit instanceof CoordinateSystemUnit.AngularUnit) {
                formatter = StatusUiModel.DEFAULT;
            } else if (unit instanceof CoordinateSystemUnit.LinearUnit) {
                formatter = StringBuilders.toLinearModel((CoordinateSystemUnit.LinearUnit) unit);
            } else {
                throw new NoWhenBranchMatchedException();
            }

            double east = AppExtensions.convert(StatusUiModel.DEFAULT, rmse.getEast());
            formatter.getSymbol();
            double eastValue = east / formatter.getFactor();
            setRmseLabel(new WeightedItem<StatusUiModel>(eastValue, formatter), ProjectState.Idle.INSTANCE);

            double north = AppExtensions.convert(StatusUiModel.DEFAULT, rmse.getNorth());
            formatter.getSymbol();
            double northValue = north / formatter.getFactor();
            setRmseLabel(new WeightedItem<StatusUiModel>(northValue, formatter), ProjectState.Loading.INSTANCE);

            WeightedItem up = null;
            Number upValue = rmse.getUp();
            if (upValue != null) {
                double upValue2 = upValue.doubleValue();
                double converted = AppExtensions.convert(StatusUiModel.DEFAULT, upValue2);
                formatter.getSymbol();
                double upDouble = converted / formatter.getFactor();
                up = new WeightedItem<StatusUiModel>(upDouble, formatter);
            }
            setRmseLabel(up, ProjectState.Failed.INSTANCE);
            return;
        }

        resetRmseLabels();
    }

    /**
     * Chooses the east, north or up text view by state, then formats the value. A null value or a
     * null formatted result disables the view and shows the formatter's range label instead.
     */
    public final void setRmseLabel(WeightedItem<StatusUiModel> weighted, ProjectState state) {
        TextView target;
        if (Equality2.areEqual(state, ProjectState.Idle.INSTANCE)) {
            target = bindings.eastRmseText;
        } else if (Equality2.areEqual(state, ProjectState.Loading.INSTANCE)) {
            target = bindings.northRmseText;
        } else if (Equality2.areEqual(state, ProjectState.Failed.INSTANCE)) {
            target = bindings.upRmseText;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        SigmaStatusFormatter formatter = new SigmaStatusFormatter(state);
        if (weighted != null) {
            String formatted = (String) formatter.invoke(weighted);
            if (formatted != null) {
                target.setEnabled(true);
                target.setText(formatted);
                return;
            }
        }

        target.setEnabled(false);
        target.setText(formatter.getRangeLabel());
    }

    /**
     * enabled controls only visibility through ViewUtils.show or hide, while allowed sets enabled
     * and clickable together. A null allowed leaves both untouched.
     */
    public final void applyViewState(View view, boolean enabled, Boolean allowed) {
        if (allowed != null) {
            allowed.booleanValue();
            view.setEnabled(allowed);
            view.setClickable(allowed);
        }

        if (enabled) {
            ViewUtils.show(view);
        } else {
            ViewUtils.hide(view);
        }
    }

    /**
     * Returns the panel to idle with all controls enabled-and-clickable false, clears the RMSE
     * values and resets count progress to 0 before cancelling any running animation. The given
     * status is then shown under the idle button.
     */
    public final void resetState(SolutionStatus solutionStatus) {
        setControlsEnabled(false, false, false);
        resetRmseLabels();
        if (countAnimation != null) {
            bindings.countProgress.setProgress(0);
            countAnimation.cancel();
        }
        updateCollectStatus(bindings.idleActionText, false, bindings.idleLayout, bindings.idleStatusText, solutionStatus);
    }

    /**
     * The count button is enabled only for positive values. When the value changes, a 200 ms
     * animation is started on the progress view with value minus 1, value and maxCount as its
     * arguments, and currentCount is updated so a repeated value does not restart it.
     */
    public final void setCount(int value) {
        bindings.countButton.setEnabled(value > 0);
        if (value != currentCount) {

            countAnimation = new CountAnimation(bindings.countProgress, value - 1, value, maxCount);
            CountAnimation animation = countAnimation;
            animation.setDuration(200L);
            bindings.countProgress.startAnimation(animation);

            currentCount = value;
        }
    }
}
