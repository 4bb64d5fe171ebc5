/*
 * Builds the title and message texts for a dialog about downloading grid and geoid data, and fills
 * the same view holder with error texts. The title and message builders first branch on which of
 * the two lists is non-empty. They then branch on whether each list holds one item or several,
 * choosing a fixed string, a plural string or a mix of both. showError hides the progress controls
 * and maps each sync state to a title and message pair.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CrsDownloadMessageFormatter {

    public final DownloadViewHolder viewHolder;

    public CrsDownloadMessageFormatter(DownloadViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Returns an empty string when both lists are empty, because no branch assigns a message in
     * that case. For example, one grid and three geoids take the second branch: the plural form is
     * chosen by the count 3 and filled with the grid's file name, 3 and epsgCode.
     */
    public final String buildDownloadMessage(List<ResourceItem> geoids, List<HorizontalGridData> grids, String epsgCode) {
        String downloadMessage = "";

        // At most one of these three flags is true. All three are false only when both lists are
        // empty.
        boolean hasGeoidAndGrids = !grids.isEmpty() && !geoids.isEmpty();
        boolean hasOnlyGrids = !grids.isEmpty() && geoids.isEmpty();
        boolean hasOnlyGeoids = grids.isEmpty() && !geoids.isEmpty();

        if (hasGeoidAndGrids) {
            Resources resources = viewHolder.root.getResources();
            // With one grid and one geoid, the names of both items are shown.
            // CollectionJoiner.first is only reached when that list is known to hold items.
            if (grids.size() == 1 && geoids.size() == 1) {
                downloadMessage = resources.getString(R.string.crs_data_downloader_message_one_grid_and_one_geoid, CollectionJoiner.first(grids).fileName, CollectionJoiner.first(geoids).name, epsgCode);
            } else if (grids.size() == 1 && geoids.size() > 1) {
                downloadMessage = resources.getQuantityString(R.plurals.crs_data_downloader_message_one_grid_and_number_of_geoids, geoids.size(), CollectionJoiner.first(grids).fileName, geoids.size(), epsgCode);
            } else if (grids.size() > 1 && geoids.size() == 1) {
                downloadMessage = resources.getQuantityString(R.plurals.crs_data_downloader_message_number_of_grids_and_one_geoid, grids.size(), grids.size(), CollectionJoiner.first(geoids).name, epsgCode);
            } else {
                // With several of each, two separate plural strings are built for the counts and
                // then placed into one combined string, so each count gets its own plural form.
                downloadMessage = resources.getString(R.string.crs_data_downloader_message_numbers_of_grids_and_geoids, resources.getQuantityString(R.plurals.crs_data_downloader_number_of_grids, grids.size(), grids.size()), resources.getQuantityString(R.plurals.crs_data_downloader_number_of_geoids, geoids.size(), geoids.size()), epsgCode);
            }
        } else if (hasOnlyGrids) {
            Resources resources = viewHolder.root.getResources();
            if (grids.size() == 1) {
                downloadMessage = resources.getString(R.string.crs_data_downloader_message_one_grid, CollectionJoiner.first(grids).fileName, epsgCode);
            } else {
                // The size is passed twice: once to choose the plural form and once as a format
                // argument.
                downloadMessage = resources.getQuantityString(R.plurals.crs_data_downloader_message_number_of_grids, grids.size(), grids.size(), epsgCode);
            }
        } else if (hasOnlyGeoids) {
            Resources resources = viewHolder.root.getResources();
            if (geoids.size() == 1) {
                downloadMessage = resources.getString(R.string.crs_data_downloader_message_one_geoid, CollectionJoiner.first(geoids).name, epsgCode);
            } else {
                downloadMessage = resources.getQuantityString(R.plurals.crs_data_downloader_message_number_of_geoids, geoids.size(), geoids.size(), epsgCode);
            }
        }
        return downloadMessage;
    }

    /**
     * Unlike the message, the title is never empty: when both lists are empty it falls back to the
     * combined grids-and-geoids title. A list of size one picks the single form, and any larger
     * size picks the many form.
     */
    public final String buildDownloadTitle(List<ResourceItem> geoids, List<HorizontalGridData> grids) {
        String title;
        Context context = viewHolder.root.getContext();

        boolean hasGeoidAndGrids = !grids.isEmpty() && !geoids.isEmpty();
        boolean hasOnlyGrids = !grids.isEmpty() && geoids.isEmpty();
        boolean hasOnlyGeoids = grids.isEmpty() && !geoids.isEmpty();

        if (hasGeoidAndGrids) {
            title = context.getString(R.string.crs_data_downloader_title_geoids_and_grids);
        } else if (hasOnlyGrids) {
            if (grids.size() > 1) {
                title = context.getString(R.string.crs_data_downloader_title_grids_many);
            } else {
                title = context.getString(R.string.crs_data_downloader_title_grids_one);
            }
        } else if (hasOnlyGeoids) {
            if (geoids.size() > 1) {
                title = context.getString(R.string.crs_data_downloader_title_geoids_many);
            } else {
                title = context.getString(R.string.crs_data_downloader_title_geoids_one);
            }
        } else {
            title = context.getString(R.string.crs_data_downloader_title_geoids_and_grids);
        }
        return title;
    }

    /**
     * First resets the progress view through ViewUtils.reset and hides the spinner and button.
     * Failed and Loading share the network error texts. Succeeded and Idle share the
     * additional-advice message but have different titles.
     */
    public final void showError(SyncState state) {
        DownloadViewHolder view = this.viewHolder;
        String title;
        String message;

        ViewUtils.reset(view.progress);
        view.spinner.setVisibility(View.GONE);
        view.button.setVisibility(View.GONE);

        PortUsersPair errorTexts;
        if (Equality2.areEqual(state, SyncState.Cancelled.INSTANCE)) {
            title = view.root.getContext().getString(R.string.crs_data_downloader_error_title_end_of_space);
            message = view.root.getContext().getString(R.string.crs_data_downloader_error_message_end_of_space);
            errorTexts = new PortUsersPair<>(title, message);
        } else if (Equality2.areEqual(state, SyncState.Succeeded.INSTANCE)) {
            title = view.root.getContext().getString(R.string.crs_data_downloader_error_title_geoid_not_found);
            message = view.root.getContext().getString(R.string.crs_data_downloader_error_message_additional_advice);
            errorTexts = new PortUsersPair<>(title, message);
        } else if (Equality2.areEqual(state, SyncState.Failed.INSTANCE) || Equality2.areEqual(state, SyncState.Loading.INSTANCE)) {
            title = view.root.getContext().getString(R.string.crs_data_downloader_error_title_network_error);
            message = view.root.getContext().getString(R.string.crs_data_downloader_error_message_network_error);
            errorTexts = new PortUsersPair<>(title, message);
        } else if (Equality2.areEqual(state, SyncState.Idle.INSTANCE)) {
            title = view.root.getContext().getString(R.string.crs_data_downloader_error_title_verification_failed);
            message = view.root.getContext().getString(R.string.crs_data_downloader_error_message_additional_advice);
            errorTexts = new PortUsersPair<>(title, message);
        } else if (Equality2.areEqual(state, SyncState.Empty.INSTANCE)) {
            // Empty has no message, so the message view is hidden and the pair carries null, which
            // is then set as the message text.
            view.message.setVisibility(View.GONE);
            title = view.root.getContext().getString(R.string.crs_data_downloader_error_title_common_error);
            errorTexts = new PortUsersPair<>(title, null);
        } else {
            // Any other SyncState value throws NoWhenBranchMatchedException, so a new state needs
            // its own branch here.
            throw new NoWhenBranchMatchedException();
        }

        // Title and message are read back from the pair so that every branch ends in the same two
        // setText calls.
        title = (String) errorTexts.first;
        message = (String) errorTexts.second;
        view.title.setText(title);
        view.message.setText(message);
    }

}
