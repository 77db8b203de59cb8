package app.blog;

import android.text.Spanned;

import ads.AdsConstantsB;
import analytics.AnalyticsHolder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.content.MediaStoreSaver;
import app.data.BlogDetailRepository;
import app.data.HttpClientHolder;
import app.model.ValueHolder;
import app.util.InternalUtils;
import checks.NullChecks;
import com.normeto.sakamichihouse.domain.model.Blog;
import scope.BindingAdapters;
import store.BlogStore;
import text.HtmlText;
import variant.ModeConfig;

import java.util.Arrays;
import java.util.List;

public final class BlogDetailViewModel extends ViewModel {
   public final MutableLiveData bodyState;
   public final MutableLiveData bodyStateLive;
   public final AnalyticsHolder cache;
   public final MediaStoreSaver converter;
   public final BlogDetailRepository dispatcher;
   public final HttpClientHolder mapper;
   public List members;
   public final MutableLiveData authorState;
   public final MutableLiveData authorStateLive;
   public final MutableLiveData contentHtml;
   public final MutableLiveData contentHtmlLive;
   public final MutableLiveData dateState;
   public final MutableLiveData dateStateLive;
   public final ModeConfig mode;
   public final BlogStore store;
   public Blog item;
   public final MutableLiveData footerState;
   public final MutableLiveData footerStateLive;
   public boolean isFromCache;
   public final MutableLiveData isLoading;
   public final MutableLiveData isLoadingLive;
   public boolean isLoadingMore;
   public final MutableLiveData isRefreshing;
   public final MutableLiveData isRefreshingLive;
   public final MutableLiveData itemState;
   public final MutableLiveData itemStateLive;
   public final MutableLiveData loadingState;
   public final MutableLiveData loadingStateLive;
   public int pageIndex;
   public Object pendingResult;
   public final MutableLiveData titleState;
   public final MutableLiveData titleStateLive;

   public BlogDetailViewModel() {
      this.store = new BlogStore();
      this.cache = new AnalyticsHolder(15);
      this.converter = new MediaStoreSaver();
      this.mapper = new HttpClientHolder();
      this.dispatcher = new BlogDetailRepository();
      int ordinal = AdsConstantsB.type.ordinal();
      ModeConfig modeConfig;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new androidx.datastore.preferences.protobuf.s1_2(0, 0);
            }

            modeConfig = new ModeConfig(1);
         } else {
            modeConfig = new ModeConfig(2);
         }
      } else {
         modeConfig = new ModeConfig(0);
      }

      this.mode = modeConfig;
      this.loadingState = new MutableLiveData();
      this.loadingStateLive = this.loadingState;
      this.isLoading = new MutableLiveData();
      this.isLoadingLive = this.isLoading;
      this.itemState = new MutableLiveData(new ValueHolder(null));
      this.itemStateLive = this.itemState;
      this.isRefreshing = new MutableLiveData(Boolean.FALSE);
      this.isRefreshingLive = this.isRefreshing;
      this.titleState = new MutableLiveData(new ValueHolder(null));
      this.titleStateLive = this.titleState;
      this.bodyState = new MutableLiveData(new ValueHolder(null));
      this.bodyStateLive = this.bodyState;
      this.authorState = new MutableLiveData(new ValueHolder(null));
      this.authorStateLive = this.authorState;
      this.dateState = new MutableLiveData(new ValueHolder(null));
      this.dateStateLive = this.dateState;
      String formatted = String.format(com.bumptech.glide.d_2.G(), Arrays.copyOf(new Object[]{"..."}, 1));
      NullChecks.checkExpression(formatted, "format(...)");
      Spanned spanned = HtmlText.parse(formatted, 63);
      this.contentHtml = new MutableLiveData(spanned);
      this.contentHtmlLive = this.contentHtml;
      this.footerState = new MutableLiveData(new ValueHolder(null));
      this.footerStateLive = this.footerState;
   }

   public static final void hideLoading(BlogDetailViewModel viewModel) {
      viewModel.isLoading.h(Boolean.FALSE);
   }

   public final Blog getItem() {
      Blog blog = this.item;
      if (blog == null) {
         NullChecks.throwUninitialized("item");
         throw null;
      }

      return blog;
   }

   public final void refresh(boolean isRetry) {
      if (!isRetry) {
         this.isLoading.h(Boolean.TRUE);
      }

      InternalUtils.startCoroutine(BindingAdapters.scopeOf(this), null, new BlogLoadTask(this, null), 3);
      if (AdsConstantsB.isEnabled()) {
         InternalUtils.startCoroutine(BindingAdapters.scopeOf(this), null, new BlogExtraLoadTask(this, null), 3);
      }

   }
}
