/*
 * Lists branches from a NetworkResp in a RecyclerView, one row per entry of response.getData().
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills the four text views from
 * the entry at that position. getItemCount reads the same list with no null check, so the response
 * and its data must be present before the adapter is attached.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.NetworkInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NetworkResp;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

/***
 *   此处使用Holder来显示
 */
public class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.NetworkHolder> {
    private NetworkResp response;
    private View inflatedView;
    private static String tag = "NetworkAdapter";

    public NetworkAdapter(NetworkResp response) {
        this.response = response;
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkHolder networkHolder, int i) {
        try {
            // Each entry is cast to NetworkInfo. Any exception while filling the row, including a
            // failed cast, is caught below and logged, and the row is left unfilled.
            NetworkInfo info = (NetworkInfo) response.getData().get(i);
            networkHolder.name.setText(info.getBranchName());
            // The phone number is prefixed with 联系电话 (contact phone).
            networkHolder.phone.setText("联系电话：" + info.getBranchPhoneNo());
            // Opening and closing times are joined with a hyphen. For example, "08:00" and "17:30"
            // give "08:00-17:30".
            networkHolder.time.setText(info.getBranchOpenTime() + "-" + info.getBranchCloseTime());
            networkHolder.location.setText(info.getBranchAddress());
        }catch (Exception e){
            Logger.log(tag, "onBindViewHolder exception " + e.toString());
        }
    }

    @NonNull
    @Override
    public NetworkHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493097, viewGroup, false);
        return new NetworkHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return response.getData().size();
    }

    public class NetworkHolder extends RecyclerView.ViewHolder {
        @BindView(2131297195) TextView name;
        @BindView(2131297197) TextView time;
        @BindView(2131297196) TextView phone;
        @BindView(2131297194) TextView location;
        public NetworkHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
