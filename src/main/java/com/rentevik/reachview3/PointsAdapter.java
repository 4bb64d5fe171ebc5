/*
 * Keeps its own list of points, which setPoints replaces wholesale before telling RecyclerView
 * that everything changed. Binding reads each row's point from that list and wires a click that
 * passes the same SurveyPoint to onSelect.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The point list's rows: each point's name and description; a tap hands the point to onSelect.
 */
public final class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointViewHolder> {
    public final Transform onSelect;
    /**
     * The adapter owns this list: setPoints copies entries into it, so later changes to the
     * caller's list do not show until the next setPoints.
     */
    public final List<SurveyPoint> points = new ArrayList<>();

    public PointsAdapter(Transform onSelect) {
        this.onSelect = onSelect;
    }

    public final void setPoints(List<SurveyPoint> newPoints) {
        points.clear();
        points.addAll(newPoints);
        // With no finer change notices, every visible row is rebound even when only one point
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_point, parent, false));
    }

    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        final SurveyPoint point = points.get(position);
        SurveyPointMetadata metadata = point.getMetadata();
        // Missing metadata, or a null name or comment, shows as an empty string, so a recycled row
        // never keeps the text of the previous point.
        holder.name.setText(metadata != null && metadata.getName() != null ? metadata.getName() : "");
        holder.description.setText(metadata != null && metadata.getComment() != null ? metadata.getComment() : "");
        // The listener is set again on each bind, so a recycled row always selects the point it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelect.apply(point);
            }
        });
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    public static final class PointViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView description;

        public PointViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every later bind.
            this.name = itemView.findViewById(R.id.pointItemName);
            this.description = itemView.findViewById(R.id.pointItemDescription);
        }
    }
}
