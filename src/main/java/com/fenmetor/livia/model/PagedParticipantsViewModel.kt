/*
 * Keeps a meeting's participant video tiles and splits them into pages of four, with an optional
 * selected tile shown at the front of every page. Callers fill items, set selectedItem, then call
 * updatePageItems, which rebuilds pageItems from scratch each time. The other fields are plain
 * state flags with no logic here.
 */
package com.fenmetor.livia.model

import androidx.lifecycle.ViewModel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSubscriptionConfiguration
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdkdemo.data.VideoCollectionTile
import kotlin.math.min

class PagedParticipantsViewModel : ViewModel() {

    private var pageIndex = 0
    /**
     * Total slots per page, including the one the selected item takes when present.
     */
    private val pageSize: Int = 4
    val items: MutableList<VideoCollectionTile> = mutableListOf()
    val tiles: MutableMap<RemoteVideoSource, VideoSubscriptionConfiguration> = mutableMapOf()

    var totalPages = 0
        private set

    val pageItems: MutableList<VideoCollectionTile> = mutableListOf()
    val extraItems: MutableList<VideoCollectionTile> = mutableListOf()
    var selectedItem: VideoCollectionTile? = null
    var showPlaceholder: Boolean = false
    var enabled: Boolean = true
        private set
    var videoEnabled: Boolean = false
    var pinned: Boolean = false
    var audioMuted: Boolean = false
    var cameraOn: Boolean = false
    var devices: List<MediaDevice> = listOf()
    var count = 0
        private set
    var screenSharing: Boolean = false
        private set
    var recording: Boolean = false
        private set

    fun setHasFocus(hasFocus: Boolean) {
    }

    /**
     * With 10 items, a selection and pageIndex 2: localPageSize is 3, start is 6, end is min(10,
     * 9) - 1 = 8, so the page holds the selection plus items 6 to 8. With no selection, start is 8
     * and end is 9.
     */
    fun updatePageItems() {
        pageItems.clear()
        if (selectedItem != null) {
            pageItems.add(selectedItem!!)
        }

        // The selected item takes one slot of every page.
        val localPageSize = if (selectedItem != null) {
            pageSize - 1
        } else {
            pageSize
        }

        val startIndex: Int = if (selectedItem != null) {
            (pageSize - 1) * pageIndex
        } else {
            pageSize * pageIndex
        }

        // Inclusive end index, hence the -1. A start past the list end gives end < start, so the
        // page keeps only the selection.
        val endIndex: Int = min(items.size, startIndex + localPageSize) - 1

        if (startIndex <= endIndex) {
            pageItems.addAll(items.slice(startIndex..endIndex))
        }
    }
}
