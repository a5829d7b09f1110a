// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only, not served):
// the navigator that a MagicIndicator shows and moves with the pages.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
