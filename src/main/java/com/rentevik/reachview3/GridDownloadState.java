package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * What the grid download sheet shows: the files still missing for the coordinate system (and its
 * EPSG code for the message), the download status and progress, and whether every file is stored.
 */
public final class GridDownloadState implements State {
    public final List<HorizontalGridData> grids;
    public final List<ResourceItem> geoids;
    public final String epsgCode;
    public final ResultState status;
    public final DownloadProgressEvent progress;
    public final boolean completed;
    /** The system the files are for, posted when the download completes. */
    public final CoordinateSystem system;

    public GridDownloadState(List<HorizontalGridData> grids, List<ResourceItem> geoids, String epsgCode,
            ResultState status, DownloadProgressEvent progress, boolean completed, CoordinateSystem system) {
        this.grids = grids;
        this.geoids = geoids;
        this.epsgCode = epsgCode;
        this.status = status;
        this.progress = progress;
        this.completed = completed;
        this.system = system;
    }

    /** Before the missing files are known. */
    public static GridDownloadState initial() {
        return new GridDownloadState(Collections.<HorizontalGridData>emptyList(), Collections.<ResourceItem>emptyList(),
                "", ResultState.LoadingState.INSTANCE, new DownloadProgressEvent(), false, null);
    }
}
