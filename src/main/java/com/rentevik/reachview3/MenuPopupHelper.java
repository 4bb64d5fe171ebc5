/*
 * Shows a menu as a popup anchored to a view, building the MenuPopup lazily on first use and
 * caching it until it is dismissed. The popup type depends on the display: a cascading popup when
 * the smaller side of the full display reaches a minimum width, otherwise a standard one. At build
 * time the menu, anchor, callback, icon setting and gravity are copied into the popup, together
 * with an internal dismiss listener. On dismissal that listener drops the cached popup and
 * forwards to the optional external listener, so the next show builds a fresh popup from the
 * current fields. Only the callback is also pushed into an already existing popup.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {

  public final Context context;

  public final MenuBuilder menu;

  public final boolean overflowOnly;

  public final int popupStyleAttr;
  public final int popupStyleRes;

  /**
   * Must be set for tryShow to show anything; it is copied into the popup only when the popup is
   * built.
   */
  public View anchorView;

  /**
   * Copied into the popup at build time and resolved against the anchor's layout direction when
   * offsets are applied.
   */
  public int gravity = Gravity.START;

  public boolean forceShowIcon;

  public MenuPresenter.Callback callback;

  public MenuPopup popup;

  public PopupWindow.OnDismissListener dismissListener;

  /**
   * Installed on every popup this helper builds, so any dismissal clears the cache before the
   * external listener runs.
   */
  public final PopupWindow.OnDismissListener internalDismissListener =
      new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          handleDismiss();
        }
      };

  public MenuPopupHelper(
      Context context,
      MenuBuilder menu,
      View anchorView,
      boolean overflowOnly,
      int popupStyleAttr,
      int popupStyleRes) {
    this.context = context;
    this.menu = menu;
    this.anchorView = anchorView;
    this.overflowOnly = overflowOnly;
    this.popupStyleAttr = popupStyleAttr;
    this.popupStyleRes = popupStyleRes;
  }

  public MenuPopup getPopup() {
    if (popup == null) {
      Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
          .getDefaultDisplay();
      Point displaySize = new Point();
      // Use getRealSize so that width/height include non-functional areas. This is
      // important for comparison with cascading min width.
      display.getRealSize(displaySize);
      boolean useCascadingMenus =
          Math.min(displaySize.x, displaySize.y) >= context.getResources().getDimensionPixelSize(
              R.dimen.abc_cascading_menus_min_smallest_width);
      MenuPopup popup;
      if (useCascadingMenus) {
        // The cascading popup is created without the menu; both kinds receive it through addMenu
        // below.
        popup = new CascadingMenuPopup(
            context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
      } else {
        popup = new StandardMenuPopup(
            context, menu, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
      }
      // Apply the current configuration.
      popup.addMenu(menu);
      popup.setOnDismissListener(internalDismissListener);
      popup.setAnchorView(anchorView);
      popup.setCallback(callback);
      popup.setForceShowIcon(forceShowIcon);
      popup.setGravity(gravity);
      this.popup = popup;
    }
    return popup;
  }

  public boolean isShowing() {
    return popup != null && popup.isShowing();
  }

  public void handleDismiss() {
    // Clearing the cache makes the next getPopup build a new popup that picks up the current
    // anchor, gravity and icon setting.
    popup = null;
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  public void setCallback(MenuPresenter.Callback callback) {
    this.callback = callback;
    // Forwarded only when a popup already exists; otherwise it is applied when one is built.
    if (popup != null) {
      popup.setCallback(callback);
    }
  }

  public final void showAt(
      int x, int y, boolean useOffsets, boolean onTouchModalMode) {
    MenuPopup popup = getPopup();
    popup.setShowTitle(onTouchModalMode);
    if (useOffsets) {
      // With right gravity the popup lines up with the anchor's right edge, so shift by its width.
      int hgrav =
          (Gravity.getAbsoluteGravity(
              gravity, ViewCompat.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK)
              == Gravity.RIGHT ? x - anchorView.getWidth() : x;
      popup.setHorizontalOffset(hgrav);
      popup.setVerticalOffset(y);
      // Half of 48dp in pixels: density 2.0 gives 48, so the epicenter is a 96-pixel square
      // centered on the touch point, e.g. (200, 50) gives Rect(152, 2, 248, 98).
      int halfSize = (int) (context.getResources().getDisplayMetrics().density * 48 / 2);
      popup.mEpicenterBounds = new Rect(hgrav - halfSize, y - halfSize, hgrav + halfSize,
          y + halfSize);
    }
    popup.show();
  }

  /**
   * Returns true when the popup is already showing or has just been shown, and false only when
   * there is no anchor; a new popup is shown without offsets.
   */
  public boolean tryShow() {
    if (isShowing()) {
      return true;
    }

    if (anchorView == null) {
      return false;
    }

    showAt(0, 0, false, false);
    return true;
  }
}
