package app.blog

import com.normeto.sakamichihouse.domain.model.ShowRoom

// The sort keys ShowRoomListUpdater orders the showroom sections by (ShowRoom has no such members;
// worked out from the fields: live rooms by name, scheduled rooms by their next live's start).

/** Live rooms are listed by the room's name. */
fun ShowRoom.getNext24HLiveName(): String = name

/** Scheduled rooms are listed by their next live's start (nextLiveSchedule). */
fun ShowRoom.getNext24HLiveNext(): Int = nextLiveSchedule
