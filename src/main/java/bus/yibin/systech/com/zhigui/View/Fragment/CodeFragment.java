/*
 * Abstract base for the code screen: it declares the image, city and refresh views that its
 * binding fills, and sends clicks from five view ids to one abstract onClick that subclasses must
 * implement.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.net.callback.DualResultCallback;

import butterknife.BindView;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

public abstract class CodeFragment extends ActivityFragment
        implements  DualResultCallback {
    @BindView(R.id.img_qrcode)
    ImageView imgQRCode;
    @BindView(R.id.select_city)
    TextView selectCity;
    @BindView(R.id.txt_refresh)
    TextView txtRefreshCode;

    @OnClick({R.id.txt_refresh, R.id.code_click, R.id.pass,R.id.txt_pass_scan_click, R.id.img_qrcode})
    public  abstract void onClick(View view);
}
