/*
 * Lists the user's payment methods from PayWayHelper and lets them be reordered. The sort control
 * flips dragCallback.longPressEnabled, which the drag listener, the label animation and
 * syncPayWays all read, so it is the single switch for edit mode. When edit mode is switched off
 * and the order has changed, the order is sent as JSON through PaymentBusiness.sendCode, and a
 * Handler callback stores it locally only when the reply's what is 0. onTrimMemory and onResume
 * work as a pair: the first records that the UI was hidden, and the second then refreshes the
 * selected pay way once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.PayWay;
import bus.yibin.systech.com.zhigui.View.Adapter.PayWayAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.drag.ItemDragCallback;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;
import bus.yibin.systech.com.zhigui.util2.WeakCallbacks;
import bus.yibin.systech.com.zhigui.business.PaymentBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.OpenAuthTask;

import java.util.ArrayList;

public class PayWayActivity extends BaseAcitivty {
    @BindView(R.id.drag_buttom)
    TextView draggingControl;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.pay_way_list)
    RecyclerView payWayList;

    public PayWayAdapter adapter;
    /**
     * Holds longPressEnabled, the edit-mode flag that the rest of this class reads.
     */
    ItemDragCallback dragCallback;
    /**
     * Set by onTrimMemory and cleared by onResume, so each trip to the background triggers one
     * refresh.
     */
    public boolean inBackground = false;

    /**
     * The callback is wrapped by WeakCallbacks.weakCallback. It captures the list that was
     * uploaded, and only a reply with what == 0 reloads PayWayHelper and writes the same JSON to
     * UserPrefs. Any other code leaves the stored order as it was. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler.Callback buildSaveCallback(ArrayList<PayWay> currentWays) {
        return WeakCallbacks.weakCallback(msg -> {
            boolean success = msg.what == 0;
            if (success) {
                String json = PayWayHelper.joinMappings(currentWays);
                PayWayHelper.loadPayWays(json);
                UserPrefs.setPayTypeInfo(ZGApplication.context, json);
            }
            return false;
        });
    }

    private void initPayTask() {
        new OpenAuthTask(this);
    }

    private void setupViews() {
        back.setOnClickListener(v -> finish());

        ArrayList<PayWay> payWays = PayWayHelper.getPayWays();
        adapter = new PayWayAdapter(payWays, this);
        payWayList.setLayoutManager(new LinearLayoutManager(this));
        dragCallback = new ItemDragCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(payWayList);
        // Rows report a drag start through this listener, but a drag only begins while edit mode
        // is on. Otherwise the gesture is ignored.
        adapter.setDragListener(viewHolder -> {
            if (dragCallback.longPressEnabled) {
                touchHelper.startDrag(viewHolder);
            }
        });
        // The flag is flipped first because setEditMode, the label text and syncPayWays all read
        // the new value. Turning the mode off is what triggers an upload.
        draggingControl.setOnClickListener(v -> {
            dragCallback.longPressEnabled = !dragCallback.longPressEnabled;
            adapter.setEditMode(dragCallback.longPressEnabled);
            animateLabelSwap(draggingControl);
            syncPayWays(dragCallback.longPressEnabled);
        });
        payWayList.setAdapter(adapter);
    }

    /**
     * Fades the label out over 100 ms and back in over 130 ms. The text is swapped when the
     * fade-in starts, while the view is at alpha 0, so the change is hidden. The text is chosen
     * from the flag at that moment.
     */
    private void animateLabelSwap(TextView labelView) {
        ObjectAnimator out = ObjectAnimator.ofFloat(labelView, "alpha", 1f, 0f).setDuration(100);
        ObjectAnimator in = ObjectAnimator.ofFloat(labelView, "alpha", 0f, 1f).setDuration(130);
        in.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (dragCallback.longPressEnabled) {
                    labelView.setText("完成");
                } else {
                    labelView.setText(getText(R.string.sort));
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        AnimatorSet s = new AnimatorSet();
        s.play(out).before(in);
        s.start();
    }

    // Uploads the new order once editing ends, if it differs from the stored one.
    private void syncPayWays(boolean fullMode) {
        // Nothing is sent while entering edit mode (fullMode true). Toggling on and then off
        // without moving a row also sends nothing when sameAsCurrent returns true.
        if (!fullMode && !PayWayHelper.sameAsCurrent(adapter.payWays)) {
            String json = adapter.getPayWaysJson();
            // The Handler is created on the calling thread's looper, which here is the click
            // listener's UI thread, so the save callback runs there too.
            PaymentBusiness.sendCode(this, new Handler(this.buildSaveCallback(adapter.payWays)), json);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paywayactivity);
        registerActivity(this);
        // Binding must happen before setupViews, which uses the bound views right away.
        ButterKnife.bind(this);
        initPayTask();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears PayWayHelper's pay-way data when this screen is destroyed.
        PayWayHelper.clearPayWayData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("KestrovanResume", "isBackGround" + inBackground);
        if (inBackground) {
            // The cancel callback clears selectedWay. The refresh then runs on the same object,
            // which was checked for null just above.
            PayWay way = adapter.selectedWay;
            if (way != null) {
                way.registerCancelCallBack(() -> adapter.selectedWay = null);
                adapter.selectedWay.toDoRefreshOpenedResults(true);
            }
            inBackground = false;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Remember that the UI went to the background so the pending pay way is refreshed on return.
        if (level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_BACKGROUND || level == TRIM_MEMORY_MODERATE || level == TRIM_MEMORY_COMPLETE) {
            inBackground = true;
        }
        Log.d("KestroAliPay", String.valueOf(inBackground));
        Log.d("KestroAliPay", "level" + level);
    }

}
