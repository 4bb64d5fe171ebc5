/*
 * Event handler that, on a back press, disposes the handle registered in the hub under
 * NavigationHostFragment2.TAG, and always returns null.
 */
package com.rentevik.reachview3;

public final class ReportTrigger implements EventHandler {
   public final ErrorListViewModel hub;

   @Override
   public EventStream handle(State oldState, State newState, Action2 action) {
      SoundSettingsState previous = (SoundSettingsState)oldState;
      SoundSettingsState current = (SoundSettingsState)newState;
      // Any other action does nothing, and a missing handle is skipped.
      if(Equality2.areEqual((SettingsViewAction)action, SettingsViewAction.BackPressed.INSTANCE)) {
         ErrorListViewModel hub = this.hub;
         NavigationHostFragment2 empty = NavigationHostFragment2.EMPTY;
         Handle handle = hub.getHandle(NavigationHostFragment2.TAG);
         if(handle != null) {
            handle.dispose();
         }
      }
      return null;
   }

   public ReportTrigger(ErrorListViewModel hub) {
      this.hub = hub;
   }
}
