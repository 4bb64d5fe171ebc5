package com.rentevik.reachview3;

import android.view.View;

public final class ViewWrapper implements RootBinding {
   public final View view;

   /**
    * Same as the constructor. The view is stored without a null check.
    */
   public static ViewWrapper wrap(View view) {
      return new ViewWrapper(view);
   }

   public ViewWrapper(View view) {
      this.view = view;
   }
}
