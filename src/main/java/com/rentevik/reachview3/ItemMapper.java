/*
 * Maps any emitted value, which it ignores, to an edit-point event with the project and point ids
 * the sheet fragment holds when the mapping runs.
 */
package com.rentevik.reachview3;

public final class ItemMapper<T, R> implements Mapper {
   public final PointInfoBottomSheetFragment receiver;

   @Override
   public Object apply(Object value) {
      PointInfoBottomSheetFragment presenter = this.receiver;
      return new PointInfoAction.EditPointTransition2Event(presenter.projectId, presenter.pointId);
   }

   public ItemMapper(PointInfoBottomSheetFragment presenter) {
      this.receiver = presenter;
   }
}
