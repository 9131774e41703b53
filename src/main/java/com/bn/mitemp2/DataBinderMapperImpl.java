/*
 * Turns an Android layout resource id plus an inflated root view into the generated binding for
 * that layout, and answers the reverse and name lookups that a data binding mapper is asked for.
 * getDataBinder works in two steps: INTERNAL_LAYOUT_ID_LOOKUP shrinks the resource id to a dense
 * index from 1 to 23, then a switch on that index checks the root view's tag before building the
 * matching Impl. getLayoutId goes the other way, from that tag string back to the resource id, and
 * convertBrIdToString turns a BR variable id into its name. All three tables are filled once in
 * static initializers, and the lookups keep no state between calls.
 */
package com.bn.mitemp2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.databinding.ActivityChartsBindingImpl;
import com.bn.mitemp2.databinding.ActivityMainBindingImpl;
import com.bn.mitemp2.databinding.ActivityScannerBindingImpl;
import com.bn.mitemp2.databinding.ActivityTempDeviceDetailBindingImpl;
import com.bn.mitemp2.databinding.ActivityWizardBindingImpl;
import com.bn.mitemp2.databinding.DialogAddEditTempDeviceBindingImpl;
import com.bn.mitemp2.databinding.DialogAppRaterBindingImpl;
import com.bn.mitemp2.databinding.DialogSortBindingImpl;
import com.bn.mitemp2.databinding.DialogWaitBindingImpl;
import com.bn.mitemp2.databinding.DialogYesNoBindingImpl;
import com.bn.mitemp2.databinding.FragmentHomeBindingImpl;
import com.bn.mitemp2.databinding.FragmentTempDeviceDetailBindingImpl;
import com.bn.mitemp2.databinding.FragmentTempDeviceDetailChartBindingImpl;
import com.bn.mitemp2.databinding.FragmentTempDeviceHistoryListBindingImpl;
import com.bn.mitemp2.databinding.FragmentWizard01WelcomeBindingImpl;
import com.bn.mitemp2.databinding.FragmentWizard02PermissionsBindingImpl;
import com.bn.mitemp2.databinding.FragmentWizard03SupportedDevicesBindingImpl;
import com.bn.mitemp2.databinding.FragmentWizard04FinishBindingImpl;
import com.bn.mitemp2.databinding.ListViewChartTempDeviceBindingImpl;
import com.bn.mitemp2.databinding.ListViewScanDeviceBindingImpl;
import com.bn.mitemp2.databinding.ListViewSortItemBindingImpl;
import com.bn.mitemp2.databinding.ListViewTempDeviceBindingImpl;
import com.bn.mitemp2.databinding.ListViewTempDeviceHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout of the app that has a binding class to its Impl. The root view of an inflated
 * layout carries the tag layout/<name>_0, which must match before the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are dense indexes for the switch in getDataBinder, not resource ids. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 has to mean a layout this mapper
   * does not know.
   */
  private static final int LAYOUT_ACTIVITYCHARTS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCANNER = 3;

  private static final int LAYOUT_ACTIVITYTEMPDEVICEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYWIZARD = 5;

  private static final int LAYOUT_DIALOGADDEDITTEMPDEVICE = 6;

  private static final int LAYOUT_DIALOGAPPRATER = 7;

  private static final int LAYOUT_DIALOGSORT = 8;

  private static final int LAYOUT_DIALOGWAIT = 9;

  private static final int LAYOUT_DIALOGYESNO = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTTEMPDEVICEDETAIL = 12;

  private static final int LAYOUT_FRAGMENTTEMPDEVICEDETAILCHART = 13;

  private static final int LAYOUT_FRAGMENTTEMPDEVICEHISTORYLIST = 14;

  private static final int LAYOUT_FRAGMENTWIZARD01WELCOME = 15;

  private static final int LAYOUT_FRAGMENTWIZARD02PERMISSIONS = 16;

  private static final int LAYOUT_FRAGMENTWIZARD03SUPPORTEDDEVICES = 17;

  private static final int LAYOUT_FRAGMENTWIZARD04FINISH = 18;

  private static final int LAYOUT_LISTVIEWCHARTTEMPDEVICE = 19;

  private static final int LAYOUT_LISTVIEWSCANDEVICE = 20;

  private static final int LAYOUT_LISTVIEWSORTITEM = 21;

  private static final int LAYOUT_LISTVIEWTEMPDEVICE = 22;

  private static final int LAYOUT_LISTVIEWTEMPDEVICEHISTORY = 23;

  /**
   * Keyed by R.layout id and valued by the indexes above; the capacity of 23 equals the number of
   * puts below. Adding a layout takes four matching edits: a constant, a put here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup. If one is missing, its binding is either
   * not found (null) or rejected with IllegalArgumentException.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is loaded, so the table is full before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charts, LAYOUT_ACTIVITYCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_device_detail, LAYOUT_ACTIVITYTEMPDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wizard, LAYOUT_ACTIVITYWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_temp_device, LAYOUT_DIALOGADDEDITTEMPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_rater, LAYOUT_DIALOGAPPRATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wait, LAYOUT_DIALOGWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_no, LAYOUT_DIALOGYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_device_detail, LAYOUT_FRAGMENTTEMPDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_device_detail_chart, LAYOUT_FRAGMENTTEMPDEVICEDETAILCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_device_history_list, LAYOUT_FRAGMENTTEMPDEVICEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_01_welcome, LAYOUT_FRAGMENTWIZARD01WELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_02_permissions, LAYOUT_FRAGMENTWIZARD02PERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_03_supported_devices, LAYOUT_FRAGMENTWIZARD03SUPPORTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_04_finish, LAYOUT_FRAGMENTWIZARD04FINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_chart_temp_device, LAYOUT_LISTVIEWCHARTTEMPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_scan_device, LAYOUT_LISTVIEWSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_sort_item, LAYOUT_LISTVIEWSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_temp_device, LAYOUT_LISTVIEWTEMPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_temp_device_history, LAYOUT_LISTVIEWTEMPDEVICEHISTORY);
  }

  /**
   * Builds the binding for an inflated layout. Unknown layout ids give null without touching the
   * view, and known ones need the exact root tag. Example: R.layout.dialog_sort maps to 8, case
   * LAYOUT_DIALOGSORT requires the tag "layout/dialog_sort_0", and the result is a new
   * DialogSortBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes are this app's layouts; a missing key comes back as 0 and drops
    // straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts this table does not
      // list need no tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected name, so this
      // fails at once instead of building a binding over an unchecked view tree.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every index from 1 to 23 put in the lookup has its own case,
      // and an index without one would fall through to return null.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCHARTS: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // String, fails the test without a ClassCastException and reaches the throw below.
          if ("layout/activity_charts_0".equals(tag)) {
            return new ActivityChartsBindingImpl(component, view);
          }
          // Reached when the layout id is known but the root carries another tag, for instance a
          // root tagged "layout/activity_main_0" passed with R.layout.activity_charts.
          throw new IllegalArgumentException("The tag for activity_charts is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTEMPDEVICEDETAIL: {
          if ("layout/activity_temp_device_detail_0".equals(tag)) {
            return new ActivityTempDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_device_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWIZARD: {
          if ("layout/activity_wizard_0".equals(tag)) {
            return new ActivityWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wizard is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGADDEDITTEMPDEVICE: {
          if ("layout/dialog_add_edit_temp_device_0".equals(tag)) {
            return new DialogAddEditTempDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_temp_device is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAPPRATER: {
          if ("layout/dialog_app_rater_0".equals(tag)) {
            return new DialogAppRaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_rater is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSORT: {
          if ("layout/dialog_sort_0".equals(tag)) {
            return new DialogSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGWAIT: {
          if ("layout/dialog_wait_0".equals(tag)) {
            return new DialogWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wait is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGYESNO: {
          if ("layout/dialog_yes_no_0".equals(tag)) {
            return new DialogYesNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yes_no is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTEMPDEVICEDETAIL: {
          if ("layout/fragment_temp_device_detail_0".equals(tag)) {
            return new FragmentTempDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_device_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTEMPDEVICEDETAILCHART: {
          if ("layout/fragment_temp_device_detail_chart_0".equals(tag)) {
            return new FragmentTempDeviceDetailChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_device_detail_chart is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTEMPDEVICEHISTORYLIST: {
          if ("layout/fragment_temp_device_history_list_0".equals(tag)) {
            return new FragmentTempDeviceHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_device_history_list is invalid. Received: " + tag);
        }
        // The four wizard pages follow the same pattern; the DataBindingUtil.inflate call in
        // FragmentWizard01Welcome with R.layout.fragment_wizard_01_welcome is served by this case.
        case LAYOUT_FRAGMENTWIZARD01WELCOME: {
          if ("layout/fragment_wizard_01_welcome_0".equals(tag)) {
            return new FragmentWizard01WelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_01_welcome is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWIZARD02PERMISSIONS: {
          if ("layout/fragment_wizard_02_permissions_0".equals(tag)) {
            return new FragmentWizard02PermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_02_permissions is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWIZARD03SUPPORTEDDEVICES: {
          if ("layout/fragment_wizard_03_supported_devices_0".equals(tag)) {
            return new FragmentWizard03SupportedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_03_supported_devices is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWIZARD04FINISH: {
          if ("layout/fragment_wizard_04_finish_0".equals(tag)) {
            return new FragmentWizard04FinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_04_finish is invalid. Received: " + tag);
        }
        case LAYOUT_LISTVIEWCHARTTEMPDEVICE: {
          if ("layout/list_view_chart_temp_device_0".equals(tag)) {
            return new ListViewChartTempDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_chart_temp_device is invalid. Received: " + tag);
        }
        case LAYOUT_LISTVIEWSCANDEVICE: {
          if ("layout/list_view_scan_device_0".equals(tag)) {
            return new ListViewScanDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_scan_device is invalid. Received: " + tag);
        }
        case LAYOUT_LISTVIEWSORTITEM: {
          if ("layout/list_view_sort_item_0".equals(tag)) {
            return new ListViewSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_sort_item is invalid. Received: " + tag);
        }
        case LAYOUT_LISTVIEWTEMPDEVICE: {
          if ("layout/list_view_temp_device_0".equals(tag)) {
            return new ListViewTempDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_temp_device is invalid. Received: " + tag);
        }
        case LAYOUT_LISTVIEWTEMPDEVICEHISTORY: {
          if ("layout/list_view_temp_device_history_0".equals(tag)) {
            return new ListViewTempDeviceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_temp_device_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup. null means this mapper has no binding,
    // which leaves the layout to any other mapper merged with it.
    return null;
  }

  /**
   * No layout of the app has a merge root, so there is never a binding over several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // layoutId is not even looked up, so known and unknown ids alike give null.
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout id; 0, which is never a valid resource id, stands
   * for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A view without a tag cannot belong to any layout listed here, so the answer is given before
    // the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first use loads InnerLayoutIdLookup and fills its map, so the table costs nothing until
    // a tag is looked up. The match is exact: "layout/fragment_home_0" gives
    // R.layout.fragment_home, while "layout/fragment_home" without the suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing key directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into the variable's name. For example, BR.viewModel (1) gives "viewModel", and
   * an id that BR does not define, such as 3, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The base adapters mapper comes along because the bindings call its TextViewBindingAdapter.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call returns a fresh list holding a fresh mapper, so nothing is shared between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on the first access from convertBrIdToString, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 covers the ids 0, 1 and 2 defined in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys are read from BR rather than written as numbers, so the names stay tied to the
      // ids. A new BR variable needs its own put here, or convertBrIdToString returns null for it.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewPagerAdapter, "viewPagerAdapter");
    }
  }

  /**
   * Holder class for the tag table, loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 23 gives a 32-slot table whose resize threshold at the default load
     * factor is 24, so the 23 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the same string that a case in getDataBinder compares against, so a layout id
      // found here for a tag leads getDataBinder to a case that accepts that tag.
      sKeys.put("layout/activity_charts_0", R.layout.activity_charts);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_temp_device_detail_0", R.layout.activity_temp_device_detail);
      sKeys.put("layout/activity_wizard_0", R.layout.activity_wizard);
      sKeys.put("layout/dialog_add_edit_temp_device_0", R.layout.dialog_add_edit_temp_device);
      sKeys.put("layout/dialog_app_rater_0", R.layout.dialog_app_rater);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/dialog_wait_0", R.layout.dialog_wait);
      sKeys.put("layout/dialog_yes_no_0", R.layout.dialog_yes_no);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_temp_device_detail_0", R.layout.fragment_temp_device_detail);
      sKeys.put("layout/fragment_temp_device_detail_chart_0", R.layout.fragment_temp_device_detail_chart);
      sKeys.put("layout/fragment_temp_device_history_list_0", R.layout.fragment_temp_device_history_list);
      sKeys.put("layout/fragment_wizard_01_welcome_0", R.layout.fragment_wizard_01_welcome);
      sKeys.put("layout/fragment_wizard_02_permissions_0", R.layout.fragment_wizard_02_permissions);
      sKeys.put("layout/fragment_wizard_03_supported_devices_0", R.layout.fragment_wizard_03_supported_devices);
      sKeys.put("layout/fragment_wizard_04_finish_0", R.layout.fragment_wizard_04_finish);
      sKeys.put("layout/list_view_chart_temp_device_0", R.layout.list_view_chart_temp_device);
      sKeys.put("layout/list_view_scan_device_0", R.layout.list_view_scan_device);
      sKeys.put("layout/list_view_sort_item_0", R.layout.list_view_sort_item);
      sKeys.put("layout/list_view_temp_device_0", R.layout.list_view_temp_device);
      sKeys.put("layout/list_view_temp_device_history_0", R.layout.list_view_temp_device_history);
    }
  }
}
