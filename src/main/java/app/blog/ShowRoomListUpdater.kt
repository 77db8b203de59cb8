/*
 * Fetches the rooms off the main thread and flattens them into section headers followed by room
 * items, which are posted to the view model's loadState. The refresh and loading flags are cleared
 * on both success and failure, and a failure posts a network error message instead.
 */
package app.blog

import app.compat2.CompatHelper
import app.data.ShowroomTracker
import app.model.ValueHolder
import com.normeto.nogihouse.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowRoomListUpdater(private val viewModel: RefreshViewModel) {
    // Loads the rooms and groups them into live, scheduled and remaining sections.
    suspend fun invoke() {
        // Any exception lands in onFailure, including a failed cast of the primary repository to
        // ShowroomTracker.
        runCatching {
            withContext(Dispatchers.IO) {
                (viewModel.repository.primary as ShowroomTracker).fetchShowRooms()
            }
        }.onSuccess { list ->
            viewModel.isRefreshing.postValue(false)
            viewModel.loadingState.postValue(false)

            val concatList = mutableListOf<ShowroomListItem>()

            val onLiveRooms = list.filter { it.isLive }.sortedBy { it.getNext24HLiveName() }
            if (onLiveRooms.isNotEmpty()) {
                concatList.add(
                    SectionHeaderItem(
                        R.string.showroom_header_on_live,
                        R.color.showroom_on_live,
                        android.R.color.white
                    )
                )
                concatList.addAll(onLiveRooms.map(::ShowRoomItem))
            }

            // Live status is not checked here, so a live room with a nonzero schedule appears in
            // both the live and the scheduled sections.
            val scheduledRooms = list.filter { it.nextLiveSchedule != 0 }.sortedBy { it.getNext24HLiveNext() }
            if (scheduledRooms.isNotEmpty()) {
                concatList.add(
                    SectionHeaderItem(
                        R.string.showroom_header_on_scheduled,
                        R.color.primary,
                        android.R.color.white
                    )
                )
                concatList.addAll(scheduledRooms.map(::ShowRoomItem))
            }

            val nonLiveRooms = list.filter { !it.isLive && it.nextLiveSchedule == 0 }
            // This header is added even when no rooms remain, so a successful load always posts a
            // non-empty list.
            concatList.add(SectionHeaderItem(R.string.showroom_header_list, null, null))
            concatList.addAll(nonLiveRooms.map(::ShowRoomItem))

            // postValue accepts calls from any thread and delivers the list to observers on the
            // main thread.
            viewModel.loadState.postValue(concatList)
        }.onFailure {
            viewModel.isRefreshing.postValue(false)
            viewModel.loadingState.postValue(false)
            viewModel.uiState.postValue(ValueHolder(R.string.error_network_fetch))
            CompatHelper.recordException(it)
        }
    }
}
