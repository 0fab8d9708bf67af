/*
 * Base RecyclerView adapter that wraps a data list with an optional header row before it and an
 * optional footer row after it. The layoutIds array holds the header, item and footer layouts in
 * that order; a header or footer is enabled only when the array has exactly three entries and that
 * slot is positive, and the single-layout constructor passes zeros so neither appears.
 * getItemCount adds one row for each enabled extra, getItemViewType and onBindViewHolder map
 * adapter positions back to list indices, and subclasses fill rows through bindItem plus the
 * optional bindHeader and bindFooter hooks.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 带headerView,footHeaderView
 *
 * @param <T>
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter {

    /**
     * Distinct view-type codes returned by getItemViewType and compared in onCreateViewHolder to
     * pick which layout slot to inflate.
     */
    private final int VIEWTYPE_HEADER = 0X11;
    private final int VIEWTYPE_ITEM = 0x12;
    private final int VIEWTYPE_FOOTER = 0x13;

    private boolean hasHeader = false;
    private boolean hasFooter = false;

    private List<T> items;

    //header,item,footer
    private int[] layoutIds;

    protected Context context;

    public HeaderFooterAdapter(Context context, List<T> items, int layoutId) {
        this(context, items, new int[]{0, layoutId, 0});
    }

    public HeaderFooterAdapter(Context context, List<T> items, int[] layoutIds) {
        this.context = context;
        this.items = items;
        this.layoutIds = layoutIds;
        boolean isValid = layoutIds != null && layoutIds.length == 3;
        //是否有header
        if (isValid && layoutIds[0] > 0) {
            this.hasHeader = true;
        }

        if (isValid && layoutIds[2] > 0) {
            this.hasFooter = true;
        }
    }


    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the list reference and redraws every row; passing null leaves only the header and
     * footer rows counted.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with a header, a footer and 3 items the count is 5, where position 0 is the
        // header, 1 to 3 are items and 4 is the footer.
        int size = items == null ? 0 : items.size();

        if (hasHeader) {
            size++;
        }
        if (hasFooter) {
            size++;
        }

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = VIEWTYPE_ITEM;
        //1.判断是不是最后一个
        if (position == getItemCount() - 1) {
            if (hasFooter) {
                viewType = VIEWTYPE_FOOTER;
            } else {
                viewType = (position == 0 && hasHeader) ? VIEWTYPE_HEADER : VIEWTYPE_ITEM;
            }
        } else if (position == 0 && hasHeader) {
            viewType = VIEWTYPE_HEADER;
        } else {
            viewType = VIEWTYPE_ITEM;
        }
        return viewType;
    }

    public abstract void bindItem(SparseViewHolder holder, T item, int position);

    public void bindHeader(SparseViewHolder holder) {

    }

    public void bindFooter(SparseViewHolder holder) {

    }

    /**
     * onBindViewHolder  函数决定数据绑定问题 ,由于 RecyclerView 中的 Item 可以动态的增加 . 因此可以根据 typeOfItem 的不同 ,针对不同的 View 在前台加载不同类型的内容
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SparseViewHolder) {
            // Positions shift by one when a header exists: with a header, position 2 binds
            // items.get(1).
            if (position == getItemCount() - 1) {
                if (hasFooter) {
                    bindFooter((SparseViewHolder) holder);
                } else if (hasHeader && position == 0) {
                    bindHeader((SparseViewHolder) holder);
                } else if (hasHeader) {
                    bindItem((SparseViewHolder) holder, items.get(position - 1), position);
                } else {
                    bindItem((SparseViewHolder) holder, items.get(position), position);
                }
            } else if (position == 0) {
                if (hasHeader) {
                    bindHeader((SparseViewHolder) holder);
                } else {
                    // Without a header, position 0 is the first item; the size check skips binding
                    // when the list has no entry there.
                    if (items != null && items.size() > position) {
                        bindItem((SparseViewHolder) holder, items.get(position), position);
                    }

                }
            } else {
                if (hasHeader) {
                    bindItem((SparseViewHolder) holder, items.get(position - 1), position);
                } else {
                    bindItem((SparseViewHolder) holder, items.get(position), position);
                }
            }
        }

    }

    /**
     * RecyclerView提供了时间创建View的回调，就是 onCreateViewHolder() 函数，
     * RecyclerView 为了使用起来更加灵活，它这个函数里返回的是一个 ViewHolder，这就需要我们自己来 定义这个 ViewHolder。
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type picks the layout slot: index 0 for the header, 2 for the footer and 1 for
        // any item.
        if (viewType == VIEWTYPE_HEADER) {//header
            return new SparseViewHolder(LayoutInflater.from(context).inflate(layoutIds[0], parent, false));
        } else if (viewType == VIEWTYPE_FOOTER) {//footer
            return new SparseViewHolder(LayoutInflater.from(context).inflate(layoutIds[2], parent, false));
        } else {
            //item
            return new SparseViewHolder(LayoutInflater.from(context).inflate(layoutIds[1], parent, false));
        }
    }

}
