package bus.yibin.systech.com.zhigui.View.Fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.net.callback.MsgV1Callback;

import butterknife.BindView;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

import com.youth.banner.Banner;

/**
 * 本类定义了主页面的基本操作
 */
@SuppressLint("NonConstantResourceId")
public abstract class HomeFragment extends ActivityFragment implements MsgV1Callback {
    @BindView(R.id.img_message)
    ImageView imgMsg;
    @BindView(R.id.img_weather)
    ImageView imgWeather;
    @BindView(R.id.text_weather)
    TextView ttWeather;
    @BindView(R.id.text_temperature)
    TextView ttTemperature;
    @BindView(R.id.tt_greet)
    TextView ttGreet;
    @BindView(R.id.studyUpdate)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * All eight listed ids feed one onClick, so subclasses have to tell them apart by view id.
     * img_message is both bound as imgMsg and clickable.
     */
    @OnClick({R.id.code, R.id.syncRecord, R.id.eTest, R.id.eFavorite, R.id.eVip, R.id.eAnswer, R.id.ePcClass, R.id.img_message})
    public abstract void onClick(View view);

}
