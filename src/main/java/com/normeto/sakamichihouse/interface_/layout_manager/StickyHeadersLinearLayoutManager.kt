package com.normeto.sakamichihouse.interface_.layout_manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The schedule list's layout manager (ScheduleFragment): a vertical list whose adapter marks its
 * section rows (header.HeaderChecker). Only the constructor the callers use; the section rows
 * scroll with the list.
 */
class StickyHeadersLinearLayoutManager<T>(context: Context) : LinearLayoutManager(context)
