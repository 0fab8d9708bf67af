package bus.yibin.systech.com.zhigui.View.Fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.net.callback.MsgV1Callback;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.client.android.R;

import com.youth.banner.Banner;

/**
 * 本类定义了主页面的基本操作
 */
@SuppressLint("NonConstantResourceId")
public abstract class HomeFragment extends ActivityFragment implements MsgV1Callback {
    @BindView(R.id.top_img_two_dimension)
    ImageView imgMsg;
    @BindView(R.id.top_img_weath)
    ImageView imgWeather;
    @BindView(R.id.top_tt_weath)
    TextView ttWeather;
    @BindView(R.id.top_tt_temper)
    TextView ttTemperature;
    @BindView(R.id.top_tt_hello)
    TextView ttGreet;
    @BindView(R.id.recycler_view_home)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * All eight listed ids feed one onClick, so subclasses have to tell them apart by view id.
     * top_img_two_dimension is both bound as imgMsg and clickable.
     */
    @OnClick({R.id.home_page_subway, R.id.home_page_rt, R.id.home_page_last_bus, R.id.home_page_cicy, R.id.home_page_line, R.id.home_page_station, R.id.home_page_mywallet, R.id.top_img_two_dimension})
    public abstract void onClick(View view);

}
