/*
 * Backs a member blog list: it exposes the blogs, the loading and saving flags, the selected
 * members and several one-shot events as LiveData, and starts each load as a coroutine in
 * viewModelScope. The constructor restores two settings from SharedPreferences: the member filter,
 * stored as JSON under MEMBER_FILTER/BLOG, and the image-thumb mode, stored under BLOG_SETTING.
 * saveFilter and setCoverage write those same keys back. loadMore either rebuilds the held
 * MemberContainer with the current member selection or, when none is held, sets isSaving and
 * launches a list load.
 */
package app.blog;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.content.BlogRepository;
import app.content.MediaStoreSaver;
import app.content.MemberImageCache;
import app.data2.BlogViewerSettings;
import app.dialog.MemberContainer;
import app.model.ValueHolder;
import app.review.InAppReviewManager;
import app.type.BlogCoverage;
import app.type.BlogType;
import app.type.ImageThumbMode;
import app.util.AppContextHolder;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.normeto.sakamichihouse.domain.model.Blog;
import com.normeto.sakamichihouse.domain.model.Member;
import app.ui.adapter.MemberItemListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

public final class MemberBlogViewModel extends ViewModel implements MemberItemListener {
   /**
    * メンバー情報
    */
   public Member member;
   public final BlogRepository blogRepository;
   public final MemberImageCache memberRepository;
   public final InAppReviewManager settingsStore;
   public final MediaStoreSaver favoriteStore;
   public final BlogViewerSettings preferenceStore;
   public final int pageSize;
   /**
    * Starts with no value; saveFilter resets it to an empty list before reloading.
    */
   public final MutableLiveData<List<Blog>> blogs;
   public final MutableLiveData<List<Blog>> blogsLive;
   public final MutableLiveData<ValueHolder> loadState;
   /**
    * Each field ending in Live is the same LiveData object as the field before it, not a copy.
    */
   public final MutableLiveData loadStateLive;
   public final MutableLiveData<Throwable> loadingState;
   public final MutableLiveData loadingStateLive;
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData isLoadingLive;
   /**
    * Always holds a list after construction, empty when no filter was saved; loadMore depends on
    * that through checkNotNull.
    */
   public final MutableLiveData<List<Member>> selectedMembers;
   public final MutableLiveData selectedMembersLive;
   public final MutableLiveData<ValueHolder> errorState;
   public final MutableLiveData errorStateLive;
   public final MutableLiveData<Boolean> isSaving;
   public final MutableLiveData isSavingLive;
   public final MutableLiveData imageState;
   public final MutableLiveData imageStateLive;
   /**
    * When a value is held, it is a MemberContainer; loadMore casts it to one.
    */
   public final MutableLiveData<ValueHolder> selectedBlog;
   public final MutableLiveData selectedBlogLive;
   public final MutableLiveData coverState;
   public final MutableLiveData coverStateLive;
   public final MutableLiveData resultState;
   public final MutableLiveData resultStateLive;
   public final MutableLiveData<ValueHolder> hasMore;
   public final MutableLiveData hasMoreLive;
   /**
    * 新しい順かどうか
    */
   public boolean isDescending;
   public final BlogType sortType;
   public final BlogCoverage coverage;
   /**
    * Restored by the constructor and changed only by setCoverage, which also saves it.
    */
   public ImageThumbMode imageThumbMode;
   /** The names the blog list screen and its binding read: items and refreshEvents are blogs, refreshingLive is isLoading. */
   public final MutableLiveData<List<Blog>> items;
   public final MutableLiveData<List<Blog>> refreshEvents;
   public final MutableLiveData<Boolean> refreshingLive;

   public MemberBlogViewModel() {
      this.blogRepository = new BlogRepository();
      this.memberRepository = new MemberImageCache();
      this.settingsStore = new InAppReviewManager();
      this.favoriteStore = new MediaStoreSaver();
      this.preferenceStore = new BlogViewerSettings();
      this.pageSize = 40;
      this.blogs = new MutableLiveData();
      this.blogsLive = this.blogs;
      this.loadState = new MutableLiveData(new ValueHolder(null));
      this.loadStateLive = this.loadState;
      this.loadingState = new MutableLiveData();
      this.loadingStateLive = this.loadingState;
      Boolean falseValue = Boolean.FALSE;
      this.isLoading = new MutableLiveData(falseValue);
      this.isLoadingLive = this.isLoading;
      // Restore the saved member filter
      String stored = this.blogRepository.contextHolder.context.getSharedPreferences("MEMBER_FILTER", 0).getString("BLOG", null);
      List list;
      if (stored == null) {
         list = null;
      } else {
         Json json = Json.Default;
         KSerializer serializer = Member.Companion.serializer();
         KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(serializer);
         // decodeFromString throws if the text does not decode as a list of Member; nothing here
         // catches that, so construction would fail.
         list = (List) json.decodeFromString(listSerializer, stored);
      }

      // A missing filter becomes an empty list, never null.
      List members = list == null ? CollectionsKt.emptyList() : list;
      this.selectedMembers = new MutableLiveData(members);
      this.selectedMembersLive = this.selectedMembers;
      this.errorState = new MutableLiveData(new ValueHolder(null));
      this.errorStateLive = this.errorState;
      this.isSaving = new MutableLiveData(falseValue);
      this.isSavingLive = this.isSaving;
      this.imageState = new MutableLiveData(new ValueHolder(null));
      this.imageStateLive = this.imageState;
      this.selectedBlog = new MutableLiveData(new ValueHolder(null));
      this.selectedBlogLive = this.selectedBlog;
      this.coverState = new MutableLiveData(new ValueHolder(null));
      this.coverStateLive = this.coverState;
      this.resultState = new MutableLiveData(new ValueHolder(null));
      this.resultStateLive = this.resultState;
      this.hasMore = new MutableLiveData(new ValueHolder(falseValue));
      this.hasMoreLive = this.hasMore;
      this.isDescending = true;
      this.sortType = BlogType.NORMAL;
      this.coverage = BlogCoverage.ALL;
      SharedPreferences sharedPreferences = this.preferenceStore.application.getSharedPreferences("BLOG_SETTING", 0);
      // With sortType NORMAL and coverage ALL this yields "type:NORMAL-coverage:ALL". setCoverage
      // builds the same key from those final fields, so a saved mode is found again.
      String key = String.format("type:%s-coverage:%s", Arrays.copyOf(new Object[]{"NORMAL", "ALL"}, 2));
      Intrinsics.checkNotNullExpressionValue(key, "format(...)");
      // When no value is saved, the default is the name IMAGE_THUMBS.
      String modeName = sharedPreferences.getString(key, "IMAGE_THUMBS");
      ImageThumbMode mode;
      if (modeName == null) {
         mode = ImageThumbMode.IMAGE_THUMBS;
      } else {
         try {
            // valueOf throws for a stored name that matches no ImageThumbMode constant; the catch
            // maps any such failure to IMAGE_THUMBS instead of letting construction fail.
            mode = ImageThumbMode.valueOf(modeName);
         } catch (Exception e) {
            mode = ImageThumbMode.IMAGE_THUMBS;
         }
      }

      this.imageThumbMode = mode;
      // items and refreshEvents are the blogs object itself, and refreshingLive is isLoading, so
      // all of these names stay in step.
      this.items = this.blogs;
      this.refreshEvents = this.blogs;
      this.refreshingLive = this.isLoading;
   }

   /** The blog list's name for saveFilter: stores the member filter and reloads. */
   public final void setMemberFilter(List members) {
      // Behaves the same as saveFilter, including the reload and the null check on members.
      saveFilter(members);
   }

   public final void loadImages(Blog blog) {
      List<URL> imageUrls = blog.getImageUrls();
      // A blog with no image URL list returns early: isSaving stays as it was and no coroutine
      // starts.
      if (imageUrls == null) {
         return;
      }

      // setValue must run on the main thread; isSaving is raised before the coroutine is launched.
      this.isSaving.setValue(Boolean.TRUE);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadBlogUrlsLambdaKt.loadBlogUrlsLambda(this, imageUrls, cont));
   }

   public final void loadMembers() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadBlogsLambdaKt.loadBlogsLambda(this, cont));
   }

   public final void selectBlog(Blog item) {
      // A null blog throws here, before any coroutine is launched.
      Intrinsics.checkNotNullParameter(item, "item");
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadBlogPositionLambdaKt.loadBlogPositionLambda(this, item, cont));
   }

   public final void loadMore() {
      MutableLiveData blogState = this.selectedBlog;
      ValueHolder holder = (ValueHolder) blogState.getValue();
      MemberContainer container;
      if (holder != null) {
         container = (MemberContainer) holder.value;
      } else {
         container = null;
      }

      if (container != null) {
         Object selected = this.selectedMembers.getValue();
         // Throws NullPointerException if the selection is null; the constructor and saveFilter
         // set only non-null lists.
         Intrinsics.checkNotNull(selected);
         List members = (List) selected;
         List items = container.all;
         // Keeps the container's all list and pairs it with the current member selection, so after
         // saveFilter changes the members, the held container is rebuilt with the new list.
         MemberContainer updated = new MemberContainer(items, members);
         // A new ValueHolder is set even when nothing changed, so observers receive the update
         // again.
         blogState.setValue(new ValueHolder(updated));
      } else {
         // Reached only when no container is held: the flag is raised first, then the list load is
         // launched.
         this.isSaving.setValue(Boolean.TRUE);
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadListLambdaKt.loadListLambda(this, cont));
      }

   }

   public final void setCoverage(ImageThumbMode imageThumbMode) {
      BlogViewerSettings settings = this.preferenceStore;
      settings.getClass();
      Object[] args = new Object[2];
      BlogType type = this.sortType;
      Intrinsics.checkNotNullParameter(type, "type");
      BlogCoverage blogCoverage = this.coverage;
      Intrinsics.checkNotNullParameter(blogCoverage, "coverage");
      SharedPreferences.Editor editor = settings.application.getSharedPreferences("BLOG_SETTING", 0).edit();
      args[0] = type.name();
      args[1] = blogCoverage.name();
      // For the fixed NORMAL and ALL values the key is "type:NORMAL-coverage:ALL"; passing
      // IMAGE_THUMBS stores that name under it.
      String key = String.format("type:%s-coverage:%s", Arrays.copyOf(args, 2));
      Intrinsics.checkNotNullExpressionValue(key, "format(...)");
      // apply writes to disk in the background; the new mode is visible through SharedPreferences
      // at once but may not yet be on disk.
      editor.putString(key, imageThumbMode.name()).apply();
      // A null mode throws at name() before anything is stored or changed.
      this.imageThumbMode = imageThumbMode;
   }

   public final void saveFilter(List members) {
      Intrinsics.checkNotNullParameter(members, "members");
      // The selection is set and the list emptied before the reload is launched, so both are
      // already updated when loadMembers starts its coroutine.
      this.selectedMembers.setValue(members);
      this.blogs.setValue(CollectionsKt.emptyList());
      // The reload is launched before the filter is saved; the saving below runs synchronously
      // right after the launch.
      this.loadMembers();
      BlogRepository repository = this.blogRepository;
      repository.getClass();
      AppContextHolder contextHolder = repository.contextHolder;
      contextHolder.getClass();
      Json json = Json.Default;
      KSerializer serializer = Member.Companion.serializer();
      KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(serializer);
      // Serialized as a JSON list of Member, the same form the constructor decodes.
      String encoded = json.encodeToString(listSerializer, members);

      // apply saves in the background; the stored string replaces any earlier filter.
      contextHolder.context.getSharedPreferences("MEMBER_FILTER", 0).edit().putString("BLOG", encoded).apply();
   }

   /** blog_item's member photo taps (data binding): the tapped blog's member id, as a one-time event. */
   public final MutableLiveData<ValueHolder> memberEvent = new MutableLiveData<>();

   /** blog_image_batch_save's row taps (data binding): send posts the blog on imageState, the batch-save event. */
   public final ImageRequests imageRequests = new ImageRequests();

   /** The name the batch-save binding posts through; imageState is the LiveData it feeds. */
   public final class ImageRequests {
      public final void send(ValueHolder blog) {
         // Uses setValue, so callers must be on the main thread; the given holder is delivered as
         // it is to imageState observers.
         imageState.setValue(blog);
      }
   }
}
