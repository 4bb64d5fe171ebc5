package com.rentevik.reachview3;

/**
 * The map screen as its point info sheet sees it: when the sheet closes, the map drops the point's
 * highlight.
 */
public interface SurveyPanelHost {
    void clearPointSelection();

    default void onPointInfoClosed() {
        clearPointSelection();
    }
}
