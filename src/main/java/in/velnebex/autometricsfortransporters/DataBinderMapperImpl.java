/*
 * Turns Android layout resource ids into data-binding objects and answers the reverse and name
 * lookups the data-binding runtime asks of a mapper. getDataBinder converts a resource id to a
 * dense internal number through INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and
 * picks one of two switch methods by block of 50; that method checks the tag string and builds the
 * matching binding. getLayoutId maps a tag string back to a resource id, convertBrIdToString names
 * bindable property ids, and collectDependencies adds the library base-adapter mapper. The static
 * tables are filled once and must stay in step for every layout.
 */
package in.velnebex.autometricsfortransporters;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.databinding.ActivityBarcodeBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityBarcodeReaderBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityCameraxTakePictureBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityCreateTripBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityFirstMileBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityGateOutBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityHomeBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityLoadingYardBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityLoginBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityMapBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityMlbarcodeBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityRailDetailsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityRailMapBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityRailOptionsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityRakeAssignBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityStockyardGateInOutBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityTakePictureBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityTruckConsignmentsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityTruckDetailBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityTruckListGateInBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityTruckRouteBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ActivityVinScannerBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.BulkUploadLytBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.DisplayVinsListLytBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentBottomStatusBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentBulkUploadBayoutBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentContinuousTravelBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentDistanceTravelledBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentGeofenceIncursionBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentGpstrucksBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentHarshbreakingBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentMenusFragmentBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentMsiltripsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentNightDrivingBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentOverspeedingBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentPendingInstallationsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentRailManagementBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentRakeNumberSearchDialogBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentSmsDashboardBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentStockyardManagementBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentStoppageReportBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.FragmentTrucksOnMapBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.GateOutAdpterLytBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemConsignmentsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemContinuousTravelBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemDialogTruckBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemDistanceTravelledBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemGeofenceIncursionBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemHarshbreakingBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemMenusBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemNightDrivingBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemOverspeedingBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemPendingInstallationsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemRailConsignmentsBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemRailManagementBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemStockyardLytBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemStoppageBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemTruckBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemVinBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemdisplayimagesBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemsMsilHeroTripsAdapterLayoutBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.ItemsRakesListLytBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.LayoutErrorDialogBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.LayoutFilterBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.LayoutFilterStoppageBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.LayoutFilterTruckBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.LayoutFilterTruckSpinnerBindingImpl;
import in.velnebex.autometricsfortransporters.databinding.LayoutSummaryBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so any number of instances give the same
 * answers, and each lookup is a read of a map filled during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 68 and follow the alphabetical order of the
   * layout names. Zero is never used as a number because SparseIntArray.get returns 0 for a
   * missing key, so getDataBinder reads 0 as an unknown layout. The number also picks the switch
   * method: (n - 1) / 50 gives 0 for 1 to 50 and 1 for 51 to 68.
   */
  private static final int LAYOUT_ACTIVITYBARCODE = 1;

  private static final int LAYOUT_ACTIVITYBARCODEREADER = 2;

  private static final int LAYOUT_ACTIVITYCAMERAXTAKEPICTURE = 3;

  private static final int LAYOUT_ACTIVITYCREATETRIP = 4;

  private static final int LAYOUT_ACTIVITYFIRSTMILE = 5;

  private static final int LAYOUT_ACTIVITYGATEOUT = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOADINGYARD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAP = 10;

  private static final int LAYOUT_ACTIVITYMLBARCODE = 11;

  private static final int LAYOUT_ACTIVITYRAILDETAILS = 12;

  private static final int LAYOUT_ACTIVITYRAILMAP = 13;

  private static final int LAYOUT_ACTIVITYRAILOPTIONS = 14;

  private static final int LAYOUT_ACTIVITYRAKEASSIGN = 15;

  private static final int LAYOUT_ACTIVITYSTOCKYARDGATEINOUT = 16;

  private static final int LAYOUT_ACTIVITYTAKEPICTURE = 17;

  private static final int LAYOUT_ACTIVITYTRUCKCONSIGNMENTS = 18;

  private static final int LAYOUT_ACTIVITYTRUCKDETAIL = 19;

  private static final int LAYOUT_ACTIVITYTRUCKLISTGATEIN = 20;

  private static final int LAYOUT_ACTIVITYTRUCKROUTE = 21;

  private static final int LAYOUT_ACTIVITYVINSCANNER = 22;

  /**
   * Layouts without an activity_, fragment_, item_ or layout_ prefix still take their slot in the
   * same alphabetical run, so bulk_upload_lyt sits between the activity and fragment groups.
   */
  private static final int LAYOUT_BULKUPLOADLYT = 23;

  private static final int LAYOUT_DISPLAYVINSLISTLYT = 24;

  private static final int LAYOUT_FRAGMENTBOTTOMSTATUS = 25;

  private static final int LAYOUT_FRAGMENTBULKUPLOADBAYOUT = 26;

  private static final int LAYOUT_FRAGMENTCONTINUOUSTRAVEL = 27;

  private static final int LAYOUT_FRAGMENTDISTANCETRAVELLED = 28;

  private static final int LAYOUT_FRAGMENTGEOFENCEINCURSION = 29;

  private static final int LAYOUT_FRAGMENTGPSTRUCKS = 30;

  private static final int LAYOUT_FRAGMENTHARSHBREAKING = 31;

  private static final int LAYOUT_FRAGMENTMENUSFRAGMENT = 32;

  private static final int LAYOUT_FRAGMENTMSILTRIPS = 33;

  private static final int LAYOUT_FRAGMENTNIGHTDRIVING = 34;

  private static final int LAYOUT_FRAGMENTOVERSPEEDING = 35;

  private static final int LAYOUT_FRAGMENTPENDINGINSTALLATIONS = 36;

  private static final int LAYOUT_FRAGMENTRAILMANAGEMENT = 37;

  private static final int LAYOUT_FRAGMENTRAKENUMBERSEARCHDIALOG = 38;

  private static final int LAYOUT_FRAGMENTSMSDASHBOARD = 39;

  private static final int LAYOUT_FRAGMENTSTOCKYARDMANAGEMENT = 40;

  private static final int LAYOUT_FRAGMENTSTOPPAGEREPORT = 41;

  private static final int LAYOUT_FRAGMENTTRUCKSONMAP = 42;

  private static final int LAYOUT_GATEOUTADPTERLYT = 43;

  private static final int LAYOUT_ITEMCONSIGNMENTS = 44;

  private static final int LAYOUT_ITEMCONTINUOUSTRAVEL = 45;

  private static final int LAYOUT_ITEMDIALOGTRUCK = 46;

  private static final int LAYOUT_ITEMDISTANCETRAVELLED = 47;

  private static final int LAYOUT_ITEMGEOFENCEINCURSION = 48;

  private static final int LAYOUT_ITEMHARSHBREAKING = 49;

  /**
   * Number 50 is the last one that (n - 1) / 50 sends to internalGetViewDataBinding0; renumbering
   * so that item_menus moves past 50 would send it to the second block, whose switch must then
   * hold its case.
   */
  private static final int LAYOUT_ITEMMENUS = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so item_night_driving and every later
   * constant are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMNIGHTDRIVING = 51;

  private static final int LAYOUT_ITEMOVERSPEEDING = 52;

  private static final int LAYOUT_ITEMPENDINGINSTALLATIONS = 53;

  private static final int LAYOUT_ITEMRAILCONSIGNMENTS = 54;

  private static final int LAYOUT_ITEMRAILMANAGEMENT = 55;

  private static final int LAYOUT_ITEMSTOCKYARDLYT = 56;

  private static final int LAYOUT_ITEMSTOPPAGE = 57;

  private static final int LAYOUT_ITEMTRUCK = 58;

  private static final int LAYOUT_ITEMVIN = 59;

  /**
   * itemdisplayimages follows item_vin because '_' sorts before 'd', and the items_ layouts follow
   * it because 'd' sorts before 's'; the numbering keeps this character order rather than grouping
   * by prefix.
   */
  private static final int LAYOUT_ITEMDISPLAYIMAGES = 60;

  private static final int LAYOUT_ITEMSMSILHEROTRIPSADAPTERLAYOUT = 61;

  private static final int LAYOUT_ITEMSRAKESLISTLYT = 62;

  private static final int LAYOUT_LAYOUTERRORDIALOG = 63;

  private static final int LAYOUT_LAYOUTFILTER = 64;

  private static final int LAYOUT_LAYOUTFILTERSTOPPAGE = 65;

  private static final int LAYOUT_LAYOUTFILTERTRUCK = 66;

  private static final int LAYOUT_LAYOUTFILTERTRUCKSPINNER = 67;

  /**
   * 68 is the highest number and equals the count of layouts, matching the initial capacity of 68
   * given to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTSUMMARYBOTTOM = 68;

  /**
   * Keys are R.layout resource ids, values the internal numbers above. Filled once in the static
   * block below before any method can run, and only read afterwards; a resource id absent from it
   * reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs one layout's resource id with its internal number; a layout left out here
    // makes getDataBinder return null for it even if a switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_reader, LAYOUT_ACTIVITYBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camerax_take_picture, LAYOUT_ACTIVITYCAMERAXTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_trip, LAYOUT_ACTIVITYCREATETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_mile, LAYOUT_ACTIVITYFIRSTMILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gate_out, LAYOUT_ACTIVITYGATEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_yard, LAYOUT_ACTIVITYLOADINGYARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mlbarcode, LAYOUT_ACTIVITYMLBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rail_details, LAYOUT_ACTIVITYRAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rail_map, LAYOUT_ACTIVITYRAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rail_options, LAYOUT_ACTIVITYRAILOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rake_assign, LAYOUT_ACTIVITYRAKEASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stockyard_gate_in_out, LAYOUT_ACTIVITYSTOCKYARDGATEINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_picture, LAYOUT_ACTIVITYTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_consignments, LAYOUT_ACTIVITYTRUCKCONSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_detail, LAYOUT_ACTIVITYTRUCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_list_gate_in, LAYOUT_ACTIVITYTRUCKLISTGATEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_route, LAYOUT_ACTIVITYTRUCKROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vin_scanner, LAYOUT_ACTIVITYVINSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulk_upload_lyt, LAYOUT_BULKUPLOADLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_vins_list_lyt, LAYOUT_DISPLAYVINSLISTLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_status, LAYOUT_FRAGMENTBOTTOMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_upload_bayout, LAYOUT_FRAGMENTBULKUPLOADBAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continuous_travel, LAYOUT_FRAGMENTCONTINUOUSTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_travelled, LAYOUT_FRAGMENTDISTANCETRAVELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_incursion, LAYOUT_FRAGMENTGEOFENCEINCURSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gpstrucks, LAYOUT_FRAGMENTGPSTRUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_harshbreaking, LAYOUT_FRAGMENTHARSHBREAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menus_fragment, LAYOUT_FRAGMENTMENUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msiltrips, LAYOUT_FRAGMENTMSILTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_night_driving, LAYOUT_FRAGMENTNIGHTDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overspeeding, LAYOUT_FRAGMENTOVERSPEEDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_installations, LAYOUT_FRAGMENTPENDINGINSTALLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rail_management, LAYOUT_FRAGMENTRAILMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rake_number_search_dialog, LAYOUT_FRAGMENTRAKENUMBERSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_dashboard, LAYOUT_FRAGMENTSMSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stockyard_management, LAYOUT_FRAGMENTSTOCKYARDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stoppage_report, LAYOUT_FRAGMENTSTOPPAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trucks_on_map, LAYOUT_FRAGMENTTRUCKSONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gate_out_adpter_lyt, LAYOUT_GATEOUTADPTERLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consignments, LAYOUT_ITEMCONSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continuous_travel, LAYOUT_ITEMCONTINUOUSTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_truck, LAYOUT_ITEMDIALOGTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distance_travelled, LAYOUT_ITEMDISTANCETRAVELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geofence_incursion, LAYOUT_ITEMGEOFENCEINCURSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_harshbreaking, LAYOUT_ITEMHARSHBREAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menus, LAYOUT_ITEMMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_night_driving, LAYOUT_ITEMNIGHTDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overspeeding, LAYOUT_ITEMOVERSPEEDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_installations, LAYOUT_ITEMPENDINGINSTALLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rail_consignments, LAYOUT_ITEMRAILCONSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rail_management, LAYOUT_ITEMRAILMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockyard_lyt, LAYOUT_ITEMSTOCKYARDLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stoppage, LAYOUT_ITEMSTOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_truck, LAYOUT_ITEMTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vin, LAYOUT_ITEMVIN);
    // The resource name itemdisplayimages has no underscores, and its tag string in the switch and
    // in InnerLayoutIdLookup repeats it exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemdisplayimages, LAYOUT_ITEMDISPLAYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_msil_hero_trips_adapter_layout, LAYOUT_ITEMSMSILHEROTRIPSADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_rakes_list_lyt, LAYOUT_ITEMSRAKESLISTLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_dialog, LAYOUT_LAYOUTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter, LAYOUT_LAYOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_stoppage, LAYOUT_LAYOUTFILTERSTOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_truck, LAYOUT_LAYOUTFILTERTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_truck_spinner, LAYOUT_LAYOUTFILTERTRUCKSPINNER);
    // Last entry; R.layout ids are distinct, so the table ends with 68 pairs, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_bottom, LAYOUT_LAYOUTSUMMARYBOTTOM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * "layout/<name>_0" for its layout; any other tag, including one from a different layout, throws
   * IllegalArgumentException naming the expected layout and the tag received. A number outside 1
   * to 50 matches no case and yields null, which getDataBinder never causes since it routes only
   * this range here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is always between 1 and 50 when reached from getDataBinder, because of the (n -
    // 1) / 50 routing there.
    switch(internalId) {
      // The literal sits on the left of equals so any tag object works: a non-String tag such as
      // an Integer simply compares false and falls to the throw. Null tags never arrive from
      // getDataBinder, which rejects them first.
      case  LAYOUT_ACTIVITYBARCODE: {
        if ("layout/activity_barcode_0".equals(tag)) {
          return new ActivityBarcodeBindingImpl(component, view);
        }
        // Reached when the layout number matched but the tag did not, for example a view tagged
        // "layout/activity_home_0" passed with the resource id of activity_barcode; the message
        // embeds the received tag by string concatenation.
        throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODEREADER: {
        if ("layout/activity_barcode_reader_0".equals(tag)) {
          return new ActivityBarcodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAXTAKEPICTURE: {
        if ("layout/activity_camerax_take_picture_0".equals(tag)) {
          return new ActivityCameraxTakePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camerax_take_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETRIP: {
        if ("layout/activity_create_trip_0".equals(tag)) {
          return new ActivityCreateTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTMILE: {
        if ("layout/activity_first_mile_0".equals(tag)) {
          return new ActivityFirstMileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_mile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGATEOUT: {
        if ("layout/activity_gate_out_0".equals(tag)) {
          return new ActivityGateOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gate_out is invalid. Received: " + tag);
      }
      // A wrong tag here is not retried against other cases: the number already fixed which layout
      // is expected, so the method throws instead of searching.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADINGYARD: {
        if ("layout/activity_loading_yard_0".equals(tag)) {
          return new ActivityLoadingYardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading_yard is invalid. Received: " + tag);
      }
      // Same pattern as every case: tag check, then a new binding built on the view with the given
      // component; each call creates a fresh binding object and nothing is kept in this class.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMLBARCODE: {
        if ("layout/activity_mlbarcode_0".equals(tag)) {
          return new ActivityMlbarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlbarcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAILDETAILS: {
        if ("layout/activity_rail_details_0".equals(tag)) {
          return new ActivityRailDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rail_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAILMAP: {
        if ("layout/activity_rail_map_0".equals(tag)) {
          return new ActivityRailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAILOPTIONS: {
        if ("layout/activity_rail_options_0".equals(tag)) {
          return new ActivityRailOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rail_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAKEASSIGN: {
        if ("layout/activity_rake_assign_0".equals(tag)) {
          return new ActivityRakeAssignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rake_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKYARDGATEINOUT: {
        if ("layout/activity_stockyard_gate_in_out_0".equals(tag)) {
          return new ActivityStockyardGateInOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stockyard_gate_in_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEPICTURE: {
        if ("layout/activity_take_picture_0".equals(tag)) {
          return new ActivityTakePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCKCONSIGNMENTS: {
        if ("layout/activity_truck_consignments_0".equals(tag)) {
          return new ActivityTruckConsignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_consignments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCKDETAIL: {
        if ("layout/activity_truck_detail_0".equals(tag)) {
          return new ActivityTruckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCKLISTGATEIN: {
        if ("layout/activity_truck_list_gate_in_0".equals(tag)) {
          return new ActivityTruckListGateInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_list_gate_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUCKROUTE: {
        if ("layout/activity_truck_route_0".equals(tag)) {
          return new ActivityTruckRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_route is invalid. Received: " + tag);
      }
      // Case 22, last of the activity_ group; like every case it returns or throws, so control
      // never falls through into the next case.
      case  LAYOUT_ACTIVITYVINSCANNER: {
        if ("layout/activity_vin_scanner_0".equals(tag)) {
          return new ActivityVinScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vin_scanner is invalid. Received: " + tag);
      }
      // Layouts without the usual prefixes use the same tag scheme, "layout/" plus resource name
      // plus "_0".
      case  LAYOUT_BULKUPLOADLYT: {
        if ("layout/bulk_upload_lyt_0".equals(tag)) {
          return new BulkUploadLytBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulk_upload_lyt is invalid. Received: " + tag);
      }
      case  LAYOUT_DISPLAYVINSLISTLYT: {
        if ("layout/display_vins_list_lyt_0".equals(tag)) {
          return new DisplayVinsListLytBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for display_vins_list_lyt is invalid. Received: " + tag);
      }
      // The component argument is handed straight to each binding constructor; this method neither
      // reads nor checks it, so null goes through as given.
      case  LAYOUT_FRAGMENTBOTTOMSTATUS: {
        if ("layout/fragment_bottom_status_0".equals(tag)) {
          return new FragmentBottomStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBULKUPLOADBAYOUT: {
        if ("layout/fragment_bulk_upload_bayout_0".equals(tag)) {
          return new FragmentBulkUploadBayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bulk_upload_bayout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTINUOUSTRAVEL: {
        if ("layout/fragment_continuous_travel_0".equals(tag)) {
          return new FragmentContinuousTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_continuous_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCETRAVELLED: {
        if ("layout/fragment_distance_travelled_0".equals(tag)) {
          return new FragmentDistanceTravelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_travelled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOFENCEINCURSION: {
        if ("layout/fragment_geofence_incursion_0".equals(tag)) {
          return new FragmentGeofenceIncursionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geofence_incursion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGPSTRUCKS: {
        if ("layout/fragment_gpstrucks_0".equals(tag)) {
          return new FragmentGpstrucksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gpstrucks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHARSHBREAKING: {
        if ("layout/fragment_harshbreaking_0".equals(tag)) {
          return new FragmentHarshbreakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_harshbreaking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSFRAGMENT: {
        if ("layout/fragment_menus_fragment_0".equals(tag)) {
          return new FragmentMenusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menus_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSILTRIPS: {
        if ("layout/fragment_msiltrips_0".equals(tag)) {
          return new FragmentMsiltripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msiltrips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNIGHTDRIVING: {
        if ("layout/fragment_night_driving_0".equals(tag)) {
          return new FragmentNightDrivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_night_driving is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERSPEEDING: {
        if ("layout/fragment_overspeeding_0".equals(tag)) {
          return new FragmentOverspeedingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overspeeding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGINSTALLATIONS: {
        if ("layout/fragment_pending_installations_0".equals(tag)) {
          return new FragmentPendingInstallationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_installations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAILMANAGEMENT: {
        if ("layout/fragment_rail_management_0".equals(tag)) {
          return new FragmentRailManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rail_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAKENUMBERSEARCHDIALOG: {
        if ("layout/fragment_rake_number_search_dialog_0".equals(tag)) {
          return new FragmentRakeNumberSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rake_number_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSDASHBOARD: {
        if ("layout/fragment_sms_dashboard_0".equals(tag)) {
          return new FragmentSmsDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKYARDMANAGEMENT: {
        if ("layout/fragment_stockyard_management_0".equals(tag)) {
          return new FragmentStockyardManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stockyard_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOPPAGEREPORT: {
        if ("layout/fragment_stoppage_report_0".equals(tag)) {
          return new FragmentStoppageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stoppage_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKSONMAP: {
        if ("layout/fragment_trucks_on_map_0".equals(tag)) {
          return new FragmentTrucksOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trucks_on_map is invalid. Received: " + tag);
      }
      case  LAYOUT_GATEOUTADPTERLYT: {
        if ("layout/gate_out_adpter_lyt_0".equals(tag)) {
          return new GateOutAdpterLytBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gate_out_adpter_lyt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSIGNMENTS: {
        if ("layout/item_consignments_0".equals(tag)) {
          return new ItemConsignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consignments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUOUSTRAVEL: {
        if ("layout/item_continuous_travel_0".equals(tag)) {
          return new ItemContinuousTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGTRUCK: {
        if ("layout/item_dialog_truck_0".equals(tag)) {
          return new ItemDialogTruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTANCETRAVELLED: {
        if ("layout/item_distance_travelled_0".equals(tag)) {
          return new ItemDistanceTravelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distance_travelled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOFENCEINCURSION: {
        if ("layout/item_geofence_incursion_0".equals(tag)) {
          return new ItemGeofenceIncursionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geofence_incursion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHARSHBREAKING: {
        if ("layout/item_harshbreaking_0".equals(tag)) {
          return new ItemHarshbreakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_harshbreaking is invalid. Received: " + tag);
      }
      // Case 50, the last one in this method; item_night_driving at 51 lives in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMMENUS: {
        if ("layout/item_menus_0".equals(tag)) {
          return new ItemMenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menus is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches no case here, that is outside 1 to 50; a matched case
    // always returns or throws before this line.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0 for internal numbers 51 to 68. getDataBinder sends
   * a number here when (n - 1) / 50 equals 1, e.g. 59 for item_vin gives 58 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No case below has a number under 51, so a value from the first block passed here would fall
    // through to null.
    switch(internalId) {
      // Case 51, first of this method: a view inflated from item_night_driving with the tag
      // "layout/item_night_driving_0" gets a new ItemNightDrivingBindingImpl bound to the given
      // component.
      case  LAYOUT_ITEMNIGHTDRIVING: {
        if ("layout/item_night_driving_0".equals(tag)) {
          return new ItemNightDrivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_night_driving is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOVERSPEEDING: {
        if ("layout/item_overspeeding_0".equals(tag)) {
          return new ItemOverspeedingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overspeeding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGINSTALLATIONS: {
        if ("layout/item_pending_installations_0".equals(tag)) {
          return new ItemPendingInstallationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_installations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAILCONSIGNMENTS: {
        if ("layout/item_rail_consignments_0".equals(tag)) {
          return new ItemRailConsignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rail_consignments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAILMANAGEMENT: {
        if ("layout/item_rail_management_0".equals(tag)) {
          return new ItemRailManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rail_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKYARDLYT: {
        if ("layout/item_stockyard_lyt_0".equals(tag)) {
          return new ItemStockyardLytBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stockyard_lyt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOPPAGE: {
        if ("layout/item_stoppage_0".equals(tag)) {
          return new ItemStoppageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stoppage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUCK: {
        if ("layout/item_truck_0".equals(tag)) {
          return new ItemTruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_truck is invalid. Received: " + tag);
      }
      // The tag is compared, not parsed: a suffix other than _0 such as "layout/item_vin_1" fails
      // and throws even though the layout name matches.
      case  LAYOUT_ITEMVIN: {
        if ("layout/item_vin_0".equals(tag)) {
          return new ItemVinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vin is invalid. Received: " + tag);
      }
      // The tag literal has to equal the layout file name with the layout/ prefix and _0 suffix
      // character for character; for this layout that means no underscores inside the name.
      case  LAYOUT_ITEMDISPLAYIMAGES: {
        if ("layout/itemdisplayimages_0".equals(tag)) {
          return new ItemdisplayimagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemdisplayimages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMSILHEROTRIPSADAPTERLAYOUT: {
        if ("layout/items_msil_hero_trips_adapter_layout_0".equals(tag)) {
          return new ItemsMsilHeroTripsAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_msil_hero_trips_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSRAKESLISTLYT: {
        if ("layout/items_rakes_list_lyt_0".equals(tag)) {
          return new ItemsRakesListLytBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_rakes_list_lyt is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORDIALOG: {
        if ("layout/layout_error_dialog_0".equals(tag)) {
          return new LayoutErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_dialog is invalid. Received: " + tag);
      }
      // layout_filter and the three filter layouts after it have distinct tags; the exact equals
      // check means "layout/layout_filter_0" matches only this case, never the stoppage, truck or
      // spinner ones.
      case  LAYOUT_LAYOUTFILTER: {
        if ("layout/layout_filter_0".equals(tag)) {
          return new LayoutFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERSTOPPAGE: {
        if ("layout/layout_filter_stoppage_0".equals(tag)) {
          return new LayoutFilterStoppageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_stoppage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERTRUCK: {
        if ("layout/layout_filter_truck_0".equals(tag)) {
          return new LayoutFilterTruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERTRUCKSPINNER: {
        if ("layout/layout_filter_truck_spinner_0".equals(tag)) {
          return new LayoutFilterTruckSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_truck_spinner is invalid. Received: " + tag);
      }
      // Case 68, the highest number any lookup yields.
      case  LAYOUT_LAYOUTSUMMARYBOTTOM: {
        if ("layout/layout_summary_bottom_0".equals(tag)) {
          return new LayoutSummaryBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_bottom is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 68.
    return null;
  }

  /**
   * Main entry for one root view. Unknown resource ids give null, a known id with an untagged view
   * throws RuntimeException, and a known id with a wrong tag throws IllegalArgumentException from
   * the switch method. Example: R.layout.item_truck looks up 58, the tag is checked against null,
   * (58 - 1) / 50 = 1 picks internalGetViewDataBinding1, and its case 58 returns a new
   * ItemTruckBindingImpl if the tag is "layout/item_truck_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id never put into the table yields 0, the default of SparseIntArray.get, which
    // the next check treats as not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid internal numbers; anything else skips to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in; the switch methods compare it against the
      // expected layout tag string.
      final Object tag = view.getTag();
      // Checked once here so neither switch method has to handle a null tag; without this check a
      // null tag would reach the switch and fail there with IllegalArgumentException reporting
      // "null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is 0 for numbers 1 to 50 and 1 for 51 to 68, e.g. 50 gives 49 / 50 = 0 and 51
      // gives 50 / 50 = 1; no other value occurs because the table holds only 1 to 68.
      switch(methodIndex) {
        case 0: {
          // Passes the internal number, not the resource id, since the cases switch on internal
          // numbers.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Second block; the same arguments go through unchanged.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // null signals that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array and
   * for unknown ids, and throws RuntimeException when the first view of a known layout has no tag;
   * otherwise it also returns null, since no layout here has a binding built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below from null and index errors.
    if(views == null || views.length == 0) {
      return null;
    }
    // Looks the id up only after the array check, so a null or empty call never touches the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements are not read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout with an untagged first view is an
      // error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string like "layout/item_vin_0" to its R.layout id
   * through InnerLayoutIdLookup, returning 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the HashMap; HashMap.get would accept a null key and find nothing,
    // so the result would be the same 0 either way.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so its
    // 68 entries are built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give null from the map; the conditional avoids unboxing null, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup; ids outside 0 to 4 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here first initializes InnerBrLookup, running its static block once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one fresh mapper from the data-binding base-adapters
   * library, listing it as the single dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name picks the library's class of the same simple name; the simple name
    // alone would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for bindable property ids, kept in a nested class so it is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all"; ids 1 to 4 follow the alphabetical order of their names, with upper
      // case sorting before lower case.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "heroadapter");
      // viewModel and viewmodel differ only in case and are kept as two separate ids, 3 and 4, so
      // a lookup returns exactly the spelling registered for that id.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Tag string to resource id table used by getLayoutId; it holds the same 68 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings the switch methods check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 68 for 68 entries; HashMap rounds this to a 128-slot table whose resize
     * threshold at the default 0.75 load factor is 96, so all entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key must match the literal in the corresponding switch case exactly; e.g.
      // "layout/item_vin_0" gives R.layout.item_vin, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // 59, which (59 - 1) / 50 = 1 sends to internalGetViewDataBinding1, whose case checks the
      // same string.
      sKeys.put("layout/activity_barcode_0", R.layout.activity_barcode);
      sKeys.put("layout/activity_barcode_reader_0", R.layout.activity_barcode_reader);
      sKeys.put("layout/activity_camerax_take_picture_0", R.layout.activity_camerax_take_picture);
      sKeys.put("layout/activity_create_trip_0", R.layout.activity_create_trip);
      sKeys.put("layout/activity_first_mile_0", R.layout.activity_first_mile);
      sKeys.put("layout/activity_gate_out_0", R.layout.activity_gate_out);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_loading_yard_0", R.layout.activity_loading_yard);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_mlbarcode_0", R.layout.activity_mlbarcode);
      sKeys.put("layout/activity_rail_details_0", R.layout.activity_rail_details);
      sKeys.put("layout/activity_rail_map_0", R.layout.activity_rail_map);
      sKeys.put("layout/activity_rail_options_0", R.layout.activity_rail_options);
      sKeys.put("layout/activity_rake_assign_0", R.layout.activity_rake_assign);
      sKeys.put("layout/activity_stockyard_gate_in_out_0", R.layout.activity_stockyard_gate_in_out);
      sKeys.put("layout/activity_take_picture_0", R.layout.activity_take_picture);
      sKeys.put("layout/activity_truck_consignments_0", R.layout.activity_truck_consignments);
      sKeys.put("layout/activity_truck_detail_0", R.layout.activity_truck_detail);
      sKeys.put("layout/activity_truck_list_gate_in_0", R.layout.activity_truck_list_gate_in);
      sKeys.put("layout/activity_truck_route_0", R.layout.activity_truck_route);
      sKeys.put("layout/activity_vin_scanner_0", R.layout.activity_vin_scanner);
      sKeys.put("layout/bulk_upload_lyt_0", R.layout.bulk_upload_lyt);
      sKeys.put("layout/display_vins_list_lyt_0", R.layout.display_vins_list_lyt);
      sKeys.put("layout/fragment_bottom_status_0", R.layout.fragment_bottom_status);
      sKeys.put("layout/fragment_bulk_upload_bayout_0", R.layout.fragment_bulk_upload_bayout);
      sKeys.put("layout/fragment_continuous_travel_0", R.layout.fragment_continuous_travel);
      sKeys.put("layout/fragment_distance_travelled_0", R.layout.fragment_distance_travelled);
      sKeys.put("layout/fragment_geofence_incursion_0", R.layout.fragment_geofence_incursion);
      sKeys.put("layout/fragment_gpstrucks_0", R.layout.fragment_gpstrucks);
      sKeys.put("layout/fragment_harshbreaking_0", R.layout.fragment_harshbreaking);
      sKeys.put("layout/fragment_menus_fragment_0", R.layout.fragment_menus_fragment);
      sKeys.put("layout/fragment_msiltrips_0", R.layout.fragment_msiltrips);
      sKeys.put("layout/fragment_night_driving_0", R.layout.fragment_night_driving);
      sKeys.put("layout/fragment_overspeeding_0", R.layout.fragment_overspeeding);
      sKeys.put("layout/fragment_pending_installations_0", R.layout.fragment_pending_installations);
      sKeys.put("layout/fragment_rail_management_0", R.layout.fragment_rail_management);
      sKeys.put("layout/fragment_rake_number_search_dialog_0", R.layout.fragment_rake_number_search_dialog);
      sKeys.put("layout/fragment_sms_dashboard_0", R.layout.fragment_sms_dashboard);
      sKeys.put("layout/fragment_stockyard_management_0", R.layout.fragment_stockyard_management);
      sKeys.put("layout/fragment_stoppage_report_0", R.layout.fragment_stoppage_report);
      sKeys.put("layout/fragment_trucks_on_map_0", R.layout.fragment_trucks_on_map);
      sKeys.put("layout/gate_out_adpter_lyt_0", R.layout.gate_out_adpter_lyt);
      sKeys.put("layout/item_consignments_0", R.layout.item_consignments);
      sKeys.put("layout/item_continuous_travel_0", R.layout.item_continuous_travel);
      sKeys.put("layout/item_dialog_truck_0", R.layout.item_dialog_truck);
      sKeys.put("layout/item_distance_travelled_0", R.layout.item_distance_travelled);
      sKeys.put("layout/item_geofence_incursion_0", R.layout.item_geofence_incursion);
      sKeys.put("layout/item_harshbreaking_0", R.layout.item_harshbreaking);
      // item_menus, the last layout of the first switch block; this table itself has no blocks and
      // keeps all 68 tags in one map.
      sKeys.put("layout/item_menus_0", R.layout.item_menus);
      sKeys.put("layout/item_night_driving_0", R.layout.item_night_driving);
      sKeys.put("layout/item_overspeeding_0", R.layout.item_overspeeding);
      sKeys.put("layout/item_pending_installations_0", R.layout.item_pending_installations);
      sKeys.put("layout/item_rail_consignments_0", R.layout.item_rail_consignments);
      sKeys.put("layout/item_rail_management_0", R.layout.item_rail_management);
      sKeys.put("layout/item_stockyard_lyt_0", R.layout.item_stockyard_lyt);
      sKeys.put("layout/item_stoppage_0", R.layout.item_stoppage);
      sKeys.put("layout/item_truck_0", R.layout.item_truck);
      sKeys.put("layout/item_vin_0", R.layout.item_vin);
      sKeys.put("layout/itemdisplayimages_0", R.layout.itemdisplayimages);
      sKeys.put("layout/items_msil_hero_trips_adapter_layout_0", R.layout.items_msil_hero_trips_adapter_layout);
      sKeys.put("layout/items_rakes_list_lyt_0", R.layout.items_rakes_list_lyt);
      sKeys.put("layout/layout_error_dialog_0", R.layout.layout_error_dialog);
      sKeys.put("layout/layout_filter_0", R.layout.layout_filter);
      sKeys.put("layout/layout_filter_stoppage_0", R.layout.layout_filter_stoppage);
      sKeys.put("layout/layout_filter_truck_0", R.layout.layout_filter_truck);
      sKeys.put("layout/layout_filter_truck_spinner_0", R.layout.layout_filter_truck_spinner);
      // Final entry; a layout present in the other tables but missing here makes getLayoutId
      // return 0 for its tag.
      sKeys.put("layout/layout_summary_bottom_0", R.layout.layout_summary_bottom);
    }
  }
}
