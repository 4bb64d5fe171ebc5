/*
 * Draws an action bar container's background by picking, at each draw, which of the container's
 * drawables to paint, and gives the same choice for the view outline. Nothing is cached: each call
 * to draw or getOutline reads the container's split and stacked flags and its background fields
 * afresh, so changes to the container show up on the next redraw.
 */
package com.rentevik.reachview3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
   public final ActionBarContainer container;

   public void draw(Canvas canvas) {
      ActionBarContainer container = this.container;
      Drawable actionBarDrawable;
      // In split mode only the split background is painted. Otherwise the main background is
      // painted first and the stacked background over it, and the stacked one only while the
      // container reports it is stacked.
      if (container.mIsSplit) {
         Drawable splitBackground = container.mSplitBackground;
         if (splitBackground != null) {
            splitBackground.draw(canvas);
         }
      } else {
         actionBarDrawable = container.mBackground;
         if (actionBarDrawable != null) {
            actionBarDrawable.draw(canvas);
         }

         ActionBarContainer stackedDrawable = this.container;
         actionBarDrawable = stackedDrawable.mStackedBackground;
         if (actionBarDrawable != null && stackedDrawable.mIsStacked) {
            actionBarDrawable.draw(canvas);
         }
      }

   }

   public void setAlpha(int alpha) {
   }

   public void setColorFilter(ColorFilter colorFilter) {
   }

   public int getOpacity() {
      return 0;
   }

   /**
    * The outline follows the same split choice as draw, but the stacked background never adds to
    * it, so in non-split mode the outline comes only from the main background.
    */
   public void getOutline(Outline outline) {
      ActionBarContainer container = this.container;
      Drawable actionBarDrawable;
      if (container.mIsSplit) {
         Drawable splitBackground = container.mSplitBackground;
         if (splitBackground != null) {
            splitBackground.getOutline(outline);
         }
      } else {
         actionBarDrawable = container.mBackground;
         if (actionBarDrawable != null) {
            actionBarDrawable.getOutline(outline);
         }
      }

   }

   public ActionBarBackgroundDrawable(ActionBarContainer container) {
      super();
      this.container = container;
   }
}
