/*
 * Declares the bound views of the "me" page and an abstract onClick that subclasses implement to
 * handle its clickable views.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.contract.SuperSimOnStateCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;

/**
 * 页面类:主界面-->我
 */

public abstract class MeFragment extends ActivityFragment implements SuperSimOnStateCallback {

    @BindView(R.id.img_header)
    Banner imgHeader;

    @BindView(R.id.img_default)
    ImageView imgDefault;

    @BindView(R.id.tt_nike_name)
    TextView ttNikeName;

    /**
     * The id list mixes R.id constants with literal integer ids; a subclass's onClick receives
     * clicks from all of them and must branch on v.getId().
     */
    @OnClick({
            R.id.btn_wallet, 2131296982, 2131297024, 2131296990, 2131297001, 2131296972, 2131296978, 2131296977,
            2131296665, R.id.tt_nike_name, 2131297176, 2131296980, R.id.img_default, R.id.img_header, 2131296903,
            2131296986
    })
    public abstract void onClick(View v);

    @BindView(R.id.img_identity_default)
    ImageView identityDefaultIcon;

    @BindView(R.id.img_identity3)
    ImageView identityIcon;


}
