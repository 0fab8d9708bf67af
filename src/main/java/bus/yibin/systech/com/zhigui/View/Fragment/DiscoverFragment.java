/*
 * Shows the discovery tab: onCreateView inflates the layout and binds views with ButterKnife, then
 * fills a list with two fixed article entries and starts an image banner with two fixed images.
 * Binding has to come before both setup methods, because they use recyclerView and banner, which
 * the binding fills. The root view is kept in rootView so that setup can reach its context.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Discovery;
import bus.yibin.systech.com.zhigui.View.Adapter.DiscoveryAdapter;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.BannerImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends ActivityFragment {
    private String tag = "DiscoverFragment";
    private View rootView;
    /**
     * Raw list handed to the banner; it holds the two image values added in setupBanner.
     */
    private List bannerImages;
    @BindView(R.id.recycler_view_discovery)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * With no ids listed, the binding attaches this handler to the fragment's root view; the
     * switch has no cases, so a click arrives here but selects no branch.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(2131493061, container,
                false);
        ButterKnife.bind(this, rootView);
        setupRecyclerView();
        setupBanner();
        return rootView;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the list scrolls with its parent rather than on its own;
        // fixed size tells the list that its own size does not depend on the adapter's contents.
        recyclerView.setNestedScrollingEnabled(false);
        List<Discovery> discoveries = new ArrayList<>();
        discoveries.add(new Discovery(2131230988,
                "http://mp.weixin.qq.com/s?__biz=MzU3OTgxOTkyMA==&mid=100000068&idx=1&" +
                        "sn=cd5d22ead3fe690b7ba23a2f68effa68&chksm=7d6101bb4a1688adf579e0" +
                        "40e1cd6c72fb539722cb51dfeff7d40896dfa7e03a3b13f3166d9c&scene=18#wechat_redirect",
                "阅读的意义", false));
        discoveries.add(new Discovery(2131230989,
                "http://mp.weixin.qq.com/s?__biz=MzU3OTgxOTkyMA==&mid=100000042&idx=1&" +
                        "sn=0a6635777a4f78f16deaf58624ca1224&chksm=7d6101d54a1688c390620a" +
                        "c9916c428a4a76bd991dc93a5b10bc274c552d9deff588c1120b0e&scene=18#wechat_redirect",
                "智由智在,逛宜宾", true));
        DiscoveryAdapter discoveryAdapter = new DiscoveryAdapter(discoveries);
        recyclerView.setAdapter(discoveryAdapter);
    }

    private void setupBanner() {
        // Any exception during banner setup is logged and swallowed, so onCreateView still returns
        // the view, only without a running banner.
        try {
            bannerImages = new ArrayList<>();
            bannerImages.add(2131230828);
            bannerImages.add(2131230829);
            banner.setImageLoader(new BannerImageLoader("default"));
            banner.setImages(bannerImages);
            banner.setDelayTime(5000);
            banner.start();
        } catch (Exception e) {
            Logger.error(tag, e.toString());
        }
    }

}
