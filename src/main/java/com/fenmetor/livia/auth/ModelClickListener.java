/*
 * Callback that receives the clicked Category2 model.
 */
package com.fenmetor.livia.auth;

import com.fenmetor.livia.view.models.Category2;

public interface ModelClickListener {

    public void onModelClick(Category2 model);
}
