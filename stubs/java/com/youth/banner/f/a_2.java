// Stand-in for the app's shrunk copy of Banner 1.4's OnBannerClickListener (not served): gets the
// tapped item's 1-based position.
package com.youth.banner.f;

public interface a_2 {
    void a(int position);
}
