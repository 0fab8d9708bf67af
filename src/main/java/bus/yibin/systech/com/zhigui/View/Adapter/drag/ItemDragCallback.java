/*
 * Configures ItemTouchHelper for vertical drag-to-reorder with no swipe, and forwards each move
 * and the end of each drag to a ListUpdateListener. Long-press dragging starts disabled and is
 * switched off or on by selection changes.
 */
package bus.yibin.systech.com.zhigui.View.Adapter.drag;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemDragCallback extends ItemTouchHelper.Callback {

  private final ListUpdateListener listener;
  /**
   * Read by the helper through isLongPressDragEnabled; it is public, so callers can also change it
   * directly.
   */
  public boolean longPressEnabled = false;

  public ItemDragCallback(ListUpdateListener listener) {
    this.listener = listener;
  }

  @Override
  public void clearView(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Called once the helper has finished with the row, so the listener learns that the drag is
    // over.
    listener.onDragFinished();
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    // Swipe flags are 0, so onSwiped is not reached.
    return makeMovementFlags(dragFlag, 0);
  }

  @Override public boolean isLongPressDragEnabled() {
    return longPressEnabled;
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
      @NonNull RecyclerView.ViewHolder target) {

    // The listener's result tells the helper whether the item actually moved.
    return listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
  }

  @Override public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder,
      int actionState) {

    super.onSelectedChanged(viewHolder, actionState);
    // While a row is held, long press is disabled. When the selection clears (null holder), it is
    // enabled, so long-press dragging works only after a first selection has ended.
    if (viewHolder != null) {
      longPressEnabled = false;
    } else {
      longPressEnabled = true;
    }
  }

  @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
  }
}
