package bus.yibin.systech.com.zhigui.View.Adapter.drag;

public interface ListUpdateListener {

  /**
   * The positions are adapter positions. The return value becomes onMove's result, so false keeps
   * the item in place.
   */
  boolean onItemMoved(int fromPosition, int toPosition);

  /** Called after drag and drop operation finishes */
  void onDragFinished();

}
