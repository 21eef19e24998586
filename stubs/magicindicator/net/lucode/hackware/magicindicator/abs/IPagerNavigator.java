/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): only the
   members this app calls, written from its callers. What a MagicIndicator drives. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
