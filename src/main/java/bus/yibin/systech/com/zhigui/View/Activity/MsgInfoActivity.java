/*
 * Shows the detail of one system or active message, picked by the "msgType" and "index" intent
 * extras, and lets the user step back to lower indices with the next view. A system message shows
 * its stored content directly. An active message shows its title and time, then asks
 * MsgInfoPresenter for its body, which comes back as HTML through onWarning, or as an error
 * through onError. That HTML is parsed on a new thread, with images fetched over HTTP(S) or loaded
 * through BitmapLoader, and the result is posted to richTextHandler to be set on the content view.
 * currentIndex is the shared position in the loaded list and drives the next view's visibility.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgActive;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgInfoReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.HtmlTagHandler;
import bus.yibin.systech.com.zhigui.net.callback.StringErrorCallback;
import bus.yibin.systech.com.zhigui.business.MsgInfoPresenter;
import bus.yibin.systech.com.zhigui.dao.MsgActiveDao;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.util2.BitmapLoader;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class MsgInfoActivity extends BaseAcitivty implements StringErrorCallback {

    @BindView(R.id.comm_title)
    TextView ttTitle;
    @BindView(R.id.msg_active_time)
    TextView ttTime;
    @BindView(R.id.msg_active_content)
    TextView ttContent;
    @BindView(R.id.msg_active_next)
    TextView ttNext;
    @BindView(R.id.msg_active_summary)
    TextView ttSummary;

    /**
     * Only "system" and "active" are acted on; any other value leaves the title and body unset and
     * makes the next view do nothing.
     */
    private String msgType;
    private MsgInfoPresenter presenter;
    private List<MsgSystem> systemMessages = new ArrayList<>();
    private MsgSystemDao systemManager;
    private Drawable systemIcon;
    private List<MsgActive> activeMessages = new ArrayList<>();
    private MsgActiveDao activeManager;
    private Drawable activeIcon;
    /**
     * Index into systemMessages or activeMessages of the message on screen. The back steps
     * decrement it and stop at 0.
     */
    private int currentIndex = 0;

    @OnClick({R.id.msg_title_btn_back,R.id.msg_active_next})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.msg_title_btn_back:
                finish();
                break;
            // Despite its name, this view moves to the entry at the next lower index in the list
            // order returned by the DAO.
            case R.id.msg_active_next:
                if ("system".equals(msgType)){
                    showPreviousSystem();
                }else if("active".equals(msgType)){
                    showPreviousActive();
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_info);
        ButterKnife.bind(this);
        registerActivity(this);
        loadMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler richTextHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                CharSequence content = (CharSequence) msg.obj;
                if (content != null){
                    ttContent.setText(content);
                    ttContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    };

    // 加载消息
    private void loadMessage(){
        Intent intent = getIntent();
        msgType = intent.getStringExtra("msgType");
        // index defaults to 0 when absent, which also hides the next view through
        // updateNextButton.
        currentIndex = intent.getIntExtra("index",0);
        updateNextButton();
        if ("system".equals(msgType)){
            ttTitle.setText("系统消息");
            // 获取所有的系统消息把当前的显示出来
            if (systemManager == null){
                systemManager = new MsgSystemDao(this);
            }
            // The whole list is loaded so the back steps can move within it. get(currentIndex)
            // throws IndexOutOfBoundsException when the index is outside the list, for example
            // when the table is empty.
            systemMessages = systemManager.getAll();
            MsgSystem msg = systemMessages.get(currentIndex);
            showSystemMessage(msg);
            ttTime.setCompoundDrawables(systemIcon,null,null,null);
        }else if ("active".equals(msgType)){
            ttTitle.setText("活动消息");
            // 获取所有的活动消息
            if (activeManager == null){
                activeManager = new MsgActiveDao(this);
            }
            activeMessages = activeManager.getAllMessages();
            MsgActive msg = activeMessages.get(currentIndex);
            showActiveMessage(msg);
            ttTime.setCompoundDrawables(activeIcon,null,null,null);
        }
    }

    // 显示上一条系统消息
    private void showPreviousSystem(){
        // Index 0 has no earlier entry, so the click is ignored there.
        if (currentIndex < 1 )return;
        currentIndex --;
        updateNextButton();
        if (currentIndex > systemMessages.size()) return;
        MsgSystem msg = systemMessages.get(currentIndex);
        // The entry reached by stepping back is flagged read in memory and saved through markRead.
        // The message opened from the intent is only flagged in memory, by showSystemMessage.
        msg.setRead(true);
        systemManager.markRead(msg);
        showSystemMessage(msg);
    }

    // 显示上一条活动消息
    private void showPreviousActive(){
        if (currentIndex < 1) return;
        currentIndex --;
        // Mirrors the system path, except that showActiveMessage also starts a network request for
        // the body.
        updateNextButton();
        if (currentIndex > activeMessages.size()) return;
        MsgActive msg = activeMessages.get(currentIndex);
        msg.setRead(true);
        activeManager.markAsRead(msg);
        showActiveMessage(msg);
    }

    // 设置是否显示上一条
    private void updateNextButton(){
        // Hidden only at index 0. For example, opening at index 2 shows it, and two clicks reach 0
        // and hide it.
        if (currentIndex == 0){
            ttNext.setVisibility(View.GONE);
        }else{
            ttNext.setVisibility(View.VISIBLE);
        }
    }

    // 显示活动消息详情
    private void showActiveMessage(MsgActive msg){
        updateNextButton();
        // A null message blanks the summary, time and content, and no fetch is made.
        if (msg == null){
            ttSummary.setText("");
            ttTime.setText("");
            ttContent.setText("");
            return;
        }
        ttSummary.setText(msg.getTidingTitle());
        ttTime.setText(msg.getTidingSendDatetime());
        msg.setRead(true);
        // The presenter is created and attached on first use, then reused for later entries. The
        // loading dialog stays up until onWarning or onError dismisses it.
        if (presenter == null){
            presenter = new MsgInfoPresenter(this);
            presenter.attachView(this);
        }
        presenter.fetchMsgInfo(new MsgInfoReq(msg.getTidingId()));
        showLoadingDialog();
    }

    // 显示系统消息详情
    private void showSystemMessage(MsgSystem msg){
        if (msg == null){
            ttSummary.setText("");
            ttTime.setText("");
            ttContent.setText("");
            return;
        }
        ttSummary.setText(msg.getTidingTitle());
        ttTime.setText(msg.getTidingSendDatetime());
        // System content is stored locally, so it is set as plain text, with no HTML parsing or
        // network call.
        ttContent.setText(msg.getTidingContent());
        msg.setRead(true);
    }

    /**
     * Downloads and decodes an image synchronously and wraps it in a BitmapDrawable. It blocks,
     * and is called from the worker thread started in onWarning. Any exception is printed and
     * leaves the result null.
     */
    public Drawable loadImageDrawable(String path){
        Drawable drawable = null;
        try {
            URL url = new URL(path);
            URLConnection connection = null;
            // URLs starting with https are cast to HttpsURLConnection and the rest to
            // HttpURLConnection. A non-HTTP scheme makes the cast throw, and the catch turns that
            // into a null result.
            if (path.startsWith("https")){
                connection = (HttpsURLConnection)url.openConnection();
            }else{
                connection = (HttpURLConnection)url.openConnection();
            }
            connection.setDoInput(true);
            connection.connect();
            InputStream is = connection.getInputStream();
            Bitmap bmp = BitmapFactory.decodeStream(is);
            drawable = new BitmapDrawable(bmp);
            is.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void onError(String s) {
        dismissLoadingDialog();
        ToastUtils.showToast(this,s, Toast.LENGTH_LONG);
    }

    @Override
    public void onWarning(String s) {
        dismissLoadingDialog();
        try {
            if (StringUtils.isEmpty(s)) return;
            // Renames span tags so they reach HtmlTagHandler as myspan. The replace is plain text,
            // so any other occurrence of span in the markup changes too.
            s = s.replace("span","myspan");
            final String html = s;
            // 在子线程中解析富文本并加载其中的图片，结果交给 handler 显示
            new Thread(()->{
                try{
                    Spanned spanned = Html.fromHtml(html, source -> {
                        Log.d("MsgInfoActivity","[showRichHtmlWithImageName] source is "+source);
                        // Returning null for a source leaves that image out of the parsed text.
                        if(source==null) return null;
                        Drawable bitmapDrawable = null;
                        if (source.startsWith("http")){
                            try {
                                bitmapDrawable = loadImageDrawable(source);
                                if (bitmapDrawable == null){
                                    return null;
                                }
                                // Bounds must be set for the drawable to take up space; the
                                // image's own minimum size is used, unscaled.
                                bitmapDrawable.setBounds(0,0,bitmapDrawable.getMinimumWidth(),bitmapDrawable.getMinimumHeight());
                            }catch (Exception e){
                                Logger.error("MsgInfoActivity","获取图片失败："+e.toString());
                            }
                            return bitmapDrawable;
                        }else {
                            try {
                                // Sources not starting with http have their first 22 characters
                                // dropped, and the rest goes to BitmapLoader.load. A shorter
                                // source throws in substring, which is logged, and the getter
                                // returns null.
                                int idx = 22;
                                Bitmap bitmap = BitmapLoader.load(source.substring(idx));
                                bitmapDrawable = new BitmapDrawable(bitmap);
                                JsonUtils.getInstance().logJson("MsgInfoActivity",bitmapDrawable);
                                bitmapDrawable.setBounds(0,0,bitmap.getWidth(),bitmap.getHeight());
                                return bitmapDrawable;
                            }catch (Exception e){
                                Logger.error("MsgInfoActivity","获取图片时出错 bitmap："+e.toString());
                            }
                            return bitmapDrawable;
                        }
                    },new HtmlTagHandler(this.context,ttContent.getTextColors()));
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = spanned;
                    // Message what 1 hands the Spanned to richTextHandler, which sets it only if
                    // it is non-null.
                    richTextHandler.sendMessage(message);
                }catch (Exception error){
                    Logger.error("MsgInfoActivity","启动线程失败："+error.toString());
                }
            }).start();
        }catch (Exception e){
            Logger.error("MsgInfoActivity","设置活动消息详情时出错："+e.toString());
        }
    }
}
