package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * The point selected on the map, kept from the "SelectedPoint" channel (null when nothing is
 * selected). Publishing on the channel selects or clears a point for every listener.
 */
public class SelectedPointState implements State {
    public final o53 channel;
    public volatile SurveyPoint point;

    public SelectedPointState(o53 channel) {
        this.channel = channel;
        channel.G(new ThrowingConsumer<Object>() {
            @Override
            public void accept(Object change) {
                point = change instanceof PointsState ? ((PointsState) change).point : null;
            }
        }, a13.e, a13.c, a13.d);
    }

    public final void select(SurveyPoint selected) {
        channel.b(new PointsState(selected, false, 2));
    }
}
