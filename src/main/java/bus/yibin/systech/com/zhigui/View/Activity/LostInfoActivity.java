/*
 * Displays the details of one lost-item report. onCreate binds the views, shows the hotline
 * number, then reads the order number from the intent and asks LostInfoBusiness for the record,
 * passing the activity's handler. A message with what 0 carrying a LostInfoResp under the key
 * lostInfo makes handleMessage fill the field views, mask the name and phone, and map the status
 * code to a label. It then loads the picture with Glide or hides the image view.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostInfoResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.CategoryCodes;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.LostInfoBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class LostInfoActivity extends BaseAcitivty {
    private  static  String TAG = LostInfoActivity.class.getSimpleName();
    @BindView(R.id.text_order_num)
    TextView textOrderNum;
    @BindView(R.id.text_submit_time)
    TextView textSubmitTime;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_large)
    TextView textLarge;
    @BindView(R.id.text_station)
    TextView textStation;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_unmatch)
    TextView textUnmatch;
    @BindView(R.id.tt_hot_line)
    TextView ttHotLine;
    @BindView(R.id.img_pic)
    ImageView imgPic;


    /**
     * Read from the intent extra orderNO in readIntentExtras; it is null if the extra is absent
     * and is passed unchanged to LostInfoReq.
     */
    private  String orderNo;

/**
 * Created on the main thread's looper, so handleMessage runs on the UI thread where views may be
 * updated; as an inner instance it keeps a reference to the activity.
 */
@SuppressLint("HandlerLeak")
private Handler handler = new Handler(){
     @Override
        public void handleMessage(Message msg){
         super.handleMessage(msg);

         // Messages with any other what value are ignored.
         if(msg.what == 0){
             try {
                 Bundle bd = msg.getData();
                 // If no response is stored under lostInfo, the calls below throw and the catch
                 // only logs, so the views keep their layout text.
                 LostInfoResp resp = (LostInfoResp) bd.getSerializable("lostInfo");
                 Gson gson = new Gson();
                 Logger.log(TAG,"resp:"+gson.toJson(resp));

                 // StringUtils.mask gets the mask character and two counts, 1 and 0 for the name
                 // and 3 and 2 for the phone; how those counts hide characters is decided inside
                 // StringUtils.
                 String maskName = StringUtils.mask("*", resp.getUserName(),1,0);
                 String maskPhone =StringUtils.mask("*", resp.getUserPhone(),3,2);

                 textOrderNum.setText("订单号："+ resp.getItemId());
                 textInfo.setText("物品详情："+ resp.getDescription());
                 textLarge.setText("物品类别："+ CategoryCodes.toCategoryName(resp.getItemType()));
                 textName.setText("姓名："+ maskName);
                 textPhone.setText("手机号："+ maskPhone);
                 textStation.setText("遗失站点："+ resp.getAddress());
                 // An unrecognised status code gives an empty label through statusLabel.
                 textUnmatch.setText(statusLabel(resp.getItemStatus()));
                 textSubmitTime.setText("提交时间："+resp.getCreateTime());

                 // A null or empty picture URL sets the image view to GONE, so it takes no space
                 // instead of leaving a blank slot.
                 if(!StringUtils.isEmpty(resp.getItemPicUrl())) {
                     Glide.with(LostInfoActivity.this)
                             .load(resp.getItemPicUrl())
                             .into(imgPic);
                 }
                 else {
                     imgPic.setVisibility(View.GONE);
                 }
             }catch (Exception ex){
                 Logger.error(TAG,"在设置失物信息时出错");

                 ex.printStackTrace();
             }
         }
    }
};

    private void readIntentExtras() {
        Intent intent = getIntent();
        try {
            orderNo = intent.getStringExtra("orderNO");

            // This is the only call site of requestLostInfo, so one request is made per onCreate.
            requestLostInfo();
        }
        catch (Exception ex){
            ToastUtils.showToast(this, "订单获取失败", 1500);
            Logger.log(TAG, "获取Intent传值时出现错误 " + ex.toString());
        }
    }

/**
 * Maps the item status code to a label: 0 awaiting match, 1 found, 2 collected. Any other code,
 * including null, yields an empty string, because equals is called on the constant.
 */
private String statusLabel(String typeCode){
    String status = ""  ;

    if("0".equals(typeCode))
        status = "待匹配";
    else if("1".equals(typeCode))
        status = "已找到";
    else if("2".equals(typeCode))
        status = "已领取";

    return  status;
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_info);
        ButterKnife.bind(this);
        registerActivity(this);
        // If the hotline lookup throws, readIntentExtras is skipped, no request is made, and the
        // detail fields stay as laid out.
        try {
            String hotLineTel = HomeStore.getCustomerServicePhone(this);
            ttHotLine.setText("服务督查热线" + hotLineTel);

            readIntentExtras();
        } catch (Exception ex) {
            Logger.error(TAG, "onCreate error " + ex.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @OnClick(R.id.tt_back)
    public void onClick(View view){
        if(view.getId()==R.id.tt_back){
            finish();
        }
    }




    /**
     * Builds the request from orderNo and hands it to LostInfoBusiness together with the handler;
     * the reply is expected back through handleMessage.
     */
    private void requestLostInfo() {
        LostInfoReq req = new LostInfoReq(orderNo);
        LostInfoBusiness.getLostInfo(this, req, handler);
    }

}
