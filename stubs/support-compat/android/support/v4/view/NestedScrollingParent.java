package android.support.v4.view;

/*
 * Stand-in for the old support library's interface, which SmartRefreshLayout 2.x (served) still
 * implements. An Android build's Jetifier rewrites that reference to androidx; this does the same
 * by extending the androidx interface, so the layout is a nested-scrolling parent to androidx views.
 */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
