package com.rentevik.reachview3;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bin row at the end of the project list.
 */
public final class BinViewHolder extends RecyclerView.ViewHolder {
    public final ProjectsBinBinding binding;
    public final Function0<Unit> onBinClick;

    public BinViewHolder(ProjectsBinBinding binding, Function0<Unit> onBinClick) {
        super(binding.root);
        this.binding = binding;
        this.onBinClick = onBinClick;
    }
}
