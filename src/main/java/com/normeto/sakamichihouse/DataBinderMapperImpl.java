/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for the
 * data binding framework. A static table maps each R.layout id to an internal number from 1 to 43.
 * getDataBinder switches on that number, checks the root view's tag against the marker string
 * expected for that layout, and then either builds the binding or throws. Most cases hand the view
 * straight to a binding constructor, but four cases map child views, store the binding on the root
 * and request a first rebind here. collectDependencies names one further mapper to consult, and
 * the array overload only validates the first view's tag before returning null.
 */
package com.normeto.sakamichihouse;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BatchDownloadItemBindingImpl;
import app.databinding.BlogDownloadImageBindingImpl;
import app.databinding.BlogItemBinding;
import app.databinding.BlogItemBinding2;
import app.databinding.BlogItemBindingImpl;
import app.databinding.DateFilterBinding;
import app.databinding.DateItemBinding;
import app.databinding.ImageBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ItemDetailSpaceBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MemberIconItemBinding;
import app.databinding.MemberItemBinding;
import app.databinding.MemberItemCheckableBinding;
import app.databinding.MemberSummaryBinding;
import app.databinding.MessageListFragmentBinding;
import app.databinding.NendWebItemBindingImpl;
import app.databinding.NestedWebBindingImpl;
import app.databinding.NewsItemBindingImpl;
import app.databinding.NewsTextBindingImpl;
import app.databinding.NoticeListFragmentBinding;
import app.databinding.PagerControlsBinding;
import app.databinding.PagerFragmentBinding;
import app.databinding.PagerNavBindingImpl;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RecyclerRefreshFragmentBinding;
import app.databinding.RecyclerRefreshListBinding;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshListBindingImpl2;
import app.databinding.RefreshListFragmentBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.SectionTitleItemBindingImpl;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.SwitchBindingImpl;
import app.databinding.SwitchCompatBindingImpl;
import app.databinding.SwitchSettingBindingImpl;
import app.databinding.ShowRoomItemBindingImpl;
import app.databinding.TextItemDetailBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ThumbImageBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.ViewPagerBindingImpl;

import com.normeto.nogihouse.R;

import java.util.ArrayList;
import java.util.List;

import util.HashUtils;

import net.nend.android.NendAdView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * All state is static and filled once when the class is loaded, so instances carry nothing of
 * their own and every lookup goes through INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as a layout it does not handle. Each value must stay unique and
   * positive.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BLOGIMAGEBATCHSAVE = 2;

  private static final int LAYOUT_BLOGIMAGETHUMB = 3;

  private static final int LAYOUT_BLOGITEM = 4;

  private static final int LAYOUT_BLOGVIEWERELEMENTBOTTOMNAVIGATION = 5;

  private static final int LAYOUT_BLOGVIEWERELEMENTFOOTER = 6;

  private static final int LAYOUT_BLOGVIEWERELEMENTHEADER = 7;

  private static final int LAYOUT_BLOGVIEWERELEMENTIMAGE = 8;

  private static final int LAYOUT_BLOGVIEWERELEMENTTEXT = 9;

  private static final int LAYOUT_BOTTOMSHEETIMAGESAVEMODALDIALOGFRAGMENT = 10;

  private static final int LAYOUT_CURATIONITEM = 11;

  private static final int LAYOUT_FRAGMENTBLOGLIST = 12;

  private static final int LAYOUT_FRAGMENTBLOGPAGER = 13;

  private static final int LAYOUT_FRAGMENTBLOGPUSHSETTING = 14;

  private static final int LAYOUT_FRAGMENTBLOGSETTING = 15;

  private static final int LAYOUT_FRAGMENTBLOGVIEWER = 16;

  private static final int LAYOUT_FRAGMENTCURATIONLIST = 17;

  private static final int LAYOUT_FRAGMENTMEMBERDETAIL = 18;

  private static final int LAYOUT_FRAGMENTMEMBERLIST = 19;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 20;

  private static final int LAYOUT_FRAGMENTNEWSPAGER = 21;

  private static final int LAYOUT_FRAGMENTNEWSPUSHSETTING = 22;

  private static final int LAYOUT_FRAGMENTNEWSSETTING = 23;

  private static final int LAYOUT_FRAGMENTNEWSVIEWER = 24;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 25;

  private static final int LAYOUT_FRAGMENTSHOWROOM = 26;

  private static final int LAYOUT_FRAGMENTWEBNEWSLIST = 27;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 28;

  private static final int LAYOUT_FRAGMENTWEBVIEWAPPBARINCOMPATIBLE = 29;

  private static final int LAYOUT_MEMBERFILTERITEM = 30;

  private static final int LAYOUT_MEMBERITEM = 31;

  private static final int LAYOUT_MOLECULESIMAGEVIEWERTHUMBITEM = 32;

  private static final int LAYOUT_NEWSITEM = 33;

  private static final int LAYOUT_NEWSVIEWERELEMENTBOTTOMNAVIGATION = 34;

  private static final int LAYOUT_NEWSVIEWERELEMENTHEADER = 35;

  private static final int LAYOUT_NEWSVIEWERELEMENTTEXT = 36;

  private static final int LAYOUT_PUSHSETTINGBLOGITEM = 37;

  private static final int LAYOUT_SCHEDULEITEM = 38;

  private static final int LAYOUT_SCHEDULESECTION = 39;

  private static final int LAYOUT_SHOWROOMITEM = 40;

  private static final int LAYOUT_SHOWROOMSECTIONHEADER = 41;

  private static final int LAYOUT_WEBLINKITEM = 42;

  /**
   * Highest internal number; it equals both the number of entries put into the lookup table and
   * the capacity the table is created with.
   */
  private static final int LAYOUT_WEBNEWSITEM = 43;

  /**
   * Maps R.layout ids to the internal numbers above. Capacity 43 matches the 43 puts in the static
   * block, so filling it needs no growth. Adding a layout takes a new constant, a put below and a
   * case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Example: R.layout.activity_main maps to 1, so a later get(R.layout.activity_main) returns 1
    // and selects the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_image_batch_save, LAYOUT_BLOGIMAGEBATCHSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_image_thumb, LAYOUT_BLOGIMAGETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_item, LAYOUT_BLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_viewer_element_bottom_navigation, LAYOUT_BLOGVIEWERELEMENTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_viewer_element_footer, LAYOUT_BLOGVIEWERELEMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_viewer_element_header, LAYOUT_BLOGVIEWERELEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_viewer_element_image, LAYOUT_BLOGVIEWERELEMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_viewer_element_text, LAYOUT_BLOGVIEWERELEMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_image_save_modal_dialog_fragment, LAYOUT_BOTTOMSHEETIMAGESAVEMODALDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curation_item, LAYOUT_CURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_list, LAYOUT_FRAGMENTBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_pager, LAYOUT_FRAGMENTBLOGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_push_setting, LAYOUT_FRAGMENTBLOGPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_setting, LAYOUT_FRAGMENTBLOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_viewer, LAYOUT_FRAGMENTBLOGVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curation_list, LAYOUT_FRAGMENTCURATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_detail, LAYOUT_FRAGMENTMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_pager, LAYOUT_FRAGMENTNEWSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_push_setting, LAYOUT_FRAGMENTNEWSPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_setting, LAYOUT_FRAGMENTNEWSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_viewer, LAYOUT_FRAGMENTNEWSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showroom, LAYOUT_FRAGMENTSHOWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_news_list, LAYOUT_FRAGMENTWEBNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_appbar_incompatible, LAYOUT_FRAGMENTWEBVIEWAPPBARINCOMPATIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_filter_item, LAYOUT_MEMBERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.molecules_image_viewer_thumb_item, LAYOUT_MOLECULESIMAGEVIEWERTHUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_viewer_element_bottom_navigation, LAYOUT_NEWSVIEWERELEMENTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_viewer_element_header, LAYOUT_NEWSVIEWERELEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_viewer_element_text, LAYOUT_NEWSVIEWERELEMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_setting_blog_item, LAYOUT_PUSHSETTINGBLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_item, LAYOUT_SCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_section, LAYOUT_SCHEDULESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showroom_item, LAYOUT_SHOWROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showroom_section_header, LAYOUT_SHOWROOMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_link_item, LAYOUT_WEBLINKITEM);
    // Each internal constant appears exactly once as a value in this block. A layout left out here
    // makes getDataBinder return null for it rather than a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webnews_item, LAYOUT_WEBNEWSITEM);
  }

  /**
   * Returns a new one-element list holding the base adapters mapper from the data binding library,
   * so the framework can also consult that mapper for ids this table does not contain. A new list
   * and a new mapper are built on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single inflated root view. It translates layoutId through the table,
   * requires a non-null tag, then in the chosen case compares the tag with the expected layout
   * marker. A match returns a new binding, a mismatch throws IllegalArgumentException, and an
   * unknown layoutId returns null without reading the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, for example a layout this table does not list. That
    // fails the > 0 test and falls through to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. The marker string on the root is what lets each
      // case confirm the view came from the expected layout file.
      final Object tag = view.getTag();
      // A null tag stops every known layout before the switch with a plain RuntimeException. This
      // is distinct from the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // equals is called on the string literal in every case, so a tag that is not a String fails
      // the match and reaches the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the marker ending in _0 is accepted here; a tag with any other suffix lands on
          // the throw below.
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(view);
          }
          // Passes a fixed prefix naming the layout, plus the tag actually received, to
          // HashUtils.concat to build the exception message, so a failure report shows which tag
          // arrived.
          throw new IllegalArgumentException(HashUtils.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGIMAGEBATCHSAVE: {
          if("layout/blog_image_batch_save_0".equals(tag)) {
            // Plain form used by most cases: only the root view goes to the constructor. The
            // hand-wired cases further down instead map child views in this method.
            return new BatchDownloadItemBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_image_batch_save is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGIMAGETHUMB: {
          if("layout/blog_image_thumb_0".equals(tag)) {
            return new BlogDownloadImageBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_image_thumb is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGITEM: {
          if("layout/blog_item_0".equals(tag)) {
            // blog_item resolves to BlogItemBinding2, while BlogItemBindingImpl serves
            // blog_viewer_element_header and BlogItemBinding serves schedule_item. The binding
            // class for each layout is fixed only by this switch.
            return new BlogItemBinding2(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGVIEWERELEMENTBOTTOMNAVIGATION: {
          if("layout/blog_viewer_element_bottom_navigation_0".equals(tag)) {
            return new PagerControlsBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_viewer_element_bottom_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGVIEWERELEMENTFOOTER: {
          if("layout/blog_viewer_element_footer_0".equals(tag)) {
            return new TextOnlyBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_viewer_element_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGVIEWERELEMENTHEADER: {
          if("layout/blog_viewer_element_header_0".equals(tag)) {
            return new BlogItemBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_viewer_element_header is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGVIEWERELEMENTIMAGE: {
          if("layout/blog_viewer_element_image_0".equals(tag)) {
            return new ImageItemBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_viewer_element_image is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOGVIEWERELEMENTTEXT: {
          if("layout/blog_viewer_element_text_0".equals(tag)) {
            return new TitleBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for blog_viewer_element_text is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETIMAGESAVEMODALDIALOGFRAGMENT: {
          if("layout/bottom_sheet_image_save_modal_dialog_fragment_0".equals(tag)) {
            return new ImageBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for bottom_sheet_image_save_modal_dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CURATIONITEM: {
          if("layout/curation_item_0".equals(tag)) {
            return new ItemDetailSpaceBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for curation_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOGLIST: {
          if("layout/fragment_blog_list_0".equals(tag)) {
            return new RecyclerRefreshListBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_blog_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOGPAGER: {
          if("layout/fragment_blog_pager_0".equals(tag)) {
            return new PagerFragmentBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_blog_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOGPUSHSETTING: {
          if("layout/fragment_blog_push_setting_0".equals(tag)) {
            Object viewsWithIds = NoticeListFragmentBinding.VIEW_ID_MAP;
            // mapBindings walks the tree under view and fills a 3-slot array, using
            // NoticeListFragmentBinding.VIEW_ID_MAP to place views by id. The casts below rely on
            // slot 0 being the ConstraintLayout, slot 1 a TextView and slot 2 the RecyclerView.
            // Changing the layout's ids or view types makes them throw ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, NoticeListFragmentBinding.VIEW_ID_MAP);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            // The constructor receives the root view, the layout from slot 0 and the RecyclerView
            // from slot 2.
            NoticeListFragmentBinding binding = new NoticeListFragmentBinding(view, layout, recyclerView);
            // Setting the flags to -1 sets every bit while the binding is wired, before it is
            // published on the view.
            binding.dirtyFlags = -1L;
            // Clears the plain tag on the slot-0 layout once the marker has served its check. The
            // binding itself is kept under the separate R.id.dataBinding key on the next line.
            binding.rootLayout.setTag(null);
            // Storing the binding under R.id.dataBinding is how the data binding library later
            // finds an existing binding for this root, for example through
            // DataBindingUtil.getBinding.
            view.setTag(R.id.dataBinding, binding);
            // The write happens while holding the binding's monitor, so code that reads the flags
            // while synchronized on the same object sees it. The value 2L replaces the all-ones
            // mask with a single bit for the first rebind.
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            // requestRebind schedules the binding to evaluate. It comes after the mask is set and
            // the binding is stored on the view, so the scheduled pass starts from that state.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_blog_push_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOGSETTING: {
          if("layout/fragment_blog_setting_0".equals(tag)) {
            return new SwitchSettingBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_blog_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLOGVIEWER: {
          if("layout/fragment_blog_viewer_0".equals(tag)) {
            return new RefreshListBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_blog_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCURATIONLIST: {
          if("layout/fragment_curation_list_0".equals(tag)) {
            return new RefreshRecyclerBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_curation_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEMBERDETAIL: {
          if("layout/fragment_member_detail_0".equals(tag)) {
            return new RecyclerRefreshBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_member_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEMBERLIST: {
          if("layout/fragment_member_list_0".equals(tag)) {
            return new RefreshListBindingImpl2(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_member_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if("layout/fragment_news_list_0".equals(tag)) {
            return new SwipeRefreshListBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_news_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSPAGER: {
          if("layout/fragment_news_pager_0".equals(tag)) {
            return new ViewPagerBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_news_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSPUSHSETTING: {
          if("layout/fragment_news_push_setting_0".equals(tag)) {
            return new SwitchBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_news_push_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSSETTING: {
          if("layout/fragment_news_setting_0".equals(tag)) {
            return new SwitchCompatBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_news_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSVIEWER: {
          if("layout/fragment_news_viewer_0".equals(tag)) {
            return new RecyclerRefreshFragmentBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_news_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if("layout/fragment_schedule_0".equals(tag)) {
            return new DateFilterBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_schedule is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOWROOM: {
          if("layout/fragment_showroom_0".equals(tag)) {
            return new RefreshListFragmentBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_showroom is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBNEWSLIST: {
          if("layout/fragment_web_news_list_0".equals(tag)) {
            return new MessageListFragmentBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_web_news_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            Object viewsWithIds = NestedWebBindingImpl.sViewsWithIds;
            // Same wiring as the fragment_blog_push_setting case, but with 4 slots from
            // NestedWebBindingImpl.sViewsWithIds: ConstraintLayout, NendAdView, NestedScrollView
            // and WebView, in that order. Only the root view, the layout and the WebView reach the
            // constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, NestedWebBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            NendAdView adView = (NendAdView) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[2];
            WebView webView = (WebView) bindings[3];
            NestedWebBindingImpl binding = new NestedWebBindingImpl(view, layout, webView);
            // Here the field is mDirtyFlags and the start mask is 1L rather than 2L. Each binding
            // class has its own field name and mask, so a copied case must use the values for its
            // class.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // Same order as the other hand-wired cases: store on the view, narrow the mask under
            // the lock, then request the rebind.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_web_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBVIEWAPPBARINCOMPATIBLE: {
          if("layout/fragment_web_view_appbar_incompatible_0".equals(tag)) {
            Object viewsWithIds = NendWebItemBindingImpl.sViewsWithIds;
            // Three slots from NendWebItemBindingImpl.sViewsWithIds: ConstraintLayout, NendAdView
            // and WebView. There is no scroll view in this layout, so the WebView sits in slot 2
            // instead of slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, NendWebItemBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            NendAdView adView = (NendAdView) bindings[1];
            WebView webView = (WebView) bindings[2];
            NendWebItemBindingImpl binding = new NendWebItemBindingImpl(view, layout, webView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for fragment_web_view_appbar_incompatible is invalid. Received: ", tag));
        }
        case  LAYOUT_MEMBERFILTERITEM: {
          if("layout/member_filter_item_0".equals(tag)) {
            return new MemberIconItemBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for member_filter_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MEMBERITEM: {
          if("layout/member_item_0".equals(tag)) {
            return new MemberItemBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for member_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MOLECULESIMAGEVIEWERTHUMBITEM: {
          if("layout/molecules_image_viewer_thumb_item_0".equals(tag)) {
            Object viewsWithIds = ThumbImageBinding.idToIndex;
            // Two slots from ThumbImageBinding.idToIndex, the ConstraintLayout and the
            // AppCompatImageView; both are passed to the constructor together with the root view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ThumbImageBinding.idToIndex);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            ThumbImageBinding binding = new ThumbImageBinding(view, layout, imageView);
            // Same -1 then 1L sequence as the web view cases, written to this class's dirtyFlags
            // field.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for molecules_image_viewer_thumb_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWSITEM: {
          if("layout/news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for news_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWSVIEWERELEMENTBOTTOMNAVIGATION: {
          if("layout/news_viewer_element_bottom_navigation_0".equals(tag)) {
            return new PagerNavBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for news_viewer_element_bottom_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWSVIEWERELEMENTHEADER: {
          if("layout/news_viewer_element_header_0".equals(tag)) {
            return new NewsTextBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for news_viewer_element_header is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWSVIEWERELEMENTTEXT: {
          if("layout/news_viewer_element_text_0".equals(tag)) {
            return new TextItemDetailBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for news_viewer_element_text is invalid. Received: ", tag));
        }
        case  LAYOUT_PUSHSETTINGBLOGITEM: {
          if("layout/push_setting_blog_item_0".equals(tag)) {
            return new MemberItemCheckableBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for push_setting_blog_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SCHEDULEITEM: {
          if("layout/schedule_item_0".equals(tag)) {
            return new BlogItemBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for schedule_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SCHEDULESECTION: {
          if("layout/schedule_section_0".equals(tag)) {
            return new DateItemBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for schedule_section is invalid. Received: ", tag));
        }
        case  LAYOUT_SHOWROOMITEM: {
          if("layout/showroom_item_0".equals(tag)) {
            return new ShowRoomItemBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for showroom_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SHOWROOMSECTIONHEADER: {
          if("layout/showroom_section_header_0".equals(tag)) {
            return new SectionTitleItemBindingImpl(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for showroom_section_header is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBLINKITEM: {
          if("layout/web_link_item_0".equals(tag)) {
            return new TitleTextBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for web_link_item is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBNEWSITEM: {
          if("layout/webnews_item_0".equals(tag)) {
            // Last case. A layout added to the table without a matching case would pass the > 0
            // test, skip the whole switch and return null.
            return new MemberSummaryBinding(view);
          }
          throw new IllegalArgumentException(HashUtils.concat("The tag for webnews_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is absent from the table, because every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. An empty array returns null at
   * once; otherwise a known layout whose first view has no tag throws. Every other path returns
   * null, because no binding is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that reading views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here once the tag check passes, so callers of this
    // overload always receive null.
    return null;
  }
}
