/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): only the
   members this app calls, written from its callers. A title of a CommonNavigator (a View). onEnter and
   onLeave report how far (0..1) the title is into or out of the selected place while the pager
   scrolls; at rest the selected title has entered fully and the others have left fully. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
