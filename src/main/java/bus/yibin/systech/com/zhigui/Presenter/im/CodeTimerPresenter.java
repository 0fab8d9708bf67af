/*
 * Drives SMS sending and offline rebinding for one phone number. The constructor stores the phone
 * and a MessageTask, then setView subscribes both view streams. Each request runs on io with
 * failures turned into DataError. On the main thread the view first gets the specific callback,
 * onRebindStatus or onRebindAck, then dispatchResult shows a toast for error results and passes
 * the result to onResult.
 */
package bus.yibin.systech.com.zhigui.Presenter.im;

import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.business.MessageTask;
import bus.yibin.systech.com.zhigui.net.callback.RebindCallback;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.android.schedulers.AndroidSchedulers;

public class CodeTimerPresenter extends CountdownPresenter<RebindCallback> {

    final String rebindKey;
    final MessageTask rebindRepository;

    public CodeTimerPresenter(String phone, RebindCallback rebindCallback, int presenterKey) {
        super(presenterKey);
        this.rebindKey = phone;
        // Assigned before setView so the streams bound there already have a repository to call.
        this.rebindRepository = new MessageTask();
        setView(rebindCallback);
    }

    private void dispatchResult(Result<Object> result) {
        // 请求是否成功, 未成功则会显示Toast.
        this.dispatchError(result);
        // 将请求状态传递给界面
        this.view.onResult(result);
    }

    private void onRebindResult(Result<Object> rebindResult) {
        // 通知界面重新绑定的结果
        this.view.onRebindAck(rebindResult);
        dispatchResult(rebindResult);
    }

    private void onSendMsgResult(Result<Object> msgResult) {
        // 短信请求状态通知给界面
        this.view.onRebindStatus(msgResult);
        dispatchResult(msgResult);
    }

    @Override
    public void setView(RebindCallback view) {
        super.setView(view);
        this.bindIntents();
    }

    /**
     * flatMap lets overlapping requests run at once, with results arriving in completion order;
     * keeping onErrorReturn inside it stops one failure from ending the stream.
     */
    protected void bindIntents() {
        // 发送短信
        view.messageRequestCallback().doOnNext(t -> Logger.log("OffLineRebindPresenter", "sendMsgIntent"))
                .flatMap(t -> rebindRepository.sendMsg(getContext(), rebindKey, t)
                        .onErrorReturn(Result.DataError::new).subscribeOn(rx.schedulers.Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSendMsgResult);

        // 离线重新绑定
        view.rebindRequestCallback().doOnNext(t -> Logger.log("OffLineRebindPresenter", "offLineRebindIntent"))
                .flatMap(t -> rebindRepository.offLineRebind(getContext(), t)
                        .onErrorReturn(Result.DataError::new).subscribeOn(rx.schedulers.Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRebindResult);

    }
}
