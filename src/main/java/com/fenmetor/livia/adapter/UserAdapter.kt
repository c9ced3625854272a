/*
 * Binds a list of User objects to user_row views. Each row shows the name, two lines pairing
 * fields with " | ", and the address joined by commas.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.fenmetor.livia.view.models.Address
import com.fenmetor.livia.view.models.User

class UserAdapter(private val context: Context, private var users: List<User>) :
    RecyclerView.Adapter<UserAdapter.UserViewHolder>() {
    /**
     * The fields are nullable, so a view missing from the layout leaves findViewById returning
     * null and the ?. setters in onBindViewHolder skip it.
     */
    class UserViewHolder(private var view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView? = view.findViewById(R.id.txt_user_name)
        var userInfo: TextView? = view.findViewById(R.id.txt_user_info1)
        var userDetails: TextView? = view.findViewById(R.id.txt_user_info2)
        var address: TextView? = view.findViewById(R.id.txt_user_address)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.user_row, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]
        holder.name?.text = user.name
        // Null fields are inserted by the string template as "null", e.g. a missing email gives
        // "name | null".
        holder.userInfo?.text = """${user.userName} | ${user.email}"""
        holder.userDetails?.text = """${user.phone} | ${user.website}"""
        val address: Address? = user.addressObject
        // A null addressObject makes every part "null", so the row reads "null,null,null,null".
        holder.address?.text = """${address?.suite},${address?.street},${address?.city},${address?.zipCode}"""
    }

    override fun getItemCount(): Int {
        return users.size
    }
}
