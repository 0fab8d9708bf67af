/*
 * Tells DiffUtil how two lists of LineMap cells differ, so a list adapter can update only the
 * changed rows. Sizes treat a null list as empty. Item identity depends on strictMode. When it is
 * on, items match if their hashCode values are equal, which for LineMap, with no hashCode
 * override, is Object's identity hash. When it is off, items match if their uiType references are
 * equal. Content equality compares the hash codes of the two stationInfo maps. The lists can be
 * replaced through setOld and setNew, so one callback can be reused.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class LineMepDiffCallback extends DiffUtil.Callback {

    private static final String TAG = "LineMepDiffCallback";

    private List<LineMap> mOld;
    private List<LineMap> mNew;
    /**
     * Defaults to true, but the constructor always overwrites it.
     */
    private boolean strictMode = true;
    /**
     * No setter exists, so the logging below runs only if this initializer is changed to true.
     */
    private boolean isDeBug = false;

    public LineMepDiffCallback(List<LineMap> old, List<LineMap> newData, boolean strictMode) {
        mOld = old;
        mNew = newData;
        this.strictMode = strictMode;
    }

    @Override
    public int getOldListSize() {
        if (isDeBug) {
            Log.d(TAG, "getOldListSize: " + (mOld != null ? mOld.size() : 0));
        }
        return mOld != null ? mOld.size() : 0;
    }

    @Override
    public int getNewListSize() {
        if (isDeBug) {
            Log.d(TAG, "getNewListSize: " + (mNew != null ? mNew.size() : 0));
        }
        return mNew != null ? mNew.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (isDeBug) {
            Log.d(TAG, "areItemsTheSame: " + (mOld.get(oldItemPosition).hashCode() == mNew.get(newItemPosition).hashCode()));
        }
        // In strict mode a cloned LineMap is a different object, so it is reported as a different
        // item even when its data is equal.
        if (strictMode)
            return mOld.get(oldItemPosition).hashCode() == mNew.get(newItemPosition).hashCode();
        else
            return !(mOld.get(oldItemPosition).getUiType() != mNew.get(newItemPosition).getUiType());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Map<String, String> oldStationInfo = mOld.get(oldItemPosition).getStationInfo();
        final Map<String, String> newStationInfo = mNew.get(newItemPosition).getStationInfo();
        // A null map on either side always reports a change. Two maps with equal contents give
        // equal hash codes under the Map contract, so they count as unchanged.
        final boolean condition = oldStationInfo != null && newStationInfo != null && (oldStationInfo.hashCode() == newStationInfo.hashCode());
        if (isDeBug) {
            Log.d(TAG, "areContentsTheSame: " + condition);
        }
        return condition;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Returns DiffUtil.Callback's default result, so changed items carry no partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public void setOld(List<LineMap> old) {
        mOld = old;
    }

    public void setNew(List<LineMap> aNew) {
        mNew = aNew;
    }
}
