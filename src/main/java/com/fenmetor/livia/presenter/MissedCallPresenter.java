/*
 * Keeps the missed-call list as a JSON array string held by mUserManager and converts it with Gson
 * on every access. loadMissedCalls parses the stored string and hands the list to the view.
 * updateMissedCalls rewrites the stored string after removing one call and optionally adding it
 * back. Nothing is cached in the presenter between calls.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.MissedCallsView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.MissedCallModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MissedCallPresenter extends BaseDataPresenter {
    private MissedCallsView missedCallView;

    public MissedCallPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return missedCallView;
    }

    public void loadMissedCalls(){
        String userAsJson = mUserManager.getMissedCall();
        Gson gson = new Gson();
        List<MissedCallModel> missedCallModels;
        // With no stored JSON the view is not called at all, so it keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(userAsJson)) {
            Type listType = new TypeToken<ArrayList<MissedCallModel>>() {}.getType();
            missedCallModels = gson.fromJson(userAsJson, listType);

            missedCallView.showMissedCalls(missedCallModels);
        }
    }

    /**
     * Removes the first stored entry whose id equals the call's id, then appends the call only
     * when i is 1, so any other i just deletes it. For example, stored ids [4, 9] with call 4 and
     * i = 1 save [9, 4].
     */
    public void updateMissedCalls(MissedCallModel missedCall, int i) {

        String userAsJson = mUserManager.getMissedCall();
        Gson gson = new Gson();
        List<MissedCallModel> missedCallModels;
        if (!TextUtils.isEmpty(userAsJson)) {
            Type listType = new TypeToken<ArrayList<MissedCallModel>>() {}.getType();
            missedCallModels = gson.fromJson(userAsJson, listType);

            for (MissedCallModel model : missedCallModels) {
                if (model.getId().equals(missedCall.getId())) {
                    missedCallModels.remove(model);
                    break;
                }
            }
        } else {
            missedCallModels = new ArrayList<>();
        }

        if (i == 1) {
            missedCallModels.add(missedCall);
        }

        String newUserAsJson = gson.toJson(missedCallModels);
        mUserManager.setMissedCall(newUserAsJson);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        missedCallView = (MissedCallsView) view;
    }
}
