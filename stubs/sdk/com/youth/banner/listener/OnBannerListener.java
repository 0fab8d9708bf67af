// Stand-in for youth Banner 1.x's click listener (not served): the position of the tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
