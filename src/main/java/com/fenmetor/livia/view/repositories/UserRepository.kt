/*
 * Singleton repository extending BaseRepo whose only entry point, observeUsers, takes a
 * ResultLiveData holder of a User list.
 */
package com.fenmetor.livia.view.repositories

import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.User
import java.util.ArrayList

object UserRepository: BaseRepo() {

    fun observeUsers(listData: ResultLiveData<ArrayList<User>>) {
    }
}
