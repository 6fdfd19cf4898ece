// Stand-in for Banner 1.4's OnBannerClickListener (not served): gets the tapped item's 1-based
// position.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
