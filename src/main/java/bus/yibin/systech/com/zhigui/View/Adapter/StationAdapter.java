/*
 * Lists station names in a RecyclerView and reports the tapped name to a Handler. Each click
 * builds a Message whose what is the code given at construction and whose data holds the name
 * under "station", then hands it straight to handleMessage, so the receiver runs synchronously on
 * the click thread. Giving each adapter its own code lets a shared handler tell which list was
 * tapped.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<StationAdapter.StationHolder> {


    private List<String> stations;
    private View rootView;
    private Handler handler;

    //返回的报文ID
    private int messageWhat;

    private static String TAG = "StationAdapter";

    public StationAdapter(List<String> stations, Handler handler, int messageWhat) {

        this.stations = stations;

        this.handler = handler;

        this.messageWhat = messageWhat;
    }

    @Override
    public void onBindViewHolder(@NonNull StationHolder stationHolder, int i) {
        try {

            stationHolder.ttStation.setText(stations.get(i));



            stationHolder.itemView.setOnClickListener((View v) -> {

                //返回
                Message message = Message.obtain();

                message.what = messageWhat;
                Bundle bundle = new Bundle();
                // The name is read from the list at click time using the bound index, so a list
                // changed without rebinding changes what is sent.
                bundle.putString("station", stations.get(i));
                message.setData(bundle);
                handler.handleMessage(message);

            });
        }catch (Exception e){
            // Errors are logged with the failing index and the row is left as it was.
            Logger.error(TAG,"在绑定视图时发生错误 index:"+i+"  错误信息:"+ e.toString());
        }


    }

    @NonNull
    @Override
    public StationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.station_item, viewGroup, false);

        return new StationHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // stations must be non-null.
        return stations.size();
    }

    public class StationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_station)
        TextView ttStation;

        public StationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
