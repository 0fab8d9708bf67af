/*
 * Loads promotions near the station the view reports. Each string from stringCallback starts a
 * fetch on io, and the previous fetch is cancelled first, so only the latest station's result
 * reaches onResult on the main thread. A SearchResult is replaced with a NeatPromoteStatus built
 * from its station promote list; other results pass unchanged, and failures become DataError.
 * unsubscribeAll cancels both streams.
 */
package bus.yibin.systech.com.zhigui.Presenter.im;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.NearPromote;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NearPromoteResp;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.business.NearPromoteBusiness;
import bus.yibin.systech.com.zhigui.net.callback.StringResultCallback;
import bus.yibin.systech.com.zhigui.result.NeatPromoteStatus;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class NearPromotePresenter extends BasePresenter<StringResultCallback> {

	private Subscription promoteSubscription;
	Subscription stationSubscription;
	NearPromoteBusiness promoteRepository = new NearPromoteBusiness();

	public NearPromotePresenter(StringResultCallback viewModel) {
		this.setView(viewModel);
	}

	/**
	 * 订阅站点改变
	 */
	private void subscribeStationChange() {
		// Checked once, at setView time: with no context no station stream is subscribed and
		// nothing ever loads. Each later event reads getContext again for its fetch.
		if (getContext() != null) {
			this.stationSubscription = view
					.stringCallback()
					.subscribe(s -> loadNearPromote(getContext(), s));
		}
	}

	/**
	 * 获取所在站点附近促销
	 */
	private void loadNearPromote(Context context, String nearPlaceNo) {
		// Cancelling here drops a slower earlier response: if stations A then B arrive quickly,
		// only B's promotions are delivered.
		if (this.promoteSubscription != null) {
			this.promoteSubscription.unsubscribe();
		}

		// onErrorReturn comes after map, so a failure in the fetch or in the mapping becomes a
		// single DataError for the view.
		this.promoteSubscription = promoteRepository
				.getNearPromote(context, nearPlaceNo)
				.doOnNext(t -> Logger.log("LineInfoPresenter",
						"getStationNearPromoteIntent" + nearPlaceNo))
				.map(result -> mapNearPromoteResult(result))
				.onErrorReturn(Result.DataError::new).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> view.onResult(result));
	}

	private Result<NearPromoteResp> mapNearPromoteResult(Result<NearPromoteResp> networkResult) {
		if (networkResult instanceof Result.SearchResult) {
			NearPromoteResp nearPromoteResp = ((Result.SearchResult<NearPromoteResp>) networkResult).getResult();

			return new NeatPromoteStatus(nearPromoteResp.getStationNearPromote());
		}
		return networkResult;
	}

	@Override
	public void setView(StringResultCallback view) {
		super.setView(view);
		// Subscribing here means the setView call in the constructor starts listening straight
		// away.
		this.subscribeStationChange();
	}

	public void unsubscribeAll() {
		if (stationSubscription != null) {
			stationSubscription.unsubscribe();
		}
		if (promoteSubscription != null) {
			promoteSubscription.unsubscribe();
		}
	}

	/**
	 * Joins the names of promotions whose nearType equals type, in list order, separated by ", "
	 * (for example "A, B"). Returns null when none match, which hides that row. type and
	 * nearPromotes must be non-null.
	 */
	public String joinNamesByType(String type, List<NearPromote> nearPromotes) {

		StringBuilder result = new StringBuilder();

		//筛选出所有符合Type的列表元素
		ArrayList<NearPromote> nearPromoteArrayList = new ArrayList<>();
		if (nearPromotes.size() > 0) {
			for (NearPromote promote : nearPromotes) {
				if (type.equals(promote.getNearType())) {
					nearPromoteArrayList.add(promote);
				}
			}
		}

		//拼接成String类型
		for (int i = 0; i < nearPromoteArrayList.size(); i++) {
			result.append(nearPromoteArrayList.get(i).getNearName());
			if (i != nearPromoteArrayList.size()-1) {
				result.append(", ");
			}
		}
		return nearPromoteArrayList.isEmpty() ? null : result.toString();
	}
}
