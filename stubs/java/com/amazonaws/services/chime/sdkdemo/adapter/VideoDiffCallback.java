// Stand-in for a class of the Amazon Chime SDK demo app (com.amazonaws.services.chime.sdkdemo),
// which was never published. Written from this app's callers.

package com.amazonaws.services.chime.sdkdemo.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.amazonaws.services.chime.sdkdemo.data.VideoCollectionTile;

import java.util.List;

/** Compares two video tile lists: the same tile id is the same item, and the same pause state the same content. */
public class VideoDiffCallback extends DiffUtil.Callback {

    private final List<VideoCollectionTile> oldList;
    private final List<VideoCollectionTile> newList;

    public VideoDiffCallback(List<VideoCollectionTile> oldList, List<VideoCollectionTile> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getVideoTileState().getTileId()
                == newList.get(newItemPosition).getVideoTileState().getTileId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getVideoTileState().getPauseState()
                == newList.get(newItemPosition).getVideoTileState().getPauseState();
    }
}
