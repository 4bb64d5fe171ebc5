/*
 * Starts the move animations for one batch of pending item moves from a ListItemAnimator. Each
 * view is animated from its current translation back to zero, and its holder is added to
 * moveAnimations before the animation starts. The batch is then emptied and removed from the
 * animator's pending lists.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingAnimationRunner implements Runnable {
    public final ArrayList pendingMoves;

    public final ListItemAnimator adapter;

    public PendingAnimationRunner(ListItemAnimator adapter, ArrayList pendingMoves) {
        this.adapter = adapter;
        this.pendingMoves = pendingMoves;
    }

    @Override
    public void run() {
        Iterator iterator = this.pendingMoves.iterator();

        while(iterator.hasNext()) {
            ListItemAnimator.MoveInfo moveInfo = (ListItemAnimator.MoveInfo)iterator.next();
            RecyclerView.ViewHolder holder = moveInfo.holder;
            View view = holder.itemView;
            // The deltas go to the listener; an axis whose delta is zero gets no translation
            // animation.
            int deltaX = moveInfo.toX - moveInfo.fromX;
            int deltaY = moveInfo.toY - moveInfo.fromY;
            // Animate back from the pre-layout offset to the final position.
            if (deltaX != 0) {
                view.animate().translationX(0.0F);
            }
            if (deltaY != 0) {
                view.animate().translationY(0.0F);
            }
            ViewPropertyAnimator animation = view.animate();
            adapter.moveAnimations.add(holder);
            animation.setDuration(adapter.moveDuration)
                    .setListener(new MoveAnimationListener(adapter, holder, deltaX, view, deltaY, animation))
                    .start();
        }

        this.pendingMoves.clear();
        // The batch is removed by reference, so only this exact list leaves the pending lists.
        adapter.pendingMoveLists.remove(this.pendingMoves);
    }
}
