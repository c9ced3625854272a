/*
 * Lists MediaDevice entries as text rows and adds a trailing check mark to the row whose device
 * equals the active audio device. The same list backs the ArrayAdapter and is indexed directly in
 * getView. The active device is queried on every getView, so a row shows a device change only when
 * it is redrawn.
 */
package com.fenmetor.livia.view.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdkdemo.device.AudioDeviceManager

class AudioDeviceAdapter(
    context: Context,
    resource: Int,
    private val devices: List<MediaDevice>,
    private val audioVideo: AudioVideoFacade,
    private val audioManager: AudioDeviceManager
) :
    ArrayAdapter<MediaDevice?>(context, resource, devices) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ArrayAdapter inflates or reuses the row from resource and fills it from the device's
        // toString, so resource must be a layout whose root is a TextView.
        val view = super.getView(position, convertView, parent) as TextView
        // The accessibility label is the device type's name, without the appended check mark.
        view.contentDescription = devices[position].type.name
        // On API 24 and later the comparison uses audioVideo.getActiveAudioDevice(); below that it
        // uses audioManager.getActiveAudioDevice().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.text =
                if (audioVideo.getActiveAudioDevice() == devices[position]) "${devices[position]} \u2713" else "${devices[position]}"
        } else {
            view.text =
                if (audioManager.getActiveAudioDevice() == devices[position]) "${devices[position]} \u2713" else "${devices[position]}"
        }
        return view
    }
}
