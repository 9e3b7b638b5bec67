/*
 * Maps the app's layout resources to their data-binding classes, so the androidx data binding
 * runtime can build a binding object for an inflated view. A layout resource id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * index, checks that the root view's tag equals the expected "layout/<name>_0" string, and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from such a tag back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. The three static tables are filled once in static
 * initializers and only read afterwards, while collectDependencies hands the runtime seven further
 * mappers to consult as well.
 */
package com.weltenix.andsubwaypassagecode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.databinding.ActivityBusLineBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusSearchBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusStationDetailBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusTimeBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityCityListBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityLeadBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityLineSearchResultDetailBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityLineSearchResultListBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityLogInfoBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityLoginBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityMainBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivityNfcReadBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivitySearchLocationBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivitySubwayCitySelectBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ActivitySubwayMapBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.DialogCommentBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.DialogLoadingBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.DialogMessageBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.DialogVipReducedBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.FragmentBusCodeBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.FragmentHomeBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.FragmentLineBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.FragmentMineBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.FragmentNfcBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.FragmentVipBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemBusLineHistoryBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemBusLineStationBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemBusSearchBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemBusStationBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemBusTimeBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemCityListBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemHotCityBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemLineDetailBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemLineSearchBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemLogInfoBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemNearestBusBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemSearchLocationBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemStationBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemSubwayCityBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.ItemVipBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.LayoutHeadBarBindingImpl;
import com.weltenix.andsubwaypassagecode.databinding.LayoutStationListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module's layouts. Its methods are final and
 * read only the static tables, so an instance holds no state of its own and any number of
 * instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run from 1 to 42 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, so getDataBinder reads a result of 0 as "layout not handled
   * here". A new layout needs four things to agree: an index here, a put in the static block
   * below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBUSLINE = 1;

  private static final int LAYOUT_ACTIVITYBUSSEARCH = 2;

  private static final int LAYOUT_ACTIVITYBUSSTATIONDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBUSTIME = 4;

  private static final int LAYOUT_ACTIVITYCITYLIST = 5;

  private static final int LAYOUT_ACTIVITYLEAD = 6;

  private static final int LAYOUT_ACTIVITYLINESEARCHRESULTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLINESEARCHRESULTLIST = 8;

  private static final int LAYOUT_ACTIVITYLOGINFO = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNFCREAD = 12;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 13;

  private static final int LAYOUT_ACTIVITYSUBWAYCITYSELECT = 14;

  private static final int LAYOUT_ACTIVITYSUBWAYMAP = 15;

  private static final int LAYOUT_DIALOGCOMMENT = 16;

  private static final int LAYOUT_DIALOGLOADING = 17;

  private static final int LAYOUT_DIALOGMESSAGE = 18;

  private static final int LAYOUT_DIALOGVIPREDUCED = 19;

  /**
   * These values carry no meaning beyond being switch keys. Renumbering works only if this list,
   * the static block and the switch cases all change together.
   */
  private static final int LAYOUT_FRAGMENTBUSCODE = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTLINE = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  private static final int LAYOUT_FRAGMENTNFC = 24;

  private static final int LAYOUT_FRAGMENTVIP = 25;

  private static final int LAYOUT_ITEMBUSLINEHISTORY = 26;

  private static final int LAYOUT_ITEMBUSLINESTATION = 27;

  private static final int LAYOUT_ITEMBUSSEARCH = 28;

  private static final int LAYOUT_ITEMBUSSTATION = 29;

  private static final int LAYOUT_ITEMBUSTIME = 30;

  private static final int LAYOUT_ITEMCITYLIST = 31;

  private static final int LAYOUT_ITEMHOTCITY = 32;

  private static final int LAYOUT_ITEMLINEDETAIL = 33;

  private static final int LAYOUT_ITEMLINESEARCH = 34;

  private static final int LAYOUT_ITEMLOGINFO = 35;

  private static final int LAYOUT_ITEMNEARESTBUS = 36;

  private static final int LAYOUT_ITEMSEARCHLOCATION = 37;

  private static final int LAYOUT_ITEMSTATION = 38;

  private static final int LAYOUT_ITEMSUBWAYCITY = 39;

  private static final int LAYOUT_ITEMVIP = 40;

  private static final int LAYOUT_LAYOUTHEADBAR = 41;

  /**
   * The highest index, 42, equals the number of layouts and the initial capacity given to both
   * layout tables. That capacity is only a sizing hint, so more entries would still fit.
   */
  private static final int LAYOUT_LAYOUTSTATIONLIST = 42;

  // Maps resource layout ids to the local indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once, at class initialization, before any getDataBinder call can read the table. Keys
    // are R.layout resource ids and values are the local indices above. A layout left out here
    // makes getDataBinder return null for it, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_line, LAYOUT_ACTIVITYBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_search, LAYOUT_ACTIVITYBUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_station_detail, LAYOUT_ACTIVITYBUSSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_time, LAYOUT_ACTIVITYBUSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_search_result_detail, LAYOUT_ACTIVITYLINESEARCHRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_search_result_list, LAYOUT_ACTIVITYLINESEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_info, LAYOUT_ACTIVITYLOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_read, LAYOUT_ACTIVITYNFCREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subway_city_select, LAYOUT_ACTIVITYSUBWAYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subway_map, LAYOUT_ACTIVITYSUBWAYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_reduced, LAYOUT_DIALOGVIPREDUCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_code, LAYOUT_FRAGMENTBUSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line, LAYOUT_FRAGMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc, LAYOUT_FRAGMENTNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_line_history, LAYOUT_ITEMBUSLINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_line_station, LAYOUT_ITEMBUSLINESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_search, LAYOUT_ITEMBUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_station, LAYOUT_ITEMBUSSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_time, LAYOUT_ITEMBUSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_detail, LAYOUT_ITEMLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_search, LAYOUT_ITEMLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_info, LAYOUT_ITEMLOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearest_bus, LAYOUT_ITEMNEARESTBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_location, LAYOUT_ITEMSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subway_city, LAYOUT_ITEMSUBWAYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_station_list, LAYOUT_LAYOUTSTATIONLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id selects a case, the
   * root's tag confirms which layout the view was inflated from, and the matching BindingImpl
   * constructor receives the component and view. It returns null only for ids missing from
   * INTERNAL_LAYOUT_ID_LOOKUP; for a known id it either returns a new binding or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which fails the check below and goes straight to the null
    // return without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts listed in the table, so a view from an unknown layout
      // never needs to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root counts as an error, not a miss, because without the
        // tag the layout cannot be confirmed.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Trace: for R.layout.activity_bus_line the lookup gives 1, so this case runs. A root
        // tagged "layout/activity_bus_line_0" yields a new ActivityBusLineBindingImpl. Any other
        // tag, including one that belongs to a different layout, throws IllegalArgumentException
        // with the received tag in the message.
        case  LAYOUT_ACTIVITYBUSLINE: {
          // The string literal sits on the left of equals, so a tag of another type, such as an
          // Integer, compares false and ends in the exception rather than a ClassCastException.
          // Each case accepts only the "_0" form of its tag.
          if ("layout/activity_bus_line_0".equals(tag)) {
            return new ActivityBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSEARCH: {
          if ("layout/activity_bus_search_0".equals(tag)) {
            return new ActivityBusSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSTATIONDETAIL: {
          if ("layout/activity_bus_station_detail_0".equals(tag)) {
            return new ActivityBusStationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_station_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSTIME: {
          if ("layout/activity_bus_time_0".equals(tag)) {
            return new ActivityBusTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAD: {
          if ("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINESEARCHRESULTDETAIL: {
          if ("layout/activity_line_search_result_detail_0".equals(tag)) {
            return new ActivityLineSearchResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_search_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINESEARCHRESULTLIST: {
          if ("layout/activity_line_search_result_list_0".equals(tag)) {
            return new ActivityLineSearchResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_search_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFO: {
          if ("layout/activity_log_info_0".equals(tag)) {
            return new ActivityLogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Follows the same pattern as every other case: an exact tag match constructs the binding,
        // and anything else throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCREAD: {
          if ("layout/activity_nfc_read_0".equals(tag)) {
            return new ActivityNfcReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOCATION: {
          if ("layout/activity_search_location_0".equals(tag)) {
            return new ActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBWAYCITYSELECT: {
          if ("layout/activity_subway_city_select_0".equals(tag)) {
            return new ActivitySubwayCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBWAYMAP: {
          if ("layout/activity_subway_map_0".equals(tag)) {
            return new ActivitySubwayMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPREDUCED: {
          if ("layout/dialog_vip_reduced_0".equals(tag)) {
            return new DialogVipReducedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_reduced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSCODE: {
          if ("layout/fragment_bus_code_0".equals(tag)) {
            return new FragmentBusCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINE: {
          if ("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFC: {
          if ("layout/fragment_nfc_0".equals(tag)) {
            return new FragmentNfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLINEHISTORY: {
          if ("layout/item_bus_line_history_0".equals(tag)) {
            return new ItemBusLineHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLINESTATION: {
          if ("layout/item_bus_line_station_0".equals(tag)) {
            return new ItemBusLineStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSEARCH: {
          if ("layout/item_bus_search_0".equals(tag)) {
            return new ItemBusSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTATION: {
          if ("layout/item_bus_station_0".equals(tag)) {
            return new ItemBusStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSTIME: {
          if ("layout/item_bus_time_0".equals(tag)) {
            return new ItemBusTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYLIST: {
          if ("layout/item_city_list_0".equals(tag)) {
            return new ItemCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEDETAIL: {
          if ("layout/item_line_detail_0".equals(tag)) {
            return new ItemLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINESEARCH: {
          if ("layout/item_line_search_0".equals(tag)) {
            return new ItemLineSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINFO: {
          if ("layout/item_log_info_0".equals(tag)) {
            return new ItemLogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARESTBUS: {
          if ("layout/item_nearest_bus_0".equals(tag)) {
            return new ItemNearestBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearest_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLOCATION: {
          if ("layout/item_search_location_0".equals(tag)) {
            return new ItemSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATION: {
          if ("layout/item_station_0".equals(tag)) {
            return new ItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBWAYCITY: {
          if ("layout/item_subway_city_0".equals(tag)) {
            return new ItemSubwayCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subway_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBAR: {
          if ("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
        // This is the last case. An index that is present in the table but has no case here would
        // fall out of the switch to the null return instead of throwing.
        case  LAYOUT_LAYOUTSTATIONLIST: {
          if ("layout/layout_station_list_0".equals(tag)) {
            return new LayoutStationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_station_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Handles layouts inflated into several root views. Only the first view's tag is examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the layout id is looked up, so views[0] below cannot
    // index past the end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown id gives 0 and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, just as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table this method returns null once
      // the tag check passes. Bindings for this module's layouts are built only by the single-view
      // method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout resource id, the reverse of the tag checks
   * in getDataBinder. For example, "layout/fragment_home_0" gives R.layout.fragment_home, while an
   * unknown string such as "layout/fragment_home_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer, or null when the tag is absent. Checking for null before
    // unboxing keeps an unknown tag from raising a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for ids outside 0 to 28, so an
   * unknown id gives null rather than an exception. For example, 26 gives "viewModel" and 28 gives
   * "vm".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh mapper instances on each call. The capacity of 7 matches the
   * seven entries added. The first entry is the base adapters mapper from the androidx data
   * binding library, and the remaining entries come from other packages in a fixed order.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.altetec.ontime.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  // Binding variable ids to their names.
  public static final class InnerBrLookup {
    /**
     * Ids 0 through 28 are contiguous, and each maps to exactly one name. The ids follow the names
     * in character-code order, which puts "_all" first and "onclickAdd" after "onItemClick",
     * because lowercase letters sort after uppercase ones.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is the library's _all id, used when every property of an observable is reported as
      // changed rather than one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "appViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "city");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "isCurrentStation");
      sKeys.put(6, "isNext");
      sKeys.put(7, "item");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "name");
      sKeys.put(10, "onClickBack");
      sKeys.put(11, "onClickCancel");
      sKeys.put(12, "onClickClose");
      sKeys.put(13, "onClickConfirm");
      sKeys.put(14, "onClickJump");
      sKeys.put(15, "onClickListener");
      sKeys.put(16, "onClickShowPage");
      sKeys.put(17, "onItemClick");
      sKeys.put(18, "onclickAdd");
      sKeys.put(19, "page");
      sKeys.put(20, "position");
      sKeys.put(21, "show");
      sKeys.put(22, "station");
      sKeys.put(23, "time");
      sKeys.put(24, "title");
      sKeys.put(25, "url");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "vipViewModel");
      // Last entry. "viewModel", "vipViewModel" and "vm" are distinct names with distinct ids, so
      // layouts that use different names bind different variables.
      sKeys.put(28, "vm");
    }
  }

  // Layout tags to their resource layout ids.
  public static final class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 42 in all, covering the same layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP. Each key must match the literal in getDataBinder character for
     * character; otherwise getLayoutId and getDataBinder disagree about which tags are valid.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Trace: getLayoutId("layout/activity_bus_line_0") returns R.layout.activity_bus_line, and
      // passing that id with the same tagged view to getDataBinder reaches local index 1.
      sKeys.put("layout/activity_bus_line_0", R.layout.activity_bus_line);
      sKeys.put("layout/activity_bus_search_0", R.layout.activity_bus_search);
      sKeys.put("layout/activity_bus_station_detail_0", R.layout.activity_bus_station_detail);
      sKeys.put("layout/activity_bus_time_0", R.layout.activity_bus_time);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_lead_0", R.layout.activity_lead);
      sKeys.put("layout/activity_line_search_result_detail_0", R.layout.activity_line_search_result_detail);
      sKeys.put("layout/activity_line_search_result_list_0", R.layout.activity_line_search_result_list);
      sKeys.put("layout/activity_log_info_0", R.layout.activity_log_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_nfc_read_0", R.layout.activity_nfc_read);
      sKeys.put("layout/activity_search_location_0", R.layout.activity_search_location);
      sKeys.put("layout/activity_subway_city_select_0", R.layout.activity_subway_city_select);
      sKeys.put("layout/activity_subway_map_0", R.layout.activity_subway_map);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_vip_reduced_0", R.layout.dialog_vip_reduced);
      sKeys.put("layout/fragment_bus_code_0", R.layout.fragment_bus_code);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_line_0", R.layout.fragment_line);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_nfc_0", R.layout.fragment_nfc);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_bus_line_history_0", R.layout.item_bus_line_history);
      sKeys.put("layout/item_bus_line_station_0", R.layout.item_bus_line_station);
      sKeys.put("layout/item_bus_search_0", R.layout.item_bus_search);
      sKeys.put("layout/item_bus_station_0", R.layout.item_bus_station);
      sKeys.put("layout/item_bus_time_0", R.layout.item_bus_time);
      sKeys.put("layout/item_city_list_0", R.layout.item_city_list);
      sKeys.put("layout/item_hot_city_0", R.layout.item_hot_city);
      sKeys.put("layout/item_line_detail_0", R.layout.item_line_detail);
      sKeys.put("layout/item_line_search_0", R.layout.item_line_search);
      sKeys.put("layout/item_log_info_0", R.layout.item_log_info);
      sKeys.put("layout/item_nearest_bus_0", R.layout.item_nearest_bus);
      sKeys.put("layout/item_search_location_0", R.layout.item_search_location);
      sKeys.put("layout/item_station_0", R.layout.item_station);
      sKeys.put("layout/item_subway_city_0", R.layout.item_subway_city);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
      // Last entry. A layout added to the index table and switch but not here would still bind
      // through getDataBinder, while getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_station_list_0", R.layout.layout_station_list);
    }
  }
}
