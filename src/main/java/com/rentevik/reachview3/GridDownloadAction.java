/*
 * Messages of the grid download store, passed between its sheet, its reducer and its effects.
 * Prepare starts the lookup of missing files and Prepared carries the result. Download starts the
 * transfer, Progress relays each loader event, Completed marks a finish without failure and Close
 * stops a running download. The actions without a payload are shared singletons.
 */
package com.rentevik.reachview3;

import java.util.List;

/**
 * The grid download store's actions.
 */
public abstract class GridDownloadAction implements Action2 {
    /**
     * The private constructor limits subclasses to the six nested classes, so instanceof checks
     * against them cover every action.
     */
    private GridDownloadAction() {
    }

    /** Work out which files the given systems need. */
    public static final class Prepare extends GridDownloadAction {
        /**
         * May be null; the effects then use verticalAuthority both for the EPSG code and for
         * resolving the system.
         */
        public final NamePair authority;
        public final NamePair verticalAuthority;
        public final NamePair sourceAuthority;
        public final ActionType type;

        public Prepare(NamePair authority, NamePair verticalAuthority, NamePair sourceAuthority, ActionType type) {
            this.authority = authority;
            this.verticalAuthority = verticalAuthority;
            this.sourceAuthority = sourceAuthority;
            this.type = type;
        }
    }

    /** The missing files are known. */
    public static final class Prepared extends GridDownloadAction {
        public final List<HorizontalGridData> grids;
        public final List<ResourceItem> geoids;
        /**
         * The code of the horizontal authority, or of the vertical one when there is none; empty
         * when both are null.
         */
        public final String epsgCode;
        /**
         * May be null when neither authority resolves to a system.
         */
        public final CoordinateSystem system;

        public Prepared(List<HorizontalGridData> grids, List<ResourceItem> geoids, String epsgCode, CoordinateSystem system) {
            this.grids = grids;
            this.geoids = geoids;
            this.epsgCode = epsgCode;
            this.system = system;
        }
    }

    /** Download (or try again). */
    public static final class Download extends GridDownloadAction {
        public static final Download INSTANCE = new Download();
    }

    public static final class Progress extends GridDownloadAction {
        /**
         * One loader event; its downloadStatus becomes the sheet's status in the reducer.
         */
        public final DownloadProgressEvent event;

        public Progress(DownloadProgressEvent event) {
            this.event = event;
        }
    }

    /** Every file is stored. */
    public static final class Completed extends GridDownloadAction {
        public static final Completed INSTANCE = new Completed();
    }

    /** The sheet was closed: a running download stops. */
    public static final class Close extends GridDownloadAction {
        public static final Close INSTANCE = new Close();
    }
}
