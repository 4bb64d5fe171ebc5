/*
 * Fills the status overview sheet from one state: the tap hint and corrections header, the rover
 * coordinates and accuracy, the RTK details, the satellite counts and the base coordinates. Each
 * section reads its optional data only while connected, so a disconnect blanks every section in
 * one render. Numbers are formatted with Locale.US so decimals use a dot whatever the device
 * locale.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.broadcasts.RTKStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.RoverPosition;
import com.rentevik.reachview3.entities.device.broadcasts.RoverStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.SatellitesStatusData;
import com.rentevik.reachview3.ui.custom.CoordinateView;

import java.util.Locale;

/**
 * Renders one status overview state into the sheet (posted to the sheet's view). A value the
 * receiver has not sent, or any value while no receiver is connected, shows the placeholder.
 */
public final class RenderTask implements Runnable {
    public final StatusOverviewBottomSheetFragment fragment;
    public final StatusOverviewState state;

    public RenderTask(StatusOverviewBottomSheetFragment fragment, StatusOverviewState state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        // The task runs after it is posted, and by then the fragment may have no view; drawing is
        // skipped because there is nothing to draw into.
        if (fragment.getView() == null) {
            return;
        }
        ReceiverInfoBinding binding = fragment.getBinding();
        String placeholder = fragment.getPlaceholderText();
        boolean connected = state.isConnected;

        // Tap hint and correction input
        binding.bottomPanel.setVisibility(state.statusBarTapHintIsVisible ? View.VISIBLE : View.GONE);
        // The correction-input warning shows only when both connected and input is off, so a stale
        // flag is hidden while disconnected.
        binding.sheetTitle.setVisibility(connected && state.correctionInputIsOff ? View.VISIBLE : View.GONE);
        binding.headerText.setText(connected && state.correctionsStatus != null ? fragment.getString(state.correctionsStatus.messageId) : placeholder);

        // Rover
        RoverStatusData rover = connected ? state.roverStatusData.orNull() : null;
        RoverPosition position = rover != null && rover.positionData != null ? rover.positionData.roverPosition : null;
        LlhPosition roverLlh = position != null ? position.coordinates : null;
        if (roverLlh != null) {
            setCoordinate(binding.coordinateA, roverLlh.latitude, "%.9f°");
            setCoordinate(binding.coordinateB, roverLlh.longitude, "%.9f°");
            setHeight(binding.coordinateC, roverLlh.height);
        } else {
            fragment.stopAnimations();
        }
        if (position != null && position.accuracy != null) {
            // Horizontal accuracy combines the latitude and longitude accuracies as sqrt(lat² +
            // lon²); for example, 0.003 and 0.004 give 0.005, shown as "0.005 m".
            double horizontal = Math.sqrt(position.accuracy.latitude * position.accuracy.latitude + position.accuracy.longitude * position.accuracy.longitude);
            binding.detailText3.setText(format("%.3f m", horizontal));
            binding.detailText13.setText(format("%.3f m", position.accuracy.height));
        } else {
            binding.detailText3.setText(placeholder);
            binding.detailText13.setText(placeholder);
        }

        RTKStatusData rtk = connected ? state.rtkStatusData.orNull() : null;
        if (rtk != null) {
            SolutionStatus2 solution = rtk.getSolutionStatus();
            binding.detailText11.setText(solution == null || solution == SolutionStatus2.NONE
                    ? fragment.getString(R.string.rtk_solution_none) : solution.label);
            binding.detailText7.setText(rtk.positioningMode != null ? rtk.positioningMode : placeholder);
            binding.detailText5.setText(rtk.dop != null ? format("%.1f", rtk.dop.position) : placeholder);
            // The whole ratio row is hidden when the receiver sends no ratio, and infoText still
            // gets the placeholder so no old ratio lingers.
            binding.infoGroup.setVisibility(rtk.ambiguityResolutionRatio != null ? View.VISIBLE : View.GONE);
            binding.infoText.setText(rtk.ambiguityResolutionRatio != null ? format("%.1f", rtk.ambiguityResolutionRatio) : placeholder);
            binding.subtitleView.setText(format("%.1f s", rtk.ageOfDifferential));
            // The baseline is divided by 1000 and shown with three decimals; for example, 2500
            // becomes "2.500 km".
            binding.valueTwo.setText(format("%.3f km", rtk.baseline / 1000.0));
        } else {
            binding.detailText11.setText(placeholder);
            binding.detailText7.setText(placeholder);
            binding.detailText5.setText(placeholder);
            binding.infoGroup.setVisibility(View.GONE);
            binding.subtitleView.setText(placeholder);
            binding.valueTwo.setText(placeholder);
        }

        SatellitesStatusData satellites = connected ? state.satellitesStatusData.orNull() : null;
        // Satellite counts for the rover and base are shown as whole numbers through
        // String.valueOf.
        binding.detailText9.setText(satellites != null ? String.valueOf(satellites.rover) : placeholder);
        binding.labelOne.setText(satellites != null ? String.valueOf(satellites.base) : placeholder);

        // Base
        LlhPosition base = connected ? state.basePosition.orNull() : null;
        if (base != null) {
            setCoordinate(binding.latitudeView, base.latitude, "%.9f°");
            setCoordinate(binding.longitudeView, base.longitude, "%.9f°");
            setHeight(binding.altitudeView, base.height);
        } else {
            binding.latitudeView.showPlaceholder();
            binding.longitudeView.showPlaceholder();
            binding.altitudeView.showPlaceholder();
        }
    }

    /**
     * Shows the magnitude and passes the sign as a separate flag for the view to render; for
     * example, -12.5 becomes "12.500000000°" with false.
     */
    private static void setCoordinate(CoordinateView view, double value, String pattern) {
        view.setValue(format(pattern, Math.abs(value)), value >= 0);
    }

    /**
     * A null height shows the placeholder; otherwise heights use the same sign-split display, so
     * -3.2 gives "3.200 m" with false.
     */
    private static void setHeight(CoordinateView view, Double height) {
        if (height == null) {
            view.showPlaceholder();
        } else {
            setCoordinate(view, height, "%.3f m");
        }
    }

    /**
     * Locale.US keeps the decimal separator a dot regardless of the user's locale.
     */
    private static String format(String pattern, Object value) {
        return String.format(Locale.US, pattern, value);
    }
}
