/*
 * Names the four views of one message row for ButterKnife. MsgHolder_ViewBinding looks up each id
 * in the row and assigns these package-private fields, and its unbind sets them back to null.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.BindView;

/**
 * Binds the same ids as MsgActAdapter.MsgHolder except img_msg_type.
 */
public class MsgHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tt_item_msg_title) TextView ttTitle;

  @BindView(R.id.tt_item_msg_time) TextView ttTime;

  @BindView(R.id.tt_msg_content) TextView ttContent;

  @BindView(R.id.img_read) ImageView imgRead;

  protected MsgHolder() {
    super(null);
  }
}
