/*
 * Resolves Android data-binding lookups for this module's 21 layouts, turning a layout resource id
 * plus the inflated root view into the matching generated binding object. getDataBinder first maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 21, then checks the
 * root view's tag against the one accepted tag string for that layout and constructs the binding.
 * getLayoutId runs the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. The constants, both lookup
 * tables and the switch cases must stay in step; adding a layout means touching all four.
 */
package com.altetec.ontime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.databinding.ActivityMainBindingImpl;
import com.altetec.ontime.databinding.ActivitySplashBindingImpl;
import com.altetec.ontime.databinding.CityItemBindingImpl;
import com.altetec.ontime.databinding.CityManageItemBindingImpl;
import com.altetec.ontime.databinding.Day30ItemBindingImpl;
import com.altetec.ontime.databinding.DialogLocationBindingImpl;
import com.altetec.ontime.databinding.DialogOutLayoutBindingImpl;
import com.altetec.ontime.databinding.FragmentAllCityBindingImpl;
import com.altetec.ontime.databinding.FragmentCityManageBindingImpl;
import com.altetec.ontime.databinding.FragmentDay40BindingImpl;
import com.altetec.ontime.databinding.FragmentGuideBindingImpl;
import com.altetec.ontime.databinding.FragmentPrepoCityBindingImpl;
import com.altetec.ontime.databinding.FragmentSearchCityBindingImpl;
import com.altetec.ontime.databinding.FragmentSetBindingImpl;
import com.altetec.ontime.databinding.FragmentTedayBindingImpl;
import com.altetec.ontime.databinding.FragmentTempBindingImpl;
import com.altetec.ontime.databinding.FragmentWeatherHomeBindingImpl;
import com.altetec.ontime.databinding.HomeWater15ItemBindingImpl;
import com.altetec.ontime.databinding.HomeWater24ItemBindingImpl;
import com.altetec.ontime.databinding.LayoutToolbarBindingImpl;
import com.altetec.ontime.databinding.SearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * relies on that 0 to recognise layouts this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_CITYITEM = 3;

  private static final int LAYOUT_CITYMANAGEITEM = 4;

  private static final int LAYOUT_DAY30ITEM = 5;

  private static final int LAYOUT_DIALOGLOCATION = 6;

  private static final int LAYOUT_DIALOGOUTLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTALLCITY = 8;

  private static final int LAYOUT_FRAGMENTCITYMANAGE = 9;

  private static final int LAYOUT_FRAGMENTDAY40 = 10;

  private static final int LAYOUT_FRAGMENTGUIDE = 11;

  private static final int LAYOUT_FRAGMENTPREPOCITY = 12;

  private static final int LAYOUT_FRAGMENTSEARCHCITY = 13;

  private static final int LAYOUT_FRAGMENTSET = 14;

  private static final int LAYOUT_FRAGMENTTEDAY = 15;

  private static final int LAYOUT_FRAGMENTTEMP = 16;

  private static final int LAYOUT_FRAGMENTWEATHERHOME = 17;

  private static final int LAYOUT_HOMEWATER15ITEM = 18;

  private static final int LAYOUT_HOMEWATER24ITEM = 19;

  private static final int LAYOUT_LAYOUTTOOLBAR = 20;

  private static final int LAYOUT_SEARCHITEM = 21;

  /**
   * Keys are the resource ids from R.layout, which are large and sparse, and values are the dense
   * local ids above, so the switch in getDataBinder can use small constants; capacity 21 equals
   * the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The first two layout files have names that differ from their binding classes:
    // activity_weather_main is bound by ActivityMainBindingImpl and activity_weather_splash by
    // ActivitySplashBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_manage_item, LAYOUT_CITYMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day30_item, LAYOUT_DAY30ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_layout, LAYOUT_DIALOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_city, LAYOUT_FRAGMENTALLCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_manage, LAYOUT_FRAGMENTCITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day40, LAYOUT_FRAGMENTDAY40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepo_city, LAYOUT_FRAGMENTPREPOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_city, LAYOUT_FRAGMENTSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teday, LAYOUT_FRAGMENTTEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp, LAYOUT_FRAGMENTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_home, LAYOUT_FRAGMENTWEATHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_water15_item, LAYOUT_HOMEWATER15ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_water24_item, LAYOUT_HOMEWATER24ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
  }

  /**
   * Builds the binding for a single root view: for example R.layout.city_item maps to local id 3,
   * the tag must equal "layout/city_item_0", and a CityItemBindingImpl is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not in the table, so the method skips all tag checks
    // and returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, unlike an unknown layout id, which quietly
      // yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the tag ending in "_0" is accepted for each layout; any other tag, including one
          // belonging to a different layout, falls through to the IllegalArgumentException below.
          if ("layout/activity_weather_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_weather_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYMANAGEITEM: {
          if ("layout/city_manage_item_0".equals(tag)) {
            return new CityManageItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for city_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DAY30ITEM: {
          if ("layout/day30_item_0".equals(tag)) {
            return new Day30ItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for day30_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATION: {
          if ("layout/dialog_location_0".equals(tag)) {
            return new DialogLocationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOUTLAYOUT: {
          if ("layout/dialog_out_layout_0".equals(tag)) {
            return new DialogOutLayoutBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCITY: {
          if ("layout/fragment_all_city_0".equals(tag)) {
            return new FragmentAllCityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYMANAGE: {
          if ("layout/fragment_city_manage_0".equals(tag)) {
            return new FragmentCityManageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAY40: {
          if ("layout/fragment_day40_0".equals(tag)) {
            return new FragmentDay40BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day40 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPOCITY: {
          if ("layout/fragment_prepo_city_0".equals(tag)) {
            return new FragmentPrepoCityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepo_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCITY: {
          if ("layout/fragment_search_city_0".equals(tag)) {
            return new FragmentSearchCityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEDAY: {
          if ("layout/fragment_teday_0".equals(tag)) {
            return new FragmentTedayBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMP: {
          if ("layout/fragment_temp_0".equals(tag)) {
            return new FragmentTempBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERHOME: {
          if ("layout/fragment_weather_home_0".equals(tag)) {
            return new FragmentWeatherHomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWATER15ITEM: {
          if ("layout/home_water15_item_0".equals(tag)) {
            return new HomeWater15ItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_water15_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWATER24ITEM: {
          if ("layout/home_water24_item_0".equals(tag)) {
            return new HomeWater24ItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_water24_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local id
    // from 1 to 21 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views: a null or empty array gives null, and for a known
   * layout the first view must carry a tag. No case builds a binding here, so the method returns
   * null whenever it does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing the absent entry returned by HashMap.get would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table read by convertBrIdToString: ids 0 to 21 in sequence, with "_all" at 0 and the remaining
   * names in alphabetical order, 22 entries to match the initial capacity.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "city");
      sKeys.put(3, "imgRs");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "name");
      sKeys.put(6, "onClickBack");
      sKeys.put(7, "onClickCancel");
      sKeys.put(8, "onClickClose");
      sKeys.put(9, "onClickConfirm");
      sKeys.put(10, "onClickJump");
      sKeys.put(11, "onClickShowPage");
      sKeys.put(12, "onItemClick");
      sKeys.put(13, "onclickAdd");
      sKeys.put(14, "page");
      sKeys.put(15, "position");
      sKeys.put(16, "show");
      sKeys.put(17, "time");
      sKeys.put(18, "title");
      sKeys.put(19, "url");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, read by getLayoutId; each of its 21 tag strings
   * must match the string tested in the corresponding switch case, or the two directions of lookup
   * will disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_weather_main_0", R.layout.activity_weather_main);
      sKeys.put("layout/activity_weather_splash_0", R.layout.activity_weather_splash);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/city_manage_item_0", R.layout.city_manage_item);
      sKeys.put("layout/day30_item_0", R.layout.day30_item);
      sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
      sKeys.put("layout/dialog_out_layout_0", R.layout.dialog_out_layout);
      sKeys.put("layout/fragment_all_city_0", R.layout.fragment_all_city);
      sKeys.put("layout/fragment_city_manage_0", R.layout.fragment_city_manage);
      sKeys.put("layout/fragment_day40_0", R.layout.fragment_day40);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_prepo_city_0", R.layout.fragment_prepo_city);
      sKeys.put("layout/fragment_search_city_0", R.layout.fragment_search_city);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_teday_0", R.layout.fragment_teday);
      sKeys.put("layout/fragment_temp_0", R.layout.fragment_temp);
      sKeys.put("layout/fragment_weather_home_0", R.layout.fragment_weather_home);
      sKeys.put("layout/home_water15_item_0", R.layout.home_water15_item);
      sKeys.put("layout/home_water24_item_0", R.layout.home_water24_item);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/search_item_0", R.layout.search_item);
    }
  }
}
