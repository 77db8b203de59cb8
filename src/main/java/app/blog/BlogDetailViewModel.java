package app.blog;

import android.text.Spanned;

import config.AdsConstantsB;
import app.capture.AnalyticsHolder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.content.MediaStoreSaver;
import app.data.BlogRepository;
import app.data.HttpClientHolder;
import app.model.ValueHolder;
import blog.content.BlogBody;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.normeto.sakamichihouse.domain.model.Blog;
import androidx.lifecycle.ViewModelKt;
import store.BlogStore;
import androidx.core.text.HtmlCompat;
import variant.ModeConfig;

import java.util.Arrays;
import java.util.List;

public final class BlogDetailViewModel extends ViewModel {
   public final MutableLiveData bodyState;
   public final MutableLiveData bodyStateLive;
   public final AnalyticsHolder cache;
   public final MediaStoreSaver converter;
   public final BlogRepository dispatcher;
   public final HttpClientHolder mapper;
   public List members;
   public final MutableLiveData authorState;
   public final MutableLiveData authorStateLive;
   public final MutableLiveData<Spanned> contentHtml;
   public final MutableLiveData contentHtmlLive;
   public final MutableLiveData dateState;
   public final MutableLiveData dateStateLive;
   public final ModeConfig mode;
   public final BlogStore store;
   public Blog item;
   public final MutableLiveData footerState;
   public final MutableLiveData footerStateLive;
   public boolean isFromCache;
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData isLoadingLive;
   public boolean isLoadingMore;
   public final MutableLiveData<Boolean> isRefreshing;
   public final MutableLiveData isRefreshingLive;
   public final MutableLiveData itemState;
   public final MutableLiveData itemStateLive;
   public final MutableLiveData<List<BlogBody>> loadingState;
   public final MutableLiveData loadingStateLive;
   public int pageIndex;
   public Object pendingResult;
   public final MutableLiveData titleState;
   /** One-shot events the jobs post: an error message id, the next or previous blog, the member, the capture result. */
   public final MutableLiveData<ValueHolder> errorEvent = new MutableLiveData<>(new ValueHolder(null));
   public final MutableLiveData<ValueHolder> blogsMutable = new MutableLiveData<>(new ValueHolder(null));
   public final MutableLiveData<ValueHolder> memberLiveData = new MutableLiveData<>(new ValueHolder(null));
   public final MutableLiveData<ValueHolder> imageResult = new MutableLiveData<>(new ValueHolder(null));
   public final MutableLiveData titleStateLive;
   /** The comments count text under the name the blog element bindings read (the same LiveData as contentHtml). */
   public final MutableLiveData<Spanned> description;
   /** A reload asked for from the viewer's controls (ClickActionListener 3 and 4, the comment count): ValueHolder(true), one-shot, handed to ProfileViewModel.tryRefresh. */
   public final MutableLiveData<ValueHolder> refreshEvent = new MutableLiveData<>(new ValueHolder(null));
   /** The tag of the blog element view last touched (ViewTouchListener), read by the gesture handler. */
   public Object touchedTag;
   /** The image viewer's thumbnail taps (ThumbClickHandler): the tapped page, one-shot. */
   public final MutableLiveData<ValueHolder> thumbClickEvents = new MutableLiveData<>(new ValueHolder(null));

   public BlogDetailViewModel() {
      this.store = new BlogStore();
      this.cache = new AnalyticsHolder(15);
      this.converter = new MediaStoreSaver();
      this.mapper = new HttpClientHolder();
      this.dispatcher = new BlogRepository();
      int ordinal = AdsConstantsB.configKey.ordinal();
      ModeConfig modeConfig;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new kotlin.NoWhenBranchMatchedException();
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
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      Spanned spanned = HtmlCompat.fromHtml(formatted, 63);
      this.contentHtml = new MutableLiveData(spanned);
      this.contentHtmlLive = this.contentHtml;
      this.footerState = new MutableLiveData(new ValueHolder(null));
      this.footerStateLive = this.footerState;
      this.description = this.contentHtml;
   }

   public static final void hideLoading(BlogDetailViewModel viewModel) {
      viewModel.isLoading.postValue(Boolean.FALSE);
   }

   public final Blog getItem() {
      Blog blog = this.item;
      if (blog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("item");
         throw null;
      }

      return blog;
   }

   public final void refresh(boolean isRetry) {
      if (!isRetry) {
         this.isLoading.postValue(Boolean.TRUE);
      }

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new LoadBlogPostsCoroutine(this).run(cont));
      if (AdsConstantsB.isEnabled()) {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new ReloadCountsCoroutine(this).run(cont));
      }

   }

   // Members the blog viewer screen reads (added with it).

   /** The blog's body elements, for the content list. */
   public final MutableLiveData<List<BlogBody>> getLoadingStateFlow() {
      return this.loadingState;
   }

   /** Whether the page is loading (the shared progress indicator follows it). */
   public final MutableLiveData<Boolean> getIsLoadingFlow() {
      return this.isLoading;
   }

   /** One-time PermissionCheck: a save asked for from the save menus, handed to the activity. */
   public final MutableLiveData<ValueHolder> profileFlow = new MutableLiveData<>(new ValueHolder(null));

   /** One-time Integer: a position of the content list to scroll to. */
   public final MutableLiveData<ValueHolder> dataFlow = new MutableLiveData<>(new ValueHolder(null));

   /** A URL for the viewer's web view to load (the page it captures). */
   public final MutableLiveData<String> detailFlow = new MutableLiveData<>();

   /** The id of the member whose blog is shown. */
   public final MutableLiveData<String> memberFlow = new MutableLiveData<>();

   /** One-time toolbar title. */
   public final MutableLiveData<ValueHolder> tabFlow = new MutableLiveData<>(new ValueHolder(null));

   /** One-time Integer: the image viewer opens at this page. */
   public final MutableLiveData<ValueHolder> photoLocationFlow = new MutableLiveData<>(new ValueHolder(null));

   /** One-time value handed to ProfileViewModel.postResult. */
   public final MutableLiveData<ValueHolder> messageFlow = new MutableLiveData<>(new ValueHolder(null));

   /** The share log. */
   public final app.blog.BlogShareAnalytics analytics = new app.blog.BlogShareAnalytics();

   /** Save menu: the image last touched, after the storage permission check. */
   public final void saveCurrentImage() {
      this.profileFlow.setValue(new ValueHolder(new PermissionCheck(PermissionReason.GESTURE_MENU_SAVE_IMAGE_SINGLE)));
   }

   /** Save menu: every image of the blog, after the storage permission check. */
   public final void saveAllImages() {
      this.profileFlow.setValue(new ValueHolder(new PermissionCheck(PermissionReason.GESTURE_MENU_SAVE_IMAGE_ALL)));
   }
}
