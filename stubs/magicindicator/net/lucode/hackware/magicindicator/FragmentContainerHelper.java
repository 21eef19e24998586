/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): only the
   members this app calls, written from its callers. Moves the indicators to a page chosen by the app when
   no ViewPager drives them (fragments swapped in a container). The move is immediate. */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class FragmentContainerHelper {

    private final MagicIndicator[] magicIndicators;
    private int lastSelectedIndex = -1;

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        this.magicIndicators = magicIndicators;
    }

    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex == lastSelectedIndex) {
            return;
        }
        lastSelectedIndex = selectedIndex;
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
            magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
