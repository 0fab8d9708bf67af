/*
 * Shows a line-map button that switches between a Chinese and an English image, and opens the
 * chosen map asset full screen in a dialog when tapped. The language toggle sets the label, the
 * button image and languageIndex together. The map to open is then picked from the label's text.
 * The dialog and its ImageView are built on first use and kept, and Glide loads the image on each
 * open.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class ViewLineMapActivity extends BaseAcitivty {

    private static final String TAG = ViewLineMapActivity.class.getSimpleName();

    @BindView(R.id.ttChangeLanguageView)
    TextView ttChangeLanguageView;

    @BindView(R.id.showLineMapView)
    ImageView showLineMapView;
    private Dialog lineMapDialog;
    private ImageView lineMapImageView;

    /**
     * 语言索引,
     * 0:中文
     * 1:英文
     */
    private int languageIndex = 0;


    /**
     * Only the first call builds the dialog; later calls load url into the kept ImageView and show
     * the same dialog.
     */
    private void showLineMap(String url) {
        if (lineMapDialog == null) {
            lineMapDialog = new Dialog(this, R.style.TransparentDialog);
            lineMapDialog.setContentView(R.layout.dialog_show_line_map);
            lineMapDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = lineMapDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            DisplayMetrics d = getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window spans the full display width and height so the map fills the screen; a
            // tap outside or on the image closes it.
            lp.width = d.widthPixels - 0;
            lp.height = d.heightPixels;
            lp.horizontalMargin = 0;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
            // 得到dialog中显示的ImageView
            lineMapImageView = (ImageView) dialogWindow.findViewById(R.id.photo_view);
            // 设置图片点击事件
            lineMapImageView.setOnClickListener((View v) -> {
                Logger.log(TAG, "Img Click");
                lineMapDialog.dismiss();
            });
        }

        // A load error is only logged; the dialog is shown either way.
        try {
            Glide.with(ViewLineMapActivity.this)
                    .load(url)
                    .into(lineMapImageView);
        } catch (Exception e) {
            Logger.error(TAG,"在设置查看图片界面时出错 "+e.toString());
            e.printStackTrace();
        }
        lineMapDialog.show();
    }

    @OnClick({R.id.viewBack, R.id.ttChangeLanguageView, R.id.showLineMapView})
    public void onClick(View v) {
        if (v.getId() == R.id.viewBack) {
            finish();
        } else if (v.getId() == R.id.ttChangeLanguageView) {

            // Index 1 flips to 0 with the Chinese button image; any other value becomes 1 with the
            // English image.
            if (languageIndex == 1) {
                ttChangeLanguageView.setText(R.string.language);
                showLineMapView.setImageResource(R.drawable.icon_linemap_button_chinese);

                languageIndex = 0;//修改索引到中文
            } else {
                ttChangeLanguageView.setText(R.string.language_chinese);
                showLineMapView.setImageResource(R.drawable.icon_linemap_button_english);
                languageIndex = 1;//修改索引到英文
            }
        } else if (v.getId() == R.id.showLineMapView) {

            // The label, not languageIndex, picks the asset: when it equals the language_chinese
            // string the English map opens, otherwise the Chinese one.
            if (ttChangeLanguageView.getText().equals(getString(R.string.language_chinese))) {
                showLineMap("file:///android_asset/line_map_english.png");
            } else {
                showLineMap("file:///android_asset/line_map_chinese.png");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_line_map);
        ButterKnife.bind(this);
        registerActivity(this);
        showLineMapView.setImageResource(R.drawable.icon_linemap_button_chinese);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive its activity.
        if (lineMapDialog != null && lineMapDialog.isShowing()) {
            lineMapDialog.dismiss();
        }
        super.onDestroy();
        unregisterActivity(this);
    }
}
