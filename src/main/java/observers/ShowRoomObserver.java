package observers;

import com.normeto.sakamichihouse.domain.model.ShowRoom;
import com.normeto.sakamichihouse.interface_.fragment.ShowRoomFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import app.blog.ProfileViewModel;

/*
 * ShowRoomFragmentの監視処理
 */
public final class ShowRoomObserver extends Lambda implements Function1 {
    /**
     * Selects the value this instance handles: 0 takes the list for the adapter, 1 a selected show
     * room, and any other value the loading flag.
     */
    public final int which;
    public final ShowRoomFragment fragment;

    public ShowRoomObserver(ShowRoomFragment fragment, int which) {
        // The base gets arity 1, matching the single argument that invoke receives.
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int which = this.which;
        ShowRoomFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    // 一覧の更新
                    List list = (List) o;
                    ListAdapter listAdapter = fragment.adapter;
                    listAdapter.submitList(list);
                    return unit;
                }
            case 1:
                {
                    // 選択された番組へ遷移
                    ShowRoom room = (ShowRoom) o;
                    // A null room is ignored, so clearing the selection never navigates.
                    if (room != null) {
                        NavController navigator = NavHostFragment.findNavController(fragment);
                        navigator.navigate(com.bumptech.glide.d_2.q0(room.getUrl()));
                    }
                    return unit;
                }
            default:
                {
                    // ローディング表示の切り替え
                    Boolean loading = (Boolean) o;
                    ProfileViewModel value = fragment.getSharedViewModel();
                    value.setLoading(loading);
                    return unit;
                }
        }
    }
}
