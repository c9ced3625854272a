package com.fenmetor.livia.view.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.amazonaws.services.chime.sdk.meetings.device.d
import y.a.a.a.b.b.a

/**
 * Each row shows a device's text and gets a check mark when it equals the value compared against
 * in getView.
 */
class AudioDeviceAdapter(
    context: Context,
    resource: Int,
    private val devices: List<d>,
    private val audioVideo: com.amazonaws.services.chime.sdk.meetings.audiovideo.d,
    private val audioManager: a
) :
    ArrayAdapter<d?>(context, resource, devices) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast needs the layout given as resource to have a TextView as its root.
        val view = super.getView(position, convertView, parent) as TextView
        // The accessibility label is the name from c(), without the appended check mark.
        view.contentDescription = devices[position].c().name
        // On API 24 and later the comparison uses audioVideo.k(); below that it uses
        // audioManager.a().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.text =
                if (audioVideo.k() == devices[position]) "${devices[position]} \u2713" else "${devices[position]}"
        } else {
            view.text =
                if (audioManager.a() == devices[position]) "${devices[position]} \u2713" else "${devices[position]}"
        }
        return view
    }
}
