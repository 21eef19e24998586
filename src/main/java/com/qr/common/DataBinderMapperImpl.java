/*
 * Maps this module's data-binding layouts to their binding classes and back, for the data binding
 * runtime that calls it. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small internal number from 1 to 25. That number picks a switch
 * case in getDataBinder, which checks the root view's tag string before building the matching
 * BindingImpl. getLayoutId works the other way, from that tag string to the resource id, through
 * InnerLayoutIdLookup. collectDependencies gives the runtime two further mappers so that layouts
 * outside this list can still resolve.
 */
package com.qr.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.common.databinding.ActivityAdunitTestBindingImpl;
import com.qr.common.databinding.ActivityBaseBindingImpl;
import com.qr.common.databinding.ActivityBaseFragmentBindingImpl;
import com.qr.common.databinding.AdGgkNativeXxlCsjBindingImpl;
import com.qr.common.databinding.AdGgkNativeXxlFacebookBindingImpl;
import com.qr.common.databinding.AdGgkNativeXxlLovinBindingImpl;
import com.qr.common.databinding.AdGgkNativeXxlMintegralBindingImpl;
import com.qr.common.databinding.AdReaderNativeBannerCsjBindingImpl;
import com.qr.common.databinding.AdReaderNativeBannerFacebookBindingImpl;
import com.qr.common.databinding.AdReaderNativeBannerLovinBindingImpl;
import com.qr.common.databinding.AdReaderNativeBannerMintegralBindingImpl;
import com.qr.common.databinding.AdReaderNativeXxlCsjBindingImpl;
import com.qr.common.databinding.AdReaderNativeXxlFacebookBindingImpl;
import com.qr.common.databinding.AdReaderNativeXxlLovinBindingImpl;
import com.qr.common.databinding.AdReaderNativeXxlMintegralBindingImpl;
import com.qr.common.databinding.AdVideoNativeXxlCsjBindingImpl;
import com.qr.common.databinding.AdVideoNativeXxlFacebookBindingImpl;
import com.qr.common.databinding.AdVideoNativeXxlLovinBindingImpl;
import com.qr.common.databinding.AdVideoNativeXxlMintegralBindingImpl;
import com.qr.common.databinding.DialogPromptBindingImpl;
import com.qr.common.databinding.FragmentBaseBindingImpl;
import com.qr.common.databinding.ViewCommonLoadingBindingImpl;
import com.qr.common.databinding.ViewCommonLoadingEmptyBindingImpl;
import com.qr.common.databinding.ViewCommonLoadingErrorBindingImpl;
import com.qr.common.databinding.ViewCommonTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is filled once, when the class or one of its nested holders is
 * initialized. Instances therefore carry no state of their own, and creating several of them costs
 * nothing beyond the object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. Each number must stay unique and positive, and
   * each needs a matching case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADUNITTEST = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASEFRAGMENT = 3;

  private static final int LAYOUT_ADGGKNATIVEXXLCSJ = 4;

  private static final int LAYOUT_ADGGKNATIVEXXLFACEBOOK = 5;

  private static final int LAYOUT_ADGGKNATIVEXXLLOVIN = 6;

  private static final int LAYOUT_ADGGKNATIVEXXLMINTEGRAL = 7;

  private static final int LAYOUT_ADREADERNATIVEBANNERCSJ = 8;

  private static final int LAYOUT_ADREADERNATIVEBANNERFACEBOOK = 9;

  private static final int LAYOUT_ADREADERNATIVEBANNERLOVIN = 10;

  private static final int LAYOUT_ADREADERNATIVEBANNERMINTEGRAL = 11;

  private static final int LAYOUT_ADREADERNATIVEXXLCSJ = 12;

  private static final int LAYOUT_ADREADERNATIVEXXLFACEBOOK = 13;

  private static final int LAYOUT_ADREADERNATIVEXXLLOVIN = 14;

  private static final int LAYOUT_ADREADERNATIVEXXLMINTEGRAL = 15;

  private static final int LAYOUT_ADVIDEONATIVEXXLCSJ = 16;

  private static final int LAYOUT_ADVIDEONATIVEXXLFACEBOOK = 17;

  private static final int LAYOUT_ADVIDEONATIVEXXLLOVIN = 18;

  private static final int LAYOUT_ADVIDEONATIVEXXLMINTEGRAL = 19;

  private static final int LAYOUT_DIALOGPROMPT = 20;

  private static final int LAYOUT_FRAGMENTBASE = 21;

  private static final int LAYOUT_VIEWCOMMONLOADING = 22;

  private static final int LAYOUT_VIEWCOMMONLOADINGEMPTY = 23;

  private static final int LAYOUT_VIEWCOMMONLOADINGERROR = 24;

  private static final int LAYOUT_VIEWCOMMONTITLE = 25;

  /**
   * Keys are R.layout ids and values are the internal numbers above. The capacity of 25 matches
   * the 25 puts in the static block, and the array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each entry links one layout resource to its internal number, for example
    // R.layout.dialog_prompt to 20, which is LAYOUT_DIALOGPROMPT. A layout left out of this table
    // is never bound by getDataBinder even if it has a case, because the lookup yields 0 and the
    // switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.activity_adunit_test, LAYOUT_ACTIVITYADUNITTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.activity_base_fragment, LAYOUT_ACTIVITYBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_ggk_native_xxl_csj, LAYOUT_ADGGKNATIVEXXLCSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_ggk_native_xxl_facebook, LAYOUT_ADGGKNATIVEXXLFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_ggk_native_xxl_lovin, LAYOUT_ADGGKNATIVEXXLLOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_ggk_native_xxl_mintegral, LAYOUT_ADGGKNATIVEXXLMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_banner_csj, LAYOUT_ADREADERNATIVEBANNERCSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_banner_facebook, LAYOUT_ADREADERNATIVEBANNERFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_banner_lovin, LAYOUT_ADREADERNATIVEBANNERLOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_banner_mintegral, LAYOUT_ADREADERNATIVEBANNERMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_xxl_csj, LAYOUT_ADREADERNATIVEXXLCSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_xxl_facebook, LAYOUT_ADREADERNATIVEXXLFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_xxl_lovin, LAYOUT_ADREADERNATIVEXXLLOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_reader_native_xxl_mintegral, LAYOUT_ADREADERNATIVEXXLMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_video_native_xxl_csj, LAYOUT_ADVIDEONATIVEXXLCSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_video_native_xxl_facebook, LAYOUT_ADVIDEONATIVEXXLFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_video_native_xxl_lovin, LAYOUT_ADVIDEONATIVEXXLLOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.ad_video_native_xxl_mintegral, LAYOUT_ADVIDEONATIVEXXLMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.view_common_loading, LAYOUT_VIEWCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.view_common_loading_empty, LAYOUT_VIEWCOMMONLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.view_common_loading_error, LAYOUT_VIEWCOMMONLOADINGERROR);
    // A new layout needs four things to stay consistent: a line here, a constant, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If any one is missing, one direction
    // of the mapping will not find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qr.common.R.layout.view_common_title, LAYOUT_VIEWCOMMONTITLE);
  }

  /**
   * Builds the binding for a layout with a single root view. When layoutId is not one of this
   * module's layouts it returns null, leaving the layout to other mappers. When the layout is
   * known but the root view has no tag, or has a tag other than the expected string, it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, so the check below skips straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails here with a RuntimeException, before any case is reached. A tag that is
      // present but does not match fails inside its case with an IllegalArgumentException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.view_common_title looks up as 25, so the last case runs. A
      // tag equal to "layout/view_common_title_0" returns a new ViewCommonTitleBindingImpl, and
      // any other tag throws with the received tag included in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADUNITTEST: {
          // equals is called on the string literal rather than on the tag, so a tag that is not a
          // String simply fails the match and reaches the throw below.
          if ("layout/activity_adunit_test_0".equals(tag)) {
            return new ActivityAdunitTestBindingImpl(component, view);
          }
          // Every case either returns or throws, so control never falls through into the next
          // case.
          throw new IllegalArgumentException("The tag for activity_adunit_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEFRAGMENT: {
          if ("layout/activity_base_fragment_0".equals(tag)) {
            return new ActivityBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADGGKNATIVEXXLCSJ: {
          if ("layout/ad_ggk_native_xxl_csj_0".equals(tag)) {
            return new AdGgkNativeXxlCsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_ggk_native_xxl_csj is invalid. Received: " + tag);
        }
        case  LAYOUT_ADGGKNATIVEXXLFACEBOOK: {
          if ("layout/ad_ggk_native_xxl_facebook_0".equals(tag)) {
            return new AdGgkNativeXxlFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_ggk_native_xxl_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ADGGKNATIVEXXLLOVIN: {
          if ("layout/ad_ggk_native_xxl_lovin_0".equals(tag)) {
            return new AdGgkNativeXxlLovinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_ggk_native_xxl_lovin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADGGKNATIVEXXLMINTEGRAL: {
          if ("layout/ad_ggk_native_xxl_mintegral_0".equals(tag)) {
            return new AdGgkNativeXxlMintegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_ggk_native_xxl_mintegral is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEBANNERCSJ: {
          if ("layout/ad_reader_native_banner_csj_0".equals(tag)) {
            return new AdReaderNativeBannerCsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_banner_csj is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEBANNERFACEBOOK: {
          if ("layout/ad_reader_native_banner_facebook_0".equals(tag)) {
            return new AdReaderNativeBannerFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_banner_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEBANNERLOVIN: {
          if ("layout/ad_reader_native_banner_lovin_0".equals(tag)) {
            return new AdReaderNativeBannerLovinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_banner_lovin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEBANNERMINTEGRAL: {
          if ("layout/ad_reader_native_banner_mintegral_0".equals(tag)) {
            return new AdReaderNativeBannerMintegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_banner_mintegral is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEXXLCSJ: {
          if ("layout/ad_reader_native_xxl_csj_0".equals(tag)) {
            return new AdReaderNativeXxlCsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_xxl_csj is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEXXLFACEBOOK: {
          if ("layout/ad_reader_native_xxl_facebook_0".equals(tag)) {
            return new AdReaderNativeXxlFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_xxl_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEXXLLOVIN: {
          if ("layout/ad_reader_native_xxl_lovin_0".equals(tag)) {
            return new AdReaderNativeXxlLovinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_xxl_lovin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADREADERNATIVEXXLMINTEGRAL: {
          if ("layout/ad_reader_native_xxl_mintegral_0".equals(tag)) {
            return new AdReaderNativeXxlMintegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_reader_native_xxl_mintegral is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVIDEONATIVEXXLCSJ: {
          if ("layout/ad_video_native_xxl_csj_0".equals(tag)) {
            return new AdVideoNativeXxlCsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_video_native_xxl_csj is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVIDEONATIVEXXLFACEBOOK: {
          if ("layout/ad_video_native_xxl_facebook_0".equals(tag)) {
            return new AdVideoNativeXxlFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_video_native_xxl_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVIDEONATIVEXXLLOVIN: {
          if ("layout/ad_video_native_xxl_lovin_0".equals(tag)) {
            return new AdVideoNativeXxlLovinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_video_native_xxl_lovin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVIDEONATIVEXXLMINTEGRAL: {
          if ("layout/ad_video_native_xxl_mintegral_0".equals(tag)) {
            return new AdVideoNativeXxlMintegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_video_native_xxl_mintegral is invalid. Received: " + tag);
        }
        // The same pattern applies to every layout. The expected tag is always "layout/" followed
        // by the layout name and "_0", matching the key used for that layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_DIALOGPROMPT: {
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADING: {
          if ("layout/view_common_loading_0".equals(tag)) {
            return new ViewCommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADINGEMPTY: {
          if ("layout/view_common_loading_empty_0".equals(tag)) {
            return new ViewCommonLoadingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADINGERROR: {
          if ("layout/view_common_loading_error_0".equals(tag)) {
            return new ViewCommonLoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONTITLE: {
          if ("layout/view_common_title_0".equals(tag)) {
            return new ViewCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup does not know. All 25 internal numbers have a case above,
    // and each of those cases has already returned or thrown.
    return null;
  }

  /**
   * Variant for layouts with several root views, which reads the first view's tag. The switch
   * below has no cases, so once a call passes the empty-input check and the tag check it returns
   * null. A known layoutId whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read; reading it would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: it turns a root tag such as "layout/dialog_prompt_0" back
   * into R.layout.dialog_prompt. Null and unknown tags both yield 0, the value the runtime reads
   * as "no layout here". The null check also returns before InnerLayoutIdLookup is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys is what loads and fills that map. Unboxing goes
    // through the null test because HashMap.get returns null for a missing key, and unboxing null
    // would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0, named "_all", is registered, so any
   * other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns fresh mapper instances on each call, in a list sized for its two entries. The runtime
   * consults these mappers for layouts that this class does not list, so removing one would leave
   * that library's layouts unbound.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when convertBrIdToString first reads sKeys. The
   * table is therefore built lazily and at most once. Java class initialization also guarantees
   * that concurrent first reads see it fully filled.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, loaded lazily on first use like
   * InnerBrLookup. Its 25 keys must match, string for string, the tags checked in getDataBinder.
   * Otherwise a view could be bound in one direction but not found in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each value is the same R.layout id that keys INTERNAL_LAYOUT_ID_LOOKUP, so a round trip
      // from tag to id to internal number lands on the case that expects this exact tag.
      sKeys.put("layout/activity_adunit_test_0", com.qr.common.R.layout.activity_adunit_test);
      sKeys.put("layout/activity_base_0", com.qr.common.R.layout.activity_base);
      sKeys.put("layout/activity_base_fragment_0", com.qr.common.R.layout.activity_base_fragment);
      sKeys.put("layout/ad_ggk_native_xxl_csj_0", com.qr.common.R.layout.ad_ggk_native_xxl_csj);
      sKeys.put("layout/ad_ggk_native_xxl_facebook_0", com.qr.common.R.layout.ad_ggk_native_xxl_facebook);
      sKeys.put("layout/ad_ggk_native_xxl_lovin_0", com.qr.common.R.layout.ad_ggk_native_xxl_lovin);
      sKeys.put("layout/ad_ggk_native_xxl_mintegral_0", com.qr.common.R.layout.ad_ggk_native_xxl_mintegral);
      sKeys.put("layout/ad_reader_native_banner_csj_0", com.qr.common.R.layout.ad_reader_native_banner_csj);
      sKeys.put("layout/ad_reader_native_banner_facebook_0", com.qr.common.R.layout.ad_reader_native_banner_facebook);
      sKeys.put("layout/ad_reader_native_banner_lovin_0", com.qr.common.R.layout.ad_reader_native_banner_lovin);
      sKeys.put("layout/ad_reader_native_banner_mintegral_0", com.qr.common.R.layout.ad_reader_native_banner_mintegral);
      sKeys.put("layout/ad_reader_native_xxl_csj_0", com.qr.common.R.layout.ad_reader_native_xxl_csj);
      sKeys.put("layout/ad_reader_native_xxl_facebook_0", com.qr.common.R.layout.ad_reader_native_xxl_facebook);
      sKeys.put("layout/ad_reader_native_xxl_lovin_0", com.qr.common.R.layout.ad_reader_native_xxl_lovin);
      sKeys.put("layout/ad_reader_native_xxl_mintegral_0", com.qr.common.R.layout.ad_reader_native_xxl_mintegral);
      sKeys.put("layout/ad_video_native_xxl_csj_0", com.qr.common.R.layout.ad_video_native_xxl_csj);
      sKeys.put("layout/ad_video_native_xxl_facebook_0", com.qr.common.R.layout.ad_video_native_xxl_facebook);
      sKeys.put("layout/ad_video_native_xxl_lovin_0", com.qr.common.R.layout.ad_video_native_xxl_lovin);
      sKeys.put("layout/ad_video_native_xxl_mintegral_0", com.qr.common.R.layout.ad_video_native_xxl_mintegral);
      sKeys.put("layout/dialog_prompt_0", com.qr.common.R.layout.dialog_prompt);
      sKeys.put("layout/fragment_base_0", com.qr.common.R.layout.fragment_base);
      sKeys.put("layout/view_common_loading_0", com.qr.common.R.layout.view_common_loading);
      sKeys.put("layout/view_common_loading_empty_0", com.qr.common.R.layout.view_common_loading_empty);
      sKeys.put("layout/view_common_loading_error_0", com.qr.common.R.layout.view_common_loading_error);
      sKeys.put("layout/view_common_title_0", com.qr.common.R.layout.view_common_title);
    }
  }
}
