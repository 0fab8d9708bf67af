/*
 * Callback a row uses to ask its host to start dragging the given holder.
 */
package bus.yibin.systech.com.zhigui.View.Adapter.drag;

import android.support.v7.widget.RecyclerView;

public interface DragStartListener {
    void onDragStart(RecyclerView.ViewHolder viewHolder);
}
