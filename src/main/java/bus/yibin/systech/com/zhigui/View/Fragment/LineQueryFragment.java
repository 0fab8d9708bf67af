/*
 * Shows the network map of opened lines as a single image, or a "no lines" panel when the stored
 * line list is empty. onCreateView binds the views and calls showLineMap, which reads the line
 * response from LineNetworkStore and loads the map image with Glide. Tapping the map opens a
 * full-screen dialog that reloads the same lineImageUrl. Tapping refresh disables the button and
 * starts LinesBusiness.queryLines, whose reply arrives in lineHandler and re-runs showLineMap on
 * success. A caller may set postShowAction so that it is posted after each showLineMap run.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LinesReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.business.LinesBusiness;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

/**
 * @function: 首页开通线路之后的所有线路数据 布局
 */
public class LineQueryFragment extends ActivityFragment {
    private static String TAG = LineQueryFragment.class.getSimpleName();

    /**
     * URL last loaded into imgMap, which showImageDialog reloads; it stays empty until
     * showLineMap's non-empty branch or showLineInfo sets it.
     */
    private String lineImageUrl = "";
    private View rootView;
    @BindView(R.id.tt_line_name)
    TextView ttLineName;
    @BindView(R.id.img_map)
    ImageView imgMap;
    @BindView(R.id.include_none)
    View includeNone;
    @BindView(R.id.tt_none)
    TextView ttNone;

    private Dialog dialog;
    private ImageView dialogImage;
    /**
     * Appends System.currentTimeMillis() as the query string, so every call gives a different URL
     * and Glide cannot reuse an image cached under an earlier one; for example, two refreshes a
     * second apart get values 1000 apart.
     */
    private String buildImageUrl() {
        // 在URL后添加时间戳
        return "https://www.transit.example:19013/files/images/all_line_image.png?" + System.currentTimeMillis();
    }

    // 回调Runable
    public Runnable postShowAction;

    private void showLineMap() {
        try {
            // The store is read up to three times; the empty branch is taken when the response is
            // null, its data is null, or the list has no entries (size() < 1).
            if (LineNetworkStore.getLinesResp(rootView.getContext()) == null ||
                LineNetworkStore.getLinesResp(rootView.getContext()).getData() == null ||
                LineNetworkStore.getLinesResp(rootView.getContext()).getData().size() < 1) {
                // 没有线路
                ttLineName.setVisibility(View.GONE);
                imgMap.setVisibility(View.GONE);
                ttNone.setText("暂无线路");
                // Re-enables refresh so the user can retry from the empty state.
                ttRefresh.setClickable(true);
                includeNone.setVisibility(View.VISIBLE);
                Logger.warn(TAG, "线路为空");
            } else {
                if (ttLineName == null) {
                    Logger.log(TAG, "ttLineName==null  init");
                }
                ttLineName.setVisibility(View.GONE);
                imgMap.setVisibility(View.VISIBLE);
                includeNone.setVisibility(View.GONE);

                ttLineName.setText("");
                // 使用Glide加载图片
                lineImageUrl = buildImageUrl();
                Glide.with(rootView.getContext()).load(lineImageUrl).into(imgMap);
            }

            // 设置完图片后执行回调
            if (postShowAction != null) {
                // Posted to imgMap's UI queue rather than run at once, so it executes after the
                // current pass; it is posted in both branches, even when the map is hidden.
                imgMap.post(postShowAction);
            }
        } catch (Exception e) {
            // Any exception in the store lookup or the view updates is logged and swallowed,
            // leaving the views as far as they got.
            Logger.warn(TAG, "在设置默认线路时发生错误 " + e.toString());
        }
    }

    /**
     * Builds the dialog only on first use and reuses it afterwards; each call just reloads
     * lineImageUrl into dialogImage and shows the dialog.
     */
    private void showImageDialog() {
        // 初始化对话框
        if (dialog == null) {
            // 设置自定义风格
            dialog = new Dialog(rootView.getContext(), R.style.BottomDialogTheme);
            dialog.setContentView(R.layout.dialog_image);
            dialog.setCanceledOnTouchOutside(true);

            // 设置窗口参数
            Window window = dialog.getWindow();
            // Zero padding, MATCH_PARENT width and height, and a minimum width equal to the screen
            // width together make the themed dialog fill the display.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0f;
            lp.gravity = Gravity.CENTER; // 居中显示
            window.setAttributes(lp);
            window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

            // 图片点击监听
            dialogImage = window.findViewById(R.id.img_dialog);
            // Tapping the enlarged image closes the dialog; setCanceledOnTouchOutside also closes
            // it on a touch outside.
            dialogImage.setOnClickListener(view -> {
                Logger.log(TAG, "Img Click");
                dialog.dismiss();
            });
        }

        try {
            Glide.with(rootView.getContext()).load(lineImageUrl).into(dialogImage);
        } catch (Exception e) {
            Logger.warn(TAG, "在设置查看图片界面时出错 " + e.toString());
            e.printStackTrace();
        }
        // 显示对话框
        dialog.show();
    }

    /**
     * Lets a caller show a given image in place of the full map; it also replaces lineImageUrl, so
     * a later dialog shows this image too.
     */
    public void showLineInfo(String name, String imageUrl) {
        try {
            if (ttLineName == null) {
                Logger.log(TAG, "ttLineName==null  showLineInfo");
            }
            // 线路有数据
            ttLineName.setText(name);
            lineImageUrl = imageUrl;
            Glide.with(rootView.getContext())
                    .load(imageUrl)
                    .into(imgMap);
            includeNone.setVisibility(View.GONE);
            ttLineName.setVisibility(View.GONE);
            imgMap.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.warn(TAG, "showLineInfo 时出错" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Receives the line query result: what == 0 counts as success and re-reads the store through
     * showLineMap, while any other value clears HomeStore's line update time. Refresh is
     * re-enabled in both cases.
     */
    @SuppressLint("HandlerLeak")
    Handler lineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ttRefresh.setClickable(true);
            if (msg.what == 0) { // 成功
                Logger.log(TAG, "已开通线路页调用线路下载接口成功");
                // 显示加载
                showLineMap();
            } else { // 失败
                Logger.warn(TAG, "已开通线路页调用线路下载接口失败");
                HomeStore.setLineUpdateTime(rootView.getContext(), "");
            }
        }
    };

    // 刷新按钮
    @BindView(R.id.tt_refresh)
    TextView ttRefresh;

    /**
     * Map taps are filtered by ClickGuard.isRapidClick before the dialog opens. Refresh taps are
     * not filtered, but the button is made unclickable until lineHandler answers, so further taps
     * are ignored while a query is pending.
     */
    @OnClick({R.id.img_map, R.id.tt_refresh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_map: // 点击图片，显示详情界面
                if (ClickGuard.isRapidClick()) return;
                showImageDialog();
                break;
            case R.id.tt_refresh: // 点击刷新
                // LinesReq(1, 500) is passed as-is; lineHandler is handed over so that the result
                // comes back on this fragment's handler.
                LinesReq linesRequest = new LinesReq(1, 500);
                LinesBusiness.queryLines(rootView.getContext(), linesRequest, lineHandler);
                ttRefresh.setClickable(false);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log(TAG, "onCreateView");

        // The layout is inflated without attaching it; ButterKnife.bind must run before
        // showLineMap, because that method touches the bound views.
        rootView = inflater.inflate(R.layout.lines_list_view, container, false);
        ButterKnife.bind(this, rootView);

        showLineMap();
        return rootView;
    }
}
