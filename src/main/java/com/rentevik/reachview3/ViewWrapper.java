package com.rentevik.reachview3;

import android.view.View;

public class ViewWrapper implements RootBinding {
   public final View view;

   /**
    * The same view under the name PopupMenuAdapter uses.
    */
   public final View root;

   /**
    * Same as the constructor. The view is stored without a null check.
    */
   public static ViewWrapper wrap(View view) {
      return new ViewWrapper(view);
   }

   public ViewWrapper(View view) {
      this.view = view;
      this.root = view;
   }
}
